/*
 * Matches documents by comparing their key with the key named by the filter's reference value;
 * matchesComparison turns the compareTo result into a match for the operator.
 */
package query.filter;

import com.google.firestore.v1.Value;

import query.model.DocumentKey;
import query.model.FieldPath;
import query.model.Document;
import query.model.Values;

import util.Assert;

/** Filter that matches on key fields. */
public final class KeyFieldFilter extends Filter {

    public final DocumentKey key;

    public KeyFieldFilter(FieldPath field, Filter.Operator operator, Value value) {
        super(field, operator, value);
        Values values = Values.INSTANCE;
        // Runs before decoding, so a missing or non-reference value fails here, not in fromName.
        Assert.hardAssert(value != null && value.hasReferenceValue(), "KeyFieldFilter expects a ReferenceValue");
        key = DocumentKey.fromName(this.value.getReferenceValue());
    }

    @Override
    public final boolean matches(Document doc) {
        // The sign of cmp carries the order: negative when the document's key sorts before the
        // filter's key.
        int cmp = doc.getKey().compareTo(key);
        return matchesComparison(cmp);
    }
}
