/*
 * No-argument function choosing between an EvdadexCustomizations value and a community route
 * serializer, based on a selector fixed when the instance is built.
 */
package app.suppliers;

import com.cymedor.android.community.ui.CommunityDestinations;

import functions.Function0;

import io.evdadex.android.models.EvdadexCustomizations;

public final class CustomizationsOrCommunityRouteSupplier implements Function0 {
    /**
     * Final and set once in the constructor, so every invoke on one instance takes the same
     * branch.
     */
    public final int field;

    public CustomizationsOrCommunityRouteSupplier(int field) {
        this.field = field;
    }

    @Override
    public final Object invoke() {
        // Only 0 yields EvdadexCustomizations.a(). Every other value, negatives included, yields the
        // community route serializer.
        switch (this.field) {
            case 0:
                return EvdadexCustomizations.a();
            default:
                return CommunityDestinations.CommunityRoute.routeSerializer();
        }
    }
}
