/*
 * Checked-change listener that writes a toggle's checked state straight into the activity's debug
 * settings as the muster flag, so checking turns it on and unchecking turns it off.
 */
package app.debug.menu;

import android.widget.CompoundButton;

import com.cymedor.android.features.debug.DebugMenuActivity;

public final class MusterToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final DebugMenuActivity activity;

    public MusterToggleListener(DebugMenuActivity debugMenuActivity) {
        this.activity = debugMenuActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.activity.getDebugSettings().setMusterOn(isChecked);
    }
}
