/*
 * Contract for injecting dependencies into a given ValvoRixActivity.
 */
package app.valvorix.nav;

import com.cymedor.android.valvorix.ui.ValvoRixActivity;

public interface ActivityInjector {
    void injectActivity(ValvoRixActivity valvoRixActivity);
}
