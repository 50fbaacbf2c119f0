/*
 * Navigates to the single EditPhoto destination through the navigator passed in.
 */
package app.squad.ui;

import com.cymedor.android.elrador.ui.navigation.ElraDorDestinations;
import f90.Function0;

public final class OpenEditPhotoAction implements Function0 {
    public final e9.f0_2 navigator;

    public OpenEditPhotoAction(e9.f0_2 navController) {
        this.navigator = navController;
    }

    @Override
    public final Object invoke() {
        ElraDorDestinations.EditPhoto editPhoto = ElraDorDestinations.EditPhoto.INSTANCE;
        e9.f0_2.g(this.navigator, editPhoto, null, 6);
        return q80.Unit.a;
    }
}
