/*
 * Serves as either a review-flow failure listener or a success listener, depending on what target
 * holds. On failure, the target must be a HomeActivity: the exception is logged and a rate-the-app
 * dialog with a Rate button is shown. On success, the target must be a ResultHandler, which
 * receives the task result. A mismatched target fails its cast.
 */
package app.home.bindings;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.cymedor.android.features.home.HomeActivity;

import app.actions.DialogAction;
import app.callbacks2.ResourceObserver;
import app.dialogs.PromptDialog;
import app.results.ResultHandler;
import timber.log.Timber;

public final class TaskResultListener implements OnFailureListener, OnSuccessListener {
    /**
     * Typed Object because the listener's role decides whether it holds a HomeActivity or a
     * ResultHandler.
     */
    public final Object target;

    public TaskResultListener(Object obj) {
        this.target = obj;
    }

    @Override
    public void onFailure(Exception it) {
        HomeActivity activity = (HomeActivity) this.target;
        Timber.a.i(it);
        PromptDialog dialog = new PromptDialog(activity);
        PromptDialog.title(dialog, "Rate Our App");
        PromptDialog.configure(dialog, 5);
        PromptDialog.prepare(dialog);
        PromptDialog.addAction(dialog, new DialogAction(2), 1);
        dialog.button(null, "Rate", new ResourceObserver(activity, 1));
        dialog.show();
    }

    @Override
    public void onSuccess(Object obj) {
        ((ResultHandler) this.target).invoke(obj);
    }
}
