/*
 * Keeps a single SessionManager2 in a static field, created on the first getSession call. Start,
 * resume and stop refresh it. Destroy releases it and clears the field, so the next getSession
 * creates a new one. Callbacks that arrive while no session exists do nothing.
 */
package app.action;

import android.content.Context;

import session.SessionManager2;

import sysinfo.SystemIdInfo;

import app.lifecycle.OnDestroyListener;
import app.lifecycle.OnResumeListener;
import app.lifecycle.OnStartListener;
import app.lifecycle.OnStopListener;

public final class SessionHolder implements OnStartListener, OnDestroyListener, OnResumeListener, OnStopListener {

    public static SessionManager2 session;

    public static SessionManager2 getSession(Context context) {

        if (session == null) {
            session = SystemIdInfo.create(context);
        }

        return session;
    }

    @Override
    public final void onStop() {
        SessionManager2 syncVar = session;
        if(syncVar != null) syncVar.refresh();
    }

    @Override
    public final void onDestroy() {
        SessionManager2 syncVar = session;
        if(syncVar != null) syncVar.release();
        session = null;
    }

    @Override
    public final void onResume() {
        SessionManager2 syncVar = session;
        if(syncVar != null) syncVar.refresh();
    }

    @Override
    public final void onStart() {
        SessionManager2 syncVar = session;
        if(syncVar != null) syncVar.refresh();
    }

}
