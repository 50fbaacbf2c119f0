package app.peltedor.ui

import android.content.Context
import android.content.SharedPreferences
import android.widget.LinearLayout

/**
 * Opens the shared preferences that hold the quiz results of [LayerFactoryHost].
 */
class QuizPrefsProvider(
    private val context: Context
) : Function0<SharedPreferences> {

    override fun invoke(): SharedPreferences {
        // Mode 0 is Context.MODE_PRIVATE. The file name must stay the same, or previously stored
        // quiz results are no longer read.
        return context.getSharedPreferences("stryly-quiz-results", 0)
    }
}

/**
 * Creates a vertical [LinearLayout] for [LayerFactoryHost].
 */
class VerticalLayoutProvider(
    private val context: Context
) : Function0<LinearLayout> {

    override fun invoke(): LinearLayout {
        // Each call returns a new layout.
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        return layout
    }
}
