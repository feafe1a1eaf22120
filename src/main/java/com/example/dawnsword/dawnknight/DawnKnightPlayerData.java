/*
 * A dawn knight view over the player's persistent tag under DawnKnightData. It has cooldowns of
 * 10, 20, 30, 45 and 300 seconds, revive from level 70, and syncs through SyncPlayerDataPacket on
 * the main channel. Its dawn mode is the shared timed mode.
 */
package com.example.dawnsword.dawnknight;

import com.example.dawnsword.network.*;
import com.example.dawnsword.utils.KnightLevelData;

import java.util.List;

import net.minecraft.world.entity.player.Player;

public class DawnKnightPlayerData extends KnightLevelData {

    public static final String TAG_KEY = "DawnKnightData";
    public static final List<String> SKILLS = List.of("holy_light", "blessing", "silence", "love", "dawn");

    private DawnKnightPlayerData(Player player) {
        super(player, TAG_KEY, SKILLS, new int[]{10, 20, 30, 45, 300}, 70, DawnKnightNetwork.CHANNEL, SyncPlayerDataPacket::new);
    }

    /**
     * A new wrapper per call over the same stored tag.
     */
    public static DawnKnightPlayerData get(Player player) {
        return new DawnKnightPlayerData(player);
    }

    public boolean isDawnActive() {
        return getTimedModeRemaining() > 0;
    }

    public long getDawnRemainingSeconds() {
        // Truncated, so the last partial second reads as 0.
        return getTimedModeRemaining() / 1000;
    }
}
