/*
 * Draws the image for the page index given as the second invoke argument. The string at that index
 * in urls goes through APIClientKt.toMediaUrl into coil3.compose.e_2.b, along with the fill
 * modifier and SnackbarPreviews.AvatarPreview.
 */
package app.ui8;

import androidx.compose.foundation.layout.FillElement;

import com.cymedor.android.common.data.network.APIClientKt;

import java.util.List;

public final class MediaUrlImageContent implements f90.r_2 {
    public final List urls;

    public MediaUrlImageContent(List list) {
        this.urls = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int page = (Integer) obj2;
        q1.p_2 composer = (q1.p_2) obj3;
        FillElement fillModifier = androidx.compose.foundation.layout.b_2.c;
        // An index outside urls makes List.get throw IndexOutOfBoundsException, and a non-String
        // element throws ClassCastException.
        coil3.compose.e_2.b(APIClientKt.toMediaUrl((String) this.urls.get(page)), null, fillModifier, SnackbarPreviews.AvatarPreview, d3.j_2.a_2.a, composer, 25008, 48, 63464);
        return q80.w_2.a;
    }
}
