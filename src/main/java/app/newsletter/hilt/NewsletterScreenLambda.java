/*
 * Composable screen body for the newsletter activity. It creates a navigation controller with
 * z2_2.b and no l1_2 entries. It then keeps a NewsletterActivity.OpenDetail that is rebuilt only
 * when the title or controller changes, and hands it with the title to w0_2.d. A
 * NewsletterNavGraphBuilder for the controller and activity is kept the same way, and the
 * controller, NewsletterRoute, a modifier and that builder go to q0_2.b.
 */
package app.newsletter.hilt;

import app.animation.t3_2;

import com.cymedor.android.features.newsletter.NewsletterActivity;
import com.cymedor.android.store.ui.navigation.NewsletterDestinations;

import dc0.z2_2;

import app.navigation2.l1_2;
import app.navigation2.z0_2;

import f2.j_2;

import f90.l_2;
import f90.p_2;

import app.compose3.r2_2;

import app.ui.screens.q0_2;

import j0.u3_2;

import app.ui7.w0_2;

import q80.w_2;

public final class NewsletterScreenLambda implements p_2 {

    public final String title;
    public final NewsletterActivity activity;

    public NewsletterScreenLambda(final String $title, final NewsletterActivity $activity) {
        this.title = $title;
        this.activity = $activity;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final q1.p_2 composer = (q1.p_2) p1;
        final int changed = (Integer) p2;
        int classInit = NewsletterActivity.CLASS_INIT;
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            z0_2 navController = z2_2.b(new l1_2[0], composer);
            String title = this.title;
            // Plain | runs both N and B on every pass, where || would skip B once N returned true.
            boolean effectChanged = composer.N(title) | composer.B(navController);
            Object effect = composer.z();
            q1.p_2.a_2.a emptyMarker = q1.p_2.a_2.a;
            // Reuse the remembered value unless its inputs changed
            if (effectChanged || effect == emptyMarker) {
                // Both title and navController are captured here, so a change in either needs a
                // new instance.
                effect = new NewsletterActivity.OpenDetail(title, navController, null);
                composer.s(effect);
            }
            w0_2.d((p_2) effect, title, composer);
            r2_2.a alignment = r2_2.a_5;
            t3_2 viewFactory = new t3_2(2);
            j_2 modifier = u3_2.d(j_2.a_2.b, alignment, viewFactory);
            NewsletterDestinations.NewsletterRoute route = NewsletterDestinations.NewsletterRoute.INSTANCE;
            boolean navChanged = composer.B(navController);
            NewsletterActivity activity = this.activity;
            boolean builderChanged = navChanged | composer.B(activity);
            Object builder = composer.z();
            // Same pattern as the effect: the builder is rebuilt when navController or activity
            // changed or when z() returned emptyMarker.
            if (builderChanged || builder == emptyMarker) {
                builder = new NewsletterNavGraphBuilder(navController, activity);
                composer.s(builder);
            }
            q0_2.b(navController, route, modifier, null, null, null, null, null, null, (l_2) builder, composer,
                    NewsletterDestinations.NewsletterRoute.$stable << 3, 2040);
        } else {
            composer.H();
        }
        return w_2.a;
    }
}
