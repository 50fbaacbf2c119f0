/*
 * A component contract through which a LetterHistoryActivity is injected.
 */
package app.misc;

import com.cymedor.android.features.letter.history.LetterHistoryActivity;

public interface LetterHistoryActivityInjector {
  void injectLetterHistoryActivity(LetterHistoryActivity letterHistoryActivity);
}
