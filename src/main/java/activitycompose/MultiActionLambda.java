/*
 * Groups three one-argument callbacks selected by variant: registering a back callback in a
 * disposable effect, filling a lazy list from an item list, and passing a date answer to
 * DatePickerQuestionKt.k. The two Object fields are cast differently per variant, so the
 * constructor arguments must match the chosen variant, or invoke throws ClassCastException.
 */
package activitycompose;

import app.backpress.BackCallbackRegistrar;
import app.compose.util.ComposableHost;
import functions.Function1;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.DatePickerQuestionKt;
import java.util.List;
import lang.Unit;
import lazylist.LazyItemsBuilder;
import newsletter.ui.ImageItemContent;
import newsletter.ui.ListItemLambda;
import runtime.DisposableEffectScope;
import app.ui7.MutableState;

public final class MultiActionLambda implements Function1 {
    public final int variant;
    public final Object first;
    public final Object second;

    public MultiActionLambda(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.variant) {
            case 0:
                BackCallbackRegistrar registrar = (BackCallbackRegistrar) this.first;
                BackHandlerCallback callback = (BackHandlerCallback) this.second;
                DisposableEffectScope it = (DisposableEffectScope) p0;
                // Registration runs on each effect start, and the scope argument itself is not
                // used.
                registrar.register(callback);
                return new CallbackDisposable(registrar, callback);
            case 1:
                List items = (List) this.first;
                Function1 onItemClick = (Function1) this.second;
                LazyItemsBuilder builder = (LazyItemsBuilder) p0;
                builder.getClass();
                // The item count is read once from items.size(). The same list goes to both
                // ListItemLambda and ImageItemContent, with null passed as the second items
                // argument.
                builder.items(items.size(), null, new ListItemLambda(items), new ComposableHost(2039820996, new ImageItemContent(items, onItemClick), true));
                return Unit.INSTANCE;
            default:
                return DatePickerQuestionKt.k((Function1) this.first, (MutableState) this.second, (Answer) p0);
        }
    }
}
