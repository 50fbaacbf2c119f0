/*
 * Forwards nine stored values and the composer to NewsletterBrowseScreenKt.browseList. The flag
 * value is recomputed from hm.a_2.f(1) on each call rather than taken from the caller.
 */
package app.newsletter;

import app.newsletter.hilt.CloseNewsletterAction;

import java.util.List;

/**
 * Stores the arguments for NewsletterBrowseScreenKt.browseList and passes them on unchanged, in the
 * same order, at every invoke.
 */
public final class NewsletterItemsScreen implements f90.p_2 {

    public final List items;
    public final boolean isExpanded;
    public final String title;
    public final boolean isSelected;
    public final int quantity;
    public final f90.l_2 onSelect;
    public final f90.a_2 onAction;
    public final f90.a_2 onSecondaryAction;
    public final CloseNewsletterAction modifier;

    public NewsletterItemsScreen(
            List items,
            boolean isExpanded,
            String title,
            boolean isSelected,
            int quantity,
            f90.l_2 onSelect,
            f90.a_2 onAction,
            f90.a_2 onSecondaryAction,
            CloseNewsletterAction modifier,
            int flags) {  // never used
        this.items = items;
        this.isExpanded = isExpanded;
        this.title = title;
        this.isSelected = isSelected;
        this.quantity = quantity;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.onSecondaryAction = onSecondaryAction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only obj is read; obj2 is ignored, so the caller's flags never reach browseList.
        q1.p_2 composer = (q1.p_2) obj;
        int changed = hm.a_2.f(1);
        // isExpanded and isSelected are both boolean, and onAction and onSecondaryAction are both
        // f90.a_2. Swapping either pair here still compiles but routes the values wrongly.
        NewsletterBrowseScreenKt.browseList(
                this.items,
                this.isExpanded,
                this.title,
                this.isSelected,
                this.quantity,
                this.onSelect,
                this.onAction,
                this.onSecondaryAction,
                this.modifier,
                composer,
                changed
        );
        return q80.w_2.a;
    }
}
