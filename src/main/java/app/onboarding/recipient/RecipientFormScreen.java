package app.onboarding.recipient;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.ui.node.e_2$a;

import animation.CompositeKeyUpdater;

import app.contacts.ContactPickerCallback;
import app.contacts.RecipientLineCallback;
import app.core2.BackgroundModifiers;
import app.core2.ScrollStateHolder;
import app.core2.SurfaceBorder;
import app.newsletter.checkout.PaymentResultHandler;
import app.profile.form.AddressForm;
import app.ui.lambda.TextStyle2;
import app.ui6.LocalTypography;
import app.ui6.MaterialText;
import app.ui6.CymedorTypography;
import app.ui7.Composer;
import app.ui7.ComposerKt;
import app.ui7.CompositionLocal;
import app.ui7.CompositionLocalMap;
import app.ui8.CymedorInputs;
import app.ui8.Spacers;

import callbacks.StateIndexCallback;
import callbacks.ZipcodeCallback;

import com.cymedor.android.R;
import com.cymedor.android.common.address.model.Address;
import com.cymedor.android.common.letter.model.ExampleAddress;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel;

import core.Unit;

import font.FontWeight;

import functions.Function1;
import functions.Function3;

import layout.Arrangement;
import layout.Box;
import layout.ColumnScope;
import layout.MeasurePolicy;
import layout.PaddingKt;

import node.ComposeNode;

import resources.StringResources;

import app.peltedor.reelslist.Alignment;
import app.peltedor.reelslist.ComposedModifier;
import app.peltedor.reelslist.Modifier2;
import app.peltedor.reelslist.VerticalAlignment;

import updater.ComposeLayoutNodeSetter;

/**
 * Column content for manual recipient entry, in this order: a header, address fields bound to the
 * view model, an optional example card and a warning. It reads the state passed at construction,
 * so new state needs a new instance.
 */
public final class RecipientFormScreen implements Function3 {
    public final RecipientViewModel.NewRecipientState state;
    public final RecipientViewModel viewModel;

    public RecipientFormScreen(RecipientViewModel recipientViewModel, RecipientViewModel.NewRecipientState newRecipientState) {
        this.state = newRecipientState;
        this.viewModel = recipientViewModel;
    }

    @Override // functions.Function3
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // Bit 0 forces a run. Otherwise the body is skipped when the masked flags equal 16. For
        // example, changedArg 16 gives 16 & 17 = 16 with bit 0 clear, so it skips, while 17 runs.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            // Scrollable outer column
            ScrollStateHolder rememberScrollState = SurfaceBorder.rememberScrollState(0, composer, 1);
            Modifier2.ModifierCompanion modifierCompanion = Modifier2.ModifierCompanion.Default;
            Modifier2 verticalScroll = SurfaceBorder.verticalScroll(modifierCompanion, rememberScrollState, false, true, true);
            VerticalAlignment.Companion companion = Alignment.AlignmentCompanion.CenterHorizontally;
            MeasurePolicy measurePolicy = Box.Column(Arrangement.Top, companion, composer, 0);
            // The compound key hash is read before the node starts, and the node stores it through
            // SetCompositeKeyHash.
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier2 materializedModifier = ComposedModifier.materialize(verticalScroll, composer);
            e_2$a nodeConstructor = ComposeNode.Companion.Constructor;
            // A layout node can only be emitted with an applier. The throw ends this path if
            // invalidApplier returns.
            if (composer.getApplier() == null) {
                ComposerKt.invalidApplier();
                throw null;
            }
            // The first composition creates the node, and later passes reuse the node already in
            // place.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeLayoutNodeSetter.set(ComposeNode.Companion.SetMeasurePolicy, measurePolicy, composer);
            ComposeLayoutNodeSetter.set(ComposeNode.Companion.SetLocalMap, currentCompositionLocalMap, composer);
            ComposeLayoutNodeSetter.setWithValue(composer, Integer.valueOf(hashCode), ComposeNode.Companion.SetCompositeKeyHash);
            ComposeLayoutNodeSetter.setBlock(composer, ComposeNode.Companion.Reconcile);
            ComposeLayoutNodeSetter.set(ComposeNode.Companion.SetModifier, materializedModifier, composer);
            // Inner column with the header texts
            MeasurePolicy measurePolicy2 = Box.Column(Arrangement.Top, companion, composer, 0);
            int hashCode2 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier2 materializedModifier2 = ComposedModifier.materialize(modifierCompanion, composer);
            if (composer.getApplier() == null) {
                ComposerKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeLayoutNodeSetter.set(ComposeNode.Companion.SetMeasurePolicy, measurePolicy2, composer);
            ComposeLayoutNodeSetter.set(ComposeNode.Companion.SetLocalMap, currentCompositionLocalMap2, composer);
            CompositeKeyUpdater.update(hashCode2, composer, ComposeNode.Companion.SetCompositeKeyHash, composer, ComposeNode.Companion.Reconcile);
            ComposeLayoutNodeSetter.set(ComposeNode.Companion.SetModifier, materializedModifier2, composer);
            String header = StringResources.getString(composer, R.string.manual_entry_header);
            MaterialText.Text(header, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            RecipientViewModel.NewRecipientState newRecipientState = this.state;
            String displayName = newRecipientState.displayName();
            ExampleAddress exampleAddress = newRecipientState.exampleAddress;
            Address address = newRecipientState.manualAddress;
            CompositionLocal compositionLocal = LocalTypography.Current;
            // The display name uses the headline style from LocalTypography, changed only to bold
            // weight.
            MaterialText.Text(displayName, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle2.TextStyleCopy(((CymedorTypography) composer.consume(compositionLocal)).headline, 0L, 0L, FontWeight.Bold, null, null, 0L, null, 0, 0L, null, null, 16777211), composer, 0, 0, 131070);
            // Closes the header column, so the address fields below go directly into the scrolling
            // column.
            composer.endNode();
            String line1 = address.getLine1();
            RecipientViewModel recipientViewModel = this.viewModel;
            // Each callback is rebuilt only when the view model instance changes, so the form gets
            // the same objects across recompositions. Remembered slots are read in call order, so
            // these five blocks must keep their order and must never become conditional.
            boolean changed = composer.changed(recipientViewModel);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.Empty) {
                rememberedValue = new ContactPickerCallback(recipientViewModel, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onLine1Change = (Function1) rememberedValue;
            String line2 = address.getLine2();
            boolean changed2 = composer.changed(recipientViewModel);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == Composer.Companion.Empty) {
                rememberedValue2 = new RecipientLineCallback(recipientViewModel, 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 onLine2Change = (Function1) rememberedValue2;
            String city = address.getCity();
            boolean changed3 = composer.changed(recipientViewModel);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == Composer.Companion.Empty) {
                rememberedValue3 = new PaymentResultHandler(recipientViewModel, 2);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function1 onCityChange = (Function1) rememberedValue3;
            Integer stateIndex = address.getStateIndex();
            // A missing state index is passed to the form as -1.
            int intValue2 = stateIndex != null ? stateIndex.intValue() : -1;
            boolean changed4 = composer.changed(recipientViewModel);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed4 || rememberedValue4 == Composer.Companion.Empty) {
                rememberedValue4 = new StateIndexCallback(recipientViewModel, 1);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function1 onStateChange = (Function1) rememberedValue4;
            String zipcode = address.getZipcode();
            boolean changed5 = composer.changed(recipientViewModel);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed5 || rememberedValue5 == Composer.Companion.Empty) {
                rememberedValue5 = new ZipcodeCallback(recipientViewModel, 2);
                composer.updateRememberedValue(rememberedValue5);
            }
            AddressForm.addressForm(line1, onLine1Change, line2, onLine2Change, city, onCityChange, intValue2, onStateChange, zipcode, (Function1) rememberedValue5, null, null, composer, 0, 3072);
            Spacers.instance.spacerWidth(16, composer, 6);
            // Example address card, only shown when an example is available
            if (exampleAddress != null) {
                // The two branches use different group keys, so gaining or losing an example
                // replaces the group's slots instead of reusing mismatched ones. Both branches
                // close at the shared endReplaceableGroup after the if.
                composer.startReplaceableGroup(1485230918);
                // The background is applied before the padding, so the 16 padding sits inside the
                // colored area.
                Modifier2 exampleModifier = PaddingKt.padding(BackgroundModifiers.background(b_2.d(modifierCompanion, 1.0f), CymedorColor.BackgroundSecondary.getColor(composer, 6), CymedorInputs.defaultSpacing), 16);
                MeasurePolicy measurePolicy3 = Box.Column(Arrangement.Top, companion, composer, 0);
                int hashCode3 = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                Modifier2 materializedModifier3 = ComposedModifier.materialize(exampleModifier, composer);
                if (composer.getApplier() == null) {
                    ComposerKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeLayoutNodeSetter.set(ComposeNode.Companion.SetMeasurePolicy, measurePolicy3, composer);
                ComposeLayoutNodeSetter.set(ComposeNode.Companion.SetLocalMap, currentCompositionLocalMap3, composer);
                CompositeKeyUpdater.update(hashCode3, composer, ComposeNode.Companion.SetCompositeKeyHash, composer, ComposeNode.Companion.Reconcile);
                ComposeLayoutNodeSetter.set(ComposeNode.Companion.SetModifier, materializedModifier3, composer);
                MaterialText.Text(StringResources.getString(composer, R.string.manual_entry_help), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle2.TextStyleCopy(((CymedorTypography) composer.consume(compositionLocal)).caption, 0L, 0L, FontWeight.Medium, null, null, 0L, null, 0, 0L, null, null, 16777211), composer, 0, 0, 131070);
                // The example help text is formatted with the zipcode typed into the manual
                // address, not the example's.
                MaterialText.Text(StringResources.getFormattedString(R.string.manual_entry_help_example, new Object[]{address.getZipcode()}, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((CymedorTypography) composer.consume(compositionLocal)).caption, composer, 0, 0, 131070);
                Spacers.instance.spacerWidth(16, composer, 6);
                // A null line still opens and closes its own keyed group, so the slots after it
                // keep their positions.
                String name = exampleAddress.getName();
                if (name == null) {
                    composer.startReplaceableGroup(301511139);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(301511140);
                    MaterialText.Text(name, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((CymedorTypography) composer.consume(compositionLocal)).caption, composer, 0, 0, 131070);
                    Unit unit = Unit.INSTANCE;
                    composer.endReplaceableGroup();
                }
                String line11 = exampleAddress.getLine1();
                // Here the group is closed after the if, so both branches share one end call.
                if (line11 == null) {
                    composer.startReplaceableGroup(301691683);
                } else {
                    composer.startReplaceableGroup(301691684);
                    MaterialText.Text(line11, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((CymedorTypography) composer.consume(compositionLocal)).caption, composer, 0, 0, 131070);
                    Unit unit2 = Unit.INSTANCE;
                }
                composer.endReplaceableGroup();
                String line22 = exampleAddress.getLine2();
                if (line22 == null) {
                    composer.startReplaceableGroup(301872227);
                } else {
                    composer.startReplaceableGroup(301872228);
                    MaterialText.Text(line22, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((CymedorTypography) composer.consume(compositionLocal)).caption, composer, 0, 0, 131070);
                    Unit unit3 = Unit.INSTANCE;
                }
                composer.endReplaceableGroup();
                // The city, state and zip line is shown whenever the card is.
                MaterialText.Text(exampleAddress.getCityStateZip(), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((CymedorTypography) composer.consume(compositionLocal)).caption, composer, 0, 0, 131070);
                // Closes the example card column.
                composer.endNode();
                Spacers.instance.spacerWidth(16, composer, 6);
            } else {
                composer.startReplaceableGroup(1481108662);
            }
            composer.endReplaceableGroup();
            String warning = StringResources.getString(composer, R.string.manual_entry_warning);
            // Caption style with only the color changed, to Gray800.
            TextStyle2 warningStyle = TextStyle2.TextStyleCopy(((CymedorTypography) composer.consume(compositionLocal)).caption, CymedorColor.Gray800.getColor(composer, 6), 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214);
            // The warning is last in the scrolling column, with its own background and 16 padding
            // inside it.
            MaterialText.Text(warning, PaddingKt.padding(BackgroundModifiers.background(modifierCompanion, CymedorColor.ColorDshPromoBackground.getColor(composer, 6), CymedorInputs.defaultSpacing), 16), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, warningStyle, composer, 0, 0, 131068);
            // Closes the outer scrolling column opened first.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
