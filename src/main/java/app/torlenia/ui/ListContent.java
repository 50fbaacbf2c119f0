/*
 * Calls NewsletterDashboardUi.ProductCarousel again with the stored items, action and selection
 * callback, passing 1 through hm.a_2.f as flags. The constructor's int is not stored, and invoke
 * ignores its second argument.
 */
package app.torlenia.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ListContent implements Function2 {
    public final List items;
    public final Function0 action;
    public final Function1 onItemSelected;

    public ListContent(int i, Function0 function0, Function1 function1, List list) {
        this.items = list;
        this.action = function0;
        this.onItemSelected = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        NewsletterDashboardUi.ProductCarousel(hm.a_2.f(1), this.action, this.onItemSelected, this.items, composer);
        return Unit.INSTANCE;
    }
}
