/*
 * Connects a ChangeGenderActivity to its layout. It finds the gender list once, stores it both in
 * the activity's genderListView field and here, and sets an item click listener that passes the
 * tapped position to onGenderListItemClick. unbind clears the field and the listener and may run
 * only once.
 */
package com.cymedor.android.activities.settings;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cymedor.android.R;

public final class ChangeGenderActivity_ViewBinding implements Unbinder {
  private ChangeGenderActivity target;

  private View boundListView;

  public ChangeGenderActivity_ViewBinding(final ChangeGenderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.gender_listview, "field 'genderListView' and method 'onGenderListItemClick'");
    // castView fails if the view is not a ListView; the same view is also kept here, untyped, for
    // unbind.
    target.genderListView = Utils.castView(view, R.id.gender_listview, "field 'genderListView'", ListView.class);
    boundListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the position is forwarded; the parent, item view and row id are not used.
        target.onGenderListItemClick(position);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeGenderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.genderListView = null;

    ((AdapterView<?>) boundListView).setOnItemClickListener(null);
    boundListView = null;
  }
}
