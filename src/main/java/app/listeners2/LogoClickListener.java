/*
 * Click listener that opens the URL in the LogoView's I.link by starting an ACTION_VIEW intent
 * from the view's context. startActivity throws ActivityNotFoundException when no installed
 * activity handles that URI.
 */
package app.listeners2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jwplayer.ui.views.LogoView;
import app.config.LogoLink;

public final class LogoClickListener implements View.OnClickListener {
    public final LogoView view;

    public LogoClickListener(LogoView logoView) {
        this.view = logoView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        LogoView owner = this.view;
        LogoLink logoLink = owner.I.link;
        owner.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(logoLink.url)));
    }
}
