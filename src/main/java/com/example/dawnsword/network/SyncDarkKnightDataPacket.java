/*
 * A server-to-client copy of the whole dark knight tag. The client stores it under the same key in
 * its own player's persistent data, replacing the old copy, so client-side reads see server
 * values.
 */
package com.example.dawnsword.network;

import com.example.dawnsword.darkknight.DarkKnightPlayerData;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.event.network.CustomPayloadEvent;

public record SyncDarkKnightDataPacket(CompoundTag tag) {

    public void encode(FriendlyByteBuf buf) { buf.writeNbt(tag); }

    public static SyncDarkKnightDataPacket decode(FriendlyByteBuf buf) { return new SyncDarkKnightDataPacket(buf.readNbt()); }

    public void handle(CustomPayloadEvent.Context ctx) {
        Minecraft.getInstance().player.getPersistentData().put(DarkKnightPlayerData.TAG_KEY, tag);
    }
}
