/*
 * Receives Cast framework session lifecycle callbacks for CastSession, but each one is an empty
 * method. No session start, end, resume, failure or suspend changes any state.
 */
package app.ui.playback;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;

public final class CastSessionListener implements SessionManagerListener<CastSession> {

    public CastSessionListener() {}

    @Override
    public void onSessionStarting(CastSession castSession) {}

    /**
     * CastPresenter's constructor also calls this directly for an already connected session, and
     * with this empty body that call has no effect.
     */
    @Override
    public void onSessionStarted(CastSession castSession, String sessionId) {}

    @Override
    public void onSessionStartFailed(CastSession castSession, int error) {}

    @Override
    public void onSessionEnding(CastSession castSession) {}

    @Override
    public void onSessionEnded(CastSession castSession, int error) {}

    @Override
    public void onSessionResuming(CastSession castSession, String sessionId) {}

    @Override
    public void onSessionResumed(CastSession castSession, boolean wasSuspended) {}

    @Override
    public void onSessionResumeFailed(CastSession castSession, int error) {}

    @Override
    public void onSessionSuspended(CastSession castSession, int reason) {}
}
