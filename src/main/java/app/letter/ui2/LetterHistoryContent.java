/*
 * Composable body that shows either the full letter history list or, when showDetails is false,
 * one ToggleCard titled from a string resource whose action is onBack. The pager state and
 * collapsing state are passed through to LetterHistoryScreens.LetterHistoryList; this class reads
 * neither.
 */
package app.letter.ui2;

import app.lang.Unit;
import app.pager.DefaultPagerState;
import app.pager.PagerState;
import app.ui6.CollapsingState;
import app.ui7.Composer;
import app.ui8.ThemedComponents;

import com.cymedor.android.R;

import app.functions.Function0;
import app.functions.Function2;

import java.util.List;

import app.res.StringResources;

public final class LetterHistoryContent implements Function2 {
    public final boolean showDetails;
    public final List letters;
    public final PagerState tabState;
    public final CollapsingState listState;
    public final Function0 onBack;

    public LetterHistoryContent(boolean z, List list, DefaultPagerState pagerState, CollapsingState collapsingState, Function0 function0) {
        this.showDetails = z;
        this.letters = list;
        this.tabState = pagerState;
        this.listState = collapsingState;
        this.onBack = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is false only when bits 0–1 of the mask equal 2; a mask of 0 or 3
        // always runs the body.
        if (composer.shouldExecute(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
            // Each branch uses its own replace-group key, so switching showDetails replaces the
            // branch's slots instead of reusing the other branch's.
            if (this.showDetails) {
                composer.startReplaceGroup(1760017115);
                LetterHistoryScreens.LetterHistoryList(this.letters, this.tabState, this.listState, this.onBack, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1760211299);
                // The title is looked up from a string resource at composition time, so it follows
                // the current locale.
                String f = StringResources.stringResource(composer, R.string.letter_history_title);
                ThemedComponents.INSTANCE.ToggleCard(null, f, true, this.onBack, null, composer, 384, 17);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
