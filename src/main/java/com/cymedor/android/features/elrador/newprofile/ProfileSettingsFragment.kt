package com.cymedor.android.features.elrador.newprofile

import activities.ComponentActivityBase
import app.analytics2.FirebaseEventSender
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.iterable.iterableapi.IterableApi
import com.cymedor.android.features.auth.AuthSequenceActivity
import com.cymedor.android.features.settings.SettingsViewModel
import dialogs.DialogFactory
import app.profile.coroutines.InjectableFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.attribution.AppNavigator
import app.attribution.DocumentRepository
import app.navigation2.Presenter
import widgets.LoadingDialog

/**
 * Hosts the Compose profile screen and ties the Iterable embedded session and listener to this
 * fragment's view and resume lifecycle.
 */
class ProfileSettingsFragment :
    InjectableFragment() {

    /**
     * The navigator is read from the fragment's injected field when this is constructed, so build
     * it only after injection has run.
     */
    class ProfileNavigationDeps(
        override val presenter: Presenter,
        fragment: ProfileSettingsFragment
    ) : DocumentRepository {
        override val navigator: AppNavigator = fragment.cymedorNavigationProvider
    }

    fun interface Callback {
        fun onAction()
    }

    companion object {
        /**
         * canonicalName is null for local and anonymous classes, so a fixed fallback keeps TAG
         * non-null.
         */
        val TAG = ProfileSettingsFragment::class.java.canonicalName
            ?: "ProfileSettingsFragment"

    }

    /**
     * Scoped to this fragment. Created on first access, so do not touch it before the fragment is
     * attached.
     */
    val viewModel: SettingsViewModel by lazy {
        ViewModelProvider(this)[SettingsViewModel::class.java]
    }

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
                val presenter by this@ProfileSettingsFragment.init()

                NewProfileScreen(
                    presenter = presenter,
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

        // Ends the session started in onViewCreated, so each view lifetime gets exactly one
        // session.
        IterableApi.getInstance().embeddedManager.embeddedSessionManager.endSession()
    }

    override fun onPause() {
        super.onPause()

        // Paired with onResume so the listener is attached only while the screen is in front.
        viewModel.removeIterableEmbeddedMessagingListener()
    }

    override fun onResume() {
        super.onResume()

        // Refetched on every resume so edits made on other screens show up on return.
        viewModel.fetchCurrentUserData()
        viewModel.setupIterableEmbeddedMessaging()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as ComponentActivityBase).supportActionBar?.setDisplayShowTitleEnabled(true)
        (requireActivity() as ComponentActivityBase).supportActionBar?.show()

        logoutDialog = DialogFactory.create(
            requireContext(),
            "Logging out..."
        )

        loadingDialog = DialogFactory.createLoading(
            requireContext()
        )

        viewModel.logoutResult.observe(
            viewLifecycleOwner
        ) {
            val intent = AuthSequenceActivity.newMainAuthSequence(
                requireContext(),
                isLogout = true
            )

            // Finishing first means back from the auth sequence cannot return to a logged-out
            // profile.
            requireActivity().finish()
            startActivity(intent)
        }

        lifecycleScope.launch {
            consumeEventChannel()
        }

        IterableApi.getInstance().embeddedManager.embeddedSessionManager.startSession()
    }
}
