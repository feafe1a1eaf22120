/*
 * A client-to-server request to use a dawn knight skill by name. Once tryUseSkill accepts it and
 * starts the cooldown, the switch applies the effect and the tag is synced.
 */
package com.example.dawnsword.network;

import com.example.dawnsword.dawnknight.DawnKnightPlayerData;
import com.example.dawnsword.utils.KnightLevelData;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.*;
import net.minecraftforge.event.network.CustomPayloadEvent;

public record SkillUsePacket(String skill) {

    public void encode(FriendlyByteBuf buf) { buf.writeUtf(skill); }

    public static SkillUsePacket decode(FriendlyByteBuf buf) { return new SkillUsePacket(buf.readUtf()); }

    public void handle(CustomPayloadEvent.Context ctx) {
        ServerPlayer player = ctx.getSender();
        DawnKnightPlayerData data = DawnKnightPlayerData.get(player);
        if (!data.tryUseSkill(player, skill)) return;
        // Durations are in ticks and amplifiers count from 0, so Regeneration II for 10 s is (200, 1).
        switch (skill) {
            // Heals 8 health, which is four hearts.
            case "holy_light" -> player.heal(8.0F);
            case "blessing" -> player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 200, 1));
            // Slowness IV for 5 seconds on every living entity within 8 blocks except the user.
            case "silence" -> KnightLevelData.affectNearby(player, 8,
                    () -> new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 100, 3));
            // Absorption II for 30 seconds.
            case "love" -> player.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 600, 1));
            // startTimedMode also grants Strength for the same 2 minutes.
            case "dawn" -> data.startTimedMode(player);
        }
        data.sync(player);
    }
}
