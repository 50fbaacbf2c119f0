/*
 * Runs one of two stored actions when invoked with no arguments. In case 0, target is a
 * one-argument callback that receives the argument cast to ShippingOption. Any other caseIndex
 * calls ConversationRepository.a with the target and argument cast to their expected types.
 */
package app.checkout;

import com.cymedor.android.valvorix.data.models.ShippingOption;

import io.intercom.android.sdk.m5.conversation.data.ConversationRepository;

public final class ShippingOptionSelector implements f90.a_2 {
    public final int caseIndex;
    public final Object target;
    public final Object argument;

    public ShippingOptionSelector(int caseIndex, Object target, Object argument) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                ((f90.l_2) this.target).invoke((ShippingOption) this.argument);
                return q80.w_2.a;
            default:
                // The default case returns whatever ConversationRepository.a returns.
                return ConversationRepository.a((ConversationRepository) this.target, (dc0.h0_2) this.argument);
        }
    }
}
