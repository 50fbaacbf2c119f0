/*
 * Empty interface that extends g1_2 and declares no members of its own.
 */
package firestore.rpc;

import com.google.protobuf.g1_2;

public interface WriteRequestOrBuilder extends g1_2 {
}
