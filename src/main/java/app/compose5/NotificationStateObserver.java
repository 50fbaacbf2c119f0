/*
 * Lifecycle observer that, on each ON_RESUME event, reads areNotificationsEnabled() through f0_2's
 * b field for the context and writes that Boolean into the shared state; every other event is
 * ignored.
 */
package app.compose5;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.core.app.f0_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class NotificationStateObserver implements LifecycleEventObserver {
   public final Context context;
   public final MutableState state;

   public NotificationStateObserver(Context context, MutableState state) {
      this.context = context;
      this.state = state;
   }

   @Override
   public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      // Only a resume refreshes the value, so the state keeps its last reading while the owner is
      // paused and updates when it returns.
      if (event == Lifecycle.Event.ON_RESUME) {
         Boolean notificationsEnabled = (new f0_2(this.context)).b.areNotificationsEnabled();
         this.state.setValue(notificationsEnabled);
      }

   }
}
