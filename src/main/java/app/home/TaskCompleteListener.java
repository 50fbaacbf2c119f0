package app.home;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.cymedor.android.features.home.HomeViewModel;

import timber.log.Timber;

public final class TaskCompleteListener implements OnCompleteListener {
    public final HomeViewModel.SignInCallback callback;

    public TaskCompleteListener(HomeViewModel.SignInCallback callback) {
        this.callback = callback;
    }

    /**
     * Success calls x0. Failure calls w0 with the task's exception, or with a new Throwable when
     * there is none, so w0 never receives null.
     */
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            Timber.Forest.a("Firebase Sign In success!");
            this.callback.x0();
            return;
        }
        Timber.Forest.j(task.getException(), "Firebase sign in failed");
        Exception it = task.getException();
        if (it != null) {
            this.callback.w0(it);
        } else {
            this.callback.w0(new Throwable("Firebase sign in failed"));
        }
    }
}
