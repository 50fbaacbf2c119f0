/*
 * Renders one of two bodies chosen by kind. 0 shows a TrackerActivity's tracker screen inside
 * AppTheme, and any other value shows a RecruitDashboardState's embedded messages through
 * MessageCarousel. _shipment holds the matching object. Both branches call H() instead when
 * composer.r returns false.
 */
package app.letter.tracking;

import com.iterable.iterableapi.IterableEmbeddedMessage;
import com.cymedor.android.R;
import com.cymedor.android.features.letter.tracking.TrackerActivity;
import com.cymedor.android.muster.lib.screens.dashboard.recruit.MusterRecruitDashboardViewModel;

import app.muster.ui.EmbeddedMessageComposablesKt;
import handlers.ClickHandlers;

import java.util.List;

public final class DashboardContent implements f90.p_2 {
    public final int kind;
    public final Object _shipment;

    public DashboardContent(Object obj, int i) {
        this.kind = i;
        this._shipment = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                TrackerActivity trackerActivity = (TrackerActivity) this._shipment;
                q1.p_2 composer = (q1.p_2) obj;
                int intValue = ((Integer) obj2).intValue();
                int stable = TrackerActivity.stable;
                // The second argument is false only when the low two bits equal 2, as for 2 or 6;
                // 3 gives true.
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    // The activity is wrapped in a TrackerScreenLambda and handed to y1.i_2.c with
                    // the constant -863566403. AppTheme then receives that result with false as
                    // its first argument.
                    androidx.appcompat.widget.AppThemeKt.AppTheme(false, y1.i_2.c(-863566403, new TrackerScreenLambda(trackerActivity), composer), composer, 48);
                } else {
                    composer.H();
                }
                return q80.w_2.a;
            default:
                MusterRecruitDashboardViewModel.RecruitDashboardState recruitDashboardState = (MusterRecruitDashboardViewModel.RecruitDashboardState) this._shipment;
                q1.p_2 composer2 = (q1.p_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.r(intValue2 & 1, (intValue2 & 3) != 2)) {
                    List<IterableEmbeddedMessage> embeddedMessages = recruitDashboardState.getEmbeddedMessages();
                    // The dp_24 dimension resource, read through l3.c_2.b, becomes the spacing
                    // argument.
                    float spacing = l3.c_2.b(composer2, R.dimen.dp_24);
                    // Remembers the click handler across recompositions.
                    Object handler = composer2.z();
                    // ClickHandlers(4) is built only while the slot still holds q1.p_2.a_2.a;
                    // every later pass reuses the stored instance.
                    if (handler == q1.p_2.a_2.a) {
                        handler = new ClickHandlers(4);
                        composer2.s(handler);
                    }
                    EmbeddedMessageComposablesKt.MessageCarousel(embeddedMessages, (f90.l_2) handler, spacing, composer2, 48);
                } else {
                    composer2.H();
                }
                return q80.w_2.a;
        }
    }
}
