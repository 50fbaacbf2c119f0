/*
 * SDK-kept interface that can reset its state, return an id directly, or fetch the id
 * asynchronously as a Task.
 */
package tasks;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.tasks.Task;

@KeepForSdk
public interface TaskSource {
    @KeepForSdk
    void reset();

    @KeepForSdk
    String getId();

    @KeepForSdk
    Task<String> fetchId();
}
