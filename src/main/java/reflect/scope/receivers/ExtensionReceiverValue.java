/*
 * Receiver value for an extension callable that rejects a null receiver type and prints as the
 * type followed by the descriptor.
 */
package reflect.scope.receivers;

import descriptors.CallableMember;

import types.KeyManager;

import members.PollOptionView;

public final class ExtensionReceiverValue extends ReceiverValueBase {

    public final PollOptionView descriptor;

    public ExtensionReceiverValue(CallableMember callable, KeyManager keyManager, ReceiverValue receiverValue) {
        // Java allows no statements before super, so the null check runs inside the static helper
        // call in the argument list.
        super(requireReceiverType(keyManager), receiverValue);
        // The callable must be a PollOptionView, otherwise the cast throws ClassCastException.
        this.descriptor = (PollOptionView) callable;
    }

    // Checked before the base constructor runs.
    private static KeyManager requireReceiverType(KeyManager keyManager) {
        if (keyManager == null) {
            throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "receiverType", "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/ExtensionReceiver", "<init>"));
        }
        return keyManager;
    }

    @Override
    public final String toString() {
        return getType() + ": Ext {" + this.descriptor + "}";
    }
}
