/*
 * Renders a ThemedComponents toggle card titled with the weekly updates screen title string. It
 * passes the stored onToggle as the callback and true as the third argument. When composer.r
 * rejects the changed flags, it calls composer.H instead.
 */
package app.compose.screens2;

import app.ui8.ThemedComponents;

import com.cymedor.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenTitleContent implements Function2 {
  public final Function0 onToggle;

  public ScreenTitleContent(Function0 onToggle) {
    this.onToggle = onToggle;
  }

  public final Object invoke(Object obj, Object changedArg) {
    q1.p_2 composer = (q1.p_2) obj;
    int changed = (Integer) changedArg;

    if (composer.r(changed & 1, (changed & 3) != 2)) {
      String titleText = l3.e_2.f(composer, R.string.weekly_updates_screen_title);

      ThemedComponents.Instance.ToggleCard(
          null,
          titleText,
          true,
          onToggle,
          null,
          composer,
          0x180,
          17);
    } else {
      composer.H();
    }
    return Unit.INSTANCE;
  }
}
