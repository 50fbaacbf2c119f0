/*
 * Returns, on each invoke, the child serializers from
 * DepIntelCategoriesDocument.createChildSerializers.
 */
package documents;

import com.cymedor.android.data.database.document.DepIntelCategoriesDocument;

public final class DepIntelCategoriesSupplier implements f90.a_2 {
    @Override
    public final Object invoke() {
        return DepIntelCategoriesDocument.createChildSerializers();
    }
}
