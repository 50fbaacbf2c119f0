/*
 * Groups three one-argument behaviours chosen by classId: 0 returns Unit, 1 returns true, and any
 * other value handles a CorruptionException raised while reading stored global state. That handler
 * logs the error and records a failed tracing span when settings are present. It then returns a
 * fresh GlobalState so loading can continue from defaults.
 */
package app.messaging;

import androidx.datastore.core.CorruptionException;
import app.hooks.AppHooks;
import base.Unit;
import functions.Function1;
import io.evdadex.android.models.repos.GlobalState;
import io.sentry.android.core.t1_2;
import telemetry.SentryHub;
import tracing.Span;
import tracing.SpanStatus;
import tracing.Tracer;

public final class GlobalStateCorruptionHandler implements Function1 {
    public final int classId;

    public GlobalStateCorruptionHandler(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Boolean.TRUE;
            default:
                CorruptionException it = (CorruptionException) obj;
                t1_2.g("Evdadex.StateRepo", "Failed to load existing state from device", it);
                Span span = null;
                // Tracing happens only once settings exist and a tracer is set; each span step is
                // skipped if no span was started.
                if (AppHooks.INSTANCE.state.settings != null) {
                    Tracer tracer = SentryHub.tracer;
                    if (tracer != null) {
                        span = tracer.spanBuilder("globalStateCorruption").startSpan();
                    }
                    if (span != null) {
                        span.setStatus(SpanStatus.ERROR);
                    }
                    if (span != null) {
                        span.setThrowable(it);
                    }
                    if (span != null) {
                        span.end();
                    }
                }
                // Mask 31 marks the first five constructor arguments as defaulted, so the
                // placeholder values passed for them are not used.
                return new GlobalState(null, null, null, null, false, 31, null);
        }
    }
}
