package app.home;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.cymedor.android.features.home.HomeViewModel;

import timber.log.Timber;

public final class TaskCompleteListener<T> implements OnCompleteListener<T> {
    public final HomeViewModel.SignInCallback callback;

    public TaskCompleteListener(HomeViewModel.SignInCallback callback) {
        this.callback = callback;
    }

    /**
     * Success calls onSuccess. Failure calls onFailure with the task's exception, or with a new Throwable when
     * there is none, so onFailure never receives null.
     */
    public final void onComplete(Task<T> task) {
        if (task.isSuccessful()) {
            Timber.Forest.d("Firebase Sign In success!");
            this.callback.onSuccess();
            return;
        }
        Timber.Forest.w(task.getException(), "Firebase sign in failed");
        Exception it = task.getException();
        if (it != null) {
            this.callback.onFailure(it);
        } else {
            this.callback.onFailure(new Throwable("Firebase sign in failed"));
        }
    }
}
