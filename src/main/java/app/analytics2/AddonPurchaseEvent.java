/*
 * Builds analytics parameters for a purchased add-on. The add-on's price string becomes a number
 * used for both value and total_spend, and the item keys come from the title and
 * FunnelEvents.addonCategory. A campaign from the session's Branch data is added when present, and
 * the item bundle given at construction is attached last.
 */
package app.analytics2;

import android.os.BaseBundle;
import android.os.Bundle;

import com.cymedor.android.common.login.model.Addon;
import com.cymedor.android.core_library.analytics.parameters.BranchParams;

import kotlin.jvm.functions.Function1;

import java.util.regex.Pattern;

import kotlin.Unit;

import analytics.AnalyticsBuilder;
import kotlin.text.StringsKt;
import session.AppContext;

public final class AddonPurchaseEvent implements Function1 {

    public final Addon addon;

    public final Bundle bundle;

    public AddonPurchaseEvent(final Addon addon, final boolean b, final Bundle bundle) {
        this.addon = addon;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke(final Object o) {
        // Expects an AnalyticsBuilder; any other argument throws ClassCastException.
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
        // Text that still fails to parse after stripping, such as "Free", yields null and so a
        // value of 0.0, while "$49.00" yields 49.0.
        final Double parseDoubleOrNull = StringsKt.toDoubleOrNull(replaceAll);
        double n;
        if (parseDoubleOrNull != null) {
            n = parseDoubleOrNull;
        } else {
            n = 0.0;
        }
        analyticsBuilder.put("currency", "USD");
        delegate.putDouble("value", n);
        analyticsBuilder.put("item_id", addon.getTitle());
        analyticsBuilder.put("item_name", addon.getTitle());
        analyticsBuilder.put("item_category", FunnelEvents.addonCategory(addon));
        delegate.putDouble("total_spend", n);
        // The session's Branch JSON is parsed again on every invoke, so the campaign reflects the
        // session at event time.
        final String campaign = BranchParams.Parser.fromJson(AppContext.getSession().getBranchJson()).getCampaign();
        // An empty campaign is left out rather than sent as a blank key.
        if (campaign.length() > 0) {
            analyticsBuilder.put("campaign", campaign);
        }
        analyticsBuilder.addItems(new Bundle[] { this.bundle });
        return Unit.INSTANCE;
    }
}
