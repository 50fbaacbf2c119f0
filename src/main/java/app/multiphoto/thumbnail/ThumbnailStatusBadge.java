/*
 * Calls ThumbnailRowKt.Thumbnail again with the stored content description, modifier and
 * ThumbnailStatus, passing hm.a_2.f(1) as flags.
 */
package app.multiphoto.thumbnail;

import com.cymedor.android.features.multiphoto.ThumbnailStatus;

import q80.w_2;

public final class ThumbnailStatusBadge implements f90.p_2 {
    public final String contentDescription;
    public final f2.j_2 modifier;
    public final ThumbnailStatus status;

    public ThumbnailStatusBadge(String contentDescription, f2.j_2 modifier, ThumbnailStatus status, int mask) {
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.status = status;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        q1.p_2 composer = (q1.p_2) o;
        ((Integer) o1).getClass();
        int changed = hm.a_2.f(1);
        ThumbnailRowKt.Thumbnail(contentDescription, modifier, status, composer, changed);
        return w_2.a;
    }
}
