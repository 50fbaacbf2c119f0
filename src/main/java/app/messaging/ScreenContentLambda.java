/*
 * Groups four unrelated two-argument functions chosen by kind. Kind 0 turns a DetentSheetState
 * into a saveable map. The other three are composable bodies that take a Composer and an int of
 * dirty flags, and each first asks the composer whether to run, otherwise skipping to the end of
 * its group. They draw a label text, a contact card filled with fixed sample data, and an
 * empty-contacts message centred in a box node built by hand.
 */
package app.messaging;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.common.address.model.Address;
import com.cymedor.android.common.address.model.AddressBookContact;
import com.cymedor.android.common.login.model.MilitaryBranch;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import layout.BoxKt;
import layout.PaddingKt;

import java.util.Collections;
import java.util.Map;

import app.ui6.LocalTypography;
import app.ui6.MaterialText;
import app.ui6.CymedorTypography;

import app.ui7.Composer;
import app.ui7.ComposerKt;
import app.ui7.CompositionLocalMap;

import text.TextStyle;

import app.compose5.AddressBookComposables;

import activitycompose.ProviderSupplier;

import app.peltedor.reelslist.Alignment;
import app.peltedor.reelslist.ComposedModifier;
import app.peltedor.reelslist.Modifier2;

import functions.Function0;
import functions.Function2;

import node.ComposeNode;

import app.ui8.DetailRowKt;

import resources.StringResources;

import measure.MeasurePolicy;

import icons.PersonIcon;

import updater.ComposeLayoutNodeSetter;

import lang.Unit;

public final class ScreenContentLambda implements Function2 {
    public final int kind;

    public ScreenContentLambda(int i2) {
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object rawSaverScope, Object rawState) {
        switch (kind) {
            case 0: // SheetState Saver mapping
                DetentSheetState state = (DetentSheetState) rawState;

                // Saves the detent's identifier under "detent", which is the key DetentFinder
                // reads and matches by identifier when restoring.
                Map<String, Object> map = Collections.singletonMap("detent", state.getDetent().identifier);
                return map;

            case 1:
                Composer $composer = (Composer) rawSaverScope;
                int $dirty = ((Integer) rawState).intValue();

                // Bit 1 of $dirty is the first argument, and the second is true unless the low two
                // bits equal 2. For example, $dirty 2 gives (0, false) and $dirty 3 gives (1,
                // true). A false result skips the group and draws nothing.
                if (!$composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
                    $composer.skipToGroupEnd();
                } else {
                    // Typography is read from the composition local, so the text follows whatever
                    // typography is provided above this point.
                    TextStyle style = ((CymedorTypography) $composer.consume(LocalTypography.local)).bodyText;
                    String stringResource = "Relationship Status";
                    MaterialText.text(
                            stringResource,
                            null,
                            CymedorColor.TextDefault.getColor($composer, 6),
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            style,
                            $composer,
                            6,
                            0,
                            131066
                    );
                }
                return Unit.INSTANCE;

            case 2: // ContactCard preview wrapper
                Composer $composer2 = (Composer) rawSaverScope;
                int $dirty2 = ((Integer) rawState).intValue();

                if (!$composer2.shouldExecute($dirty2 & 1, ($dirty2 & 3) != 2)) {
                    $composer2.skipToGroupEnd();
                } else {
                    // Sample address and contact are built inline, so the card renders without
                    // loading any data.
                    Address mockAddress = new Address(null, null, "123 Main St", null, "Crystal City", "VA", null, "22202", null, null, 843, null);
                    AddressBookContact mockContact = new AddressBookContact(null, null, "abc", "PVT", "First", "Last", "PVT Last, First", true, mockAddress, null, null, MilitaryBranch.ARMY, 1536, null);

                    Modifier2 modifier = PaddingKt.padding(Modifier2.ModifierCompanion.INSTANCE, 16);
                    // The selection callback is kept in the composer's remembered slot and created
                    // only when the slot holds the empty marker, so recompositions reuse the same
                    // instance.
                    Object x2 = $composer2.rememberedValue();
                    if (x2 == Composer.Companion.ComposerEmptyMarker) {
                        x2 = new ProviderSupplier(2);
                        $composer2.updateRememberedValue(x2);
                    }
                    Function0 onContactSelected = (Function0) x2;

                    AddressBookComposables.ContactCard(mockContact, modifier, null, null, null, onContactSelected, $composer2, 196656 | AddressBookContact.$stable, 28);
                }
                return Unit.INSTANCE;

            default: // Empty contacts message in a full-size box
                Composer $composer3 = (Composer) rawSaverScope;
                int $dirty3 = ((Integer) rawState).intValue();

                if (!$composer3.shouldExecute($dirty3 & 1, ($dirty3 & 3) != 2)) {
                    $composer3.skipToGroupEnd();
                } else {
                    FillElement boxModifier = androidx.compose.foundation.layout.b_2.c;

                    // The box centres its single child.
                    MeasurePolicy policy = BoxKt.measurePolicy(Alignment.AlignmentCompanion.CENTER, false);

                    // Long.hashCode folds the 64-bit key hash into an int by XOR-ing its upper and
                    // lower halves. That int is then written to the node below.
                    long compositeKeyHash = $composer3.getCompositeKeyHash();
                    int currentKey = Long.hashCode(compositeKeyHash);

                    CompositionLocalMap localMap = $composer3.getCurrentCompositionLocalMap();

                    Modifier2 resolvedModifier = ComposedModifier.materialize(boxModifier, $composer3);

                    e_2$a ctor = ComposeNode.ComposeNodeCompanion.constructor;

                    // If invalidApplier returns, throw null raises a NullPointerException, so the
                    // node is never built without an applier.
                    if ($composer3.getApplier() == null) {
                        ComposerKt.invalidApplier();
                        throw null;
                    }

                    // startReusableNode is paired with endNode at the end of this branch. When
                    // inserting, a new node is created from the constructor; otherwise the
                    // existing node is reused.
                    $composer3.startReusableNode();

                    if ($composer3.getInserting()) {
                        $composer3.createNode(ctor);
                    } else {
                        $composer3.useNode();
                    }

                    // Measure policy, locals, key hash, update and modifier are all applied to the
                    // node before the child row is emitted. The row is composed before endNode, so
                    // it becomes the box's child.
                    ComposeLayoutNodeSetter.set(ComposeNode.ComposeNodeCompanion.setMeasurePolicy, policy, $composer3);
                    ComposeLayoutNodeSetter.set(ComposeNode.ComposeNodeCompanion.setLocalMap, localMap, $composer3);
                    ComposeLayoutNodeSetter.setCompositeKeyHash($composer3, currentKey, ComposeNode.ComposeNodeCompanion.setCompositeKeyHash);
                    ComposeLayoutNodeSetter.update($composer3, ComposeNode.ComposeNodeCompanion.applyUpdate);
                    ComposeLayoutNodeSetter.set(ComposeNode.ComposeNodeCompanion.setModifier, resolvedModifier, $composer3);

                    // Both strings are looked up through the composer's resources each time this
                    // body runs.
                    String emptyContactsTitle = StringResources.stringResource($composer3, com.cymedor.android.R.string.empty_my_contacts_title);
                    String emptyContactsBody = StringResources.stringResource($composer3, com.cymedor.android.R.string.empty_my_contacts_body);
                    DetailRowKt.DetailRow(PersonIcon.get(), emptyContactsTitle, emptyContactsBody, null, $composer3, 0, 8);

                    $composer3.endNode(); // closes the box node
                }
                return Unit.INSTANCE;
        }
    }
}
