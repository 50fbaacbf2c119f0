/*
 * Receiver value that passes its type and receiver straight to ReceiverValueBase without a check,
 * and prints as "{Transient} : " followed by the type.
 */
package reflect.scope.receivers;

import types.KeyManager;

public final class TransientReceiverValue extends ReceiverValueBase {
    public TransientReceiverValue(KeyManager keyManager, ReceiverValue receiverValue) {
        super(keyManager, receiverValue);
    }

    @Override
    public final String toString() {
        return "{Transient} : " + getType();
    }
}
