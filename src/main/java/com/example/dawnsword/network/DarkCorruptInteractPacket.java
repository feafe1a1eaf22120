/*
 * The client-to-server answer from the corruption choice screen. On a yes, when the id still names
 * a living entity in the sender's level, the target gets Wither II for 10 seconds, and the
 * sender's corruption rises by 10, capped at 100, and is synced.
 */
package com.example.dawnsword.network;

import com.example.dawnsword.darkknight.DarkKnightPlayerData;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.network.CustomPayloadEvent;

public record DarkCorruptInteractPacket(int entityId, boolean corrupt) {

    public void encode(FriendlyByteBuf buf) {
        buf.writeInt(entityId);
        buf.writeBoolean(corrupt);
    }

    public static DarkCorruptInteractPacket decode(FriendlyByteBuf buf) { return new DarkCorruptInteractPacket(buf.readInt(), buf.readBoolean()); }

    public void handle(CustomPayloadEvent.Context ctx) {
        ServerPlayer player = ctx.getSender();
        // A no, or an id that no longer resolves to a living entity, does nothing.
        if (corrupt && player.level().getEntity(entityId) instanceof LivingEntity target) {
            target.addEffect(new MobEffectInstance(MobEffects.WITHER, 200, 1));
            DarkKnightPlayerData data = DarkKnightPlayerData.get(player);
            data.addCorruption(10);
            data.sync(player);
        }
    }
}
