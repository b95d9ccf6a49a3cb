// Stand-in for Jade's element factory; this build makes progress bars only.
package snownee.jade.api.ui;

import net.minecraft.network.chat.Component;

import snownee.jade.impl.ProgressElement;

public interface IElementHelper {
    static IElementHelper get() {
        return (progress, text, style, boxStyle, canDecrease) -> new ProgressElement(progress, text, style);
    }

    IElement progress(float progress, Component text, ProgressStyle style, BoxStyle boxStyle, boolean canDecrease);
}
