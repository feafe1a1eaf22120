// Forge stand-in.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

/**
 * SERVER and PLAYER are interchangeable here; targets keep only a player, unlike Forge.
 */
public class PacketDistributor {
  public static final PacketDistributor SERVER = new PacketDistributor();
  public static final PacketDistributor PLAYER = new PacketDistributor();
  public PacketTarget noArg() { return new PacketTarget(null); }
  public PacketTarget with(ServerPlayer player) { return new PacketTarget(player); }
  public record PacketTarget(ServerPlayer player) { }
}
