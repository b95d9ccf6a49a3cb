// Stand-in for Ars Nouveau's imbuement chamber block.
package com.hollingsworth.arsnouveau.common.block;

import net.minecraft.world.level.block.Block;

public class ImbuementBlock extends Block {
}
