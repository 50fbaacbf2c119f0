/*
 * Sets up the invite-recruits screen and hands its events to listener objects. onCreate builds the
 * loading dialog, inflates the view binding, attaches the list adapter, and wires the add button,
 * the submit button and the toolbar navigation to listeners that each get this activity. It then
 * observes the view model's state through a StateLambda that also holds this activity, so
 * reactions to state changes run there.
 */
package com.cymedor.android.muster.lib.screens.invite_recruit

import adapters.InviteRecruitsAdapter
import android.os.Bundle
import androidx.activity.viewModels
import com.cymedor.android.R
import com.cymedor.android.muster.lib.screens.invite_recruit.viewmodel.InviteRecruitViewModel
import databinding.InviteRecruitsBinding
import dialogs.createLoadingDialog
import inviterecruits.AddRecruitsClickListener
import inviterecruits.BaseActivity
import inviterecruits.NavigationClickListener
import inviterecruits.StateLambda
import inviterecruits.SubmitClickListener
import loading.LoadingDialog

class InviteRecruitsActivity: BaseActivity() {

    private val viewModel by viewModels<InviteRecruitViewModel>()

    /**
     * The binding is created on first access, which happens at binding.root in onCreate.
     */
    private val bindingLazy = lazy { InviteRecruitsBinding.inflate(layoutInflater) }
    private val binding by bindingLazy

    private val adapterLazy = lazy { InviteRecruitsAdapter(this) }
    private val adapter by adapterLazy

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var loadingDialog: LoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val loadingText = getString(R.string.loading)
        loadingDialog = createLoadingDialog(this, loadingText)

        setContentView(binding.root)

        binding.recyclerView.adapter = adapter
        binding.addButton.setOnClickListener(AddRecruitsClickListener(this))
        binding.submitButton.setOnClickListener(SubmitClickListener(this))
        binding.toolbar.setNavigationOnClickListener(NavigationClickListener(this))

        // Because the owner is this activity, updates arrive only while it is at least started,
        // and the observer is removed when it is destroyed.
        viewModel.state.observe(this, StateLambda(this))
    }

}
