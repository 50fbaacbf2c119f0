/*
 * Runs as a no-argument callback: it asks the view model to remove its selected image, then sets
 * the noticeVisible state to false, and returns Unit.
 */
package app.multiphoto.thumbnail;

import com.cymedor.android.features.multiphoto.LetterMultiPhotoViewModel;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearSelectedImageAction implements Function0 {
    public final LetterMultiPhotoViewModel viewModel;
    public final MutableState noticeVisible;

    public ClearSelectedImageAction(
            LetterMultiPhotoViewModel viewModel,
            MutableState noticeVisible
    ) {
        this.viewModel = viewModel;
        this.noticeVisible = noticeVisible;
    }

    @Override
    public final Object invoke() {
        // If removeSelectedImage throws, the flag is never reset, because the write comes after
        // it.
        this.viewModel.removeSelectedImage();
        this.noticeVisible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
