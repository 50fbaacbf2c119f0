/*
 * Supplies two callbacks by kind: kind 0 is a composable body that draws nothing, and any other
 * kind sets a marker's icon from a BitmapDescriptor.
 */
package app.ui7;

import com.google.android.gms.maps.model.BitmapDescriptor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import maps.subcomposition.MarkerHolder;

public final class MarkerIconLambda implements Function2 {

    public final int kind;

    public MarkerIconLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    return Unit.INSTANCE;
                }

                // Reached only when shouldExecute is false; the composer skips to the end of the
                // group and the method then returns Unit.
                composer.skipToGroupEnd();
                break;
            default:
                MarkerHolder holder = (MarkerHolder) first;
                BitmapDescriptor descriptor = (BitmapDescriptor) second;
                holder.marker.setIcon(descriptor);
                break;
        }

        return Unit.INSTANCE;
    }
}
