/*
 * Holds a state handler, a player and an Android Handler in mutable fields.
 */
package app.tasks2;

import android.os.Handler;

public final class ComponentHolder {

    public ComponentStateHandler stateListener;
    public MediaSource2 player;
    public Handler handler;
}
