/*
 * Holds the level, xp, skill cooldown, timed mode and revive logic shared by both knight sets,
 * stored as ints and longs in one sub-tag of the player's persistent data. Subclasses pass in
 * their tag key, skill names, cooldowns, revive level, channel and sync packet factory. Each
 * instance wraps the stored tag, so writes land in it directly. Times are System.currentTimeMillis
 * end instants and keep running while the player is offline. sync must be called after a change
 * for the client's copy to follow.
 */
package com.example.dawnsword.utils;

import com.example.dawnsword.darkknight.DarkKnightPlayerData;
import com.example.dawnsword.dawnknight.DawnKnightPlayerData;
import com.example.dawnsword.items.armor.*;

import java.util.List;
import java.util.function.*;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.*;

/** 骑士等级数据，存在玩家持久数据里；时间都存结束时刻（毫秒） */
public abstract class KnightLevelData {

    /**
     * The highest level. setLevel clamps to it and addXp stops there.
     */
    public static final int MAX_LEVEL = 100;

    protected final CompoundTag tag;
    private final List<String> skills;
    private final int[] cooldownSeconds;
    private final int reviveLevel;
    private final SimpleChannel channel;
    /**
     * Builds the packet the subclass's channel expects from the tag.
     */
    private final Function<CompoundTag, Object> syncPacket;

    /** skills 与 HUD 同序，第 i 个在 (i + 1) × 20 级解锁 */
    protected KnightLevelData(Player player, String key, List<String> skills, int[] cooldownSeconds, int reviveLevel,
                              SimpleChannel channel, Function<CompoundTag, Object> syncPacket) {
        CompoundTag root = player.getPersistentData();
        // A missing key reads as a detached empty tag, so one is stored first.
        if (!root.contains(key)) root.put(key, new CompoundTag());
        this.tag = root.getCompound(key);
        this.skills = skills;
        this.cooldownSeconds = cooldownSeconds;
        this.reviveLevel = reviveLevel;
        this.channel = channel;
        this.syncPacket = syncPacket;
    }

    /**
     * Checks the dawn set first. Returns null when neither full set is worn, which callers treat
     * as not a knight.
     */
    public static KnightLevelData forFullSet(Player player) {
        if (DawnKnightArmorItem.isWearingFullSet(player)) return DawnKnightPlayerData.get(player);
        if (DarkKnightArmorItem.isWearingFullSet(player)) return DarkKnightPlayerData.get(player);
        return null;
    }

    /** 把整份数据发给该玩家的客户端 */
    public void sync(ServerPlayer player) {
        channel.send(syncPacket.apply(tag), PacketDistributor.PLAYER.with(player));
    }

    public int getLevel() {
        // A missing Level reads as 0, so a fresh tag reports level 1.
        return Math.max(1, tag.getInt("Level"));
    }

    public int getXp() {
        return tag.getInt("Xp");
    }

    public int getXpToNext() {
        // 100 xp per current level, so level 3 needs 300.
        return getLevel() * 100;
    }

    public void setLevel(int level) {
        // Clamps to 1 to MAX_LEVEL and drops any partial xp.
        tag.putInt("Level", Math.max(1, Math.min(MAX_LEVEL, level)));
        tag.putInt("Xp", 0);
    }

    public void addXp(int amount) {
        int level = getLevel();
        int xp = getXp() + amount;
        // Can rise several levels at once. At level 1, adding 350 pays 100 to reach level 2 with
        // 250 left, then 200 to reach level 3 with 50 left.
        while (level < MAX_LEVEL && xp >= level * 100) {
            xp -= level * 100;
            level++;
        }
        tag.putInt("Level", level);
        // Xp is zeroed at the cap so it never builds up past MAX_LEVEL.
        tag.putInt("Xp", level >= MAX_LEVEL ? 0 : xp);
    }

    public long getSkillCooldownRemaining(String skill) {
        // A skill never used has no key, so it reads 0 and has no cooldown.
        return Math.max(0, tag.getLong("Cooldown_" + skill) - System.currentTimeMillis());
    }

    public boolean tryUseSkill(ServerPlayer player, String skill) {
        // Refusals are checked in order: wrong set, then unknown or locked skill, where index 2
        // needs level 60, then cooldown. The cooldown is shown in seconds rounded up, so 1001 ms
        // reads as 2. An unknown name stops before the cooldown array is touched.
        int index = skills.indexOf(skill);
        long remaining = getSkillCooldownRemaining(skill);
        // The player's full set has to be the one this data belongs to.
        String refusal = !getClass().isInstance(forFullSet(player)) ? "§c未穿戴完整套装"
                : index < 0 || getLevel() < (index + 1) * 20 ? "§c该技能尚未解锁"
                : remaining > 0 ? String.format("§c技能冷却中: %d秒", (remaining + 999) / 1000)
                : null;
        if (refusal != null) {
            player.sendSystemMessage(Component.literal(refusal));
            return false;
        }
        // Reached only with a valid index. The 1000L keeps the product in long arithmetic.
        tag.putLong("Cooldown_" + skill, System.currentTimeMillis() + cooldownSeconds[index] * 1000L);
        return true;
    }

    /**
     * The area is the player's box grown by radius on every side, so it is a cube. The supplier
     * builds a fresh MobEffectInstance for each entity hit.
     */
    public static void affectNearby(ServerPlayer player, double radius, Supplier<MobEffectInstance> effect) {
        for (LivingEntity entity : player.level().getEntitiesOfClass(LivingEntity.class,
                player.getBoundingBox().inflate(radius), entity -> entity != player)) {
            entity.addEffect(effect.get());
        }
    }

    public void startTimedMode(ServerPlayer player) {
        // 120 s (2400 ticks), the full length of the HUD bar.
        tag.putLong("TimedModeEnd", System.currentTimeMillis() + 120_000L);
        player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 2400, 0));
    }

    protected long getTimedModeRemaining() {
        // Returns 0 once the end has passed, or when the mode was never started.
        return Math.max(0, tag.getLong("TimedModeEnd") - System.currentTimeMillis());
    }

    public long getReviveCooldownSeconds() {
        // Rounded down to whole seconds.
        return Math.max(0, tag.getLong("ReviveEnd") - System.currentTimeMillis()) / 1000;
    }

    public boolean isReviveReady() {
        // Needs both the subclass's revive level and an expired ReviveEnd. A player who never
        // revived has 0 stored, so only the level matters.
        return getLevel() >= reviveLevel && tag.getLong("ReviveEnd") <= System.currentTimeMillis();
    }

    public void startReviveCooldown() {
        // 300 seconds, which is five minutes from now.
        tag.putLong("ReviveEnd", System.currentTimeMillis() + 300_000L);
    }
}
