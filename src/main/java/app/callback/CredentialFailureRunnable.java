/*
 * Raises one of two fixed credential exceptions on a target object when run; the int given at
 * construction picks both the exception and the type that target is cast to.
 */
package app.callback;

import app.callback.p_2;

import androidx.credentials.exceptions.GetCredentialProviderConfigurationException;
import androidx.credentials.exceptions.GetCredentialUnknownException;

import p5.q_2;

// Reports a credential failure to a callback; the id selects which failure.
public final class CredentialFailureRunnable implements Runnable {

    /**
     * Only 0 is tested; every other value, negative ones included, takes the default branch.
     */
    public final int id;
    /**
     * Must be a p_2 when id is 0 and a q_2 otherwise, or run throws ClassCastException.
     */
    public final Object target;

    public CredentialFailureRunnable(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0:
                ((p_2) this.target).h().a(new GetCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
                return;
            default:
                ((q_2) this.target).a(new GetCredentialProviderConfigurationException("getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added"));
                return;
        }
    }
}
