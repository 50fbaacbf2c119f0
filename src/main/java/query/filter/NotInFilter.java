/*
 * Matches documents whose key is not among the keys extracted from the NOT_IN value at
 * construction, using a linear equals-based lookup.
 */
package query.filter;

import com.google.firestore.v1.Value;

import java.util.ArrayList;

import query.model.Document;
import query.model.FieldPath;

/** A Filter that implements the not-in operator. */
public final class NotInFilter extends Filter {

    public final ArrayList keys = new ArrayList();

    public NotInFilter(Value value, FieldPath field) {
        super(field, Filter.Operator.NOT_IN, value);
        keys.addAll(KeyFilters.extractDocumentKeys(Filter.Operator.NOT_IN, value));
    }

    @Override
    public final boolean matches(Document doc) {
        // With no extracted keys, every document matches.
        return !keys.contains(doc.getKey());
    }
}
