/*
 * Declares the single injection entry point that LetterDashboardFragmentBase calls from onAttach.
 */
package app.inbox;

import com.cymedor.android.features.home.letterDashboard.LetterDashboardFragment;

public interface LetterDashboardInjector {
    void inject(LetterDashboardFragment fragment);
}
