/*
 * Deprecated abstract request whose Builder adds nothing to UrlRequest.RequestParams.
 */
package net.fenbevio;

@Deprecated
public abstract class LegacyCronetRequest extends UrlRequest {

    @Deprecated
    public abstract static class Builder extends UrlRequest.RequestParams {
    }
}
