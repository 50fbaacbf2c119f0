/*
 * Handles the result of requesting in-app review info for the home activity. On success with a
 * non-null result and a review manager, it starts the review flow through the Play Core dialog
 * wrapper activity. When the review is a no-op, it uses a task that has already finished instead.
 * A failed request, a null result or a missing manager all fall back to a local rate-the-app
 * dialog. A later failure of the review flow also shows that dialog, through TaskResultListener.
 */
package app.home.bindings;

import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.cymedor.android.features.home.HomeActivity;

import app.actions.DialogAction;
import app.callbacks2.ResourceObserver;
import app.dialogs.PromptDialog;
import app.review.ReviewDetails;
import app.review.ReviewFlowManager;
import app.review.ReviewResultReceiver;
import timber.log.Timber;

public final class ReviewCompleteListener implements OnCompleteListener {
    public final HomeActivity activity;

    public ReviewCompleteListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            ReviewDetails reviewInfo = (ReviewDetails) task.getResult();
            if (reviewInfo == null) {
                PromptDialog dialog = new PromptDialog(this.activity);
                PromptDialog.title(dialog, "Rate Our App");
                PromptDialog.configure(dialog, 5);
                PromptDialog.prepare(dialog);
                PromptDialog.addAction(dialog, new DialogAction(2), 1);
                dialog.button(null, "Rate", new ResourceObserver(this.activity, 1));
                dialog.show();
            } else {
                ReviewFlowManager featureRouter = this.activity.featureRouter;
                if (featureRouter == null) {
                    PromptDialog dialog = new PromptDialog(this.activity);
                    PromptDialog.title(dialog, "Rate Our App");
                    PromptDialog.configure(dialog, 5);
                    PromptDialog.prepare(dialog);
                    PromptDialog.addAction(dialog, new DialogAction(2), 1);
                    dialog.button(null, "Rate", new ResourceObserver(this.activity, 1));
                    dialog.show();
                } else {
                    Task taskFlow;
                    HomeActivity homeActivity = this.activity;
                    // A no-op review launches nothing, so the flow is represented by a task
                    // already completed with null.
                    if (reviewInfo.isNoOp()) {
                        taskFlow = Tasks.forResult(null);
                    } else {
                        Intent intent = new Intent(homeActivity, PlayCoreDialogWrapperActivity.class);
                        // Passes the confirmation intent, the current system UI visibility flags
                        // and a result receiver to the wrapper activity as extras.
                        intent.putExtra("confirmation_intent", reviewInfo.confirmationIntent());
                        intent.putExtra("window_flags", homeActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
                        TaskCompletionSource reviewInfo2 = new TaskCompletionSource();
                        // The receiver is built on the manager's handler and holds the completion
                        // source whose task is used as the flow below.
                        intent.putExtra("result_receiver", new ReviewResultReceiver(featureRouter.handler, reviewInfo2));
                        homeActivity.startActivity(intent);
                        taskFlow = reviewInfo2.getTask();
                    }
                    // A failure of the flow shows the fallback dialog through TaskResultListener;
                    // the complete listener is chained after it.
                    taskFlow.addOnFailureListener(new TaskResultListener(this.activity)).addOnCompleteListener(new androidx.media3.exoplayer.i_2());
                }
            }
            return;
        }
        // Reached only when the review info request failed; it shows the same fallback dialog as
        // the null-result and missing-manager paths.
        Timber.a.h("Unsuccessfully requested App Review info.... using brute force method");
        PromptDialog dialog = new PromptDialog(this.activity);
        PromptDialog.title(dialog, "Rate Our App");
        PromptDialog.configure(dialog, 5);
        PromptDialog.prepare(dialog);
        PromptDialog.addAction(dialog, new DialogAction(2), 1);
        dialog.button(null, "Rate", new ResourceObserver(this.activity, 1));
        dialog.show();
    }
}
