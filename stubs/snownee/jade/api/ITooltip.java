// Stand-in for Jade's tooltip: lines of text and elements, in order.
package snownee.jade.api;

import net.minecraft.network.chat.Component;

import snownee.jade.api.ui.IElement;

public interface ITooltip {
    void add(int index, Component line);

    void add(int index, IElement element);

    int size();
}
