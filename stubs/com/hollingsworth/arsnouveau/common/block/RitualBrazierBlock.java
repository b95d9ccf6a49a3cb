// Stand-in for Ars Nouveau's ritual brazier block.
package com.hollingsworth.arsnouveau.common.block;

import net.minecraft.world.level.block.Block;

public class RitualBrazierBlock extends Block {
}
