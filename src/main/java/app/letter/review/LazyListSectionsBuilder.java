/*
 * Fills a list scope with two item sections in a fixed order: first the entries of firstItems,
 * then those of secondItems. Each section goes through scope.c with the list size, an accessor
 * over that list, and content wrapped in y1.h_2 under key 2039820996. The first section's content
 * also receives itemContent and onItemClick, and the second receives onSubmit; both share state.
 */
package app.letter.review;

import java.util.List;

import app.onboarding.screens.f0_2;

import app.ui7.v1_2;

public final class LazyListSectionsBuilder implements f90.l_2 {
    public final List firstItems;
    public final f90.p_2 itemContent;
    public final f90.l_2 onItemClick;
    public final f90.l_2 onSubmit;
    public final List secondItems;
    public final v1_2 state;

    public LazyListSectionsBuilder(f90.l_2 onItemClick, f90.l_2 onSubmit, f90.p_2 itemContent, List firstItems, List secondItems, v1_2 state) {
        this.firstItems = firstItems;
        this.secondItems = secondItems;
        this.itemContent = itemContent;
        this.onItemClick = onItemClick;
        this.state = state;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object invoke(Object scopeObj) {
        f0_2 scope = (f0_2) scopeObj;
        List list = this.firstItems;
        scope.c(list.size(), null, new AddonListAccessor(list), new y1.h_2(2039820996, new AddonListItemContent(list, this.itemContent, this.onItemClick, this.state), true));
        List list2 = this.secondItems;
        scope.c(list2.size(), null, new AddonIndexAccessor(list2), new y1.h_2(2039820996, new AddonRowContent(this.onSubmit, list2, this.state), true));
        return q80.w_2.a;
    }
}
