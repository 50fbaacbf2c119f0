/*
 * Hosts the profile settings screen as a Compose view inside a Hilt-injected fragment, passing the
 * injected navigator and a back action to NewProfileScreen. The view model comes from this
 * fragment's ViewModelProvider, so it outlives view recreation. onResume refreshes user data and
 * attaches Iterable embedded messaging, and onPause detaches it. An Iterable embedded session is
 * started in onViewCreated and ended in onDestroyView, so it follows the view's lifetime. A logout
 * result finishes the activity and restarts at the main intent.
 */
package com.cymedor.android.features.elrador.newprofile

import androidx.appcompat.app.AppCompatActivity
import app.analytics2.FirebaseEventSender
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.iterable.iterableapi.IterableApi
import com.cymedor.android.features.settings.SettingsViewModel
import loading.LoadingDialogs
import app.profile.coroutines.consumeEventChannel
import androidx.fragment.app.Fragment
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.attribution.AppNavigator
import app.attribution.DocumentRepository
import androidx.navigation.NavHostController
import loading.LoadingDialog

@AndroidEntryPoint(Fragment::class)
class ProfileSettingsFragment :
    Hilt_ProfileSettingsFragment() {

    /**
     * Adapts a NavHostController plus this fragment's injected navigator to DocumentRepository.
     */
    class ProfileNavigationDeps(
        val navController: NavHostController,
        fragment: ProfileSettingsFragment
    ) : DocumentRepository {
        /**
         * Read once at construction, so building this before Hilt injects the fragment throws,
         * because the property is lateinit.
         */
        override val navigator: AppNavigator = fragment.cymedorNavigationProvider
        /**
         * A getter, so every read returns the controller passed to the constructor.
         */
        override val navHostController: NavHostController get() = navController
    }

    fun interface Callback {
        fun onAction()
    }

    /**
     * The host activity implements this to show its "love the app" prompt.
     */
    fun interface LoveAppListener {
        fun showLoveApp()
    }

    companion object {
        /**
         * canonicalName can be null, for example for local or anonymous classes, so a fixed string
         * backs it up.
         */
        val TAG = ProfileSettingsFragment::class.java.canonicalName
            ?: "ProfileSettingsFragment"

        fun newInstance() = ProfileSettingsFragment()
    }

    /**
     * Lazy, so the provider is first resolved when a lifecycle callback touches it, not while the
     * fragment is being constructed.
     */
    val viewModel: SettingsViewModel by lazy {
        ViewModelProvider(this)[SettingsViewModel::class.java]
    }

    /**
     * Both dialogs are assigned only in onViewCreated, and reading them earlier throws.
     */
    lateinit var loadingDialog: LoadingDialog

    lateinit var logoutDialog: LoadingDialog

    @Inject
    lateinit var cymedorNavigationProvider: AppNavigator

    @Inject
    lateinit var tracker: FirebaseEventSender

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                // remember keeps one controller across recompositions of this ComposeView instead
                // of building a new graph each time.
                val navController = rememberNavController()

                NewProfileScreen(
                    navController = navController,
                    navigationProvider = cymedorNavigationProvider,
                    goBack = {
                        requireActivity().onBackPressed()
                    }
                )
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()

        // Closes the session opened in onViewCreated, so each view instance has exactly one start
        // and end.
        IterableApi.getInstance().embeddedManager.embeddedSessionManager.endSession()
    }

    override fun onPause() {
        super.onPause()

        // Pairs with the setup in onResume, so the listener exists only while the fragment is
        // resumed.
        viewModel.removeIterableEmbeddedMessagingListener()
    }

    override fun onResume() {
        super.onResume()

        viewModel.fetchCurrentUserData()
        viewModel.setupIterableEmbeddedMessaging()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayShowTitleEnabled(true)
        (requireActivity() as AppCompatActivity).supportActionBar?.show()

        logoutDialog = LoadingDialogs.create(
            requireContext(),
            "Logging out..."
        )

        loadingDialog = LoadingDialogs.create(
            requireContext()
        )

        // Bound to viewLifecycleOwner, so a recreated view adds a fresh observer rather than
        // stacking duplicates.
        viewModel.logoutResult.observe(
            viewLifecycleOwner
        ) {
            // The intent is built while the fragment is still attached, because requireContext
            // throws after detachment.
            val intent = cymedorNavigationProvider.createMainIntent(requireContext())

            requireActivity().finish()
            startActivity(intent)
        }

        // Runs in the view's scope, so collection is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            consumeEventChannel()
        }

        IterableApi.getInstance().embeddedManager.embeddedSessionManager.startSession()
    }
}
