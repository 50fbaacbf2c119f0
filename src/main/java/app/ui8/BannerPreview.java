/*
 * Lets a CymedorBanner instance be invoked as a two-argument function. showInfoBanner is called on
 * it with the composer supplied to invoke.
 */
package app.ui8;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.cymedor.android.designsystem.lib.compose.components.CymedorBanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders the stored text and modifier through CymedorBanner.showInfoBanner. The flag value is
 * always hm.a_2.f(49), whatever the constructor received.
 */
public final class BannerPreview implements Function2 {
    public final CymedorBanner banner;
    public final String text;
    public final Modifier modifier;

    public BannerPreview(CymedorBanner cymedorBanner, String str, Modifier modifier, int i) {
        this.banner = cymedorBanner;
        this.text = str;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int f = hm.a_2.f(49);
        // The composer comes from invoke's first argument; obj2 is not read.
        this.banner.showInfoBanner(this.text, this.modifier, composer, f);
        return Unit.INSTANCE;
    }
}
