// Minecraft stand-in.
package net.minecraft.commands;

import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class CommandSourceStack {
  private final ServerPlayer player;
  private final int permissionLevel;

  public CommandSourceStack(ServerPlayer player, int permissionLevel) { this.player = player; this.permissionLevel = permissionLevel; }

  public boolean hasPermission(int level) { return permissionLevel >= level; }
  public ServerPlayer getPlayerOrException() { return player; }
  /**
   * Ignores broadcast and sends only to the player; Minecraft may also inform operators.
   */
  public void sendSuccess(Supplier<Component> message, boolean broadcast) { player.sendSystemMessage(message.get()); }
  public void sendFailure(Component message) { player.sendSystemMessage(message); }
}
