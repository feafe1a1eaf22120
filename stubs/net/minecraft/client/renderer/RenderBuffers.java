// Minecraft stand-in.
package net.minecraft.client.renderer;

public class RenderBuffers { public RenderBuffers bufferSource() { return this; } }
