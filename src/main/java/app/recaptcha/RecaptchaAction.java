/*
 * Value type wrapping a reCAPTCHA action name, equal and hashed by that string alone.
 */
package app.recaptcha;

public final class RecaptchaAction {
  public final String action;

  public RecaptchaAction(String action) {
    this.action = action;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    // action must be non-null, since equals and hashCode call methods on it.
    return (obj instanceof RecaptchaAction) && action.equals(((RecaptchaAction) obj).action);
  }

  @Override
  public final int hashCode() {
    return action.hashCode();
  }

  @Override
  public final String toString() {
    return "RecaptchaAction(action=" + action + ")";
  }
}
