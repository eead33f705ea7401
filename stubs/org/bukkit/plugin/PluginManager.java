// Stand-in for the Bukkit API (not Bukkit's code): records listeners' @EventHandler methods and calls them.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerEvent;

public class PluginManager
{
	private final Map<Method, Listener> handlers = new LinkedHashMap<>();

	public void registerEvents(Listener listener, Plugin plugin)
	{
		for (Method method : listener.getClass().getMethods())
		{
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1)
			{
				handlers.put(method, listener);
			}
		}
	}

	// Calls each handler whose parameter is the event's class, unless it ignores the event as cancelled, and
	// hands the event back.
	public <T extends PlayerEvent> T callEvent(T event)
	{
		// This ignores priority, which Bukkit orders handlers by; Bukkit's callEvent returns void.
		for (Map.Entry<Method, Listener> handler : handlers.entrySet())
		{
			if (handler.getKey().getParameterTypes()[0] == event.getClass()
				&& !(event.isCancelled() && handler.getKey().getAnnotation(EventHandler.class).ignoreCancelled()))
			{
				try
				{
					handler.getKey().invoke(handler.getValue(), event);
				}
				catch (ReflectiveOperationException e)
				{
					throw new IllegalStateException(e);
				}
			}
		}
		return event;
	}
}
