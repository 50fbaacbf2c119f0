/*
 * Clock hooks: start the clock, open session timing, accumulate elapsed time.
 */
package playback.tracking;

public interface TimingCallbacks {
    void startClock();

    void startSessionTiming();

    void accumulateElapsed();
}
