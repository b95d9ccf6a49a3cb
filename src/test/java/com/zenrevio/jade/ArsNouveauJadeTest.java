/*
 * One test a job of shared/JOBS.md, through the plug-in registered on the Jade stand-in and its look
 * at a block, as the start (example.LookAt) joins them; then the rules those jobs rest on.
 */
package com.zenrevio.jade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import com.hollingsworth.arsnouveau.api.ritual.AbstractRitual;
import com.hollingsworth.arsnouveau.common.block.ImbuementBlock;
import com.hollingsworth.arsnouveau.common.block.RitualBrazierBlock;
import com.hollingsworth.arsnouveau.common.block.SourceJar;
import com.hollingsworth.arsnouveau.common.block.tile.ImbuementTile;
import com.hollingsworth.arsnouveau.common.block.tile.RitualBrazierTile;
import com.hollingsworth.arsnouveau.common.block.tile.SourceJarTile;
import com.zenrevio.ZenreVio;

import example.LookAt;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.fml.common.Mod;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IComponentProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.config.IPluginConfig;
import snownee.jade.impl.Jade;
import snownee.jade.impl.ProgressElement;

class ArsNouveauJadeTest {
    @BeforeAll
    static void groupThousandsWithCommas() {
        // Number formatting follows the default locale; under US, 1000 prints as "1,000", which
        // the expected strings contain. Runs once, before every test.
        Locale.setDefault(Locale.US);
    }

    private static List<String> lines(Jade.Tooltip tooltip) {
        return tooltip.lines.stream().map(LookAt::describe).toList();
    }

    /**
     * A fresh Jade each call, so toggles set by one look never carry over to another.
     */
    private static List<String> look(String... args) {
        return lines(LookAt.look(new Jade(), args));
    }

    @Test
    void modsTomlDeclaresTheModAndItsDependencies() throws IOException {
        // getResourceAsStream gives null when the file is not on the classpath, so the test then
        // fails with a NullPointerException.
        String toml = new String(getClass().getResourceAsStream("/META-INF/neoforge.mods.toml").readAllBytes(), StandardCharsets.UTF_8);
        String modId = ZenreVio.class.getAnnotation(Mod.class).value();
        // Matches exact text with \n endings, so a file saved with CRLF line endings would fail.
        assertTrue(toml.contains("[[mods]]\nmodId = \"" + modId + "\"\n"));
        for (String dependency : List.of("jade", "ars_nouveau")) {
            assertTrue(toml.contains("[[dependencies." + modId + "]]\nmodId = \"" + dependency + "\"\ntype = \"required\"\n"));
        }
    }

    @Test
    void registersProvidersByTileAndComponentsByBlock() {
        Jade jade = new Jade();
        ArsNouveauJadePlugin plugin = new ArsNouveauJadePlugin();
        plugin.register(jade);
        plugin.registerClient(jade);
        // Providers are keyed by block entity class and components by block class; comparing exact
        // sets allows no extra registrations.
        assertEquals(Set.of(SourceJarTile.class, RitualBrazierTile.class, ImbuementTile.class), jade.dataProviders.keySet());
        assertEquals(Set.of(SourceJar.class, RitualBrazierBlock.class, ImbuementBlock.class), jade.components.keySet());
        assertFalse(jade.get(ArsNouveauJadePlugin.BAR_ONLY));
        assertTrue(jade.get(ArsNouveauJadePlugin.SHOW_TOOLTIP));
    }

    @Test
    void sourceJarShowsStoredOverCapacity() {
        // 250 of 1000 is 0.25, shown as 25%.
        assertEquals(List.of("[25%] 250 / 1,000 Source"), look("jar", "250", "1000"));
        // A capacity of 0 adds nothing, even with source stored.
        assertEquals(List.of(), look("jar", "5", "0"));
    }

    @Test
    void brazierShowsItsRitual() {
        Jade jade = new Jade();
        // The same jade is reused below, so the plug-in registered by this look serves the direct
        // jade.look call.
        assertEquals(List.of("No active ritual"), lines(LookAt.look(jade, "brazier")));
        // A ritual without getDuration shows its name line only.
        RitualBrazierTile brazier = new RitualBrazierTile();
        // This anonymous subclass has no getDuration, so only the ritual's name appears.
        brazier.ritual = new AbstractRitual("Sunrise", true, false, 30) {
        };
        assertEquals(List.of("Sunrise"), lines(jade.look(new RitualBrazierBlock(), brazier)));
        // Progress 50 of 200 is 25%; the 150 ticks left, at Minecraft's 20 per second, are 7.5 s,
        // shown as ~8s.
        assertEquals(List.of("[25%] Sunrise · 25% · ~8s left"), look("brazier", "Sunrise", "50", "200", "running"));
        assertEquals(List.of("[25%] Needs Source · Sunrise · 25% · ~8s left"), look("brazier", "Sunrise", "50", "200", "idle", "needs-source"));
        // A duration of 0 gives no bar, only the name.
        assertEquals(List.of("Sunrise"), look("brazier", "Sunrise", "0", "0", "idle"));
        assertEquals(List.of("Ritual active"), look("brazier", "", "0", "0", "running"));
        assertEquals(List.of("No active ritual"), look("brazier", "", "0", "0", "idle"));
    }

    @Test
    void chamberShowsItsCraft() {
        // Without input the chamber is Idle, even though a recipe exists.
        assertEquals(List.of("Idle"), look("chamber", "-", "Novice", "0", "0", "0"));
        // Both no recipe ("-") and a recipe with an empty result ("") count as no match.
        assertEquals(List.of("No matching recipe"), look("chamber", "Lapis", "-", "0", "0", "0"));
        assertEquals(List.of("No matching recipe"), look("chamber", "Lapis", "", "0", "0", "0"));
        // Source 500 is below cost 1000 and not draining, so Needs Source replaces the percent and
        // time; in the next case, 1000 against 500, they show.
        assertEquals(List.of("[60%] Needs Source · Novice"), look("chamber", "Lapis", "Novice", "40", "500", "1000"));
        assertEquals(List.of("[60%] Novice · 60% · ~2s left"), look("chamber", "Lapis", "Novice", "40", "1000", "500"));
        // Draining counts as running even with 0 source against a cost of 500.
        assertEquals(List.of("[60%] Novice · 60% · ~2s left"), look("chamber", "Lapis", "Novice", "40", "0", "500", "draining"));
    }

    @Test
    void hiddenTooltipAddsNothing() {
        assertEquals(List.of(), look("--hide", "jar", "250", "1000"));
    }

    @Test
    void barOnlyKeepsBarsWithoutTextAndSkipsTextLines() {
        // Bar-only keeps the bar with empty text, which describe strips to "[25%]".
        assertEquals(List.of("[25%]"), look("--bar-only", "jar", "250", "1000"));
        // Lines with no bar are dropped entirely.
        assertEquals(List.of(), look("--bar-only", "chamber", "-", "Novice", "0", "0", "0"));
        assertEquals(List.of(), look("--bar-only", "brazier", "Sunrise", "0", "0", "idle"));
    }

    @Test
    void lavenderBarDrawsTrackThenFillThenCentredTextIgnoringColours() {
        ProgressElement bar = (ProgressElement) LookAt.look(new Jade(), "jar", "370", "1000").lines.get(0);
        bar.style().color(0xffff0000, 0xff00ff00).textColor(0xff000000);
        GuiGraphics graphics = new GuiGraphics();
        bar.render(graphics, 10, 10, 100, 13);
        // A track over the whole box from (10,10) to (110,23), then a fill whose right edge is 10
        // + 0.37 × 100 = 47, then text centred at x 60, the middle of the box; none uses the
        // colours set above.
        assertEquals(List.of("fill 10 10 110 23 ff24202b", "fill 10 10 47 23 ffb987f5", "text \"370 / 1,000 Source\" centred at 60 12 ffffffff"), graphics.drawn);
        // No fill at 0, and no text when it is empty.
        graphics = new GuiGraphics();
        ((ProgressElement) LookAt.look(new Jade(), "--bar-only", "jar", "0", "1000").lines.get(0)).render(graphics, 0, 0, 100, 13);
        // Progress 0 draws no fill, and bar-only leaves no text to draw.
        assertEquals(List.of("fill 0 0 100 13 ff24202b"), graphics.drawn);
    }

    @Test
    void linesGoInAtIndexThree() {
        Jade jade = new Jade();
        // Registered before LookAt.look adds the plug-in, so this component runs first and the
        // tooltip already holds four lines when the plug-in's turn comes.
        jade.registerBlockComponent(new IComponentProvider<>() {
            @Override
            public ResourceLocation getUid() {
                return ResourceLocation.fromNamespaceAndPath("test", "lines");
            }

            @Override
            public void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config) {
                List.of("a", "b", "c", "d").forEach(line -> tooltip.add(tooltip.size(), Component.literal(line)));
            }
        }, SourceJar.class);
        // The plug-in's bar lands at index 3, between c and d, though it was added last.
        assertEquals(List.of("a", "b", "c", "[25%] 250 / 1,000 Source", "d"), lines(LookAt.look(jade, "jar", "250", "1000")));
    }
}
