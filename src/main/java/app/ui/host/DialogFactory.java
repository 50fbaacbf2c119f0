/*
 * Assembles a FullscreenController for a player hosted in a fullscreen dialog by wiring three
 * parts into it: an ImmersiveModeController bound to the dialog's decor view and the given
 * handler, an OrientationLock over the activity, and a FullscreenHelper chosen from the player's
 * view ancestry. The dialog is also tied to the lifecycle so it is dismissed on ON_DESTROY.
 * createPresenter is the entry point, and selectHelper is called only from it.
 */
package app.ui.host;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewParent;
import android.widget.ListView;

import androidx.lifecycle.i_2;

import app.action.MathUtils;
import app.lifecycle.LifecycleEvent;
import app.lifecycle.OnDestroyListener;
import app.player.view.PlayerView;

import com.jwplayer.lifecycle.LifecycleEventDispatcher;

import fullscreen.FullscreenController;
import fullscreen.FullscreenDialog;

import fullscreen2.DialogFullscreenHelper;
import fullscreen2.FullscreenHelper;
import fullscreen2.ImmersiveAttachRunnable;
import fullscreen2.ImmersiveModeController;
import fullscreen2.OrientationLock;
import fullscreen2.PlayerFullscreenHelper;
import fullscreen2.RecyclerFullscreenHelper;
import fullscreen2.SystemUiVisibilityListener;

import handlers.HandlerProvider;

import types.TypeUtils;

/**
 * Builds the {@link FullscreenController} for a player that is shown in a fullscreen dialog.
 */
public final class DialogFactory {
    /**
     * The only constructor argument kept; it goes to DialogFullscreenHelper when neither a
     * recycler nor a ListView ancestor is found.
     */
    public final MathUtils scrollHelper;

    public DialogFactory(HandlerProvider handlerProvider, com.auth0.android.jwt.a_2 looper, TypeUtils main,
            MathUtils scrollHelper) {
        this.scrollHelper = scrollHelper;
    }

    /**
     * Sets up the immersive mode controller and the orientation lock, dismisses the dialog when the
     * lifecycle is destroyed and picks the fullscreen helper that fits the player's parents.
     */
    public final FullscreenController createPresenter(
            Activity activity, Handler handler, i_2 presenterHolder,
            PlayerView playerView, FullscreenDialog dialog, LifecycleEventDispatcher lifecycle) {
        View decor = dialog.getWindow().getDecorView();
        ImmersiveModeController uiState = new ImmersiveModeController();
        uiState.hideRunnable = new ImmersiveModeController.HideRunnable(uiState);
        uiState.handler = handler;
        uiState.decorView = decor;
        // Handler.post queues the attach step instead of running it, so when the handler's looper
        // is this thread it runs after createPresenter returns, by which point the visibility
        // listener below is set.
        handler.post(new ImmersiveAttachRunnable(uiState, presenterHolder));
        uiState.visibilityListener = new SystemUiVisibilityListener(uiState);
        OrientationLock dialogHelper = new OrientationLock(activity, presenterHolder, handler);
        OnDestroyListener dismissRunnable = () -> dialog.dismiss();
        // On ON_DESTROY the dispatcher runs this lambda, which dismisses the dialog it captured.
        lifecycle.addObserver(LifecycleEvent.ON_DESTROY, dismissRunnable);
        FullscreenHelper controller = selectHelper(dialog, handler, playerView);
        FullscreenController presenter = new FullscreenController();
        presenter.helper = controller;
        presenter.orientationLock = dialogHelper;
        presenter.immersiveModeController = uiState;
        return presenter;
    }

    /** RecyclerView class names to try in order; the first one that loads is used. */
    private static final String[] TOUCH_CANDIDATE_NAMES = {
        "androidx.recyclerview.widget.RecyclerView",
        "android.support.v7.widget.RecyclerView",
    };

    /** Picks the fullscreen helper: one for a RecyclerView ancestor, else one for a {@link ListView}
     * ancestor, else the dialog-scoped default. */
    private FullscreenHelper selectHelper(FullscreenDialog dialog, Handler handler, PlayerView view) {
        Class<?> recyclerClass = null;
        // The loop breaks at the first class that loads, so with both present only the androidx
        // one is tested against ancestors; if neither loads, recyclerClass stays null and the
        // recycler search is skipped.
        for (String name : TOUCH_CANDIDATE_NAMES) {
            try {
                recyclerClass = Class.forName(name);
                break;
            } catch (ClassNotFoundException ignored) {}
        }

        if (recyclerClass != null) {
            ViewParent parent = view.getParent();
            // Walks every ancestor up to the root, so a recycler anywhere above the player, not
            // just the direct parent, selects the recycler helper; a view with no parent skips
            // both walks.
            while (parent != null) {
                if (recyclerClass.isInstance(parent)) {
                    RecyclerFullscreenHelper recyclerHelper = new RecyclerFullscreenHelper(view);
                    recyclerHelper.handler = handler;
                    recyclerHelper.dialog = dialog;
                    return recyclerHelper;
                }
                parent = parent.getParent();
            }
        }

        ViewParent parent = view.getParent();
        while (parent != null) {
            if (parent instanceof ListView) {
                // Unlike the recycler helper, this one gets no handler, only the view and dialog.
                return new PlayerFullscreenHelper(view, dialog);
            }
            parent = parent.getParent();
        }

        return new DialogFullscreenHelper(view, dialog, scrollHelper);
    }
}
