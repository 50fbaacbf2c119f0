/*
 * Button-content lambda that shows the localized save string styled with field l of the
 * AppTypography from LocalTypography. The condition (changed & 17) != 16 is false only when bit 4
 * is set and bit 0 is clear, as with changed = 16; that case calls H() instead of drawing.
 */
package app.address.form;

import functions.Function3;
import lang.Unit;
import layout.ContentScope;
import material.AppTypography;
import app.ui6.LocalTypography;
import app.ui6.MaterialText;
import resources.StringResources;
import app.ui7.Composer;

public final class SaveButtonContent implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope columnScope = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        columnScope.getClass();
        if (composer.r(changed & 1, (changed & 17) != 16)) {
            MaterialText.b(StringResources.f(composer, com.cymedor.android.R.string.save), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.D(LocalTypography.a)).l, composer, 0, 0, 131070);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
