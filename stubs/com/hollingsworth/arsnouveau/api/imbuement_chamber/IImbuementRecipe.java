// Stand-in for Ars Nouveau's imbuement recipe: what it makes and the source it costs.
package com.hollingsworth.arsnouveau.api.imbuement_chamber;

import com.hollingsworth.arsnouveau.common.block.tile.ImbuementTile;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.ItemStack;

public interface IImbuementRecipe {
    ItemStack getResultItem(RegistryAccess registries);

    int getSourceCost(ImbuementTile tile);
}
