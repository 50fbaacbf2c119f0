/*
 * Measure policy for the sheet content: it picks a maximum height, measures the single child under
 * that cap, and lays it out at the child's own size. While the stored content height is NaN, the
 * incoming constraint's max height is used. Otherwise each detent's modes function maps the
 * content height and the available height to a candidate, and the tallest candidate becomes the
 * cap.
 */
package app.messaging;

import app.checkout.InputFilterAction;
import app.layout.bounds.Measurable;
import app.layout.bounds.MeasureScope;
import app.layout.bounds.Placeable;
import app.ui7.MutableState;
import collections.EmptyMap;
import functions.Function2;
import functions.Function3;
import java.util.Iterator;
import units.Constraints;
import units.Density;
import units.Dp;

public final class MeasurePolicyLambda implements Function3 {
    public final KeyManager stateHolder;
    public final MutableState heightState;
    public final Density density;

    public MeasurePolicyLambda(Density density, KeyManager stateHolder, MutableState mutableState) {
        this.stateHolder = stateHolder;
        this.heightState = mutableState;
        this.density = density;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        MeasureScope layout = (MeasureScope) obj;
        Measurable measurable = (Measurable) obj2;
        long j = ((Constraints) obj3).packedValue;
        MutableState mutableState = this.heightState;
        // NaN marks that no content height has been recorded yet.
        if (Dp.floatEquals(((Dp) mutableState.getValue()).value, Float.NaN)) {
            i = Constraints.getMaxHeight(j);
        } else {
            // Once the content height is known, the tallest detent limits the height.
            Iterator it = ((Iterable) this.stateHolder.detentList).iterator();
            // An empty detent list ends measuring here with null instead of a layout.
            if (!it.hasNext()) {
                com.google.android.gms.internal.ads.p_2.c();
                return null;
            }
            Function2<Dp, Dp, Dp> modes = ((DetentDefinition) it.next()).modes;
            // Each candidate is modes(contentHeight, available height in dp). For example, detents
            // giving 300dp and 500dp make 500dp the cap, which is then rounded back to pixels.
            Dp maxHeight = new Dp(modes.invoke(new Dp(((Dp) mutableState.getValue()).value), new Dp(this.density.toDp(Constraints.getMaxHeight(j)))).value);
            while (it.hasNext()) {
                Function2<Dp, Dp, Dp> nextModes = ((DetentDefinition) it.next()).modes;
                Dp height = new Dp(nextModes.invoke(new Dp(((Dp) mutableState.getValue()).value), new Dp(this.density.toDp(Constraints.getMaxHeight(j)))).value);
                if (maxHeight.compareTo(height) < 0) {
                    maxHeight = height;
                }
            }
            i = layout.roundToPx(maxHeight.value);
        }
        // Only the max height is replaced; mask 7 keeps the other three bounds of the original
        // constraints.
        Placeable placeable = measurable.measure(Constraints.copy(j, 0, 0, 0, i, 7));
        int i2 = placeable.width;
        int i3 = placeable.height;
        return layout.layout(i2, i3, EmptyMap.INSTANCE, new InputFilterAction(placeable, 1));
    }
}
