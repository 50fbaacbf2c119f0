/*
 * Shares a referral link through the system share sheet and logs an analytics event. On each call
 * it formats messageFormat with the referral link and puts the text in an ACTION_SEND plain-text
 * intent wrapped in a chooser. It then logs a "referral_end" content event whose bundle carries
 * the OTHER channel name, and finally starts the chooser from the stored context.
 */
package app.compose.referrals;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cymedor.android.core_library.constants.ChannelType;
import com.cymedor.android.features.referral.viewmodels.ReferralStatusViewModel;

import java.util.Arrays;

import app.analytics2.AnalyticsEvent;
import app.analytics2.EventRequest;
import app.analytics2.FirebaseEventSender;
import app.analytics2.FunnelEvents;

import x30.LogTag;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareReferralAction implements Function0 {
    public final String messageFormat;
    public final ReferralStatusViewModel.ReferralStatusData referral;
    public final FirebaseEventSender analytics;
    public final Context context;

    @Override
    public final Object invoke() {
        Object[] formatArgs = {this.referral.getReferralLink()};
        // Exactly one argument, the link, is supplied: "Join me: %s" with link L gives "Join me:
        // L". A second specifier throws MissingFormatArgumentException.
        String message = String.format(this.messageFormat, Arrays.copyOf(formatArgs, 1));
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", message);
        intent.setType("text/plain");
        // With a null title the chooser uses the platform's default heading.
        Intent chooser = Intent.createChooser(intent, null);
        LogTag logTag = FunnelEvents.INSTANCE.getDefaultParams();
        ChannelType type = ChannelType.OTHER;
        Bundle bundle = new Bundle();
        // The channel is always ChannelType.OTHER here, whatever app the user picks from the
        // chooser.
        bundle.putString("channel", type.getChannelName());
        EventRequest request = new EventRequest(new AnalyticsEvent.ContentEvent("referral_end", null, null, bundle), null);
        // The event is logged before startActivity, so it is recorded even if starting the chooser
        // throws.
        this.analytics.logEvent(request);
        this.context.startActivity(chooser);
        return Unit.INSTANCE;
    }

    public ShareReferralAction(String messageFormat, ReferralStatusViewModel.ReferralStatusData referralStatusData, FirebaseEventSender firebaseEventSender, Context context) {
        this.messageFormat = messageFormat;
        this.referral = referralStatusData;
        this.analytics = firebaseEventSender;
        this.context = context;
    }
}
