/*
 * Server-side game hooks for the knight sets. On any living death, a full-set player with revive
 * ready is revived at half health. Otherwise a full-set player who caused the death gains 10 xp.
 * On login both data tags are sent to the client. A sneaking right-click opens the corruption
 * choice for a mob while the dark set is worn, or else the armour menu for a villager.
 */
package com.example.dawnsword.events;

import com.example.dawnsword.DawnSwordMod;
import com.example.dawnsword.darkknight.DarkKnightPlayerData;
import com.example.dawnsword.dawnknight.DawnKnightPlayerData;
import com.example.dawnsword.equip.*;
import com.example.dawnsword.items.armor.DarkKnightArmorItem;
import com.example.dawnsword.utils.KnightLevelData;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.inventory.MenuConstructor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = DawnSwordMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class KnightEvents {

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        // A ready revive cancels the death.
        if (event.getEntity() instanceof ServerPlayer player) {
            KnightLevelData data = KnightLevelData.forFullSet(player);
            if (data != null && data.isReviveReady()) {
                event.setCanceled(true);
                // Half of max health, for example 10 of 20.
                player.setHealth(player.getMaxHealth() / 2);
                // The cooldown starts before sync, so the client receives the new ReviveEnd.
                data.startReviveCooldown();
                data.sync(player);
                // Returning here skips the xp award even if this death had a killer.
                return;
            }
        }
        // getEntity is the entity behind the damage, so a kill with a player's arrow counts too.
        if (event.getSource().getEntity() instanceof ServerPlayer killer) {
            KnightLevelData data = KnightLevelData.forFullSet(killer);
            if (data != null) {
                // A flat 10 xp whatever died, so at level 1 it takes 10 kills to reach level 2.
                data.addXp(10);
                data.sync(killer);
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            // Both tags are sent whatever the player wears, and get() stores an empty tag for a
            // player who has none.
            DawnKnightPlayerData.get(player).sync(player);
            DarkKnightPlayerData.get(player).sync(player);
        }
    }

    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        // Runs only for a sneaking player on the server side.
        if (!(event.getEntity() instanceof ServerPlayer player) || !player.isShiftKeyDown()) return;
        Entity target = event.getTarget();
        // A villager is also a Mob, so with the dark set worn it gets the corruption choice rather
        // than the armour menu.
        boolean corrupt = DarkKnightArmorItem.isWearingFullSet(player) && target instanceof Mob;
        if (!corrupt && !(target instanceof Villager)) return;
        MenuConstructor menu = corrupt ? (containerId, inventory, p) -> new DarkCorruptChoiceMenu(containerId, target.getId())
                : (containerId, inventory, p) -> new KnightEquipMenu(containerId, inventory, (Villager) target);
        // The entity id written here is what each menu's buffer constructor reads back on the
        // client.
        player.openMenu(new SimpleMenuProvider(menu, Component.literal(corrupt ? "黑暗腐化" : "骑士装备")),
                buf -> buf.writeInt(target.getId()));
        // Canceling stops the normal interaction, such as trading, from also running.
        event.setCanceled(true);
    }
}
