// Brigadier stand-in.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;
import java.util.function.Predicate;

public class ArgumentBuilder<S> {
  private final String name;
  private final IntegerArgumentType type;
  private final List<ArgumentBuilder<S>> children = new ArrayList<>();
  private Predicate<S> requirement = source -> true;
  private Command<S> command;
  public ArgumentBuilder(String name, IntegerArgumentType type) { this.name = name; this.type = type; }
  public ArgumentBuilder<S> then(ArgumentBuilder<S> child) { children.add(child); return this; }
  public ArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
  public ArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; }

  public ArgumentBuilder<S> child(String word, CommandContext<S> context) throws CommandSyntaxException {
    for (ArgumentBuilder<S> child : children) {
      if (!child.requirement.test(context.getSource())) { continue; }
      // An argument child claims the word before any later literal is tried, and a parse failure
      // throws at once; Brigadier prefers a matching literal.
      if (child.type != null) { context.arguments.put(child.name, child.type.parse(word)); return child; }
      if (child.name.equals(word)) { return child; }
    }
    throw new CommandSyntaxException("Unknown command: " + word);
  }

  public int run(CommandContext<S> context) throws CommandSyntaxException {
    if (command == null) { throw new CommandSyntaxException("Incomplete command"); }
    return command.run(context);
  }
}
