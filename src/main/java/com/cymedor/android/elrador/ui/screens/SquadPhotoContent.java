/*
 * Runs one of two screens chosen by kind, which each constructor fixes. Kind 0 lays out a photo
 * step: a title and subtitle, a banner image box with an upload indicator only while progress is
 * non-null, an add or edit photo button, a continue button and a skip text button. Kind 1 reads a
 * Letter from a state holder and passes it to LetterAddressForm. Before that, it wraps the
 * continue, address and skip callbacks in cached adapters. The fields source, value and handler
 * hold different types per kind, and each case casts them back before use.
 */
package com.cymedor.android.elrador.ui.screens;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.common.letter.model.ExampleMilitaryAddresses;
import com.cymedor.android.common.letter.model.Letter;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.ui8.ButtonComponents;
import app.ui8.RemoteImageKt;
import app.ui8.SearchState;
import app.ui8.Spacers;
import app.ui8.UploadingIndicatorKt;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import j0.f_2$k;

import app.letter.ui2.ActionRunner;
import app.letter.ui2.AddressCallbackAdapter;
import app.letter.ui2.IntercomLauncher;

import app.letter.ui.LetterAddressFormKt;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import q1.p_2$a_2$a;

import shapes.ShapeModifiers;

public final class SquadPhotoContent implements f90.q_2 {
    /**
     * Set to 0 or 1 by the constructors. The switch handles 0 explicitly and every other value in
     * default, which expects the kind 1 field types.
     */
    public final int kind;
    /**
     * Holds the photo URL String for kind 0, or the letter state holder for kind 1.
     */
    public final Object source;
    /**
     * Holds a SearchState for kind 0, or the address callback for kind 1.
     */
    public final Object handler;
    /**
     * Holds the upload progress Float for kind 0 (null when nothing is uploading), or the example
     * addresses for kind 1.
     */
    public final Object value;
    public final f90.a_2 onContinue;
    public final f90.a_2 onSkip;

    /**
     * Photo-step constructor. str may be null, and f11 may be null to hide the upload indicator.
     */
    public SquadPhotoContent(String str, f90.a_2 function0, f90.a_2 function02, Float f11, SearchState searchState) {
        this.kind = 0;
        this.source = str;
        this.onContinue = function0;
        this.onSkip = function02;
        this.value = f11;
        this.handler = searchState;
    }

    /**
     * Address-form constructor. mutableState is read as a Letter at composition time.
     */
    public SquadPhotoContent(q1.v1_2 mutableState, f90.a_2 function0, ExampleMilitaryAddresses exampleMilitaryAddresses, f90.l_2 function1, f90.a_2 function02) {
        this.kind = 1;
        this.source = mutableState;
        this.onContinue = function0;
        this.onSkip = function02;
        this.value = exampleMilitaryAddresses;
        this.handler = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    String str = (String) this.source;
                    Float uploadProgress = (Float) this.value;
                    SearchState searchState = (SearchState) this.handler;
                    j0.n2_2 paddingValues = (j0.n2_2) obj;
                    q1.p_2 composer = (q1.p_2) obj2;
                    int intValue = (Integer) obj3;
                    paddingValues.getClass();
                    // When neither of the bits in 6 is set, the padding's change state is worked
                    // out here, 4 if changed and 2 if not. For example, intValue 16 with unchanged
                    // padding becomes 18, which masks with 0x13 to 18, so r is told the content
                    // may be skipped.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.N(paddingValues) ? 4 : 2;
                    }
                    if (composer.r(intValue & 1, (intValue & 0x13) != 18)) {
                        f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
                        // The scaffold padding goes on first, then a further 16 inside it for the
                        // column content.
                        f2.j_2 scaffoldPadded = j0.k2_2.e(modifierCompanion, paddingValues);
                        float contentPadding = 16;
                        f2.j_2 columnModifier = j0.k2_2.f(scaffoldPadded, contentPadding);
                        f_2$k verticalArrangement = j0.f_2.c;
                        f2.f_2.a_2 startAlignment = f2.d_2.a_2.m;
                        j0.d0_2 columnPolicy = j0.b0_2.a(verticalArrangement, startAlignment, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.m());
                        q1.l2_2 columnLocals = composer.p();
                        f2.j_2 columnMaterialized = f2.i_2.c(columnModifier, composer);
                        f3.e_2.v.getClass();
                        e_2$a nodeFactory = f3.e_2.a_2.b_4;
                        // Emits the layout node, creating it on first composition and reusing it afterwards.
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
                        e_2$a_2$c setMeasurePolicy = f3.e_2.a_2.f_4;
                        b7.k_2.i(setMeasurePolicy, columnPolicy, composer);
                        e_2$a_2$e setCompositionLocals = f3.e_2.a_2.e_4;
                        b7.k_2.i(setCompositionLocals, columnLocals, composer);
                        e_2$a_2$b setCompositeKeyHash = f3.e_2.a_2.g;
                        b7.k_2.g(composer, columnKeyHash, setCompositeKeyHash);
                        e_2$a_2$a deactivatedNodeCheck = f3.e_2.a_2.h;
                        b7.k_2.h(composer, deactivatedNodeCheck);
                        e_2$a_2$d setModifier = f3.e_2.a_2.d_4;
                        b7.k_2.i(setModifier, columnMaterialized, composer);
                        String title = l3.e_2.f(composer, com.cymedor.android.R.string.squad_photo_title);
                        q1.k4_2 typographyLocal = im_2.a;
                        uj_2.b(title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                q3.d2_2.a(((hm_2) composer.D(typographyLocal)).h, 0L, 0L, u3.a0_2.i, null, null, 0L,
                                null, 0, 0L, null, null, 16777211), composer, 0, 0, 131070);
                        Spacers.instance.spacerWidth(8, composer, 6);
                        uj_2.b(l3.e_2.f(composer, com.cymedor.android.R.string.squad_photo_subtitle), null, 0L, null,
                                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                q3.d2_2.a(((hm_2) composer.D(typographyLocal)).k,
                                CymedorColor.TextCaption.getColor(composer, 6), 0L, null, null, null, 0L, null, 0, 0L,
                                null, null, 16777214), composer, 0, 0, 131070);
                        Spacers.instance.spacerWidth(24, composer, 6);
                        // The image box is full width and shaped by s0.f_2.b with the same 16
                        // value used for content padding.
                        f2.j_2 imageBoxModifier = ShapeModifiers.applyShape(
                                androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F),
                                s0.f_2.b(contentPadding));
                        // The box stacks its children. The image and the optional indicator share
                        // it with the photo button.
                        d3.y0_2 boxPolicy = j0.o_2.d(f2.d_2.a_2.a, false);
                        int boxKeyHash = Long.hashCode(composer.m());
                        q1.l2_2 boxLocals = composer.p();
                        f2.j_2 boxMaterialized = f2.i_2.c(imageBoxModifier, composer);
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
                        b7.k_2.i(setMeasurePolicy, boxPolicy, composer);
                        b7.k_2.i(setCompositionLocals, boxLocals, composer);
                        a0.l3_2.b(boxKeyHash, composer, setCompositeKeyHash, composer, deactivatedNodeCheck);
                        b7.k_2.i(setModifier, boxMaterialized, composer);
                        // The image fills the box width, and j0.h_2.a is given 1.0F and false.
                        f2.j_2 imageModifier = j0.h_2.a(androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F),
                                1.0F, false);
                        String stringResource = l3.e_2.f(composer,
                                com.cymedor.android.R.string.cd_support_squad_banner_image);
                        // str can be null here, and the placeholder drawable fills the slot.
                        RemoteImageKt.RemoteImage(str, imageModifier, d3.j_2.a_2.a,
                                com.cymedor.android.R.drawable.squad_banner_placeholder, stringResource, composer, 432,
                                0);
                        j0.u_2 boxScope = j0.u_2.a;
                        // Each branch opens a group under a different key. composer.I below closes
                        // whichever one was opened, so the box contents stay balanced whether or
                        // not progress is shown.
                        if (uploadProgress != null) {
                            composer.O(-1780676149);
                            // The indicator column spans the box width and is placed within the
                            // box using alignment e.
                            f2.j_2 indicatorModifier = boxScope.j(
                                    androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F),
                                    f2.d_2.a_2.e);
                            j0.d0_2 indicatorPolicy = j0.b0_2.a(verticalArrangement, startAlignment, composer, 0);
                            int indicatorKeyHash = Long.hashCode(composer.m());
                            q1.l2_2 indicatorLocals = composer.p();
                            f2.j_2 indicatorMaterialized = f2.i_2.c(indicatorModifier, composer);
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
                            b7.k_2.i(setMeasurePolicy, indicatorPolicy, composer);
                            b7.k_2.i(setCompositionLocals, indicatorLocals, composer);
                            a0.l3_2.b(indicatorKeyHash, composer, setCompositeKeyHash, composer, deactivatedNodeCheck);
                            b7.k_2.i(setModifier, indicatorMaterialized, composer);
                            UploadingIndicatorKt.SecondaryUploadingIndicator(uploadProgress, 0, null, composer);
                            composer.t();
                        } else {
                            composer.O(-1784577995);
                        }
                        composer.I();
                        // The photo button is aligned within the box using i and has 12 padding
                        // around it.
                        f2.j_2 photoButtonAlignment = boxScope.j(modifierCompanion, f2.d_2.a_2.i);
                        float buttonPadding = 12;
                        f2.j_2 photoButtonModifier = j0.k2_2.f(photoButtonAlignment, buttonPadding);
                        int groupKey;
                        int labelRes;
                        // Edit is chosen only when str is non-null and xb0.s_2.K(str) returns
                        // false. A null URL, or one for which K returns true, gives the add label.
                        // Each label has its own group key.
                        if (str != null && !xb0.s_2.K(str)) {
                            groupKey = 1189498672;
                            labelRes = com.cymedor.android.R.string.edit_photo;
                        } else {
                            groupKey = 1189497071;
                            labelRes = com.cymedor.android.R.string.add_photo;
                        }
                        String photoLabel = a0.g0_2.b(composer, groupKey, labelRes, composer);
                        // The cached click handler is rebuilt only when searchState changes or the
                        // slot still holds the empty marker. Otherwise the stored
                        // ScreenActionProvider is reused across compositions.
                        boolean stateChanged = composer.N(searchState);
                        Object cachedAction = composer.z();
                        if (stateChanged || cachedAction == q1.p_2.a_2.a) {
                            cachedAction = new ScreenActionProvider(searchState, 0);
                            composer.s(cachedAction);
                        }
                        f90.a_2 onPhotoClick = (f90.a_2) cachedAction;
                        ButtonComponents.instance.showSecondaryButton(photoLabel, onPhotoClick, false,
                                photoButtonModifier, composer, 0, 4);
                        // Closes the image box, so everything after it lays out in the column
                        // below the image.
                        composer.t();
                        Spacers.instance.spacerWidth(32, composer, 6);
                        f2.j_2 continueModifier = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F);
                        String continueLabel = l3.e_2.f(composer, com.cymedor.android.R.string.button_continue);
                        // This repeats the test that picked the edit label, and the result is
                        // passed where the photo button passes false.
                        boolean hasPhoto = !(str == null || xb0.s_2.K(str));
                        ButtonComponents.instance.showSecondaryButton(continueLabel, this.onContinue, hasPhoto,
                                continueModifier, composer, 48, 0);
                        // The 12 spacer between the continue and skip buttons reuses the value
                        // that pads the photo button.
                        Spacers.instance.spacerWidth(buttonPadding, composer, 6);
                        f2.j_2 skipModifier = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F);
                        ButtonComponents.instance.showTextButton(
                                l3.e_2.f(composer, com.cymedor.android.R.string.skip_for_now), skipModifier, 0L, false,
                                this.onSkip, composer, 48, 12);
                        // Closes the outer column opened at the start of this case.
                        composer.t();
                    } else {
                        composer.H();
                    }
                    return q80.w_2.a;
                }
            default:
                {
                    q1.j4_2 letterState = (q1.v1_2) this.source;
                    ExampleMilitaryAddresses exampleMilitaryAddresses = (ExampleMilitaryAddresses) this.value;
                    f90.l_2 function1 = (f90.l_2) this.handler;
                    j0.e0_2 columnScope = (j0.e0_2) obj;
                    q1.p_2 composer2 = (q1.p_2) obj2;
                    int intValue = (Integer) obj3;
                    columnScope.getClass();
                    if (composer2.r(intValue & 1, (intValue & 0x11) != 16)) {
                        // The letter is read from the state holder during composition.
                        Letter letter = (Letter) letterState.getValue();
                        // A null letter returns before any node is opened, so there is no group to
                        // close and nothing is shown.
                        if (letter == null) {
                            return q80.w_2.a;
                        }
                        // The form column spaces its children 8 apart, using alignment n and flags
                        // 54.
                        j0.d0_2 formPolicy = j0.b0_2.a(j0.f_2.g(8), f2.d_2.a_2.n, composer2, 54);
                        int formKeyHash = Long.hashCode(composer2.m());
                        q1.l2_2 formLocals = composer2.p();
                        f2.j_2 formModifier = f2.i_2.c(f2.j_2.a_2.b, composer2);
                        f3.e_2.v.getClass();
                        e_2$a nodeFactory = f3.e_2.a_2.b_4;
                        if (composer2.k() == null) {
                            q1.l_2.b();
                            throw null;
                        }
                        composer2.G();
                        if (composer2.g()) {
                            composer2.d(nodeFactory);
                        } else {
                            composer2.q();
                        }
                        b7.k_2.i(f3.e_2.a_2.f_4, formPolicy, composer2);
                        b7.k_2.i(f3.e_2.a_2.e_4, formLocals, composer2);
                        b7.k_2.g(composer2, formKeyHash, f3.e_2.a_2.g);
                        b7.k_2.h(composer2, f3.e_2.a_2.h);
                        b7.k_2.i(f3.e_2.a_2.d_4, formModifier, composer2);
                        // The three cached adapters are read from consecutive slots in a fixed
                        // order. Reordering or removing one would pair each adapter with another's
                        // stored value. Each adapter is rebuilt only when its own callback changes
                        // or its slot is empty.
                        f90.a_2 function0 = this.onContinue;
                        boolean continueChanged = composer2.N(function0);
                        Object cachedContinue = composer2.z();
                        p_2$a_2$a emptyMarker = q1.p_2.a_2.a;
                        if (continueChanged || cachedContinue == emptyMarker) {
                            cachedContinue = new IntercomLauncher(0, function0);
                            composer2.s(cachedContinue);
                        }
                        f90.a_2 continueAction = (f90.a_2) cachedContinue;
                        boolean addressChanged = composer2.N(function1);
                        Object cachedAddress = composer2.z();
                        if (addressChanged || cachedAddress == emptyMarker) {
                            cachedAddress = new AddressCallbackAdapter(function1, 0);
                            composer2.s(cachedAddress);
                        }
                        f90.l_2 addressAction = (f90.l_2) cachedAddress;
                        f90.a_2 function02 = this.onSkip;
                        boolean skipChanged = composer2.N(function02);
                        Object cachedSkip = composer2.z();
                        if (skipChanged || cachedSkip == emptyMarker) {
                            cachedSkip = new ActionRunner(function02, 0);
                            composer2.s(cachedSkip);
                        }
                        // The flags pack Letter's stability bits at the bottom and
                        // ExampleMilitaryAddresses' bits shifted left by 6.
                        LetterAddressFormKt.LetterAddressForm(letter, continueAction, exampleMilitaryAddresses,
                                addressAction, (f90.a_2) cachedSkip, composer2,
                                Letter.$stable | ExampleMilitaryAddresses.$stable << 6);
                        // Closes the form column, balancing the composer2.G call above.
                        composer2.t();
                    } else {
                        // Skip path: nothing is read from the state holder and composer2.H keeps
                        // the earlier output.
                        composer2.H();
                    }
                    return q80.w_2.a;
                }
        }
    }
}
