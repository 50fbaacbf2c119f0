/*
 * Reacts to each autocomplete state passed to a by switching on g() and setting the fragment's
 * views, text and listeners to match. Every call first makes l visible and p hidden, so each
 * branch only states what differs from that baseline. Branches either return directly or, in one
 * case, break out to a shared tail that reports the status and shows the loading error message.
 * Any Error or RuntimeException is handed to qn0.b and then rethrown unchanged.
 */
package app.autocomplete;

import android.text.TextUtils;
import android.view.View;

import b7.v_2;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.internal.ao0;
import com.google.android.libraries.places.internal.bo0;
import com.google.android.libraries.places.internal.qn0;
import com.google.android.libraries.places.internal.wn0;
import com.google.android.libraries.places.internal.zn0;
import com.google.android.libraries.places.widget.BasicPlaceAutocompleteActivity;
import com.google.android.libraries.places.widget.PlaceAutocompleteActivity;
import com.google.android.libraries.places.widget.internal.autocomplete.ui.BaseAutocompleteImplFragment;
import com.google.common.base.Preconditions;
import com.cymedor.android.R;

import places.f_2;

/** Updates the UI with autocomplete results. */
public final class AutocompleteResultObserver implements v_2 {

  public final BaseAutocompleteImplFragment fragment;

  public AutocompleteResultObserver(BaseAutocompleteImplFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(Object obj) {
    try {
      ao0 autocomplete = (ao0) obj;
      fragment.l.setVisibility(View.VISIBLE);
      fragment.p.setVisibility(View.GONE);

      // g() is offset by one, so a g() of 1 selects case 0 and a g() of 7 selects case 6. Values
      // with no case return after only the baseline view changes.
      switch (autocomplete.g() - 1) {
        case 0:
          zn0 inputData = fragment.b;
          if (TextUtils.isEmpty(inputData.f())) {
            fragment.l.setVisibility(View.GONE);
            fragment.o.setVisibility(View.GONE);
          }
          // Restores the stored query and places the cursor after its last character. For example,
          // a 5-character query leaves the selection at 5.
          fragment.i.requestFocus();
          fragment.i.setText(inputData.f());
          fragment.i.setSelection(fragment.i.getText().length());
          return;
        case 1:
          fragment.H.d(null);
          fragment.l.setVisibility(View.GONE);
          fragment.i.getText().clear();
          fragment.o.setVisibility(View.GONE);
          return;
        case 4:
          fragment.H.d(autocomplete.b());
          fragment.o.setVisibility(View.VISIBLE);
          return;
        case 5:
          fragment.H.d(null);
          fragment.G.setText(fragment.e);
          fragment.p.setVisibility(View.VISIBLE);
          fragment.o.setVisibility(View.VISIBLE);
          return;
        case 6:
          break;
        case 7:
          wn0 basicListener = fragment.g;
          if (basicListener != null) {
            // checkNotNull makes a missing result throw here instead of reaching the listener.
            // Both listeners receive -1 as their first argument.
            basicListener.X(-1, Preconditions.checkNotNull(autocomplete.c()), Status.RESULT_SUCCESS);
          }

          wn0 listener = fragment.h;
          if (listener != null) {
            listener.Y(
                -1,
                Preconditions.checkNotNull(autocomplete.d()),
                Preconditions.checkNotNull(autocomplete.e()),
                Status.RESULT_SUCCESS);
          }
          return;
        case 8:
          f_2 prediction = Preconditions.checkNotNull(autocomplete.d(), "Prediction should not be null.");
          fragment.i.clearFocus();
          fragment.i.removeTextChangedListener(fragment.I);
          fragment.i.setText(f_2.j(prediction.e(), prediction.h(), null));
          fragment.i.addTextChangedListener(fragment.I);
          return;
        case 9:
          BasicPlaceAutocompleteActivity basicActivity = fragment.g;
          if (basicActivity != null) {
            basicActivity.a0(Preconditions.checkNotNull(autocomplete.f()));
          }

          PlaceAutocompleteActivity activity = fragment.h;
          if (activity != null) {
            activity.a0(Preconditions.checkNotNull(autocomplete.f()));
          }
          // The error message appears only for a non-null status other than RESULT_CANCELED. A
          // cancelled status just hides o without showing p.
          Status status = autocomplete.f();
          if (status != null && !status.equals(Status.RESULT_CANCELED)) {
            fragment.G.setText(
                bo0.a(
                    fragment.requireContext(),
                    R.string.autocomplete_error_loading_results_message));
            fragment.p.setVisibility(View.VISIBLE);
          }
          fragment.o.setVisibility(View.GONE);
          return;
        default:
          return;
      }

      // Shows the loading error; case 6 continues here.
      fragment.H.d(null);
      BasicPlaceAutocompleteActivity basicListener = fragment.g;
      if (basicListener != null) {
        basicListener.a0(Preconditions.checkNotNull(autocomplete.f()));
      }

      PlaceAutocompleteActivity listener = fragment.h;
      if (listener != null) {
        listener.a0(Preconditions.checkNotNull(autocomplete.f()));
      }
      fragment.G.setText(
          bo0.a(
              fragment.requireContext(),
              R.string.autocomplete_error_loading_results_message));
      fragment.p.setVisibility(View.VISIBLE);
      fragment.o.setVisibility(View.GONE);
    } catch (Error | RuntimeException e) {
      // Reports the failure through qn0.b before rethrowing, so callers still see the original
      // exception.
      qn0.b(e);
      throw e;
    }
  }
}
