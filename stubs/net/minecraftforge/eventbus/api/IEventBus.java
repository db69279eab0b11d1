// Stand-in for the host (Forge): an event bus, which hands each posted event to the listeners for its type.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class IEventBus {
	private final List<Listener> listeners = new ArrayList<>();

	/** A @SubscribeEvent method, and the object it belongs to (null for a static one). */
	private record Listener(Object target, Method method) {
	}

	/** A class registers its static @SubscribeEvent methods, an object its instance ones. */
	public void register(Object target) {
		boolean isClass = target instanceof Class;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		for (Method method : type.getDeclaredMethods()) {
			// Parameters go unchecked here, unlike Forge, which refuses a listener without exactly
			// one event parameter.
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
				method.setAccessible(true);
				this.listeners.add(new Listener(isClass ? null : target, method));
			}
		}
	}

	public void post(Event event) {
		for (Listener listener : this.listeners) {
			Method method = listener.method();
			if (method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(listener.target(), event);
				} catch (InvocationTargetException e) {
					throw new IllegalStateException("Listener " + method + " failed", e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
