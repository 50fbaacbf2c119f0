/*
 * Adapts the codec to Retrofit's response side: each convert call decodes one body into T using
 * the type fixed at construction.
 */
package app.converter

import okhttp3.ResponseBody

import retrofit2.Converter

import sc0.b_2

class ResponseBodyConverter<T>(
  val type: b_2<T>,
  codec: BodyCodec.GsonBodyCodec
) : Converter<ResponseBody, T> {
  val codec: BodyCodec = codec

  override fun convert(value: ResponseBody): T {
    return codec.deserialize(type, value)
  }
}
