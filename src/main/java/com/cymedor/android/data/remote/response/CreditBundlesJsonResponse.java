package com.cymedor.android.data.remote.response;

import java.util.List;

/**
 * Model for credit bundles
 * as json data received from api
 */

public final class CreditBundlesJsonResponse {

    /**
     * A primitive int, so it is 0 unless the parser sets it.
     */
    public int startIndex;

    public List<CreditBundleJsonResponse> bundles;
}
