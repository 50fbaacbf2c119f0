/*
 * Provides three callbacks selected by kind. Kind 0 is a composable body that draws nothing. Kind
 * 1 saves a SaverEntry as a two-element list. Any other kind moves a marker's info window anchor
 * to a packed position.
 */
package app.ui7;

import app.compose.internal.SaverScope;
import app.ui.lambda.SaverEntry;
import app.ui.lambda.Savers;
import app.ui.modifiers.ArrayUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import geometry.PackedAnchor;
import maps.subcomposition.MarkerHolder;

public final class MarkerAnchorLambda implements Function2 {

    public final int kind;

    public MarkerAnchorLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // Kind 0 emits nothing either way; it only skips the group when shouldExecute
                // returns false.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    return Unit.INSTANCE;
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 1:
                Object[] saved = new Object[2];
                SaverScope scope = (SaverScope) first;
                SaverEntry entry = (SaverEntry) second;
                // The item is stored as is, and the value is converted by Savers.save using the
                // default saver and the given scope.
                saved[0] = entry.item;
                saved[1] = Savers.save(entry.value, Savers.Default, scope);
                return ArrayUtils.listOf(saved);
            default:
                MarkerHolder holder = (MarkerHolder) first;
                PackedAnchor anchor = (PackedAnchor) second;
                // The anchor packs x in the high 32 bits and y in the low 32 bits as float bits
                holder.marker.setInfoWindowAnchor(Float.intBitsToFloat((int) (anchor.packed >> 32)),
                        Float.intBitsToFloat((int) (anchor.packed & 4294967295L)));
                return Unit.INSTANCE;
        }
    }
}
