/*
 * Acts as a Retrofit call-adapter factory for service methods returning Call or Flow of
 * NetRequestStatus or NetRequestStatus.Terminal; any other return type yields null so Retrofit
 * tries the next factory. Call types go to NetRequestStatusAdapter and Flow types to
 * NetRequestStatusFlowAdapter, each built on the adapter Retrofit would pick after this one.
 */
package com.cymedor.android.common.data.network

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class NetRequestStatusCallAdapter {

    object Factory : CallAdapter.Factory() {

        override fun get(
            returnType: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit
        ): CallAdapter<*, *>? {

            val isFlow = getRawType(returnType) == Flow::class.java
            val isCall = getRawType(returnType) == Call::class.java

            if (!isFlow && !isCall) return null

            val callRawType = getParameterUpperBound(0, returnType as ParameterizedType)
            val checkRawType = getRawType(callRawType)

            // Both checks look only at the raw class of the inner type, so NetRequestStatus<X> and
            // NetRequestStatus.Terminal<X> are both accepted.
            val status = { checkRawType == NetRequestStatus::class.java }
            val result = { checkRawType == NetRequestStatus.Terminal::class.java }
            if (!status() && !result()) return null

            // For Flow<NetRequestStatus<User>>, callRawType is NetRequestStatus<User> and bodyType
            // is User.
            val bodyType = getParameterUpperBound(0, callRawType as ParameterizedType)
            if (isFlow) {
                // Flow results are fetched through a Call of the body type
                val wrappedType = object : ParameterizedType {
                    val typeArgs = arrayOf(bodyType)
                    override fun getActualTypeArguments(): Array<out Type> = typeArgs
                    override fun getOwnerType(): Nothing? = null
                    override fun getRawType(): Class<Call<*>> = Call::class.java
                }

                // Passing this as the skip point starts Retrofit's search after this factory, so
                // the Call<User> lookup is handled by a later adapter.
                val wrappedAdapter = retrofit
                    .nextCallAdapter(this, wrappedType, annotations)
                    .let { @Suppress("UNCHECKED_CAST")
                    it as CallAdapter<Any, Call<Any>> }

                return NetRequestStatusFlowAdapter(wrappedAdapter)
            }

            val wrappedAdapter = retrofit
                .nextCallAdapter(this, returnType, annotations)
                .let { @Suppress("UNCHECKED_CAST")
                it as CallAdapter<NetRequestStatus.Terminal<Any>, Call<NetRequestStatus.Terminal<Any>>> }

            return NetRequestStatusAdapter(wrappedAdapter)
        }
    }
}
