// Forge stand-in.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class SimpleChannel {
  private final Map<Class<?>, MessageBuilder<?>> messages = new HashMap<>();
  /**
   * The id is ignored, unlike Forge, which uses it as the packet discriminator.
   */
  public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id) { return new MessageBuilder<>(type); }
  /**
   * Nothing crosses a network here: the message is encoded, decoded and handled at once on the
   * calling thread, and a message aimed at any player but the local one is dropped.
   */
  public <M> void send(M message, PacketDistributor.PacketTarget target) {
    ServerPlayer local = Minecraft.getInstance().player.connection;
    if (target.player() != null && target.player() != local) { return; }
    FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
    MessageBuilder<M> codec = (MessageBuilder<M>) messages.get(message.getClass());
    codec.encoder.accept(message, buf);
    codec.consumer.accept(codec.decoder.apply(buf), new CustomPayloadEvent.Context(target.player() == null ? local : null));
  }

  public class MessageBuilder<M> {
    private final Class<M> type;
    private BiConsumer<M, FriendlyByteBuf> encoder;
    private Function<FriendlyByteBuf, M> decoder;
    private BiConsumer<M, CustomPayloadEvent.Context> consumer;
    private MessageBuilder(Class<M> type) { this.type = type; }
    public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) { this.encoder = encoder; return this; }
    public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) { this.decoder = decoder; return this; }

    public MessageBuilder<M> consumer(BiConsumer<M, CustomPayloadEvent.Context> consumer) { this.consumer = consumer; return this; }

    public void add() { messages.put(type, this); }
  }
}
