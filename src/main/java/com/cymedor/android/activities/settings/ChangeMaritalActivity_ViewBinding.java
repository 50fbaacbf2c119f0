/*
 * Connects ChangeMaritalActivity to its layout. The constructor looks up the marital list view,
 * stores it in the activity's maritalListView field, and forwards each row click's position to
 * onMaritalStatusItemClick. unbind() clears the field and the listener, and it may run only once.
 */
package com.cymedor.android.activities.settings;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.c.d;

import com.cymedor.android.R;

public final class ChangeMaritalActivity_ViewBinding implements Unbinder
{
    private ChangeMaritalActivity target;

    private View view;

    public ChangeMaritalActivity_ViewBinding(final ChangeMaritalActivity target, View source)
    {
        this.target = target;

        // One view serves as both the bound field and the click source, so it is kept here for
        // unbind to detach its listener.
        view = d.d(source, R.id.marital_listview,
            "field 'maritalListView' and method 'onMaritalStatusItemClick'");
        target.maritalListView =
            d.c(view, R.id.marital_listview, "field 'maritalListView'", ListView.class);
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id)
            {
                target.onMaritalStatusItemClick(position);
            }
        });
    }

    @Override
    public void unbind()
    {
        ChangeMaritalActivity target = this.target;
        // After the first call target is null, so a second call throws instead of silently
        // unbinding again.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.maritalListView = null;

        ((AdapterView<?>) view).setOnItemClickListener(null);
        view = null;
    }
}
