/*
 * A server-to-client packet that sets the client's control flag. A false value also puts the
 * camera back on the local player.
 */
package com.example.dawnsword.network;

import com.example.dawnsword.client.CloneControlState;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.event.network.CustomPayloadEvent;

public record CloneControlStatePacket(boolean controlling) {

    public void encode(FriendlyByteBuf buf) { buf.writeBoolean(controlling); }

    public static CloneControlStatePacket decode(FriendlyByteBuf buf) { return new CloneControlStatePacket(buf.readBoolean()); }

    public void handle(CustomPayloadEvent.Context ctx) {
        CloneControlState.isControllingClone = controlling;
        // Only false moves the camera here. Turning control on is done by SetCloneCameraPacket,
        // which carries the clone's id.
        if (!controlling) {
            Minecraft mc = Minecraft.getInstance();
            mc.setCameraEntity(mc.player);
        }
    }
}
