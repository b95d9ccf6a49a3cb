// Stand-in for Minecraft's renderer: records each call as a line of text, colours in hex.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    public void fill(int minX, int minY, int maxX, int maxY, int color) {
        drawn.add(String.format("fill %d %d %d %d %08x", minX, minY, maxX, maxY, color));
    }

    public void drawCenteredString(Font font, Component text, int centerX, int y, int color) {
        drawn.add(String.format("text \"%s\" centred at %d %d %08x", text.getString(), centerX, y, color));
    }
}
