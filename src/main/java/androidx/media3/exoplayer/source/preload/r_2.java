/*
 * Guava Predicate that casts each element to DefaultPreloadManager.Status and answers with
 * DefaultPreloadManager.SourcePreloadControl.c. An element that is not a Status throws
 * ClassCastException.
 */
package androidx.media3.exoplayer.source.preload;

import com.google.common.base.Predicate;

public final class r_2 implements Predicate {
    @Override
    public final boolean apply(Object obj) {
        DefaultPreloadManager.Status status = (DefaultPreloadManager.Status) obj;
        return DefaultPreloadManager.SourcePreloadControl.c(status);
    }
}
