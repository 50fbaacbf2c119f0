/*
 * Wraps a single string value. @Keep marks the class to be kept by code shrinking.
 */
package com.cymedor.android.data.remote.request;

import androidx.annotation.Keep;

@Keep
public final class UpdateUserAttributeRequest {

  private String value;

  public UpdateUserAttributeRequest(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }
}
