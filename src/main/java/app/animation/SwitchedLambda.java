/*
 * A one-argument callback that selects by index: wrap a float in a ProductGroup, pick a slide
 * transition pair from a segment's direction, map a string through a message-list helper, or point
 * a request spec at the default URL.
 */
package app.animation;

import base.Unit;
import config.CtaType;
import functions.Function1;
import io.intercom.android.sdk.m5.conversation.ui.components.MessageListKt;
import app.onboarding.MultiCaseMapper;
import requests.RequestSpec;
import transitions.ContentTransitions;
import transitions.SlideTransitions;
import transitions.TransitionSegment;

public final class SwitchedLambda implements Function1 {
    public final int switchingField;

    public SwitchedLambda(int index) {
        this.switchingField = index;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.switchingField) {
            case 0:
                return new ProductGroup(((Float) arg).floatValue());
            case 1:
                StateTransition.Segment segment = (TransitionSegment) arg;
                segment.getClass();
                // When the initial value exceeds the target, as when moving from 2 to 1, the first
                // slide-in/slide-out pair is used; moving from 1 to 2, or staying equal, uses the
                // second pair.
                return ((Number) segment.initial()).intValue() > ((Number) segment.target()).intValue()
                        ? ContentTransitions.combine(SlideTransitions.slideIn(new MultiCaseMapper(0), 1), SlideTransitions.slideOut(new WorkDatabaseFunction(1), 1))
                        : ContentTransitions.combine(SlideTransitions.slideIn(new ValueMapper(1), 1), SlideTransitions.slideOut(new MultiCaseMapper(0), 1));
            case 2:
                return MessageListKt.j((String) arg);
            default:
                RequestSpec requestSpec = (RequestSpec) arg;
                requestSpec.getClass();
                String url = CtaType.DEFAULT_URL;
                // Both getClass calls throw NullPointerException on a null spec or URL before the
                // spec is changed.
                url.getClass();
                requestSpec.url = url;
                return Unit.INSTANCE;
        }
    }
}
