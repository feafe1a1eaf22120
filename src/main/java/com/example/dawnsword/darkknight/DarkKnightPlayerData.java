/*
 * A dark knight view over the player's persistent tag under DarkKnightData. It adds a corruption
 * counter and the dark hour timer to the shared level, cooldown and revive logic. Its skills
 * unlock at levels 20 to 100 with cooldowns of 30, 15, 60, 45 and 300 seconds, and revive needs
 * level 50.
 */
package com.example.dawnsword.darkknight;

import com.example.dawnsword.network.*;
import com.example.dawnsword.utils.KnightLevelData;

import java.util.List;

import net.minecraft.world.entity.player.Player;

public class DarkKnightPlayerData extends KnightLevelData {

    public static final String TAG_KEY = "DarkKnightData";
    public static final List<String> SKILLS = List.of("dark_scout", "corrosive_gas", "necro_summon", "dark_descent", "dark_hour");

    private DarkKnightPlayerData(Player player) {
        super(player, TAG_KEY, SKILLS, new int[]{30, 15, 60, 45, 300}, 50, DawnKnightNetwork.DARK_CHANNEL, SyncDarkKnightDataPacket::new);
    }

    /**
     * Each call builds a new wrapper around the same stored tag, so changes made through any
     * instance are shared.
     */
    public static DarkKnightPlayerData get(Player player) {
        return new DarkKnightPlayerData(player);
    }

    /**
     * Reads 0 when no corruption has been stored yet.
     */
    public int getCorruption() {
        return tag.getInt("Corruption");
    }

    public int getMaxCorruption() {
        return 100;
    }

    public void addCorruption(int amount) {
        // Capped at 100. For example, 95 + 10 stores 100.
        tag.putInt("Corruption", Math.min(getMaxCorruption(), getCorruption() + amount));
    }

    public boolean isDarkHourActive() {
        return getTimedModeRemaining() > 0;
    }

    public long getDarkHourRemainingSeconds() {
        // Rounded down to whole seconds, so 1999 ms left reads as 1.
        return getTimedModeRemaining() / 1000;
    }
}
