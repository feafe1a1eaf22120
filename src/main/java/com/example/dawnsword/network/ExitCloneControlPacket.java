/*
 * An empty client-to-server packet sent when Z is pressed while steering. The server ends the
 * sender's clone through endControl, which also tells the client to restore its camera.
 */
package com.example.dawnsword.network;

import com.example.dawnsword.darkknight.DarkKnightCloneEntity;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.event.network.CustomPayloadEvent;

public record ExitCloneControlPacket() {

    public void encode(FriendlyByteBuf buf) { }

    public static ExitCloneControlPacket decode(FriendlyByteBuf buf) { return new ExitCloneControlPacket(); }

    public void handle(CustomPayloadEvent.Context ctx) {
        DarkKnightCloneEntity.controlledBy(ctx.getSender()).ifPresent(DarkKnightCloneEntity::endControl);
    }
}
