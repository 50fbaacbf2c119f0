/*
 * Orders snapshots by a list of sort orders and moves on to the next order only when the current
 * one ties.
 */
package app.query;

import com.google.firestore.v1.Value;

import java.util.Comparator;

import evaluation.ValueLookup;
import evaluation.ValueResult;

import model.DocumentSnapshot;
import model.Snapshot;
import model.ValueUtils;

public final class OrderingComparator implements Comparator<Snapshot> {
    public final ValueLookup context;
    public final SortOrder[] orders;

    public OrderingComparator(SortOrder[] sortOrderArr, ValueLookup valueLookup) {
        this.orders = sortOrderArr;
        this.context = valueLookup;
    }

    @Override
    public int compare(Snapshot snapshot, Snapshot snapshot2) {
        SortOrder[] sortOrderArr = this.orders;
        for (SortOrder sortOrder : sortOrderArr) {
            SortKey sortKey = sortOrder.key;
            ValueLookup valueLookup = this.context;
            // Both arguments must be DocumentSnapshot instances, or these casts throw.
            ValueResult invoke = sortKey.extractor(valueLookup).invoke((DocumentSnapshot) snapshot);
            ValueResult invoke2 = sortKey.extractor(valueLookup).invoke((DocumentSnapshot) snapshot2);
            // Empty or missing values compare as the null value, so documents that lack the field
            // still sort instead of failing.
            Value orNull = invoke.isEmpty() || invoke.isMissing() ? ValueUtils.NULL_VALUE : invoke.value();
            Value orNull2 = invoke2.isEmpty() || invoke2.isMissing() ? ValueUtils.NULL_VALUE : invoke2.value();
            int compare = ValueUtils.compare(orNull, orNull2);
            // The first non-zero result decides: with orders [a asc, b desc] and equal a, a b
            // comparison of -1 becomes 1.
            if (compare != 0) {
                int i = compare;
                if (sortOrder.direction != SortOrder.Direction.ASCENDING) {
                    i = -compare;
                }
                return i;
            }
        }
        // Returns zero only when every order ties, which includes the case where orders is empty.
        return 0;
    }
}
