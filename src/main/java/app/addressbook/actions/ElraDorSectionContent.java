/*
 * Forwards its stored AddressBookFeature to AddressBookFtuxContent2.INSTANCE.showFeature with the
 * composer and ChangedFlags.update(1). The changed constructor argument is discarded, and the
 * integer given to invoke is unused.
 */
package app.addressbook.actions;

import app.compose.util.ChangedFlags;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ElraDorSectionContent implements Function2 {
    public final AddressBookFeature feature;

    public ElraDorSectionContent(AddressBookFeature feature, int changed) {
        this.feature = feature;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Integer) obj2).getClass();
        AddressBookFtuxContent2.INSTANCE.showFeature(this.feature, composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
