/*
 * Builds analytics parameters for a purchased gift card option. Value is the parsed fee total, and
 * total_spend adds the card's face value to that fee. Item keys come from FunnelEvents helpers
 * under "Gift Card", a Branch campaign from the session is added when non-empty, and the item
 * bundle from the constructor is attached last.
 */
package app.analytics2;

import android.os.BaseBundle;
import android.os.Bundle;

import com.cymedor.android.common.letter.model.GiftCardPurchaseOption;
import com.cymedor.android.core_library.analytics.parameters.BranchParams;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import logging.LogTag;
import analytics.AnalyticsBuilder;
import kotlin.text.StringsKt;
import session.AppContext;

public final class GiftCardPurchaseEvent implements Function1 {

    public final GiftCardPurchaseOption option;

    public final Bundle bundle;

    public GiftCardPurchaseEvent(final GiftCardPurchaseOption option, final boolean b, final Bundle bundle) {
        this.option = option;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke(final Object o) {
        // Expects an AnalyticsBuilder; any other argument throws ClassCastException.
        final AnalyticsBuilder analyticsBuilder = (AnalyticsBuilder) o;
        analyticsBuilder.put("currency", "USD");
        final LogTag tag = FunnelEvents.defaultParams;
        final GiftCardPurchaseOption option = this.option;
        // Parsed without removing "$" or ",", so "1,000" or "$3" yields null and a value of 0.0.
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
        // For a fee of "3.00" and a value of 50, total_spend is 53.0.
        delegate.putDouble("total_spend", doubleValue2 + option.getValue());
        // The campaign is read from the session's Branch JSON at invoke time and omitted when
        // empty.
        final String campaign = BranchParams.Parser.fromJson(AppContext.getSession().getBranchJson()).getCampaign();
        if (campaign.length() > 0) {
            analyticsBuilder.put("campaign", campaign);
        }
        analyticsBuilder.addItems(new Bundle[] { this.bundle });
        return Unit.INSTANCE;
    }
}
