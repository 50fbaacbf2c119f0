/*
 * Converts the string-keyed lists returned by registry.d() into an Android Bundle, one parcelable
 * array list per key. a() builds a fresh Bundle on each call, and an empty map yields an empty
 * Bundle.
 */
package app.compose3;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class BundleConverter implements fa.b_2.b_3 {
    public final c2.u_2 registry;

    public BundleConverter(c2.u_2 registry) {
        this.registry = registry;
    }

    @Override
    public final Bundle a() {
        Map<String, List<Object>> saved = this.registry.d();
        Bundle bundle = new Bundle();
        for (Map.Entry<String, List<Object>> entry : saved.entrySet()) {
            String key = entry.getKey();
            List value = entry.getValue();
            // putParcelableArrayList accepts only an ArrayList, so a list that already is one is
            // stored as it is and any other list is copied into a new ArrayList first.
            bundle.putParcelableArrayList(key,
                    value instanceof ArrayList ? (ArrayList) value : new ArrayList<>((Collection) value));
        }
        return bundle;
    }
}
