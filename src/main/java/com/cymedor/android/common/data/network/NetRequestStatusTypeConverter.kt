package com.cymedor.android.common.data.network

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class NetRequestStatusTypeConverter {

    /**
     * Reads the body of a NetRequestStatus<T> or Terminal<T> method as Success of T, through the
     * next converter for T. Error responses never reach it: NetRequestStatusAdapter turns them
     * into Error first.
     */
    object Factory : Converter.Factory() {
        override fun responseBodyConverter(
            type: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<ResponseBody, *>? {
            val rawType = getRawType(type)
            if (rawType != NetRequestStatus::class.java && rawType != NetRequestStatus.Terminal::class.java) return null
            val bodyType = getParameterUpperBound(0, type as ParameterizedType)
            val delegate = retrofit.nextResponseBodyConverter<Any>(this, bodyType, annotations)
            return Converter<ResponseBody, NetRequestStatus.Terminal<Any>> { body ->
                NetRequestStatus.success(delegate.convert(body)!!)
            }
        }
    }
}
