/*
 * Runs on the server for each looked-at source jar, ritual brazier or imbuement chamber and writes
 * a small tag that the client tooltip provider reads back through the same key and code constants.
 * KIND says which branch wrote the tag, and the other keys are filled only as that branch can
 * compute them, so readers must check which keys exist. Progress is always stored as a fraction
 * clamped to 0..1 with a separate tick DURATION, and getInt falls back to reflection for the
 * ritual duration and the chamber's craft ticks.
 */
package com.zenrevio.jade;

import com.hollingsworth.arsnouveau.api.imbuement_chamber.IImbuementRecipe;
import com.hollingsworth.arsnouveau.api.ritual.AbstractRitual;
import com.hollingsworth.arsnouveau.common.block.tile.ImbuementTile;
import com.hollingsworth.arsnouveau.common.block.tile.RitualBrazierTile;
import com.hollingsworth.arsnouveau.common.block.tile.SourceJarTile;
import com.zenrevio.ZenreVio;

import java.lang.reflect.Field;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.block.entity.BlockEntity;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IServerDataProvider;

/**
 * Single stateless instance, so the same provider object can be registered for all three tile
 * classes.
 */
public enum ArsNouveauDataProvider implements IServerDataProvider<BlockAccessor> {
    INSTANCE;

    /**
     * Tag keys shared with ArsNouveauTooltipProvider; changing one string breaks the client side
     * silently because missing keys read as zero or empty.
     */
    static final String KIND = "an_kind";
    static final String AMOUNT = "an_source";
    static final String CAPACITY = "an_capacity";
    static final String PROGRESS = "an_progress";
    static final String RESULT = "an_result";
    static final String STATE = "an_state";
    static final String RITUAL = "an_ritual";
    static final String DURATION = "an_duration";

    /**
     * Values stored under KIND.
     */
    static final int JAR = 0;
    static final int BRAZIER = 1;
    static final int IMBUEMENT = 2;
    /**
     * Values stored under STATE; WAITING_SOURCE and INVALID change which label the tooltip builds.
     */
    static final int IDLE = 0;
    static final int ACTIVE = 1;
    static final int WAITING_SOURCE = 2;
    static final int INVALID = 3;

    @Override
    public ResourceLocation getUid() {
        return ResourceLocation.fromNamespaceAndPath(ZenreVio.MOD_ID, "ars_nouveau_data");
    }

    @Override
    public void appendServerData(CompoundTag data, BlockAccessor accessor) {
        BlockEntity blockEntity = accessor.getBlockEntity();
        if (blockEntity instanceof SourceJarTile jar) {
            data.putInt(KIND, JAR);
            data.putInt(AMOUNT, jar.getSource());
            data.putInt(CAPACITY, jar.getMaxSource());
        } else if (blockEntity instanceof RitualBrazierTile brazier) {
            data.putInt(KIND, BRAZIER);
            AbstractRitual ritual = brazier.ritual;
            if (ritual != null) {
                data.putString(RITUAL, ritual.getName());
                // STATE is written twice on purpose: the source check below overrides ACTIVE or
                // IDLE, so a ritual needing source always reports WAITING_SOURCE even if it is not
                // running.
                data.putInt(STATE, ritual.isRunning() ? ACTIVE : IDLE);
                if (ritual.needsSourceNow()) {
                    data.putInt(STATE, WAITING_SOURCE);
                }
                // getInt returns -1 when no getDuration value is found, so the check below then
                // leaves PROGRESS and DURATION unset and the tooltip shows only the name line.
                int duration = getInt(ritual, "getDuration");
                if (duration > 0) {
                    // Clamped fraction; e.g. progress 30 with duration 120 stores 0.25.
                    data.putFloat(PROGRESS, Math.max(0, Math.min(1, (float) ritual.getProgress() / duration)));
                    data.putInt(DURATION, duration);
                }
            } else {
                data.putInt(STATE, IDLE);
            }
        } else if (blockEntity instanceof ImbuementTile chamber) {
            data.putInt(KIND, IMBUEMENT);
            RecipeHolder<? extends IImbuementRecipe> recipe = chamber.getRecipeNow();
            IImbuementRecipe value = recipe == null ? null : recipe.value();
            ItemStack input = chamber.getItem(0);
            // With an empty input the state is IDLE whatever the recipe or level, otherwise a
            // missing recipe or level means INVALID; the early return leaves RESULT and PROGRESS
            // unset.
            if (value == null || input.isEmpty() || chamber.getLevel() == null) {
                data.putInt(STATE, input.isEmpty() ? IDLE : INVALID);
                return;
            }
            ItemStack result = value.getResultItem(chamber.getLevel().registryAccess());
            if (result.isEmpty()) {
                data.putInt(STATE, INVALID);
                return;
            }
            data.putString(RESULT, result.getHoverName().getString());
            // Tries a craftTicks method, then a craftTicks field, then the same for getCraftTicks;
            // -1 means none was found.
            int remaining = getInt(chamber, "craftTicks", "getCraftTicks");
            // Treats the value as ticks left out of 100; e.g. remaining 40 gives (100 - 40) / 100
            // = 0.6, and -1 gives 0.
            float progress = remaining >= 0 ? Math.max(0, Math.min(1, (100f - remaining) / 100f)) : 0;
            data.putFloat(PROGRESS, progress);
            data.putInt(DURATION, 100);
            // Draining always counts as ACTIVE; otherwise source below the recipe cost gives
            // WAITING_SOURCE.
            data.putInt(STATE, chamber.draining ? ACTIVE : chamber.getSource() < value.getSourceCost(chamber) ? WAITING_SOURCE : ACTIVE);
        }
    }

    // Reads an int by reflection, trying a no-arg method and then a declared field for each name;
    // returns -1 if none yields a number.
    private static int getInt(Object target, String... names) {
        for (String name : names) {
            try {
                // getMethod finds only public methods, inherited ones included; a non-Number
                // return falls through to the field attempt.
                Object value = target.getClass().getMethod(name).invoke(target);
                if (value instanceof Number number) {
                    return number.intValue();
                }
            } catch (ReflectiveOperationException ignored) {
            }
            try {
                // getDeclaredField searches only the runtime class itself, not its superclasses.
                Field field = target.getClass().getDeclaredField(name);
                // Needed to read private fields; a failure here is caught like any other
                // reflective error.
                field.setAccessible(true);
                Object value = field.get(target);
                if (value instanceof Number number) {
                    return number.intValue();
                }
            } catch (ReflectiveOperationException ignored) {
            }
        }
        return -1;
    }
}
