/*
 * Keeps the captions submenu's checked radio in step with the current caption. A caption found
 * through the view's b lookup gets its id checked, and a null or unmatched caption clears the
 * check.
 */
package app.listeners2;

import com.jwplayer.ui.views.CaptionsSubmenuView;

import captions.Caption;

public final class CaptionsSubmenuObserver
        implements lifecycle.Observer {
    public final CaptionsSubmenuView view;

    public CaptionsSubmenuObserver(CaptionsSubmenuView captionsSubmenuView) {
        this.view = captionsSubmenuView;
    }

    @Override
    public final void onChanged(Object object) {
        Caption caption = (Caption)object;
        int n3 = CaptionsSubmenuView.f;
        CaptionsSubmenuView captionsSubmenuView = this.view;
        if (caption != null) {
            Integer n4 = (Integer)captionsSubmenuView.b.get(caption);
            if (n4 != null) {
                // The listener is detached around check so that this programmatic selection is not
                // reported back as a user choice, and e is reattached right after.
                captionsSubmenuView.setOnCheckedChangeListener(null);
                captionsSubmenuView.check(n4);
                captionsSubmenuView.setOnCheckedChangeListener(captionsSubmenuView.e);
            } else {
                captionsSubmenuView.clearCheck();
            }
        } else {
            captionsSubmenuView.clearCheck();
        }
    }
}
