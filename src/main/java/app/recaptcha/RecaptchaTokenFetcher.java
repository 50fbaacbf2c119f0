/*
 * Contract for asynchronously getting a token string for one reCAPTCHA action.
 */
package app.recaptcha;

import com.google.android.gms.tasks.Task;

public interface RecaptchaTokenFetcher {
  Task<String> fetchToken(RecaptchaAction action);
}
