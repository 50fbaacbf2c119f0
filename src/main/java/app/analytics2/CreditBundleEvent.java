/*
 * Builds analytics parameters for a letter credit bundle. Value and total_spend come from
 * FunnelEvents.parsePrice and parseTotalPrice, and the bundle's tax string is cleaned and parsed
 * into a tax amount. Item keys use the bundle id and title under a fixed "Letter Bundle" category,
 * and the item bundle from the constructor is attached.
 */
package app.analytics2;

import android.os.BaseBundle;
import android.os.Bundle;

import com.cymedor.android.common.wallet.network.model.CreditBundle;

import kotlin.jvm.functions.Function1;

import java.util.regex.Pattern;

import kotlin.Unit;

import analytics.AnalyticsBuilder;
import kotlin.text.StringsKt;

public final class CreditBundleEvent implements Function1 {

    public final CreditBundle creditBundle;

    public final Bundle bundle;

    public CreditBundleEvent(final CreditBundle creditBundle, final boolean b, final Bundle bundle) {
        this.creditBundle = creditBundle;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke(final Object o) {
        // The argument must be an AnalyticsBuilder or the cast throws.
        final AnalyticsBuilder analyticsBuilder = (AnalyticsBuilder) o;
        analyticsBuilder.put("currency", "USD");
        final CreditBundle creditBundle = this.creditBundle;
        final double price = FunnelEvents.parsePrice(creditBundle);
        final BaseBundle delegate = analyticsBuilder.bundle;
        // Stored as a double directly on the underlying bundle.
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
        // A tax of "$1,250.00" becomes "1250.00" and then 1250.0, while text that still fails to
        // parse, such as "N/A", yields 0.0.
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
        // total_spend is computed separately by parseTotalPrice rather than reusing the value
        // price, unlike the add-on events.
        delegate.putDouble("total_spend", FunnelEvents.parseTotalPrice(creditBundle));
        analyticsBuilder.addItems(new Bundle[] { this.bundle });
        return Unit.INSTANCE;
    }
}
