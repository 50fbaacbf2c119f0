/*
 * Searches the disk cache for resources already stored under a full resource key, and starts a
 * fetch from the first cached file a registered loader can handle. startNext walks every pair of
 * source key and resource class, resuming from the indices kept in fields, so each call continues
 * where the last one stopped. The started fetcher reports back through onDataReady or
 * onLoadFailed, which relay to the GeneratorCallback tagged with RESOURCE_DISK_CACHE. The resource
 * class list is computed once per model, resource and transcode class triple and then kept in the
 * registry's KeyCache.
 */
package app.loader;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.data.DataFetcher;

import cache.DiskCacheProvider;
import collection.LruCache;
import keys.MultiClassKey;
import load.DataSource;
import load.Key;
import load.Transformation;
import model.ModelLoader;
import model.ModelLoaderRegistry;
import provider.KeyCache;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Looks up cached resource data on disk for each source key and registered resource class, then
 * starts the first {@link ModelLoader} that can load the cached file.
 */
public final class ResourceCacheGenerator implements DataFetcherGenerator, DataFetcher.DataCallback<Object> {

    public final DecodeHelper<?> helper;
    public final GeneratorCallback cb;

    public int sourceIdIndex;
    public List<ModelLoader<File, ?>> modelLoaders;
    public int modelLoaderIndex;
    /**
     * Starts at -1 so the first increment in startNext selects index 0.
     */
    public int resourceClassIndex = -1;
    public ResourceCacheKey cacheKey;
    public File cacheFile;
    /**
     * Volatile so that cancel sees the LoadData most recently written by startNext.
     */
    public volatile ModelLoader.LoadData<?> currentLoadData;

    public Key sourceKey;

    public ResourceCacheGenerator(DecodeHelper helper, GeneratorCallback cb) {
        this.helper = helper;
        this.cb = cb;
    }

    @Override
    public final boolean startNext() {
        ArrayList<Key> sourceIds = helper.getCacheKeys();
        if (sourceIds.isEmpty()) {
            return false;
        }

        // Resource classes registered for the model, resource and transcode class, cached in the registry.
        Registry registry = helper.glideContext.getRegistry();
        Class modelClass = helper.model.getClass();
        Class<?> requestedResourceClass = helper.resourceClass;
        Class<?> transcodeClass = helper.transcodeClass;
        KeyCache classCache = registry.h;
        // The KeyCache holds one reusable MultiClassKey. Taking it with getAndSet(null) leaves
        // null behind, so a concurrent caller builds its own key instead of sharing one being
        // mutated. The key is handed back after the lookup.
        MultiClassKey lookupKey = classCache.keyRef.getAndSet(null);
        if (lookupKey == null) {
            lookupKey = new MultiClassKey(modelClass, requestedResourceClass, transcodeClass);
        } else {
            lookupKey.first = modelClass;
            lookupKey.second = requestedResourceClass;
            lookupKey.third = transcodeClass;
        }
        List resourceClassList;
        synchronized (classCache.cache) {
            resourceClassList = classCache.cache.get(lookupKey);
        }
        classCache.keyRef.set(lookupKey);
        // On a miss, collect each resource class that the model's data classes can decode to and
        // that also has a transcode path to the requested transcode class. If two data classes
        // yield the same candidate, it is added once.
        if (resourceClassList == null) {
            ArrayList registered = new ArrayList<>();
            resourceClassList = registered;
            ModelLoaderRegistry modelLoaderRegistry = registry.a;
            ArrayList dataClasses;
            synchronized (modelLoaderRegistry) {
                dataClasses = modelLoaderRegistry.multiModelLoaderFactory.getDataClasses(modelClass);
            }
            for (Class dataClass : (ArrayList<Class>) dataClasses) {
                for (Class candidate : (ArrayList<Class>) registry.c.getResourceClasses(dataClass, requestedResourceClass)) {
                    if (!registry.f.getTranscodeClasses(candidate, transcodeClass).isEmpty()
                            && !registered.contains(candidate)) {
                        registered.add(candidate);
                    }
                }
            }
            KeyCache updatedCache = registry.h;
            List unmodifiable = Collections.unmodifiableList(resourceClassList);
            LruCache lock = updatedCache.cache;
            synchronized (lock) {
                // The map entry gets a fresh MultiClassKey rather than the pooled lookupKey,
                // because the pooled key is mutated on later calls and would change the stored
                // entry's key.
                updatedCache.cache.put(new MultiClassKey(modelClass, requestedResourceClass, transcodeClass), unmodifiable);
            }
        }
        List<Class<?>> resourceClasses = resourceClassList;

        // With no load path, a File transcode class returns false quietly. Any other transcode
        // class first passes a message naming the model and transcode class to b_2.b, then also
        // returns false.
        if (resourceClasses.isEmpty()) {
            if (File.class.equals(helper.transcodeClass)) {
                return false;
            }
            androidx.media3.exoplayer.upstream.b_2.b(
                    new StringBuilder("Failed to find any load path from ").append(helper.model.getClass()),
                    " to ",
                    helper.transcodeClass);
            return false;
        }

        // Advances the resource class first, then the source key, until a cached file yields a
        // loader list with entries left. With 2 keys and 3 classes, the pairs go (0,0), (0,1),
        // (0,2), (1,0) and so on, and once sourceIdIndex reaches 2 the method returns false. A
        // later call resumes after the pair whose loaders ran out.
        while (modelLoaders == null || !hasNextModelLoader()) {
            resourceClassIndex++;
            if (resourceClassIndex >= resourceClasses.size()) {
                ++sourceIdIndex;
                if (sourceIdIndex >= sourceIds.size()) return false;
                resourceClassIndex = 0;
            }

            Key sourceId = sourceIds.get(sourceIdIndex);
            Class<?> resourceClass = resourceClasses.get(resourceClassIndex);

            Transformation<?> transformation =

                    helper.getTransformation(resourceClass);

            DecodeHelper<?> helper2 = helper;

            // The key combines the source key, signature, target size, this class's
            // transformation, the resource class and the options, so a stored file only matches
            // when all of these agree.
            cacheKey =
                    new ResourceCacheKey(
                            helper2.glideContext.arrayPool,
                            sourceId,
                            helper2.signature,
                            helper2.width,
                            helper2.height,
                            transformation,
                            resourceClass,
                            helper2.options);

            cacheFile = ((DiskCacheProvider) helper2.diskCacheProvider).getDiskCache().get(cacheKey);

            // A hit records the source key for onDataReady and restarts at the file's first
            // loader. A miss leaves the old, exhausted modelLoaders in place, so the loop keeps
            // advancing.
            if (cacheFile != null) {
                this.sourceKey = sourceId;
                modelLoaders = helper.glideContext.getRegistry().f(cacheFile);
                this.modelLoaderIndex = 0;
            }
        }

        currentLoadData = null;
        boolean started = false;
        // Tries loaders in order until one builds LoadData for which getLoadPath is non-null, and
        // starts that fetch. modelLoaderIndex stays past that loader, so the next call tries the
        // following one. If none qualify, the method returns false, and the next call moves on to
        // the next pair.
        while (!started && hasNextModelLoader()) {
            ModelLoader<File, ?> modelLoader = modelLoaders.get(this.modelLoaderIndex++);
            currentLoadData =
                    modelLoader.buildLoadData(cacheFile, helper.width, helper.height, helper.options);
            if (currentLoadData != null
                    && ((LoadPath) helper.getLoadPath(currentLoadData.fetcher.a()))
                            != null) {
                started = true;

                currentLoadData.fetcher.loadData(helper.priority, this);
            }
        }

        return started;
    }

    private boolean hasNextModelLoader() {
        return this.modelLoaderIndex < modelLoaders.size();
    }

    @Override
    public final void onLoadFailed(Exception e) {
        // Failures are reported under the cache key, whereas onDataReady reports the source key
        // and passes the cache key as the original key.
        cb.onDataFetcherFailed(

                cacheKey, e, currentLoadData.fetcher, DataSource.RESOURCE_DISK_CACHE);
    }

    @Override
    public final void cancel() {
        // Read once into a local, because startNext sets the field to null and could otherwise
        // clear it between the check and the cancel.
        ModelLoader.LoadData<?> current = currentLoadData;
        if (current != null) {
            current.fetcher.cancel();
        }
    }

    @Override
    public final void onDataReady(Object data) {
        cb.onDataFetcherReady(
                sourceKey, data, currentLoadData.fetcher, DataSource.RESOURCE_DISK_CACHE, cacheKey);
    }
}
