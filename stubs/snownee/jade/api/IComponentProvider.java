// Stand-in for Jade's client-side provider that adds lines to a tooltip.
package snownee.jade.api;

import net.minecraft.resources.ResourceLocation;

import snownee.jade.api.config.IPluginConfig;

public interface IComponentProvider<T> {
    ResourceLocation getUid();

    void appendTooltip(ITooltip tooltip, T accessor, IPluginConfig config);
}
