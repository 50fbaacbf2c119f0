package app.ui

import app.core.BaseInjectableActivity

/**
 * Shows the screen's loading dialog, or dismisses it.
 */
fun BaseInjectableActivity<*>.showLoading(show: Boolean) {
    if (show) BaseInjectableActivity.showLoading(this, true) else stopLoadingDialog()
}
