/*
 * Turns a photo count into a plural label for the slots left out of four. The remaining number
 * picks the plural form and is also the single format argument.
 */
package welnerel;

import com.cymedor.android.R;

public final class PhotoCountLabel implements f90.q_2 {

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        Object[] formatArgs = new Object[1];
        int photoCount = (Integer) p1;
        q1.p_2 composer = (q1.p_2) p2;
        composer.O(727841115);
        // Photo slots left out of four.
        int remaining = 4 - photoCount;
        formatArgs[0] = remaining;
        String label = l3.e_2.c(R.plurals.letter_preview_photo_count, remaining, formatArgs, composer);
        composer.I();
        return label;
    }
}
