/*
 * Draws the dawn knight status panel fixed at the top-left after each GUI frame, but only when the
 * local player wears the full set. All values come from DawnKnightPlayerData: a level line
 * coloured by level tier, the XP bar, one cooldown line per unlocked skill, and a revive line from
 * level 70. While dawn is active, a countdown box appears at the bottom left. The panel height is
 * computed first from the same thresholds that decide which lines are drawn.
 */
package com.example.dawnsword.client;

import com.example.dawnsword.DawnSwordMod;
import com.example.dawnsword.dawnknight.DawnKnightPlayerData;
import com.example.dawnsword.items.armor.DawnKnightArmorItem;
import com.example.dawnsword.utils.KnightLevelData;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = DawnSwordMod.MOD_ID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DawnKnightHUD {

    private static final int PANEL_X = 10;
    private static final int PANEL_Y = 10;
    private static final int PANEL_WIDTH = 140;
    /**
     * ARGB values: alpha 0x88 gives a half-transparent black background, and 0x55 a faint white
     * border.
     */
    private static final int BG = 0x88000000;
    private static final int BORDER = 0x55FFFFFF;

    @SubscribeEvent
    public static void onRenderOverlay(RenderGuiEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        LocalPlayer player = mc.player;
        if (player == null) return;
        if (!DawnKnightArmorItem.isWearingFullSet(player)) return;

        DawnKnightPlayerData data = DawnKnightPlayerData.get(player);
        GuiGraphics gui = event.getGuiGraphics();

        int screenHeight = mc.getWindow().getGuiScaledHeight();

        int x = PANEL_X;
        int y = PANEL_Y;

        int unlockedSkills = 0;
        // Unlock levels, matched by index to activeSkillKeys and skillNames below.
        int requiredLevels[] = {20, 40, 60, 80, 100};
        for (int level : requiredLevels) {
            if (data.getLevel() >= level) unlockedSkills++;
        }
        // Base 42 covers the level line and XP bar, plus 11 per unlocked skill and 11 for the
        // revive line; at level 70 that is 42 + 3*11 + 11 = 86.
        int panelHeight = 42 + unlockedSkills * 11 + (data.getLevel() >= 70 ? 11 : 0);

        renderPanel(gui, x, y, PANEL_WIDTH, panelHeight, BG, BORDER);

        // The level text carries both a section-sign formatting prefix and an ARGB colour; both
        // come from the same level tiers.
        String levelColor = getLevelColor(data.getLevel());
        String levelText = String.format("%s黎明骑士 Lv.%d", levelColor, data.getLevel());
        int levelTextColor = getLevelTextColor(data.getLevel());
        gui.drawString(mc.font, levelText, x + 5, y + 5, levelTextColor, true);

        int barX = x + 5;
        int barY = y + 17;
        int barW = 130;

        if (data.getLevel() < KnightLevelData.MAX_LEVEL) {
            // A positive XpToNext is required before dividing; xp 30 of 120 fills (int)(130 *
            // 0.25) = 32 pixels, and min clamps any overflow to the full bar.
            float xpProgress = data.getXpToNext() > 0
                    ? (float) data.getXp() / data.getXpToNext() : 0;
            gui.fill(barX, barY, barX + barW, barY + 5, 0xFF333333);
            int fillW = (int)(barW * Math.min(1f, xpProgress));
            gui.fill(barX, barY, barX + fillW, barY + 5, 0xFFFF9900);
            String xpText = String.format("%d/%d", data.getXp(), data.getXpToNext());
            gui.drawString(mc.font, xpText, barX + barW / 2 - mc.font.width(xpText) / 2, barY - 2, 0xFFFFFFFF, true);
        } else {
            // At max level the bar is filled completely and labelled MAX instead of showing XP
            // figures.
            gui.fill(barX, barY, barX + barW, barY + 5, 0xFF333333);
            gui.fill(barX, barY, barX + barW, barY + 5, 0xFFFFD700);
            String maxText = "MAX";
            gui.drawString(mc.font, maxText, barX + barW / 2 - mc.font.width(maxText) / 2, barY - 2, 0xFFFFD700, true);
        }

        // Skill lines start right below the XP bar, and each drawn line moves down 11 to match the
        // height term.
        int textY = y + 31;
        String activeSkillKeys[] = {"holy_light", "blessing", "silence", "love", "dawn"};
        String skillNames[] = {"圣光[Z]", "祝福[X]", "沉默[C]", "骑士之爱[V]", "黎明时刻[B]"};
        for (int i = 0; i < activeSkillKeys.length; i++) {
            if (data.getLevel() >= requiredLevels[i]) {
                // Integer division by 1000 truncates, so under one second remaining already shows
                // as ready.
                long cdRemaining = data.getSkillCooldownRemaining(activeSkillKeys[i]) / 1000;
                String text; int color;
                if (cdRemaining > 0) {
                    text = String.format("§c%s §f%ds", skillNames[i], cdRemaining); color = 0xFFFF5555;
                } else {
                    text = String.format("§a%s §r就绪", skillNames[i]); color = 0xFF55FF55;
                }
                gui.drawString(mc.font, text, x + 5, textY, color, true);
                textY += 11;
            }
        }

        // The revive line uses the textY left after the skills, the extra 11 the panel height
        // reserves from level 70.
        if (data.getLevel() >= 70) {
            long reviveCd = data.getReviveCooldownSeconds();
            if (reviveCd > 0) {
                String text = String.format("§c复活冷却: %ds", reviveCd);
                gui.drawString(mc.font, text, x + 5, textY, 0xFFFF5555, true);
            } else {
                gui.drawString(mc.font, "§a复活就绪", x + 5, textY, 0xFF55FF55, true);
            }
        }

        if (data.isDawnActive()) {
            long remaining = data.getDawnRemainingSeconds();
            gui.fill(5, screenHeight - 38, 160, screenHeight - 22, BG);
            String dawnText = String.format("§6§l✦ 黎明时刻  §e%d §6秒", remaining);
            gui.drawString(mc.font, dawnText, 10, screenHeight - 35, 0xFFFFD700, true);
            // The bar reads full at 120 seconds or more; 30 seconds left gives (int)(140 * 0.25) =
            // 35 pixels.
            int barTotal = 140; int barFill = (int)(barTotal * Math.min(1.0, remaining / 120.0));
            gui.fill(10, screenHeight - 25, 10 + barTotal, screenHeight - 22, 0xFF555500);
            gui.fill(10, screenHeight - 25, 10 + barFill, screenHeight - 22, 0xFFFFCC00);
        }

        gui.flush();
    }

    /**
     * Fills the background, then draws four 1-pixel border strips along the edges.
     */
    private static void renderPanel(GuiGraphics gui, int x, int y, int width, int height, int bg, int border) {
        gui.fill(x, y, x + width, y + height, bg);
        gui.fill(x, y, x + width, y + 1, border);
        gui.fill(x, y + height - 1, x + width, y + height, border);
        gui.fill(x, y, x + 1, y + height, border);
        gui.fill(x + width - 1, y, x + width, y + height, border);
    }

    /**
     * Tiers are checked from highest down, so level 100 takes the first branch; the thresholds
     * must stay aligned with getLevelTextColor.
     */
    private static String getLevelColor(int level) {
        return level >= 100 ? "§c" : level >= 80 ? "§6" : level >= 60 ? "§d" :
                level >= 40 ? "§b" : level >= 20 ? "§a" : "§f";
    }

    /**
     * Same tier cutoffs as getLevelColor, returning an ARGB text colour; below 20 it falls through
     * to opaque white.
     */
    private static int getLevelTextColor(int level) {
        return level >= 100 ? 0xFFFF5555 : level >= 80 ? 0xFFFFD700 :
                level >= 60 ? 0xFFFF55FF : level >= 40 ? 0xFF55FFFF :
                level >= 20 ? 0xFF55FF55 : 0xFFFFFFFF;
    }
}
