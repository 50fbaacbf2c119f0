/*
 * Supplies asset-reading data sources: each createDataSource call builds a new AssetDataSource
 * over the Context given at construction, so callers never share a source.
 */
package app.playback.source;

import android.content.Context;

import androidx.media3.datasource.AssetDataSource;
import androidx.media3.datasource.DataSource;

public final class AssetDataSourceFactory implements DataSource.Factory {
    public final Context context;

    public AssetDataSourceFactory(Context context) {
        this.context = context;
    }

    @Override
    public final DataSource createDataSource() {
        return new AssetDataSource(context);
    }

}
