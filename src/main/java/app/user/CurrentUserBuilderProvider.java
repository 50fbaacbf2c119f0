/*
 * Supplies a CurrentUser builder by calling CurrentUser.Builder.create() each time it is invoked
 * as a Function0.
 */
package app.user;

import com.cymedor.android.common.data.models.CurrentUser;

import functions.Function0;

public final class CurrentUserBuilderProvider implements Function0 {
    @Override
    public final Object invoke() {
        return CurrentUser.Builder.create();
    }
}
