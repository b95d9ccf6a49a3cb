// Stand-in for Jade's progress bar style: its colours and how it draws a bar.
package snownee.jade.api.ui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class ProgressStyle {
    public abstract ProgressStyle color(int startGradient, int endGradient);

    public abstract ProgressStyle textColor(int color);

    public abstract void render(GuiGraphics guiGraphics, float x, float y, float width, float height, float progress, Component text);
}
