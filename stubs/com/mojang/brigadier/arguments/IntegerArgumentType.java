// Brigadier stand-in.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class IntegerArgumentType {
  private final int minimum, maximum;
  private IntegerArgumentType(int minimum, int maximum) { this.minimum = minimum; this.maximum = maximum; }
  public static IntegerArgumentType integer(int min, int max) { return new IntegerArgumentType(min, max); }
  public static int getInteger(CommandContext<?> context, String name) { return context.getArgument(name, Integer.class); }

  public Integer parse(String word) throws CommandSyntaxException {
    // A non-number fails the range check here, whereas Brigadier reports an expected-integer
    // error.
    int value = word.matches("-?\\d{1,9}") ? Integer.parseInt(word) : Integer.MIN_VALUE;
    if (value < minimum || value > maximum) { throw new CommandSyntaxException("Expected an integer from " + minimum + " to " + maximum + ", found '" + word + "'"); }
    return value;
  }
}
