/*
 * Builds a KeyManager for a sheet from the detent, detent list, scope, animation spec, animation
 * state factory and value callback captured at construction. Each invoke creates a new instance,
 * so a caller that needs one shared manager must keep the result itself. Two helpers are made per
 * call, a ReferralCallback and an EmptyClickHandler. Both receive the density; the first is paired
 * with the dp provider and the second with the dp mapper.
 */
package app.messaging;

import app.animation.AnimationStateFactory;
import app.animation.SpecHolder;
import functions.Function0;
import functions.Function1;
import java.util.List;
import app.ui3.ReferralCallback;
import scope.SheetScope;
import units.Density;

public final class StateHolderFactory implements Function0 {
    public final DetentDefinition detent;
    public final List detents;
    public final SheetScope sheetScope;
    public final SpecHolder animatable;
    public final AnimationStateFactory animationStateFactory;
    public final Function1 valueCallback;
    public final Density density;
    public final Function0 dpProvider;
    public final Function1 dpMapper;

    public StateHolderFactory(DetentDefinition detentDefinition, List list, SheetScope sheetScope, SpecHolder animatable, AnimationStateFactory animationStateFactory, Function1 function1, Density density, Function0 function0, Function1 function12) {
        this.detent = detentDefinition;
        this.detents = list;
        this.sheetScope = sheetScope;
        this.animatable = animatable;
        this.animationStateFactory = animationStateFactory;
        this.valueCallback = function1;
        this.density = density;
        this.dpProvider = function0;
        this.dpMapper = function12;
    }

    @Override
    public final Object invoke() {
        DetentDefinition detentDefinition = this.detent;
        List list = this.detents;
        SheetScope sheetScope = this.sheetScope;
        SpecHolder animatable = this.animatable;
        AnimationStateFactory animationStateFactory = this.animationStateFactory;
        Function1 function1 = this.valueCallback;
        Density density = this.density;
        // The density reaches the KeyManager only through the two helpers, never as a direct
        // argument. The constructor receives the detent first and the value callback last, so the
        // argument order must match.
        return new KeyManager(detentDefinition, list, sheetScope, animatable, new ReferralCallback(1, density, this.dpProvider), new EmptyClickHandler(0, density, this.dpMapper), animationStateFactory, function1);
    }
}
