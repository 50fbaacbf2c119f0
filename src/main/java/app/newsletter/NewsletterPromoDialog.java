/*
 * Wraps the newsletter details content in a container drawn by app.ui6.mi_2. It uses a modifier
 * from b_2.d with 1.0F, the shape s0.f_2.d(28.0F, 28.0F), and the BackgroundPrimary color passed
 * through m2.d0_2.b with 0.8F. All ten constructor values are handed unchanged to a new
 * NewsletterDetailsContent, wrapped by y1.i_2.c with a fixed key, on each drawing pass.
 */
package app.newsletter;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel;

import java.util.List;

import app.ui6.mi_2;

public final class NewsletterPromoDialog implements f90.p_2 {

    public final String title;
    public final String message;
    public final String actionLabel;
    public final f90.a_2 onAction;
    public final f90.a_2 onDismiss;
    public final int iconRes;
    public final List items;
    public final f90.l_2 onConfirm;
    public final NewsletterSharedViewModel.Pricing viewState;
    public final boolean isVisible;

    /**
     * Parameter order differs from field order: onDismiss is the last parameter but is stored
     * fifth. NewsletterDetailsContent is built in parameter order, so onDismiss is last there too.
     */
    public NewsletterPromoDialog(
            String title,
            String message,
            String actionLabel,
            f90.a_2 onAction,
            int iconRes,
            List items,
            f90.l_2 onConfirm,
            NewsletterSharedViewModel.Pricing viewState,
            boolean isVisible,
            f90.a_2 onDismiss) {
        this.title = title;
        this.message = message;
        this.actionLabel = actionLabel;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.iconRes = iconRes;
        this.items = items;
        this.onConfirm = onConfirm;
        this.viewState = viewState;
        this.isVisible = isVisible;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj1;
        int flags = (Integer) obj2;

        // When r returns false the dialog body is skipped and only H() runs.
        if (!composer.r(flags & 1, (flags & 3) != 2)) {
            composer.H();
        } else {
            f2.j_2 modifier =
                    androidx.compose.foundation.layout.b_2.d(f2.j_2.a_2.b, 1.0F);
            // Recomputed on every drawing pass from the BackgroundPrimary color read for this
            // composer, with 0.8F as the second argument to m2.d0_2.b.
            long containerColor =
                    m2.d0_2.b(
                            CymedorColor.BackgroundPrimary.getColor(
                                    composer,
                                    6
                            ),
                            0.8F
                    );
            // A fresh NewsletterDetailsContent is created on each pass and given to y1.i_2.c with
            // key -192075645 as the container's content.
            mi_2.a(
                    modifier,
                    s0.f_2.d(28.0F, 28.0F),
                    containerColor,
                    0L,
                    0.0F,
                    0.0F,
                    null,
                    y1.i_2.c(
                            -192075645,
                            new NewsletterDetailsContent(
                                    this.title,
                                    this.message,
                                    this.actionLabel,
                                    this.onAction,
                                    this.iconRes,
                                    this.items,
                                    this.onConfirm,
                                    this.viewState,
                                    this.isVisible,
                                    this.onDismiss
                            ),
                            composer
                    ),
                    composer,
                    12582918,
                    120
            );
        }
        return q80.w_2.a;
    }
}
