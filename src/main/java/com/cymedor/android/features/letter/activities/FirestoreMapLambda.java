/*
 * Holds two one-argument functions, chosen by the case number given at construction. Case 0 hands
 * a new list of items to the checkout activity's lazily created line-item adapter. The default
 * case builds a Firestore map Value by evaluating a captured list of expressions against the
 * argument ParseContext, two at a time as key and value. It wraps the finished map in Success, or
 * returns Outcome.FAILURE when a key or value evaluates to null, a key is not a string, or a key
 * repeats.
 */
package com.cymedor.android.features.letter.activities;

import com.google.firestore.v1.MapValue;
import com.google.firestore.v1.Value;
import com.google.protobuf.GeneratedMessageLite;

import evaluation.Evaluation;
import evaluation.Outcome;
import evaluation.Success;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pipeline.Marker;
import pipeline.ParseContext;

import app.purchase.ui.BundleLineItemAdapter;

import app.util2.ProgressionUtils;

public final class FirestoreMapLambda implements Function1 {
    public final int $r8$classId;
    public final Object f$0;

    public FirestoreMapLambda(Object captured, int classId) {
        this.$r8$classId = classId;
        this.f$0 = captured;
    }

    @Override
    public final Object invoke(Object argument) {
        int classId = this.$r8$classId;
        Object captured = this.f$0;
        switch (classId) {
            case 0:
                BundleCheckoutActivity bundleCheckoutActivity = (BundleCheckoutActivity) captured;
                List list = (List) argument;
                int defaultValue = BundleCheckoutActivity.DEFAULT_VALUE;
                list.getClass();
                Lazy lazy = bundleCheckoutActivity.lineItemAdapter;
                ((BundleLineItemAdapter) lazy.getValue()).submitList(null);
                ((BundleLineItemAdapter) lazy.getValue()).submitList(list);
                return Unit.INSTANCE;
            default:
                List list2 = (List) captured;
                ParseContext parseContext = (ParseContext) argument;
                parseContext.getClass();
                // Each map entry uses two list items, so the capacity is half the list length; for
                // 6 expressions, that is 3 entries.
                int size = list2.size() / 2;
                HashMap map = new HashMap(size);
                int lastIndex = ((Collection) list2).size() - 1;
                // Gives the last even index reachable from 0 within lastIndex, which is the final
                // key position. For 6 items, lastIndex is 5 and the result is 4, so keys sit at 0,
                // 2 and 4. The check against 0 below skips the loop when there are no items.
                int lastInProgression = ProgressionUtils.lastInProgression(0, lastIndex, 2);
                if (lastInProgression >= 0) {
                    int index = 0;
                    // Entries alternate: an expression for the key, then one for its value.
                    while (true) {
                        Value value = (Value) ((Evaluation) ((Function1) list2.get(index)).invoke(parseContext)).get();
                        if (value == null) {
                            return Outcome.FAILURE;
                        }
                        if (!value.hasStringValue()) {
                            return Outcome.FAILURE;
                        }
                        Value value2 = (Value) ((Evaluation) ((Function1) list2.get(index + 1)).invoke(parseContext)).get();
                        if (value2 == null) {
                            return Outcome.FAILURE;
                        }
                        String stringValue = value.getStringValue();
                        stringValue.getClass();
                        // put returns the previous value for the key, so a non-null result means
                        // the key appeared earlier and the whole map fails.
                        if (map.put(stringValue, value2) != null) {
                            return Outcome.FAILURE;
                        }
                        // Ends after the pair at the final key index, so no bounds test is needed
                        // on each pass.
                        if (index == lastInProgression) {
                            break;
                        }
                        index += 2;
                    }
                }
                Marker marker = Marker.INSTANCE;
                Value.Builder valueBuilder = Value.newBuilder();
                MapValue.Builder mapBuilder = MapValue.newBuilder();
                // Reached only after every pair has succeeded; the collected entries become the
                // fields of the MapValue, which is wrapped in a Value.
                mapBuilder.putAllFields(map);
                valueBuilder.setMapValue(mapBuilder);
                GeneratedMessageLite built = valueBuilder.build();
                built.getClass();
                return new Success((Value) built);
        }
    }
}
