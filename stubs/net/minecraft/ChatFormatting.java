// Minecraft stand-in.
package net.minecraft;

/**
 * Holds only some of Minecraft's formatting codes.
 */
public enum ChatFormatting { DARK_RED, GREEN, GRAY, DARK_PURPLE, RED, GOLD, AQUA, YELLOW }
