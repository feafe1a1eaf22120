/*
 * Stores a two-part charge counter on an ItemStack's custom data component: a level from 0 to 12,
 * and a progress count within the current level. Each accessor copies the stack's custom data tag
 * and reads or changes one key. Writes store the whole tag back, so other keys in the component
 * survive. incrementCharge builds on the accessors: it adds progress, rolls over to the next level
 * at 2400 and stops at level 12. isFullyCharged and buildProgressBar then read that level.
 */
package com.example.dawnsword.utils;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

/**
 * 充能辅助工具类
 * <p>
 * NBT 存储结构（挂载在对应 ItemStack 的 CustomData 下）：
 *   ChargeLevel  (int)  — 当前充能等级 0-12
 *   ChargeProgress (int)— 当前进度计数，达到 2400 时升 1 级
 * <p>
 * 外部接口：
 *   - getChargeLevel(ItemStack)              — 获取充能等级
 *   - setChargeLevel(ItemStack, int)         — 直接设置充能等级（上限 12）
 *   - getChargeProgress(ItemStack)           — 获取当前等级进度
 *   - incrementCharge(ItemStack, int amount) — 推进充能
 *   - isFullyCharged(ItemStack)              — 是否满格
 *   - buildProgressBar(ItemStack)            — 生成 ■/□ 进度条字符串
 */
public class ShardChargeHelper {

    /** 每级所需进度 */
    public static final int MAX_CHARGE_PROGRESS = 2400;
    /** 最大充能等级 */
    public static final int MAX_CHARGE_LEVEL = 12;
    /** 每次推进的默认进度量 */
    public static final int TICK_INCREMENT = 20;

    /**
     * These are keys inside the custom data tag. A missing key reads as 0 through getInt, so a
     * fresh stack starts at level 0 with no progress.
     */
    public static final String KEY_CHARGE_LEVEL    = "ChargeLevel";
    public static final String KEY_CHARGE_PROGRESS = "ChargeProgress";

    // ======================== 读写 ========================

    public static int getChargeLevel(ItemStack stack) {
        // getOrDefault falls back to the empty component when the stack has no custom data, and
        // copyTag yields a separate tag, so reading leaves the stack unchanged.
        CompoundTag tag = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        return tag.getInt(KEY_CHARGE_LEVEL);
    }

    public static void setChargeLevel(ItemStack stack, int level) {
        CompoundTag tag = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        // Only the upper bound is enforced: 15 is stored as 12, while a negative level is written
        // unchanged.
        tag.putInt(KEY_CHARGE_LEVEL, Math.min(level, MAX_CHARGE_LEVEL));
        stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
    }

    public static int getChargeProgress(ItemStack stack) {
        CompoundTag tag = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        return tag.getInt(KEY_CHARGE_PROGRESS);
    }

    public static void setChargeProgress(ItemStack stack, int progress) {
        CompoundTag tag = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        // Progress is stored as given, with no range check, so callers keep it below
        // MAX_CHARGE_PROGRESS.
        tag.putInt(KEY_CHARGE_PROGRESS, progress);
        stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
    }

    // ======================== 核心逻辑 ========================

    /**
     * 推进充能进度
     * 返回 true 表示本次恰好升了一级
     */
    public static boolean incrementCharge(ItemStack stack, int amount) {
        int level    = getChargeLevel(stack);
        int progress = getChargeProgress(stack);

        if (level >= MAX_CHARGE_LEVEL) return false; // 已满格，不再充能

        progress += amount;
        boolean leveledUp = false;

        // At most one level is gained per call and any excess is dropped. For example, progress
        // 2390 plus 20 reaches 2410, so progress resets to 0, the level rises by one and the extra
        // 10 is lost.
        if (progress >= MAX_CHARGE_PROGRESS) {
            progress = 0;
            level++;
            leveledUp = true;
            if (level > MAX_CHARGE_LEVEL) level = MAX_CHARGE_LEVEL;
        }

        // Each setter re-reads and rewrites the component, so level and progress are saved in two
        // separate writes.
        setChargeLevel(stack, level);
        setChargeProgress(stack, progress);
        return leveledUp;
    }

    public static boolean isFullyCharged(ItemStack stack) {
        return getChargeLevel(stack) >= MAX_CHARGE_LEVEL;
    }

    // ======================== 进度条 ========================

    /**
     * 生成 ■/□ 进度条字符串，长度固定为 MAX_CHARGE_LEVEL
     * 示例：充能: [■■■■■■■□□□□□] 7/12（7 级充能）
     */
    public static String buildProgressBar(ItemStack stack) {
        int level = getChargeLevel(stack);
        StringBuilder sb = new StringBuilder("充能: [");
        // For level 3 the loop emits three filled squares and then nine empty ones, so the bar is
        // always 12 characters wide.
        for (int i = 0; i < MAX_CHARGE_LEVEL; i++) {
            sb.append(i < level ? "■" : "□");
        }
        sb.append("] ").append(level).append("/").append(MAX_CHARGE_LEVEL);
        return sb.toString();
    }
}
