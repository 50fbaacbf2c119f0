/*
 * Collects seventeen configuration slots in a fixed order, appends them all to a caller-supplied
 * list and keeps only the non-null ones as its own modules list. The captions, displayModule and
 * dock slots are also kept as typed fields, so callers can reach them directly.
 */
package app.property.mapping;

import app.config.ConfigEntry;
import app.config.ConfigListener;
import app.config.ConfigModule;
import app.config.SecondaryConfigListener;
import app.config.TertiaryConfigListener;

import java.util.ArrayList;
import java.util.Iterator;

public final class ModuleList {
    public final ArrayList<ConfigModule> modules;
    public final ConfigListener primary;
    public final SecondaryConfigListener secondary;
    public final TertiaryConfigListener tertiary;

    /**
     * secondaryConfig is appended to, not replaced, and must not be null: it gains all seventeen
     * entries, nulls included, after whatever it already held.
     */
    public ModuleList(ConfigModule animation, ConfigModule background, ConfigListener captions,
               ConfigModule channel, ConfigModule config, ConfigModule content, ConfigModule display,
               SecondaryConfigListener displayModule, TertiaryConfigListener dock, ConfigEntry errors,
               ConfigModule extensions, ConfigModule fit, ConfigModule hls, ConfigModule meta,
               ConfigModule playback, ConfigModule playlist, ConfigModule primaryConfig,
               ArrayList<ConfigModule> secondaryConfig) {
        ArrayList<ConfigModule> unique = new ArrayList<>();
        this.primary = captions;
        this.secondary = displayModule;
        this.tertiary = dock;
        ArrayList<ConfigModule> secondary = new ArrayList<>();
        // The order of these adds sets the order of both lists; with only background and hls null,
        // modules holds 15 entries, animation first and primaryConfig last.
        unique.add(animation);
        unique.add(background);
        unique.add(captions);
        unique.add(channel);
        unique.add(config);
        unique.add(content);
        unique.add(display);
        unique.add(displayModule);
        unique.add(dock);
        unique.add(errors);
        unique.add(extensions);
        unique.add(fit);
        unique.add(hls);
        unique.add(meta);
        unique.add(playback);
        unique.add(playlist);
        unique.add(primaryConfig);
        // Every slot goes to the given list; only the present ones are kept here.
        Iterator<ConfigModule> it = unique.iterator();
        while (it.hasNext()) {
            ConfigModule next = it.next();
            secondaryConfig.add(next);
            if (next != null) {
                secondary.add(next);
            }
        }
        // Here secondary is the local filtered list that shadows the field; this.secondary was
        // already set to the displayModule listener.
        this.modules = secondary;
    }
}
