/*
 * Shows a debug screen with a switch bound to a stored flag. The layout is inflated by hand and
 * the switch is found recursively and wrapped in a SwitchRowBinding. If the switch is missing, an
 * error is reported and no content view is set. On each resume, the listener is attached first and
 * the switch is then set from the view model, so a changed value passes through the listener.
 */
package com.cymedor.android.features.debug

import android.os.Bundle
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.SwitchRowBinding
import app.debug.menu.InjectingActivity
import app.debug.menu.MusterToggleListener
import app.errors.ErrorReporter
import app.views.ViewFinder
import com.cymedor.android.R

class DebugMenuActivity : InjectingActivity<DebugViewModel>() {

    private lateinit var binding : SwitchRowBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_debug_menu, null, false)
        val toggle : SwitchCompat? = ViewFinder.findViewByIdRecursive(R.id.muster_toggle, root)

        if (toggle != null) {
            binding = SwitchRowBinding(root as ConstraintLayout,toggle)
            setContentView(root)
        } else {
            // Resolves the ID to its resource name so the report is readable.
            val resourceName = root.resources.getResourceName(R.id.muster_toggle)
            ErrorReporter.report(("Missing required view with ID: $resourceName"))
        }
    }

    override fun onResume() {
        super.onResume()
        binding.toggle.setOnCheckedChangeListener(MusterToggleListener(this))
        binding.toggle.isChecked = viewModel.isMusterOn()
    }

}
