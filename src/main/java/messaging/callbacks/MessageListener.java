/*
 * Contract for receiving a message and registering a handler with an executor.
 */
package messaging.callbacks;

import com.google.firebase.messaging.t_2;

import java.util.concurrent.Executor;

public interface MessageListener {
    void onMessage(t_2 message);
    void addListener(Executor executor, EmptyClickHandler handler);
}
