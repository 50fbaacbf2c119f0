/*
 * Supplies one of four values by arity: the document category serializer, a new empty
 * LinkedHashMap, the device contact serializer, or the default action for any arity above 2 or
 * below 0.
 */
package app.factories;

import com.cymedor.android.data.model.addressbook.DeviceContact;
import com.cymedor.android.muster.lib.models.checklist.DocumentCategory;

import defaults.DefaultAction;

import functions.Function0;

import java.util.LinkedHashMap;

public final class DefaultValueSupplier implements Function0 {

    public final int arity;

    public DefaultValueSupplier(int arity) {
        this.arity = arity;
    }

    @Override
    public final Object invoke() {
        switch (arity) {
            case 0:
                return DocumentCategory.initSerializer();
            case 1:
                // A new map is built on each call, so callers never share one.
                return new LinkedHashMap<>();
            case 2:
                return DeviceContact.initSerializer();
            default:
                return DefaultAction.DEFAULT;
        }
    }
}
