// Stand-in for Jade itself: keeps what plug-ins register and the settings, and does the look at a block.
package snownee.jade.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IComponentProvider;
import snownee.jade.api.IServerDataProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaCommonRegistration;
import snownee.jade.api.config.IPluginConfig;
import snownee.jade.api.ui.IElement;

public final class Jade implements IWailaCommonRegistration, IWailaClientRegistration, IPluginConfig {
    public final Map<Class<?>, List<IServerDataProvider<BlockAccessor>>> dataProviders = new HashMap<>();
    public final Map<Class<?>, List<IComponentProvider<BlockAccessor>>> components = new HashMap<>();
    private final Map<ResourceLocation, Boolean> config = new HashMap<>();

    @Override
    public void registerBlockDataProvider(IServerDataProvider<BlockAccessor> provider, Class<? extends BlockEntity> blockEntityClass) {
        dataProviders.computeIfAbsent(blockEntityClass, type -> new ArrayList<>()).add(provider);
    }

    @Override
    public void registerBlockComponent(IComponentProvider<BlockAccessor> provider, Class<? extends Block> blockClass) {
        components.computeIfAbsent(blockClass, type -> new ArrayList<>()).add(provider);
    }

    @Override
    public void addConfig(ResourceLocation key, boolean defaultValue) {
        config.put(key, defaultValue);
    }

    @Override
    public boolean get(ResourceLocation key) {
        return config.getOrDefault(key, false);
    }

    /** Switches a toggle, as a user does in Jade's settings. */
    public void set(ResourceLocation key, boolean value) {
        config.put(key, value);
    }

    /** The server's providers for the block entity fill one tag, then the client's components for the block build the tooltip from it. */
    public Tooltip look(Block block, BlockEntity blockEntity) {
        BlockAccessor accessor = new BlockAccessor(blockEntity, new CompoundTag());
        // Both lookups use the exact class of the block entity and of the block, so a subclass of
        // a registered class gets nothing here; Jade itself also matches subclasses.
        dataProviders.getOrDefault(blockEntity.getClass(), List.of()).forEach(provider -> provider.appendServerData(accessor.getServerData(), accessor));
        Tooltip tooltip = new Tooltip();
        components.getOrDefault(block.getClass(), List.of()).forEach(component -> component.appendTooltip(tooltip, accessor, this));
        return tooltip;
    }

    /** Text lines (Component) and elements, in order. */
    public static final class Tooltip implements ITooltip {
        public final List<Object> lines = new ArrayList<>();

        @Override
        public void add(int index, Component line) {
            lines.add(index, line);
        }

        @Override
        public void add(int index, IElement element) {
            lines.add(index, element);
        }

        @Override
        public int size() {
            return lines.size();
        }
    }
}
