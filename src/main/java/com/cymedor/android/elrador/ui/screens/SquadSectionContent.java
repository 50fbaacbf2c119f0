/*
 * Two-argument block that passes its captured image URL, upload progress, placeholder and pick,
 * remove and cancel callbacks, in that order, to ImagePicker.ImagePickerContent. It also passes
 * the composer and hm.a_2.f(1). The changed argument must be an Integer, or the cast throws. The
 * constructor's trailing int is not kept in any field.
 */
package com.cymedor.android.elrador.ui.screens;

public final class SquadSectionContent implements f90.p_2 {
    public final String imageUrl;
    public final Float uploadProgress;
    public final f90.p_2 placeholder;
    public final f90.a_2 onPickImage;
    public final f90.a_2 onRemoveImage;
    public final f90.a_2 onCancel;

    public SquadSectionContent(String imageUrl, Float uploadProgress, f90.p_2 placeholder, f90.a_2 onPickImage, f90.a_2 onRemoveImage, f90.a_2 onCancel, int i) {
        this.imageUrl = imageUrl;
        this.uploadProgress = uploadProgress;
        this.placeholder = placeholder;
        this.onPickImage = onPickImage;
        this.onRemoveImage = onRemoveImage;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        q1.p_2 composer = (q1.p_2) composerObj;
        ((Integer) changedObj).getClass();
        ImagePicker.ImagePickerContent(this.imageUrl, this.uploadProgress, this.placeholder, this.onPickImage, this.onRemoveImage, this.onCancel, composer, hm.a_2.f(1));
        return q80.w_2.a;
    }
}
