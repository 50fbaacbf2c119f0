/*
 * Builds a RetrofitConverterFactory by wrapping the given object in a GsonBodyCodec and pairing it
 * with a media type.
 */
package app.converter

import okhttp3.MediaType

import xc0.c_2

object ConverterFactories {

  @JvmStatic
  fun create(gson: c_2, mediaType: MediaType): RetrofitConverterFactory {
    val codec = BodyCodec.GsonBodyCodec(gson)
    return RetrofitConverterFactory(mediaType, codec)
  }

}
