/*
 * Binds ContactsUploadFinishedFragment's layout: the constructor makes a click on the button_okay
 * view call onFinishClicked on the fragment. unbind removes that listener and drops its
 * references, throwing IllegalStateException on a second call.
 */
package com.cymedor.android.fragments.contacts;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.cymedor.android.R;
import w1.b_2;
import w1.c_2;

public final class ContactsUploadFinishedFragment_ViewBinding implements Unbinder {
  private ContactsUploadFinishedFragment target;

  private View finishButtonView;

  @UiThread
  public ContactsUploadFinishedFragment_ViewBinding(ContactsUploadFinishedFragment target,
      View source) {
    this.target = target;

    View view = c_2.b(source, R.id.button_okay, "method 'onFinishClicked'");
    finishButtonView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onFinishClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsUploadFinishedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    finishButtonView.setOnClickListener(null);
    finishButtonView = null;
  }
}
