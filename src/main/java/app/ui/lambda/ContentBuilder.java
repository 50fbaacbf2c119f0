/*
 * Callback with four behaviors chosen by kind. Kind 0 saves a DrawStyle. Kind 1 sets a view's
 * visibility. Kind 2 is a composable body that emits a padded Box node and renders the main
 * content with fixed sample arguments and remembered callbacks. Any other kind null-checks a
 * receiver and a payload and returns Unit.
 */
package app.ui.lambda;

import androidx.compose.ui.node.e_2$a;

import app.compose.internal.SaverScope;
import app.ui.modifiers.ArrayUtils;
import app.ui7.Composer;
import app.ui7.ComposerKt;
import app.ui7.CompositionLocalMap;
import app.torlenia.ui.AcceptCharsetFunction;
import app.torlenia.ui.TorleNiaComposablesKt;
import callbacks.EmptyAction;
import collections.EmptyList;
import core.Unit;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import geometry.Offset;
import graphics.Color;
import graphics.DrawStyle;
import layout.BoxKt;
import layout.PaddingKt;
import maps.subcomposition.ViewWrapper;
import measure.MeasurePolicy;
import modifier.Alignment;
import modifier.KotlinExtensionsKt;
import modifier.Modifier;
import node.ComposeUiNode;
import payloads.Payload;
import receivers.Receiver;
import runtime.Updater;

import java.time.LocalDate;

public final class ContentBuilder implements Function2 {
    public final int kind;

    public ContentBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                SaverScope saverScope = (SaverScope) obj;
                DrawStyle drawStyle = (DrawStyle) obj2;
                // The packed array holds the saved color, the saved offset and the raw blur
                // radius, in that order.
                return ArrayUtils.pack(TimeCompletedCallback.create(new Color(drawStyle.color), TimeCompletedCallback.colorKey, saverScope), TimeCompletedCallback.create(new Offset(drawStyle.offset), TimeCompletedCallback.offsetKey, saverScope), drawStyle.blurRadius);
            case 1:
                ViewWrapper wrapper = (ViewWrapper) obj;
                boolean visible = ((Boolean) obj2).booleanValue();
                wrapper.getClass();
                wrapper.view.setVisible(visible);
                return Unit.INSTANCE;
            case 2:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Two values from changed go to shouldExecute: its low bit, and whether its low
                // two bits differ from 2. For example, changed 2 gives (0, false) and changed 3
                // gives (1, true). When shouldExecute returns false, the group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier paddedModifier = PaddingKt.padding(0.0f, 16, 1, Modifier.Companion.INSTANCE);
                    MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.TopStart, false);
                    // The long composite key hash is folded to an int for the node's key-hash
                    // setter.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHash());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = KotlinExtensionsKt.materialized(paddedModifier, composer);
                    ComposeUiNode.Companion.getClass();
                    e_2$a constructor = ComposeUiNode.Hooks.Constructor;
                    // A node cannot be emitted without an applier. invalidApplier is called, and
                    // if it returns, throw null raises a NullPointerException.
                    if (composer.getApplier() == null) {
                        ComposerKt.invalidApplier();
                        throw null;
                    }
                    // startReusableNode is paired with the endNode call below. On insertion a new
                    // node is built with the constructor hook; otherwise the existing node is
                    // reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Node properties are pushed in a fixed order: measure policy, local map, key
                    // hash, the key-hash apply hook, then the modifier.
                    Updater.set(ComposeUiNode.Hooks.SetMeasurePolicy, rememberBoxMeasurePolicy, composer);
                    Updater.set(ComposeUiNode.Hooks.SetLocalMap, localMap, composer);
                    Updater.setCompositeKeyHash(composer, hashCode, ComposeUiNode.Hooks.SetCompositeKeyHash);
                    Updater.apply(composer, ComposeUiNode.Hooks.ApplyKeyHash);
                    Updater.set(ComposeUiNode.Hooks.SetModifier, materialized, composer);
                    // Each callback is stored the first time its slot returns
                    // Composer.Companion.Empty and is read back on later compositions, so the
                    // content receives the same instances. Slots are read in call order, so these
                    // three reads must keep their order.
                    Object acceptCharsetFunction = composer.rememberedValue();
                    Object empty = Composer.Companion.Empty;
                    if (acceptCharsetFunction == empty) {
                        acceptCharsetFunction = new AcceptCharsetFunction(0);
                        composer.updateRememberedValue(acceptCharsetFunction);
                    }
                    Function1 firstCallback = (Function1) acceptCharsetFunction;
                    Object authCallback = composer.rememberedValue();
                    if (authCallback == empty) {
                        authCallback = new io.ktor.client.plugins.auth.c_2(1);
                        composer.updateRememberedValue(authCallback);
                    }
                    Function1 secondCallback = (Function1) authCallback;
                    Object emptyAction = composer.rememberedValue();
                    if (emptyAction == empty) {
                        emptyAction = new EmptyAction(3);
                        composer.updateRememberedValue(emptyAction);
                    }
                    Function0 action = (Function0) emptyAction;
                    LocalDate previewDate = TorleNiaComposablesKt.previewDate;
                    // The empty list and the remembered callbacks are passed with fixed changed
                    // and default flag values.
                    TorleNiaComposablesKt.TorleNiaContent("John", EmptyList.INSTANCE, firstCallback, secondCallback, action, previewDate, null, composer, 28086, 64);
                    composer.endNode();
                } else {
                    // When execution is not needed, the previous output for this group is kept.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Receiver receiver = (Receiver) obj;
                Payload payload = (Payload) obj2;
                // Only null-checks both arguments; nothing else happens.
                receiver.getClass();
                payload.getClass();
                return Unit.INSTANCE;
        }
    }
}
