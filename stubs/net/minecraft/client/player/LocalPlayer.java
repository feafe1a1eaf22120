// Minecraft stand-in.
package net.minecraft.client.player;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
  public final ServerPlayer connection;

  public LocalPlayer(Level level, ServerPlayer connection) {
    super(level);
    this.connection = connection;
    // Shares the server player's equipment and inventory instead of syncing them.
    equipment = connection.equipment;
    inventory = connection.inventory;
  }
}
