/*
 * Extends g1_2 with a single getter returning a list of Firestore Value messages.
 */
package firestore.rpc;

import com.google.firestore.v1.Value;
import com.google.protobuf.g1_2;

import java.util.List;

public interface ValueListOrBuilder extends g1_2 {
    List<Value> getValuesList();
}
