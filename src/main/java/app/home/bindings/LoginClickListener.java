/*
 * Click listener that starts the content library login through the home view model; the clicked
 * view is ignored.
 */
package app.home.bindings;

import android.view.View;

import com.cymedor.android.features.home.HomeActivity;

public final class LoginClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public LoginClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View it) {
        this.activity.getViewModel().loginToContentLibrary();
    }
}
