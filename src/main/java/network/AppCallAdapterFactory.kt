package network

import com.cymedor.android.common.data.network.Result
import com.cymedor.android.core_library.networking.ResultCall
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Adapts service methods that return Result<T> (suspend functions, seen by Retrofit as
 * Call<Result<T>>) through ResultCall, so HTTP and transport errors arrive as Result.Failure.
 * Any other return type is left to the next factory.
 */
class AppCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java) return null
        val resultType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(resultType) != Result::class.java) return null
        val bodyType = getParameterUpperBound(0, resultType as ParameterizedType)

        return object : CallAdapter<Any, Call<Result<Any?>>> {
            override fun responseType(): Type = bodyType

            override fun adapt(call: Call<Any>): Call<Result<Any?>> = ResultCall(call)
        }
    }
}
