/*
 * Zero-argument callback that picks one of six actions by index and casts target to the type that
 * action needs. The result type varies: a stored value, Unit, or the wrapped second address line.
 */
package app.ui.bridge;

import androidx.compose.runtime.MutableState;

import cf.h_2;

import com.cymedor.android.common.user.network.model.Subscription;
import com.cymedor.android.common.user.network.model.SubscriptionAddress;
import com.cymedor.android.features.multiphoto.LetterMultiPhotoViewModel;

import io.intercom.android.sdk.m5.conversation.ConversationViewModel;
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FunctionDispatcher implements Function0 {
    public final int index;
    public final Object target;

    public FunctionDispatcher(Object target2, int index2) {
        this.index = index2;
        this.target = target2;
    }

    @Override
    public final Object invoke() {
        // Indexes 2 and 4 run side effects and return Unit; the other indexes return a value
        // derived from target. A target of the wrong type throws ClassCastException.
        switch (this.index) {
            case 0:
                return ((EmptyClickHandler) this.target).value;
            case 1:
                return ConversationScreenKt.J((ConversationViewModel) this.target);
            case 2:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 3:
                return (d3.y_2) ((MutableState) this.target).getValue();
            case 4:
                ((LetterMultiPhotoViewModel) this.target).fetchLetterOptions();
                return Unit.INSTANCE;
            default:
                SubscriptionAddress subscriptionAddress = ((Subscription) this.target).getRecipientAddress();
                String line2;
                // Example: a subscription without a recipient address, or one whose line2 is null,
                // yields h_2.i("").
                if (subscriptionAddress == null || (line2 = subscriptionAddress.getLine2()) == null) {
                    line2 = "";
                }
                return h_2.i(line2);
        }
    }
}
