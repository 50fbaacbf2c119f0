/*
 * Creates a new ScreenViewModel on each call, passing the stored id and 0.
 */
package app.onboarding.screens;

public final class ViewModelFactory implements f90.a_2 {
    public final int id;

    public ViewModelFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        return new ScreenViewModel(id, 0);
    }
}
