package app.tasks2;

/**
 * Single callback that receives a boolean enabled state.
 */
public interface ToggleListener {

    void onEnabledChanged(boolean enabled);
}
