/*
 * Marker interface whose DEFAULT constant holds a SentinelInstance created at initialization.
 */
package reflect.descriptor;

public interface Sentinel {
    public static final SentinelInstance DEFAULT = new SentinelInstance();

    public static final class SentinelInstance implements Sentinel {
    }
}
