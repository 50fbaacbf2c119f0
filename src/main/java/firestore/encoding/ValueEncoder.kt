/*
 * Writes a Firestore Value to an o_2 output as a numeric type code followed by its contents. Array
 * elements, vector contents and map entries are written by recursing into this same method. The
 * codes rise in the order the existing comments require, so null (5) comes before NaN (13), which
 * comes before every number (15). Strings, bytes, arrays and ordinary maps pass a trailing 2 after
 * their contents. MAX_VALUE and references pass no trailing 2.
 */
package firestore.encoding

import androidx.datastore.preferences.protobuf.o_2
import com.google.firestore.v1.Value
import com.google.protobuf.ByteString
import app.ui4.ExceptionHelper
import model.DocumentPath
import model.ResourcePath
import model.SpecialValues

class ValueEncoder {
  companion object {
    fun encodeValue(value: Value, output: o_2) {
      when (value.valueTypeCase) {
        // Null needs to sort before NaN and numbers
        Value.ValueTypeCase.NULL_VALUE -> output.m0(5L)
        Value.ValueTypeCase.BOOLEAN_VALUE -> {
          output.m0(10L)
          output.m0(if (value.booleanValue) 1L else 0L)
        }
        Value.ValueTypeCase.INTEGER_VALUE -> {
          output.m0(15L)
          // Integers are converted to double and share code 15 with doubles, so the integer 3 and
          // the double 3.0 produce the same output.
          output.k0(value.integerValue.toDouble())
        }
        Value.ValueTypeCase.DOUBLE_VALUE -> {
          val n = value.doubleValue
          if (java.lang.Double.isNaN(n)) {
            output.m0(13L)
          } else {
            // All numbers can sort together
            output.m0(15L)
            // -0.0 == 0.0 is true for Kotlin Doubles, so both zeros take this branch and are
            // written as the same 0.0.
            if (n == -0.0) {
              output.k0(0.0)
            } else {
              output.k0(n)
            }
          }
        }
        Value.ValueTypeCase.TIMESTAMP_VALUE -> {
          val timestamp = value.timestampValue
          output.m0(20L)
          output.m0(timestamp.seconds)
          output.m0(timestamp.nanos.toLong())
        }
        Value.ValueTypeCase.STRING_VALUE -> {
          val s = value.stringValue
          output.m0(25L)
          output.n0(s)
          output.m0(2L)
        }
        Value.ValueTypeCase.BYTES_VALUE -> {
          val b: ByteString = value.bytesValue
          output.m0(30L)
          output.i0(b)
          output.m0(2L)
        }
        Value.ValueTypeCase.REFERENCE_VALUE -> {
          val r = value.referenceValue
          output.m0(37L)
          val path: DocumentPath = ResourcePath.parse(r)
          // Every segment from the sixth on is written with its own label
          for (i in 5 until path.segments.size) {
            val segment = path.segmentAt(i)
            output.m0(60L)
            output.n0(segment)
          }
        }
        Value.ValueTypeCase.GEO_POINT_VALUE -> {
          val ll = value.geoPointValue
          output.m0(45L)
          output.k0(ll.latitude)
          output.k0(ll.longitude)
        }
        Value.ValueTypeCase.ARRAY_VALUE -> {
          val a = value.arrayValue
          output.m0(50L)
          for (temp in a.valuesList) {
            encodeValue(temp, output)
          }
          output.m0(2L)
        }
        Value.ValueTypeCase.MAP_VALUE -> {
          if (SpecialValues.MAX_VALUE_TYPE == value.mapValue.fieldsMap["__type__"]) {
            // MAX_VALUE is written as a single label without a terminator
            output.m0(Integer.MAX_VALUE.toLong())
            return
          }

          // A vector is written under code 53 with its element count ahead of the contents, and
          // the inner array is then written through the normal array path. For a vector of 3
          // numbers the output starts 53, 15, 3, 25, "value", 50.
          if (SpecialValues.isVectorValue(value)) {
            val m = value.mapValue.fieldsMap
            val innerArraySize = m["value"]!!.arrayValue.valuesCount

            output.m0(53L)
            output.m0(15L)
            output.m0(innerArraySize.toLong())
            output.m0(25L)
            output.n0("value")
            encodeValue(m["value"]!!, output)
          } else {
            val m = value.mapValue
            output.m0(55L)
            // Entries are written in the map's own iteration order, each key as a string element
            // followed by its recursively encoded value.
            for ((key, value1) in m.fieldsMap) {
              output.m0(25L)
              output.n0(key)
              encodeValue(value1, output)
            }
            output.m0(2L)
          }
        }
        else -> ExceptionHelper.throwIllegalArgument(
            value.valueTypeCase,
            "unknown index value type "
        )
      }
    }
  }
}
