/*
 * When the activity's context becomes available, runs the startup callback on the activity's
 * component once, passing the activity itself.
 */
package startup;

import app.ui4.ActivityEvent;

import com.cymedor.android.features.startup.MainActivity;

public final class StartupContextListener implements h.b_2 {
    public final HiltActivity activity;


    public StartupContextListener(HiltActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(ActivityEvent context) {
        HiltActivity hiltActivity = this.activity;
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            ((StartupCallback) hiltActivity.generatedComponent())
                    .onStartupComplete((MainActivity) hiltActivity);
        }
    }
}
