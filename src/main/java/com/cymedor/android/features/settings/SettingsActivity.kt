package com.cymedor.android.features.settings

import android.os.Bundle
import app.databinding.FragmentContainerBinding
import settingsui.BaseActivity

class SettingsActivity : BaseActivity<SettingsViewModel>() {
    /**
     * Lazy, so inflation waits until first use in onCreate, when layoutInflater is available.
     */
    private val binding by lazy { FragmentContainerBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
