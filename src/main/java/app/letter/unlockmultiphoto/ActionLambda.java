/*
 * Holds one of two zero-argument actions, chosen by classId. For 0 it calls the Function1 in
 * target with the MultiPhotoBundleCard in value. For any other id it puts the String in value on
 * the Context's system clipboard as plain text labelled InviteCode. Both branches return
 * Unit.INSTANCE.
 */
package app.letter.unlockmultiphoto;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import core.Unit;

import functions.Function0;
import functions.Function1;

public final class ActionLambda implements Function0 {
    /**
     * Selects the branch in invoke, and with it how target and value are cast; a mismatched pair
     * fails with ClassCastException when invoke runs.
     */
    public final int classId;
    public final Object target;
    public final Object value;

    public ActionLambda(int classId, Object target, Object value) {
        this.classId = classId;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // 0: passes the bundle card to the click callback; otherwise copies the invite code to the clipboard
        switch (classId) {
            case 0:
                {
                    ((Function1) this.target).invoke((MultiPhotoBundleCard) this.value);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Context context = (Context) this.target;
                    String inviteCode = (String) this.value;
                    Object systemService = context.getSystemService("clipboard");
                    ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("InviteCode", inviteCode));
                    return Unit.INSTANCE;
                }
        }
    }
}
