/*
 * Kind 0 saves a SpanCollection as an ArrayList in which each span is saved with the span-item
 * key, in list order. Any other kind sets a text view's clickable flag from a Boolean.
 */
package app.ui.lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.compose.internal.SaverScope;
import core.Unit;
import functions.Function2;
import maps.subcomposition.TextViewWrapper;
import spans.Span;
import spans.SpanCollection;

public final class ClickableSetter implements Function2 {
    public final int kind;

    public ClickableSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                SaverScope saverScope = (SaverScope) obj;
                Object items = ((SpanCollection) obj2).items;
                // The list is presized to the item count, so an empty collection yields an empty
                // list without growth.
                ArrayList arrayList = new ArrayList<>(((List) items).size());
                int size = ((Collection) items).size();
                for (int i = 0; i < size; i++) {
                    arrayList.add(TimeCompletedCallback.create((Span) ((List) items).get(i), TimeCompletedCallback.spanItemKey, saverScope));
                }
                return arrayList;
            default:
                TextViewWrapper wrapper = (TextViewWrapper) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                // Null-checks the wrapper before touching its view.
                wrapper.getClass();
                wrapper.view.setClickable(booleanValue);
                return Unit.INSTANCE;
        }
    }
}
