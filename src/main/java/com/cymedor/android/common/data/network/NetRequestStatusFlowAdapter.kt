/*
 * Turns a Call into a cold Flow that emits a pending status, then one terminal status from
 * awaiting a fresh clone of the call.
 */
package com.cymedor.android.common.data.network

import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.await

internal class NetRequestStatusFlowAdapter<Body : Any>(
    val defaultAdapter: CallAdapter<Body, Call<Body>>
) : CallAdapter<Body, Flow<NetRequestStatus<Body>>> {

    override fun adapt(
        call: Call<Body>
    ): Flow<NetRequestStatus<Body>> = flow {
        // Each collection runs its own copy of the call
        val clonedCall = call.clone()
        val pendingStatus = NetRequestStatus.pending<Body>()
        emit(pendingStatus)
        // Exceptions from adapt or await, including HTTP errors, become the second emission via
        // toError instead of failing the flow.
        runCatching {
            val call = defaultAdapter.adapt(clonedCall)
            call.await()
        }.onSuccess {
            emit(pendingStatus.toSuccess(it))
        }.onFailure {
            emit(pendingStatus.toError(it))
        }
    }

    override fun responseType(): Type {
        return defaultAdapter.responseType()
    }
}
