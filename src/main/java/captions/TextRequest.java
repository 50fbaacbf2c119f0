package captions;

import network.Request;

import requests.BaseRequest;

/** A request whose response is delivered as a {@link String}. */
public final class TextRequest extends BaseRequest {

  /**
   * Passes method, URL and both listeners unchanged to BaseRequest; responses arrive as String.
   */
  public TextRequest(
      int method,
      String url,
      Request.ResponseListener<String> responseListener,
      Request.ErrorListener errorListener) {
    super(method, url, responseListener, errorListener);
  }
}
