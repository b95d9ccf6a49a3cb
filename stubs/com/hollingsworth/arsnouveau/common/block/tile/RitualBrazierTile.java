// Stand-in for Ars Nouveau's ritual brazier block entity: the ritual it holds, if any.
package com.hollingsworth.arsnouveau.common.block.tile;

import com.hollingsworth.arsnouveau.api.ritual.AbstractRitual;

import net.minecraft.world.level.block.entity.BlockEntity;

public class RitualBrazierTile extends BlockEntity {
    public AbstractRitual ritual;
}
