/*
 * Carries the whole dawn knight tag to the client, which puts it under DawnKnightData in its own
 * player's persistent data in place of the old copy.
 */
package com.example.dawnsword.network;

import com.example.dawnsword.dawnknight.DawnKnightPlayerData;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.event.network.CustomPayloadEvent;

public record SyncPlayerDataPacket(CompoundTag tag) {

    public void encode(FriendlyByteBuf buf) { buf.writeNbt(tag); }

    public static SyncPlayerDataPacket decode(FriendlyByteBuf buf) { return new SyncPlayerDataPacket(buf.readNbt()); }

    public void handle(CustomPayloadEvent.Context ctx) {
        Minecraft.getInstance().player.getPersistentData().put(DawnKnightPlayerData.TAG_KEY, tag);
    }
}
