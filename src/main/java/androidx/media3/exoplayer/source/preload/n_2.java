/*
 * Supplier over a stored Context. Kind 0 defers to DefaultPreloadManager.Builder.b. Any other kind
 * returns the process-wide BandwidthEstimator, which it creates on first use from a Builder seeded
 * with this supplier's context.
 */
package androidx.media3.exoplayer.source.preload;

import android.content.Context;

import bandwidth.BandwidthEstimator;

import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;

public final class n_2 implements Supplier {
    public final int kind;
    public final Context context;

    public n_2(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return DefaultPreloadManager.Builder.b((Context) this.context);
            default:
                {
                    Context context = this.context;
                    // Reading this static field makes sure BandwidthEstimator's class is
                    // initialized before its class lock is taken.
                    ImmutableList<Long> defaults = BandwidthEstimator.defaultEstimates;
                    BandwidthEstimator instance;
                    // Lazily creates the shared instance.
                    synchronized (BandwidthEstimator.class) {
                        // The null check runs under the class lock, so concurrent get calls here
                        // build only one estimator. Later calls that carry a different context
                        // still get the instance that was built from the first context.
                        if (BandwidthEstimator.singleton == null) {
                            BandwidthEstimator.Builder builder = new BandwidthEstimator.Builder(context);
                            BandwidthEstimator.singleton = new BandwidthEstimator(
                                    builder.context,
                                    builder.initialBitrates,
                                    builder.maxWeight,
                                    builder.clock,
                                    builder.resetOnNetworkChange);
                        }
                        // Read while the lock is still held, so the value returned is the one just
                        // checked or just published.
                        instance = BandwidthEstimator.singleton;
                    }
                    return instance;
                }
        }
    }
}
