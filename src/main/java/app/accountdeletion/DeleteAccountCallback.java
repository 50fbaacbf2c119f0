/*
 * Declares one callback that receives the account delete activity; DeleteCallbackAdapter is what
 * invokes it.
 */
package app.accountdeletion;

import com.cymedor.android.features.accountdeletion.AccountDeleteActivity;

public interface DeleteAccountCallback {
    void onAccountDeleteRequested(AccountDeleteActivity activity);
}
