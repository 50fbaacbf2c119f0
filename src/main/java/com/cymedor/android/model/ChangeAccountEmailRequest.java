/*
 * Request body pairing the new email address with the account password, both fixed at
 * construction.
 */
package com.cymedor.android.model;

public final class ChangeAccountEmailRequest {

    private String newEmail;
    private String password;

    public ChangeAccountEmailRequest(String newEmail, String password) {
        this.newEmail = newEmail;
        this.password = password;
    }
}
