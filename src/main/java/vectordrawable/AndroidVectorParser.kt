/*
 * Wraps an XmlPullParser for reading vector drawable attributes, collecting the
 * changing-configuration flags of each TypedArray read into config.
 */
package vectordrawable

import app.privodex.l_2
import android.content.res.TypedArray
import app.tasks2.p_2
import org.xmlpull.v1.XmlPullParser

data class AndroidVectorParser(internal val xmlParser: XmlPullParser, internal var config: Int = 0) {

    internal val pathData = p_2().apply {
        // Preallocated float buffer.
        a = FloatArray(64)
    }
    internal fun getFloatAttribute(a: TypedArray, name: String, index: Int, def: Float): Float {
        // Falls back to def whenever l_2.d rejects the name; config flags are merged either way.
        val value = if (l_2.d(xmlParser, name)) a.getFloat(index, def) else def
        addConfigChanges(a.changingConfigurations)
        return value
    }
    private fun addConfigChanges(changingConfigurations: Int) {
        // Bitwise OR accumulates flags; for example, 0x1 or 0x4 gives 0x5.
        config = config or changingConfigurations
    }

}
