package fullscreen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Shows a non-cancelable dialog in the platform's black fullscreen theme with no title bar. Every
 * key event is passed to the activity, and the dialog treats the key as handled whenever the
 * activity's dispatch returns true.
 */
public final class FullscreenDialog extends Dialog implements DialogInterface.OnKeyListener {
   public final Activity activity;

   public FullscreenDialog(Context context, Activity activity) {
      super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
      this.activity = activity;
      setCancelable(false);
      setOnKeyListener(this);
   }

   @Override
   public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
      return this.activity.dispatchKeyEvent(event);
   }
}
