// Stand-in for Ars Nouveau's imbuement chamber block entity: its input, recipe, source and craft ticks.
package com.hollingsworth.arsnouveau.common.block.tile;

import com.hollingsworth.arsnouveau.api.imbuement_chamber.IImbuementRecipe;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Recipe, source and input sit in public fields that the getters return unchanged.
 */
public class ImbuementTile extends BlockEntity {
    public ItemStack input = ItemStack.EMPTY;
    public RecipeHolder<? extends IImbuementRecipe> recipe;
    public int source;
    public int craftTicks;
    public boolean draining;

    public RecipeHolder<? extends IImbuementRecipe> getRecipeNow() {
        return recipe;
    }

    public ItemStack getItem(int slot) {
        return slot == 0 ? input : ItemStack.EMPTY;
    }

    public int getSource() {
        return source;
    }
}
