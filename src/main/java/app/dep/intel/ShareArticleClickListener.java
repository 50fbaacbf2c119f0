package app.dep.intel;

import android.content.Intent;
import android.view.View;

import com.cymedor.android.R;
import com.cymedor.android.features.dep.DepIntelArticleActivity;

import java.util.Arrays;

/**
 * Shares the referral link as plain text through a system chooser titled by the header string.
 */
public final class ShareArticleClickListener implements View.OnClickListener {
    public final DepIntelArticleActivity activity;

    public ShareArticleClickListener(DepIntelArticleActivity depIntelArticleActivity) {
        this.activity = depIntelArticleActivity;
    }

    @Override
    public final void onClick(View view) {
        DepIntelArticleActivity depIntelArticleActivity = this.activity;
        String string = depIntelArticleActivity.getString(R.string.referral_share_link_title);
        string.getClass();
        String string2 = depIntelArticleActivity.getString(R.string.referral_share_link_text);
        string2.getClass();
        String string3 = depIntelArticleActivity.getString(R.string.referral_share_link_intent_header);
        string3.getClass();
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.addFlags(524288);
        // The text resource is a format string, and the link fills its first placeholder. If the
        // text has no placeholder, String.format drops the link without error.
        String format = String.format(string2, Arrays.copyOf(new Object[]{"https://share.example/navy-dep"}, 1));
        // Subject and title get the same string so either extra is filled.
        intent.putExtra("android.intent.extra.SUBJECT", string);
        intent.putExtra("android.intent.extra.TITLE", string);
        intent.putExtra("android.intent.extra.TEXT", format);
        depIntelArticleActivity.startActivity(Intent.createChooser(intent, string3));
    }
}
