// Stand-in for Minecraft's access to a world's registries.
package net.minecraft.core;

public class RegistryAccess {
}
