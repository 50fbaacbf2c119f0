/*
 * Adapts the codec to Retrofit's request side: each convert call serializes one value with the
 * serializer and media type fixed at construction.
 */
package app.converter

import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.Converter

import sc0.j_2

class RequestBodyConverter<T>(
  val mediaType: MediaType,
  val serializer: j_2<T>,
  codec: BodyCodec.GsonBodyCodec
) : Converter<T, RequestBody> {
  val codec: BodyCodec = codec

  override fun convert(value: T): RequestBody {
    return codec.serialize(mediaType, serializer, value)
  }
}
