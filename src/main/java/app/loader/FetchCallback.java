/*
 * Passes a data fetcher's result for one LoadData of a SourceGenerator on to that generator's
 * callback, but only while that LoadData is still the generator's current one. Cacheable data is
 * stored on the generator and a reschedule is requested. Other results, including null data and
 * failures, go straight to the callback along with the generator's original key.
 */
package app.loader;

import com.bumptech.glide.load.data.DataFetcher;

import model.ModelLoader;

public final class FetchCallback implements DataFetcher.DataCallback<Object> {
    public final SourceGenerator parent;
    public final ModelLoader.LoadData callback;

    public FetchCallback(SourceGenerator parent, ModelLoader.LoadData callback) {
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public final void onDataReady(Object data) {
        // The reference comparison with parent.loadData drops results from a LoadData the
        // generator has already moved past. A null loadData drops them as well.
        if (parent.loadData != null && parent.loadData == callback) {
            DiskCacheStrategy strategy = parent.helper.diskCacheStrategy;
            // Null data is never cached; it falls through to onDataFetcherReady below.
            if (data != null && strategy.isDataCacheable(callback.fetcher.getDataSource())) {
                parent.dataToCache = data;
                parent.cb.reschedule(GeneratorCallback.RunReason.SWITCH_TO_SOURCE_SERVICE);
                return;
            }
            parent.cb.onDataFetcherReady(
                    callback.sourceKey,
                    data,
                    callback.fetcher,
                    callback.fetcher.getDataSource(),
                    parent.originalKey);
        }
    }

    @Override
    public final void onLoadFailed(Exception e) {
        if (parent.loadData != null && parent.loadData == callback) {
            parent.cb.onDataFetcherFailed(
                    parent.originalKey, e, callback.fetcher, callback.fetcher.getDataSource());
        }
    }
}
