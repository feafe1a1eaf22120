/*
 * A client-to-server request to use a dark knight skill by name. tryUseSkill checks the worn set,
 * unlock level and cooldown, and starts the cooldown. Only then does the switch apply the skill's
 * effect, and the sync afterward sends the client the new cooldown.
 */
package com.example.dawnsword.network;

import com.example.dawnsword.darkknight.*;
import com.example.dawnsword.utils.KnightLevelData;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraftforge.event.network.CustomPayloadEvent;

public record DarkSkillUsePacket(String skill) {

    public void encode(FriendlyByteBuf buf) { buf.writeUtf(skill); }

    public static DarkSkillUsePacket decode(FriendlyByteBuf buf) { return new DarkSkillUsePacket(buf.readUtf()); }

    public void handle(CustomPayloadEvent.Context ctx) {
        ServerPlayer player = ctx.getSender();
        DarkKnightPlayerData data = DarkKnightPlayerData.get(player);
        if (!data.tryUseSkill(player, skill)) return;
        // tryUseSkill already refuses names outside SKILLS, so every name reaching here has a
        // case.
        switch (skill) {
            case "dark_scout" -> DarkKnightCloneEntity.spawnFor(player);
            // Poison II for 8 seconds on every living entity within 6 blocks except the user.
            case "corrosive_gas" -> KnightLevelData.affectNearby(player, 6,
                    () -> new MobEffectInstance(MobEffects.POISON, 160, 1));
            case "necro_summon" -> {
                // A plain zombie one block toward +x from the player, with no link to the player.
                Zombie zombie = EntityType.ZOMBIE.create(player.level());
                zombie.setPos(player.getX() + 1, player.getY(), player.getZ());
                player.level().addFreshEntity(zombie);
            }
            case "dark_descent" -> KnightLevelData.affectNearby(player, 8,
                    () -> new MobEffectInstance(MobEffects.BLINDNESS, 200, 0));
            case "dark_hour" -> data.startTimedMode(player);
        }
        data.sync(player);
    }
}
