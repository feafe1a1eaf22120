// Minecraft stand-in.
package net.minecraft.commands;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;

public class Commands {
  public static ArgumentBuilder<CommandSourceStack> literal(String name) { return new ArgumentBuilder<>(name, null); }

  /**
   * Accepts only integer argument types.
   */
  public static ArgumentBuilder<CommandSourceStack> argument(String name, IntegerArgumentType type) {
    return new ArgumentBuilder<>(name, type);
  }
}
