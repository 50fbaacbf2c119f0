/*
 * Zero-argument function whose kind picks the work: kind 0 turns a SettingsSource's options into a
 * set of their values, and any other kind passes SettingsItem.NeedHelp to a one-argument function
 * and returns Unit. The source must match the kind, or the cast throws ClassCastException.
 */
package app.query;

import com.cymedor.android.features.elrador.newprofile.models.SettingsItem;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import model.FieldOption;

public final class SettingsSetProvider implements Function0 {
    public final int kind;
    public final Object source;

    public SettingsSetProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    FieldOption[] fieldOptionArr = ((SettingsSource) this.source).options;
                    // Sized to the option count, so an empty options array gives an empty set.
                    ArrayList arrayList = new ArrayList(fieldOptionArr.length);
                    for (FieldOption fieldOption : fieldOptionArr) {
                        arrayList.add(fieldOption.value());
                    }
                    // Collects the option values into a hash set.
                    HashSet set = new HashSet(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList, 12)));
                    // Duplicate option values collapse into one element, and
                    // collectionSizeOrDefault returns the list size here because its fallback of
                    // 12 applies only to non-collections.
                    CollectionsKt.toCollection(arrayList, set);
                    return set;
                }
            default:
                ((Function1) this.source).invoke(SettingsItem.NeedHelp);
                return Unit.INSTANCE;
        }
    }
}
