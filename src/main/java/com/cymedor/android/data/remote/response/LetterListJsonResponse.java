package com.cymedor.android.data.remote.response;

import java.util.List;

/**
 * Model for a list of letters
 * as json data received from api
 */

public final class LetterListJsonResponse {

    /**
     * count is read from the payload. It is not derived from response.size().
     */
    public String cursor;
    public int count;
    public List<LetterJsonResponse> response;
}
