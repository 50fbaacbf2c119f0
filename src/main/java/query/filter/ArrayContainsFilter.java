package query.filter;

import com.google.firestore.v1.Value;

import query.model.Document;
import query.model.FieldPath;
import query.model.Values;

/** A Filter that implements the array-contains operator. */
public final class ArrayContainsFilter extends Filter {

    public ArrayContainsFilter(FieldPath field, Filter.Operator operator, Value value) {
        super(field, operator, value);
    }

    @Override
    public final boolean matches(Document doc) {
        Value fieldValue = doc.getField(field);
        // Matches only when the document has the field as an array and this filter's value is one
        // of its elements; a missing field never matches.
        return fieldValue != null
                && fieldValue.hasArrayValue()
                && Values.contains(fieldValue.getArrayValue(), value);
    }
}
