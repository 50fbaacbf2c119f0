/*
 * One Function1 serves two cases selected by kind, with context and onPick holding different types
 * in each. A mismatched kind makes the casts throw. Kind 0 stacks two placeables from a list
 * vertically and overlays a third across their boundary. Any other kind hands the Uri argument to
 * MultiPhotoScreens.prepareSquareBitmap and returns its result.
 */
package app.ui6;

import android.content.Context;
import android.net.Uri;
import app.layout.bounds.LazyListScope;
import com.cymedor.android.features.multiphoto.MultiPhotoScreens;
import core.Unit;
import functions.Function1;
import functions.Function2;

import java.util.ArrayList;

public final class LayoutOrMultiphotoAction implements Function1 {
    public final int kind;
    public final Object context;
    public final Object onPick;

    public LayoutOrMultiphotoAction(int kind, Object context, Object onPick) {
        this.kind = kind;
        this.context = context;
        this.onPick = onPick;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                ArrayList items = (ArrayList) context;
                LazyListScope centerPlaceable = (LazyListScope) onPick;
                LazyListScope.PlacementScope scope = (LazyListScope.PlacementScope) obj;
                // The list must hold at least two placeables; the first sits at the origin.
                LazyListScope.PlacementScope.placeAtOrigin(scope, (LazyListScope) items.get(0), 0, 0);
                // The second placeable starts directly below the first.
                scope.place((LazyListScope) items.get(1), 0, ((LazyListScope) items.get(0)).height, 0.0f);
                // The center placeable straddles the seam between the two, half above and half
                // below. For a first item 200 high and a center 40 high, its y is 200 - 20 = 180.
                scope.place(centerPlaceable, 0, ((LazyListScope) items.get(0)).height - (centerPlaceable.height / 2), 0.0f);
                return Unit.INSTANCE;
            default:
                // Here context must be a Context and onPick a Function2.
                return MultiPhotoScreens.prepareSquareBitmap((Context) context, (Function2) onPick, (Uri) obj);
        }
    }
}
