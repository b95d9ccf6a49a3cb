// Stand-in for Jade's drawable tooltip element.
package snownee.jade.api.ui;

import net.minecraft.client.gui.GuiGraphics;

public interface IElement {
    void render(GuiGraphics guiGraphics, float x, float y, float width, float height);
}
