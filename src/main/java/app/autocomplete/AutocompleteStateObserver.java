/*
 * Observer that redraws the autocomplete fragment's views for each ao0 state it receives. Every
 * call first resets the views to one fixed visibility pattern. A switch on state.g() then adjusts
 * them: it fills or clears the query field, submits predictions to J, shows a no-results or
 * search-error message, or ends AutocompleteActivity through X with a place or a status. Cases
 * that return skip the shared error block after the switch.
 */
package app.autocomplete;

import android.text.TextUtils;
import android.widget.EditText;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.internal.ao0;
import com.google.android.libraries.places.internal.qn0;
import com.google.android.libraries.places.internal.zn0;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.internal.autocomplete.ui.AutocompleteImplFragment;
import com.google.common.base.Preconditions;
import com.cymedor.android.R;

public final class AutocompleteStateObserver implements b7.v_2 {
    public final AutocompleteImplFragment fragment;

    public AutocompleteStateObserver(AutocompleteImplFragment autocompleteImplFragment) {
        this.fragment = autocompleteImplFragment;
    }

    @Override
    public final void a(Object obj) {
        ao0 state = (ao0) obj;
        AutocompleteImplFragment autocompleteImplFragment = this.fragment;
        try {
            autocompleteImplFragment.j.setVisibility(0);
            autocompleteImplFragment.k.setVisibility(0);
            autocompleteImplFragment.l.setVisibility(8);
            autocompleteImplFragment.m.setVisibility(8);
            autocompleteImplFragment.o.setVisibility(0);
            autocompleteImplFragment.p.setVisibility(8);
            autocompleteImplFragment.G.setVisibility(8);
            autocompleteImplFragment.H.setVisibility(8);
            autocompleteImplFragment.I.setVisibility(8);
            // The switch is on g() minus 1, so case 0 handles g() == 1 and case 9 handles g() ==
            // 10. Any other value, such as 0 giving -1, falls to default together with case 7 and
            // finishes with a place.
            switch (state.g() - 1) {
                case 0:
                    zn0 callbacks = autocompleteImplFragment.b;
                    // With an empty callbacks.f(), j stays gone, but the field still takes focus
                    // and that text, with the cursor placed at its end.
                    if (TextUtils.isEmpty(callbacks.f())) {
                        autocompleteImplFragment.j.setVisibility(8);
                    }
                    autocompleteImplFragment.g.requestFocus();
                    autocompleteImplFragment.g.setText(callbacks.f());
                    EditText editText = autocompleteImplFragment.g;
                    editText.setSelection(editText.getText().length());
                    return;
                case 1:
                    // Null empties the list shown by J before the query text is cleared.
                    autocompleteImplFragment.J.submitList(null);
                    autocompleteImplFragment.j.setVisibility(8);
                    autocompleteImplFragment.g.getText().clear();
                    return;
                case 2:
                    autocompleteImplFragment.l.setVisibility(0);
                    return;
                case 3:
                    autocompleteImplFragment.I.setVisibility(8);
                    autocompleteImplFragment.m.setVisibility(0);
                    autocompleteImplFragment.o.setVisibility(8);
                    autocompleteImplFragment.G.setVisibility(0);
                    autocompleteImplFragment.H.setVisibility(0);
                    return;
                case 4:
                    autocompleteImplFragment.J.submitList(state.b());
                    autocompleteImplFragment.p.setVisibility(0);
                    return;
                case 5:
                    autocompleteImplFragment.J.submitList(null);
                    autocompleteImplFragment.o.setVisibility(8);
                    autocompleteImplFragment.G.setVisibility(0);
                    autocompleteImplFragment.I.setVisibility(4);
                    autocompleteImplFragment.H.setText(autocompleteImplFragment.getString(R.string.places_autocomplete_no_results_for_query, state.a()));
                    autocompleteImplFragment.H.setVisibility(0);
                    return;
                case 6:
                    break;
                case 7:
                default:
                    AutocompleteActivity autocompleteActivity = autocompleteImplFragment.f;
                    // checkNotNull throws NullPointerException when state.c() is null, and the
                    // catch passes it to qn0.b and rethrows it. Otherwise X receives -1, the value
                    // of Activity.RESULT_OK, along with the place and a success status.
                    ml.g0_2 place = com.google.common.base.Preconditions.checkNotNull(state.c());
                    autocompleteActivity.getClass();
                    autocompleteActivity.X(-1, place, Status.RESULT_SUCCESS);
                    return;
                case 8:
                    ml.f_2 autocompletePrediction = com.google.common.base.Preconditions.checkNotNull(state.d(), "Prediction should not be null.");
                    autocompleteImplFragment.g.clearFocus();
                    // K is removed around setText so that this programmatic text change does not
                    // reach it, and it is added back afterwards.
                    autocompleteImplFragment.g.removeTextChangedListener(autocompleteImplFragment.K);
                    autocompleteImplFragment.g.setText(ml.f_2.j(autocompletePrediction.e(), autocompletePrediction.h(), null));
                    autocompleteImplFragment.g.addTextChangedListener(autocompleteImplFragment.K);
                    break;
                case 9:
                    AutocompleteActivity autocompleteActivity2 = autocompleteImplFragment.f;
                    Status status = com.google.common.base.Preconditions.checkNotNull(state.f());
                    autocompleteActivity2.getClass();
                    // The result code is 0 (Activity.RESULT_CANCELED) when the status is canceled
                    // and 2 otherwise, with no place.
                    autocompleteActivity2.X(true != status.isCanceled() ? 2 : 0, null, status);
                    return;
            }
            // States 6 and 8 end here and show the search error.
            autocompleteImplFragment.J.submitList(null);
            autocompleteImplFragment.o.setVisibility(8);
            autocompleteImplFragment.G.setVisibility(0);
            autocompleteImplFragment.I.setVisibility(0);
            autocompleteImplFragment.H.setText(autocompleteImplFragment.getString(R.string.places_search_error));
            autocompleteImplFragment.H.setVisibility(0);
        } catch (Error | RuntimeException e) {
            qn0.b(e);
            throw e;
        }
    }
}
