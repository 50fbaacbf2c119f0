/*
 * Hosts settings in a bare fragment container layout. The binding is inflated lazily on first use
 * in onCreate, after super.onCreate, and becomes the content view.
 */
package com.cymedor.android.features.settings

import android.os.Bundle
import app.core.BaseInjectableActivity
import app.databinding.FragmentContainerBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseInjectableActivity::class)
class SettingsActivity : Hilt_SettingsActivity<SettingsViewModel>() {
    private val binding by lazy { FragmentContainerBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
