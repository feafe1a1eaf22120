// Forge stand-in.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;

public class IEventBus {
  private final List<Map.Entry<Class<?>, Consumer<Event>>> listeners = new ArrayList<>();
  public <T extends Event> void addListener(Consumer<T> listener) {
    addListener((Class<T>) TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), listener);
  }
  public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
    listeners.add(Map.entry(type, (Consumer<Event>) listener));
  }

  public void register(Object target) {
    for (Method method : ((Class<?>) target).getMethods()) {
      if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
        listeners.add(Map.entry(method.getParameterTypes()[0], event -> {
          try {
            method.invoke(null, event);
          } catch (ReflectiveOperationException e) { throw new IllegalStateException(e.getCause()); }
        }));
      }
    }
  }

  public boolean post(Event event) {
    for (Map.Entry<Class<?>, Consumer<Event>> listener : List.copyOf(listeners)) {
      // Canceled events still reach later listeners, unlike Forge, which skips them unless a
      // listener opts in.
      if (listener.getKey().isInstance(event)) { listener.getValue().accept(event); }
    }
    return event.isCanceled();
  }
}
