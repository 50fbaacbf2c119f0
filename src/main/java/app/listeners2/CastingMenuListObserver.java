/*
 * Observer that puts each new list into the CastingMenuView's MediaRouteDeviceAdapter, held in K,
 * and tells the adapter to redraw.
 */
package app.listeners2;

import com.jwplayer.ui.views.CastingMenuView;
import app.ui.adapters.MediaRouteDeviceAdapter;

import app.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

public final class CastingMenuListObserver implements Observer {
    public final CastingMenuView view;

    public CastingMenuListObserver(CastingMenuView castingMenuView) {
        this.view = castingMenuView;
    }

    @Override
    public final void onChanged(Object value) {
        CastingMenuView owner = this.view;
        List list = (List) value;
        MediaRouteDeviceAdapter mediaRouteDeviceAdapter = owner.K;
        // A null list is replaced with a new empty ArrayList, so the adapter's routes field never
        // holds null; getClass() on the adapter throws NullPointerException before that if K is
        // null.
        if (list == null) {
            mediaRouteDeviceAdapter.getClass();
            list = new ArrayList();
        }
        mediaRouteDeviceAdapter.routes = list;
        // routes is assigned directly, so this call is needed to make the adapter redraw its rows
        // from the new list.
        mediaRouteDeviceAdapter.notifyDataSetChanged();
    }
}
