// Stand-in for Ars Nouveau's source jar block entity: the source it stores and its capacity.
package com.hollingsworth.arsnouveau.common.block.tile;

import net.minecraft.world.level.block.entity.BlockEntity;

public class SourceJarTile extends BlockEntity {
    private final int source;
    private final int maxSource;

    public SourceJarTile(int source, int maxSource) {
        this.source = source;
        this.maxSource = maxSource;
    }

    public int getSource() {
        return source;
    }

    public int getMaxSource() {
        return maxSource;
    }
}
