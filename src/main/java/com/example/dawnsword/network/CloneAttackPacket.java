/*
 * An empty client-to-server packet sent for each attack click while steering. The server makes the
 * sender's clone hit its nearest target, and nothing happens when no clone of the sender is within
 * range.
 */
package com.example.dawnsword.network;

import com.example.dawnsword.darkknight.DarkKnightCloneEntity;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.event.network.CustomPayloadEvent;

public record CloneAttackPacket() {

    public void encode(FriendlyByteBuf buf) { }

    public static CloneAttackPacket decode(FriendlyByteBuf buf) { return new CloneAttackPacket(); }

    public void handle(CustomPayloadEvent.Context ctx) {
        DarkKnightCloneEntity.controlledBy(ctx.getSender()).ifPresent(DarkKnightCloneEntity::attackNearest);
    }
}
