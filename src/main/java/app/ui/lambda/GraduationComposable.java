/*
 * Callback with three behaviors chosen by kind. Kind 0 returns the stored value of a WrappedValue
 * for saving. Kind 1 renders the inbox loading indicator. Any other kind composes a padded Box
 * node holding the main content with three sample graduations and three remembered callbacks. The
 * one-int constructor always selects kind 1, whatever its argument.
 */
package app.ui.lambda;

import androidx.compose.ui.node.e_2$a;

import app.compose.internal.SaverScope;
import app.inbox.InboxScreen;
import app.ui.modifiers.ArrayUtils;
import app.ui7.Composer;
import app.ui7.ComposerKt;
import app.ui7.CompositionLocalMap;
import app.torlenia.ui.TorleNiaComposablesKt;
import callbacks.StubAction;
import changes.ChangedFlags;
import com.cymedor.android.common.login.model.Graduation;
import core.Unit;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import layout.BoxKt;
import layout.PaddingKt;
import measure.MeasurePolicy;
import modifier.Alignment;
import modifier.KotlinExtensionsKt;
import modifier.Modifier;
import node.ComposeUiNode;
import runtime.Updater;
import selection.GraduationSelectCallback;
import style.WrappedValue;

import java.util.List;

public final class GraduationComposable implements Function2 {
    public final int kind;

    /**
     * Stores kind as given; the byte argument is not read.
     */
    public GraduationComposable(int kind, byte padding) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                SaverScope saverScope = (SaverScope) obj;
                return ((WrappedValue) obj2).stored;
            case 1:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                InboxScreen.LoadingIndicator(composer, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changed = (Integer) obj2;
                // Same skip test as the other composable bodies: the low bit of changed, and
                // whether its low two bits differ from 2.
                if (composer2.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier paddedModifier = PaddingKt.padding(0.0f, 16, 1, Modifier.Companion.INSTANCE);
                    MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.TopStart, false);
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHash());
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = KotlinExtensionsKt.materialized(paddedModifier, composer2);
                    ComposeUiNode.Companion.getClass();
                    e_2$a constructor = ComposeUiNode.Hooks.Constructor;
                    // Without an applier, invalidApplier is called, and if it returns, throw null
                    // raises a NullPointerException.
                    if (composer2.getApplier() == null) {
                        ComposerKt.invalidApplier();
                        throw null;
                    }
                    // The node started here is closed by the endNode call further down. It is
                    // created on insertion and reused otherwise.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    // Properties are set in a fixed order: measure policy, local map, key hash,
                    // the apply hook, then the modifier.
                    Updater.set(ComposeUiNode.Hooks.SetMeasurePolicy, rememberBoxMeasurePolicy, composer2);
                    Updater.set(ComposeUiNode.Hooks.SetLocalMap, localMap, composer2);
                    Updater.setCompositeKeyHash(composer2, hashCode, ComposeUiNode.Hooks.SetCompositeKeyHash);
                    Updater.apply(composer2, ComposeUiNode.Hooks.ApplyKeyHash);
                    Updater.set(ComposeUiNode.Hooks.SetModifier, materialized, composer2);
                    // The three-entry sample list is rebuilt on every execution of this branch
                    // rather than remembered.
                    List listOf = ArrayUtils.listOf(new Graduation[]{TorleNiaComposablesKt.buildGraduation(4, 10, "Sammy", "Fort Benning"), TorleNiaComposablesKt.buildGraduation(2, 13, "Marcus", "Parris Island"), TorleNiaComposablesKt.buildGraduation(7, 9, "Diego", "Fort Jackson")});
                    // Each callback is created only when its slot holds Composer.Companion.Empty
                    // and is then stored. The three reads must stay in this order across
                    // compositions.
                    Object focusBy = composer2.rememberedValue();
                    Object empty = Composer.Companion.Empty;
                    if (focusBy == empty) {
                        focusBy = new GraduationSelectCallback(3);
                        composer2.updateRememberedValue(focusBy);
                    }
                    Function1 selectCallback = (Function1) focusBy;
                    Object timelineToggle = composer2.rememberedValue();
                    if (timelineToggle == empty) {
                        timelineToggle = new io.intercom.android.sdk.m5.navigation.c_2(1);
                        composer2.updateRememberedValue(timelineToggle);
                    }
                    Function1 toggleCallback = (Function1) timelineToggle;
                    Object initialEditState = composer2.rememberedValue();
                    if (initialEditState == empty) {
                        initialEditState = new StubAction(1);
                        composer2.updateRememberedValue(initialEditState);
                    }
                    // The changed-flags argument is Graduation.$stable shifted left by 3 and ORed
                    // with a fixed constant.
                    TorleNiaComposablesKt.TorleNiaContent("Sammy", listOf, selectCallback, toggleCallback, (Function0) initialEditState, TorleNiaComposablesKt.previewDate, null, composer2, Graduation.$stable << 3 | 28038, 64);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The int argument is not read. This constructor always sets kind 1, which selects the
     * loading-indicator branch.
     */
    public GraduationComposable(int i) {
        this.kind = 1;
    }
}
