/*
 * Builds a letter editor when invoked with a composer. It is a full-size column holding a letter
 * progress row at Step1 and a header row with the recipient's avatar initials, a clickable
 * recipient label and a save control. Below the header come a colored box, a character count, and
 * a weighted, scroll-aware column containing the text field. Every layout node follows one
 * sequence: build a measure policy, read a key hash, locals and materialized modifier, open the
 * node, set those four values through b7.k_2, draw the children, and close it with composer.t.
 * Click, value and layout handlers are kept in composer slots and rebuilt only when their inputs
 * change.
 */
package app.compose4;

import a0.l3_2;

import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.features.letter.models.LetterProgressStep;

import app.events.ActionLambda;
import app.newsletter.addons.LetterProgressBar;

import app.core2.p2_2;
import app.core2.z2_2;

import app.layout.bounds.y0_2;

import dc0.h0_2;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import app.ui.path.g0_2;

import j0.f_2$g;
import j0.f_2$k;
import j0.k2_2;
import j0.o0_2;
import j0.q3_2;
import j0.s3_2;
import j0.w1_2;
import j0.x2_2;

import java.util.WeakHashMap;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.s8_2;
import app.ui6.sd_2;
import app.ui6.uj_2;

import m2.b1_2;
import m2.b1_2$a;
import m2.k1_2;

import app.ui7.j4_2;
import app.ui7.k4_2;
import app.ui7.l2_2;
import q1.p_2$a_2$a;
import app.ui7.v1_2;

import app.ui.lambda.d2_2;

/**
 * All twelve fields are final and are read only inside invoke, so showing different data needs a
 * new instance.
 */
public final class RecipientFormContent implements f90.p_2 {
    /**
     * Its value is read once per pass, cast to Number and shown as decimal text; for example 42
     * becomes "42". A non-numeric value fails the cast.
     */
    public final j4_2 characterCount;
    /**
     * Used only on the editor column's modifier through p2_2.b. The progress row, header and count
     * are built outside that column.
     */
    public final z2_2 scrollState;
    /**
     * When true, the save row's click flag is false and sd_2.a is drawn in place of the save icon
     * and label.
     */
    public final boolean isSaving;
    /**
     * Wrapped in ActionLambda(onSave, 1) as the save row's click handler. The wrapper is rebuilt
     * whenever composer.N returns true for this callback.
     */
    public final f90.a_2 onSave;
    public final String recipientName;
    /**
     * Wrapped in ActivityActionLambda(onRecipientClick, 1) as the recipient label's click handler,
     * with the same rebuild rule as onSave.
     */
    public final f90.a_2 onRecipientClick;
    /**
     * Drawn as the only text inside the circular avatar box.
     */
    public final String recipientInitials;
    /**
     * Attached to the text field through k2.g0_2.a and captured by the editor column's click
     * handler, so both refer to the same requester.
     */
    public final k2.d0_2 focusRequester;
    /**
     * Read through j4_2: its current value is the field's content, and it is also captured by both
     * TextChangeLambda and BringIntoViewLambda.
     */
    public final v1_2 letterText;
    /**
     * Applied to the field with q0.f_2.a and captured by the layout handler. A change reported by
     * composer.B rebuilds that handler.
     */
    public final q0.a_2 bringIntoViewRequester;
    public final f90.l_2 onTextChange;
    /**
     * Only captured by BringIntoViewLambda; a different scope reported by composer.B rebuilds it.
     */
    public final h0_2 coroutineScope;

    public RecipientFormContent(j4_2 characterCount, z2_2 scrollState, boolean isSaving, f90.a_2 onSave,
            String recipientName, f90.a_2 onRecipientClick, String recipientInitials, k2.d0_2 focusRequester,
            v1_2 letterText, q0.a_2 bringIntoViewRequester, f90.l_2 onTextChange, h0_2 coroutineScope) {
        this.characterCount = characterCount;
        this.scrollState = scrollState;
        this.isSaving = isSaving;
        this.onSave = onSave;
        this.recipientName = recipientName;
        this.onRecipientClick = onRecipientClick;
        this.recipientInitials = recipientInitials;
        this.focusRequester = focusRequester;
        this.letterText = letterText;
        this.bringIntoViewRequester = bringIntoViewRequester;
        this.onTextChange = onTextChange;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q1.p_2 composer = (q1.p_2) composerArg;
        int changed = (Integer) changedArg;
        // When composer.r returns false, the whole layout below is skipped and the else branch
        // calls composer.H.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            FillElement fillMaxSize = androidx.compose.foundation.layout.b_2.c;
            WeakHashMap<View, q3_2> insetsByView = q3_2.w;
            j0.b_2 topInsets = q3_2.a_2.c(composer).c;
            j0.b_2 bottomInsets = q3_2.a_2.c(composer).e;
            // The root modifier starts from the FillElement b_2.c. The two inset values read from
            // q3_2.a_2.c(composer) are combined in an o0_2 and applied with s3_2.d.
            f2.j_2 rootModifier = s3_2.d(fillMaxSize, new o0_2(topInsets, bottomInsets));
            f_2$k topArrangement = j0.f_2.c;
            f2.f_2.a_2 startAlignment = f2.d_2.a_2.m;
            j0.d0_2 rootColumnPolicy = j0.b0_2.a(topArrangement, startAlignment, composer, 0);
            // The key hash, locals and materialized modifier are all taken before the node is
            // opened; every nested node below repeats this order.
            int rootKeyHash = Long.hashCode(composer.m());
            l2_2 rootLocals = composer.p();
            f2.j_2 rootMaterialized = f2.i_2.c(rootModifier, composer);
            f3.e_2.v.getClass();
            e_2$a nodeFactory = f3.e_2.a_2.b_4;
            // When composer.k() returns null, the method throws after q1.l_2.b() and no node is
            // opened.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            // composer.d with nodeFactory runs only when composer.g() is true, otherwise
            // composer.q() is called. The four setters below run in both cases.
            if (composer.g()) {
                composer.d(nodeFactory);
            } else {
                composer.q();
            }
            // These four setters are fetched once and reused by the header, recipient, avatar,
            // save and editor nodes. The nested nodes fold the two key-hash calls used here into
            // one l3_2.b call.
            e_2$a_2$c setMeasurePolicy = f3.e_2.a_2.f_4;
            b7.k_2.i(setMeasurePolicy, rootColumnPolicy, composer);
            e_2$a_2$e setLocals = f3.e_2.a_2.e_4;
            b7.k_2.i(setLocals, rootLocals, composer);
            Integer rootKey = rootKeyHash;
            e_2$a_2$b setKeyHash = f3.e_2.a_2.g;
            b7.k_2.g(composer, rootKey, setKeyHash);
            e_2$a_2$a keyHashUpdater = f3.e_2.a_2.h;
            b7.k_2.h(composer, keyHashUpdater);
            e_2$a_2$d setModifier = f3.e_2.a_2.d_4;
            b7.k_2.i(setModifier, rootMaterialized, composer);
            CymedorColor backgroundColor = CymedorColor.BackgroundPrimary;
            // Every CymedorColor in this method is resolved with getColor(composer, 6).
            long backgroundArgb = backgroundColor.getColor(composer, 6);
            f2.j_2.a_2 baseModifier = f2.j_2.a_2.b;
            b1_2$a rectangleShape = b1_2.a;
            f2.j_2 progressBackground = d0.m.b(baseModifier, backgroundArgb, rectangleShape);
            float progressSidePadding = 12;
            float spacingSmall = 4;
            // The first child of the root column. Its background is the same BackgroundPrimary
            // color used by the header, the count and the editor.
            LetterProgressBar.LetterProgressRow(k2_2.h(progressSidePadding, 0.0F, 2,
                    k2_2.j(progressBackground, 0.0F, spacingSmall, 0.0F, progressSidePadding, 5)),
                    LetterProgressStep.Step1, composer, 48);
            f_2$g spaceBetween = j0.f_2.g;
            f2.j_2 headerBackground = d0.m.b(androidx.compose.foundation.layout.b_2.d(baseModifier, 1.0F),
                    backgroundColor.getColor(composer, 6), rectangleShape);
            float spacingLarge = 16;
            f2.j_2 headerPadded = k2_2.h(spacingLarge, 0.0F, 2, headerBackground);
            float spacingMedium = 8;
            f2.j_2 headerModifier = k2_2.h(0.0F, spacingMedium, 1, headerPadded);
            f2.f_2.b_2 centerVertically = f2.d_2.a_2.k;
            // The header row has three children in order: the weighted recipient row, an element
            // sized by spacingMedium, and the save row.
            j0.z2_2 headerRowPolicy = x2_2.a(spaceBetween, centerVertically, composer, 54);
            int headerKeyHash = Long.hashCode(composer.m());
            l2_2 headerLocals = composer.p();
            f2.j_2 headerMaterialized = f2.i_2.c(headerModifier, composer);
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(nodeFactory);
            } else {
                composer.q();
            }
            b7.k_2.i(setMeasurePolicy, headerRowPolicy, composer);
            b7.k_2.i(setLocals, headerLocals, composer);
            l3_2.b(headerKeyHash, composer, setKeyHash, composer, keyHashUpdater);
            b7.k_2.i(setModifier, headerMaterialized, composer);
            double weight = 1.0F;
            if (!(weight > 0.0)) {
                k0.a_2.a("invalid weight; must be greater than zero");
            }
            // The w1_2 with 1.0 and false serves directly as the recipient row's modifier, with no
            // other modifier chained onto it.
            w1_2 recipientWeight = new w1_2(1.0F, false);
            // The recipient row uses j0.f_2.g(spacingLarge) in place of the header's j0.f_2.g
            // arrangement and keeps the same vertical alignment.
            j0.z2_2 recipientRowPolicy = x2_2.a(j0.f_2.g(spacingLarge), centerVertically, composer, 54);
            int recipientKeyHash = Long.hashCode(composer.m());
            l2_2 recipientLocals = composer.p();
            f2.j_2 recipientMaterialized = f2.i_2.c(recipientWeight, composer);
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(nodeFactory);
            } else {
                composer.q();
            }
            b7.k_2.i(setMeasurePolicy, recipientRowPolicy, composer);
            b7.k_2.i(setLocals, recipientLocals, composer);
            l3_2.b(recipientKeyHash, composer, setKeyHash, composer, keyHashUpdater);
            b7.k_2.i(setModifier, recipientMaterialized, composer);
            f2.j_2 avatarSize = androidx.compose.foundation.layout.b_2.m(baseModifier, 48);
            s0.e_2 circleShape = s0.f_2.a;
            // The avatar is a 48-unit element from b_2.m, passed through dy.b_2.a with circleShape
            // and then given the placeholder background color.
            f2.j_2 avatarModifier = d0.m.b(dy.b_2.a(avatarSize, circleShape),
                    CymedorColor.ColorAvatarPlaceholderBackground.getColor(composer, 6), rectangleShape);
            y0_2 avatarBoxPolicy = j0.o_2.d(f2.d_2.a_2.a, false);
            int avatarKeyHash = Long.hashCode(composer.m());
            l2_2 avatarLocals = composer.p();
            f2.j_2 avatarMaterialized = f2.i_2.c(avatarModifier, composer);
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(nodeFactory);
            } else {
                composer.q();
            }
            b7.k_2.i(setMeasurePolicy, avatarBoxPolicy, composer);
            b7.k_2.i(setLocals, avatarLocals, composer);
            l3_2.b(avatarKeyHash, composer, setKeyHash, composer, keyHashUpdater);
            b7.k_2.i(setModifier, avatarMaterialized, composer);
            f2.j_2 initialsModifier = j0.u_2.a.j(baseModifier, f2.d_2.a_2.e);
            k4_2 localTypography = im_2.a;
            d2_2 initialsStyle = ((hm_2) composer.D(localTypography)).h;
            long initialsColor = CymedorColor.ColorAvatarPlaceholderText.getColor(composer, 6);
            uj_2.b(recipientInitials, initialsModifier, initialsColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, initialsStyle, composer, 0, 0, 131064);
            // Closes the avatar box. The label that follows is the recipient row's second child.
            composer.t();
            // Each interaction source is a new h0.m created only when its slot is empty. The
            // recipient label, the save row and the editor each keep their own source.
            Object recipientInteraction = composer.z();
            p_2$a_2$a empty = q1.p_2.a_2.a;
            if (recipientInteraction == empty) {
                recipientInteraction = new h0.m();
                composer.s(recipientInteraction);
            }
            h0.l_2 recipientInteractionSource = (h0.l_2) recipientInteraction;
            // The label comes from the to_recipient string resource, with recipientName as its
            // single argument.
            String recipientLabel = l3.e_2.e(com.cymedor.android.R.string.to_recipient, new Object[]{recipientName},
                    composer);
            d2_2 bodyStyle = ((hm_2) composer.D(localTypography)).j;
            CymedorColor textColor = CymedorColor.TextDefault;
            long textArgb = textColor.getColor(composer, 6);
            f90.a_2 recipientClick = onRecipientClick;
            boolean recipientClickChanged = composer.N(recipientClick);
            Object recipientClickHandler = composer.z();
            // The handler is rebuilt when composer.N returns true for onRecipientClick or when
            // nothing is stored yet, so the stored wrapper holds the current callback.
            if (recipientClickChanged || recipientClickHandler == empty) {
                recipientClickHandler = new com.cymedor.android.features.letter.activities.ActivityActionLambda(
                        recipientClick, 1);
                composer.s(recipientClickHandler);
            }
            uj_2.b(recipientLabel, androidx.compose.foundation.a_2.b(baseModifier, recipientInteractionSource, null, false,
                    null, (f90.a_2) recipientClickHandler, 28), textArgb, null, 0L, null, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, bodyStyle, composer, 0, 24960, 110584);
            composer.t();
            // This element sits inside the header row, between the recipient row it follows and
            // the save row.
            com.google.android.recaptcha.internal.c_2.b(androidx.compose.foundation.layout.b_2.q(baseModifier,
                    spacingMedium), composer);
            Object saveInteraction = composer.z();
            if (saveInteraction == empty) {
                saveInteraction = new h0.m();
                composer.s(saveInteraction);
            }
            h0.l_2 saveInteractionSource = (h0.l_2) saveInteraction;
            boolean saving = isSaving;
            // saveEnabled is the negation of isSaving: isSaving = true passes false as the flag
            // argument of the save row's clickable.
            boolean saveEnabled = !saving;
            f90.a_2 saveAction = onSave;
            boolean saveActionChanged = composer.N(saveAction);
            Object saveClickHandler = composer.z();
            if (saveActionChanged || saveClickHandler == empty) {
                saveClickHandler = new ActionLambda(saveAction, 1);
                composer.s(saveClickHandler);
            }
            f2.j_2 saveModifier = k2_2.h(0.0F, spacingMedium, 1,
                    androidx.compose.foundation.a_2.b(baseModifier, saveInteractionSource, null, saveEnabled, null,
                            (f90.a_2) saveClickHandler, 24));
            // The save row spaces its icon and label with j0.f_2.g(spacingMedium).
            j0.z2_2 saveRowPolicy = x2_2.a(j0.f_2.g(spacingMedium), centerVertically, composer, 54);
            int saveKeyHash = Long.hashCode(composer.m());
            l2_2 saveLocals = composer.p();
            f2.j_2 saveMaterialized = f2.i_2.c(saveModifier, composer);
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(nodeFactory);
            } else {
                composer.q();
            }
            b7.k_2.i(setMeasurePolicy, saveRowPolicy, composer);
            b7.k_2.i(setLocals, saveLocals, composer);
            l3_2.b(saveKeyHash, composer, setKeyHash, composer, keyHashUpdater);
            b7.k_2.i(setModifier, saveMaterialized, composer);
            // Each branch is bracketed by composer.O with its own constant and closed with
            // composer.I, and the two calls must stay paired if either branch changes.
            if (saving) {
                composer.O(-1584385592);
                // While saving, only sd_2.a is drawn, on a 32-unit element shaped by circleShape
                // and passed through k2_2.f with 2.
                sd_2.a(k2_2.f(dy.b_2.a(androidx.compose.foundation.layout.b_2.m(baseModifier, 32), circleShape), 2), 0L,
                        0.0F, 0L, 0, 0.0F, composer, 0, 62);
                composer.I();
            } else {
                composer.O(-1584177396);
                s2.d_2 saveIcon = g0_2.a;
                // Build the Filled.Save vector once and cache it.
                if (saveIcon == null) {
                    // This block sits only in the non-saving branch, so a screen that starts in
                    // the saving state builds the icon on its first non-saving pass.
                    s2.d_2.a_2 iconBuilder = new s2.d_2.a_2("Filled.Save", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = s2.l_2.a;
                    k1_2 iconFill = new k1_2(m2.d0_2.b);
                    s2.e_2 path = new s2.e_2();
                    path.h(17.0F, 3.0F);
                    path.f(5.0F, 3.0F);
                    path.c(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.p(14.0F);
                    path.c(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                    path.e(14.0F);
                    path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.f(21.0F, 7.0F);
                    path.g(-4.0F, -4.0F);
                    path.a();
                    path.h(12.0F, 19.0F);
                    path.c(-1.66F, 0.0F, -3.0F, -1.34F, -3.0F, -3.0F);
                    path.l(1.34F, -3.0F, 3.0F, -3.0F);
                    path.l(3.0F, 1.34F, 3.0F, 3.0F);
                    path.l(-1.34F, 3.0F, -3.0F, 3.0F);
                    com.google.common.util.concurrent.k_2.d(path, 15.0F, 9.0F, 5.0F, 9.0F);
                    path.f(5.0F, 5.0F);
                    path.e(10.0F);
                    path.p(4.0F);
                    path.a();
                    s2.d_2.a_2.a(iconBuilder, path.a, 0, iconFill, 1.0F, 2, 1.0F);
                    saveIcon = iconBuilder.b();
                    g0_2.a = saveIcon;
                }
                // One tint colors both the icon and the save label so that they match.
                CymedorColor saveTint = CymedorColor.BottomNavIconTintActive;
                s8_2.b(saveIcon, "Save icon", null, saveTint.getColor(composer, 6), composer, 48, 4);
                String saveLabel = l3.e_2.f(composer, com.cymedor.android.R.string.button_save);
                // saveStyle and countStyle are built with identical arguments from the
                // typography's j style.
                d2_2 saveStyle = d2_2.a(((hm_2) composer.D(localTypography)).j, 0L, 0L, u3.a0_2.i, null, null, 0L, null, 0,
                        0L, null, null, 16777211);
                uj_2.b(saveLabel, null, saveTint.getColor(composer, 6), null, 0L, null, null, 0L, null, null, 0L, 0, false,
                        1, 0, null, saveStyle, composer, 0, 24576, 114682);
                composer.I();
            }
            // The first t closes the save row and the second closes the header row.
            composer.t();
            composer.t();
            // A direct child of the root column between the header and the count, filled with
            // AppBarBackgroundPrimary and sized with spacingLarge.
            j0.o_2.a(d0.m.b(androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.b_2.d(
                    baseModifier, 1.0F), spacingLarge), CymedorColor.AppBarBackgroundPrimary.getColor(composer, 6),
                    rectangleShape), composer, 0);
            // The count text is built from characterCount on every pass; no remembered value is
            // involved.
            String countText = String.valueOf(((Number) characterCount.getValue()).intValue());
            d2_2 countStyle = d2_2.a(((hm_2) composer.D(localTypography)).j, 0L, 0L, u3.a0_2.i, null, null, 0L, null, 0,
                    0L, null, null, 16777211);
            uj_2.b(countText,
                    k2_2.g(spacingLarge, spacingSmall,
                    d0.m.b(androidx.compose.foundation.layout.b_2.d(baseModifier, 1.0F),
                            backgroundColor.getColor(composer, 6), rectangleShape)),
                    CymedorColor.TextFormLabel.getColor(composer, 6), null, 0L, null, null, 0L, null, new b4.h_2(6), 0L,
                    0, false, 0, 0, null, countStyle, composer, 0, 0, 130040);
            Object editorInteraction = composer.z();
            if (editorInteraction == empty) {
                editorInteraction = new h0.m();
                composer.s(editorInteraction);
            }
            h0.l_2 editorInteractionSource = (h0.l_2) editorInteraction;
            if (!(weight > 0.0)) {
                k0.a_2.a("invalid weight; must be greater than zero");
            }
            // new w1_2(1.0F, true) weights the editor column inside the root column. The recipient
            // row's w1_2 uses false instead.
            f2.j_2 editorBackground = d0.m.b(androidx.compose.foundation.layout.b_2.d(new w1_2(1.0F, true), 1.0F),
                    backgroundColor.getColor(composer, 6), rectangleShape);
            Object editorClickHandler = composer.z();
            k2.d0_2 focus = this.focusRequester;
            // Created only when the slot is empty and never rebuilt afterwards, so it keeps the
            // focusRequester captured on the first pass. It is ResetActionCallback kind 0.
            if (editorClickHandler == empty) {
                editorClickHandler = new ResetActionCallback(focus, 0);
                composer.s(editorClickHandler);
            }
            // The editor column's modifier chain is background, then the clickable holding the
            // focus handler, then p2_2.b with scrollState.
            f2.j_2 editorModifier = p2_2.b(androidx.compose.foundation.a_2.b(editorBackground, editorInteractionSource,
                    null, false, null, (f90.a_2) editorClickHandler, 28), scrollState, false, true, true);
            j0.d0_2 editorColumnPolicy = j0.b0_2.a(topArrangement, startAlignment, composer, 0);
            int editorKeyHash = Long.hashCode(composer.m());
            l2_2 editorLocals = composer.p();
            f2.j_2 editorMaterialized = f2.i_2.c(editorModifier, composer);
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(nodeFactory);
            } else {
                composer.q();
            }
            b7.k_2.i(setMeasurePolicy, editorColumnPolicy, composer);
            b7.k_2.i(setLocals, editorLocals, composer);
            l3_2.b(editorKeyHash, composer, setKeyHash, composer, keyHashUpdater);
            b7.k_2.i(setModifier, editorMaterialized, composer);
            j4_2 text = this.letterText;
            // The field shows letterText's current v3.g0_2 value. New input comes back through
            // onValueChange rather than being written here.
            v3.g0_2 value = (v3.g0_2) text.getValue();
            // Editor text uses the j style with TextDefault as its color, the same color that
            // fills the cursor brush below.
            d2_2 editorStyle = d2_2.a(((hm_2) composer.D(localTypography)).j, textColor.getColor(composer, 6), 0L, null,
                    null, null, 0L, null, 0, 0L, null, null, 16777214);
            t0.w1_2 keyboardOptions = new t0.w1_2(3, 0, 0, 126);
            k1_2 cursorBrush = new k1_2(textColor.getColor(composer, 6));
            // The field modifier adds the focus requester via k2.g0_2.a, then k2_2.f with
            // spacingLarge, then the bring-into-view requester via q0.f_2.a.
            f2.j_2 editorFieldBase = k2_2.f(k2.g0_2.a(androidx.compose.foundation.layout.b_2.d(baseModifier, 1.0F),
                    focus), spacingLarge);
            q0.a_2 requester = bringIntoViewRequester;
            f2.j_2 editorFieldModifier = q0.f_2.a(editorFieldBase, requester);
            f90.l_2 textChange = onTextChange;
            boolean textChangeChanged = composer.N(textChange);
            Object valueChangeHandler = composer.z();
            // TextChangeLambda captures letterText and onTextChange. It is rebuilt when composer.N
            // returns true for onTextChange.
            if (textChangeChanged || valueChangeHandler == empty) {
                valueChangeHandler = new TextChangeLambda(0, text, textChange);
                composer.s(valueChangeHandler);
            }
            f90.l_2 onValueChange = (f90.l_2) valueChangeHandler;
            h0_2 scope = coroutineScope;
            // The single | makes both composer.B calls run on every pass. With || the requester
            // check would be skipped whenever the scope check is true.
            boolean layoutHandlerInputsChanged = composer.B(scope) | composer.B(requester);
            Object layoutHandler = composer.z();
            if (layoutHandlerInputsChanged || layoutHandler == empty) {
                // BringIntoViewLambda captures letterText, the scope and the requester with kind
                // 0, and is passed as the field's layoutHandler argument.
                layoutHandler = new BringIntoViewLambda(text, scope, requester, 0);
                composer.s(layoutHandler);
            }
            t0.q_2.b(value, onValueChange, editorFieldModifier, false, editorStyle, keyboardOptions, null, false, 0, 0,
                    null, (f90.l_2) layoutHandler, null, cursorBrush, null, composer, 1572864, 0, 44952);
            // Closes the editor column and then the root column, which matches every node opened
            // above.
            composer.t();
            composer.t();
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
