/*
 * Observes the control bar's show flag and combines it with the H model's enabled value. It
 * reports the result to script as a controlbarVisibility event and then sets the bar's visibility
 * to match.
 */
package app.listeners2;

import android.view.View;

import lifecycle.Observer;

import com.jwplayer.ui.views.ControlbarView;

import app.javascript.ScriptTrigger;

import app.ui.playback.PlaybackViewModel;

import org.json.JSONException;
import org.json.JSONObject;

public final class ControlbarVisibilityEventListener implements Observer {

    private final ControlbarView view;

    public ControlbarVisibilityEventListener(ControlbarView view) {
        this.view = view;
    }

    @Override
    public final void onChanged(Object newValue) {
        Boolean showControlbar = (Boolean) newValue;
        int i = ControlbarView.o0;
        boolean show = showControlbar != null ? showControlbar : false;

        Boolean enable = this.view.H.enabled.getValue();
        // A null enabled counts as true and a null flag as false, so flag true with enabled null
        // gives a visible value of true.
        enable = enable != null ? enable : true;
        PlaybackViewModel playbackViewModel = this.view.H;
        final boolean isVisible = enable && show;

        ScriptTrigger scriptTrigger = playbackViewModel.dispatcher;
        JSONObject data = new JSONObject();
        // JSONObject.put raises this only for a null key, so with this fixed key and a boolean
        // value the catch only logs.
        try {
            data.put("visible", isVisible);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The payload looks like {"visible":true}. The event fires before the view changes, and it
        // fires on every update, even when the value is the same as before.
        scriptTrigger.triggerEvent("controlbarVisibility", data.toString());

        int visibility = (enable && show) ? View.VISIBLE : View.GONE;
        this.view.setVisibility(visibility);
    }
}
