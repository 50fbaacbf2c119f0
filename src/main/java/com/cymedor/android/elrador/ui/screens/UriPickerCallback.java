/*
 * Single-argument callback with two uses, selected by variant. Variant 0 loads an image bitmap
 * from a Uri using a captured Context and callback. Any other variant passes a captured list, the
 * callback and the argument to GifGridKt.c. The types of the captured object and the callback must
 * match the chosen variant.
 */
package com.cymedor.android.elrador.ui.screens;

import android.content.Context;
import android.net.Uri;

import io.intercom.android.sdk.m5.conversation.ui.components.composer.GifGridKt;

import java.util.List;

public final class UriPickerCallback implements f90.l_2 {
    public final int variant;
    public final Object captured;
    public final q80.d_2 callback;

    /**
     * Nothing checks the pairing of obj, callback and variant. A mismatch, such as a List with
     * variant 0, fails at the cast in invoke.
     */
    public UriPickerCallback(Object obj, q80.d_2 callback, int i) {
        this.variant = i;
        this.captured = obj;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Returns the loader's result directly instead of a fixed value, so callers
                // receive whatever loadImageBitmap produces for the given Uri.
                return ImagePickerComposables.loadImageBitmap((Context) this.captured, (f90.p_2) this.callback, (Uri) obj);
            default:
                return GifGridKt.c((List) this.captured, (f90.l_2) this.callback, (o0.e0_2) obj);
        }
    }
}
