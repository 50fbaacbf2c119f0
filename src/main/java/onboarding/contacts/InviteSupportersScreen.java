/*
 * Top-level content for the invite-supporters fragment: it wraps an InviteSupportersContent for
 * the stored fragment with y1.i_2.c under key -1591304556 and renders it inside AppTheme with
 * false and flags 48.
 */
package onboarding.contacts;

import com.cymedor.android.feature_onboarding.ui.invite_supporters.FragmentInviteSupporters;

public final class InviteSupportersScreen implements f90.p_2 {
    public final FragmentInviteSupporters fragment;

    public InviteSupportersScreen(FragmentInviteSupporters fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        q1.p_2 composer = (q1.p_2) composerObj;
        int changed = (Integer) changedObj;
        // When composer.r returns false, only composer.H runs, and neither the theme nor the
        // content is created.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            FragmentInviteSupporters fragment = this.fragment;
            androidx.appcompat.widget.AppThemeKt.AppTheme(false, y1.i_2.c(-1591304556, new InviteSupportersContent(fragment), composer), composer, 48);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
