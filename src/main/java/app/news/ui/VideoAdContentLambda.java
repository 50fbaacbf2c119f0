/*
 * Wraps a video ad and an action callback. Its invoke ignores the integer argument and calls x_2.a
 * with the ad, the callback, the composer, and flags from hm.a_2.f(385).
 */
package app.news.ui;

import com.cymedor.android.data.model.news.VideoAd;

public final class VideoAdContentLambda implements f90.p_2 {
    public final VideoAd ad;
    public final f90.a_2 onAction;

    public VideoAdContentLambda(VideoAd videoAd, f90.a_2 function0, int i2) {
        this.ad = videoAd;
        this.onAction = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Integer) obj2).getClass();
        int changedFlags = hm.a_2.f(385);
        x_2.a(ad, onAction, composer, changedFlags);
        return q80.w_2.a;
    }
}
