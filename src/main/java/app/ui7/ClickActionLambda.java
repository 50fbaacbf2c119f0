/*
 * Adapts a stored function to a two-argument callback, with kind choosing the behavior. Kind 0
 * treats action as a one-argument callback and passes it the first argument. Any other kind treats
 * the arguments as a composer and changed flags. When the composer says to execute, it shows a
 * ToggleCard titled from a string resource that calls action on click.
 */
package app.ui7;

import app.ui8.ThemedComponents;
import com.cymedor.android.R;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.res.StringResources;

public final class ClickActionLambda implements Function2 {

    public final int kind;
    public final Function action;

    public ClickActionLambda(Function action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                Function1 callback = (Function1) this.action;
                // The second argument is ignored in this branch.
                callback.invoke(first);
                return Unit.INSTANCE;
            }
            default: {
                // For every kind other than 0, action must be a Function0 or this cast throws.
                Function0 onClick = (Function0) this.action;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String title = StringResources.stringResource(composer, R.string.community_profile_app_bar_title);
                    ThemedComponents.INSTANCE.ToggleCard(null, title, true, onClick, null, composer, 384, 17);
                } else {
                    // When not executing, no card is shown and the composer skips to the end of
                    // the group.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
