// Stand-in for Jade's view of a looked-at block: its block entity and the tag the server wrote.
package snownee.jade.api;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;

public record BlockAccessor(BlockEntity getBlockEntity, CompoundTag getServerData) {
}
