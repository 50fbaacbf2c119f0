/*
 * Connects an ItemDetailViewHolder to its dialog's layout. The constructor fills the animation,
 * image, title, description and CTA fields, and routes clicks on the CTA and on the dismiss icon
 * to the holder's two handlers. unbind clears those fields and detaches both listeners. It can run
 * only once.
 */
package com.cymedor.android.custom;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.cymedor.android.R;

public class ItemDetailDialog$ItemDetailViewHolder_ViewBinding implements Unbinder {
  private ItemDetailDialog.ItemDetailViewHolder target;

  private View ctaView;

  private View dismissIconView;

  public ItemDetailDialog$ItemDetailViewHolder_ViewBinding(
      final ItemDetailDialog.ItemDetailViewHolder target, View source) {
    this.target = target;

    View view;
    target.animationView = binding.ButterKnifeFinder.findRequiredViewAsType(source, R.id.dialog_item_detail_animation_view, "field 'animationView'", LottieAnimationView.class);
    target.imageView = binding.ButterKnifeFinder.findRequiredViewAsType(source, R.id.dialog_item_detail_image, "field 'imageView'", ImageView.class);
    target.itemTitle = binding.ButterKnifeFinder.findRequiredViewAsType(source, R.id.dialog_item_detail_title, "field 'itemTitle'", TextView.class);
    target.itemDescription = binding.ButterKnifeFinder.findRequiredViewAsType(source, R.id.dialog_item_detail_description, "field 'itemDescription'", TextView.class);
    // The CTA view serves both a field and a click method, so it is found once, cast for the
    // field, and kept in ctaView for unbind.
    view = binding.ButterKnifeFinder.findRequiredView(source, R.id.dialog_item_detail_cta, "field 'ctaButton' and method 'onDialogCtaClicked'");
    target.ctaButton = binding.ButterKnifeFinder.castView(view, R.id.dialog_item_detail_cta, "field 'ctaButton'", Button.class);
    ctaView = view;
    view.setOnClickListener(new binding.ButterKnifeClickListener() {
      @Override
      public void doClick(View v) {
        target.onDialogCtaClicked();
      }
    });
    // The dismiss icon has no field in the holder, so this class keeps the only reference to it,
    // which unbind needs to remove its listener.
    view = binding.ButterKnifeFinder.findRequiredView(source, R.id.dialog_item_detail_dismiss_icon, "method 'onDialogDismissClicked'");
    dismissIconView = view;
    view.setOnClickListener(new binding.ButterKnifeClickListener() {
      @Override
      public void doClick(View v) {
        target.onDialogDismissClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ItemDetailDialog.ItemDetailViewHolder target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.animationView = null;
    target.imageView = null;
    target.itemTitle = null;
    target.itemDescription = null;
    target.ctaButton = null;

    // Listeners are removed through the saved views because the holder's fields are already null
    // at this point.
    ctaView.setOnClickListener(null);
    ctaView = null;
    dismissIconView.setOnClickListener(null);
    dismissIconView = null;
  }
}
