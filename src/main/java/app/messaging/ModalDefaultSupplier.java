/*
 * Supplies one of three fixed results chosen by classId. Case 0 throws an IllegalStateException
 * saying the modal is not initialized. Case 1 returns AuthChallengeInitiatedMessage.a(), and any
 * other value returns true.
 */
package app.messaging;

import functions.Function0;
import io.evdadex.android.models.AuthChallengeInitiatedMessage;

public final class ModalDefaultSupplier implements Function0 {
    public final int classId;

    public ModalDefaultSupplier(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                throw new IllegalStateException("Modal not initialized");
            case 1:
                return AuthChallengeInitiatedMessage.a();
            default:
                return Boolean.TRUE;
        }
    }
}
