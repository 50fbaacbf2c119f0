/*
 * Disposable-effect setup that hands the captured lifecycle owner to the Presenter through
 * setLifecycleOwner. It returns a new GiftCardSectionContent, and the effect-scope argument is
 * cast but not read.
 */
package app.ui.screens;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.LifecycleOwner;

import app.navigation2.Presenter;

import kotlin.jvm.functions.Function1;

public final class LifecycleObserverLambda implements Function1 {
    public final Presenter navController;
    public final LifecycleOwner owner;

    public LifecycleObserverLambda(Presenter navController, LifecycleOwner owner) {
        this.navController = navController;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p) {
        DisposableEffectScope effectScope = (DisposableEffectScope) p;
        navController.setLifecycleOwner(owner);
        return new GiftCardSectionContent();
    }
}
