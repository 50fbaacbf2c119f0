/*
 * Feeds media route choices into a list widget, one row per route, showing the route's name. Rows
 * are recycled through a holder stored in each view's tag. routes must be assigned before the list
 * asks for its count, because every method reads it without a null check.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.mediarouter.media.MediaRouter;

import com.cymedor.android.R;

import java.util.List;

public final class MediaRouteDeviceAdapter extends BaseAdapter {
    public List<MediaRouter.RouteInfo> routes;

    @Override
    public final int getCount() {
        return this.routes.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.routes.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Ids come from the hash of the route's toString, so two routes with equal strings share
        // an id.
        return (long) this.routes.get(position).toString().hashCode();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        MediaRouteDeviceAdapter.DeviceViewHolder holder;

        View output;
        // A new row inflates the layout and tags it with its holder. A recycled convertView must
        // carry that same holder in its tag, because the cast below relies on it.
        if (convertView == null) {
            Context context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            View localLayoutInflater = inflater.inflate(R.layout.components_cast_device_list_item, parent, false);
            holder = new DeviceViewHolder();
            holder.nameView = (TextView) localLayoutInflater.findViewById(R.ViewIds.device_name_list_item);
            localLayoutInflater.setTag(holder);
            output = localLayoutInflater;
        } else {
            Object tag = convertView.getTag();
            holder = (DeviceViewHolder) tag;
            output = convertView;
        }

        TextView nameView = holder.nameView;
        MediaRouter.RouteInfo route = this.routes.get(position);
        nameView.setText(route.getName());

        return output;
    }

    public final class DeviceViewHolder {
        public TextView nameView;
    }
}
