/*
 * Builds analytics parameters for a gift card purchase option. The option's fee total, parsed as a
 * number, becomes value, and total_spend is that fee plus the card's face value. Item id and name
 * come from FunnelEvents helpers under a "Gift Card" category, and the item bundle from the
 * constructor is attached.
 */
package app.analytics2;

import android.os.BaseBundle;
import android.os.Bundle;

import com.cymedor.android.common.letter.model.GiftCardPurchaseOption;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import logging.LogTag;
import analytics.AnalyticsBuilder;
import kotlin.text.StringsKt;

public final class GiftCardEvent implements Function1 {

    public final GiftCardPurchaseOption option;

    public final Bundle bundle;

    public GiftCardEvent(final GiftCardPurchaseOption option, final boolean b, final Bundle bundle) {
        this.option = option;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke(final Object o) {
        final AnalyticsBuilder analyticsBuilder = (AnalyticsBuilder) o;
        analyticsBuilder.put("currency", "USD");
        final LogTag tag = FunnelEvents.defaultParams;
        final GiftCardPurchaseOption option = this.option;
        // The fee text is parsed as is, with no "$" or "," stripping, so "$2.50" parses to null
        // and counts as 0.0 while "2.50" gives 2.5.
        final Double parseDoubleOrNull = StringsKt.toDoubleOrNull(option.getFeeTotal());
        double doubleValue;
        if (parseDoubleOrNull != null) {
            doubleValue = parseDoubleOrNull;
        } else {
            doubleValue = 0.0;
        }
        final BaseBundle delegate = analyticsBuilder.bundle;
        delegate.putDouble("value", doubleValue);
        analyticsBuilder.put("item_id", FunnelEvents.giftCardItemId(option));
        analyticsBuilder.put("item_name", FunnelEvents.giftCardItemName(option));
        analyticsBuilder.put("item_category", "Gift Card");
        final Double parseDoubleOrNull2 = StringsKt.toDoubleOrNull(option.getFeeTotal());
        double doubleValue2;
        if (parseDoubleOrNull2 != null) {
            doubleValue2 = parseDoubleOrNull2;
        } else {
            doubleValue2 = 0.0;
        }
        // With a fee of "2.50" and a value of 25, total_spend is 27.5.
        delegate.putDouble("total_spend", doubleValue2 + option.getValue());
        analyticsBuilder.addItems(new Bundle[] { this.bundle });
        return Unit.INSTANCE;
    }
}
