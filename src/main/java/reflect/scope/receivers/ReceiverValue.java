/*
 * Receiver value interface whose only requirement is to report its type as a KeyManager.
 */
package reflect.scope.receivers;

import types.KeyManager;

public interface ReceiverValue {
    KeyManager getType();
}
