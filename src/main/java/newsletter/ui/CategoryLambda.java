/*
 * Stores the arguments of one of two composable calls and replays them on invoke, with kind
 * choosing which. The five-argument constructor sets kind 0 and replays
 * CategorySection.INSTANCE.showCategory. The other constructor sets kind 1 and replays m1.p_2.a.
 * The fields are typed loosely because each constructor puts different objects in them, and invoke
 * casts them back.
 */
package newsletter.ui;

import com.cymedor.android.store.data.models.NewsletterCategory;

import java.util.List;

/**
 * Re-invokes either the category section or a material composable with the captured
 * arguments, selected by {@code kind}.
 */
public final class CategoryLambda implements f90.p_2 {
    public final int kind;
    public final Object category;
    public final Object items;
    public final q80.d_2 onSelect;
    public final f2.j_2 modifier;

    public CategoryLambda(NewsletterCategory category, List items, f90.l_2 onSelect, f2.j_2 modifier, int changed) {
        this.kind = 0;
        this.category = category;
        this.items = items;
        this.onSelect = onSelect;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // There is no case 0, so kind 0 is handled by default.
        switch (this.kind) {
            default: {
                NewsletterCategory category = (NewsletterCategory) this.category;
                List items = (List) this.items;
                f90.l_2 onSelect = (f90.l_2) this.onSelect;
                q1.p_2 composer = (q1.p_2) object;

                // The flag passed is always hm.a_2.f(1); the second invoke argument is not read.
                int $changed = hm.a_2.f(1);
                CategorySection.INSTANCE.showCategory(category, items, onSelect, modifier, composer, $changed, 0);

                return q80.w_2.a;
            }

            case 1:
                f90.a_2 action = (f90.a_2) this.category;
                f2.j_2 s = this.modifier;
                g4.i0_2 state = (g4.i0_2) this.items;
                y1.h_2 composableHost = (y1.h_2) this.onSelect;
                q1.p_2 slotTableRecord = (q1.p_2) object;
                int $composer = hm.a_2.f(3511);
                m1.p_2.a(action, s, state, composableHost, slotTableRecord, $composer);

                return q80.w_2.a;
        }

    }

    /**
     * The field roles differ here: category holds the action, items holds the lazy state, and
     * onSelect holds the host.
     */
    public CategoryLambda(f90.a_2 function0, f2.j_2 modifier, g4.i0_2 lazyState, y1.h_2 composableHost, int i) {
        this.kind = 1;
        this.category = function0;
        this.modifier = modifier;
        this.items = lazyState;
        this.onSelect = composableHost;
    }
}
