package app.letter.unlockmultiphoto;

import com.cymedor.android.features.letter.unlock_multiphoto.UnlockMultiPhotoScreenKt;

import core.Unit;

import functions.Function2;

import recompose.ChangedFlags;

import app.ui7.Composer;

/**
 * Renders one IntroCard whose first argument is the stored visible flag.
 */
public final class MultiphotoPreviewContent implements Function2 {
    public final boolean visible;

    public MultiphotoPreviewContent(boolean z, int flags) {
        this.visible = z;
    }

    @Override
    public final Object invoke(Object $composer, Object it) {
        Composer composer = (Composer) $composer;
        // The changed flags come from ChangedFlags.update(7) and not from the caller; the second
        // invoke argument is never read.
        int changed = ChangedFlags.update(7);
        UnlockMultiPhotoScreenKt.IntroCard(visible, composer, changed);
        return Unit.INSTANCE;
    }
}
