/*
 * Runs one of two no-argument actions chosen by kind. Kind 0 casts source to CreditBundle and
 * passes it to a one-argument callback held in target. Any other kind asks a VerificationViewModel
 * to send a code to the national number held in a v1_2 state.
 */
package app.newsletter.addons;

import app.ui8.PhoneNumberState;

import com.cymedor.android.common.wallet.network.model.CreditBundle;
import com.cymedor.android.features.phoneverification.viewmodels.VerificationViewModel;

import app.ui7.v1_2;

public final class DispatchAction implements f90.a_2 {
	public final int kind;
	public final Object target;
	public final Object source;

	public DispatchAction(int i, Object obj, Object obj2) {
		this.kind = i;
		this.target = obj;
		this.source = obj2;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				((f90.l_2) this.target).invoke((CreditBundle) this.source);
				return q80.w_2.a;
			default:
				((VerificationViewModel) this.target).sendVerificationCode(((PhoneNumberState) ((v1_2) this.source).getValue()).nationalNumber);
				return q80.w_2.a;
		}
	}
}
