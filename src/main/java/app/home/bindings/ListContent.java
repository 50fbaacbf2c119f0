/*
 * Composable content with two modes, chosen by the constructor used. The constructor taking the
 * home activity sets kind 0; the activity field then holds that activity, and the call is
 * delegated to its ElraDorContent. The other constructor sets kind 1; the activity field then
 * holds a choice list. An empty list shows placeholder content. Otherwise a column node is emitted
 * that holds a header with the dismiss action and the choices wired to onSelect.
 */
package app.home.bindings;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.features.home.HomeActivity;

import java.util.List;

import app.compose.ChangedFlags;
import app.functions.Function0;
import app.functions.Function1;
import app.functions.Function2;
import app.layout.Arrangements;
import app.layout.Columns;
import app.layout.LayoutPolicy;
import app.layout.Paddings;
import app.modifiers.Materializer;
import app.modifiers.UiAlignment;
import app.modifiers.UiModifier;
import app.nodes.UiNodes;
import app.runtime.Unit;
import app.support.ComposeLayoutNodeSetter;
import app.ui7.ComposeErrors;
import app.ui7.CompositionLocalMap;
import app.ui7.UiComposer;
import app.torlenia.ui.NewsletterDashboardUi;

public final class ListContent implements Function2 {
    /**
     * Typed Object because it holds a HomeActivity for kind 0 and a List for kind 1.
     */
    public final Object activity;
    public final Function1 onSelect;
    public final int kind;
    public final Function0 onDismiss;

    public ListContent(HomeActivity homeActivity, Function1 function1, Function0 function0, int flags) {
        this.kind = 0;
        this.activity = homeActivity;
        this.onSelect = function1;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                ((HomeActivity) this.activity).ElraDorContent(ChangedFlags.update(1), this.onDismiss, this.onSelect, composer);
                return Unit.INSTANCE;
            }
            default: {
                List social_choices = (List) this.activity;
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj1;
                if (composer.shouldRun(1 & changed, (3 & changed) != 2)) {
                    // Each branch opens its own group with a distinct key, so the empty and
                    // non-empty layouts are kept apart.
                    if (social_choices.isEmpty()) {
                        composer.startGroup(-69183435);
                        NewsletterDashboardUi.emptyContent(composer, 0);
                        composer.endGroup();
                    } else {
                        composer.startGroup(-69144716);
                        UiModifier modifier = Paddings.padded(0.0F, 16, 1,
                                androidx.compose.foundation.layout.b_2.d(UiModifier.Empty.INSTANCE, 1.0F));
                        // Children are stacked with a spacing of 14 and the preset column
                        // alignment.
                        LayoutPolicy measurePolicy = Columns.measurePolicy(Arrangements.spacedBy(14), UiAlignment.Presets.COLUMN_ALIGNMENT, composer, 6);
                        int hash = Long.hashCode(composer.compositeKeyHash());
                        CompositionLocalMap localMap = composer.currentLocalMap();
                        UiModifier materialized = Materializer.materialize(modifier, composer);
                        e_2$a factory = UiNodes.Setters.CONSTRUCTOR;
                        // A node can only be emitted when an applier is present; without one,
                        // invalidApplier reports the error.
                        if (composer.applier() == null) {
                            ComposeErrors.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        // A new layout node is created while inserting; on other passes the
                        // existing node is reused.
                        if (composer.isInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The node's measure policy, locals, key hash, init hook and modifier are
                        // all set in this order before any child is emitted.
                        ComposeLayoutNodeSetter.set(UiNodes.Setters.SET_MEASURE_POLICY, measurePolicy, composer);
                        ComposeLayoutNodeSetter.set(UiNodes.Setters.SET_LOCALS, localMap, composer);
                        ComposeLayoutNodeSetter.setKeyHash(composer, hash, UiNodes.Setters.SET_KEY_HASH);
                        ComposeLayoutNodeSetter.init(composer, UiNodes.Setters.INIT_HOOK);
                        ComposeLayoutNodeSetter.set(UiNodes.Setters.SET_MODIFIER, materialized, composer);
                        // The header and the choices become children of this node because they are
                        // emitted between startReusableNode and endNode.
                        NewsletterDashboardUi.headerContent(this.onDismiss, composer, 0);
                        NewsletterDashboardUi.choicesContent(social_choices, this.onSelect, composer, 0);
                        // endNode must pair with startReusableNode before endGroup closes the
                        // group.
                        composer.endNode();
                        composer.endGroup();
                    }
                } else {
                    composer.skipRest();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ListContent(Function0 function0, Function1 function1, List list) {
        this.kind = 1;
        this.activity = list;
        this.onDismiss = function0;
        this.onSelect = function1;
    }
}
