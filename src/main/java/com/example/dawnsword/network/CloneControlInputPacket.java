/*
 * Carries one tick of the controlling client's movement and look input to the server, which
 * applies it to the sender's clone.
 */
package com.example.dawnsword.network;

import com.example.dawnsword.darkknight.DarkKnightCloneEntity;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.event.network.CustomPayloadEvent;

public record CloneControlInputPacket(float forward, float strafe, boolean jump, float yRot, float xRot) {

    /**
     * The write order must match decode exactly: three floats around a boolean, then two more
     * floats.
     */
    public void encode(FriendlyByteBuf buf) {
        buf.writeFloat(forward);
        buf.writeFloat(strafe);
        buf.writeBoolean(jump);
        buf.writeFloat(yRot);
        buf.writeFloat(xRot);
    }

    public static CloneControlInputPacket decode(FriendlyByteBuf buf) {
        return new CloneControlInputPacket(buf.readFloat(), buf.readFloat(), buf.readBoolean(), buf.readFloat(), buf.readFloat());
    }

    public void handle(CustomPayloadEvent.Context ctx) {
        // Input from a player with no clone in range is dropped.
        DarkKnightCloneEntity.controlledBy(ctx.getSender()).ifPresent(clone -> clone.applyInput(forward, strafe, jump, yRot, xRot));
    }
}
