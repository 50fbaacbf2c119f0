/*
 * Creates the view model for the subclass's type argument in onCreate, unless that argument is
 * ViewModel itself, and keeps it only in the activity's view model store. Back, up and new-intent
 * handling are final, so subclasses cannot change them.
 */
package app.core

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.appcompat.app.AppCompatActivity as ComponentActivityBase
import com.cymedor.android.R
import java.lang.reflect.ParameterizedType

abstract class BaseViewModelActivity<T : ViewModel> : ComponentActivityBase() {

    fun hideKeyboard(rootView: View) {
        // Unlike onBackPressed, this takes the window token from the given view rather than from
        // the focused one.
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(rootView.windowToken, 0)
    }

    final override fun onBackPressed() {
        //close if focused or back
        currentFocus?.let {
            val inputManager = getSystemService(
                    InputMethodManager::class.java
            )
            inputManager?.hideSoftInputFromWindow(it.windowToken, 0)
        }

        super.onBackPressed()
        overridePendingTransition(R.anim.ks_fade_in_slide_in_left, R.anim.ks_slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        @Suppress("UNCHECKED_CAST")
        val clazz = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<T>

        // the base ViewModel type itself means no view model is wanted
        if (clazz != ViewModel::class.java) {
            val provider = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
            val modelClass = clazz.kotlin
            val name = requireNotNull(modelClass.qualifiedName) { "Local and anonymous classes can not be ViewModels" }
            // The returned instance is discarded; it stays in viewModelStore under the default
            // key, so later lookups by the same class receive it.
            provider["androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass]
        }
    }

    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up goes through the same keyboard hiding and back animation and is reported as
            // consumed.
            android.R.id.home -> onBackPressed().let { true }
            else -> super.onOptionsItemSelected(item)
        }
    }

    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Storing the intent makes later getIntent calls see the newest one.
        setIntent(intent)
    }
}
