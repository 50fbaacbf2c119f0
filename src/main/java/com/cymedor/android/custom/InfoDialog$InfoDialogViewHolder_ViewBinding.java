/*
 * Connects an InfoDialogViewHolder to the views of its dialog's layout: the constructor fills the
 * holder's title, content and button fields from the source view and sends button clicks to the
 * holder's handler, and unbind undoes both. ButterKnife.bind reaches this class through the
 * holder's class name.
 */
package com.cymedor.android.custom;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cymedor.android.R;

public class InfoDialog$InfoDialogViewHolder_ViewBinding implements Unbinder {
  private InfoDialog.InfoDialogViewHolder target;

  private View dialogButtonView;

  public InfoDialog$InfoDialogViewHolder_ViewBinding(final InfoDialog.InfoDialogViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = binding.ButterKnifeFinder.findRequiredViewAsType(source, R.id.tv_dialog_info_title, "field 'tvTitle'", TextView.class);
    target.tvContent = binding.ButterKnifeFinder.findRequiredViewAsType(source, R.id.tv_dialog_info_content, "field 'tvContent'", TextView.class);
    // The button is both a field and a click target, so it is found once as a plain View, cast for
    // the field, and kept in dialogButtonView so unbind can still detach its listener after the
    // holder's fields are cleared.
    view = binding.ButterKnifeFinder.findRequiredView(source, R.id.btn_dialog_info, "field 'dialogButton' and method 'onInfoDialogButtonClicked'");
    target.dialogButton = binding.ButterKnifeFinder.castView(view, R.id.btn_dialog_info, "field 'dialogButton'", Button.class);
    dialogButtonView = view;
    view.setOnClickListener(new binding.ButterKnifeClickListener() {
      @Override
      public void doClick(View v) {
        target.onInfoDialogButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InfoDialog.InfoDialogViewHolder target = this.target;
    // Calling unbind a second time fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.dialogButton = null;

    dialogButtonView.setOnClickListener(null);
    dialogButtonView = null;
  }
}
