package app.functions2;

import android.os.CancellationSignal;

import app.ui5.j4_2;

import app.ui.lambda.c2_2;

/**
 * Cancel callback that forwards cancellation to the d field of one j4_2, calling e and then f with
 * c2_2.b.
 */
public final class CancellationListener implements android.os.CancellationSignal.OnCancelListener {
    public final j4_2 state;

    public CancellationListener(j4_2 selectionManager) {
        this.state = selectionManager;
    }

    @Override
    public final void onCancel() {
        j4_2 selectionManager = this.state;
        // The state and its d field are checked again before each call. If either is null, that
        // call is skipped and onCancel does nothing further.
        if (!(selectionManager == null || selectionManager.d == null)) {
            selectionManager.d.e(c2_2.b);
        }
        j4_2 selectionManager2 = this.state;
        if (!(selectionManager2 == null || selectionManager2.d == null)) {
            selectionManager2.d.f(c2_2.b);
        }
    }
}
