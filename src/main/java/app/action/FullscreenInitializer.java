/*
 * Runnable that makes sure the shared DialogHolder has a fullscreen presenter, then tells each
 * listener about the player core. If the holder has no presenter and the context is an Activity,
 * it builds a DialogFactory from new helper objects and a FullscreenDialog. It then stores the
 * resulting presenter back on the holder. If the context is not an Activity, it only logs a
 * warning and fullscreen stays off. Listener notification runs in every case.
 */
package app.action;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.player.view.PlayerView;
import app.player2.PlayerCore;
import app.ui.host.DialogFactory;
import app.ui.host.DialogHolder;

import com.jwplayer.lifecycle.LifecycleEventDispatcher;

import components.FullscreenComponent;

import fullscreen.FullscreenDialog;

import player.api.Player;

import types.TypeUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class FullscreenInitializer implements Runnable {

    public final PlayerView view;
    public final DialogHolder holder;
    public final Context context;
    public final Handler handler;
    public final LifecycleOwner owner;
    public final LifecycleEventDispatcher dispatcher;
    public final ArrayList listeners;
    public final PlayerCore state;

    public FullscreenInitializer(DialogHolder holder, PlayerView view, Context ctx, Handler handler,
                                 LifecycleOwner owner, LifecycleEventDispatcher dispatcher,
                                 ArrayList listeners, PlayerCore state) {
        this.holder = holder;
        this.view = view;
        this.context = ctx;
        this.handler = handler;
        this.owner = owner;
        this.dispatcher = dispatcher;
        this.listeners = listeners;
        this.state = state;
    }

    @Override
    public final void run() {
        this.view.getLayoutParams();
        DialogHolder sysVar = this.holder;

        // A default fullscreen handler is only built when none was supplied and an Activity is available
        if (sysVar.presenter == null) {
            Context ctx = this.context;
            if (ctx instanceof Activity) {
                Activity activity = (Activity) ctx;

                FullscreenComponent fullscreenComponent = new FullscreenComponent();
                com.auth0.android.jwt.a_2 jwtComponent = new com.auth0.android.jwt.a_2();
                TypeUtils typeUtils = new TypeUtils();
                MathUtils mathUtils = new MathUtils();
                DialogFactory dialogFactory = new DialogFactory(fullscreenComponent, jwtComponent, typeUtils, mathUtils);

                // The dialog takes the player view's own context together with the Activity.
                FullscreenDialog dialog = new FullscreenDialog(this.view.getContext(), activity);

                Lifecycle lifecycle = this.owner.getLifecycle();

                // Writing the presenter onto the shared holder means a later run with the same
                // holder skips this whole block.
                sysVar.presenter = dialogFactory.createPresenter(activity, this.handler, lifecycle, this.view, dialog, this.dispatcher);
            } else {
                Log.w("JWPlayer", "Can't create a default fullscreen handler, fullscreen disabled.  To re-enable provide a fullscreen handler via JWPlayerView.SetFullScreenHandler() ");
            }
        }

        // Notification runs whether or not a presenter exists. Null entries are skipped. The list
        // is raw, so an element that is not a PlayerListener throws ClassCastException at the
        // cast.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            Player.PlayerListener value = (Player.PlayerListener) it.next();
            if(value != null) {
                value.onPlayerChanged(this.state);
            }
        }

    }
}
