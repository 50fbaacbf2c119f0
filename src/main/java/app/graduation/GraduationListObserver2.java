/*
 * Drives the graduation list screen from each emitted Resource. Loading shows the activity's
 * loading dialog. Success dismisses it and leaves through onBackPressed. Error dismisses it and
 * shows an error snackbar with the fetch-error string. States are tested in the order loading,
 * success, error, so the first match wins and a resource matching none changes nothing.
 */
package app.graduation;

import androidx.recyclerview.widget.RecyclerView;

import b7.v_2;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.cymedor.android.R;
import com.cymedor.android.core_library.model.Resource;
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar;
import com.cymedor.android.features.graduation.GraduationListActivity;

public final class GraduationListObserver2 implements v_2 {
    public final GraduationListActivity activity;

    public GraduationListObserver2(GraduationListActivity graduationListActivity) {
        this.activity = graduationListActivity;
    }

    @Override
    public final void a(Object o) {
        Resource resource = (Resource) o;
        boolean loading = resource.isLoading();
        GraduationListActivity activity = this.activity;
        if (loading) {
            activity.getLoadingDialog().show();
            return;
        }
        if (resource.isSuccess()) {
            activity.getLoadingDialog().dismiss();
            activity.onBackPressed();
            return;
        }
        if (resource.isError()) {
            activity.getLoadingDialog().dismiss();
            RecyclerView recyclerView = activity.recyclerView;
            // Without a recycler view there is nothing to anchor the snackbar to, so an error only
            // dismisses the dialog.
            if (recyclerView != null) {
                String message = activity.getString(R.string.graduation_list_fetch_error);
                BaseTransientBottomBar bar = CymedorSnackbar.Companion.makeError(recyclerView, message);
                if (bar != null) {
                    bar.show();
                }
            }
        }
    }
}
