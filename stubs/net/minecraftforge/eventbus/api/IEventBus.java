// Stand-in for Forge (not its maker's code): an event bus: listeners by event type, called in priority order.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

public class IEventBus {
	private record Listener(Class<?> type, EventPriority priority, Consumer<Event> call) {
	}

	private final List<Listener> listeners = new ArrayList<>();

	// an object registers its @SubscribeEvent instance methods, a class its static ones
	public void register(Object target) {
		boolean statics = target instanceof Class;
		Class<?> type = statics ? (Class<?>) target : target.getClass();
		for (Method method : type.getDeclaredMethods()) {
			SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
			if (subscribe == null || Modifier.isStatic(method.getModifiers()) != statics)
				continue;
			method.setAccessible(true);
			listeners.add(new Listener(method.getParameterTypes()[0], subscribe.priority(), event -> {
				try {
					method.invoke(statics ? null : target, event);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
				}
			}));
		}
		listeners.sort(Comparator.comparing(Listener::priority));
	}

	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
		listeners.add(new Listener(type, EventPriority.NORMAL, event -> listener.accept((T) event)));
	}

	// returns true when the event was cancelled
	public boolean post(Event event) {
		for (Listener listener : List.copyOf(listeners))
			if (listener.type.isInstance(event))
				listener.call.accept(event);
		return event.isCanceled();
	}
}
