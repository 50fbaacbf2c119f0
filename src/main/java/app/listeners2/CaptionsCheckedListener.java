/*
 * Turns a checked caption radio button into a caption index and sends it to the presenter.
 */
package app.listeners2;

import android.widget.RadioGroup;

import captions.Caption;
import com.jwplayer.ui.views.CaptionsSubmenuView;
import app.ui.playback.CaptionsPresenter;

import java.util.List;

public final class CaptionsCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final CaptionsSubmenuView captionsSubmenuView;

    public CaptionsCheckedListener(CaptionsSubmenuView captionsSubmenuView) {
        this.captionsSubmenuView = captionsSubmenuView;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        CaptionsSubmenuView captionsSubmenuView = this.captionsSubmenuView;
        CaptionsPresenter presenter = captionsSubmenuView.c;
        // a maps the checked button id to its Caption; an id with no entry gives null, and then no
        // index is sent.
        Caption caption = (Caption) captionsSubmenuView.a.get(checkedId);
        // This runs before the lookup result is checked, so it fires on every change, including
        // ids with no caption.
        presenter.onCaptionChecked();
        List<Caption> list = presenter.captionsList.getValue();
        if (caption != null && list != null) {
            int indexOf = list.indexOf(caption);
            // indexOf returns -1 when the caption is not in the current list, and Math.max turns
            // that into 0.
            presenter.captionIndexHandler.accept(Math.max(0, indexOf));
        }
    }
}
