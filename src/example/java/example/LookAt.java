/*
 * The start: plays Jade's part for one looked-at block. It creates the @WailaPlugin class, registers
 * it on the Jade stand-in, builds the block from its arguments, looks at it and prints the tooltip.
 */
package example;

import java.util.ArrayList;
import java.util.List;

import com.hollingsworth.arsnouveau.api.imbuement_chamber.IImbuementRecipe;
import com.hollingsworth.arsnouveau.api.ritual.AbstractRitual;
import com.hollingsworth.arsnouveau.common.block.ImbuementBlock;
import com.hollingsworth.arsnouveau.common.block.RitualBrazierBlock;
import com.hollingsworth.arsnouveau.common.block.SourceJar;
import com.hollingsworth.arsnouveau.common.block.tile.ImbuementTile;
import com.hollingsworth.arsnouveau.common.block.tile.RitualBrazierTile;
import com.hollingsworth.arsnouveau.common.block.tile.SourceJarTile;
import com.zenrevio.jade.ArsNouveauJadePlugin;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;

import snownee.jade.api.IWailaPlugin;
import snownee.jade.impl.Jade;
import snownee.jade.impl.ProgressElement;

public final class LookAt {
    /**
     * Flags may stand anywhere, since look removes them before counting words. For chamber, an
     * INPUT of "-" gives an empty stack and a RESULT of "-" gives no recipe.
     */
    private static final String USAGE = "usage: [--bar-only] [--hide] jar SOURCE MAX | brazier [NAME PROGRESS DURATION running|idle [needs-source]]"
            + " | chamber INPUT|- RESULT|- CRAFT_TICKS SOURCE COST [draining]";

    public static void main(String[] args) {
        Jade.Tooltip tooltip;
        try {
            // parseInt's NumberFormatException extends IllegalArgumentException, so a non-numeric
            // argument also prints the usage and exits with status 1.
            tooltip = look(new Jade(), args);
        } catch (IllegalArgumentException e) {
            System.err.println(USAGE);
            System.exit(1);
            // exit never returns, but without this return the compiler would see tooltip as
            // unassigned below.
            return;
        }
        if (tooltip.lines.isEmpty()) System.out.println("(empty tooltip)");
        for (Object line : tooltip.lines) {
            System.out.println(describe(line));
            // Each bar is also drawn into a 100 by 13 box at the origin, and every call the
            // recording GuiGraphics captured is printed indented beneath it.
            if (line instanceof ProgressElement bar) {
                GuiGraphics graphics = new GuiGraphics();
                bar.render(graphics, 0, 0, 100, 13);
                graphics.drawn.forEach(call -> System.out.println("  " + call));
            }
        }
    }

    /** Registers the plug-in on jade as Jade does, then looks at the block that args describe. */
    public static Jade.Tooltip look(Jade jade, String... args) {
        IWailaPlugin plugin = new ArsNouveauJadePlugin();
        plugin.register(jade);
        plugin.registerClient(jade);
        List<String> words = new ArrayList<>(List.of(args));
        // Toggles are set only after registerClient, whose addConfig puts each default and would
        // overwrite an earlier value. remove drops only the first occurrence, so a repeated flag
        // stays as a word and breaks the count.
        if (words.remove("--bar-only")) jade.set(ArsNouveauJadePlugin.BAR_ONLY, true);
        if (words.remove("--hide")) jade.set(ArsNouveauJadePlugin.SHOW_TOOLTIP, false);
        int count = words.size();
        // With no words left, kind is empty, matches no branch and reaches the final throw.
        String kind = count == 0 ? "" : words.get(0);
        if (kind.equals("jar") && count == 3) {
            return jade.look(new SourceJar(), new SourceJarTile(Integer.parseInt(words.get(1)), Integer.parseInt(words.get(2))));
        }
        // && binds tighter than ||, so accepted are brazier alone, five words, or six ending in
        // needs-source. Brazier alone leaves ritual null.
        if (kind.equals("brazier") && (count == 1 || count == 5 || count == 6 && words.get(5).equals("needs-source"))) {
            RitualBrazierTile brazier = new RitualBrazierTile();
            if (count > 1) {
                if (!List.of("running", "idle").contains(words.get(4))) throw new IllegalArgumentException(words.get(4));
                // needsSource is true just when the sixth word is present.
                brazier.ritual = new TimedRitual(words.get(1), words.get(4).equals("running"), count == 6, Integer.parseInt(words.get(2)), Integer.parseInt(words.get(3)));
            }
            return jade.look(new RitualBrazierBlock(), brazier);
        }
        if (kind.equals("chamber") && (count == 6 || count == 7 && words.get(6).equals("draining"))) {
            ImbuementTile chamber = new ImbuementTile();
            chamber.setLevel(new Level());
            chamber.input = words.get(1).equals("-") ? ItemStack.EMPTY : new ItemStack(words.get(1));
            chamber.craftTicks = Integer.parseInt(words.get(3));
            chamber.source = Integer.parseInt(words.get(4));
            chamber.draining = count == 7;
            // A RESULT of "" still makes a recipe, whose result is an empty stack; only "-" leaves
            // recipe unset.
            ItemStack result = new ItemStack(words.get(2));
            int cost = Integer.parseInt(words.get(5));
            // The recipe ignores its arguments, returning the same captured result and cost for
            // any registries or tile.
            if (!words.get(2).equals("-")) chamber.recipe = new RecipeHolder<>(new IImbuementRecipe() {
                @Override
                public ItemStack getResultItem(RegistryAccess registries) {
                    return result;
                }

                @Override
                public int getSourceCost(ImbuementTile tile) {
                    return cost;
                }
            });
            return jade.look(new ImbuementBlock(), chamber);
        }
        throw new IllegalArgumentException(String.join(" ", args));
    }

    /** A text line as it is; a bar as its progress in percent and its text. */
    public static String describe(Object line) {
        // Progress 0.25 becomes 25, giving "[25%] 250 / 1,000 Source"; strip drops the trailing
        // space when the bar text is empty, leaving "[25%]".
        if (line instanceof ProgressElement bar) return ("[" + Math.round(bar.progress() * 100) + "%] " + bar.text().getString()).strip();
        // Any line that is not a ProgressElement is cast to Component, and would throw
        // ClassCastException if it were some other element.
        return ((Component) line).getString();
    }

    /** A ritual with a public getDuration(), which the mod reads by reflection. */
    public static final class TimedRitual extends AbstractRitual {
        private final int duration;

        TimedRitual(String name, boolean running, boolean needsSource, int progress, int duration) {
            super(name, running, needsSource, progress);
            this.duration = duration;
        }

        public int getDuration() {
            return duration;
        }
    }
}
