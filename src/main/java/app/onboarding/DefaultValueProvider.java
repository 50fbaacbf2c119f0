/*
 * Factory keyed by switching_field. Selector 0 returns cf.h_2.i(false), selector 1 returns
 * MessageComposerKt.n(), and any other selector returns Unit.
 */
package app.onboarding;

import io.intercom.android.sdk.m5.conversation.ui.components.composer.MessageComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class DefaultValueProvider implements Function0 {
    public final /* synthetic */ int switching_field;

    public /* synthetic */ DefaultValueProvider(int i) {
        this.switching_field = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return cf.h_2.i(false);
            case 1:
                return MessageComposerKt.n();
            default:
                return Unit.INSTANCE;
        }
    }
}
