package bottomsheet

import android.view.View
import android.view.ViewGroup
import client.DismissHandler
import holder.AndroidViewHolder
import io.evdadex.android.views.EvdadexWebView

/**
 * The client is handed to each bound web view so it can report dismissals through this holder.
 */
internal class WebViewHolder(private val client: DismissHandler) : AndroidViewHolder() {

    private var parent: ViewGroup? = null
    /**
     * Stays null when the view had no parent at detach time; attachView then falls back to
     * position 0.
     */
    private var index: Int? = 0

    // Puts the web view back at its last known position when it has no parent
    override fun attachView() {
        (view as EvdadexWebView?)?.takeIf { it.parent == null }?.let {
            // Without a parent recorded by detachView, this does nothing and the view stays
            // detached.
            parent?.addView(view as View, index ?: 0)
        }
    }

    // Remembers the web view's parent and position before detaching it
    override fun detachView() {
        (view as EvdadexWebView?)?.let { webView ->
            parent = webView.parent as? ViewGroup
            // The index must be read before removeView, because afterwards the view is no longer a
            // child of the parent.
            index = parent?.indexOfChild(webView)
            parent?.removeView(webView)
        }
    }

    override fun bind(data: Any?) {
        (data as EvdadexWebView?)?.setEvdadexClient(client)
        // The client is set before the base class stores the bound data.
        super.bind(data)
    }
}
