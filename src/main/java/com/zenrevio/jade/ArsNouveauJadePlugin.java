/*
 * Ties the server-side data provider and the client-side tooltip component to the three Ars
 * Nouveau blocks. Common registration keys the data provider by tile class, and client
 * registration keys the tooltip by block class, while also declaring the two toggles the tooltip
 * reads through IPluginConfig.
 */
package com.zenrevio.jade;

import com.hollingsworth.arsnouveau.common.block.ImbuementBlock;
import com.hollingsworth.arsnouveau.common.block.RitualBrazierBlock;
import com.hollingsworth.arsnouveau.common.block.SourceJar;
import com.hollingsworth.arsnouveau.common.block.tile.ImbuementTile;
import com.hollingsworth.arsnouveau.common.block.tile.RitualBrazierTile;
import com.hollingsworth.arsnouveau.common.block.tile.SourceJarTile;
import com.zenrevio.ZenreVio;

import net.minecraft.resources.ResourceLocation;

import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaCommonRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;

@WailaPlugin(ZenreVio.MOD_ID)
public final class ArsNouveauJadePlugin implements IWailaPlugin {
    /**
     * Default false; when on, bars are drawn with empty text and text-only lines are skipped.
     */
    public static final ResourceLocation BAR_ONLY = ResourceLocation.fromNamespaceAndPath(ZenreVio.MOD_ID, "bar_only");
    /**
     * Default true; when off, the tooltip provider adds nothing at all.
     */
    public static final ResourceLocation SHOW_TOOLTIP = ResourceLocation.fromNamespaceAndPath(ZenreVio.MOD_ID, "show_tooltip");

    @Override
    public void register(IWailaCommonRegistration registration) {
        // Registering by these tile classes means appendServerData's instanceof chain only ever
        // sees these three types.
        registration.registerBlockDataProvider(ArsNouveauDataProvider.INSTANCE, SourceJarTile.class);
        registration.registerBlockDataProvider(ArsNouveauDataProvider.INSTANCE, RitualBrazierTile.class);
        registration.registerBlockDataProvider(ArsNouveauDataProvider.INSTANCE, ImbuementTile.class);
    }

    @Override
    public void registerClient(IWailaClientRegistration registration) {
        registration.addConfig(BAR_ONLY, false);
        registration.addConfig(SHOW_TOOLTIP, true);
        // The same singleton serves all three blocks and branches on the KIND value from the
        // server tag.
        registration.registerBlockComponent(ArsNouveauTooltipProvider.INSTANCE, SourceJar.class);
        registration.registerBlockComponent(ArsNouveauTooltipProvider.INSTANCE, RitualBrazierBlock.class);
        registration.registerBlockComponent(ArsNouveauTooltipProvider.INSTANCE, ImbuementBlock.class);
    }
}
