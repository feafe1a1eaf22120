/*
 * Draws a centred crosshair over the GUI after each frame, but only while the shared
 * CloneControlState flag says the client is controlling the clone and a player and level exist. It
 * uses an inverting blend so the mark contrasts with any background, then restores default
 * blending for later GUI drawing.
 */
package com.example.dawnsword.client;

import com.example.dawnsword.DawnSwordMod;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = DawnSwordMod.MOD_ID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CloneCrosshairOverlay {

    /**
     * Sprite path in the default game namespace, so the game's own crosshair image is reused.
     */
    private static final ResourceLocation CROSSHAIR_SPRITE = ResourceLocation.withDefaultNamespace("hud/crosshair");

    @SubscribeEvent
    public static void onRenderCrosshair(RenderGuiEvent.Post event) {
        if (!CloneControlState.isControllingClone) return;

        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null || mc.level == null) return;

        GuiGraphics guiGraphics = event.getGuiGraphics();

        int width = mc.getWindow().getGuiScaledWidth();
        int height = mc.getWindow().getGuiScaledHeight();

        RenderSystem.enableBlend();
        // The colour factors invert whatever is already on screen beneath the sprite; the alpha
        // factors leave the destination alpha unchanged.
        RenderSystem.blendFuncSeparate(
                com.mojang.blaze3d.platform.GlStateManager.SourceFactor.ONE_MINUS_DST_COLOR,
                com.mojang.blaze3d.platform.GlStateManager.DestFactor.ONE_MINUS_SRC_COLOR,
                com.mojang.blaze3d.platform.GlStateManager.SourceFactor.ZERO,
                com.mojang.blaze3d.platform.GlStateManager.DestFactor.ONE
        );

        // Centres the 15x15 sprite; a scaled window 427 wide gives x = (427 - 15) / 2 = 206.
        int x = (width - 15) / 2;
        int y = (height - 15) / 2;

        guiGraphics.blitSprite(CROSSHAIR_SPRITE, x, y, 15, 15);

        // Restores the default blend so the rest of the GUI is not drawn inverted; flush submits
        // the queued sprite.
        RenderSystem.defaultBlendFunc();
        guiGraphics.flush();
    }
}
