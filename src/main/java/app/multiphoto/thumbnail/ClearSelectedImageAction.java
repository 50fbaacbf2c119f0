package app.multiphoto.thumbnail;

import com.cymedor.android.features.multiphoto.LetterMultiPhotoViewModel;

import app.ui7.v1_2;

import q80.w_2;

public final class ClearSelectedImageAction implements f90.a_2 {
    public final LetterMultiPhotoViewModel viewModel;
    public final v1_2 noticeVisible;

    public ClearSelectedImageAction(
            LetterMultiPhotoViewModel viewModel,
            v1_2 noticeVisible
    ) {
        this.viewModel = viewModel;
        this.noticeVisible = noticeVisible;
    }

    /**
     * Removes the selected image first, then sets noticeVisible to false, so the notice is hidden
     * whenever the image is removed.
     */
    @Override
    public final Object invoke() {
        this.viewModel.removeSelectedImage();
        this.noticeVisible.setValue(Boolean.FALSE);
        return w_2.a;
    }
}
