// Forge stand-in.
package net.minecraftforge.event.network;

import net.minecraft.server.level.ServerPlayer;

public class CustomPayloadEvent {
  public static class Context {
    private final ServerPlayer sender;
    public Context(ServerPlayer sender) { this.sender = sender; }
    public ServerPlayer getSender() { return sender; }
  }
}
