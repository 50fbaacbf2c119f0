package app.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.cymedor.android.R;

import app.ui.playback.PlayerControlsViewModel;

public final class CastDisconnectDialog
        extends Dialog {
    public PlayerControlsViewModel castController;

    public CastDisconnectDialog(Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.components_cast_disconnect_dialog);
        this.findViewById(R.id.cast_dialog_disconnect_tv).setOnClickListener(new CastDisconnectClickListener(this));
        this.findViewById(R.id.cast_dialog_cancel_tv).setOnClickListener(new CastDialogCancelListener(this));
        TextView textView = (TextView)this.findViewById(R.id.cast_dialog_playing_on_tv);
        String defaultDeviceName = this.getContext().getResources().getString(R.string.jwplayer_cast_default_device_name);
        String playingOnFormat = this.getContext().getResources().getString(R.string.jwplayer_cast_playing_on);
        String string2 = (String)this.castController.getCastDeviceName().getValue();
        // When no device name has been published yet, the default name from resources is used, so
        // the format still gets a name.
        if (string2 == null) {
            string2 = defaultDeviceName;
        }
        textView.setText(String.format(playingOnFormat, string2));
        Window window = this.getWindow();
        if (window != null) {
            // Color 0 is fully transparent, so only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.castController = null;
    }
}
