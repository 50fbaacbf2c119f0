/*
 * Packs three zero-argument actions into one Function0, chosen by the switchingField index given
 * at construction, with target cast to whatever type that case needs. Case 0 finishes a
 * ValvoRixActivity, case 1 returns uh0.a applied to a PlacesResult.Success payload, and any other
 * index opens the inbox bottom sheet from a LetterDashboardFragment.
 */
package app.valvorix.nav;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.google.android.libraries.places.internal.uh0;
import com.cymedor.android.valvorix.ui.ValvoRixActivity;
import com.cymedor.android.features.home.letterDashboard.LetterDashboardFragment;

import app.inbox.InboxBottomSheet;

import functions.Function0;
import lang.Unit;
import places.PlacesResult;

public final class ActionDispatcher0 implements Function0 {
    public final int switchingField;
    public final Object target;

    public ActionDispatcher0(Object obj, int i) {
        this.switchingField = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // A target of the wrong type for the chosen index fails with ClassCastException at the
        // cast, before any action runs.
        switch (this.switchingField) {
            case 0:
                Activity valvoRixActivity = (ValvoRixActivity) this.target;
                int i = ValvoRixActivity.DEFAULT_FLAGS;
                valvoRixActivity.finish();
                return Unit.INSTANCE;
            case 1:
                return uh0.a(((PlacesResult.Success) this.target).getPayload());
            default:
                Fragment fragment = (LetterDashboardFragment) this.target;
                // Shows the inbox sheet only if it is not already attached.
                if (fragment.getChildFragmentManager().findFragmentByTag("inbox_bottom_sheet") == null) {
                    // The same tag is used for lookup and show, so a repeated call finds this
                    // sheet and skips it.
                    new InboxBottomSheet().show(fragment.getChildFragmentManager(), "inbox_bottom_sheet");
                }
                return Unit.INSTANCE;
        }
    }
}
