/*
 * A single-method callback that receives the TrackerActivity through onTrackerReady.
 */
package app.letter.tracking;

import com.cymedor.android.features.letter.tracking.TrackerActivity;

public interface TrackerCallback {
    void onTrackerReady(TrackerActivity trackerActivity);
}
