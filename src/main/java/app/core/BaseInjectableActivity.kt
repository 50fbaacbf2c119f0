/*
 * Resolves a view model from the subclass's generic type argument, then in a coroutine checks for
 * an auth token and a network, opening HomeActivity and finishing when either is missing. One
 * loading dialog is kept and replaced on each show, and the toolbar up button reuses the back
 * handling. viewModel is assigned before the coroutine starts, so subclasses may read it right
 * after super.onCreate.
 */
package app.core

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.analytics2.FirebaseEventSender
import androidx.appcompat.app.AppCompatActivity
import com.cymedor.android.R
import com.cymedor.android.common.data.prefs.AuthTokenManager
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar
import javax.inject.Inject
import kotlinx.coroutines.launch
import loading.LoadingDialog
import loading.LoadingDialogs
import java.lang.reflect.ParameterizedType
import com.cymedor.android.features.home.HomeActivity

abstract class BaseInjectableActivity<T : ViewModel> : AppCompatActivity() {

    lateinit var viewModel: T

    @Inject
    lateinit var eventLogger: FirebaseEventSender

    lateinit var loadingDialog: LoadingDialog

    companion object {

        /**
         * The flag only decides whether the loading text is shown; a dialog appears in both cases
         * and is closed through stopLoadingDialog.
         */
        @JvmStatic
        fun showLoading(activity: BaseInjectableActivity<*>, show: Boolean) {
            activity.showLoadingDialog(activity.getString(R.string.loading), show)
        }
    }

    fun showLoadingDialog(message: String, withMessage: Boolean) {
        // Each call dismisses the previous dialog and stores the newly shown one.
        stopLoadingDialog()
        loadingDialog = if (withMessage) {
            LoadingDialogs.create(this, message)
        } else {
            LoadingDialogs.create(this)
        }.apply { show() }
    }

    /** Dismisses the loading dialog last shown, if any. */
    fun stopLoadingDialog() {
        if (::loadingDialog.isInitialized) loadingDialog.dismiss()
    }

    /** An alert with a title, a message, a confirming button and, when named, a cancelling one. */
    fun showConfirmDialog(@StringRes title: Int, @StringRes message: Int, @StringRes confirm: Int, @StringRes cancel: Int?, onConfirm: () -> Unit) {
        AlertDialog.Builder(this).setTitle(title).setMessage(message)
            .setPositiveButton(confirm) { _, _ -> onConfirm() }
            .apply { cancel?.let { setNegativeButton(it, null) } }
            .show()
    }

    override fun onBackPressed() {
        //close if focused or back
        currentFocus?.let {
            val inputManager = getSystemService(
                InputMethodManager::class.java
            )
            // Hides the soft keyboard of the focused view's window before going back.
            inputManager?.hideSoftInputFromWindow(it.windowToken, 0)
        }

        super.onBackPressed()
        // Set after super so it applies to the closing transition that super starts.
        overridePendingTransition(R.anim.ks_fade_in_slide_in_left, R.anim.ks_slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val provider = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
        // Reads the first type argument of the direct generic superclass, so a subclass must
        // extend this class directly with a concrete class as T, otherwise the casts throw.
        @Suppress("UNCHECKED_CAST")
        val modelClass = ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<T>).kotlin
        val name = requireNotNull(modelClass.qualifiedName) { "Local and anonymous classes can not be ViewModels" }
        // This key is the one ViewModelProvider.get(Class) builds by default, so other default
        // lookups in this activity receive the same instance.
        viewModel = provider["androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass]

        lifecycleScope.launch {
            if (AuthTokenManager.getAuthToken() == null){
                startActivity(Intent(this@BaseInjectableActivity, HomeActivity::class.java))
                finish()
            } else {
                val connectivityManager = getSystemService(ConnectivityManager::class.java)
                // A missing ConnectivityManager, no active network, or no capabilities for that
                // network all count as offline.
                val isConnectedToNetwork = connectivityManager?.let {
                    it.activeNetwork != null &&
                            it.getNetworkCapabilities(it.activeNetwork) != null
                } ?: false
                if(!isConnectedToNetwork) {
                    Toast.makeText(
                        this@BaseInjectableActivity,
                        R.string.no_internet_connection,
                        Toast.LENGTH_LONG
                    ).show()
                    startActivity(Intent(this@BaseInjectableActivity, HomeActivity::class.java))
                    finish()
                }
            }
        }
    }

    fun onDataError(rootView: View) {
        CymedorSnackbar.SnackbarFactory.createWarning(
            rootView,
            getString(R.string.oops_something_went_wrong)
        )?.show()

        // createWarning may return null, in which case nothing is shown but the activity still
        // finishes.
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up runs the full back handling, keyboard hiding and animation included, and reports
            // the item as consumed.
            android.R.id.home -> onBackPressed().let { true }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNewIntent(intent: Intent) {
        lifecycleScope.launch {
            // Without a token HomeActivity is opened but this activity is not finished and the new
            // intent is not stored, so getIntent keeps returning the earlier one.
            if (AuthTokenManager.getAuthToken() == null){
                startActivity(Intent(this@BaseInjectableActivity, HomeActivity::class.java))
            } else {
                super.onNewIntent(intent)
                setIntent(intent)
            }
        }
    }
}
