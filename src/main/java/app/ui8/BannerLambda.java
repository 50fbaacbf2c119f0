/*
 * Captures a CymedorBanner with a title, a j_2 icon and a message. On invocation it calls the
 * banner's showExceptionBanner with them and a flag built from the stored changed value.
 */
package app.ui8;

import com.cymedor.android.designsystem.lib.compose.components.CymedorBanner;
import f2.j_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui7.p_2;

public final class BannerLambda implements Function2 {
    public final CymedorBanner banner;
    public final String title;
    public final j_2 icon;
    public final String message;
    public final int changed;

    // Constructor
    public BannerLambda(CymedorBanner banner, String title, j_2 icon, String message, int changed) {
        this.banner = banner;
        this.title = title;
        this.icon = icon;
        this.message = message;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        p_2 composer = (p_2) composerObj;
        int unused = ((Integer) intObj).intValue();

        // Sets the low bit before hm.a_2.f, so a stored changed of 0 enters it as 1.
        int newChanged = hm.a_2.f(changed | 1);

        // showExceptionBanner takes the flag first and the p_2 argument last, unlike the order of
        // the fields.
        banner.showExceptionBanner(newChanged, icon, title, message, composer);

        return Unit.INSTANCE;
    }
}
