/*
 * Function2 serving two uses, with kind fixed by the constructor. The first constructor sets kind
 * 0 and renders a letter's action section from a status, a tracking status and a select handler.
 * The second sets kind 1 and renders a news article list from items, a retry action and a select
 * handler. The fields status and trackingStatus are reused as untyped slots, so what they hold
 * depends on which constructor ran.
 */
package app.letter.ui;

import com.cymedor.android.common.letter.model.Letter;

public final class StatusTrackingRenderer implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object status;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final Object trackingStatus;

    public StatusTrackingRenderer(Letter.Status status, Letter.TrackingStatus trackingStatus, kotlin.jvm.functions.Function1 onSelect, int kind) {
        // kind is fixed at 0 here; the int argument is not stored.
        this.kind = 0;
        this.status = status;
        this.trackingStatus = trackingStatus;
        this.onSelect = onSelect;
    }

    public StatusTrackingRenderer(int ignored, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function1 onSelect, java.util.List items) {
        this.kind = 1;
        // Items go into the status slot and the action into trackingStatus; invoke's default
        // branch casts them back the same way, so both places must change together.
        this.status = items;
        this.onSelect = onSelect;
        this.trackingStatus = action;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0 -> {
                Letter.Status status = (Letter.Status) this.status;
                Letter.TrackingStatus trackingStatus = (Letter.TrackingStatus) this.trackingStatus;
                q1.p_2 composer = (q1.p_2) o;
                int fs = ((Integer) o1).intValue();
                // flags are computed from the constant 1, independent of the incoming integer.
                int flags = hm.a_2.f(1);
                LetterActionSection.renderAction(status, trackingStatus, onSelect, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            default -> {
                java.util.List<?> list = (java.util.List<?>) this.status;
                kotlin.jvm.functions.Function0 onRetry = (kotlin.jvm.functions.Function0) this.trackingStatus;
                q1.p_2 composer = (q1.p_2) o;
                int fs = ((Integer) o1).intValue();
                int flags = hm.a_2.f(1);
                // NewsArticleList takes flags first and the composer last, whereas renderAction
                // takes the composer before flags.
                app.torlenia.ui.NewsArticleComposablesKt.NewsArticleList(flags, onRetry, (kotlin.jvm.functions.Function1) onSelect, (java.util.List) list, composer);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
