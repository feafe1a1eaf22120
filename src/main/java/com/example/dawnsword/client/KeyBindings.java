/*
 * Registers five skill key mappings and turns their presses into server packets on each client
 * tick. While the clone-control flag is set, the tick handler forwards movement keys, jump, look
 * angles and attack clicks to steer the clone instead of using skills. Otherwise a press sends the
 * skill at the same index for whichever knight set is fully worn, with the dawn set checked first.
 * The key index is the index into each data class's SKILLS list, so the letter order and those
 * lists must stay aligned.
 */
package com.example.dawnsword.client;

import com.example.dawnsword.DawnSwordMod;
import com.example.dawnsword.darkknight.DarkKnightPlayerData;
import com.example.dawnsword.dawnknight.DawnKnightPlayerData;
import com.example.dawnsword.items.armor.*;
import com.example.dawnsword.network.*;

import java.util.stream.IntStream;

import net.minecraft.client.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;


/** 技能快捷键 Z X C V B，下标对应 HUD 的技能行 */
@Mod.EventBusSubscriber(modid = DawnSwordMod.MOD_ID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class KeyBindings {

    // GLFW's key code of a letter is its ASCII code.
    public static final KeyMapping[] SKILL_KEYS = IntStream.of('Z', 'X', 'C', 'V', 'B')
            .mapToObj(key -> new KeyMapping("key.dawnsword.skill_" + (char) key, key, "key.categories.dawnsword"))
            .toArray(KeyMapping[]::new);

    /**
     * Registers every entry of SKILL_KEYS, and the tick handler below reads the same array, so the
     * two stay in step.
     */
    @SubscribeEvent
    public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        for (KeyMapping key : SKILL_KEYS) event.register(key);
    }

    /**
     * Nested so it can subscribe on the Forge bus, where tick events fire, while the outer class
     * stays on the mod bus.
     */
    @Mod.EventBusSubscriber(modid = DawnSwordMod.MOD_ID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class ClientTick {

        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
            // START comes before vanilla reads the attack click.
            if (event.phase != TickEvent.Phase.START) return;
            Minecraft mc = Minecraft.getInstance();
            LocalPlayer player = mc.player;
            // There is no player before a world is joined, so nothing is sent then.
            if (player == null) return;
            Options options = mc.options;
            // Input is sent on every tick while controlling, even with no key down, so the server
            // gets the current look angles each tick.
            if (CloneControlState.isControllingClone) {
                // Steering the clone: Z exits and the other skill keys do nothing.
                DawnKnightNetwork.DARK_CHANNEL.send(new CloneControlInputPacket(
                        axis(options.keyUp, options.keyDown), axis(options.keyLeft, options.keyRight),
                        options.keyJump.isDown(), player.getYRot(), player.getXRot()), PacketDistributor.SERVER.noArg());
                // Each queued attack click is consumed here, one packet per click, so the normal
                // attack never sees it.
                while (options.keyAttack.consumeClick()) {
                    DawnKnightNetwork.DARK_CHANNEL.send(new CloneAttackPacket(), PacketDistributor.SERVER.noArg());
                }
            }
            // Clicks are drained even when no action fits, so presses do not pile up for later
            // ticks.
            for (int i = 0; i < SKILL_KEYS.length; i++) {
                while (SKILL_KEYS[i].consumeClick()) {
                    if (CloneControlState.isControllingClone) {
                        if (i == 0) DawnKnightNetwork.DARK_CHANNEL.send(new ExitCloneControlPacket(), PacketDistributor.SERVER.noArg());
                    } else if (DawnKnightArmorItem.isWearingFullSet(player)) {
                        // Index i maps keys Z to B onto SKILLS entries 0 to 4. For example C (i =
                        // 2) sends "silence".
                        DawnKnightNetwork.CHANNEL.send(new SkillUsePacket(DawnKnightPlayerData.SKILLS.get(i)), PacketDistributor.SERVER.noArg());
                    } else if (DarkKnightArmorItem.isWearingFullSet(player)) {
                        DawnKnightNetwork.DARK_CHANNEL.send(new DarkSkillUsePacket(DarkKnightPlayerData.SKILLS.get(i)), PacketDistributor.SERVER.noArg());
                    }
                }
            }
        }

        /**
         * Returns -1, 0 or 1. Holding both keys gives 1 - 1 = 0.
         */
        private static float axis(KeyMapping positive, KeyMapping negative) {
            return (positive.isDown() ? 1 : 0) - (negative.isDown() ? 1 : 0);
        }
    }
}
