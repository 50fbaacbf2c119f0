/*
 * Builds the analytics parameters for an add-on item. Invoked with an AnalyticsBuilder, it turns
 * the add-on's price string into a number and writes currency, value, item and category keys, plus
 * a total_spend equal to that price. It then attaches the item bundle given at construction.
 */
package app.analytics2;

import android.os.BaseBundle;
import android.os.Bundle;

import com.cymedor.android.common.login.model.Addon;

import kotlin.jvm.functions.Function1;

import java.util.regex.Pattern;

import kotlin.Unit;

import analytics.AnalyticsBuilder;
import kotlin.text.StringsKt;

public final class AddonEvent implements Function1 {

    public final Addon addon;

    public final Bundle bundle;

    public AddonEvent(final Addon addon, final boolean b, final Bundle bundle) {
        this.addon = addon;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke(final Object o) {
        // The argument must be an AnalyticsBuilder; anything else fails with a ClassCastException.
        final AnalyticsBuilder analyticsBuilder = (AnalyticsBuilder) o;
        final BaseBundle delegate = analyticsBuilder.bundle;
        final Addon addon = this.addon;
        final String price = addon.getPrice();
        String replaceAll;
        // strip "$" and "," so the price parses as a number; empty or missing prices count as 0
        cleanPrice:
        {
            if (price != null) {
                final CharSequence charSequence = price;
                if (charSequence.length() != 0) {
                    replaceAll = Pattern.compile("[$,]").matcher(price).replaceAll("");
                    break cleanPrice;
                }
            }
            replaceAll = "0";
        }
        // Text that is still non-numeric after stripping, such as "Free", gives null here and
        // falls back to 0.0, while "$1,299.99" becomes "1299.99" and then 1299.99.
        final Double parseDoubleOrNull = StringsKt.toDoubleOrNull(replaceAll);
        double n;
        if (parseDoubleOrNull != null) {
            n = parseDoubleOrNull;
        } else {
            n = 0.0;
        }
        analyticsBuilder.put("currency", "USD");
        // Written straight into the builder's bundle so the amount is kept as a double.
        delegate.putDouble("value", n);
        analyticsBuilder.put("item_id", addon.getTitle());
        analyticsBuilder.put("item_name", addon.getTitle());
        analyticsBuilder.put("item_category", FunnelEvents.addonCategory(addon));
        delegate.putDouble("total_spend", n);
        analyticsBuilder.addItems(new Bundle[] { this.bundle });
        return Unit.INSTANCE;
    }
}
