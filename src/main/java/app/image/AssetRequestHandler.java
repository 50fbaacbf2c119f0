package app.image;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import cd0.g0_2;
import cd0.m0_2;

import java.io.IOException;

public final class AssetRequestHandler extends RequestHandler {
    public AssetManager assets;
    public final Object assetLock = new Object();
    public final Context context;

    public AssetRequestHandler(Context context) {
        this.context = context;
    }

    @Override
    public final boolean canHandle(Request2 request) {
        Uri uri = request.uri;
        // The segment list must be non-empty before get(0) is called, because get(0) on an empty
        // list would throw.
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public final RequestHandler.Result load(Request2 request, int flags) throws IOException {
        // Double-checked lazy fetch of the AssetManager: the first load sets it under the lock,
        // and later loads skip the lock.
        if (this.assets == null) {
            synchronized (this.assetLock) {
                if (this.assets == null) {
                    this.assets = this.context.getAssets();
                }
            }
        }
        // Strips the "file:///android_asset/" prefix.
        g0_2 g = m0_2.g(this.assets.open(request.uri.toString().substring(22)));
        return new RequestHandler.Result(g, 2);
    }
}
