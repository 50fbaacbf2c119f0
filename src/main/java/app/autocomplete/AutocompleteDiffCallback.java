/*
 * DiffUtil callback for ml.f_2 items. a requires full equals, while b compares only the values
 * returned by b(), so two items with equal b() values match in b even when other fields differ.
 */
package app.autocomplete;

import androidx.recyclerview.widget.DiffUtil;

import com.google.android.libraries.places.internal.qn0;

public final class AutocompleteDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean a(Object obj, Object obj2) {
        return ((ml.f_2) obj).equals((ml.f_2) obj2);
    }

    @Override
    public final boolean b(Object obj, Object obj2) {
        ml.f_2 autocompletePrediction = (ml.f_2) obj;
        ml.f_2 autocompletePrediction2 = (ml.f_2) obj2;
        try {
            return autocompletePrediction.b().equals(autocompletePrediction2.b());
        } catch (Error | RuntimeException e) {
            qn0.b(e);
            throw e;
        }
    }
}
