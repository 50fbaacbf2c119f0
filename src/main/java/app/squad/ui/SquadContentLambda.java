/*
 * One Function3 serves two column-scoped sheet bodies, picked by kind, and the meaning of target,
 * dataState and callbackState depends on that choice. For kind 0 it emits a layout node by hand
 * (it starts the node and sets the measure policy, locals, key hash and modifier), composes the
 * members list inside it with three remembered callbacks, and closes the node. For other kinds it
 * forwards the subscription, showBanner and the two callbacks to the address edit form. Both
 * branches skip the group when the composer check fails.
 */
package app.squad.ui;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.common.data.network.NetRequestStatus;
import com.cymedor.android.common.user.network.model.Subscription;
import com.cymedor.android.features.letter.activities.CheckoutResultCallback;
import com.cymedor.android.features.newsletter.management.NewsletterManagementKt;
import com.cymedor.android.elrador.ui.screens.ElraDorMemberComposables;
import com.cymedor.android.elrador.ui.viewmodels.ElraDorMembersListViewModel;

import flow.EventFlow;
import functions.Function0;
import functions.Function1;
import functions.Function3;
import kotlin.Unit;
import layout.BoxKt;
import layout.ColumnScope;
import measure.MeasurePolicy;
import node.ComposeNode;
import runtime.ComposablesKt;
import app.ui7.Composer;
import app.ui7.CompositionLocalMap;
import app.ui7.MutableState;
import state.StateAction;
import app.peltedor.reelslist.Alignment;
import app.peltedor.reelslist.ComposedModifier;
import app.peltedor.reelslist.Modifier;
import updater.ComposeLayoutNodeSetter;

// Sheet content: kind 0 shows the squad members list inside a full-width box,
// any other kind shows the newsletter address edit form.
public final class SquadContentLambda implements Function3 {

    /**
     * Constructor arguments must match kind. With 0, target must be the members view model,
     * dataState a State and callbackState a MutableState; otherwise target is a Subscription and
     * the other two are a Function1 and a Function0. A mismatch throws ClassCastException in
     * invoke.
     */
    public final int kind;

    public final Object target;        // viewModel | subscription
    public final boolean showBanner;
    public final Object dataState;     // State | Function1
    public final Object callbackState; // MutableState | Function0

    public SquadContentLambda(
            Object target,
            boolean showBanner,
            Object dataState,
            Object callbackState,
            int kind) {
        this.kind = kind;
        this.target = target;
        this.showBanner = showBanner;
        this.dataState = dataState;
        this.callbackState = callbackState;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                ElraDorMembersListViewModel viewModel = (ElraDorMembersListViewModel) target;
                runtime.State dataStateValue = (runtime.State) dataState;
                MutableState callbackStateValue = (MutableState) callbackState;
                ColumnScope columnScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int changed = (int) p3;
                columnScope.getClass();
                if (composer.r(changed & 0x1, (changed & 0x11) != 16)) {
                    // The box modifier is built fresh on each pass and then materialized against
                    // this composer below.
                    Modifier boxModifier = androidx.compose.foundation.layout.b_2.c(
                            Modifier.Companion.INSTANCE, 1.0f);
                    MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(
                            Alignment.Companion.TopStart, false);
                    // The composite key hash and the current composition locals are captured
                    // before the node starts, then stored on the node by the setters below.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier =
                            ComposedModifier.materialize(boxModifier, composer);
                    ComposeNode.Companion.getClass();
                    e_2$a factory = ComposeNode.ComposeNodeCompanion.Constructor;
                    // Without an applier no node can be created: invalidApplier is called, and
                    // throw null raises NullPointerException if that call returns.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // startReusableNode opens the node that endNode closes at the end of this
                    // branch; everything composed in between, including the members list, sits
                    // inside it.
                    composer.startReusableNode();
                    // On first insertion the factory creates a new node; on later passes the
                    // existing node is reused through useNode.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The setter calls write the measure policy, locals, key hash and modifier for
                    // the node opened above, and they must run between startReusableNode and
                    // endNode.
                    ComposeLayoutNodeSetter.set(
                            ComposeNode.ComposeNodeCompanion.SetMeasurePolicy,
                            boxMeasurePolicy,
                            composer);
                    ComposeLayoutNodeSetter.set(
                            ComposeNode.ComposeNodeCompanion.SetCompositionLocalMap,
                            compositionLocals,
                            composer);
                    ComposeLayoutNodeSetter.setCompositeKeyHash(
                            composer, hashCode, ComposeNode.ComposeNodeCompanion.SetCompositeKeyHash);
                    ComposeLayoutNodeSetter.reconcile(
                            composer, ComposeNode.ComposeNodeCompanion.ApplyOnDeactivatedNodeAssertion);
                    ComposeLayoutNodeSetter.set(
                            ComposeNode.ComposeNodeCompanion.SetModifier,
                            materializedModifier,
                            composer);
                    // The update-success event flow and the current request status are read from
                    // the view model and the data state on every pass.
                    EventFlow<Unit> updateSuccess = viewModel.getUpdateSuccess();
                    NetRequestStatus status = (NetRequestStatus) dataStateValue.getValue();
                    // stateAction has no key: one StateAction over callbackState is created on the
                    // first pass and reused afterwards.
                    Object stateActionValue = composer.rememberedValue();
                    Composer.Companion.EmptyMarker empty = Composer.Companion.Empty;
                    if (stateActionValue == empty) {
                        stateActionValue = new StateAction(callbackStateValue, 1);
                        composer.updateRememberedValue(stateActionValue);
                    }
                    Function0 stateAction = (Function0) stateActionValue;
                    // changedInstance is called twice, once per callback, because each call
                    // compares against its own slot; both callbacks are rebuilt when the view
                    // model instance changes.
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object checkoutValue = composer.rememberedValue();
                    if (viewModelChanged || checkoutValue == empty) {
                        checkoutValue = new CheckoutResultCallback(viewModel, 1);
                        composer.updateRememberedValue(checkoutValue);
                    }
                    Function1 checkoutCallback = (Function1) checkoutValue;
                    boolean viewModelChangedAgain = composer.changedInstance(viewModel);
                    Object membersValue = composer.rememberedValue();
                    if (viewModelChangedAgain || membersValue == empty) {
                        membersValue = new MembersListCallback(viewModel);
                        composer.updateRememberedValue(membersValue);
                    }
                    Function1 membersCallback = (Function1) membersValue;
                    ElraDorMemberComposables.MembersListContent(
                            updateSuccess,
                            showBanner,
                            status,
                            stateAction,
                            checkoutCallback,
                            membersCallback,
                            composer,
                            3072);
                    // endNode matches the startReusableNode above and runs only on the branch that
                    // started the node, so the skip path neither emits nor closes a node.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Subscription subscription = (Subscription) target;
                // The casts assume the constructor received a Function1 and a Function0 here. For
                // example, new SquadContentLambda(subscription, false, onEdit, onCancel, 1)
                // reaches this branch and shows the form.
                Function1 onEdit = (Function1) dataState;
                Function0 onCancel = (Function0) callbackState;
                ColumnScope columnScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int changed = (int) p3;
                columnScope.getClass();
                if (composer.r(changed & 0x1, (changed & 0x11) != 16)) {
                    // The subscription type's $stable value is passed to the form as its flags
                    // argument.
                    int stableMask = Subscription.$stable;
                    NewsletterManagementKt.AddressEditForm(
                            subscription,
                            showBanner,
                            onEdit,
                            onCancel,
                            composer,
                            stableMask);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
