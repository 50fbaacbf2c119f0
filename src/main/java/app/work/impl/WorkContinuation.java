/*
 * Holds a runtime, a KEEP policy set by the constructor and a list of f0_2 requests, and turns
 * each request's a into a string id at construction. ids and allIds are two separate lists that
 * start with the same ids in request order. SwitchedCallable's kind 0 reads runtime and ids and
 * checks ids against snapshotIds.
 */
package app.work.impl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class WorkContinuation extends androidx.datastore.preferences.protobuf.o_2 {
    public static final String TAG = bb.t_2.f("WorkContinuationImpl");
    public boolean enqueued;
    public final ArrayList ids;
    public final ArrayList allIds;
    public bb.y_2 currentState;
    public final bb.j_2 policy;
    public final cb.d1_2 runtime;
    public final List<? extends bb.f0_2> work;

    public static HashSet snapshotIds(WorkContinuation continuation) {
        HashSet allIds = new HashSet();
        return allIds;
    }

    public WorkContinuation(cb.d1_2 runtime, List<? extends bb.f0_2> work_) {
        super(0);
        this.runtime = runtime;
        this.policy = bb.j_2.KEEP;
        this.work = work_;
        // Sized to the request count because exactly one id is added per request; a null work_
        // throws at size().
        ArrayList<String> allowedIds = new ArrayList<>(work_.size());
        ArrayList<String> allIds = new ArrayList<>();
        int size = work_.size();
        for (int i = 0; i < size; i++) {
            bb.f0_2 request = work_.get(i);
            String string = request.a.toString();
            allowedIds.add(string);
            allIds.add(string);
        }
        this.ids = allowedIds;
        this.allIds = allIds;
    }
}
