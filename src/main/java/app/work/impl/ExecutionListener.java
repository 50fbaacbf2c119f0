/*
 * Callback that takes a generational work id and a flag saying whether that work needs
 * rescheduling.
 */
package app.work.impl;

public interface ExecutionListener {
    void onFinished(jb.s_2 workGenerationalId, boolean needsReschedule);
}
