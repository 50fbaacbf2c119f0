/*
 * Callback with no arguments that holds two objects read according to mode. Mode 0 asks a
 * ReferralStatusViewModel to redeem the referral code and then clears a v1_2 flag. Mode 1 builds
 * and returns a ConversationRepository from a source and a key manager. Any other mode passes a
 * SettingsItem to a Function1. first and second must have the types that their mode casts to.
 */
package app.compose.referrals;

import com.cymedor.android.features.referral.viewmodels.ReferralStatusViewModel;
import com.cymedor.android.features.elrador.newprofile.models.SettingsItem;

import conversations.ConversationRepository;
import conversations.ConversationSource;
import conversations.KeyManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui7.v1_2;

public final class ReferralActionRunner implements Function0 {
    public final int mode;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                ReferralStatusViewModel viewModel = (ReferralStatusViewModel) first;
                v1_2 flag = (v1_2) second;
                viewModel.redeemReferralCode();
                // The flag is cleared only after redeemReferralCode returns, so an exception there
                // leaves the flag as it was.
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                ConversationSource source = (ConversationSource) first;
                KeyManager keyManager = (KeyManager) second;
                // Every call in mode 1 builds a new repository; nothing is kept between calls.
                return new ConversationRepository(source, keyManager);
            }
            default: {
                Function1 receiver = (Function1) first;
                SettingsItem item = (SettingsItem) second;
                receiver.invoke(item);
                return Unit.INSTANCE;
            }
        }
    }

    public ReferralActionRunner(int i, Object obj, Object obj2) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
    }
}
