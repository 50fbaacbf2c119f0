/*
 * Lists the call-to-action kinds a badge can carry and maps some of them to Intents.
 * IntentFactory.create sends flight and hotel bookings to HomeActivity tab 3, and referrals to tab
 * 2 with the referrals option. Letter writing gets an Intent from LetterNavigatorFactory with the
 * sender and recipient set. DISMISS, SHARE, SHOP and WEEKLY_UPDATES get null, so callers must
 * handle a missing Intent.
 */
package com.cymedor.android.model;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;

import com.cymedor.android.activities.main.HomeActivity;

import letters.LetterNavigatorFactory;

@Keep
public enum CallToAction {
    BOOK_FLIGHT,
    BOOK_HOTEL,
    DISMISS,
    REFER_FRIENDS,
    WRITE_LETTER,
    SHARE, SHOP, WEEKLY_UPDATES;

    /**
     * A shared, non-final factory instance reached through CallToAction.FACTORY.
     */
    public static CallToAction.IntentFactory FACTORY = new CallToAction.IntentFactory();

    public static class IntentFactory {

        public Intent create(final Context context, final CallToAction cta) {
            switch (cta) {
                case BOOK_FLIGHT:
                    return new HomeActivity.IntentBuilder(context)
                            .withTabPosition(3)
                            .build();
                case BOOK_HOTEL:
                    return new HomeActivity.IntentBuilder(context)
                            .withTabPosition(3)
                            .build();
                case REFER_FRIENDS:
                    return new HomeActivity.IntentBuilder(context)
                            .withTabPosition(2)
                            .withReferrals()
                            .build();
                case WRITE_LETTER:
                    return LetterNavigatorFactory.builder(context)
                            .withSender()
                            .withRecipient()
                            .create(context);
                default:
                    return null;
            }
        }
    }

}
