/*
 * Builds a trigger call on playerInstance from an event name and its data, and passes the script
 * text to the stored z_2's G method.
 */
package com.longtailvideo.jwplayer.h.c;

import com.jwplayer.api.json.helpers.CaptionJsonHelper;

import com.longtailvideo.jwplayer.license.z_2;

public final class a_2 {
    public final z_2 a;

    public a_2(z_2 scriptExecutor, CaptionJsonHelper captionJsonHelper) {
        this.a = scriptExecutor;
    }

    public final void a(String name, String data) {
        this.a.G("playerInstance.".concat(com.google.android.gms.ads.internal.util.a_2.a("trigger('", name, "', ", data, ");")));
    }
}
