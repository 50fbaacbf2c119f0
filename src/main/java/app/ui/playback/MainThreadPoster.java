/*
 * Runnable that, when run, posts a type-0 LogoVisibilityObserver for the view model to the
 * presenter's mainThreadPoster; bindEvents uses it when called off the main looper.
 */
package app.ui.playback;

public final class MainThreadPoster implements Runnable {
    public final PlaybackViewModel viewModel;

    public MainThreadPoster(PlaybackViewModel playbackViewModel, ControlsPresenter controlsPresenter) {
        this.viewModel = playbackViewModel;
        this.presenter = controlsPresenter;
    }

    public final ControlsPresenter presenter;

    @Override
    public final void run() {
        this.presenter.mainThreadPoster.post(new LogoVisibilityObserver(this.viewModel, 0));
    }
}
