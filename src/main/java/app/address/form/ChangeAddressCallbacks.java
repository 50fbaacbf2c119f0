/*
 * One Function1 type handles five unrelated callbacks, picked by kind: saving an edited address,
 * writing text into an input session, matching an entry by key, selecting text at a pointer
 * position, and turning community navigation events into destinations.
 */
package app.address.form;

import app.core.BaseInjectableActivity;

import base.Unit;

import com.cymedor.android.common.address.model.Address;
import com.cymedor.android.community.ui.CommunityDestinations;
import com.cymedor.android.community.ui.CommunityViewModel;
import com.cymedor.android.features.settings.changeAddress.ChangeAddressActivity;
import com.cymedor.android.features.settings.changeAddress.ChangeAddressViewModel;

import app.postprocess.PlayerFlagListener;

import functions.Function1;

import geometry.PositionEvent;

import app.onboarding.PersonaMapper;

import app.navigation2.NavController;
import navigation.TimeCompletedCallback;

import runtime.EntryKey;
import runtime.KeyedEntry;

import selection.SelectionMode;

import app.comparators.ImeSession;
import app.comparators.ProductTitleUtil;

import textselection.TextSelectionManager;

public final class ChangeAddressCallbacks implements Function1 {
    public final int kind;
    public final Object target;

    public ChangeAddressCallbacks(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                BaseInjectableActivity activity = (ChangeAddressActivity) this.target;
                Address address = (Address) obj;
                int i = ChangeAddressActivity.STABILITY;
                // getClass() rejects a null address with NullPointerException before the view
                // model is touched.
                address.getClass();
                ((ChangeAddressViewModel) activity.getViewModel()).updateAddress(address);
                return Unit.INSTANCE;
            case 1:
                String text = (String) this.target;
                ImeSession session = (ImeSession) obj;
                // The session is prepared first, then receives the stored text.
                ProductTitleUtil.prepare(session);
                ProductTitleUtil.setText(text, session);
                return Unit.INSTANCE;
            case 2:
                EntryKey expected = (EntryKey) this.target;
                // Returns a Boolean that is true only when the entry's key equals the stored key.
                return ((KeyedEntry) obj).key.equals(expected);
            case 3:
                ((TextSelectionManager) this.target).select(((PositionEvent) obj).position, SelectionMode.Companion.DEFAULT);
                return Unit.INSTANCE;
            default:
                NavController navController = (NavController) this.target;
                CommunityViewModel.NavigationEvent state = (CommunityViewModel.NavigationEvent) obj;
                state.getClass();
                // OpenWebView navigates to a web view screen built from the event's access token.
                // OpenProfileForm navigates to the profile form screen with its completing-profile
                // flag.
                if (state instanceof CommunityViewModel.NavigationEvent.OpenWebView) {
                    CommunityDestinations.WebViewScreen screen = new CommunityDestinations.WebViewScreen(((CommunityViewModel.NavigationEvent.OpenWebView) state).accessToken);
                    navController.navigate(new PersonaMapper(2), screen);
                } else {
                    if (!(state instanceof CommunityViewModel.NavigationEvent.OpenProfileForm)) {
                        // Any other event type goes to PlayerFlagListener.fail, and the callback
                        // returns null instead of Unit.
                        PlayerFlagListener.fail();
                        return null;
                    }
                    CommunityDestinations.ProfileFormScreen screen2 = new CommunityDestinations.ProfileFormScreen(((CommunityViewModel.NavigationEvent.OpenProfileForm) state).isCompletingProfile);
                    // The profile form route passes TimeCompletedCallback(1) as the first navigate
                    // argument, while the web view route passes PersonaMapper(2).
                    navController.navigate(new TimeCompletedCallback(1), screen2);
                }
                return Unit.INSTANCE;
        }
    }
}
