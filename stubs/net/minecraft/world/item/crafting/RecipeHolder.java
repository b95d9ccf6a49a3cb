// Stand-in for Minecraft's holder of a loaded recipe.
package net.minecraft.world.item.crafting;

public record RecipeHolder<T>(T value) {
}
