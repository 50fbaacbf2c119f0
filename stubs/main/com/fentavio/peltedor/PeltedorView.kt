// Stand-in for the stories SDK's story row view (com.fentavio.peltedor.PeltedorView), a plain view:
// it keeps the story titles' text colour it is given and shows no stories, as no stories server
// is reached.
package com.fentavio.peltedor

import android.content.Context
import android.widget.FrameLayout

class PeltedorView(context: Context) : FrameLayout(context) {
    /** The colour of the story titles, as a packed ARGB int. */
    var storyItemTextColor: Int = 0
}
