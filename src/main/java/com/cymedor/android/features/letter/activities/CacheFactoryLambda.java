/*
 * Returns one of three values by kind: the checkout summary view from a BundleCheckoutActivity's
 * binding, the result of QuestionState.a, or, for any other kind, a zb.d_2 built from a strong and
 * a weak cache object sized from the target's context.
 */
package com.cymedor.android.features.letter.activities;

import android.app.ActivityManager;
import android.content.Context;

import io.intercom.android.sdk.survey.QuestionState;

// Zero-argument factories, selected by kind.
public final class CacheFactoryLambda implements f90.a_2 {

    public final int kind;
    public final Object target;

    public CacheFactoryLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ((BundleCheckoutActivity) target).getBinding().checkoutSummary;
            case 1:
                return QuestionState.a((QuestionState) target);
            default: {
                Context context = ((qb.c_2.a_2) target).a;
                // Share of the app's memory class given to the cache; smaller on low-RAM devices.
                double percent = 0.2;
                // If the ActivityManager lookup or isLowRamDevice throws, the share stays at 0.2.
                try {
                    ActivityManager manager = context.getSystemService(ActivityManager.class);
                    if (manager.isLowRamDevice()) {
                        percent = 0.15;
                    }
                } catch (Exception ignored) {}
                zb.f_2 weakCache = new zb.f_2();
                int maxBytes;
                if (percent > 0.0) {
                    // Used when reading the memory class throws, so a size can still be computed.
                    int memoryClassMegabytes = 256;
                    try {
                        ActivityManager manager = context.getSystemService(ActivityManager.class);
                        // 0x100000 is the large heap flag of the application info.
                        memoryClassMegabytes = (context.getApplicationInfo().flags & 0x100000) != 0
                                ? manager.getLargeMemoryClass()
                                : manager.getMemoryClass();
                    } catch (Exception ignored) {}
                    double kilobyte = 1024;
                    // Example: a share of 0.2 of a 256 MB memory class gives 0.2 * 256 * 1024 *
                    // 1024 = 53687091.2, which the int cast truncates to 53687091 bytes.
                    maxBytes = (int) (percent * memoryClassMegabytes * kilobyte * kilobyte);
                } else {
                    maxBytes = 0;
                }
                // A byte budget above zero picks zb.e_2, which receives the budget and the weak
                // cache; otherwise zb.a_2 receives the weak cache alone, and both results are
                // paired with the same weak cache.
                zb.g_2 strongCache = maxBytes > 0 ? new zb.e_2(maxBytes, weakCache) : new zb.a_2(weakCache);
                return new zb.d_2(strongCache, weakCache);
            }
        }
    }
}
