/*
 * Landing screen for users who are not signed in: a tabbed pager of five value-proposition slides
 * plus login and signup buttons that open a shared bottom sheet offering Google, Facebook or
 * email. The sheet returns the chosen action and provider through AuthSelectionListener, resolved
 * from its host activity. The activity caches both, then either starts social sign-in, whose
 * identity goes to the view model, or opens a form activity for email. The view model's auth
 * result drives the loading dialog, success logging that reads the cached action and provider,
 * navigation home, or an error snackbar.
 */
package com.cymedor.android.activities.startup

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.r_2
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cymedor.android.R
import com.cymedor.android.activities.main.HomeActivity
import com.cymedor.android.arch.Resource
import com.cymedor.android.enums.AuthProvider
import com.cymedor.android.features.login.LoginFormActivity
import com.cymedor.android.model.SocialIdentity
import com.cymedor.android.views.snackbar.CymedorSnackbar
import cp.a_2
import ee.AuthBottomSheetBinding
import ee.LandingActivityBinding
import ee.ValuePropFragmentBinding
import javax.inject.Inject
import nf.LoadingDialogs
import qf.ViewModelFactory
import sf.LandingViewModel
import x2.f_2
import xc.SocialAuthCallback
import xc.SocialAuthManager
import yc.BaseActivity
import zd.EventLogger

/**
 * onActivityResult must forward to socialAuthManager, otherwise Google and Facebook sign-in
 * results never reach the callback set in initSocialAuth.
 */
class LandingActivity : BaseActivity(), AuthSelectionListener {
    enum class Action {
        LOGIN, SIGNUP
    }

    @Inject
    lateinit var cymedorViewModelFactory: ViewModelFactory

    @Inject
    lateinit var eventLogger: EventLogger

    private lateinit var binding: LandingActivityBinding
    lateinit var viewModel: LandingViewModel
    private lateinit var bottomSheet: AuthBottomSheet
    private lateinit var socialAuthManager: SocialAuthManager

    // Loading dialog for signin
    private lateinit var loadingDialog: f_2

    // Cached auth flow selection
    private var action: Action? = null
    private var authProvider: AuthProvider? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LandingActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The dialog is assigned before the view model is observed, so handleResource never reads
        // it uninitialised.
        loadingDialog = LoadingDialogs.createMaterialProgress(this, "")
        initViewModel()
        setupViewPager()
        // One sheet instance is reused for both login and signup; only its arguments change per
        // show.
        bottomSheet = AuthBottomSheet()
        // Social auth is set up before click listeners exist, because a sheet selection calls
        // socialAuthManager.
        initSocialAuth()
        bindClickListeners()
    }

    private fun initSocialAuth() {
        socialAuthManager = SocialAuthManager(this)
        socialAuthManager.setCallback(object : SocialAuthCallback {
            override fun onCancel() {}

            override fun onSuccess(socialIdentity: SocialIdentity) {
                // Social sign-in only yields an identity here; the actual sign-in and its loading,
                // success or error states come back through authResult.
                viewModel.signInWithSocialIdentity(socialIdentity)
            }

            override fun onFailure(error: String) {
                a_2.g(error)
            }

            override fun onMissingPermissions(missingPermissions: Collection<String>) {
                a_2.g("Missing permissions: %s", missingPermissions)
                // Shown only when the provider reports missing permissions, not on plain failure
                // or cancel.
                showEmailPermissionError()
            }
        })
    }

    private fun initViewModel() {
        // Listen to view model changes
        viewModel = ViewModelProvider(this, cymedorViewModelFactory)[LandingViewModel::class.java]
        viewModel.authResult().observe(this) { resource -> handleResource(resource) }
    }

    private fun setupViewPager() {
        binding.viewPager.adapter = LandingPagerAdapter(supportFragmentManager)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    /**
     * Loading shows the dialog; any other state dismisses it first, then success or error is
     * handled.
     */
    private fun handleResource(resource: Resource<Void>) {
        if (resource.isLoading()) {
            loadingDialog.show()
        } else {
            loadingDialog.dismiss()

            if (resource.isSuccess()) {
                // Any action other than LOGIN, including null, is logged as a signup.
                if (action == Action.LOGIN) {
                    eventLogger.logLoginSuccess(authProvider!!)
                } else {
                    eventLogger.logSignupSuccess(authProvider)
                }
                // The activity's own intent is passed to HomeActivity.intentHelper, so its data
                // travels on to the home screen.
                startActivity(HomeActivity.intentHelper.applyClassAndFlags(intent, this))
            } else if (resource.isError()) {
                val message = resource.message
                // The snackbar factory may return null, in which case nothing is shown.
                CymedorSnackbar.FACTORY.makeSnackbar(binding.root, message)?.R()
            }
        }
    }

    private fun bindClickListeners() {
        binding.loginButton.setOnClickListener { showLoginSheet() }
        binding.signupButton.setOnClickListener { showSignupSheet() }
    }

    private fun showLoginSheet() {
        // The isAdded check keeps a double tap from showing the same fragment twice; arguments are
        // replaced only while the sheet is not attached.
        if (!bottomSheet.isAdded) {
            bottomSheet.arguments = AuthBottomSheet.factory.createArguments(Action.LOGIN)
            bottomSheet.show(supportFragmentManager, null)
            eventLogger.logLoginOptionsShown()
        }
    }

    private fun showSignupSheet() {
        if (!bottomSheet.isAdded) {
            bottomSheet.arguments = AuthBottomSheet.factory.createArguments(Action.SIGNUP)
            bottomSheet.show(supportFragmentManager, null)
            eventLogger.logSignupOptionsShown()
        }
    }

    /**
     * Called by AuthBottomSheet after it dismisses itself; e.g. LOGIN with EMAIL opens
     * LoginFormActivity, SIGNUP with GOOGLE starts Google sign-in.
     */
    override fun onAuthActionSelected(action: Action, authProvider: AuthProvider) {
        a_2.a("%s with %s", action.name, authProvider.name)

        // Cache result while processing sign in
        this.action = action
        this.authProvider = authProvider

        if (action == Action.LOGIN) {
            eventLogger.logLoginProviderSelected()
        } else {
            eventLogger.logSignupProviderSelected()
        }

        when (authProvider) {
            AuthProvider.GOOGLE -> socialAuthManager.signInWithGoogle(this)
            AuthProvider.FACEBOOK -> socialAuthManager.signInWithFacebook(this)
            else -> {
                if (action == Action.LOGIN) {
                    startActivity(Intent(this, LoginFormActivity::class.java))
                }

                if (action == Action.SIGNUP) {
                    startActivity(Intent(this, SignupFormActivity::class.java))
                }
            }
        }
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        socialAuthManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Back sends the whole task to the background instead of finishing this screen.
        moveTaskToBack(true)
    }

    fun showEmailPermissionError() {
        f_2.d_2(this)
            .m(R.mipmap.ic_launcher)
            .B("Error")
            .i("Cymedor requires access to your email address in order to continue with Facebook.")
            .w(R.string.okay)
            .c()
            .show()
    }

    /**
     * fragmentManager must be non-null or construction fails on the assertion.
     */
    class LandingPagerAdapter(fragmentManager: FragmentManager?) : r_2(fragmentManager!!, 1) {
        private var slides: List<Bundle>

        init {
            slides = createSlides()
        }

        /**
         * A new fragment is built for each request, carrying the slide bundle at that position (0
         * to 4).
         */
        override fun getItem(position: Int): Fragment {
            val fragment = ValuePropFragment()
            fragment.arguments = slides[position]

            return fragment
        }

        override fun getCount(): Int {
            return slides.size
        }

        /**
         * Each bundle pairs a background image with its value-proposition text; the list order is
         * the page order.
         */
        private fun createSlides(): List<Bundle> {
            val slides = mutableListOf<Bundle>()
            val factory = ValuePropFragment.factory
            slides.add(factory.createArguments(R.drawable.bg_signup_01, R.string.landing_value_prop_1))
            slides.add(factory.createArguments(R.drawable.bg_signup_02, R.string.landing_value_prop_2))
            slides.add(factory.createArguments(R.drawable.bg_signup_03, R.string.landing_value_prop_3))
            slides.add(factory.createArguments(R.drawable.bg_signup_04, R.string.landing_value_prop_4))
            slides.add(factory.createArguments(R.drawable.bg_signup_05, R.string.landing_value_prop_5))
            return slides
        }
    }

    /**
     * Reports the chosen provider to the host activity and never starts sign-in itself.
     */
    class AuthBottomSheet : BottomSheetDialogFragment() {
        // The host activity, so a sheet the fragment manager re-creates still reaches it.
        val listener: AuthSelectionListener get() = requireActivity() as AuthSelectionListener
        lateinit var binding: AuthBottomSheetBinding
        private var action: Action? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            // The "action" key must match AuthBottomSheetFactory; when arguments are present it
            // must hold a valid Action name, or valueOf fails. Without arguments, action stays
            // null.
            arguments?.let {
                val actionName = it.getString("action")
                action = Action.valueOf(actionName!!)
            }
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            binding = AuthBottomSheetBinding.inflate(layoutInflater)
            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // With a null action the layout's default button texts are kept.
            when (action) {
                Action.LOGIN -> {
                    binding.googleButton.text = "Continue with Google"
                    binding.facebookButton.text = "Continue with Facebook"
                    binding.emailButton.text = "Or, log in using Email"
                }
                Action.SIGNUP -> {
                    binding.googleButton.text = "Continue with Google"
                    binding.facebookButton.text = "Continue with Facebook"
                    binding.emailButton.text = "Or, sign up using Email"
                }
                else -> {}
            }
            bindClickListeners()
        }

        private fun bindClickListeners() {
            binding.googleButton.setOnClickListener { signInWithGoogle() }
            binding.facebookButton.setOnClickListener { signInWithFacebook() }
            binding.emailButton.setOnClickListener { signInWithEmail() }
        }

        private fun signInWithEmail() {
            // The sheet is dismissed before notifying the host; with a null action it only
            // dismisses.
            dismiss()
            action?.let { listener.onAuthActionSelected(it, AuthProvider.EMAIL) }
        }

        private fun signInWithFacebook() {
            dismiss()
            action?.let { listener.onAuthActionSelected(it, AuthProvider.FACEBOOK) }
        }

        private fun signInWithGoogle() {
            dismiss()
            action?.let { listener.onAuthActionSelected(it, AuthProvider.GOOGLE) }
        }

        class AuthBottomSheetFactory {
            fun createArguments(action: Action): Bundle {
                val bundle = Bundle()
                bundle.putString("action", action.name)
                return bundle
            }
        }

        companion object {
            val factory = AuthBottomSheetFactory()
        }
    }

    class ValuePropFragment : Fragment() {
        lateinit var binding: ValuePropFragmentBinding

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            binding = ValuePropFragmentBinding.inflate(layoutInflater)
            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // Each key is applied only if present, so a partial bundle leaves the layout's default
            // for the other view.
            arguments?.let {
                if (it.containsKey("image")) {
                    binding.imageView.setImageResource(it.getInt("image"))
                }

                if (it.containsKey("valprop")) {
                    binding.valuePropText.setText(it.getInt("valprop"))
                }
            }
        }

        class ValuePropFragmentFactory {
            /**
             * Writes the "image" and "valprop" keys that onViewCreated reads.
             */
            fun createArguments(@DrawableRes drawable: Int, @StringRes valuePropText: Int): Bundle {
                val bundle = Bundle()
                bundle.putInt("image", drawable)
                bundle.putInt("valprop", valuePropText)
                return bundle
            }
        }

        companion object {
            val factory = ValuePropFragmentFactory()
        }
    }
}
