/*
 * Body of a disposable effect. Each time it runs, it builds a new NotificationStateObserver over
 * the context and permission state, passes that observer to the owner lifecycle's a(), and returns
 * a LifecycleDisposable built from the same owner and observer.
 */
package app.compose5;

import android.content.Context;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;

public final class NotificationPermissionEffect implements Function1 {
   public final LifecycleOwner owner;
   public final Context context;
   public final MutableState permissionState;

   public NotificationPermissionEffect(LifecycleOwner owner, Context context, MutableState permissionState) {
      this.owner = owner;
      this.context = context;
      this.permissionState = permissionState;
   }

   @Override
   public final Object invoke(Object scope) {
      ((DisposableEffectScope)scope).getClass();
      NotificationStateObserver observer = new NotificationStateObserver(this.context, this.permissionState);
      LifecycleOwner lifecycleOwner = this.owner;
      lifecycleOwner.getLifecycle().a(observer);
      // Both owner and observer go into the returned object, because it is the only thing this
      // effect hands back that references them.
      return new LifecycleDisposable(lifecycleOwner, observer);
   }
}
