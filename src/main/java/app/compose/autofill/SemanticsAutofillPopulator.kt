package app.compose.autofill

import android.os.Build
import android.view.View
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import app.comparators.RoleValue
import app.comparators.SemanticsActions
import app.comparators.SemanticsNode
import app.comparators.SemanticsProperties
import app.ui.lambda.TextInputEvent
import common.AutofillHintsMapper
import layout.BoundsOwner
import platform.RoleClassNames
import state.ToggleState

/**
 * Fills a [ViewStructure] with the autofill id, properties and bounds of a [SemanticsNode].
 */
object SemanticsAutofillPopulator {

    /**
     * Populates the [viewStructure] with AutofillId and properties from the [semanticsNode].
     *
     * @param viewStructure The Android ViewStructure to populate
     * @param semanticsNode The Compose semantics node to read properties from
     * @param autofillId The AutofillId of the host, combined with the node id as virtual id
     * @param packageName The package name for the view ID
     * @param boundsOwner The bounds owner for getting screen bounds
     */
    fun populateAutofillNode(
        viewStructure: ViewStructure,
        semanticsNode: SemanticsNode,
        autofillId: AutofillId,
        packageName: String,
        boundsOwner: BoundsOwner,
    ) {
        // First-pass values are collected here and applied only after the autofill id is set.
        // isSensitive starts true, so a node is sensitive unless its config sets Sensitive to
        // false.
        var role: CtaType? = null
        var hints: ProductGroup? = null
        var progressBarRangeInfo: ProgressValue? = null
        var maxTextLength: Int? = null
        var isEditable = false
        var isPassword = false
        var isSensitive = true
        var editableText: TextInputEvent? = null
        var uiRole: RoleValue? = null
        var selected: Boolean? = null
        var textLines: List<TextInputEvent>? = null
        var toggleState: ToggleState? = null

        // Read properties from the semantics configuration
        val unmergedConfig = semanticsNode.config
        if (unmergedConfig != null) {
            for ((key, value) in unmergedConfig) {
                // Keys not listed are ignored, and a key seen again overwrites the earlier value.
                when (key) {
                    // Actions
                    SemanticsActions.Click -> viewStructure.setClickable(true)
                    SemanticsActions.LongClick -> viewStructure.setLongClickable(true)
                    SemanticsActions.Focusable -> viewStructure.setFocusable(true)
                    SemanticsActions.IsEditable -> isEditable = true

                    // Properties
                    SemanticsProperties.Role -> role = value as CtaType
                    SemanticsProperties.Hint -> hints = value as ProductGroup
                    SemanticsProperties.RangeInfo -> progressBarRangeInfo = value as ProgressValue
                    SemanticsProperties.Focused -> viewStructure.setFocused(value as Boolean)
                    SemanticsProperties.MaxTextLength -> maxTextLength = value as Int
                    // Presence of the Password key is enough; its value is never read.
                    SemanticsProperties.Password -> isPassword = true
                    SemanticsProperties.EditableText -> editableText = value as TextInputEvent
                    SemanticsProperties.Sensitive -> isSensitive = value as Boolean
                    SemanticsProperties.UiRole -> uiRole = value as RoleValue
                    SemanticsProperties.Selected -> selected = value as Boolean
                    SemanticsProperties.ToggleState -> toggleState = value as ToggleState
                    SemanticsProperties.ContentDescription -> {
                        @Suppress("UNCHECKED_CAST")
                        (value as List<String>).firstOrNull()?.let { viewStructure.setContentDescription(it) }
                    }
                }
            }
        }

        // Handle semantics merging if needed
        val mergedConfig = semanticsNode.config?.let {
            // Descendants are merged only when this node merges them and does not clear semantics;
            // otherwise its own config is used as is.
            if (it.isMergingSemanticsOfDescendants && !it.isClearingSemantics) {
                val config = it.copy()
                val sources = ArrayDeque<SemanticsNode>().apply {
                    addAll(semanticsNode.children)
                }
                while (sources.isNotEmpty()) {
                    // removeLast makes this a depth-first walk over the children.
                    val source = sources.removeLast()
                    val sourceConfig = source.config
                    // A child that merges its own descendants is skipped together with its
                    // subtree, and a clearing child contributes its own config but not its
                    // children's.
                    if (sourceConfig != null && !sourceConfig.isMergingSemanticsOfDescendants) {
                        config.g(sourceConfig)
                        if (!sourceConfig.isClearingSemantics) {
                            sources.addAll(source.children)
                        }
                    }
                }
                config
            } else {
                it
            }
        }

        // Second pass to handle merged config
        if (mergedConfig != null) {
            // Disabled and TextLines are read from the merged config, so a merged descendant can
            // disable this node or supply its text.
            for ((key, value) in mergedConfig) {
                when (key) {
                    SemanticsProperties.Disabled -> viewStructure.setEnabled(false)
                    @Suppress("UNCHECKED_CAST")
                    SemanticsProperties.TextLines -> textLines = value as List<TextInputEvent>
                }
            }
        }

        // The root node gets no virtual id
        val id = if (semanticsNode.parent == null) null else semanticsNode.id
        // The root is reported with view id -1.
        val viewId = id ?: -1

        // Set the AutofillId and the view id
        viewStructure.setAutofillId(autofillId, viewId)
        viewStructure.setId(viewId, packageName, null, null)

        // Role wins over editability, which wins over a toggle state.
        val autofillType = when {
            role != null -> (role as AndroidCtaType).autofillType
            isEditable -> View.AUTOFILL_TYPE_TEXT
            toggleState != null -> View.AUTOFILL_TYPE_TOGGLE
            else -> null
        }
        autofillType?.let { viewStructure.setAutofillType(it) }

        // Set editable text if available
        if (editableText != null) {
            viewStructure.setAutofillValue(
                AutofillValue.forText(editableText.text),
            )
        }

        // Set progress value if available
        if (progressBarRangeInfo != null) {
            // Set after the editable text, so a range value replaces it when both are present.
            viewStructure.setAutofillValue(
                progressBarRangeInfo.value,
            )
        }

        // Set autofill hints
        hints?.let { productGroup ->
            AutofillHintsMapper.toHintArray(productGroup)?.let { hintArray ->
                viewStructure.setAutofillHints(hintArray)
            }
        }

        // Dimensions from the node's bounds
        boundsOwner.bounds.withRect(semanticsNode.id) { left, top, right, bottom ->
            viewStructure.setDimens(left, top, 0, 0, right - left, bottom - top)
        }

        if (selected != null) {
            viewStructure.setSelected(selected)
        }

        val toggleStateValue = toggleState
        // A toggle state decides the checked state, and selection is used only when there is none.
        if (toggleStateValue != null) {
            viewStructure.setCheckable(true)
            viewStructure.setChecked(toggleStateValue == ToggleState.On)
        } else if (selected != null) {
            // Selection of role value 4 is not reported as a checked state
            if (uiRole == null || uiRole.value != 4) {
                viewStructure.setCheckable(true)
                viewStructure.setChecked(selected)
            }
        }

        // A hint list containing the password hint marks a password field
        val hypotheticalHint = AutofillHintsMapper.toHintArray(ProductGroup.Password)!!.first()
        val isShimmedHint = hints != null &&
            AutofillHintsMapper.toHintArray(hints)?.contains(hypotheticalHint) == true

        val isPasswordField = isPassword || isShimmedHint

        // Password fields and nodes flagged as sensitive are marked sensitive
        viewStructure.setDataIsSensitive(isPasswordField || isSensitive)

        val isInvisible = semanticsNode.isHidden
        viewStructure.setVisibility(
            if (isInvisible) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            },
        )

        // Set textLines as concatenated text
        textLines?.let { lines ->
            val concatenated = lines.fold("") { acc, line ->
                "$acc${line.text}\n"
            }
            viewStructure.setText(concatenated)
            viewStructure.setClassName("android.widget.TextView")
        }

        // The role class name applies only to leaf nodes and replaces the TextView name set above.
        if (semanticsNode.children.isEmpty() && uiRole != null) {
            val widgetType = RoleClassNames.classNameOf(uiRole.value)
            if (widgetType != null) {
                viewStructure.setClassName(widgetType)
            }
        }

        // Editable nodes are reported as EditText
        if (isEditable) {
            // Set last, so an editable node is always reported as EditText whatever class was set
            // before.
            viewStructure.setClassName("android.widget.EditText")

            if (maxTextLength != null) {
                // The length limit is applied only on API 28 (P) and above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    InputLimits.apply(viewStructure, maxTextLength)
                }
            }

            if (isPasswordField) {
                viewStructure.setInputType(
                    android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD,
                )
            }
        }
    }
}
