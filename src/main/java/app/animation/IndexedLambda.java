/*
 * A one-argument callback whose index picks one of several small behaviors: three no-op cases that
 * return Unit, a ticket-type mapper, a lookup of the back-stack entry currently on screen, and the
 * keyframe setup for a stepwise rotation.
 */
package app.animation;

import base.Unit;
import functions.Function1;
import graphics.EasingCurves;
import io.intercom.android.sdk.blocks.lib.models.TicketType;
import io.intercom.android.sdk.m5.conversation.ui.components.LazyMessageListKt;
import navigation.BackStackEntryModel;
import navigation.NavEntry;

public final class IndexedLambda implements Function1 {
    public final int switchingField;

    public IndexedLambda(int index) {
        this.switchingField = index;
    }

    @Override
    public final Object invoke(Object arg) {
        int index = this.switchingField;
        switch (index) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return LazyMessageListKt.j((TicketType) arg);
            case 3:
                BackStackEntryModel navBackStackEntryModel = (BackStackEntryModel) arg;
                navBackStackEntryModel.getClass();
                NavEntry navEntry = navBackStackEntryModel.navEntry;
                // Returns the entry only when it exists and its destination id equals the graph's
                // current id; otherwise it returns null.
                return navEntry == null || navEntry.destination.id != navBackStackEntryModel.graph.currentId ? null : navEntry;
            case 4:
                return Unit.INSTANCE;
            default:
                PagerStateFactory.Config config = (PagerStateFactory.Config) arg;
                // The timeline runs 6000 ms. The value reaches 90 at 300 ms and holds until 1500,
                // reaches 180 by 1800 and holds until 3000, and so on. Each quarter step takes 300
                // ms and holds for 1200 ms, ending at 360 from 4800 to 6000.
                config.durationMillis = 6000;
                // Only this first keyframe is given the primary easing curve; the later keyframes
                // set no easing here.
                config.addKeyframe(300, Float.valueOf(90.0f)).easing = EasingCurves.PRIMARY;
                config.addKeyframe(1500, Float.valueOf(90.0f));
                config.addKeyframe(1800, Float.valueOf(180.0f));
                config.addKeyframe(3000, Float.valueOf(180.0f));
                config.addKeyframe(3300, Float.valueOf(270.0f));
                config.addKeyframe(4500, Float.valueOf(270.0f));
                config.addKeyframe(4800, Float.valueOf(360.0f));
                config.addKeyframe(6000, Float.valueOf(360.0f));
                return Unit.INSTANCE;
        }
    }
}
