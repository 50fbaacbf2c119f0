/*
 * Renders one of three screens chosen by kind. 0 calls TrackerActivity.TrackingScreenContent, 1
 * calls EmbeddedMessagesKt.MessageList, and any other value calls SettingsScreenKt.SettingsScreen.
 * The events and modifier fields are untyped and each branch casts them, so they must hold the
 * types that kind expects.
 */
package app.letter.tracking;

import com.cymedor.android.features.letter.tracking.TrackerActivity;
import com.cymedor.android.features.settings.SettingsViewModel;

import app.messaging.SettingsItemClickHandler;
import app.compose5.EmbeddedMessagesKt;
import settings.SettingsScreenKt;

import java.util.List;

public final class ContentLambda implements f90.p_2 {
    public final int kind;
    public final Object events;
    public final Object modifier;

    /**
     * Fixes kind to 1 for the message list. The list goes in modifier and the handler in events,
     * and the int argument is ignored.
     */
    public ContentLambda(List list, int i, f90.l_2 handler) {
        this.kind = 1;
        this.modifier = list;
        this.events = handler;
    }

    /**
     * General form: the int argument is ignored and kind alone picks the branch in invoke.
     */
    public ContentLambda(Object events, int i, int kind, Object modifier) {
        this.kind = kind;
        this.events = events;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                TrackerActivity trackerActivity = (TrackerActivity) this.events;
                List list = (List) this.modifier;
                q1.p_2 composer = (q1.p_2) obj;
                ((Integer) obj2).intValue();
                int stable = TrackerActivity.stable;
                trackerActivity.TrackingScreenContent(list, composer, hm.a_2.f(1));
                return q80.w_2.a;
            case 1:
                List list2 = (List) this.modifier;
                f90.l_2 handler = (f90.l_2) this.events;
                q1.p_2 composer2 = (q1.p_2) obj;
                ((Integer) obj2).intValue();
                // This branch passes 49 to hm.a_2.f; the other two branches pass 1.
                EmbeddedMessagesKt.MessageList(list2, handler, composer2, hm.a_2.f(49));
                return q80.w_2.a;
            default:
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.events;
                SettingsItemClickHandler settingsItemClickHandler = (SettingsItemClickHandler) this.modifier;
                q1.p_2 composer3 = (q1.p_2) obj;
                ((Integer) obj2).intValue();
                SettingsScreenKt.SettingsScreen(settingsViewModel, settingsItemClickHandler, composer3, hm.a_2.f(1));
                return q80.w_2.a;
        }
    }
}
