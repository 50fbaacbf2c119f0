/*
 * Carries the email address for a forgotten-password request, set once at construction.
 */
package com.cymedor.android.data.remote.request;

public final class ForgotPasswordEmailRequest {

  private String email;

  public ForgotPasswordEmailRequest(String address) {
    this.email = address;
  }

}
