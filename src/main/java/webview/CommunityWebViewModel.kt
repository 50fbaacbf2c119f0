/*
 * Holds a web page's load state in three StateFlows that page callbacks drive. A page start sets
 * loading and clears the error, a finish or an error ends loading, and reload clears the error and
 * bumps a counter.
 */
package webview

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The community web view's page state: loading, failed, and how many times it was reloaded.
 */
@HiltViewModel
class CommunityWebViewModel @Inject constructor() : ViewModel() {
    private val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _hasError = MutableStateFlow(false)
    val hasError: StateFlow<Boolean> = _hasError.asStateFlow()

    private val _reloads = MutableStateFlow(0)
    val reloads: StateFlow<Int> = _reloads.asStateFlow()

    fun onPageStarted() {
        _isLoading.value = true
        _hasError.value = false
    }

    fun onPageFinished() {
        _isLoading.value = false
    }

    fun onPageError() {
        _isLoading.value = false
        _hasError.value = true
    }

    fun reload() {
        _hasError.value = false
        // Each call stores a new value, so collectors see every reload even when the error flag
        // was already false.
        _reloads.value += 1
    }
}
