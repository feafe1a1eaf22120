/*
 * Draws the dark knight status panel in the top-right corner after each GUI frame, but only when
 * the local player wears the full set. All values come from DarkKnightPlayerData: level and XP
 * bar, corruption bar, one cooldown line for each unlocked skill, and a revive line from level 50.
 * While dark hour is active, a separate countdown box appears at the bottom left. The panel height
 * is computed first from the same level thresholds that decide which lines are drawn, so the two
 * must change together.
 */
package com.example.dawnsword.client;

import com.example.dawnsword.DawnSwordMod;
import com.example.dawnsword.darkknight.DarkKnightPlayerData;
import com.example.dawnsword.items.armor.DarkKnightArmorItem;
import com.example.dawnsword.utils.KnightLevelData;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = DawnSwordMod.MOD_ID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DarkKnightHUD {

    private static final int PANEL_WIDTH = 150;
    /**
     * ARGB values: alpha 0x88 gives a half-transparent black fill, and 0x55 a faint white border.
     */
    private static final int BG = 0x88000000;
    private static final int BORDER = 0x55FFFFFF;

    @SubscribeEvent
    public static void onRenderOverlay(RenderGuiEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        LocalPlayer player = mc.player;
        if (player == null) return;
        if (!DarkKnightArmorItem.isWearingFullSet(player)) return;

        DarkKnightPlayerData data = DarkKnightPlayerData.get(player);
        GuiGraphics gui = event.getGuiGraphics();

        int screenWidth = mc.getWindow().getGuiScaledWidth();
        int screenHeight = mc.getWindow().getGuiScaledHeight();

        // Anchors the panel 10 pixels from the right edge of the scaled screen.
        int x = screenWidth - PANEL_WIDTH - 10;
        int y = 10;

        // Unlock levels, matched by index to activeSkills and skillNames below.
        int requiredLevels[] = {20, 40, 60, 80, 100};
        int unlockedSkills = 0;
        for (int level : requiredLevels) {
            if (data.getLevel() >= level) unlockedSkills++;
        }
        // Base 60 covers the level line, XP bar, corruption label and corruption bar, plus 11 per
        // skill line and 11 for the revive line; at level 45 that is 60 + 2*11 = 82.
        int panelHeight = 60 + unlockedSkills * 11 + (data.getLevel() >= 50 ? 11 : 0);

        renderPanel(gui, x, y, PANEL_WIDTH, panelHeight, BG, BORDER);

        String levelText = String.format("§5黑暗骑士 Lv.%d", data.getLevel());
        gui.drawString(mc.font, levelText, x + 5, y + 5, 0xFFAA00FF, true);

        int barX = x + 5;
        int barY = y + 17;
        int barW = 140;

        if (data.getLevel() < KnightLevelData.MAX_LEVEL) {
            // The check on a positive XpToNext avoids dividing by zero; xp 30 of 120 gives 0.25,
            // so fillW = (int)(140 * 0.25) = 35.
            float xpProgress = data.getXpToNext() > 0
                    ? (float) data.getXp() / data.getXpToNext() : 0;
            gui.fill(barX, barY, barX + barW, barY + 5, 0xFF333333);
            // Clamping to 1 keeps the fill inside the bar if xp exceeds XpToNext.
            int fillW = (int)(barW * Math.min(1f, xpProgress));
            gui.fill(barX, barY, barX + fillW, barY + 5, 0xFF8800AA);
            String xpText = String.format("%d/%d", data.getXp(), data.getXpToNext());
            gui.drawString(mc.font, xpText, barX + barW / 2 - mc.font.width(xpText) / 2, barY - 2, 0xFFFFFFFF, true);
        } else {
            // At max level the bar is filled completely and labelled MAX, with no XP figures.
            gui.fill(barX, barY, barX + barW, barY + 5, 0xFF333333);
            gui.fill(barX, barY, barX + barW, barY + 5, 0xFFAA00FF);
            String maxText = "MAX";
            gui.drawString(mc.font, maxText, barX + barW / 2 - mc.font.width(maxText) / 2, barY - 2, 0xFFAA00FF, true);
        }

        int corrY = y + 31;
        int corrBarY = corrY + 11;
        int corrBarW = 140;
        String corrLabel = String.format("§5腐败度: %d/%d", data.getCorruption(), data.getMaxCorruption());
        gui.drawString(mc.font, corrLabel, x + 5, corrY, 0xFFAA00FF, true);

        // A max corruption of zero shows an empty bar instead of dividing by zero.
        float corrProgress = data.getMaxCorruption() > 0 ? (float) data.getCorruption() / data.getMaxCorruption() : 0;
        gui.fill(barX, corrBarY, barX + corrBarW, corrBarY + 5, 0xFF333333);
        int corrFill = (int)(corrBarW * Math.min(1f, corrProgress));
        gui.fill(barX, corrBarY, barX + corrFill, corrBarY + 5, 0xFFAA00FF);

        // Skill lines start below the corruption bar; each drawn line advances textY by 11,
        // matching the panel height's per-skill term.
        int textY = corrBarY + 11;
        String activeSkills[] = {"dark_scout", "corrosive_gas", "necro_summon", "dark_descent", "dark_hour"};
        String skillNames[] = {"腐败侦查[Z]", "腐蚀之气[X]", "死灵召唤[C]", "黑暗降临[V]", "黑暗时刻[B]"};
        for (int i = 0; i < activeSkills.length; i++) {
            if (data.getLevel() >= requiredLevels[i]) {
                // Dividing by 1000 truncates to whole seconds, so any remainder under one second
                // shows the skill as ready.
                long cdRemaining = data.getSkillCooldownRemaining(activeSkills[i]) / 1000;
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

        // The revive line is drawn at the textY reached after the skills, which the panel height's
        // extra 11 reserves.
        if (data.getLevel() >= 50) {
            long reviveCd = data.getReviveCooldownSeconds();
            if (reviveCd > 0) {
                String text = String.format("§c复活冷却: %ds", reviveCd);
                gui.drawString(mc.font, text, x + 5, textY, 0xFFFF5555, true);
            } else {
                gui.drawString(mc.font, "§a复活就绪", x + 5, textY, 0xFF55FF55, true);
            }
        }

        if (data.isDarkHourActive()) {
            long remaining = data.getDarkHourRemainingSeconds();
            gui.fill(5, screenHeight - 38, 170, screenHeight - 22, BG);
            String darkText = String.format("§5§l✦ 黑暗时刻  §d%d §5秒", remaining);
            gui.drawString(mc.font, darkText, 10, screenHeight - 35, 0xFFAA00FF, true);
            // The bar reads full at 120 seconds or more; 60 seconds left gives (int)(150 * 0.5) =
            // 75 pixels.
            int barTotal = 150; int barFill = (int)(barTotal * Math.min(1.0, remaining / 120.0));
            gui.fill(10, screenHeight - 25, 10 + barTotal, screenHeight - 22, 0xFF550055);
            gui.fill(10, screenHeight - 25, 10 + barFill, screenHeight - 22, 0xFFAA00FF);
        }

        // Flush submits the batched fills and text before other overlays draw.
        gui.flush();
    }

    /**
     * Fills the background, then draws four 1-pixel border strips on top along the top, bottom,
     * left and right edges.
     */
    private static void renderPanel(GuiGraphics gui, int x, int y, int width, int height, int bg, int border) {
        gui.fill(x, y, x + width, y + height, bg);
        gui.fill(x, y, x + width, y + 1, border);
        gui.fill(x, y + height - 1, x + width, y + height, border);
        gui.fill(x, y, x + 1, y + height, border);
        gui.fill(x + width - 1, y, x + width, y + height, border);
    }
}
