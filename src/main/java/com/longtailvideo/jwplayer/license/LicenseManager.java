/*
 * Checks requested features against the current license edition before handing a post to the main
 * thread. While ready is false and the caller asks to defer, H only queues the post and its
 * features in pendingQueue. Otherwise it reads the edition from licenseState and checks every
 * feature against LicenseTierMap. If all pass, it posts a PostRunnable through a Handler bound to
 * the main looper. licenseState must be set before H gets past the queue step, because its value
 * is read and cast straight away.
 */
package com.longtailvideo.jwplayer.license;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.datastore.preferences.protobuf.g_2;

import com.cymedor.android.R;

import licensing.LicenseEdition;
import licensing.LicenseFeature;
import app.license.LicenseTierMap;

import pending.PendingPost;
import pending.PendingQueue;
import pending.PostRunnable;

import state.ValueHolder;

import web.WebView2;

public final class LicenseManager extends g_2 {
   public final Handler handler;
   public final WebView2 config;
   /**
    * While false, any call to H with defer set is queued rather than checked.
    */
   public boolean ready;
   public final Context context;
   public ValueHolder licenseState;
   public final PendingQueue pendingQueue;

   public LicenseManager(Context context, WebView2 config) {
      super(0);
      this.context = context;
      this.config = config;
      this.handler = new Handler(Looper.getMainLooper());
      this.pendingQueue = new PendingQueue(this);
   }

   @Override
   public final void H(String initialPost, boolean defer, LicenseFeature... features) {
      if (!this.ready && defer) {
         this.pendingQueue.pending.add(new PendingPost(initialPost, features));
         return;
      }

      LicenseEdition edition = (LicenseEdition) this.licenseState.value;
      // INVALID and FREE editions skip the per-feature edition check
      if (edition != LicenseEdition.INVALID && edition != LicenseEdition.FREE) {
         for (LicenseFeature feature : features) {
            // Each requested feature needs an entry in FEATURE_EDITIONS, whose array lists the
            // editions allowed to use it.
            LicenseEdition[] allowed = LicenseTierMap.FEATURE_EDITIONS.get(feature);
            boolean supported = false;
            for (LicenseEdition candidate : allowed) {
               if (candidate == edition) {
                  supported = true;
                  break;
               }
            }

            if (!supported) {
               // One unsupported feature logs the edition and drops the whole post, even if the
               // features checked before it passed.
               Log.e("LICENSE ERROR", this.context.getString(R.string.invalid_key_edition, edition));
               return;
            }
         }
      }

      // Reached only when every feature passed or the edition skips the check; the runnable runs
      // later on the main thread.
      this.handler.post(new PostRunnable(this, initialPost));
   }

}
