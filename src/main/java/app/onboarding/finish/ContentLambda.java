/*
 * One Function2 serves two bodies, and the constructor picks which one. The String constructor
 * sets variant 0 and draws a join banner with that text. The SearchState constructor sets variant
 * 1 and draws a search field.
 */
package app.onboarding.finish;

import app.ui8.SearchFieldKt;
import app.ui8.SearchState;
import f90.Function2;
import app.ui7.Composer;
import q80.Unit;

public final class ContentLambda implements Function2 {
    public final int variant;
    public final Object content;

    /**
     * Used for the banner branch; content holds the banner text as a String.
     */
    public ContentLambda(String str) {
        this.variant = 0;
        this.content = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                String str = (String) this.content;
                Composer composerR = (Composer) obj;
                int changed = (Integer) obj2;
                if (composerR.r(changed & 1, (changed & 3) != 2)) {
                    FinishScreenComposables.JoinBanner(str, composerR, 0);
                } else {
                    composerR.H();
                }
                return Unit.INSTANCE;
            // Any variant other than 0 lands here. The change flags in obj2 are never read, and
            // the search field always gets hm.a_2.f(1).
            default:
                SearchState searchState = (SearchState) this.content;
                Composer composer = (Composer) obj;
                composeAnimated2(searchState, composer);
                return Unit.INSTANCE;
        }
    }

    private static void composeAnimated2(SearchState searchState, Composer composer) {
        SearchFieldKt.SearchField(searchState, composer, hm.a_2.f(1));
    }

    /**
     * The int argument is ignored; only the SearchState is kept, as content.
     */
    public ContentLambda(SearchState searchState, int i) {
        this.variant = 1;
        this.content = searchState;
    }
}
