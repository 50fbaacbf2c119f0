/*
 * Zero-argument supplier whose action depends on it, with target cast to a different type per
 * case. Case 0 polls an event channel once. Case 1 reads a value source. Case 2 opens notification
 * settings. Any other value reports whether a status is inactive or complete.
 */
package app.lambdas;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import core.Unit;

import kotlin.Result;

public final class SupplierLambda implements functions.Function0 {
   public final int it;
   public final Object target;

   public SupplierLambda(Object target, int it) {
      this.it = it;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch(this.it) {
         case 0:
            channels.EventChannel channel = (channels.EventChannel)this.target;
            // tryReceive is called once, and its result is unwrapped by getOrNull and cast to
            // ScrollEvents.Event.
            return (ScrollEvents.Event) channels.ChannelResults.getOrNull(channel.tryReceive());
         case 1:
            return ((values.ValueSource)this.target).get();
         case 2:
            // Opens the app's notification settings, or its details page if that screen is missing
            Context ctx = (Context)this.target;
            Intent appSettings = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
            appSettings.putExtra("android.provider.extra.APP_PACKAGE", ctx.getPackageName());
            Intent fallback = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            fallback.setData(Uri.fromParts("package", ctx.getPackageName(), (String)null));
            // resolveActivity returns null when no activity handles the intent, and in that case
            // the package details screen is used instead.
            Intent intent = appSettings.resolveActivity(ctx.getPackageManager()) != null ? appSettings : fallback;

            // Any Throwable thrown by startActivity is caught, so this case returns Unit whether
            // or not the screen opened.
            try {
               ctx.startActivity(intent);
               Result.constructor_impl(Unit.INSTANCE);
            } catch (Throwable error) {
               Result.constructor_impl(new Result.Failure(error));
            }

            return Unit.INSTANCE;
         default:
            // The result is true when the status is not active or is complete. For example, active
            // and not complete gives false.
            return !((status.StatusHolder)this.target).status.isActive() || ((status.StatusHolder)this.target).status.isComplete();
      }
   }
}
