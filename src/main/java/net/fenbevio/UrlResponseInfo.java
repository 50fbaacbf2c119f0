/*
 * Abstract response description that exposes an HTTP status code and a URL.
 */
package net.fenbevio;

public abstract class UrlResponseInfo {

    public abstract static class ResponseHeaders {
    }

    public abstract int getHttpStatusCode();
    public abstract String getUrl();
}
