// Stand-in for Ars Nouveau's source jar block.
package com.hollingsworth.arsnouveau.common.block;

import net.minecraft.world.level.block.Block;

public class SourceJar extends Block {
}
