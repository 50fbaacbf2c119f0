/*
 * Forwards a selection to one of two targets by kind. Kind 0 passes a Long to an ImageSelector;
 * any other kind passes an Integer index to LetterMultiPhotoViewModel.selectImageAt.
 */
package app.ui7;

import com.cymedor.android.features.multiphoto.LetterMultiPhotoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectImageLambda implements Function1 {

    public final int kind;
    public final Object target;

    public SelectImageLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        // The target and the boxed type of the value must match the kind, or the casts throw.
        if (this.kind != 0) {
            LetterMultiPhotoViewModel viewModel = (LetterMultiPhotoViewModel) this.target;
            viewModel.selectImageAt((Integer) value);
            return Unit.INSTANCE;
        } else {
            ImageSelector selector = (ImageSelector) this.target;
            selector.onSelected((Long) value);
            return Unit.INSTANCE;
        }
    }
}
