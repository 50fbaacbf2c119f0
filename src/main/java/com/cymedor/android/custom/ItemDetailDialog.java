/*
 * Shows one item as a dialog with a title, a description, either a looping animation or a static
 * image, a call-to-action button and a dismiss icon. ItemDetailDialogBuilder collects the values
 * and a CallToAction through chained setters, and build passes itself to the ItemDetailDialog
 * constructor. That constructor lets MaterialDialog set up the custom layout, then hands every
 * value to a view holder bound by ButterKnife. A CTA tap only calls the listener, which receives
 * the dialog and the action, so closing the dialog is up to the listener. The dismiss icon closes
 * the dialog directly.
 */
package com.cymedor.android.custom;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.cymedor.android.R;
import com.cymedor.android.common.data.network.APIClient;
import com.cymedor.android.data.model.CallToAction;
import com.squareup.picasso.Picasso;

import com.afollestad.materialdialogs.MaterialDialog;

public final class ItemDetailDialog extends MaterialDialog {

    ItemDetailDialog(ItemDetailDialogBuilder builder) {

        // This must come first, because the holder below reads dialog.getCustomView().
        super(builder);

        // The holder is not kept in a field; the click listeners bound to its views still refer to
        // it.
        new ItemDetailViewHolder(this).bindContent(
                builder.title,
                builder.description,
                builder.imageUrl,
                builder.animationUrl,
                builder.action,
                builder.ctaText,
                builder.listener
        );
    }

    static class ItemDetailViewHolder {
        @BindView(R.id.dialog_item_detail_animation_view)
        LottieAnimationView animationView;
        @BindView(R.id.dialog_item_detail_image)
        ImageView imageView;
        @BindView(R.id.dialog_item_detail_title)
        TextView itemTitle;
        @BindView(R.id.dialog_item_detail_description)
        TextView itemDescription;
        @BindView(R.id.dialog_item_detail_cta)
        Button ctaButton;

        private MaterialDialog dialog;
        private ItemDetailCtaListener listener;
        private CallToAction action;

        ItemDetailViewHolder(MaterialDialog dialog) {

            this.dialog = dialog;
            ButterKnife.bind(this, dialog.getCustomView());
        }

        void bindContent(String title, String description, String imageUrl, String animationUrl,
                         CallToAction action, String ctaText, ItemDetailCtaListener itemDetailCtaListener) {

            // The action and listener are saved so that onDialogCtaClicked can pass them on later.
            this.action = action;
            listener = itemDetailCtaListener;

            itemTitle.setText(title);
            itemDescription.setText(description);

            // An animation, when present, replaces the static image
            if (animationUrl != null && !animationUrl.isEmpty()) {
                animationView.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                // The animation loops endlessly and starts again from its first frame on each
                // pass.
                animationView.setRepeatCount(LottieDrawable.INFINITE);
                animationView.setRepeatMode(LottieDrawable.RESTART);
                // Both branches add the relative path to the same base from APIClient. For
                // example, an animationUrl of "a.json" loads getS3UriBase() + "a.json".
                animationView.setAnimationFromUrl(APIClient.INSTANCE.getS3UriBase() + animationUrl);
            } else {
                // Used when animationUrl is null or "". This branch does not change either view's
                // visibility, so the layout's own defaults apply. Picasso loads the image into
                // imageView asynchronously.
                Picasso.get().load(APIClient.INSTANCE.getS3UriBase() + imageUrl).into(imageView);
            }

            ctaButton.setText(ctaText);
        }

        @OnClick(R.id.dialog_item_detail_cta)
        void onDialogCtaClicked() {
            // With no listener, a CTA tap does nothing. The dialog stays open in both cases,
            // because the listener is given the dialog so it can close it.
            if (listener != null) {
                listener.onCtaClick(dialog, action);
            }
        }

        @OnClick(R.id.dialog_item_detail_dismiss_icon)
        void onDialogDismissClicked() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

    }

    public static class ItemDetailDialogBuilder extends MaterialDialog.Builder {

        String title;
        String description;
        String imageUrl;
        String animationUrl;
        CallToAction action;
        String ctaText;
        ItemDetailCtaListener listener;

        public ItemDetailDialogBuilder(Context context) {
            super(context);
            // false means the layout is not wrapped in a scroll view. Cancelable is not set here,
            // so MaterialDialog's default applies.
            super.customView(R.layout.dialog_item_detail, false);
        }

        @Override
        public ItemDetailDialog build() {
            return new ItemDetailDialog(this);
        }

        public ItemDetailDialogBuilder setAction(CallToAction action) {
            this.action = action;
            return this;
        }

        public ItemDetailDialogBuilder setListener(ItemDetailCtaListener listener) {
            this.listener = listener;
            return this;
        }

        public ItemDetailDialogBuilder setCtaText(String ctaText) {
            this.ctaText = ctaText;
            return this;
        }

        public ItemDetailDialogBuilder setAnimationUrl(String animationUrl) {
            this.animationUrl = animationUrl;
            return this;
        }

        public ItemDetailDialogBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public ItemDetailDialogBuilder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public ItemDetailDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }
    }

    public interface ItemDetailCtaListener {

        /**
         * Receives the dialog that was tapped and the action set on the builder, which may be null
         * if setAction was never called.
         */
        void onCtaClick(MaterialDialog itemDetailDialog, CallToAction action);

    }
}
