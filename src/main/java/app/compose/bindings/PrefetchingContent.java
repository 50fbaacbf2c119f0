/*
 * A three-argument callback that sets up a subcomposed list body with optional prefetching. It
 * keeps an h0_2 item factory and a d3.n2_2 state built around it; each is created only when its
 * slot reads the empty marker. With non-null params, it picks a scheduler, registers a
 * PrefetchEffect keyed on params, factory, state and scheduler, and chains an m2_2 onto the
 * modifier. It then passes the state, the modifier and a p0_2 built from the factory and onClick
 * to d3.k2_2.a.
 */
package app.compose.bindings;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.compose.bindings.b_2;
import app.compose.bindings.c1_2;
import app.compose.bindings.h0_2;
import app.compose.bindings.h2_2;
import app.compose.bindings.i2_2;
import app.compose.bindings.k0_2;
import app.compose.bindings.m2_2;
import app.compose.bindings.p0_2;
import app.compose.bindings.s0_2;

public final class PrefetchingContent implements f90.q_2 {
    public final q1.v1_2 theme;
    public final f2.j_2 modifier;
    public final c1_2 params;
    public final s0_2 onClick;

    public PrefetchingContent(c1_2 params, f2.j_2 modifier, s0_2 onClick, q1.v1_2 theme) {
        this.params = params;
        this.modifier = modifier;
        this.onClick = onClick;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        c2.k_2 holder = (c2.k_2) obj;
        q1.p_2 composer = (q1.p_2) obj2;
        Object factoryRem = composer.z();
        Object empty = q1.p_2.a_2.a;
        // No change check guards this, so the factory keeps the holder and theme from the first
        // call that filled the slot.
        if (factoryRem == empty) {
            factoryRem = new h0_2(holder, new g00.c_2(this.theme, 1));
            composer.s(factoryRem);
        }
        h0_2 itemFactory = (h0_2) factoryRem;
        Object stateRem = composer.z();
        // This is also built only once. Its k0_2 wraps the factory read just above.
        if (stateRem == empty) {
            stateRem = new d3.n2_2(new k0_2(itemFactory));
            composer.s(stateRem);
        }
        d3.n2_2 subcomposeState = (d3.n2_2) stateRem;
        c1_2 params = this.params;
        if (params != null) {
            composer.O(1743490539);
            h2_2 scheduler = params.a;
            // Scheduler order: params.a if set, else i2_2.a if non-null, else one tied to the
            // current View.
            if (scheduler == null) {
                composer.O(887527095);
                scheduler = i2_2.a;
                if (scheduler != null) {
                    composer.O(1345554384);
                    composer.I();
                } else {
                    composer.O(1345603457);
                    View view = (View) composer.D(AndroidCompositionLocals_androidKt.f_4);
                    boolean viewChanged = composer.N(view);
                    Object schedulerRem = composer.z();
                    // This is redone when N(view) reports a change, so a different View gets its
                    // own tag lookup.
                    if (viewChanged || schedulerRem == empty) {
                        // Reuse the scheduler stored on the view, or create one and store it there
                        Object tag = view.getTag(com.cymedor.android.R.id.compose_prefetch_scheduler);
                        if (tag instanceof h2_2) {
                            schedulerRem = (h2_2) tag;
                        } else {
                            schedulerRem = null;
                        }
                        // Example: a View whose tag already holds an h2_2 reuses it. A View with
                        // no tag, or a tag of another type, gets a new b_2, which is set as its
                        // tag so later lookups on that View find it.
                        if (schedulerRem == null) {
                            schedulerRem = new b_2(view);
                            view.setTag(com.cymedor.android.R.id.compose_prefetch_scheduler, schedulerRem);
                        }
                        composer.s(schedulerRem);
                    }
                    scheduler = (h2_2) schedulerRem;
                    composer.I();
                }
            } else {
                composer.O(887526010);
            }
            composer.I();
            // The keys array holds the same four objects whose change checks decide whether a new
            // PrefetchEffect is stored.
            Object[] keys = {params, itemFactory, subcomposeState, scheduler};
            // The non-short-circuit | makes all four checks run on every pass, even after one has
            // reported true.
            boolean effectChanged = composer.N(params) | composer.B(itemFactory) | composer.B(subcomposeState) | composer.B(scheduler);
            Object effectRem = composer.z();
            if (effectChanged || effectRem == empty) {
                effectRem = new PrefetchEffect(params, itemFactory, subcomposeState, scheduler);
                composer.s(effectRem);
            }
            q1.w0_2.c(keys, (f90.l_2) effectRem, composer);
        } else {
            composer.O(1737291469);
        }
        composer.I();
        f2.j_2 modifier = this.modifier;
        // Without params the caller's modifier is used as is. With params, the result of i(new
        // m2_2) replaces it unless that result is null.
        if (params != null) {
            f2.j_2 prefetchModifier = modifier.i(new m2_2(params));
            if (prefetchModifier != null) {
                modifier = prefetchModifier;
            }
        }
        boolean factoryChanged = composer.N(itemFactory);
        s0_2 onClick = this.onClick;
        // | again runs both N checks, so the p0_2 is rebuilt when either the factory or onClick
        // changes.
        boolean policyChanged = factoryChanged | composer.N(onClick);
        Object policyRem = composer.z();
        if (policyChanged || policyRem == empty) {
            policyRem = new p0_2(itemFactory, onClick);
            composer.s(policyRem);
        }
        d3.k2_2.a(subcomposeState, modifier, (f90.p_2) policyRem, composer, 8);
        return q80.w_2.a;
    }
}
