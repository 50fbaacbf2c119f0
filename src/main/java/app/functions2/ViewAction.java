/*
 * Zero-argument action that chooses by kind. Kind 0 passes u_2's layout node to n() unless its L
 * flag is set; any other kind returns the result of the static IntercomArticleSearchActivity.Y for
 * the stored activity.
 */
package app.functions2;

import androidx.compose.ui.node.e_2;

import app.functions2.u_2;

import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewAction implements Function0 {
    public final int kind;
    public final Object target;

    public ViewAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                e_2 layoutNode = f3.i_2.f((u_2) obj);
                // When L is true, nothing is called and Unit is still returned.
                if (!layoutNode.L) {
                    f3.c0_2.a(layoutNode).n(layoutNode);
                }
                return Unit.INSTANCE;
            default:
                IntercomArticleSearchActivity intercomArticleSearchActivity = (IntercomArticleSearchActivity) obj;
                return IntercomArticleSearchActivity.Y(intercomArticleSearchActivity);
        }
    }
}
