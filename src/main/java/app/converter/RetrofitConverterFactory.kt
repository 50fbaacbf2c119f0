/*
 * Retrofit asks this factory for a converter for each declared Java type. Both methods look up a
 * handler for that type through ew.d_2.b on the codec's gson, then wrap it with the shared codec
 * in a request or response converter.
 */
package app.converter

import java.lang.reflect.Type

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

import sc0.b_2
import sc0.j_2

class RetrofitConverterFactory(
  val mediaType: MediaType,
  val codec: BodyCodec.GsonBodyCodec
) : Converter.Factory() {

  override fun requestBodyConverter(
    type: Type,
    parameterAnnotations: Array<out Annotation>,
    methodAnnotations: Array<out Annotation>,
    retrofit: Retrofit
  ): Converter<*, RequestBody>? {
    // Neither method returns null, so Retrofit takes this factory's converter for every type it
    // offers here.
    @Suppress("UNCHECKED_CAST")
    val serializer = ew.d_2.b(codec.gson.a(), type) as j_2<Any?>

    return RequestBodyConverter(mediaType, serializer, codec)
  }

  override fun responseBodyConverter(
    type: Type,
    annotations: Array<out Annotation>,
    retrofit: Retrofit
  ): Converter<ResponseBody, *>? {
    @Suppress("UNCHECKED_CAST")
    val serializer = ew.d_2.b(codec.gson.a(), type)
        as b_2<Any?>

    return ResponseBodyConverter(serializer, codec)
  }
}
