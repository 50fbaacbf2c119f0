/*
 * A two-argument lambda with three behaviors by kind. Kind 0 saves each item of a list with
 * q3.k1_2.a. Kind 1 renders readyToConnect with the given composer. Any other kind sets a map
 * marker's snippet. The one-int constructor always yields kind 1, while the two-argument
 * constructor stores its int as the kind.
 */
package app.ui.lambda;

import com.google.android.gms.maps.model.Marker;

import community.CommunityLandingScreenKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import maps.subcomposition.r2_2;

public final class MarkerSnippetUpdater implements Function2 {
    public final int kind;

    public MarkerSnippetUpdater(int i) {
        this.kind = 1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                c2.e0_2 listSaver = (c2.e0_2) obj;
                List it = (List) obj2;
                // The list is presized to the input size and filled in index order, so each output
                // position matches its input position.
                ArrayList arrayList = new ArrayList<>(it.size());
                int size = it.size();
                for (int i = 0; i < size; i++) {
                    arrayList.add(q3.k1_2.a((q3.c_2.c_3) it.get(i), q3.k1_2.c, listSaver));
                }
                return arrayList;
            case 1:
                q1.p_2 composer = (q1.p_2) obj;
                ((Integer) obj2).getClass();
                CommunityLandingScreenKt.readyToConnect(composer, hm.a_2.f(1));
                return Unit.INSTANCE;
            default:
                r2_2 node = (r2_2) obj;
                String updatedSnippet = (String) obj2;
                node.getClass();
                Marker marker = node.b;
                marker.setSnippet(updatedSnippet);
                // A marker's open info window does not update by itself, so it is shown again to
                // display the new snippet; a closed window stays closed.
                if (marker.isInfoWindowShown()) {
                    marker.showInfoWindow();
                }
                return Unit.INSTANCE;
        }
    }

    public MarkerSnippetUpdater(int i, byte b) {
        this.kind = i;
    }
}
