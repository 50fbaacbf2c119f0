package com.cymedor.android.data.remote.response;

/**
 * Model for ColorSelectorJson
 * as json response
 */
public final class ColorSelectorJson {

    /**
     * Both values are raw strings and are not parsed as colours here.
     */
    public String light;

    public String dark;
}
