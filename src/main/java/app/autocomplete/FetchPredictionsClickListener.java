/*
 * Click handler that calls zzf on the fragment's e field for any click. An Error or
 * RuntimeException from that call goes to qn0.b and is rethrown.
 */
package app.autocomplete;

import android.view.View;

import com.google.android.libraries.places.internal.qn0;
import com.google.android.libraries.places.widget.internal.autocomplete.ui.AutocompleteImplFragment;

public final class FetchPredictionsClickListener implements View.OnClickListener {
    public final AutocompleteImplFragment fragment;

    public FetchPredictionsClickListener(AutocompleteImplFragment autocompleteImplFragment) {
        this.fragment = autocompleteImplFragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            this.fragment.e.zzf();
        } catch (Error | RuntimeException e) {
            qn0.b(e);
            throw e;
        }
    }
}
