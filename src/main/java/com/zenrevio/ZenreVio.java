/*
 * Declares the mod entry point and the mod id that every Jade identifier here uses.
 */
package com.zenrevio;

import net.neoforged.fml.common.Mod;

@Mod(ZenreVio.MOD_ID)
public final class ZenreVio {
    public static final String MOD_ID = "zenrevio";
}
