/*
 * Packs three unrelated callbacks into one class around a single captured object: a() returns it
 * as a String, onComplete passes it as an UploadDeviceTokenWorker to the token task handler, and
 * onFailure treats it as a HiddenActivity and reports a failed password save through it. Each
 * method casts the object, so only the method matching its real type may be called.
 */
package com.cymedor.android.data.work;

import android.os.ResultReceiver;

import androidx.credentials.playservices.HiddenActivity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import io.sentry.util.g_2;

public final /* synthetic */ class PasswordSaveListener implements OnCompleteListener, g_2.a_2, OnFailureListener {
    public final /* synthetic */ Object target;

    public /* synthetic */ PasswordSaveListener(Object obj) {
        this.target = obj;
    }

    @Override // io.sentry.util.g_2.a_2
    public Object a() {
        return (String) this.target;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        UploadDeviceTokenWorker.onPushTokenTaskComplete((UploadDeviceTokenWorker) this.target, task);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        String str;
        HiddenActivity hiddenActivity = (HiddenActivity) this.target;
        int i = HiddenActivity.c;
        exc.getClass();
        // An ApiException whose status code is in u5.a_2.b yields CREATE_INTERRUPTED; any other
        // code, and any other exception type, yields CREATE_UNKNOWN.
        if (exc instanceof ApiException) {
            u5.a_2.a.getClass();
            str = u5.a_2.b.contains(((ApiException) exc).getStatusCode()) ? "CREATE_INTERRUPTED" : "CREATE_UNKNOWN";
        } else {
            str = "CREATE_UNKNOWN";
        }
        ResultReceiver resultReceiver = hiddenActivity.a;
        // getClass() here and on exc throws NullPointerException if the receiver or the exception
        // is null, before anything is reported.
        resultReceiver.getClass();
        hiddenActivity.a(resultReceiver, str, "During save password, found password failure response from one tap " + exc.getMessage());
    }
}
