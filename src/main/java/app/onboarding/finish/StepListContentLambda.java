/*
 * Fills the list: an optional leading squad message item, then one item for each entry of the
 * value props' info list. Each item's content holder is given the step count.
 */
package app.onboarding.finish;

import com.cymedor.android.feature_onboarding.ui.finish_onboarding.FinishScreenValueProps;

import java.util.List;

import f90.Function1;
import app.onboarding.screens.f0_2;
import q80.Unit;

public final class StepListContentLambda implements Function1 {
    public final String $squadName;
    public final FinishScreenValueProps $valueProps;
    public final int $stepCount;

    public StepListContentLambda(int stepCount, FinishScreenValueProps finishScreenValueProps, String squadName) {
        this.$squadName = squadName;
        this.$valueProps = finishScreenValueProps;
        this.$stepCount = stepCount;
    }

    @Override
    public final Object invoke(Object obj) {
        f0_2 listScope = (f0_2) obj;
        String squadName = this.$squadName;
        int stepCount = this.$stepCount;
        // The squad message comes first, when there is one.
        if (squadName != null) {
            // A null squad string adds no item, and the info items then start the list.
            SquadMessageItemLambda messageItem = new SquadMessageItemLambda(stepCount, squadName);
            f0_2.b(listScope, null, new y1.h_2(459119484, messageItem, true), 3);
        }
        List<FinishScreenInfo> infos = this.$valueProps.getInfos();
        // An empty info list passes a count of 0, which leaves only the message item, if any.
        int size = infos.size();
        // contentType and itemContent hold the same list, so the count, the content types and the
        // item bodies all index into one source.
        FinishScreenComposables.InfoContentType contentType = new FinishScreenComposables.InfoContentType(infos);
        FinishScreenComposables.InfoItemContent itemContent = new FinishScreenComposables.InfoItemContent(infos, stepCount);
        listScope.c(size, null, contentType, new y1.h_2(2039820996, itemContent, true));
        return Unit.INSTANCE;
    }
}
