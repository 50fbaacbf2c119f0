/*
 * Writes the observed chapter title into two of the control bar's text views.
 */
package app.listeners2;

import com.jwplayer.ui.views.ControlbarView;
import com.cymedor.android.R;
import lifecycle.Observer;

public final class ControlbarChapterTitleBinder implements Observer<String> {
    public final ControlbarView controlbarView;

    public ControlbarChapterTitleBinder(ControlbarView controlbarView) {
        this.controlbarView = controlbarView;
    }

    @Override
    public final void onChanged(String str) {
        String text = str;
        // c0 falls back to the chapters string resource when the title is null or empty, so it is
        // never blank.
        String string = (text == null || text.isEmpty()) ? this.controlbarView.getResources().getString(R.string.jwplayer_chapters) : text;
        this.controlbarView.c0.setText(string);
        // d0 shows the raw title, with null turned into an empty string.
        if (text == null) {
            text = "";
        }
        this.controlbarView.d0.setText(text);
    }
}
