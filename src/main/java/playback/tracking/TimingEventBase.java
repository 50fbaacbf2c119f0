/*
 * Name and raw parameter map shared by timing events.
 */
package playback.tracking;

import java.util.HashMap;

public class TimingEventBase {
    public String name;
    public HashMap parameters;
}
