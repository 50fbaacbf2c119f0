/*
 * Shows a notification about an item as a dialog with a title, an optional subtitle, a
 * description, either a looping animation or a static image, a call-to-action button and a dismiss
 * icon. ItemNotificationDialogBuilder collects the values through chained setters, and build
 * passes itself to the ItemNotificationDialog constructor. That constructor lets MaterialDialog
 * set up the custom layout, then binds a view holder with ButterKnife and copies the values into
 * it. Unlike the item detail dialog, a CTA tap calls the listener and then always closes the
 * dialog itself.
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

public final class ItemNotificationDialog extends MaterialDialog {

    ItemNotificationDialog(ItemNotificationDialogBuilder builder) {

        // This must run before the holder is made, because the holder reads
        // dialog.getCustomView().
        super(builder);

        // The holder is not stored; the click listeners bound to its views keep it reachable.
        new ItemNotificationViewHolder(this).bindContent(
                builder.title,
                builder.subtitle,
                builder.description,
                builder.imageUrl,
                builder.animationUrl,
                builder.action,
                builder.ctaText,
                builder.listener
        );
    }

    static class ItemNotificationViewHolder {
        @BindView(R.id.dialog_item_notification_animation_view)
        LottieAnimationView animationView;
        @BindView(R.id.dialog_item_notification_image)
        ImageView imageView;
        @BindView(R.id.dialog_item_notification_title)
        TextView itemTitle;
        @BindView(R.id.dialog_item_notification_subtitle)
        TextView itemSubtitle;
        @BindView(R.id.dialog_item_notification_description)
        TextView itemDescription;
        @BindView(R.id.dialog_item_notification_cta)
        Button ctaButton;

        private MaterialDialog dialog;
        private ItemNotificationCtaListener listener;
        private CallToAction action;

        ItemNotificationViewHolder(MaterialDialog dialog) {

            this.dialog = dialog;
            ButterKnife.bind(this, dialog.getCustomView());
        }

        void bindContent(String title, String subtitle, String description, String imageUrl, String animationUrl,
                         CallToAction action, String ctaText, ItemNotificationCtaListener itemNotificationCtaListener) {

            // The action and listener are kept for onDialogCtaClicked, which passes them on when
            // the CTA is tapped.
            this.action = action;
            listener = itemNotificationCtaListener;

            itemTitle.setText(title);
            // The subtitle is shown only when it is non-null; otherwise it keeps the layout's
            // visibility. An empty string still makes it visible, with no text.
            if (subtitle != null) {
                itemSubtitle.setVisibility(View.VISIBLE);
                itemSubtitle.setText(subtitle);
            }
            itemDescription.setText(description);

            // An animation, when present, replaces the static image
            if (animationUrl != null && !animationUrl.isEmpty()) {
                animationView.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                // The animation repeats endlessly and restarts from its first frame each time.
                animationView.setRepeatCount(LottieDrawable.INFINITE);
                animationView.setRepeatMode(LottieDrawable.RESTART);
                // The relative path is added to APIClient's base, so an animationUrl of "x.json"
                // becomes getS3UriBase() + "x.json".
                animationView.setAnimationFromUrl(APIClient.INSTANCE.getS3UriBase() + animationUrl);
            } else {
                // Used when animationUrl is null or "". The visibility of neither view is changed
                // here, so the layout's defaults decide what shows. Picasso fills imageView
                // asynchronously.
                Picasso.get().load(APIClient.INSTANCE.getS3UriBase() + imageUrl).into(imageView);
            }

            ctaButton.setText(ctaText);
        }

        @OnClick(R.id.dialog_item_notification_cta)
        void onDialogCtaClicked() {
            if (listener != null) {
                // A null listener is skipped, and the dialog is still closed.
                listener.onCtaClick(dialog, action);
            }

            // This runs after the listener, so the listener sees the dialog while it is still
            // showing. There is no null check here, and dialog is set in the constructor.
            dialog.dismiss();
        }

        @OnClick(R.id.dialog_item_notification_dismiss_icon)
        void onDialogDismissClicked() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

    }

    public static class ItemNotificationDialogBuilder extends MaterialDialog.Builder {

        String title;
        String subtitle;
        String description;
        String imageUrl;
        String animationUrl;
        CallToAction action;
        String ctaText;
        ItemNotificationCtaListener listener;

        public ItemNotificationDialogBuilder(Context context) {
            super(context);
            // false leaves the layout unwrapped by a scroll view. Cancelable is not set, so
            // MaterialDialog's default applies.
            super.customView(R.layout.dialog_item_notification, false);
        }

        @Override
        public ItemNotificationDialog build() {
            return new ItemNotificationDialog(this);
        }

        public ItemNotificationDialogBuilder setAction(CallToAction action) {
            this.action = action;
            return this;
        }

        public ItemNotificationDialogBuilder setListener(ItemNotificationCtaListener listener) {
            this.listener = listener;
            return this;
        }

        public ItemNotificationDialogBuilder setCtaText(String ctaText) {
            this.ctaText = ctaText;
            return this;
        }

        public ItemNotificationDialogBuilder setAnimationUrl(String animationUrl) {
            this.animationUrl = animationUrl;
            return this;
        }

        public ItemNotificationDialogBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public ItemNotificationDialogBuilder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public ItemNotificationDialogBuilder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public ItemNotificationDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }
    }

    public interface ItemNotificationCtaListener {

        /**
         * Called just before the dialog closes, with the dialog and the action from the builder.
         * The action may be null if setAction was never called.
         */
        void onCtaClick(MaterialDialog itemNotificationDialog, CallToAction action);

    }
}
