// Stand-in for the Bukkit API (not Bukkit's code): marks a listener's method that handles the event it takes.
package org.bukkit.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EventHandler
{
	EventPriority priority() default EventPriority.NORMAL;

	// true: the handler is not called for an event that is already cancelled
	boolean ignoreCancelled() default false;
}
