/*
 * Holds every argument of an IntroScreen call, together with its changed and default bitmasks.
 * invoke calls UnlockMultiPhotoScreenKt.IntroScreen again with those same items, flags, callbacks
 * and content, using the Composer it receives.
 */
package app.letter.unlockmultiphoto;

import com.cymedor.android.features.letter.unlock_multiphoto.UnlockMultiPhotoScreenKt;

import core.Unit;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import java.util.List;

import recompose.ChangedFlags;

import app.ui7.Composer;

final class UnlockMultiphotoScreen implements Function2 {
    public final List $items;
    public final boolean $enabled;
    public final boolean $loading;
    public final Function0 $onClick;
    public final Function1 $onSelect;
    public final Function2 $content;
    /**
     * These bitmasks are stored from the earlier call and are never modified here.
     */
    public final int $$changed;
    public final int $$default;

    public UnlockMultiphotoScreen(List list, boolean z2, boolean z3, Function0 function0, Function1 function1,
            Function2 function2, int i, int i2) {
        $items = list;
        $enabled = z2;
        $loading = z3;
        $onClick = function0;
        $onSelect = function1;
        $content = function2;
        $$changed = i;
        $$default = i2;
    }

    @Override
    public final Object invoke(Object $composer, Object it) {
        Composer composer = (Composer) $composer;
        // The lowest bit is forced on in the stored changed flags before ChangedFlags.update,
        // while $$default is passed on unchanged.
        int changed = ChangedFlags.update($$changed | 1);
        UnlockMultiPhotoScreenKt.IntroScreen($items, $enabled, $loading, $onClick, $onSelect, $content, composer,
                changed, $$default);
        return Unit.INSTANCE;
    }
}
