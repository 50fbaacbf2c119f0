package app.letter.ui;

import a0.l3_2;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.common.data.const_.StateData;
import com.cymedor.android.common.letter.model.ExampleAddress;
import com.cymedor.android.common.letter.model.ExampleMilitaryAddresses;
import com.cymedor.android.common.letter.model.Letter;
import com.cymedor.android.common.letter.model.LetterUser;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.ui8.ButtonComponents;
import app.ui8.CymedorInputs;
import app.ui8.Spacers;

import app.core2.p2_2;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import j0.k2_2;
import j0.n2_2;
import j0.x2_2;
import j0.z2_2;

import java.util.Collection;
import java.util.List;

import letteraddress.LetterAddressFields;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.s8_2;
import app.ui6.uj_2;

import m2.b1_2$a;

import app.ui7.k4_2;
import app.ui7.l2_2;
import q1.p_2$a_2$a;
import app.ui7.v1_2;

import app.ui.lambda.d2_2;

public final class LetterOnHoldContent implements f90.q_2 {
    public final Letter letter;
    /**
     * line1State, line2State, cityState and zipState hold the text shown in their fields, and each
     * is handed to the handler that receives that field's edits.
     */
    public final v1_2 line1State;
    public final f90.a_2 onAddressChanged;
    public final v1_2 line2State;
    public final v1_2 cityState;
    /**
     * Holds a Number, read as the index passed with StateData.INSTANCE.getStates() to the
     * dropdown.
     */
    public final v1_2 stateIndexState;
    public final v1_2 zipState;
    public final f90.a_2 onCheckHoldClick;
    public final ExampleMilitaryAddresses exampleMilitaryAddresses;
    public final v1_2 line2Or1State;
    /**
     * Only passed on to StateSelectHandler, together with stateIndexState.
     */
    public final v1_2 stateOptionsChanged;

    public LetterOnHoldContent(Letter letter,
                               v1_2 line1State,
                               f90.a_2 onAddressChanged,
                               v1_2 line2State,
                               v1_2 cityState,
                               v1_2 stateIndexState,
                               v1_2 zipState,
                               f90.a_2 onCheckHoldClick,
                               ExampleMilitaryAddresses exampleMilitaryAddresses,
                               v1_2 line2Or1State,
                               v1_2 stateOptionsChanged) {
        this.letter = letter;
        this.line1State = line1State;
        this.onAddressChanged = onAddressChanged;
        this.line2State = line2State;
        this.cityState = cityState;
        this.stateIndexState = stateIndexState;
        this.zipState = zipState;
        this.onCheckHoldClick = onCheckHoldClick;
        this.exampleMilitaryAddresses = exampleMilitaryAddresses;
        this.line2Or1State = line2Or1State;
        this.stateOptionsChanged = stateOptionsChanged;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        n2_2 scope = (n2_2) o;
        q1.p_2 composer = (q1.p_2) o1;
        int changed = (Integer) o2;
        // When neither the 2 bit nor the 4 bit of changed is set, composer.N(scope) chooses which
        // of the two to add.
        if ((changed & 6) == 0) {
            changed |= composer.N(scope) ? 4 : 2;
        }
        // Skip the whole body when nothing relevant changed
        if (composer.r(changed & 1, (changed & 0x13) != 18)) {
            // This one value of 16 feeds five places: the tooltip shape, the column's k2_2.h call,
            // the column's j0.f_2.g arrangement, the tooltip's k2_2.f call and the closing spacer.
            // Changing it changes all five.
            float padding = 16;
            s0.e_2 tooltipShape = s0.f_2.b(padding);
            CymedorColor background = CymedorColor.BackgroundSecondary;
            long backgroundColor = background.getColor(composer, 6);
            f2.j_2.a_2 base = f2.j_2.a_2.b;
            b1_2$a rectangleShape = m2.b1_2.a;
            // The column's background uses BackgroundSecondary with m2.b1_2.a, the same color and
            // shape that the title row gets later.
            f2.j_2 columnModifier = p2_2.b(k2_2.h(padding, 0.0F, 2,
                    k2_2.e(d0.m.b(base, backgroundColor, rectangleShape), scope)), p2_2.a(0, composer, 1), false, true,
                    true);
            j0.d0_2 columnMeasurePolicy = j0.b0_2.a(j0.f_2.g(padding), f2.d_2.a_2.m, composer, 6);
            int columnKeyHash = Long.hashCode(composer.m());
            l2_2 columnLocals = composer.p();
            f2.j_2 columnMaterialized = f2.i_2.c(columnModifier, composer);
            f3.e_2.v.getClass();
            e_2$a nodeConstructor = f3.e_2.a_2.b_4;
            // If composer.k() returns null, q1.l_2.b() runs and the method then throws before any
            // node is opened.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            // Emit the column layout node
            composer.G();
            if (composer.g()) {
                composer.d(nodeConstructor);
            } else {
                composer.q();
            }
            // These five setter keys are kept in locals because the title row below applies the
            // same ones.
            e_2$a_2$c setMeasurePolicy = f3.e_2.a_2.f_4;
            b7.k_2.i(setMeasurePolicy, columnMeasurePolicy, composer);
            e_2$a_2$e setLocals = f3.e_2.a_2.e_4;
            b7.k_2.i(setLocals, columnLocals, composer);
            Integer columnKey = columnKeyHash;
            e_2$a_2$b setKeyHash = f3.e_2.a_2.g;
            b7.k_2.g(composer, columnKey, setKeyHash);
            e_2$a_2$a applyKeyHash = f3.e_2.a_2.h;
            b7.k_2.h(composer, applyKeyHash);
            e_2$a_2$d setModifier = f3.e_2.a_2.d_4;
            b7.k_2.i(setModifier, columnMaterialized, composer);
            // The title row repeats the column's BackgroundSecondary color and rectangle shape.
            f2.j_2 rowModifier = d0.m.b(androidx.compose.foundation.layout.b_2.d(base, 1.0F),
                    background.getColor(composer, 6), rectangleShape);
            float spacing = 8;
            // The icon and the title are spaced 8 apart in the row, and the same 8 also offsets
            // the tooltip through k2_2.h.
            z2_2 rowMeasurePolicy = x2_2.a(j0.f_2.g(spacing), f2.d_2.a_2.j, composer, 6);
            int rowKeyHash = Long.hashCode(composer.m());
            l2_2 rowLocals = composer.p();
            f2.j_2 rowMaterialized = f2.i_2.c(rowModifier, composer);
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            // Emit the title row layout node
            composer.G();
            if (composer.g()) {
                composer.d(nodeConstructor);
            } else {
                composer.q();
            }
            b7.k_2.i(setMeasurePolicy, rowMeasurePolicy, composer);
            b7.k_2.i(setLocals, rowLocals, composer);
            // Takes the same setKeyHash and applyKeyHash that the column passed separately to
            // b7.k_2.g and b7.k_2.h.
            l3_2.b(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            b7.k_2.i(setModifier, rowMaterialized, composer);
            // The alert icon is drawn with a size argument of 24, colored Orange400, and described
            // by the text Alert icon.
            r2.a_2 alertPainter = l3.b_2.a(com.cymedor.android.R.drawable.ic_alert_triangle, composer, 0);
            long alertColor = CymedorColor.Orange400.getColor(composer, 6);
            s8_2.a(alertPainter, "Alert icon", androidx.compose.foundation.layout.b_2.m(base, 24), alertColor, composer,
                    440, 0);
            String title = l3.e_2.f(composer, com.cymedor.android.R.string.letter_on_hold_title);
            k4_2 localTypography = im_2.a;
            d2_2 titleBase = ((hm_2) composer.D(localTypography)).g;
            u3.a0_2 fontWeight = u3.a0_2.j;
            // The title copies the typography's g style and swaps in only the u3.a0_2.j font
            // weight. The same copy is made later, from style j, for the update address and
            // example address headings.
            d2_2 titleStyle = d2_2.a(titleBase, 0L, 0L, fontWeight, null, null, 0L, null, 0, 0L, null, null, 16777211);
            uj_2.b(title, null, CymedorColor.TextDefault.getColor(composer, 6), null, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
            // This composer.t closes the title row opened above. The column stays open until the
            // composer.t at the end of the body.
            composer.t();
            String tooltip = l3.e_2.f(composer, com.cymedor.android.R.string.letter_on_hold_info_tooltip);
            long tooltipColor = CymedorColor.TextBody.getColor(composer, 6);
            // The tooltip text gets a Teal300 background in tooltipShape. It is offset by 8
            // through k2_2.h and padded by 16 through k2_2.f.
            uj_2.b(tooltip, k2_2.f(d0.m.b(k2_2.h(0.0F, spacing, 1, base), CymedorColor.Teal300.getColor(composer, 6),
                    tooltipShape), padding), tooltipColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, ((hm_2) composer.D(localTypography)).l, composer, 0, 0, 131064);
            uj_2.b(l3.e_2.f(composer, com.cymedor.android.R.string.update_address), null, 0L, null, 0L, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null,
                    d2_2.a(((hm_2) composer.D(localTypography)).j, 0L, 0L, fontWeight, null, null, 0L, null, 0, 0L,
                            null, null, 16777211), composer, 0, 0, 131070);
            Letter letter = this.letter;
            LetterUser recipient = letter.getRecipient();
            String fullName;
            // A missing recipient or a missing full name leaves the name field showing an empty
            // string.
            if (recipient == null || (fullName = recipient.getFullName()) == null) {
                fullName = "";
            }
            String nameLabel = l3.e_2.f(composer, com.cymedor.android.R.string.name);
            // The name handler has no check other than the empty marker, since NoOpStringAction
            // captures nothing. Editing the name therefore changes no state.
            Object nameCallback = composer.z();
            p_2$a_2$a empty = q1.p_2.a_2.a;
            if (nameCallback == empty) {
                nameCallback = new NoOpStringAction();
                composer.s(nameCallback);
            }
            f90.l_2 onNameChange = (f90.l_2) nameCallback;
            LetterAddressFields fields = LetterAddressFields.INSTANCE;
            fields.InputField(fullName, onNameChange, null, nameLabel, false, false, composer, 1769520, 20);
            v1_2 line1State = this.line1State;
            String line1Text = (String) line1State.getValue();
            String line1Label = l3.e_2.f(composer, com.cymedor.android.R.string.address_line1);
            // The checks are joined with | rather than ||, so both composer.B(letter) and
            // composer.N(onAddressChanged) run even when the first already returned true.
            boolean letterChanged = composer.B(letter);
            f90.a_2 onAddressChanged = this.onAddressChanged;
            boolean line1Invalid = letterChanged | composer.N(onAddressChanged);
            Object line1Callback = composer.z();
            v1_2 line2Or1State = this.line2Or1State;
            if (line1Invalid || line1Callback == empty) {
                line1Callback = new RecipientLine1Changed(line1State, letter, line2Or1State, onAddressChanged);
                composer.s(line1Callback);
            }
            fields.InputField(line1Text, (f90.l_2) line1Callback, null, line1Label, true, false, composer, 1597440, 36);
            v1_2 line2State = this.line2State;
            String line2Text = (String) line2State.getValue();
            String line2Label = l3.e_2.f(composer, com.cymedor.android.R.string.address_line2);
            boolean line2Invalid = composer.B(letter) | composer.N(onAddressChanged);
            Object line2Callback = composer.z();
            if (line2Invalid || line2Callback == empty) {
                line2Callback = new Line2Handler(line2State, letter, line2Or1State, onAddressChanged);
                composer.s(line2Callback);
            }
            fields.InputField(line2Text, (f90.l_2) line2Callback, null, line2Label, true, false, composer, 1597440, 36);
            v1_2 cityState = this.cityState;
            String cityText = (String) cityState.getValue();
            boolean cityInvalid = composer.B(letter) | composer.N(onAddressChanged);
            Object cityCallback = composer.z();
            if (cityInvalid || cityCallback == empty) {
                cityCallback = new CityHandler(cityState, letter, line2Or1State, onAddressChanged);
                composer.s(cityCallback);
            }
            fields.InputField(cityText, (f90.l_2) cityCallback, null,
                    l3.e_2.f(composer, com.cymedor.android.R.string.city), false, false, composer, 1572864, 52);
            CymedorInputs inputs = CymedorInputs.INSTANCE;
            // The dropdown receives StateData.INSTANCE.getStates() together with the index held in
            // stateIndexState.
            List<String> states = StateData.INSTANCE.getStates();
            v1_2 stateIndexState = this.stateIndexState;
            int stateIndex = ((Number) stateIndexState.getValue()).intValue();
            // Unlike the text fields, the state and zip handlers are checked only against
            // onAddressChanged and not against the letter.
            boolean stateInvalid = composer.N(onAddressChanged);
            Object stateCallback = composer.z();
            if (stateInvalid || stateCallback == empty) {
                stateCallback = new StateSelectHandler(stateIndexState, stateOptionsChanged, onAddressChanged);
                composer.s(stateCallback);
            }
            // The dropdown label is the literal State, not a string resource like the other field
            // labels.
            inputs.Dropdown("State", states, stateIndex, (f90.l_2) stateCallback, composer, 6);
            v1_2 zipState = this.zipState;
            String zipText = (String) zipState.getValue();
            boolean zipInvalid = composer.N(onAddressChanged);
            Object zipCallback = composer.z();
            if (zipInvalid || zipCallback == empty) {
                // Zip edits go to a TextConfirmHandler, built with onAddressChanged first and
                // zipState second.
                zipCallback = new TextConfirmHandler(onAddressChanged, zipState);
                composer.s(zipCallback);
            }
            fields.InputField(zipText, (f90.l_2) zipCallback, null,
                    l3.e_2.f(composer, com.cymedor.android.R.string.zipcode), false, false, composer, 1572864, 52);
            uj_2.b(l3.e_2.f(composer, com.cymedor.android.R.string.letter_on_hold_help_message), null, 0L, null, 0L,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((hm_2) composer.D(localTypography)).k,
                    composer, 0, 0, 131070);
            String buttonText = l3.e_2.f(composer, com.cymedor.android.R.string.letter_on_hold_ch_button_text);
            long buttonColor = CymedorColor.PrimaryActive.getColor(composer, 6);
            long buttonTextColor = CymedorColor.BackgroundPrimary.getColor(composer, 6);
            // The button takes PrimaryActive for buttonColor and BackgroundPrimary for its text
            // color, and it hands clicks straight to onCheckHoldClick.
            ButtonComponents.INSTANCE.PrimaryButton(buttonText, null, null, onCheckHoldClick, buttonColor,
                    buttonTextColor, composer, 0, 6);
            uj_2.b(l3.e_2.f(composer, com.cymedor.android.R.string.example_addresses), null, 0L, null, 0L, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    d2_2.a(((hm_2) composer.D(localTypography)).j, 0L, 0L, fontWeight, null, null, 0L, null, 0, 0L,
                            null, null, 16777211), composer, 0, 0, 131070);
            uj_2.b(l3.e_2.f(composer, com.cymedor.android.R.string.example_address_info), null, 0L, null, 0L, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, ((hm_2) composer.D(localTypography)).k, composer,
                    0, 0, 131070);
            ExampleMilitaryAddresses exampleMilitaryAddresses = this.exampleMilitaryAddresses;
            // The example list is shown only when the object is present and its list is non-null
            // and non-empty. Every other path opens the group keyed 1945730525 instead, and all
            // three paths reach the single composer.I after the block.
            if (exampleMilitaryAddresses != null) {
                Collection<ExampleAddress> exampleAddressList = exampleMilitaryAddresses.getExampleAddressList();
                if (exampleAddressList != null && !exampleAddressList.isEmpty()) {
                    composer.O(340142121);
                    // The list is fetched a second time here. A null from this second call still
                    // opens and closes an empty group.
                    List<ExampleAddress> addresses = exampleMilitaryAddresses.getExampleAddressList();
                    if (addresses == null) {
                        composer.O(1954516079);
                        composer.I();
                    } else {
                        composer.O(1954516080);
                        // Addresses appear in list order, and line2 and city-state-zip are passed
                        // through exactly as returned, even when null.
                        for (ExampleAddress address : addresses) {
                            // Missing parts fall back to the field labels
                            String name = address.getName();
                            // A null name is replaced, through a0.g0_2.b, by the Name label. A
                            // present name instead opens and closes its own group keyed
                            // -1241958924.
                            if (name == null) {
                                name = a0.g0_2.b(composer, -1241958211, com.cymedor.android.R.string.name, composer);
                            } else {
                                composer.O(-1241958924);
                                composer.I();
                            }
                            String line1 = address.getLine1();
                            if (line1 == null) {
                                line1 = a0.g0_2.b(composer, -1241955802, com.cymedor.android.R.string.address_line1,
                                        composer);
                            } else {
                                composer.O(-1241956546);
                                composer.I();
                            }
                            fields.ExampleAddressItem(name, line1, address.getLine2(), address.getCityStateZip(),
                                    composer, 24576);
                        }
                        composer.I();
                    }
                } else {
                    composer.O(1945730525);
                }
            } else {
                composer.O(1945730525);
            }
            composer.I();
            // A 16 spacer ends the column after the example info text or the last example address.
            Spacers.INSTANCE.Spacer(padding, composer, 6);
            // Closes the column opened at the start of the body.
            composer.t();
        } else {
            // When composer.r returns false, nothing in the column is emitted and composer.H runs
            // instead.
            composer.H();
        }
        return q80.w_2.a;
    }
}
