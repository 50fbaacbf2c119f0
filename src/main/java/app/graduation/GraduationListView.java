/*
 * Declares a single hook that binds a view to a graduation list activity.
 */
package app.graduation;

import com.cymedor.android.features.graduation.GraduationListActivity;

public interface GraduationListView {
    void attach(GraduationListActivity activity);
}
