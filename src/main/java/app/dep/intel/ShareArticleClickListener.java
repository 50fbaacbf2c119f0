/*
 * Opens the system share chooser with a plain-text message built from string resources and a fixed
 * share link. The resource title is used as both the subject and the title extra.
 */
package app.dep.intel;

import android.content.Intent;
import android.view.View;

import com.cymedor.android.R;
import com.cymedor.android.features.dep.DepIntelArticleActivity;

import java.util.Arrays;

public final class ShareArticleClickListener implements View.OnClickListener {
    public final DepIntelArticleActivity activity;

    public ShareArticleClickListener(DepIntelArticleActivity depIntelArticleActivity) {
        this.activity = depIntelArticleActivity;
    }

    @Override
    public final void onClick(View view) {
        DepIntelArticleActivity depIntelArticleActivity = this.activity;
        String title = depIntelArticleActivity.getString(R.string.referral_share_link_title);
        String textFormat = depIntelArticleActivity.getString(R.string.referral_share_link_text);
        String chooserTitle = depIntelArticleActivity.getString(R.string.referral_share_link_intent_header);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        // The text resource is used as a format string with exactly one argument, the link. A
        // format with more than one placeholder would make String.format throw.
        String text = String.format(textFormat, Arrays.copyOf(new Object[]{"https://share.example/navy-dep"}, 1));
        intent.putExtra("android.intent.extra.SUBJECT", title);
        intent.putExtra("android.intent.extra.TITLE", title);
        intent.putExtra("android.intent.extra.TEXT", text);
        // createChooser shows the picker with chooserTitle as its header even when the user has a
        // default app for sending text.
        depIntelArticleActivity.startActivity(Intent.createChooser(intent, chooserTitle));
    }
}
