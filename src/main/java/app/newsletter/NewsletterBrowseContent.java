/*
 * Chooses what the newsletter browse area shows, by a fixed priority. Loading dots come first
 * while isLoading is true, then NewsletterErrorContent when errorMessage is non-null, then an
 * empty-state DetailRow when items is empty. Otherwise it shows browseHeader followed by one
 * CategorySection per entry of items. All six values are fixed at construction and only read by
 * invoke. Each branch that builds its own layout node repeats the same composer sequence: check
 * k(), G(), d or q, the five b7.k_2 setters, the children, then t().
 */
package app.newsletter;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.R;
import com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel;

import app.core2.p2_2;

import app.ui8.DetailRowKt;
import app.ui8.LoadingDotsKt;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import j0.k2_2;
import j0.n2_2;

import java.util.List;

import newsletterui.CategorySectionKt;
import newsletterui.NewsletterErrorContentKt;

import app.ui7.l2_2;

public final class NewsletterBrowseContent implements f90.q_2 {

    /**
     * Checked first, so a loading state hides any error message or items that are also set.
     */
    public final boolean isLoading;
    /**
     * Only matters when isLoading is false; showRetry and onRetry are passed on only in that case.
     */
    public final String errorMessage;
    public final boolean showRetry;
    public final f90.a_2 onRetry;
    /**
     * Each element is cast to NewsletterSharedViewModel.CategorySection in the list branch, so any
     * other element type throws ClassCastException there.
     */
    public final List items;
    /**
     * Handed unchanged to every CategorySection; this class never calls it.
     */
    public final f90.l_2 onItemClick;

    public NewsletterBrowseContent(
            boolean isLoading,
            String errorMessage,
            boolean showRetry,
            f90.a_2 onRetry,
            List items,
            f90.l_2 onItemClick) {
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.showRetry = showRetry;
        this.onRetry = onRetry;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        n2_2 modifier = (n2_2) obj;
        q1.p_2 composer = (q1.p_2) obj2;
        // i carries the caller's flag bits and is widened below before r decides whether to draw.
        int i = (Integer) obj3;

        // Throws NullPointerException on a null modifier before anything is emitted.
        modifier.getClass();
        // When both bits of mask 6 are clear, N(modifier) fills them: 4 if N returns true, 2
        // otherwise. For example, i = 0 with N true gives i = 4.
        if ((i & 6) == 0) {
            i |= composer.N(modifier) ? 4 : 2;
        }
        // r gets i & 1 and whether i & 19 differs from 18. With i = 4 the test is 4 != 18, which
        // is true. With i = 18 it is false; if r returns false, the else branch calls H() and
        // nothing is drawn.
        if (composer.r(i & 1, (i & 19) != 18)) {
            f2.j_2.a_2 ModifierCompanion =
                    f2.j_2.a_2.b;
            // Loading branch: one node whose only child is LoadingDots, with the policy from
            // j0.o_2.d(f2.d_2.a_2.a, false).
            if (this.isLoading) {
                composer.O(-1547968563);
                f2.j_2 Modifier =
                        k2_2.e(ModifierCompanion, modifier);
                d3.y0_2 DefaultConstraints =
                        j0.o_2.d(f2.d_2.a_2.a, false);
                int m2 = Long.hashCode(composer.m());
                l2_2 contentColor =
                        composer.p();
                f2.j_2 ComposedModifier =
                        f2.i_2.c(Modifier, composer);
                e_2$a Constructor =
                        f3.e_2.a_2.b_4;
                // If k() returns null, q1.l_2.b() is called, and should it return, throw null
                // raises NullPointerException. Node creation never goes on with a null k().
                if (composer.k() == null) {
                    q1.l_2.b();
                    throw null;
                }
                // G() opens the node, and g() chooses between d(Constructor), given factory
                // f3.e_2.a_2.b_4, and q(). Every node block below makes the same choice.
                composer.G();
                if (composer.g()) {
                    composer.d(Constructor);
                } else {
                    composer.q();
                }
                e_2$a_2$c Updater =
                        f3.e_2.a_2.f_4;
                // The setters run in a fixed order: policy, locals, key hash, h, then the composed
                // modifier. The other node blocks in this file repeat that exact order.
                b7.k_2.i(Updater, DefaultConstraints, composer);
                e_2$a_2$e SetResolvedCompositionLocals =
                        f3.e_2.a_2.e_4;
                b7.k_2.i(SetResolvedCompositionLocals, contentColor, composer);
                e_2$a_2$b ColorCompanion =
                        f3.e_2.a_2.g;
                b7.k_2.g(composer, m2, ColorCompanion);
                e_2$a_2$a Api29Impl =
                        f3.e_2.a_2.h;
                b7.k_2.h(composer, Api29Impl);
                e_2$a_2$d ModifierLocalConsumer =
                        f3.e_2.a_2.d_4;
                b7.k_2.i(ModifierLocalConsumer, ComposedModifier, composer);
                // LoadingDots gets 0, 1 and false; no text accompanies the dots.
                LoadingDotsKt.LoadingDots(0, 1, composer, false);
                // t() ends the node opened by G(), and I() then matches the O call at the start of
                // this branch.
                composer.t();
                composer.I();
            } else {
                // Reached only when isLoading is false. A non-null message shows the error view
                // even when items are present.
                String errorText = this.errorMessage;
                if (errorText != null) {
                    composer.O(-1547842207);
                    f2.j_2 Modifier =
                            k2_2.e(ModifierCompanion, modifier);
                    // The message, showRetry and onRetry go to the error view as passed in; this
                    // class does not act on showRetry itself.
                    NewsletterErrorContentKt.NewsletterErrorContent(
                            errorText,
                            this.showRetry,
                            this.onRetry,
                            Modifier,
                            composer,
                            0
                    );
                    composer.I();
                } else {
                    List sections = this.items;
                    // Empty-state branch: not loading, no error message, and an empty items list.
                    if (sections.isEmpty()) {
                        composer.O(-1547605274);
                        // Unlike the loading and error branches, this modifier starts from
                        // androidx.compose.foundation.layout.b_2.c rather than f2.j_2.a_2.b before
                        // modifier is applied.
                        f2.j_2 Modifier =
                                k2_2.e(androidx.compose.foundation.layout.b_2.c, modifier);
                        // This node's policy comes from j0.f_2.e and f2.d_2.a_2.n, with 54 as the
                        // last argument.
                        j0.d0_2 MaybeCachedBoxMeasurePolicy =
                                j0.b0_2.a(
                                        j0.f_2.e,
                                        f2.d_2.a_2.n,
                                        composer,
                                        54
                                );
                        int keyHash =
                                Long.hashCode(composer.m());
                        l2_2 localMap =
                                composer.p();
                        f2.j_2 extractPlacement =
                                f2.i_2.c(Modifier, composer);
                        e_2$a Constructor_1 =
                                f3.e_2.a_2.b_4;
                        if (composer.k() == null) {
                            q1.l_2.b();
                            throw null;
                        }
                        composer.G();
                        if (composer.g()) {
                            composer.d(Constructor_1);
                        } else {
                            composer.q();
                        }
                        e_2$a_2$c Updater_0 =
                                f3.e_2.a_2.f_4;
                        b7.k_2.i(
                                Updater_0,
                                MaybeCachedBoxMeasurePolicy,
                                composer
                        );
                        e_2$a_2$e SetResolvedCompositionLocals_0 =
                                f3.e_2.a_2.e_4;
                        b7.k_2.i(SetResolvedCompositionLocals_0, localMap, composer);
                        e_2$a_2$b ColorCompanion_0 =
                                f3.e_2.a_2.g;
                        b7.k_2.g(composer, keyHash, ColorCompanion_0);
                        e_2$a_2$a Api29Impl_0 =
                                f3.e_2.a_2.h;
                        b7.k_2.h(composer, Api29Impl_0);
                        e_2$a_2$d ModifierLocalConsumer_0 =
                                f3.e_2.a_2.d_4;
                        b7.k_2.i(
                                ModifierLocalConsumer_0,
                                extractPlacement,
                                composer
                        );
                        // DetailRow gets j1.v0_2.a() and the newsletter_browse_empty_title and
                        // newsletter_browse_empty_body strings, both read through l3.e_2.f for
                        // this composer.
                        DetailRowKt.DetailRow(
                                j1.v0_2.a(),
                                l3.e_2.f(composer, R.string.newsletter_browse_empty_title),
                                l3.e_2.f(composer, R.string.newsletter_browse_empty_body),
                                null,
                                composer,
                                0,
                                8
                        );
                        composer.t();
                        composer.I();
                    } else {
                        // List branch: items holds at least one section here.
                        composer.O(-1547108034);
                        // The chain applies modifier to b_2.c, passes the result through p2_2.b
                        // with p2_2.a(0, composer, 1), then through k2_2.h with 16. No other
                        // branch uses p2_2.
                        f2.j_2 Modifier =
                                k2_2.h(
                                        0.0F,
                                        16,
                                        1,
                                        p2_2.b(
                                                k2_2.e(androidx.compose.foundation.layout.b_2.c, modifier),
                                                p2_2.a(0, composer, 1),
                                                false,
                                                true,
                                                true
                                        )
                                );
                        // j0.f_2.g(24) and f2.d_2.a_2.m give this node a policy that differs from
                        // the empty-state node's j0.f_2.e and n.
                        j0.d0_2 MaybeCachedBoxMeasurePolicy =
                                j0.b0_2.a(
                                        j0.f_2.g(24),
                                        f2.d_2.a_2.m,
                                        composer,
                                        6
                                );
                        int keyHash =
                                Long.hashCode(composer.m());
                        l2_2 localMap =
                                composer.p();
                        f2.j_2 extractPlacement =
                                f2.i_2.c(Modifier, composer);
                        e_2$a Constructor_1 =
                                f3.e_2.a_2.b_4;
                        if (composer.k() == null) {
                            q1.l_2.b();
                            throw null;
                        }
                        composer.G();
                        if (composer.g()) {
                            composer.d(Constructor_1);
                        } else {
                            composer.q();
                        }
                        e_2$a_2$c Updater_0 =
                                f3.e_2.a_2.f_4;
                        b7.k_2.i(
                                Updater_0,
                                MaybeCachedBoxMeasurePolicy,
                                composer
                        );
                        e_2$a_2$e SetResolvedCompositionLocals_0 =
                                f3.e_2.a_2.e_4;
                        b7.k_2.i(SetResolvedCompositionLocals_0, localMap, composer);
                        e_2$a_2$b ColorCompanion_0 =
                                f3.e_2.a_2.g;
                        b7.k_2.g(composer, keyHash, ColorCompanion_0);
                        e_2$a_2$a Api29Impl_0 =
                                f3.e_2.a_2.h;
                        b7.k_2.h(composer, Api29Impl_0);
                        e_2$a_2$d ModifierLocalConsumer_0 =
                                f3.e_2.a_2.d_4;
                        b7.k_2.i(
                                ModifierLocalConsumer_0,
                                extractPlacement,
                                composer
                        );
                        // browseHeader is emitted once, as the first child of the node, before any
                        // section.
                        NewsletterBrowseScreenKt.browseHeader(null, composer, 0, 1);
                        // This O call and the I() after the loop bracket every CategorySection
                        // call, however many sections there are.
                        composer.O(1349790762);
                        // Sections are drawn in list order, and the loop gives no per-section key.
                        for (Object element : (Iterable) sections) {
                            NewsletterSharedViewModel.CategorySection section =
                                    (NewsletterSharedViewModel.CategorySection) element;
                            CategorySectionKt.CategorySection(
                                    section.category,
                                    section.products,
                                    this.onItemClick,
                                    null,
                                    composer,
                                    0
                            );
                        }
                        // The closing order is fixed: I() ends the loop bracket, t() ends the
                        // node, and the last I() matches O(-1547108034).
                        composer.I();
                        composer.t();
                        composer.I();
                    }
                }
            }
        } else {
            // Reached when r returns false; none of the branches above run.
            composer.H();
        }
        return q80.w_2.a;
    }
}
