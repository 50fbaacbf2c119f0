/*
 * Rewires the audio and caption submenu views inside the submenu_audio_captions_fullscreen layout
 * whenever the observed flag changes. It loads a d_2 object from that layout with e, adds links
 * with g, edits per-view values through j, writes the result back with b and then calls the menu
 * view's e(false). In the true branch the caption title and caption list are linked to the
 * guideline id, and both lists get e0 of 0.5. In the false branch the caption title is linked to
 * the audiotracks view, and both lists get e0 of 1.0.
 */
package app.listeners2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.d_2;

import lifecycle.Observer;

import com.jwplayer.ui.views.MenuView;
import com.cymedor.android.R;

public final class SubmenuLayoutListener implements Observer {

    private final MenuView view;

    public SubmenuLayoutListener(MenuView view) {
        this.view = view;
    }

    @Override
    public final void onChanged(Object newValue) {
        Boolean enabled = (Boolean) newValue;
        int i = MenuView.d0;
        MenuView menuView = this.view;
        // The layout is looked up inside this menu view, and each call builds a fresh d_2 from it
        // before any edits.
        ConstraintLayout constraintLayout = (ConstraintLayout) menuView.findViewById(R.id.submenu_audio_captions_fullscreen);
        d_2 constraintSet = new d_2();
        constraintSet.e(constraintLayout);
        if (enabled) {
            // The first four links are the same in both branches; the false branch only adds a
            // link with code 7 from the audiotracks view to the menu.
            constraintSet.g(R.id.menu_submenu_audio_text, 6, R.id.submenu_audio_captions_fullscreen, 6);
            constraintSet.g(R.id.menu_submenu_audio_text, 3, menuView.getId(), 3);
            constraintSet.g(R.id.submenu_audiotracks_view, 6, menuView.getId(), 6);
            constraintSet.g(R.id.submenu_audiotracks_view, 3, R.id.menu_submenu_audio_text, 4);
            // Here the caption views link to the guideline id rather than to the container or the
            // menu, and the caption title's code 3 link points at the menu's parent.
            constraintSet.g(R.id.menu_submenu_caption_text, 6, R.id.submenu_audio_captions_fullscreen_guideline, 7);
            constraintSet.g(R.id.menu_submenu_caption_text, 3, ((View) menuView.getParent()).getId(), 3);
            constraintSet.g(R.id.submenu_captions_view, 6, R.id.submenu_audio_captions_fullscreen_guideline, 7);
            constraintSet.g(R.id.submenu_captions_view, 3, R.id.menu_submenu_caption_text, 4);
            // Both lists get e0 0.5 and x 0.0 in this branch; the false branch sets e0 to 1.0 and
            // never writes x.
            constraintSet.j(R.id.submenu_captions_view).e.e0 = 0.5f;
            constraintSet.j(R.id.submenu_captions_view).e.x = 0.0f;
            constraintSet.j(R.id.submenu_audiotracks_view).e.e0 = 0.5f;
            constraintSet.j(R.id.submenu_audiotracks_view).e.x = 0.0f;
        } else {
            constraintSet.g(R.id.menu_submenu_audio_text, 6, R.id.submenu_audio_captions_fullscreen, 6);
            constraintSet.g(R.id.menu_submenu_audio_text, 3, menuView.getId(), 3);
            constraintSet.g(R.id.submenu_audiotracks_view, 6, menuView.getId(), 6);
            constraintSet.g(R.id.submenu_audiotracks_view, 7, menuView.getId(), 7);
            constraintSet.g(R.id.submenu_audiotracks_view, 3, R.id.menu_submenu_audio_text, 4);
            // Here the caption title's code 3 link points at the audiotracks view, and the caption
            // list gains a code 7 link to the menu, like the audio list.
            constraintSet.g(R.id.menu_submenu_caption_text, 6, R.id.submenu_audio_captions_fullscreen, 6);
            constraintSet.g(R.id.menu_submenu_caption_text, 3, R.id.submenu_audiotracks_view, 4);
            constraintSet.g(R.id.submenu_captions_view, 6, menuView.getId(), 6);
            constraintSet.g(R.id.submenu_captions_view, 7, menuView.getId(), 7);
            constraintSet.g(R.id.submenu_captions_view, 3, R.id.menu_submenu_caption_text, 4);
            constraintSet.j(R.id.submenu_captions_view).e.e0 = 1.0f;
            constraintSet.j(R.id.submenu_audiotracks_view).e.e0 = 1.0f;
        }
        // The edits reach the layout only when b applies them, and e(false) on the menu view
        // follows in both branches.
        constraintSet.b(constraintLayout);
        menuView.e(false);
    }
}
