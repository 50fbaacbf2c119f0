/*
 * Callback that sets noticeVisible to true and returns q80.w_2.a; MultiPhotoTitleContent creates
 * it for the icon button over the selected photo.
 */
package app.multiphoto.thumbnail;

import app.ui7.v1_2;

import q80.w_2;

public final class ShowNoticeAction implements f90.a_2 {
    public final v1_2 noticeVisible;

    public ShowNoticeAction(
            v1_2 noticeVisible
    ) {
        this.noticeVisible = noticeVisible;
    }

    @Override
    public final Object invoke() {
        this.noticeVisible.setValue(Boolean.TRUE);
        return w_2.a;
    }
}
