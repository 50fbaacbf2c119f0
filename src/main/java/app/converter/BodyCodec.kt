/*
 * Converts HTTP bodies to typed values and back, always through text: each direction hands the
 * type or serializer and a string to the held p_2.
 */
package app.converter

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody

import sc0.b_2
import sc0.j_2
import sc0.p_2

abstract class BodyCodec {

  abstract fun <T> deserialize(type: b_2<out T>, body: ResponseBody): T
  abstract fun <T> serialize(type: MediaType, serializer: j_2<in T>, value: T): RequestBody

  class GsonBodyCodec(val gson: p_2) : BodyCodec() {

    override fun <T> deserialize(type: b_2<out T>, body: ResponseBody): T {
      // string() reads the whole body into memory and consumes it, so the same body cannot be read
      // a second time.
      val json = body.string()
      return gson.b(type, json)
    }

    override fun <T> serialize(type: MediaType, serializer: j_2<in T>, value: T): RequestBody {
      val json = gson.c(serializer, value)
      return RequestBody.create(type, json)
    }
  }
}
