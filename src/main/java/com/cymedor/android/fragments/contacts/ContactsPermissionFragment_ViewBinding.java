/*
 * Connects ContactsPermissionFragment to its inflated layout. The constructor fills the fragment's
 * three TextView fields and its continue button from the source view by id. It also hooks the
 * continue and dismiss views to the fragment's click handlers. unbind reverses all of this by
 * clearing those fields and listeners, and it may run only once per binding.
 */
package com.cymedor.android.fragments.contacts;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.cymedor.android.R;
import w1.b_2;
import w1.c_2;

public final class ContactsPermissionFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a second call.
   */
  private ContactsPermissionFragment target;

  /**
   * Kept so that unbind can detach the click listener set on it.
   */
  private View continueButtonView;

  private View dismissButtonView;

  @UiThread
  public ContactsPermissionFragment_ViewBinding(ContactsPermissionFragment target, View source) {
    this.target = target;

    target.helloFNameText = c_2.c(source, R.id.contacts_hello_fname, "field 'helloFNameText'", TextView.class);
    target.welcomeBanner = c_2.c(source, R.id.contacts_welcome_banner, "field 'welcomeBanner'", TextView.class);
    target.prePermissionDisclaimer = c_2.c(source, R.id.contacts_pre_permission_disclaimer, "field 'prePermissionDisclaimer'", TextView.class);
    // The continue view serves both as the buttonContinue field and as the click target for
    // onRequestContactsPermissionClicked.
    View view = c_2.b(source, R.id.button_continue, "field 'buttonContinue' and method 'onRequestContactsPermissionClicked'");
    target.buttonContinue = c_2.a(view, R.id.button_continue, "field 'buttonContinue'", Button.class);
    continueButtonView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onRequestContactsPermissionClicked();
      }
    });
    dismissButtonView = c_2.b(source, R.id.button_dismiss, "method 'onDismissButtonClicked'");
    dismissButtonView.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onDismissButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsPermissionFragment target = this.target;
    // A second unbind throws instead of running again over cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helloFNameText = null;
    target.welcomeBanner = null;
    target.prePermissionDisclaimer = null;
    target.buttonContinue = null;

    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
    dismissButtonView.setOnClickListener(null);
    dismissButtonView = null;
  }
}
