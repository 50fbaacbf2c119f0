/*
 * Connects a GeneratedComponentActivity to its generated component: when a context becomes
 * available, it casts the component to LetterHistoryActivityInjector and the host to
 * LetterHistoryActivity.
 */
package app.misc;

import app.ui4.ActivityEvent;
import com.cymedor.android.features.letter.history.LetterHistoryActivity;
import contextaware.OnContextAvailableListener;

public final class LetterHistoryInjectListener implements OnContextAvailableListener {
  public final GeneratedComponentActivity host;

  public LetterHistoryInjectListener(GeneratedComponentActivity generatedComponentActivity) {
    this.host = generatedComponentActivity;
  }

  // Injects the activity once, the first time a context becomes available.
  @Override
  public final void onContextAvailable(ActivityEvent activityEvent) {
    GeneratedComponentActivity activity = this.host;
    if (!activity.injected) {
      // The flag is set before injecting, so a repeat callback skips injection. A host that is not
      // a LetterHistoryActivity fails with ClassCastException after the flag is already set.
      activity.injected = true;
      ((LetterHistoryActivityInjector) activity.generatedComponent()).injectLetterHistoryActivity((LetterHistoryActivity) activity);
    }
  }
}
