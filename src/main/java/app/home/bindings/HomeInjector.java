/*
 * Contract that the generated activity component is cast to in order to inject a HomeActivity's
 * fields.
 */
package app.home.bindings;

import com.cymedor.android.features.home.HomeActivity;

public interface HomeInjector {
    void injectHomeActivity(HomeActivity homeActivity);
}
