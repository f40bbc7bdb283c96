// Stand-in for Minecraft 1.20.1's GoalSelector (class_1355): only what this mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

public class class_1355 {
    private final List<Entry> goals = new ArrayList<>();

    public void method_6277(int priority, class_1352 goal) {
        this.goals.add(new Entry(priority, goal));
        this.goals.sort(Comparator.comparingInt(entry -> entry.priority));
    }

    /** Stops goals that may not go on, starts idle ones in priority order whose controls are free, ticks the running. */
    public void method_6275() {
        for (Entry entry : this.goals) {
            if (entry.running && !entry.goal.method_6266()) {
                entry.running = false;
                entry.goal.method_6270();
            }
        }
        for (Entry entry : this.goals) {
            // A goal starts only when no running goal holds any of its controls. Minecraft lets a
            // higher-priority goal take controls from a running one and stop it.
            if (!entry.running && this.controlsFree(entry.goal) && entry.goal.method_6264()) {
                entry.running = true;
                entry.goal.method_6269();
            }
        }
        for (Entry entry : this.goals) {
            if (entry.running) {
                entry.goal.method_6268();
            }
        }
    }

    public Stream<class_1352> method_19048() {
        return this.goals.stream().filter(entry -> entry.running).map(entry -> entry.goal);
    }

    private boolean controlsFree(class_1352 goal) {
        return this.method_19048().allMatch(running -> Collections.disjoint(running.method_6271(), goal.method_6271()));
    }

    private static final class Entry {
        final int priority;
        final class_1352 goal;
        boolean running;

        Entry(int priority, class_1352 goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }
}
