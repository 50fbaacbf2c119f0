package app.ui4;

import android.os.Trace;
import android.view.KeyEvent;

import androidx.compose.ui.platform.AndroidComposeView;

import app.collections.ActionDeque;
import app.functions.Function0;
import app.lang.Unit;

public final class TraceRunnable implements Runnable {
    public final int kind;
    public final KeyEvent.Callback target;

    public TraceRunnable(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        KeyEvent.Callback callback = this.target;
        switch (kind) {
            case 0:
                SystemIdInfo.runDeferredTask((SystemIdInfo) callback);
                return;
            default:
                ActionDeque<Function0<Unit>> actions = ((AndroidComposeView) callback).h;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    // Runs queued actions, newest first, until none are left.
                    while (!actions.isEmpty()) {
                        // Emptiness is checked on every pass, so actions queued by a running
                        // action are also run before this returns.
                        actions.removeLast().invoke();
                    }
                    return;
                } finally {
                    // The section is ended even when an action throws, keeping begin and end
                    // paired; any actions not yet run stay queued.
                    Trace.endSection();
                }
        }
    }
}
