/*
 * Lists chapter markers in a RecyclerView. Each row shows the chapter title, a thumbnail from the
 * controller's thumbnail cache when one exists for that timestamp, and the start time formatted
 * from seconds. The four public fields are assigned from outside and must be filled before rows
 * bind. getItemCount tolerates null chapters by reporting zero rows.
 */
package app.ui.adapters;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymedor.android.R;

import java.util.Formatter;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ui.playback.FullscreenViewModel;

import timing.TimestampedKey;

import util.TimeFormatUtil;

public final class ChapterListAdapter extends RecyclerView.Adapter {
    public List<TimestampedKey> chapters;
    /**
     * Reused together with timeBuilder to format every row's timestamp, rather than allocated on
     * each bind.
     */
    public Formatter formatter;
    public StringBuilder timeBuilder;
    public FullscreenViewModel controller;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.components_chapters_item, parent, false);
        ChapterListAdapter.ChapterViewHolder viewHolder = new ChapterListAdapter.ChapterViewHolder(view);
        // The three child views are looked up once here and cached on the holder, so binds can
        // reuse them.
        viewHolder.titleView = (TextView) view.findViewById(R.ViewIds.chapter_title);
        viewHolder.timestampView = (TextView) view.findViewById(R.ViewIds.chapter_timestamp);
        viewHolder.imageView = (ImageView) view.findViewById(R.ViewIds.chapter_img);

        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ChapterListAdapter.ChapterViewHolder holder = (ChapterListAdapter.ChapterViewHolder) viewHolder;

        final TimestampedKey key = chapters.get(position);
        View itemView = holder.itemView;
        // Every bind replaces the tag and the click listener, so a recycled row never keeps the
        // previous chapter's values.
        itemView.setTag((Object) key);
        itemView.setOnClickListener(new io.intercom.android.sdk.activities.a_2(this, 1));
        Bitmap bitmap = controller.thumbnails.getThumbnail(key.timestamp);
        ImageView imageView = holder.imageView;
        // 0 is View.VISIBLE and 8 is View.GONE, so a row without a thumbnail collapses the image
        // space instead of leaving a blank gap.
        if (bitmap != null) {
            imageView.setVisibility(0);
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setVisibility(8);
        }

        holder.titleView.setText(key.key);
        TextView timestampView = holder.timestampView;
        StringBuilder builder = this.timeBuilder;
        Formatter timeFormatter = this.formatter;
        // Timestamps are in seconds: 90 becomes 90000 ms before formatting.
        long millis = TimeUnit.SECONDS.toMillis((long) key.timestamp);

        timestampView.setText(TimeFormatUtil.formatTime(builder, timeFormatter, millis));
    }

    @Override
    public final int getItemCount() {
        List<TimestampedKey> chapters = this.chapters;
        return chapters == null ? 0 : chapters.size();
    }

    public final class ChapterViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView timestampView;
        public ImageView imageView;

        public ChapterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
