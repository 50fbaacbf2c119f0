/*
 * Supplier that, by kind, either hands the stored BandwidthMeter to
 * DefaultPreloadManager.Builder.a or treats the stored object as a Context and returns a
 * MediaSourceFactoryImpl.
 */
package androidx.media3.exoplayer.source.preload;

import android.content.Context;

import androidx.media3.exoplayer.upstream.BandwidthMeter;

import bootstrap.StaticBootstrap;

import com.google.common.base.Supplier;

import extraction.ExtractorsFactoryImpl;

import java.util.HashMap;
import java.util.HashSet;

import sourcing.MediaSourceFactoryImpl;

public final class k_2 implements Supplier {
    public final int kind;
    public final Object source;

    public k_2(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return DefaultPreloadManager.Builder.a((BandwidthMeter) this.source);
            default:
                {
                    // The cast runs first, so a source that is not a Context throws
                    // ClassCastException before any object is built.
                    Context context = (Context) this.source;
                    // Inlined construction: the static read and the throwaway objects only run their initializers.
                    Object bootstrap = StaticBootstrap.instance;
                    new ExtractorsFactoryImpl();
                    context.getApplicationContext();
                    // Each get call of the default kind builds a new factory, so callers never
                    // share one instance through this supplier.
                    MediaSourceFactoryImpl factory = new MediaSourceFactoryImpl();
                    HashMap suppliers = new HashMap<>();
                    new HashSet<>();
                    HashMap factories = new HashMap<>();
                    suppliers.clear();
                    factories.clear();
                    // Only the factory leaves the method. The maps and the application context are
                    // kept nowhere.
                    return factory;
                }
        }
    }
}
