/*
 * Groups unrelated static helpers. ShowContent composes a host's content inside a restart group,
 * providing saveable state built from a consumed manager and a remembered holder. setUniqueSpan
 * replaces an exact duplicate span, and sameIdentity compares two ids. loadContinuousProfiler asks
 * ServiceLoader for a profiler provider and falls back to a no-op profiler when there is none or
 * loading fails.
 */
package app.ui.modifiers;

import android.text.SpannableStringBuilder;

import app.compose.internal.ItemHolder;
import app.compose.internal.MissingFieldHelper;
import app.compose.internal.Savable;
import app.compose.internal.StateFactoryHolder;
import app.compose.internal.CompositionHelper;
import app.compose.internal.ProvidedValueHolder;

import app.compose.util.ComposableHost;
import app.compose.util.ComposableLambdaKt;

import app.compose.material.ProvidesValues;
import app.compose.material.ReturnsDefault;

import app.ui7.Composer;
import app.ui7.Composer2;
import app.ui7.CompositionLocal;
import app.compose.runtime.CompositionProvider;
import app.compose.runtime.RestartScope;

import app.compose.bindings.BindingValues;
import app.compose.bindings.ConditionalContentComposable;
import app.compose.bindings.ContentCallWrapper;

import app.identity.Identified;

import app.torlenia.nav.ShowContentLambda;

import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.IContinuousProfiler;
import io.sentry.NoOpContinuousProfiler;
import io.sentry.w0_2;

import java.util.Iterator;
import java.util.ServiceLoader;

import kotlin.jvm.functions.Function0;

import types.TypeUtils;

public final class ComposeHelpers {
    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Registers itself for restart, so recomposition calls it again with the same host and flags.
     */
    public static final void ShowContent(final ComposableHost host, Composer composer, final int changedFlags) {
        // Opens a restart group under a fixed key; endRestartGroup below closes it on both
        // branches.
        Composer2 composer2 = composer.startRestartGroup(-709502251);
        if (composer2.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            Object[] keys = new Object[1];
            CompositionLocal local = StateFactoryHolder.INSTANCE.getFactory();
            Savable manager = (Savable) composer2.consume(local);
            // The consumed manager is the single key handed to provideValues.
            keys[0] = manager;
            // The holder is remembered across recompositions; both it and the manager are captured
            // by the value providers and the factory.
            ItemHolder holder = MissingFieldHelper.remember(composer2);
            ReturnsDefault returnsDefault = new ReturnsDefault(1);
            ProvidesValues providesValues = new ProvidesValues(1, manager, holder);
            ProvidedValueHolder saver = new ProvidedValueHolder(providesValues, returnsDefault);
            // The factory is recreated whenever one of its inputs changed
            boolean changed = composer2.changed(manager) | composer2.changed(holder);
            Object factory = composer2.rememberedValue();
            // Composer.Companion.Empty marks a slot with nothing stored, so the first composition
            // also builds the factory.
            if (changed || factory == Composer.Companion.Empty) {
                factory = new ShowContentLambda(1, manager, holder);
                composer2.updateRememberedValue(factory);
            }
            // Produces the BindingValues from keys, saver and factory; the cast requires that
            // result type.
            BindingValues values = (BindingValues) CompositionHelper.provideValues(keys, saver, (Function0) factory, composer2, 0);
            // Provides the values to the local and runs the host's content through a composable
            // lambda with a fixed key.
            CompositionProvider.provide(local.provides(values), ComposableLambdaKt.composableLambda(-412824043, new ConditionalContentComposable(host, values), composer2), composer2, 56);
        } else {
            composer2.skipToGroupEnd();
        }
        // A null scope means no restart is registered; otherwise the stored block calls again with
        // the original host and flags.
        RestartScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentCallWrapper(host, changedFlags);
        }
    }

    /**
     * Sets what over start to end after removing same-class spans that cover exactly that range
     * with flag 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. For example, two calls for range 2 to 5
     * leave one span, while a same-class span over 2 to 6 is kept.
     */
    public static void setUniqueSpan(SpannableStringBuilder spannableStringBuilder, Object what, int start, int end) {
        for (Object obj : spannableStringBuilder.getSpans(start, end, what.getClass())) {
            if (spannableStringBuilder.getSpanStart(obj) == start && spannableStringBuilder.getSpanEnd(obj) == end && spannableStringBuilder.getSpanFlags(obj) == 33) {
                spannableStringBuilder.removeSpan(obj);
            }
        }
        spannableStringBuilder.setSpan(what, start, end, 33);
    }

    /**
     * Compares the two id fields through TypeUtils.areEqualTypes; a null argument throws
     * NullPointerException.
     */
    public static final boolean sameIdentity(Identified first, Identified second) {
        return TypeUtils.areEqualTypes(first.id, second.id);
    }

    /**
     * Returns the profiler from the first provider ServiceLoader finds, else
     * NoOpContinuousProfiler.a.
     */
    public static IContinuousProfiler loadContinuousProfiler(ILogger logger, String path, int interval, w0_2 service) {
        NoOpContinuousProfiler noOpContinuousProfiler = NoOpContinuousProfiler.a;
        try {
            Iterator iterator = ServiceLoader.load(io.sentry.profiling.a_2.class).iterator();
            // Only the first provider is used; any further ones found are ignored.
            io.sentry.profiling.a_2 provider = (io.sentry.profiling.a_2) (iterator.hasNext() ? iterator.next() : null);
            if (provider != null) {
                logger.log(SentryLevel.DEBUG, "Loaded continuous profiler from provider: %s", provider.getClass().getName());
                return provider.a();
            }
            logger.log(SentryLevel.DEBUG, "No continuous profiler provider found, using NoOpContinuousProfiler", new Object[0]);
            return noOpContinuousProfiler;
        } catch (Throwable throwable) {
            // Any Throwable from loading or creating the provider is logged at ERROR level and the
            // no-op profiler is returned.
            logger.log(SentryLevel.ERROR, "Failed to load continuous profiler provider, using NoOpContinuousProfiler", throwable);
            return noOpContinuousProfiler;
        }
    }
}
