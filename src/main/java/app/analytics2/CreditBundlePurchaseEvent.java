/*
 * Builds analytics parameters for a purchased letter credit bundle. Price, parsed tax and total
 * come from the bundle, and item keys use its id and title under "Letter Bundle". The item bundle
 * from the constructor is attached, after which an optional coupon and the session's Branch
 * campaign are added when available.
 */
package app.analytics2;

import android.os.BaseBundle;
import android.os.Bundle;

import com.cymedor.android.common.wallet.network.model.CreditBundle;
import com.cymedor.android.core_library.analytics.parameters.BranchParams;

import kotlin.jvm.functions.Function1;

import java.util.regex.Pattern;

import kotlin.Unit;

import analytics.AnalyticsBuilder;
import kotlin.text.StringsKt;
import session.AppContext;

public final class CreditBundlePurchaseEvent implements Function1 {

    public final CreditBundle creditBundle;

    public final Bundle bundle;

    public final String coupon;

    /**
     * The argument order differs from the other event classes here: the item bundle comes second
     * and the boolean last.
     */
    public CreditBundlePurchaseEvent(final CreditBundle creditBundle, final Bundle bundle, final String coupon, final boolean b) {
        this.creditBundle = creditBundle;
        this.bundle = bundle;
        this.coupon = coupon;
    }

    @Override
    public final Object invoke(final Object o) {
        // Expects an AnalyticsBuilder; other types throw ClassCastException.
        final AnalyticsBuilder analyticsBuilder = (AnalyticsBuilder) o;
        analyticsBuilder.put("currency", "USD");
        final CreditBundle creditBundle = this.creditBundle;
        final double price = FunnelEvents.parsePrice(creditBundle);
        final BaseBundle delegate = analyticsBuilder.bundle;
        delegate.putDouble("value", price);
        final String taxAmount = creditBundle.getTax().getTaxAmount();
        String replaceAll;
        // strip "$" and "," so the tax parses as a number; empty or missing amounts count as 0
        cleanTax:
        {
            if (taxAmount != null) {
                final CharSequence charSequence = taxAmount;
                if (charSequence.length() != 0) {
                    replaceAll = Pattern.compile("[$,]").matcher(taxAmount).replaceAll("");
                    break cleanTax;
                }
            }
            replaceAll = "0";
        }
        // "$3,000.50" becomes "3000.50" and then 3000.5, while text that still fails to parse,
        // such as "N/A", gives 0.0.
        final Double parseDoubleOrNull = StringsKt.toDoubleOrNull(replaceAll);
        double doubleValue;
        if (parseDoubleOrNull != null) {
            doubleValue = parseDoubleOrNull;
        } else {
            doubleValue = 0.0;
        }
        delegate.putDouble("tax", doubleValue);
        analyticsBuilder.put("item_id", creditBundle.getId());
        analyticsBuilder.put("item_name", creditBundle.getTitle());
        analyticsBuilder.put("item_category", "Letter Bundle");
        delegate.putDouble("total_spend", FunnelEvents.parseTotalPrice(creditBundle));
        analyticsBuilder.addItems(new Bundle[] { this.bundle });
        final String coupon = this.coupon;
        // A null coupon is skipped, but an empty string is still sent as the coupon value.
        if (coupon != null) {
            analyticsBuilder.put("coupon", coupon);
        }
        // Parsed from the session's Branch JSON on each invoke; an empty campaign is not sent.
        final String campaign = BranchParams.Parser.fromJson(AppContext.getSession().getBranchJson()).getCampaign();
        if (campaign.length() > 0) {
            analyticsBuilder.put("campaign", campaign);
        }
        return Unit.INSTANCE;
    }
}
