// Stand-in for the Minecraft client: the one instance and its font.
package net.minecraft.client;

import net.minecraft.client.gui.Font;

public final class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font font = new Font();

    public static Minecraft getInstance() {
        return INSTANCE;
    }
}
