/*
 * Packs two unrelated callbacks behind one two-argument invoke, and the kind set by the
 * constructor picks between them. Kind 0 draws the BundleOptionsHeader divider with the stored
 * modifier. Kind 1 hands two strings to the wallet view model's addGiftCard, together with an
 * AddGiftCardCallback bound to the stored fragment.
 */
package app.newsletter.addons;

import app.functions2.AddGiftCardCallback;

import com.cymedor.android.feature_wallet.ui.fragment.AddGiftCardFragment;
import com.cymedor.android.feature_wallet.viewmodel.MyWalletScreenViewModel;

public final class AddGiftCardAction implements f90.p_2 {
	/**
	 * Picks the branch in invoke: 0 comes from the modifier constructor and 1 from the fragment
	 * constructor, and invoke casts owner to match.
	 */
	public final int kind;
	public final Object owner;

	public AddGiftCardAction(f2.j_2 modifier2, int i) {
		this.kind = 0;
		this.owner = modifier2;
	}

	public AddGiftCardAction(AddGiftCardFragment addGiftCardFragment) {
		this.kind = 1;
		this.owner = addGiftCardFragment;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.kind) {
			case 0:
				f2.j_2 modifier = (f2.j_2) this.owner;
				q1.p_2 composer = (q1.p_2) obj;
				((Integer) obj2).getClass();
				BundleOptionsHeader.showDivider(modifier, composer, hm.a_2.f(1));
				return q80.w_2.a;
			default:
				AddGiftCardFragment addGiftCardFragment = (AddGiftCardFragment) this.owner;
				String str = (String) obj;
				String str2 = (String) obj2;
				// Calling getClass on a null string throws NullPointerException, so addGiftCard is
				// only reached with two non-null strings.
				str.getClass();
				str2.getClass();
				((MyWalletScreenViewModel) addGiftCardFragment.viewModel$delegate.getValue()).addGiftCard(str, str2, new AddGiftCardCallback(addGiftCardFragment, 1));
				return q80.w_2.a;
		}
	}
}
