/*
 * Two static helpers. One pushes an enabled flag to every ToggleListener in a list. The other
 * decides whether Sentry should start, refusing when mixed SDK versions are detected or when an
 * earlier setup outranks the new one.
 */
package app.payment.ui;

import app.tasks2.ToggleListener;

import diagnostics.ErrorReporter;

import io.sentry.f6_2;
import io.sentry.u6_2;
import io.sentry.v1_2;
import io.sentry.v2_2;

import java.util.ArrayList;

public final class SdkVersionGuard {
    public static final int NONE = 0;

    public static void dispatchUpdate(ArrayList arrayList, boolean value) {
        // The list is cast without a check, so an element that is not a ToggleListener throws
        // ClassCastException when the loop reaches it.
        for (ToggleListener listener : (ArrayList<ToggleListener>) arrayList) {
            listener.onEnabledChanged(value);
        }
    }

    public static boolean shouldInitialize(u6_2 defaultCompletion, u6_2 completionTask2, boolean contentPaired) {
        String str;
        // Only when io.sentry.util.m.a is false and the current detector is a v2_2 is it swapped
        // for a v1_2 built from the new options. The swap happens before the check below uses the
        // detector.
        if (!io.sentry.util.m.a && (completionTask2.getVersionDetector() instanceof v2_2)) {
            completionTask2.setVersionDetector(new v1_2(completionTask2));
        }
        if (completionTask2.getVersionDetector().b()) {
            completionTask2.getLogger().c(f6_2.ERROR, "Not initializing Sentry because mixed SDK versions have been detected.");
            // The same flag chooses which troubleshooting page the report names.
            if (io.sentry.util.m.a) {
                str = "https://docs.sentry.io/platforms/android/troubleshooting/mixed-versions";
            } else {
                str = "https://docs.sentry.io/platforms/java/troubleshooting/mixed-versions";
            }
            ErrorReporter.report(android.support.v4.media.a_2.a("Sentry SDK has detected a mix of versions. This is not supported and likely leads to crashes. Please always use the same version of all SDK modules (dependencies). See ", str, " for more details."));
            return false;
        }
        // Refuses when content is paired, an earlier setup exists, force-init is off and the
        // earlier priority ordinal is higher. Example: earlier ordinal 2 and new ordinal 1 give
        // false; equal ordinals allow initialisation.
        if (contentPaired && defaultCompletion != null && !completionTask2.isForceInit() && defaultCompletion.getInitPriority().ordinal() > completionTask2.getInitPriority().ordinal()) {
            return false;
        }
        return true;
    }
}
