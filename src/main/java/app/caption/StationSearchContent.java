/*
 * Composes the station search screen body inside the given padding: a full-size column with a
 * header, a search field bound to the query state, and below it either the grouped station list or
 * a no-results message. Typing goes through a remembered ValueSetter that writes into searchQuery.
 * The list content is a remembered SectionListBuilder built from the regions, the selection state
 * and the selection callback. Nothing appears below the search field when stations is empty;
 * otherwise hasResults chooses between the list and the message.
 */
package app.caption;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import animation.UpdateHelper;

import app.onboarding.screens.ItemList;
import app.ui.components.OnboardingHeaderKt;
import app.ui.lambda.TextStyle2;
import app.ui6.AppTypography;
import app.ui6.LocalTypography;
import app.ui6.MaterialText;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import font.FontWeight;

import java.util.List;

import lang.Unit;

import layout.Arrangement;
import layout.Box;
import layout.MeasurePolicy;
import layout.PaddingKt;
import layout.PaddingValues;

import node.ComposeNode;
import node.ComposeNode.ComposeNodeCompanion.ApplyNode;
import node.ComposeNode.ComposeNodeCompanion.SetCompositeKeyHash;
import node.ComposeNode.ComposeNodeCompanion.SetCompositionLocalMap;
import node.ComposeNode.ComposeNodeCompanion.SetMeasurePolicy;
import node.ComposeNode.ComposeNodeCompanion.SetModifier;

import resources.StringResources;

import app.ui7.Composer;
import app.ui7.ComposerKt;
import app.ui7.CompositionLocal;
import app.ui7.CompositionLocalMap;
import app.ui7.MutableState;
import runtime.State;

import app.peltedor.reelslist.Alignment;
import app.peltedor.reelslist.ComposedModifier;
import app.peltedor.reelslist.Modifier2;

import updater.ComposeLayoutNodeSetter;

public final class StationSearchContent implements functions.Function3 {
    public final MutableState searchQuery;
    public final List stations;
    /**
     * Chooses between the list and the no-results message, and is only consulted when stations is
     * not empty.
     */
    public final boolean hasResults;
    /**
     * These regions feed SectionListBuilder; stations only decides whether anything appears below
     * the search field.
     */
    public final List regions;
    public final MutableState selection;
    public final functions.Function1 onStationSelected;

    public StationSearchContent(MutableState mutableState, List list, boolean z, List list2, MutableState mutableState2, functions.Function1 function1) {
        this.searchQuery = mutableState;
        this.stations = list;
        this.hasResults = z;
        this.regions = list2;
        this.selection = mutableState2;
        this.onStationSelected = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        paddingValues.getClass();
        // When the caller left bits 1 and 2 unset, the padding is compared here: changed adds 4
        // and unchanged adds 2, so flags 0 with unchanged padding become 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(paddingValues) ? 4 : 2;
        }
        // Continuing: 2 & 19 is 2, not 18, so the second argument is true; flags 16 with unchanged
        // padding become 18, which makes it false.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            Modifier2.ModifierCompanion companion = Modifier2.ModifierCompanion.INSTANCE;
            Modifier2 paddedModifier = PaddingKt.padding(companion, paddingValues);
            // The same fill element sizes both the outer column and the lazy list below.
            FillElement fillMaxSize = androidx.compose.foundation.layout.b_2.c;
            Modifier2 columnModifier = paddedModifier.then(fillMaxSize);
            Arrangement.VerticalArrangement verticalArrangement = Arrangement.top;
            MeasurePolicy policy = Box.measurePolicy(verticalArrangement, Alignment.AlignmentCompanion.start, composer, 0);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            // Everything the setters need is read before startReusableNode. The node stays open
            // until the endNode at the end of this branch, so all content that follows becomes its
            // children.
            Modifier2 modifier3 = ComposedModifier.materialize(columnModifier, composer);
            ComposeNode.companion.getClass();
            e_2$a constructor = ComposeNode.ComposeNodeCompanion.constructor;
            if (composer.getApplier() == null) {
                ComposerKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing one is
            // reused and updated by the setters.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SetMeasurePolicy setMeasurePolicy = ComposeNode.ComposeNodeCompanion.setMeasurePolicy;
            ComposeLayoutNodeSetter.set(setMeasurePolicy, policy, composer);
            SetCompositionLocalMap setCompositionLocalMap = ComposeNode.ComposeNodeCompanion.setCompositionLocalMap;
            ComposeLayoutNodeSetter.set(setCompositionLocalMap, locals, composer);
            Integer boxedHashCode = hashCode;
            SetCompositeKeyHash setCompositeKeyHash = ComposeNode.ComposeNodeCompanion.setCompositeKeyHash;
            ComposeLayoutNodeSetter.setKeyHash(composer, boxedHashCode, setCompositeKeyHash);
            ApplyNode applyNode = ComposeNode.ComposeNodeCompanion.applyNode;
            ComposeLayoutNodeSetter.apply(composer, applyNode);
            SetModifier setModifier = ComposeNode.ComposeNodeCompanion.setModifier;
            ComposeLayoutNodeSetter.set(setModifier, modifier3, composer);
            String string4 = StringResources.stringResource(composer, com.cymedor.android.R.string.onboarding_recruiting_station_title);
            float horizontalPadding = 16;
            Modifier2 headerModifier = PaddingKt.symmetricPaddingDefault(horizontalPadding, 0.0F, 2, companion);
            float verticalPadding = 40;
            // The header gets an empty second text and the building drawable, with symmetric 16
            // padding plus a second padding call that passes 40.
            OnboardingHeaderKt.OnboardingHeader(string4, "", PaddingKt.paddingDefault(headerModifier, 0.0F, verticalPadding, 0.0F, 4, 5), com.cymedor.android.R.drawable.building, 0L, false, composer,
                    197040, 16);
            State queryState = this.searchQuery;
            String string = (String) queryState.getValue();
            // The setter is rebuilt only when the query state object changes or nothing is
            // remembered yet; otherwise the same remembered instance is passed on every
            // recomposition.
            boolean z = composer.changed(queryState);
            Object objZ = composer.rememberedValue();
            Composer.Companion.Empty composerEmptyMarker = Composer.Companion.EMPTY;
            if (z || objZ == composerEmptyMarker) {
                objZ = new ValueSetter(queryState, 0);
                composer.updateRememberedValue(objZ);
            }
            // Takes the current query text in and passes ValueSetter kind 0 out, so each edit is
            // written to searchQuery and read back on the next composition.
            StationPickerKt.SearchField(string, (functions.Function1) objZ, StringResources.stringResource(composer, com.cymedor.android.R.string.onboarding_recruiting_station_search),
                    PaddingKt.paddingDefault(PaddingKt.symmetricPaddingDefault(horizontalPadding, 0.0F, 2, companion), 0.0F, 0.0F, 0.0F, 8, 7), composer, 3072);
            // Every path starts exactly one replace group, and the endReplaceGroup after this if
            // closes it.
            if (!this.stations.isEmpty()) {
                composer.startReplaceGroup(-742199437);
                if (this.hasResults) {
                    composer.startReplaceGroup(-742195438);
                    List regionList = this.regions;
                    // Uses | rather than ||, so each changed call runs on every pass; a change in
                    // the regions, the selection state or the callback builds a new
                    // SectionListBuilder.
                    boolean regionsChanged = composer.changedInstance(regionList);
                    MutableState selectionState = this.selection;
                    boolean selectionChanged = regionsChanged | composer.changed(selectionState);
                    functions.Function1 onSelect = this.onStationSelected;
                    boolean anyChanged = selectionChanged | composer.changed(onSelect);
                    Object listContent = composer.rememberedValue();
                    if (anyChanged || listContent == composerEmptyMarker) {
                        listContent = new SectionListBuilder(regionList, 0, selectionState, onSelect);
                        composer.updateRememberedValue(listContent);
                    }
                    ItemList.lazyColumn(fillMaxSize, null, null, null, null, null, false, null, (functions.Function1) listContent, composer, 6, 510);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-740930266);
                    // A full-width, horizontally centered node with 40 passed as its second
                    // padding value, holding two lines: a bold title and a caption-colored
                    // subtitle.
                    Modifier2 modifierJ = PaddingKt.paddingDefault(androidx.compose.foundation.layout.b_2.d(companion, 1.0F), 0.0F, verticalPadding, 0.0F, 0.0F, 13);
                    MeasurePolicy policy2 = Box.measurePolicy(verticalArrangement, Alignment.AlignmentCompanion.centerHorizontally, composer, 48);
                    int hashCode2 = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                    Modifier2 modifier4 = ComposedModifier.materialize(modifierJ, composer);
                    if (composer.getApplier() == null) {
                        ComposerKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeLayoutNodeSetter.set(setMeasurePolicy, policy2, composer);
                    ComposeLayoutNodeSetter.set(setCompositionLocalMap, locals2, composer);
                    // Sets the key hash and applies the node in one helper call, in the same order
                    // the outer node uses with two calls.
                    UpdateHelper.setKeyHashAndApply(hashCode2, composer, setCompositeKeyHash, composer, applyNode);
                    ComposeLayoutNodeSetter.set(setModifier, modifier4, composer);
                    String string5 = StringResources.stringResource(composer, com.cymedor.android.R.string.invite_no_results);
                    CompositionLocal typographyLocal = LocalTypography.local;
                    // Copies the theme title style with only the weight changed to bold.
                    TextStyle2 textStyle2A = TextStyle2.copy(((AppTypography) composer.consume(typographyLocal)).titleStyle, 0L, 0L, FontWeight.bold, null, null, 0L, null, 0, 0L, null, null,
                            16777211);
                    MaterialText.text(string5, null, CymedorColor.TextDefault.getColor(composer, 6), null, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, textStyle2A, composer, 0, 0, 131066);
                    String string2 = StringResources.stringResource(composer, com.cymedor.android.R.string.invite_no_results_subtitle);
                    TextStyle2 textStyle2A2 = ((AppTypography) composer.consume(typographyLocal)).bodyStyle;
                    MaterialText.text(string2, null, CymedorColor.TextCaption.getColor(composer, 6), null, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, textStyle2A2, composer, 0, 0, 131066);
                    // Closes the message node before its replace group, in the reverse of the
                    // order they were opened.
                    composer.endNode();
                    composer.endReplaceGroup();
                }
            } else {
                // Starts an empty group so the shared endReplaceGroup below has a group to close.
                composer.startReplaceGroup(-748141703);
            }
            composer.endReplaceGroup();
            // Closes the outer column node opened near the top of this branch.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
