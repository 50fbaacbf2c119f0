/*
 * Holds two shared, reassignable RPC method descriptors, one for write calls and one for listen
 * calls, each null until assigned.
 */
package firestore.rpc;

import rpc.RpcMethod;

import com.google.firestore.v1.ListenRequest;
import com.google.firestore.v1.ListenResponse;
import com.google.firestore.v1.WriteRequest;
import com.google.firestore.v1.WriteResponse;

public final class FirestoreMethods {
    /**
     * volatile makes a value stored by one thread visible to later reads of this field on any
     * other thread.
     */
    public static volatile RpcMethod<WriteRequest, WriteResponse> writeMethod = null;
    public static volatile RpcMethod<ListenRequest, ListenResponse> listenMethod = null;
}
