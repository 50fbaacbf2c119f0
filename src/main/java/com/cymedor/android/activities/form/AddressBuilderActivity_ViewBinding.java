/*
 * Binds AddressBuilderActivity's views from a source view and wires the submit button to
 * onSubmitCurrentFormClicked through a debouncing click listener. unbind reverses this by nulling
 * the target's view fields and detaching the listener. A second unbind throws, because target is
 * already null.
 */
package com.cymedor.android.activities.form;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cymedor.android.R;

import w1.DebouncingOnClickListener;
import w1.Utils;

public final class AddressBuilderActivity_ViewBinding implements Unbinder {
  private AddressBuilderActivity target;

  /**
   * Kept so that unbind can detach the click listener even after the target's submitButton field
   * has been nulled.
   */
  private View submitButtonView;

  public AddressBuilderActivity_ViewBinding(final AddressBuilderActivity target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.formDescription = Utils.findRequiredViewAsType(source, R.id.form_description, "field 'formDescription'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // One lookup serves both the field and the click handler. The description names both, for the
    // error raised when the layout lacks the view.
    View view = Utils.findRequiredView(source, R.id.button_submit, "field 'submitButton' and method 'onSubmitCurrentFormClicked'");
    target.submitButton = Utils.castView(view, R.id.button_submit, "field 'submitButton'", Button.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSubmitCurrentFormClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddressBuilderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail at the check above.
    this.target = null;

    target.progressBar = null;
    target.formDescription = null;
    target.recycler = null;
    target.submitButton = null;

    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
