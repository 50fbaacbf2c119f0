/*
 * Supplies a new LetterDashboardFragment each time it is invoked, so every caller gets its own
 * instance.
 */
package app.home.bindings;

import com.cymedor.android.features.home.letterDashboard.LetterDashboardFragment;

import app.functions.Function0;

public final class LetterDashboardFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new LetterDashboardFragment();
    }
}
