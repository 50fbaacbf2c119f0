/*
 * Runs one of three jobs, chosen by kind. Kind 0 passes the target to PreloadMediaSource.b. Kind 1
 * rewrites Sentry's app start profiling config file from a SentryOptions target. Any other kind
 * creates the data_migrations table on a DatabaseHolder's database. For kind 1 the old file is
 * deleted first and written again only when profiling at app start is asked for and is allowed.
 * Every failure in that job is logged, never thrown.
 */
package androidx.media3.exoplayer.source.preload;

import core.FileUtil;

import io.sentry.SentryAppStartProfilingOptions;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.TracesSamplingDecision;
import io.sentry.TransactionContext;
import io.sentry.e4_2;
import io.sentry.n3_2;
import io.sentry.protocol.TransactionNameSource;
import io.sentry.util.o_2;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import storage.DatabaseHolder;

public final class t_2 implements Runnable {
    public final int kind;
    public final Object target;

    public t_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PreloadMediaSource.b((PreloadMediaSource) this.target);
                return;
            case 1:
                {
                    SentryOptions options = (SentryOptions) this.target;
                    String cacheDirPathWithoutDsn = options.getCacheDirPathWithoutDsn();
                    // Without a cache directory there is nowhere to write, so the job does
                    // nothing, and an old file is not removed.
                    if (cacheDirPathWithoutDsn != null) {
                        File file = new File(cacheDirPathWithoutDsn, "app_start_profiling_config");
                        // Recreates the app start profiling config file from the current options.
                        try {
                            // Deleting before any check means that once profiling is switched off,
                            // no stale config file is left behind.
                            FileUtil.delete(file);
                            // With both options off, profiling at app start is not wanted, and
                            // returning here leaves the file absent.
                            if (!options.isEnableAppStartProfiling() && !options.isStartProfilerOnAppStart()) {
                                return;
                            }
                            // App start profiling on its own needs tracing. For example,
                            // enableAppStartProfiling true, startProfilerOnAppStart false and
                            // tracing off logs at INFO and returns without a file.
                            if (!options.isStartProfilerOnAppStart() && !options.isTracingEnabled()) {
                                options.getLogger()
                                        .c(SentryLevel.INFO, "Tracing is disabled and app start profiling will not start.");
                                return;
                            }
                            // createNewFile returns false when a file is already there, either
                            // because the delete did not remove it or because another writer
                            // created it. This run then leaves that file untouched.
                            if (!file.createNewFile()) {
                                return;
                            }
                            TracesSamplingDecision decision;
                            // The traces sampler is consulted for a synthetic app.launch
                            // transaction only when app start profiling is enabled. Otherwise
                            // start-on-launch alone writes a decision of not sampled.
                            if (options.isEnableAppStartProfiling()) {
                                TransactionContext transactionContext =
                                        new TransactionContext("app.launch", TransactionNameSource.CUSTOM, "profile", null);
                                n3_2 samplingContext = new n3_2(transactionContext, o_2.a().c());
                                decision = options.getInternalTracesSampler().a(samplingContext);
                            } else {
                                decision = new TracesSamplingDecision(Boolean.FALSE, null);
                            }
                            SentryAppStartProfilingOptions profilingOptions =
                                    new SentryAppStartProfilingOptions(options, decision);
                            // try-with-resources closes the writer and then the stream, even when
                            // serialization throws. The buffered writer has to be closed for its
                            // buffered contents to reach the file.
                            try (OutputStream stream = new FileOutputStream(file);
                                    Writer writer = new BufferedWriter(new OutputStreamWriter(stream, e4_2.e_4))) {
                                options.getSerializer().a(writer, profilingOptions);
                            }
                        } catch (Throwable e) {
                            // Catching Throwable turns any error, including IO failures from the
                            // delete or the create, into an ERROR log instead of letting it escape
                            // the runnable.
                            options.getLogger().b(SentryLevel.ERROR, "Unable to create app start profiling config file. ", e);
                        }
                    }
                    return;
                }
            // The primary key covers migration_name alone, so each migration name can appear in
            // the table only once.
            default:
                ((DatabaseHolder) this.target).database
                        .execSQL("CREATE TABLE data_migrations (migration_name TEXT, PRIMARY KEY (migration_name))");
                return;
        }
    }
}
