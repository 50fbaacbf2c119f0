/*
 * Emits a full-screen tree of five nested layout nodes for an editable confirmation step. An outer
 * node fills the screen on the BackgroundPrimary color and shape b1_2.a. Inside it, a vertical
 * node holds a header row, the o6_2 element and a padded column with the headline, optional
 * subheadline and $footerContent. When $inputText is non-null, a second child of the outer node on
 * the same background holds the input field and an optional helper link. The header row shows
 * Cancel and Save while $isEditing, else a close icon or a back icon with a Back label. Each click
 * handler is cached in the composer and rebuilt only when composer.N flags its callback.
 */
package app.onboarding.recipient;

import a0.l3_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import app.checkout.ActionInvoker;
import app.checkout.ActionWrapper;
import app.callbacks.ClickAdapter;
import community.CommunityStateHandler;
import app.ui8.ButtonComponents;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.layout.bounds.m1_2;
import app.layout.bounds.y0_2;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import io.intercom.android.sdk.m5.conversation.ui.components.composer.a1_2;

import j0.f_2$k;
import j0.k2_2;
import j0.w1_2;
import j0.x2_2;
import j0.z2_2;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.o6_2;
import app.ui6.s8_2;
import app.ui6.uj_2;

import m2.b1_2;
import m2.b1_2$a;

import app.ui7.j4_2;
import app.ui7.k4_2;
import app.ui7.l2_2;
import q1.p_2$a_2$a;
import app.ui7.v1_2;

import app.ui.lambda.d2_2;

/**
 * ValriBexScreen builds a new instance on every invocation, passing fifteen of its own values
 * unchanged.
 */
public final class ValriBexConfirmationContent implements f90.p_2 {
    public final y1.h_2 $footerContent;
    public final String $helperText;
    public final String $headline;
    /**
     * Keys the cached position callback of the input node and is handed to that callback together
     * with $scrollState.
     */
    public final c4.d_2 $inputState;
    /**
     * A null value leaves out the whole input node, including the helper link; non-null text goes
     * to inputField.
     */
    public final String $inputText;
    public final boolean $isEditing;
    public final boolean $isSaveEnabled;
    public final String $subheadline;
    public final f90.a_2 $onCancelClick;
    public final f90.a_2 $onHelperClick;
    public final f90.a_2 $onInputChange;
    public final f90.a_2 $onSaveClick;
    public final boolean $showCloseButton;
    /**
     * Its current value sets one padding side of the header column, and it is also passed to the
     * input node's position callback.
     */
    public final v1_2 $scrollState;
    public final f90.a_2 $onBackClick;

    public ValriBexConfirmationContent(v1_2 scrollState, String inputText, c4.d_2 inputState, boolean isEditing, f90.a_2 onCancelClick, boolean isSaveEnabled, f90.a_2 onSaveClick, boolean showCloseButton, f90.a_2 onBackClick, String headline, String subheadline, y1.h_2 footerContent, f90.a_2 onInputChange, String helperText, f90.a_2 onHelperClick) {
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
    public final Object invoke(Object composerArg, Object changedArg) {
        q1.p_2 composer = (q1.p_2) composerArg;
        int changed = (Integer) changedArg;
        // composer.r receives bit 0 of changed and whether its low two bits differ from 2; when it
        // returns false the entire tree below is replaced by a single composer.H call.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            FillElement fillElement = androidx.compose.foundation.layout.b_2.c;
            CymedorColor backgroundColor = CymedorColor.BackgroundPrimary;
            long backgroundColorValue = backgroundColor.getColor(composer, 6);
            b1_2$a shape = b1_2.a;
            // The same background color and shape b1_2.a are applied again to the input node, so
            // both share one backdrop.
            f2.j_2 modifierB = d0.m.b(fillElement, backgroundColorValue, shape);
            y0_2 boxMeasurePolicy = j0.o_2.d(f2.d_2.a_2.a, false);
            // Each node reads a fresh composite key hash and local map just before it is created,
            // so no value from an enclosing node is reused.
            int compositeKeyHash = Long.hashCode(composer.m());
            l2_2 localMap = composer.p();
            f2.j_2 modifierOuter = f2.i_2.c(modifierB, composer);
            // This one nodeConstructor serves all five nodes in the method; it is used only on the
            // composer.g path.
            e_2$a nodeConstructor = f3.e_2.a_2.b_4;
            // Every layout node needs a current applier.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            // Each of the five composer.G calls is matched by a later composer.t. Those close, in
            // turn, the header row, then the content column and header column together, then the
            // input node, then this outer node.
            composer.G();
            // The node is constructed through composer.d only when composer.g() is true; otherwise
            // composer.q is called, and the setters below run on both paths.
            if (composer.g()) {
                composer.d(nodeConstructor);
            } else {
                composer.q();
            }
            e_2$a_2$c setMeasurePolicy = f3.e_2.a_2.f_4;
            // Setters run in a fixed order: measure policy, local map, composite key hash with its
            // apply step, then modifier. Nested nodes repeat that order, using l3_2.b for the hash
            // pair.
            b7.k_2.i(setMeasurePolicy, boxMeasurePolicy, composer);
            e_2$a_2$e setLocalMap = f3.e_2.a_2.e_4;
            b7.k_2.i(setLocalMap, localMap, composer);
            Integer compositeKeyHashValue = compositeKeyHash;
            e_2$a_2$b setCompositeKeyHash = f3.e_2.a_2.g;
            b7.k_2.g(composer, compositeKeyHashValue, setCompositeKeyHash);
            e_2$a_2$a applyCompositeKeyHash = f3.e_2.a_2.h;
            b7.k_2.h(composer, applyCompositeKeyHash);
            e_2$a_2$d setModifier = f3.e_2.a_2.d_4;
            b7.k_2.i(setModifier, modifierOuter, composer);
            j4_2 scrollState = this.$scrollState;
            // The value read from $scrollState becomes the only padding given to k2_2.j below.
            // Mask 7 leaves the first three sides at their defaults, so a value of 12 pads only
            // the fourth side by 12.
            float thumbSize = ((c4.h_2) scrollState.getValue()).a;
            f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            f2.j_2 paddedModifier = k2_2.j(modifierCompanion, 0.0F, 0.0F, 0.0F, thumbSize, 7);
            f_2$k verticalArrangement = j0.f_2.c;
            f2.f_2.a_2 startAlignment = f2.d_2.a_2.m;
            j0.d0_2 columnMeasurePolicy = j0.b0_2.a(verticalArrangement, startAlignment, composer, 0);
            int compositeKeyHash2 = Long.hashCode(composer.m());
            l2_2 localMap2 = composer.p();
            f2.j_2 modifierOuter2 = f2.i_2.c(paddedModifier, composer);
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(nodeConstructor);
            } else {
                composer.q();
            }
            b7.k_2.i(setMeasurePolicy, columnMeasurePolicy, composer);
            b7.k_2.i(setLocalMap, localMap2, composer);
            l3_2.b(compositeKeyHash2, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
            b7.k_2.i(setModifier, modifierOuter2, composer);
            // The header row's modifier applies 48 through b_2.e and then fraction 1.0 through
            // b_2.d.
            f2.j_2 modifierE = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.b_2.e(modifierCompanion, 48),
                    1.0F);
            float smallSpacing = 8;
            // smallSpacing (8) is reused for row spacing, the button corner radius, content
            // spacing, and the input node's padding and spacer.
            z2_2 rowMeasurePolicy = x2_2.a(j0.f_2.g(smallSpacing), f2.d_2.a_2.k, composer, 54);
            int compositeKeyHash3 = Long.hashCode(composer.m());
            l2_2 localMap3 = composer.p();
            f2.j_2 modifierOuter3 = f2.i_2.c(modifierE, composer);
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(nodeConstructor);
            } else {
                composer.q();
            }
            b7.k_2.i(setMeasurePolicy, rowMeasurePolicy, composer);
            b7.k_2.i(setLocalMap, localMap3, composer);
            l3_2.b(compositeKeyHash3, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
            b7.k_2.i(setModifier, modifierOuter3, composer);
            // Each value returned by composer.z is compared with this marker to tell whether a
            // click handler has already been cached.
            p_2$a_2$a emptyMarker = q1.p_2.a_2.a;
            // Every branch opens a keyed group with composer.O and ends it with composer.I, as do
            // the nested close/back branches. That keeps the group count balanced on every path.
            if (this.$isEditing) {
                composer.O(-1799217331);
                s0.e_2 cornerShape = s0.f_2.b(smallSpacing);
                f2.j_2 modifierA = dy.b_2.a(modifierCompanion, cornerShape);
                // The Cancel handler wrapping $onCancelClick is rebuilt and stored with composer.s
                // only when composer.N reports that callback or nothing is cached yet; otherwise
                // the cached object is reused.
                boolean cancelChanged = composer.N(this.$onCancelClick);
                Object onCancel = composer.z();
                if (cancelChanged || onCancel == emptyMarker) {
                    onCancel = new io.intercom.android.sdk.survey.ui.questiontype.files.w_2(2, this.$onCancelClick);
                    composer.s(onCancel);
                }
                // Cancel passes false and mask 15 to foundation.a_2.c, while Save passes
                // $isSaveEnabled with mask 14, so only Save's modifier depends on $isSaveEnabled.
                f2.j_2 modifierClickable = androidx.compose.foundation.a_2.c(modifierA, false, null, null, (f90.a_2) onCancel, 15);
                float textPadding = 16;
                f2.j_2 modifierF = k2_2.f(modifierClickable, textPadding);
                k4_2 localTypography = im_2.a;
                d2_2 bodyStyle = ((hm_2) composer.D(localTypography)).k;
                u3.a0_2 fontWeight = u3.a0_2.f;
                // Mask 16777211 has every low 24 bit set except bit 2, so only fontWeight
                // u3.a0_2.f replaces bodyStyle's value; the 0L and null entries keep the original.
                d2_2 cancelStyle = d2_2.a(bodyStyle, 0L, 0L, fontWeight, null, null, 0L, null, 0, 0L, null, null, 16777211);
                CymedorColor textColor = CymedorColor.TextDefault;
                uj_2.b("Cancel", modifierF, textColor.getColor(composer, 6), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, cancelStyle, composer, 6, 0, 131064);
                // The weight is the constant 1.0, so the guard passes and the clamp to
                // Float.MAX_VALUE leaves 1.0; this weighted element sits between Cancel and Save.
                if (!(1.0F > 0.0)) {
                    k0.a_2.a("invalid weight; must be greater than zero");
                }
                com.google.android.recaptcha.internal.c_2.b(new w1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composer);
                f2.j_2 modifierA2 = dy.b_2.a(modifierCompanion, cornerShape);
                boolean saveChanged = composer.N(this.$onSaveClick);
                Object onSave = composer.z();
                if (saveChanged || onSave == emptyMarker) {
                    onSave = new a1_2(1, this.$onSaveClick);
                    composer.s(onSave);
                }
                // As with Cancel, textPadding 16 is applied after the rounded and clickable steps.
                f2.j_2 modifierF2 = k2_2.f(androidx.compose.foundation.a_2.c(modifierA2, this.$isSaveEnabled, null, null, (f90.a_2) onSave, 14), textPadding);
                d2_2 saveStyle = d2_2.a(((hm_2) composer.D(localTypography)).k, 0L, 0L, fontWeight, null, null, 0L, null, 0, 0L, null, null, 16777211);
                uj_2.b("Save", modifierF2, textColor.getColor(composer, 6), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, saveStyle, composer, 6, 0, 131064);
                composer.I();
            } else {
                composer.O(-1798339783);
                // When not editing, $showCloseButton chooses a close icon preceded by a weight-1.0
                // element; otherwise a back icon followed by a Back label is shown.
                if (this.$showCloseButton) {
                    composer.O(-1798327228);
                    if (!(1.0F > 0.0)) {
                        k0.a_2.a("invalid weight; must be greater than zero");
                    }
                    com.google.android.recaptcha.internal.c_2.b(new w1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composer);
                    s2.d_2 closeIcon = i1.m.a();
                    // Mask 11 defaults sides one, two and four, so the close icon is padded 16
                    // only on the third side; the back icon below uses mask 14 to pad only the
                    // first side.
                    f2.j_2 modifierA3 = dy.b_2.a(k2_2.j(modifierCompanion, 0.0F, 0.0F, 16, 0.0F, 11), s0.f_2.a);
                    // The close icon calls $onCancelClick, the same callback as Cancel in editing
                    // mode, and its cached handler is keyed on that callback.
                    boolean closeChanged = composer.N(this.$onCancelClick);
                    Object onClose = composer.z();
                    if (closeChanged || onClose == emptyMarker) {
                        onClose = new ActionWrapper(1, this.$onCancelClick);
                        composer.s(onClose);
                    }
                    f2.j_2 modifierM = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.a_2.c(modifierA3, false, null, null, (f90.a_2) onClose, 15), 24);
                    s8_2.b(closeIcon, "Close button", modifierM, CymedorColor.SubheaderLight.getColor(composer, 6), composer, 48, 0);
                    composer.I();
                } else {
                    composer.O(-1797856834);
                    s2.d_2 backIcon = i1.k_2.a();
                    f2.j_2 modifierA4 = dy.b_2.a(k2_2.j(modifierCompanion, 16, 0.0F, 0.0F, 0.0F, 14), s0.f_2.a);
                    boolean backChanged = composer.N(this.$onBackClick);
                    Object onBack = composer.z();
                    if (backChanged || onBack == emptyMarker) {
                        onBack = new ClickAdapter(this.$onBackClick, 1);
                        composer.s(onBack);
                    }
                    f2.j_2 modifierM2 = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.a_2.c(modifierA4, false, null, null, (f90.a_2) onBack, 15), 24);
                    CymedorColor subheaderColor = CymedorColor.SubheaderLight;
                    s8_2.b(backIcon, "Back button", modifierM2, subheaderColor.getColor(composer, 6), composer, 48, 0);
                    // The Back label copies style j with mask 16777214, which clears only bit 0,
                    // so only the SubheaderLight color replaces the original.
                    uj_2.b("Back", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, d2_2.a(((hm_2) composer.D(im_2.a)).j, subheaderColor.getColor(composer, 6), 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214), composer, 6, 0, 131070);
                    composer.I();
                }
                composer.I();
            }
            // Closes the header row; o6_2.a then emits with its three leading arguments defaulted
            // (mask 7), between the row and the content column.
            composer.t();
            o6_2.a(null, 0.0F, 0L, composer, 0, 7);
            float horizontalPadding = 16;
            // 16 goes to k2_2.h with mask 2 defaulting its second value; k2_2.j with mask 7 then
            // adds 24 only on its fourth side.
            f2.j_2 modifierM3 = k2_2.j(k2_2.h(horizontalPadding, 0.0F, 2, modifierCompanion), 0.0F, 0.0F, 0.0F, 24, 7);
            j0.d0_2 contentMeasurePolicy = j0.b0_2.a(j0.f_2.g(smallSpacing), startAlignment, composer, 6);
            int compositeKeyHash4 = Long.hashCode(composer.m());
            l2_2 localMap4 = composer.p();
            f2.j_2 modifierOuter4 = f2.i_2.c(modifierM3, composer);
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(nodeConstructor);
            } else {
                composer.q();
            }
            b7.k_2.i(setMeasurePolicy, contentMeasurePolicy, composer);
            b7.k_2.i(setLocalMap, localMap4, composer);
            l3_2.b(compositeKeyHash4, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
            b7.k_2.i(setModifier, modifierOuter4, composer);
            k4_2 typographyLocal = im_2.a;
            // The headline copies style f with fontWeight u3.a0_2.j (same mask as Cancel).
            // headlineModifier adds 16 only on the second side, since mask 13 defaults sides one,
            // three and four.
            d2_2 headlineStyle = d2_2.a(((hm_2) composer.D(typographyLocal)).f, 0L, 0L, u3.a0_2.j, null, null, 0L, null, 0, 0L, null, null, 16777211);
            f2.j_2 headlineModifier = k2_2.j(modifierCompanion, 0.0F, horizontalPadding, 0.0F, 0.0F, 13);
            uj_2.b(this.$headline, headlineModifier, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, composer, 48, 0, 131068);
            String str = this.$subheadline;
            // A null $subheadline emits no text but still opens and closes an empty group under
            // its own key.
            if (str != null) {
                composer.O(-870042952);
                d2_2 captionStyle = ((hm_2) composer.D(typographyLocal)).k;
                uj_2.b(str, null, CymedorColor.TextCaption.getColor(composer, 6), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 131066);
                composer.I();
            } else {
                composer.O(-876391070);
                composer.I();
            }
            // $footerContent is invoked with the j0.f0_2.a scope and flag 6 as the last child of
            // the content column.
            this.$footerContent.invoke(j0.f0_2.a, composer, 6);
            // The first composer.t closes the content column and the second closes the header
            // column. The input node below therefore becomes a direct child of the outer node.
            composer.t();
            composer.t();
            if (this.$inputText != null) {
                composer.O(-1714434890);
                f2.f_2 topCenter = f2.d_2.a_2.h;
                // The input node is aligned with topCenter and painted with the outer background
                // color and shape, then padded 16 horizontally and 8 on the fourth side (mask 7).
                f2.j_2 modifierM4 = k2_2.j(k2_2.h(horizontalPadding, 0.0F, 2, d0.m.b(j0.u_2.a.j(modifierCompanion, topCenter), backgroundColor.getColor(composer, 6), shape)), 0.0F,
                        0.0F, 0.0F, smallSpacing, 7);
                // The position callback is rebuilt only when composer.N flags $inputState; it
                // receives scrollState and $inputState and is attached through m1_2.a.
                boolean inputStateChanged = composer.N(this.$inputState);
                Object onPositioned = composer.z();
                if (inputStateChanged || onPositioned == emptyMarker) {
                    onPositioned = new CommunityStateHandler(1, scrollState, this.$inputState);
                    composer.s(onPositioned);
                }
                f2.j_2 modifierA5 = m1_2.a(modifierM4, (f90.l_2) onPositioned);
                j0.d0_2 inputMeasurePolicy = j0.b0_2.a(verticalArrangement, startAlignment, composer, 0);
                int compositeKeyHash5 = Long.hashCode(composer.m());
                l2_2 localMap5 = composer.p();
                f2.j_2 modifierOuter5 = f2.i_2.c(modifierA5, composer);
                if (composer.k() == null) {
                    q1.l_2.b();
                    throw null;
                }
                composer.G();
                if (composer.g()) {
                    composer.d(nodeConstructor);
                } else {
                    composer.q();
                }
                b7.k_2.i(setMeasurePolicy, inputMeasurePolicy, composer);
                b7.k_2.i(setLocalMap, localMap5, composer);
                l3_2.b(compositeKeyHash5, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
                b7.k_2.i(setModifier, modifierOuter5, composer);
                f2.j_2 fullWidthModifier = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F);
                ButtonComponents components = ButtonComponents.INSTANCE;
                // $isSaveEnabled is inputField's third argument, so the field and the Save action
                // read the same flag.
                components.inputField(this.$inputText, this.$onInputChange, this.$isSaveEnabled, fullWidthModifier, composer, 48, 0);
                // An element sized 8 through b_2.e separates the field from the helper link slot.
                com.google.android.recaptcha.internal.c_2.b(androidx.compose.foundation.layout.b_2.e(modifierCompanion, smallSpacing), composer);
                String str2 = this.$helperText;
                // The helper link appears only for non-null $helperText; its handler wraps
                // $onHelperClick and is cached the same way as the others.
                if (str2 != null) {
                    composer.O(-312036997);
                    f2.j_2 modifierD = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F);
                    boolean helperChanged = composer.N(this.$onHelperClick);
                    Object onHelper = composer.z();
                    if (helperChanged || onHelper == emptyMarker) {
                        onHelper = new ActionInvoker(2, this.$onHelperClick);
                        composer.s(onHelper);
                    }
                    components.helperLink(str2, modifierD, 0L, false, (f90.a_2) onHelper, composer, 48, 12);
                    composer.I();
                } else {
                    composer.O(-319462179);
                    composer.I();
                }
                // Closes the input node; the following composer.I ends the group opened for the
                // non-null $inputText branch.
                composer.t();
                composer.I();
            } else {
                composer.O(-1721091954);
                composer.I();
            }
            // This fifth composer.t closes the outer node opened by the first composer.G.
            composer.t();
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
