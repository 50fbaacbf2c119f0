/*
 * Carries email-and-password signup details along with install parameters; platform is always
 * ANDROID.
 */
package com.cymedor.android.data.remote.request;

public final class SignupRequest {

    private String email;
    private String password;
    private String firstName;
    private String lastName;
    private String platform = "ANDROID";
    private InstallParams installParams;

    private SignupRequest() {}

    public SignupRequest(String fname, String lname, String email, String pass) {
        this(fname, lname, email, pass, null);
    }

    public SignupRequest(String fname, String lname, String email, String pass, InstallParams installParams) {
        this.firstName = fname;
        this.lastName = lname;
        this.email = email;
        this.password = pass;
        // A null installParams is replaced with new InstallParams(null). After either public
        // constructor, the field is therefore never null, and callers may use the four-argument
        // form.
        if (installParams == null) {
            this.installParams = new InstallParams(null);
        } else {
            this.installParams = installParams;
        }
    }
}
