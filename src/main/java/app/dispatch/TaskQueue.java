/*
 * Collects runnables in call order in an unsynchronized list; enqueue only appends.
 */
package app.dispatch;

import java.util.ArrayList;

public final class TaskQueue {
    public final ArrayList tasks = new ArrayList();

    public final void enqueue(Runnable runnable) {
        this.tasks.add(runnable);
    }
}
