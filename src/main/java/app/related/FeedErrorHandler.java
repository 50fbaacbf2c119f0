/*
 * Turns a failed related-feed request into numeric error reports on the FeedLoader's reporter. A
 * RuntimeException cause whose message mentions "Bad URL" yields only 302003. Otherwise the HTTP
 * status range and a timeout are checked independently, so one failure can yield up to two
 * reports, and a failure that matches none of the checks yields no report.
 */
package app.related;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import network.DismissHandler;
import network.RequestResult;

import reporting.ConfigListener;

public final class FeedErrorHandler implements RequestResult.ErrorListener {
    /**
     * Shared with the success handler of the same request; its errorReporter field must be set
     * before a failure arrives.
     */
    public final FeedLoader loader;

    /**
     * @param loader The {@link FeedLoader} that reports the errors.
     */
    public FeedErrorHandler(FeedLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        ConfigListener errorReporter = this.loader.errorReporter;
        Throwable cause = error.getCause();
        DismissHandler networkResponseDismissHandler = error.networkResponse;
        if (cause instanceof RuntimeException && error.getMessage() != null && error.getMessage().contains("Bad URL")) {
            errorReporter.reportError(302003, "Error code: 302003 Related malformed URL");
        } else {
            if (networkResponseDismissHandler != null) {
                // Example: status 404 reports 302400 and 503 reports 302599, while 302 or 200
                // reports nothing here.
                if (networkResponseDismissHandler.statusCode >= 400 && networkResponseDismissHandler.statusCode <= 499) {
                    errorReporter.reportError(302400, "Error code: 302400 Related Feed NetworkError");
                }
                if (networkResponseDismissHandler.statusCode >= 500 && networkResponseDismissHandler.statusCode <= 599) {
                    errorReporter.reportError(302599, "Error code: 302599 Related Feed NetworkError");
                }
            }
            if (error instanceof TimeoutError) {
                errorReporter.reportError(302001, "Error code: 302001 Related Feed NetworkError");
            }
        }
    }
}
