/*
 * Small factories that produce main-thread handlers and a single-line, end-ellipsized text view,
 * each creating a new instance per call.
 */
package app.peltedor.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.TextView

object MainHandlerFactory : Function0<Handler> {
    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }
}

/**
 * Uses the context's main looper rather than the static accessor; both name the app's main thread.
 */
class ContextHandlerFactory(val context: Context) : Function0<Handler> {
    override fun invoke(): Handler {
        return Handler(context.mainLooper)
    }
}

class SingleLineTextViewFactory(val context: Context) : Function0<TextView> {
    override fun invoke(): TextView {
        val initView: TextView = TextView(context)
        // Setting both min and max lines to 1 keeps the view one line tall, even when the text is
        // empty.
        initView.setMaxLines(1)
        initView.setMinLines(1)
        initView.setEllipsize(TextUtils.TruncateAt.END)
        return initView
    }
}
