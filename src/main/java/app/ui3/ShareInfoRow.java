/*
 * Adapts ShareInfo to a two-argument function: invoke ignores the received Integer and passes the
 * stored type and modifier with hm.a_2.f(1); the changed constructor argument is not kept.
 */
package app.ui3;

import com.cymedor.android.features.referral.models.ShareInfoType;

import q80.w_2;

public final class ShareInfoRow implements f90.p_2 {
    public final ShareInfoType shareInfoType;
    public final f2.j_2 modifier;

    public ShareInfoRow(ShareInfoType shareInfoType, f2.j_2 modifier, int changed) {
        this.shareInfoType = shareInfoType;
        this.modifier = modifier;
    }

    @Override // f90.p_2
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2)obj;
        ((Integer)obj2).intValue();
        ShareInfoKt.ShareInfo(this.shareInfoType, this.modifier, composer, hm.a_2.f(1));
        return w_2.a;
    }
}
