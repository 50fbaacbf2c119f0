package app.onboarding.recipient;

import a0.l3_2;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.common.address.model.Address;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel;

import app.core2.p2_2;

import app.layout.bounds.y0_2;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import j0.f_2$k;
import j0.k2_2;

import java.util.List;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.s8_2;
import app.ui6.uj_2;

import m2.b1_2;

import app.compose.bindings.t1_2;

import app.ui7.k4_2;
import app.ui7.l2_2;
import q1.p_2$a_2$a;

import app.ui.lambda.d2_2;

import app.ui.lambdas.c3_2;

import app.profile.form.AddressForm;
import app.profile.form.PersonalInfoScreen;

/**
 * Scrollable column body holding the personal info form, the address form, and a tappable "Need
 * Help?" box with an icon, two text lines and an arrow.
 */
public final class AddressReviewSection implements f90.q_2 {
    public final RecipientViewModel.NewRecipientState uiState;
    public final RecipientViewModel viewModel;
    public final f90.a_2 onNeedHelp;

    public AddressReviewSection(RecipientViewModel.NewRecipientState newRecipientState, RecipientViewModel recipientViewModel, f90.a_2 onNeedHelp) {
        this.uiState = newRecipientState;
        this.viewModel = recipientViewModel;
        this.onNeedHelp = onNeedHelp;
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        j0.e0_2 columnScope = (j0.e0_2) o;
        q1.p_2 composer = (q1.p_2) o2;
        int intValue = (Integer) o3;

        columnScope.getClass();
        if (composer.r(intValue & 1, (intValue & 17) != 16)) {
            f2.j_2 scrollModifier = p2_2.b(androidx.compose.foundation.layout.b_2.c, p2_2.a(0, composer, 1), false, true, true);
            f_2$k verticalArrangement = j0.f_2.c;

            f2.f_2.a_2 horizontalAlignment = f2.d_2.a_2.m;
            j0.d0_2 columnMeasurePolicy = j0.b0_2.a(verticalArrangement, horizontalAlignment, composer, 0);

            // Long.hashCode folds the 64-bit key to an int as (int)(v ^ (v >>> 32)). For example,
            // 4294967298 (2^32 + 2) gives 2 ^ 1 = 3.
            int compositeKeyHash = Long.hashCode(composer.m());
            l2_2 localMap = composer.p();

            f2.j_2 materializedModifier = f2.i_2.c(scrollModifier, composer);

            // Emit the outer column layout node
            f3.e_2.v.getClass();
            e_2$a nodeConstructor = f3.e_2.a_2.b_4;

            // When k() is null, l_2.b() is called. If it returns, throw null raises a
            // NullPointerException, so nodes are never emitted in that state.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }

            // Each G() here is matched by one t() at the end: three nodes are opened and closed in
            // nested order.
            composer.G();

            // g() decides between creating the node with nodeConstructor and calling q() instead.
            if (composer.g()) {
                composer.d(nodeConstructor);
            } else {
                composer.q();
            }

            // Setters run in a fixed order: measure policy, composition locals, key hash, init
            // block, modifier. The box and the text column repeat the same order.
            e_2$a_2$c setMeasurePolicy = f3.e_2.a_2.f_4;
            b7.k_2.i(setMeasurePolicy, columnMeasurePolicy, composer);

            e_2$a_2$e setResolvedCompositionLocals = f3.e_2.a_2.e_4;
            b7.k_2.i(setResolvedCompositionLocals, localMap, composer);

            Integer keyHash = compositeKeyHash;
            e_2$a_2$b setCompositeKeyHash = f3.e_2.a_2.g;
            b7.k_2.g(composer, keyHash, setCompositeKeyHash);

            e_2$a_2$a initBlock = f3.e_2.a_2.h;
            b7.k_2.h(composer, initBlock);
            e_2$a_2$d setModifier = f3.e_2.a_2.d_4;
            b7.k_2.i(setModifier, materializedModifier, composer);

            RecipientViewModel.NewRecipientState state = this.uiState;
            String firstName = state.firstName;
            Address manualAddress = state.manualAddress;

            RecipientViewModel uiViewModel = this.viewModel;
            // This compares the view model instance, not firstName. The handler is rebuilt only
            // when a different view model arrives; every field handler below works the same way.
            boolean firstNameChanged = composer.B(uiViewModel);
            f90.l_2 onFirstNameChange;
            Object value = composer.z();

            p_2$a_2$a emptyMarker = q1.p_2.a_2.a;

            if (firstNameChanged || value == emptyMarker) {
                value = new t1_2(uiViewModel, 1);
                composer.s(value);
            }
            onFirstNameChange = (f90.l_2) value;

            String lastNameField = state.lastName;
            boolean lastNameChanged = composer.B(uiViewModel);
            Object value2 = composer.z();
            f90.l_2 onLastNameChange;

            if (lastNameChanged || value2 == emptyMarker) {
                value2 = new LastNameUpdater(uiViewModel);
                composer.s(value2);
            }
            onLastNameChange = (f90.l_2) value2;

            String phoneNumberField = state.phoneNumber;
            boolean phoneNumberChanged = composer.B(uiViewModel);
            Object value3 = composer.z();
            f90.l_2 onPhoneNumberChange;

            if (phoneNumberChanged || value3 == emptyMarker) {
                value3 = new a10.w_2(uiViewModel, 3);
                composer.s(value3);
            }
            onPhoneNumberChange = (f90.l_2) value3;

            // When isElraDor is set, the personal info fields are passed as disabled.
            boolean fieldsEnabled = !state.isElraDor;
            String displayName = state.displayName();

            boolean lastNameFirst = state.lastNameFirst;
            boolean lastNameFirstChanged = composer.B(uiViewModel);
            Object value4 = composer.z();
            f90.l_2 onLastNameFirstChange;

            if (lastNameFirstChanged || value4 == emptyMarker) {
                value4 = new c3_2(uiViewModel, 1);
                composer.s(value4);
            }
            onLastNameFirstChange = (f90.l_2) value4;

            List<String> titlesDropDown = state.titlesDropDown;
            int selectedRankIndex = state.selectedRankIndex;
            boolean rankChanged = composer.B(uiViewModel);
            Object value5 = composer.z();
            f90.l_2 onRankSelected;

            if (rankChanged || value5 == emptyMarker) {
                value5 = new io.intercom.android.sdk.survey.ui.questiontype.text.j_2(uiViewModel, 3);
                composer.s(value5);
            }
            onRankSelected = (f90.l_2) value5;

            PersonalInfoScreen.personalInfoForm(firstName, onFirstNameChange, lastNameField, onLastNameChange, phoneNumberField, onPhoneNumberChange, fieldsEnabled, displayName, lastNameFirst, onLastNameFirstChange, titlesDropDown, selectedRankIndex, false, onRankSelected, composer, 0, 384, 0);

            String line1 = manualAddress.getLine1();
            boolean line1Changed = composer.B(uiViewModel);
            Object value6 = composer.z();
            f90.l_2 onLine1Change;

            if (line1Changed || value6 == emptyMarker) {
                value6 = new g00.p_2(uiViewModel, 3);
                composer.s(value6);
            }

            onLine1Change = (f90.l_2) value6;

            String line2Field = manualAddress.getLine2();
            boolean line2Changed = composer.B(uiViewModel);
            Object value7 = composer.z();
            f90.l_2 onLine2Change;

            if (line2Changed || value7 == emptyMarker) {
                value7 = new a10.m(uiViewModel, 2);
                composer.s(value7);
            }
            onLine2Change = (f90.l_2) value7;

            String city = manualAddress.getCity();
            boolean cityChanged = composer.B(uiViewModel);
            Object value8 = composer.z();
            f90.l_2 onCityChange;

            if (cityChanged || value8 == emptyMarker) {
                value8 = new a10.n_2(uiViewModel, 2);
                composer.s(value8);
            }

            onCityChange = (f90.l_2) value8;
            Integer stateIndex = manualAddress.getStateIndex();
            // A null state index is passed to the address form as -1.
            int selectedStateIndex = stateIndex != null ? stateIndex.intValue() : -1;
            boolean stateChanged = composer.B(uiViewModel);
            Object value9 = composer.z();
            f90.l_2 onStateSelected;

            if (stateChanged || value9 == emptyMarker) {
                value9 = new dw.f0_2(uiViewModel, 5);
                composer.s(value9);
            }

            onStateSelected = (f90.l_2) value9;
            String zipcode = manualAddress.getZipcode();

            boolean zipcodeChanged = composer.B(uiViewModel);
            Object value10 = composer.z();
            f90.l_2 onZipcodeChange;

            if (zipcodeChanged || value10 == emptyMarker) {
                value10 = new a10.p_2(uiViewModel, 1);
                composer.s(value10);
            }
            onZipcodeChange = (f90.l_2) value10;

            AddressForm.addressForm(line1, onLine1Change, line2Field, onLine2Change, city, onCityChange, selectedStateIndex, onStateSelected, zipcode, onZipcodeChange, state.line1Error, state.line2Error, composer, 0, 0);

            // 12 gives the help box its corner radius and part of the outer padding. 8 is used for
            // vertical padding and the text offset.
            float largeSpacing = 12;
            s0.e_2 helpShape = s0.f_2.b(largeSpacing);
            f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;

            f2.j_2 fullWidthModifier = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0f);
            float smallSpacing = 8;
            f2.j_2 paddedModifier = k2_2.h(0.0f, smallSpacing, 1, fullWidthModifier);
            f2.j_2 helpBackground = d0.m.b(dy.b_2.a(paddedModifier, helpShape), CymedorColor.Teal300.getColor(composer, 6), b1_2.a);
            f90.a_2 onNeedHelp = this.onNeedHelp;
            // The click wrapper is recreated only when the onNeedHelp instance changes.
            boolean needHelpChanged = composer.N(onNeedHelp);
            Object onNeedHelpAction = composer.z();
            if (needHelpChanged || onNeedHelpAction == emptyMarker) {
                onNeedHelpAction = new gq.g0_2(onNeedHelp, 1);
                composer.s(onNeedHelpAction);
            }
            // The whole padded, rounded, teal-backed box is the click target.
            f2.j_2 helpModifier = k2_2.g(smallSpacing, largeSpacing, androidx.compose.foundation.a_2.c(helpBackground, false, null, null, (f90.a_2) onNeedHelpAction, 15));

            // Emit the "Need Help?" box
            y0_2 boxMeasurePolicy = j0.o_2.d(f2.d_2.a_2.a, false);
            int boxKeyHash = Long.hashCode(composer.m());

            l2_2 boxLocalMap = composer.p();
            f2.j_2 boxModifier = f2.i_2.c(helpModifier, composer);

            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }

            composer.G();
            if (composer.g()) {
                // The box and the text column are created with the same node constructor as the
                // outer column.
                composer.d(nodeConstructor);
            } else {
                composer.q();
            }

            b7.k_2.i(setMeasurePolicy, boxMeasurePolicy, composer);
            b7.k_2.i(setResolvedCompositionLocals, boxLocalMap, composer);

            // This single call covers the key hash and init block steps that the outer column ran
            // separately.
            l3_2.b(boxKeyHash, composer, setCompositeKeyHash, composer, initBlock);
            b7.k_2.i(setModifier, boxModifier, composer);

            s2.d_2 helpIcon = j1.l0_2.a();
            CymedorColor color = CymedorColor.PrimaryActive;

            long helpIconColor = color.getColor(composer, 6);
            f2.f_2 centerStart = f2.d_2.a_2.d;
            j0.u_2 boxScope = j0.u_2.a;

            s8_2.b(helpIcon, "Need Help? icon", boxScope.j(modifierCompanion, centerStart), helpIconColor, composer, 0, 0);

            // The text column is inset from the start edge so it does not overlap the icon aligned
            // to centerStart.
            f2.j_2 textColumnModifier = boxScope.j(k2_2.j(k2_2.h(24, 0.0f, 2, modifierCompanion), smallSpacing, 0.0f, 0.0f, 0.0f, 14), f2.d_2.a_2.e);

            // Emit the text column inside the box
            j0.d0_2 textColumnMeasurePolicy = j0.b0_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int textColumnKeyHash = Long.hashCode(composer.m());
            l2_2 textColumnLocalMap = composer.p();
            f2.j_2 textColumnMaterialized = f2.i_2.c(textColumnModifier, composer);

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

            b7.k_2.i(setMeasurePolicy, textColumnMeasurePolicy, composer);
            b7.k_2.i(setResolvedCompositionLocals, textColumnLocalMap, composer);

            l3_2.b(textColumnKeyHash, composer, setCompositeKeyHash, composer, initBlock);
            b7.k_2.i(setModifier, textColumnMaterialized, composer);

            k4_2 localTypography = im_2.a;

            d2_2 textStyle = ((hm_2) composer.D(localTypography)).i;
            u3.a0_2 titleWeight = u3.a0_2.i;

            // The title and body share the PrimaryActive color but use different font weights.
            uj_2.b("Need Help?", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, d2_2.a(textStyle, color.getColor(composer, 6), 0L, titleWeight, null, null, 0L, null, 0, 0L, null, null, 16777210), composer, 6, 0, 131070);

            String tooltipText = l3.e_2.f(composer, com.cymedor.android.R.string.address_formatter_tooltip);

            d2_2 bodyTextStyle = ((hm_2) composer.D(localTypography)).k;
            u3.a0_2 bodyWeight = u3.a0_2.f;

            uj_2.b(tooltipText, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, d2_2.a(bodyTextStyle, color.getColor(composer, 6), 0L, bodyWeight, null, null, 0L, null, 0, 0L, null, null, 16777210), composer, 0, 0, 131070);

            // Closes the text column. The arrow must be emitted after this so it becomes a child
            // of the box, not of the text column.
            composer.t();

            s2.d_2 arrowIcon = i1.l_2.a();
            long arrowIconColor = color.getColor(composer, 6);

            f2.j_2 arrowModifier = boxScope.j(modifierCompanion, f2.d_2.a_2.f);
            s8_2.b(arrowIcon, "Go to Need Help?", arrowModifier, arrowIconColor, composer, 0, 0);

            // Closes the box, then the outer column. Dropping or reordering these leaves the node
            // tree unbalanced.
            composer.t();
            composer.t();
        } else {
            composer.H();
        }

        return q80.w_2.a;
    }
}
