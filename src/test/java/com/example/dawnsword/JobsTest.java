/*
 * Drives a whole game session through Main.run, feeding it the text lines a console player would
 * type, then checks the printed output and the item, player and entity state that results. JUnit
 * builds a new JobsTest for each test, and so a new Main. Mod loading and the Minecraft singleton
 * are shared by every test, so each Main rebinds the client player, screen and camera when it is
 * built.
 */
package com.example.dawnsword;

import static com.example.dawnsword.utils.ShardChargeHelper.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.dawnsword.dawnknight.DawnKnightPlayerData;
import com.example.dawnsword.items.*;
import com.example.dawnsword.items.armor.*;
import com.example.dawnsword.utils.*;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.minecraft.client.main.Main;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class JobsTest {

    private final Main game = new Main();

    private String run(String... lines) {
        // Joins each line's output in order. Main.run has already stripped § formatting codes, so
        // patterns match plain text.
        return Arrays.stream(lines).map(game::run).collect(Collectors.joining());
    }

    @Test
    void load() {
        assertEquals(22, ForgeRegistries.ITEMS.getValues().size());
        assertEquals(22, DawnSwordTab.DAWNSWORD_TAB.get().getDisplayItems().size());
        assertEquals(40, DawnSwordMod.DARK_KNIGHT_CLONE.get().create(game.level).getMaxHealth());
    }

    @Test
    void armor() {
        assertTrue(run("tooltip corrupted_boots").startsWith("腐败套"));
        assertEquals("", run("wear dawn_knight", "wear dark_knight_helmet", "key Z", "frame"));
        ItemStack helmet = game.player.getItemBySlot(EquipmentSlot.HEAD);
        assertEquals(529, helmet.getMaxDamage());
        assertTrue(helmet.getItem().isFoil(helmet) && DawnKnightArmorItem.hasAnyDawnKnightArmor(game.player));
    }

    @Test
    void shardCharge() {
        ItemStack stack = new ItemStack(ModItems.GLORY_SWORD.get());
        setChargeProgress(stack, 2390);
        // A progress of 2390 plus 20 is asserted to complete a charge: the call returns true and
        // progress restarts at 0.
        assertTrue(incrementCharge(stack, 20) && getChargeProgress(stack) == 0);
        setChargeLevel(stack, 13);
        // Level 13 is above the 12 the bar can show, so a further increment is refused and the bar
        // reports 12/12.
        assertFalse(incrementCharge(stack, 20));
        assertEquals("充能: [■■■■■■■■■■■■] 12/12", buildProgressBar(stack));
    }

    @Test
    void dawnKnight() {
        String out = run("wear dawn_knight", "/dawnsword level 75", "key Z", "key V", "spawn zombie", "kill zombie", "hurt 100", "frame");
        // The (?s) flag lets .* cross the newlines between output lines.
        assertTrue(out.matches("(?s).*未解锁\n.*health 10.0\n.* Lv.75\n10/7500\n圣光\\[Z] \\d+s\n祝福\\[X] 就绪\n.*复活冷却: \\d+s\n"));
        // The first 100-damage hit left the player alive at 10 health with revival on cooldown, so
        // this second hit kills.
        assertEquals("you died\n", run("hurt 100"));
    }

    @Test
    void darkKnight() {
        String out = run("wear dark_knight", "/dawnsword level 100", "spawn zombie", "key X", "key C", "key B", "frame", "look");
        assertTrue(out.matches("(?s).*MAX\n腐败度: 0/100\n.*黑暗时刻  \\d+ 秒\n.*zombie at 2.00 0.00 0.00 health 20.0 \\[poison 2 8s]\n.*zombie at 1.00.*"));
    }

    @Test
    void cloneControl() {
        String out = run("wear dark_knight", "/dawnsword level 20", "key Z", "spawn zombie", "key ATTACK", "key W", "look", "frame");
        assertTrue(out.matches("(?s).*player at 0.00 0.00 0.00 .*health 12.0.*camera on #\\d+ dawnsword:dark_knight_clone at 0.00 0.00 0.30.*minecraft:hud/crosshair at 206,112.*"));
        // Pressing Z again must end control, so neither the clone nor the crosshair appears in
        // look or frame output.
        assertFalse(run("key Z", "look", "frame").matches("(?s).*(clone|crosshair).*"));

        Main other = new Main();
        for (String line : new String[] {"wear dark_knight", "/dawnsword level 20", "key Z"}) other.run(line);
        ((LivingEntity) other.level.entities.get(1)).hurt(new DamageSource(null), 100);
        assertTrue(other.run("look").endsWith("camera on you\n"));
    }

    @Test
    void menus() {
        run("spawn villager", "give knight_helmet", "use villager", "shift 4");
        LivingEntity villager = (LivingEntity) game.level.entities.get(1);
        assertTrue(villager.getItemBySlot(EquipmentSlot.HEAD).getItem() instanceof KnightArmorItem);
        assertTrue(run("frame", "shift 0").startsWith("骑士装备\n[1 dawnsword:knight_helmet"));
        // Quick-moving slot 0 takes the helmet back off the villager.
        assertTrue(villager.getItemBySlot(EquipmentSlot.HEAD).isEmpty());

        String out = run("wear dark_knight", "use villager", "frame", "click 1", "use villager", "click 2", "frame", "look");
        assertTrue(out.matches("(?s).*\\[腐化]\n\\[放弃]\n.*腐败度: 10/100\n.*villager .*\\[wither 2 10s].*"));
    }

    @Test
    void command() {
        assertEquals("未穿戴完整的骑士套装\n手上没有物品\n", run("/dawnsword level 50", "/dawnsword charge 5"));
        assertEquals("充能: [■■■■■□□□□□□□] 5/12\n", run("give glory_sword", "/dawnsword charge 5"));
        // Level 101 is rejected with the argument type's range message before level 50 is applied.
        assertTrue(run("wear dark_knight", "/dawnsword level 101", "/dawnsword level 50", "frame").matches("Expected.*\n.*\n黑暗骑士 Lv.50\n(?s).*"));
    }

    @Test
    void xpCarriesOverAndStopsAtMax() {
        KnightLevelData data = DawnKnightPlayerData.get(game.player);
        data.addXp(250);
        // 250 XP leaves 150 after one level-up, so the excess carries over.
        assertEquals(150, data.getXp());
        data.addXp(100_000_000);
        assertEquals(100, data.getLevel());
        // At the maximum level the XP is held at 0.
        assertEquals(0, data.getXp());
    }
}
