// Stand-in for Ars Nouveau's ritual base: its name, whether it runs or waits for source, and its ticks of progress.
package com.hollingsworth.arsnouveau.api.ritual;

public abstract class AbstractRitual {
    private final String name;
    private final boolean running;
    private final boolean needsSource;
    private final int progress;

    protected AbstractRitual(String name, boolean running, boolean needsSource, int progress) {
        this.name = name;
        this.running = running;
        this.needsSource = needsSource;
        this.progress = progress;
    }

    public String getName() {
        return name;
    }

    public boolean isRunning() {
        return running;
    }

    public boolean needsSourceNow() {
        return needsSource;
    }

    public int getProgress() {
        return progress;
    }
}
