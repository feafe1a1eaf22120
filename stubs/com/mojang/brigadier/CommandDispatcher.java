// Brigadier stand-in.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
  private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);
  public void register(ArgumentBuilder<S> command) { root.then(command); }

  public int execute(String input, S source) throws CommandSyntaxException {
    CommandContext<S> context = new CommandContext<>(source);
    ArgumentBuilder<S> node = root;
    // Here each word maps onto exactly one node, unlike Brigadier's reader-based parsing.
    for (String word : input.trim().split(" +")) { node = node.child(word, context); }
    return node.run(context);
  }
}
