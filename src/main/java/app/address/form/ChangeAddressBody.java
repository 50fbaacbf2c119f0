/*
 * Composable content bodies chosen by kind. Kind 0 reads the profile address and form result from
 * the activity's view model and renders ChangeAddressScreen, with remembered finish and save
 * callbacks. Any other kind lays out a vertical box with one tappable row per Gender entry, and a
 * tap passes that gender to a callback. Both branches fall back to skipToGroupEnd when the
 * composer reports nothing changed.
 */
package app.address.form;

import app.core.BaseInjectableActivity;

import androidx.compose.ui.node.e_2$a;

import base.Unit;

import com.cymedor.android.common.address.model.Address;
import com.cymedor.android.common.user.network.model.Gender;
import com.cymedor.android.features.settings.changeAddress.ChangeAddressActivity;
import com.cymedor.android.features.settings.changeAddress.ChangeAddressViewModel;

import app.editprofile.compose.SelectionDialogs;

import flow.PagerStateFactory;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import kotlin.Result;

import layout.Arrangement;
import layout.Box;
import layout.MeasurePolicy;

import node.ComposeNode;

import app.ui7.Composer;
import app.ui7.Composer.Companion.ComposerEmptyMarker;
import app.ui7.ComposerKt;
import app.ui7.CompositionLocalMap;

import app.peltedor.reelslist.Alignment;
import app.peltedor.reelslist.ComposedModifier;
import app.peltedor.reelslist.Modifier;

import updater.ComposeLayoutNodeSetter;

public final class ChangeAddressBody implements Function2 {
    /**
     * Selects the branch in invoke, and target must match it: the ChangeAddressActivity for 0,
     * otherwise a Function1 that takes a Gender. Any other pairing fails the cast with
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ChangeAddressBody(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ComposerEmptyMarker composerEmptyMarker = Composer.Companion.Empty;
        switch (this.kind) {
            case 0: {
                BaseInjectableActivity activity = (ChangeAddressActivity) this.target;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i = ChangeAddressActivity.STABILITY;
                // When the low two bits of the flags equal 2, the caller saw no change. For
                // example, flags 2 give false as the second argument and flags 0 give true.
                // shouldExecute decides from both values whether to run the body.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Address profileAddress = ((ChangeAddressViewModel) activity.getViewModel()).getProfileAddress();
                    PagerStateFactory<Result<Unit>> formResult = ((ChangeAddressViewModel) activity.getViewModel()).getFormResult();
                    // Remembered slots are read in a fixed order, so the finish action and the
                    // save callback come back from the same slots each time. Each is rebuilt only
                    // when the activity instance changes or its slot is still empty.
                    boolean changed = composer.changedInstance(activity);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == composerEmptyMarker) {
                        remembered = new ChangeAddressFinishAction(activity, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onFinish = (Function0) remembered;
                    boolean changed2 = composer.changedInstance(activity);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == composerEmptyMarker) {
                        // Save callback kind 0 forwards the edited Address to the view model's
                        // updateAddress.
                        remembered2 = new ChangeAddressCallbacks(activity, 0);
                        composer.updateRememberedValue(remembered2);
                    }
                    ChangeAddressScreenKt2.ChangeAddressScreen(profileAddress, formResult, onFinish, (Function1) remembered2, composer, Address.$stable);
                } else {
                    // Skipping keeps the previous output and the remembered callbacks.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function1 onPick = (Function1) this.target;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Top arrangement with start alignment stacks the rows vertically.
                    MeasurePolicy measurePolicy = Box.measurePolicy(Arrangement.Top, Alignment.AlignmentCompanion.Start, composer2, 0);
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHash());
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier composedModifier = ComposedModifier.materialize(Modifier.ModifierCompanion.INSTANCE, composer2);
                    ComposeNode.Companion.getClass();
                    e_2$a constructor = ComposeNode.ComposeNodeCompanion.Constructor;
                    // Emitting a node needs an applier. Without one, invalidApplier runs and the
                    // branch ends in a throw.
                    if (composer2.getApplier() == null) {
                        ComposerKt.invalidApplier();
                        throw null;
                    }
                    // The order of these steps matters. First start the node, then create it when
                    // inserting or reuse the existing one. Then apply the measure policy, locals,
                    // key hash, reconcile and modifier, emit the children, and close with endNode.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposeLayoutNodeSetter.set(ComposeNode.ComposeNodeCompanion.SetMeasurePolicy, measurePolicy, composer2);
                    ComposeLayoutNodeSetter.set(ComposeNode.ComposeNodeCompanion.SetResolvedLocals, localMap, composer2);
                    ComposeLayoutNodeSetter.setCompositeKeyHash(composer2, hashCode, ComposeNode.ComposeNodeCompanion.SetCompositeKeyHash);
                    ComposeLayoutNodeSetter.reconcile(composer2, ComposeNode.ComposeNodeCompanion.Reconcile);
                    ComposeLayoutNodeSetter.set(ComposeNode.ComposeNodeCompanion.SetModifier, composedModifier, composer2);
                    // One selectable row per gender option
                    composer2.startReplaceGroup(1848506537);
                    for (Gender gender : Gender.getEntries()) {
                        String simpleName = gender.getSimpleName();
                        // Each row's click lambda is rebuilt only when the callback or that
                        // gender's ordinal changes. Otherwise the lambda remembered at the same
                        // slot position is reused.
                        boolean changed = composer2.changed(onPick) | composer2.changedInt(gender.ordinal());
                        Object remembered = composer2.rememberedValue();
                        if (changed || remembered == composerEmptyMarker) {
                            final Gender selectedGender = gender;
                            remembered = new Function0() {
                                @Override
                                public Object invoke() {
                                    onPick.invoke(selectedGender);
                                    return Unit.INSTANCE;
                                }
                            };
                            composer2.updateRememberedValue(remembered);
                        }
                        // The label is the gender's simple name. Tapping the row runs the lambda
                        // that hands this gender to onPick.
                        SelectionDialogs.ActionTextRow(simpleName, (Function0) remembered, composer2, 0);
                    }
                    // Closes the replace group opened around the loop before the node itself ends.
                    composer2.endReplaceGroup();
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
