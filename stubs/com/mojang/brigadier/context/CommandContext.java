// Brigadier stand-in.
package com.mojang.brigadier.context;

import java.util.*;

public class CommandContext<S> {
  public final Map<String, Object> arguments = new HashMap<>();
  private final S source;
  public CommandContext(S source) { this.source = source; }
  public S getSource() { return source; }
  /**
   * A missing argument gives null here; Brigadier throws.
   */
  public <V> V getArgument(String name, Class<V> type) { return type.cast(arguments.get(name)); }
}
