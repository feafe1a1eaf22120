/*
 * A server-to-client packet naming the new clone. The client moves its camera onto that entity and
 * sets the control flag.
 */
package com.example.dawnsword.network;

import com.example.dawnsword.client.CloneControlState;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.network.CustomPayloadEvent;

public record SetCloneCameraPacket(int entityId) {

    public void encode(FriendlyByteBuf buf) { buf.writeInt(entityId); }

    public static SetCloneCameraPacket decode(FriendlyByteBuf buf) { return new SetCloneCameraPacket(buf.readInt()); }

    public void handle(CustomPayloadEvent.Context ctx) {
        Minecraft mc = Minecraft.getInstance();
        Entity clone = mc.level.getEntity(entityId);
        // If the client has not loaded the entity yet, the packet is ignored and the flag stays
        // false, so keys keep acting as skills.
        if (clone != null) {
            mc.setCameraEntity(clone);
            CloneControlState.isControllingClone = true;
        }
    }
}
