/*
 * Calls MultiPhotoScreens.LetterMultiPhotoScreen again with the view model, the content lambda and
 * the three callbacks captured at construction. It passes hm.a_2.f(1) as flags rather than the
 * incoming value.
 */
package app.multiphoto.thumbnail;

import com.cymedor.android.features.multiphoto.LetterMultiPhotoViewModel;
import com.cymedor.android.features.multiphoto.MultiPhotoScreens;

import q80.w_2;

public final class MultiPhotoScreenContent implements f90.p_2 {
    public final LetterMultiPhotoViewModel viewModel;
    public final f90.p_2 content;
    public final f90.a_2 onFirst;
    public final f90.a_2 onSecond;
    public final f90.a_2 onThird;

    public MultiPhotoScreenContent(LetterMultiPhotoViewModel viewModel, f90.p_2 content, f90.a_2 onFirst, f90.a_2 onSecond, f90.a_2 onThird, int mask) {
        this.viewModel = viewModel;
        this.content = content;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        q1.p_2 composer = (q1.p_2) o;
        ((Integer) o1).getClass();
        int changed = hm.a_2.f(1);
        MultiPhotoScreens.LetterMultiPhotoScreen(viewModel, content, onFirst, onSecond, onThird, composer, changed);
        return w_2.a;
    }
}
