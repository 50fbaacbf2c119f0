/*
 * Lays out a referral-code prompt as a full-width container with spacing 16, holding
 * secondary-colored prompt text and a full-width button wired to onRedeem. The layout node is
 * emitted by hand. Its measure policy, locals, key hash and modifier are gathered first, then
 * written into the node between G() and t().
 */
package app.compose.referrals;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.R;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColorsV2;

import f2.Modifier;

import f90.Function0;
import f90.Function2;

import j0.b0_2;
import j0.d0_2;
import j0.k2_2;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.t2_2;
import app.ui6.u2_2;
import app.ui6.uj_2;

import m2.b1_2;

import app.ui7.Composer;
import app.ui7.l2_2;

import app.ui.lambda.d2_2;

import q80.Unit;

import app.ui8.ButtonComponents;

public final class ReferralCodeSection implements Function2 {
    /**
     * Handed unchanged to the button as its action.
     */
    public final Function0 onRedeem;

    public ReferralCodeSection(Function0 onRedeem) {
        this.onRedeem = onRedeem;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        int changed = (Integer)p2;

        // Gives false only when the force bit is clear and the low two bits equal 2. So changed=2
        // gives false, while 0 or 3 give true.
        boolean shouldExecute = (changed & 1) != 0 ? true : (changed & 3) != 2;
        if (composer.r(changed & 1, shouldExecute)) {
            Modifier.Companion companion = Modifier.Companion.b;
            Modifier modifier = d0.m.b(b_2.d(companion, 1.0f), ((t2_2)composer.D(u2_2.a)).n, b1_2.a);
            Modifier modifier2 = k2_2.f(modifier, 16);
            d0_2 measurePolicy = b0_2.a(j0.f_2.g(16), f2.d_2.a_2.n, composer, 54);
            // These are captured before the node opens because the setter calls after it store
            // them into the node.
            int compositeKeyHash = Long.hashCode(composer.m());
            l2_2 compositionLocalMap = composer.p();
            Modifier modifier3 = f2.i_2.c(modifier2, composer);

            // Emit the layout node holding the prompt text and the redeem button
            f3.e_2.v.getClass();
            e_2$a constructor = f3.e_2.a_2.b_4;
            // If composer.k() returns null, q1.l_2.b() is called and the method ends by throwing,
            // so no node is emitted.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            } else {
                composer.G();
                // composer.g() decides whether a new node is built from the constructor or the
                // existing one is reused through q(). In both cases the setters below update it.
                if (composer.g()) {
                    composer.d(constructor);
                } else {
                    composer.q();
                }
                b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
                b7.k_2.i(f3.e_2.a_2.e_4, compositionLocalMap, composer);
                b7.k_2.g(composer, compositeKeyHash, f3.e_2.a_2.g);
                b7.k_2.h(composer, f3.e_2.a_2.h);
                b7.k_2.i(f3.e_2.a_2.d_4, modifier3, composer);

                String message = l3.e_2.f(composer, R.string.referrals_have_referral_code);
                d2_2 textStyle = ((hm_2)composer.D(im_2.a)).j;
                uj_2.b(message, null, CymedorColorsV2.TextSecondary.getColor(composer, 6), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);

                Modifier modifier4 = b_2.d(companion, 1.0f);
                String redeemCode = l3.e_2.f(composer, R.string.referrals_redeem_code);
                ButtonComponents.INSTANCE.Button(redeemCode, this.onRedeem, false, modifier4, composer, 48, 4);
                // Closes the node opened by G(). It must stay after both children so the text and
                // the button belong to this layout.
                composer.t();
            }
        } else {
            composer.H();
        }
        return Unit.a;
    }
}
