/*
 * Three-argument invokable called with padding values, a composer and change bits. It first folds
 * the result of composer.N(paddingValues) into the bits. It then either emits a keyed
 * ValriBexConfirmationContent inside the container or calls composer.H.
 */
package app.onboarding.recipient;

import com.cymedor.android.designsystem.lib.compose.components.CymedorScreen;

import j0.k2_2;
import j0.n2_2;

import app.ui7.v1_2;

/**
 * Places the confirmation content inside a CymedorScreen container padded by the host's padding
 * values. isScrollable goes only to the container. Every other field passes unchanged to
 * ValriBexConfirmationContent.
 */
public final class ValriBexScreen implements f90.q_2 {
    public final y1.h_2 $footerContent;
    public final String $helperText;
    public final String $headline;
    public final c4.d_2 $inputState;
    public final String $inputText;
    public final boolean $isEditing;
    public final boolean $isSaveEnabled;
    public final boolean $isScrollable;
    public final String $subheadline;
    public final f90.a_2 $onCancelClick;
    public final f90.a_2 $onHelperClick;
    public final f90.a_2 $onInputChange;
    public final f90.a_2 $onSaveClick;
    public final boolean $showCloseButton;
    public final v1_2 $scrollState;
    public final f90.a_2 $onBackClick;

    public ValriBexScreen(boolean isScrollable, v1_2 scrollState, String inputText, c4.d_2 inputState, boolean isEditing, f90.a_2 onCancelClick, boolean isSaveEnabled, f90.a_2 onSaveClick, boolean showCloseButton, f90.a_2 onBackClick, String headline, String subheadline, y1.h_2 footerContent, f90.a_2 onInputChange, String helperText, f90.a_2 onHelperClick) {
        this.$isScrollable = isScrollable;
        this.$scrollState = scrollState;
        this.$inputText = inputText;
        this.$inputState = inputState;
        this.$isEditing = isEditing;
        this.$onCancelClick = onCancelClick;
        this.$isSaveEnabled = isSaveEnabled;
        this.$onSaveClick = onSaveClick;
        this.$showCloseButton = showCloseButton;
        this.$onBackClick = onBackClick;
        this.$headline = headline;
        this.$subheadline = subheadline;
        this.$footerContent = footerContent;
        this.$onInputChange = onInputChange;
        this.$helperText = helperText;
        this.$onHelperClick = onHelperClick;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        n2_2 paddingValues = (n2_2) paddingArg;
        q1.p_2 composer = (q1.p_2) composerArg;
        int changed = (Integer) changedArg;
        // getClass throws NullPointerException on null padding before any composer call is made.
        paddingValues.getClass();
        // Bits 1–2 describe the padding argument, and only when both are clear are they set: 4
        // when composer.N returns true, 2 otherwise. For example, changed = 0 with N false gives
        // 2.
        if ((changed & 6) == 0) {
            changed |= composer.N(paddingValues) ? 4 : 2;
        }
        // Mask 0x13 keeps bits 0, 1 and 4, and the second argument is false only when those read
        // exactly 18, as with changed = 0x12. A padding bit of 4 therefore always yields true.
        if (composer.r(changed & 1, (changed & 0x13) != 18)) {
            f2.j_2 modifierE = k2_2.e(f2.j_2.a_2.b, paddingValues);
            // The content is wrapped through y1.i_2.c under the fixed key -1313525778 with this
            // composer.
            y1.h_2 content = y1.i_2.c(-1313525778, new ValriBexConfirmationContent(this.$scrollState, this.$inputText, this.$inputState, this.$isEditing, this.$onCancelClick, this.$isSaveEnabled, this.$onSaveClick, this.$showCloseButton, this.$onBackClick, this.$headline, this.$subheadline, this.$footerContent, this.$onInputChange, this.$helperText, this.$onHelperClick), composer);
            CymedorScreen cymedorScreen = CymedorScreen.INSTANCE;
            // Only modifierE, $isScrollable and content vary between calls; false, 3072 and mask 4
            // are fixed.
            cymedorScreen.Container(modifierE, this.$isScrollable, false, content, composer, 3072, 4);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
