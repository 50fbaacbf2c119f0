/*
 * Finds the pin icon view on its host by id on each invoke. The cast fails if that view is not a
 * RoundImageView.
 */
package app.peltedor.animation;

import com.cymedor.android.R;
import com.cymedor.android.muster.lib.screens.peltedor.utils.RoundImageView;

import f90.a_2;

public final class PinIconLookup implements a_2 {
    public final PinIconHost owner;

    public PinIconLookup(PinIconHost instance) {
        this.owner = instance;
    }

    @Override
    public final RoundImageView invoke() {
        return (RoundImageView) this.owner.findViewById(R.id.pin_icon);
    }
}
