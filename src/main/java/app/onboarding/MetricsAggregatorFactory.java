/*
 * Implements io.sentry.metrics.b_2 by returning a new io.sentry.metrics.d_2 built from both
 * arguments on every call.
 */
package app.onboarding;

import io.sentry.n4_2;
import io.sentry.u6_2;

public final class MetricsAggregatorFactory implements io.sentry.metrics.b_2 {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public io.sentry.metrics.a_2 a(u6_2 original, n4_2 map) {
        return new io.sentry.metrics.d_2(original, map);
    }
}
