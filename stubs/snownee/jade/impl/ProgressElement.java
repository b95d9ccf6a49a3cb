// Stand-in for Jade's progress bar element: keeps its progress, text and style, and draws through the style.
package snownee.jade.impl;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

import snownee.jade.api.ui.IElement;
import snownee.jade.api.ui.ProgressStyle;

public record ProgressElement(float progress, Component text, ProgressStyle style) implements IElement {
    @Override
    public void render(GuiGraphics guiGraphics, float x, float y, float width, float height) {
        style.render(guiGraphics, x, y, width, height, progress, text);
    }
}
