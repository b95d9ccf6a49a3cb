// Stand-in for Minecraft's item stack: an item known by its name; no name is the empty stack.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack("");
    private final String name;

    public ItemStack(String name) {
        this.name = name;
    }

    public boolean isEmpty() {
        return name.isEmpty();
    }

    public Component getHoverName() {
        return Component.literal(name);
    }
}
