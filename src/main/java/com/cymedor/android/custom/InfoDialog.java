/*
 * Builds a cancelable dialog with a title, a plain-text or HTML body and one button that closes
 * it. InfoDialogBuilder gathers the texts through chained setters on top of the MaterialDialog
 * builder, and build hands itself to the InfoDialog constructor. That constructor first lets
 * MaterialDialog set up the custom layout. It then creates a view holder, which ButterKnife fills
 * with the layout's views, and copies the builder's values into them.
 */
package com.cymedor.android.custom;

import android.content.Context;
import android.text.Html;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cymedor.android.R;

import com.afollestad.materialdialogs.MaterialDialog;

public final class InfoDialog extends MaterialDialog {

    InfoDialog(InfoDialogBuilder builder) {

        // This must run before the holder is created, because the holder reads
        // dialog.getCustomView(), which comes from the layout the builder named.
        super(builder);

        // The holder is not stored anywhere, but the click listener bound to its button still
        // refers to it, so its click handler keeps working.
        new InfoDialogViewHolder(this).bindContent(
                builder.title,
                builder.content,
                builder.html,
                builder.buttonText
        );
    }

    static class InfoDialogViewHolder {
        @BindView(R.id.tv_dialog_info_title)
        TextView tvTitle;
        @BindView(R.id.tv_dialog_info_content)
        TextView tvContent;
        @BindView(R.id.btn_dialog_info)
        Button dialogButton;

        private MaterialDialog dialog;

        InfoDialogViewHolder(MaterialDialog dialog) {

            this.dialog = dialog;
            ButterKnife.bind(this, dialog.getCustomView());
        }

        void bindContent(String title, String content, boolean isHtml, String buttonText) {
            tvTitle.setText(title);
            // When isHtml is true, markup such as <b>Hi</b> in content is shown as bold "Hi";
            // otherwise the tags appear as literal text.
            if (isHtml) {
                tvContent.setText(Html.fromHtml(content));
            } else {
                tvContent.setText(content);
            }
            dialogButton.setText(buttonText);

        }

        @OnClick(R.id.btn_dialog_info)
        void onInfoDialogButtonClicked() {
            // Closes the dialog the holder was created with; the null check covers a holder made
            // without a dialog.
            if (dialog != null) {
                dialog.dismiss();
            }
        }


    }

    public static class InfoDialogBuilder extends MaterialDialog.Builder {

        String title;
        String content;
        String buttonText;
        boolean html;

        public InfoDialogBuilder(Context context) {
            super(context);
            // true tells MaterialDialog to wrap the custom layout in a scroll view, so long
            // content can scroll.
            super.customView(R.layout.dialog_info, true);
            super.cancelable(true);
        }

        public InfoDialogBuilder setContent(String content, boolean isHtml) {
            this.content = content;
            this.html = isHtml;
            return this;
        }

        public InfoDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public InfoDialogBuilder setButtonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        @Override
        public InfoDialog build() {
            return new InfoDialog(this);
        }
    }

}
