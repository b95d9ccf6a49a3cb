// Stand-in for Minecraft's font, 9 pixels high.
package net.minecraft.client.gui;

public class Font {
}
