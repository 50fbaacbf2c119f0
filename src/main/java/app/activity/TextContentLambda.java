/*
 * Passes its title, subtitle and modifier to RankImage, ignoring both the constructor's last int
 * and the int given to invoke.
 */
package app.activity;

import q80.w_2;

public final class TextContentLambda implements f90.p_2 {

    public final String title;
    public final String subtitle;
    public final f2.j_2 modifier;

    public TextContentLambda(String title, String subtitle, f2.j_2 modifier, int i) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Number) obj2).intValue();
        // The flag passed on is hm.a_2.f applied to 385, not any value received here.
        int intValue = hm.a_2.f(385);
        ChangeRankScreenKt.RankImage(intValue, modifier, title, subtitle, composer);
        return w_2.a;
    }
}
