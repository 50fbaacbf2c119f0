/*
 * Zero-argument factory whose result depends on variant: variant 0 reads o_2.a and returns null,
 * and any other value builds and returns a new ComposeFragment.
 */
package app.compose;

import app.compose.o_2;

import androidx.fragment.app.Fragment;

import app.compose.screens.ComposeFragment;

import com.cymedor.android.features.home.HomeActivity;

import app.ui7.u0_2;

public final class FragmentFactory implements f90.a_2 {
    public final int variant;

    public FragmentFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    u0_2 local = o_2.a;
                    return null;
                }
            default:
                {
                    int tabIndex = HomeActivity.DEFAULT_TAB_INDEX;
                    Fragment fragment = new ComposeFragment();
                    q80.j_2[] pairs = new q80.j_2[1];
                    // Arguments are set before the fragment is returned, so the Boolean false
                    // under key show_back_button, packed by f5.f_2.a from a one-element pair
                    // array, is already present when the caller receives it.
                    Boolean showBackButton = Boolean.FALSE;
                    pairs[0] = new q80.j_2<>("show_back_button", showBackButton);
                    fragment.setArguments(f5.f_2.a(pairs));
                    return fragment;
                }
        }
    }
}
