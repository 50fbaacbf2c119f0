/*
 * Runs one of five no-argument actions, chosen by the integer given at construction, and casts the
 * stored target to the type that action needs. Case 0 builds a fresh checkout views holder for the
 * activity. Cases 1 and 2 run a wrapped function or clear a boolean state. Case 3 returns the
 * image loader's shared disk cache, creating it on first use, and every other value navigates up
 * from the location fragment.
 */
package com.cymedor.android.features.letter.activities;

import android.content.Context;
import android.graphics.Bitmap;

import com.cymedor.android.feature_onboarding.ui.select_meps_location.SelectMepsLocationFragment;

import diskcache.DiskCache;
import diskcache.DiskCacheStore;
import files.FileUtils;
import filesystem.Path;
import functions.Function0;
import imageloader.ImageLoader;
import navigationfragment.FragmentNavigation;
import postprocess.DiskCacheHolder;
import postprocess.ImageUtils;
import app.ui7.MutableState;
import stdlib.Unit;

import java.io.File;

public final class CheckoutSwitchLambda implements Function0 {
    /**
     * Selects the branch in invoke; it must match the target's type, or the cast in that branch
     * throws ClassCastException.
     */
    public final int switching;
    public final Object target;

    public CheckoutSwitchLambda(Object obj, int i) {
        this.switching = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.switching) {
            case 0:
                BundleCheckoutActivity bundleCheckoutActivity = (BundleCheckoutActivity) this.target;
                int i = BundleCheckoutActivity.$stable;
                return bundleCheckoutActivity.new CheckoutViews();
            case 1:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 2:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3: {
                ImageLoader.Builder builder = (ImageLoader.Builder) this.target;
                DiskCacheHolder holder = DiskCacheHolder.INSTANCE;
                Context context = builder.applicationContext;
                DiskCacheStore cache;
                // The disk cache is created once and shared
                synchronized (holder) {
                    cache = DiskCacheHolder.diskCache;
                    // The check runs under the holder's lock, so concurrent first calls still
                    // build only one cache; later calls return the stored one and ignore their own
                    // builder's context.
                    if (cache == null) {
                        DiskCache.Builder cacheBuilder = new DiskCache.Builder();
                        Bitmap.Config[] configs = ImageUtils.BITMAP_CONFIGS;
                        File cacheDir = context.getCacheDir();
                        // A null cache directory is refused with IllegalStateException, which
                        // leaves the holder empty so a later call tries again.
                        if (cacheDir == null) {
                            throw new IllegalStateException("cacheDir == null");
                        }
                        // Creates the cache directory and any parents before a cache folder is
                        // resolved inside it.
                        cacheDir.mkdirs();
                        File file = FileUtils.resolveCacheFolder(cacheDir);
                        String separator = Path.DIRECTORY_SEPARATOR;
                        cacheBuilder.directory = Path.Companion.get(file);
                        cache = cacheBuilder.build();
                        DiskCacheHolder.diskCache = cache;
                    }
                }
                return cache;
            }
            default:
                FragmentNavigation.findNavController((SelectMepsLocationFragment) this.target).navigateUp();
                return Unit.INSTANCE;
        }
    }
}
