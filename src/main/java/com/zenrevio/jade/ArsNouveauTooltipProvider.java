/*
 * Client side of the tag written by ArsNouveauDataProvider: it reads KIND and builds either a
 * progress bar or a plain text line for the jar, brazier or chamber. Each element is inserted at
 * index 3, or at the end when the tooltip is shorter, so it lands in a fixed spot among other
 * lines. Bars are drawn by a private style that paints a flat lavender fill over a dark track and
 * ignores colours Jade tries to set.
 */
package com.zenrevio.jade;

import com.zenrevio.ZenreVio;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IComponentProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.config.IPluginConfig;
import snownee.jade.api.ui.BoxStyle;
import snownee.jade.api.ui.IElement;
import snownee.jade.api.ui.IElementHelper;
import snownee.jade.api.ui.ProgressStyle;

public enum ArsNouveauTooltipProvider implements IComponentProvider<BlockAccessor> {
    INSTANCE;

    private static final int LAVENDER = 0xffb987f5;
    private static final int TRACK = 0xff24202b;
    private static final int WHITE = 0xffffffff;

    @Override
    public ResourceLocation getUid() {
        return ResourceLocation.fromNamespaceAndPath(ZenreVio.MOD_ID, "ars_nouveau_tooltip");
    }

    @Override
    public void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config) {
        if (!config.get(ArsNouveauJadePlugin.SHOW_TOOLTIP)) return;
        CompoundTag data = accessor.getServerData();
        // Without KIND the server wrote nothing for this block, so no line is added.
        if (!data.contains(ArsNouveauDataProvider.KIND)) return;
        boolean barOnly = config.get(ArsNouveauJadePlugin.BAR_ONLY);
        int kind = data.getInt(ArsNouveauDataProvider.KIND);
        if (kind == ArsNouveauDataProvider.JAR) {
            int capacity = data.getInt(ArsNouveauDataProvider.CAPACITY);
            int stored = data.getInt(ArsNouveauDataProvider.AMOUNT);
            // A zero capacity would divide by zero, so the jar then shows nothing.
            if (capacity <= 0) return;
            // E.g. 250 stored of 1000 gives 0.25; %,d adds grouping separators to both numbers.
            float progress = Math.max(0, Math.min(1, (float) stored / capacity));
            addBar(tooltip, progress, barOnly ? "" : String.format("%,d / %,d Source", stored, capacity));
        } else if (kind == ArsNouveauDataProvider.BRAZIER) {
            String ritual = data.getString(ArsNouveauDataProvider.RITUAL);
            int state = data.getInt(ArsNouveauDataProvider.STATE);
            // WAITING_SOURCE always prefixes "Needs Source", even with a blank ritual name;
            // otherwise a blank name becomes "Ritual active" or "No active ritual" depending on
            // state.
            String name = state == ArsNouveauDataProvider.WAITING_SOURCE ? "Needs Source · " + ritual : state == ArsNouveauDataProvider.ACTIVE ? ritual.isBlank() ? "Ritual active" : ritual : ritual.isBlank() ? "No active ritual" : ritual;
            // PROGRESS exists only when the server found a positive duration.
            if (data.contains(ArsNouveauDataProvider.PROGRESS)) {
                int duration = data.getInt(ArsNouveauDataProvider.DURATION);
                // E.g. duration 200 and progress 0.25: 200 - 50 = 150 left, and (150 + 19) / 20 =
                // 8, rounding up to whole seconds.
                int remaining = Math.max(0, duration - Math.round(data.getFloat(ArsNouveauDataProvider.PROGRESS) * duration));
                String label = barOnly ? "" : name + " · " + Math.round(data.getFloat(ArsNouveauDataProvider.PROGRESS) * 100) + "% · ~" + ((remaining + 19) / 20) + "s left";
                addBar(tooltip, data.getFloat(ArsNouveauDataProvider.PROGRESS), label);
            } else if (!barOnly) {
                // Without progress, the brazier shows only its name line, and nothing in bar-only
                // mode.
                tooltip.add(Math.min(3, tooltip.size()), Component.literal(name));
            }
        } else if (kind == ArsNouveauDataProvider.IMBUEMENT) {
            int state = data.getInt(ArsNouveauDataProvider.STATE);
            if (state == ArsNouveauDataProvider.IDLE) {
                if (!barOnly) tooltip.add(Math.min(3, tooltip.size()), Component.literal("Idle"));
                return;
            }
            if (state == ArsNouveauDataProvider.INVALID) {
                if (!barOnly) tooltip.add(Math.min(3, tooltip.size()), Component.literal("No matching recipe"));
                return;
            }
            String item = data.getString(ArsNouveauDataProvider.RESULT);
            float progress = data.getFloat(ArsNouveauDataProvider.PROGRESS);
            String label = "";
            if (!barOnly) {
                // Waiting shows no percentage or time, only the result name.
                if (state == ArsNouveauDataProvider.WAITING_SOURCE) label = "Needs Source · " + item;
                else {
                    int duration = data.getInt(ArsNouveauDataProvider.DURATION);
                    // E.g. duration 100 and progress 0.6 leave 40, shown as (40 + 19) / 20 = 2s.
                    int remaining = Math.max(0, duration - Math.round(duration * progress));
                    label = item + " · " + Math.round(progress * 100) + "% · ~" + ((remaining + 19) / 20) + "s left";
                }
            }
            // The bar is still added in bar-only mode, just with empty text.
            addBar(tooltip, progress, label);
        }
    }

    private static void addBar(ITooltip tooltip, float progress, String text) {
        IElement bar = IElementHelper.get().progress(progress, Component.literal(text), new LavenderProgressStyle(), BoxStyle.getTransparent(), false);
        tooltip.add(Math.min(3, tooltip.size()), bar);
    }

    /**
     * Overrides return this without storing anything, so colours Jade passes in never replace the
     * fixed palette.
     */
    private static final class LavenderProgressStyle extends ProgressStyle {
        @Override
        public ProgressStyle color(int startGradient, int endGradient) {
            return this;
        }

        @Override
        public ProgressStyle textColor(int color) {
            return this;
        }

        @Override
        public void render(GuiGraphics guiGraphics, float x, float y, float width, float height, float progress, Component text) {
            int left = Math.round(x);
            int top = Math.round(y);
            int right = Math.round(x + width);
            int bottom = Math.round(y + height);
            // Fill width is clamped to the bar; e.g. width 100 at 0.37 gives 37.
            int fill = Math.max(0, Math.min(right - left, Math.round((right - left) * progress)));
            // Track is drawn first so the fill paints over it.
            guiGraphics.fill(left, top, right, bottom, TRACK);
            if (fill > 0) guiGraphics.fill(left, top, left + fill, bottom, LAVENDER);
            // Centred horizontally; vertically offset by half the leftover height, e.g. top 10 and
            // bottom 23 give y = 10 + (13 - 9) / 2 = 12.
            if (!text.getString().isEmpty()) guiGraphics.drawCenteredString(Minecraft.getInstance().font, text, (left + right) / 2, top + (bottom - top - 9) / 2, WHITE);
        }
    }
}
