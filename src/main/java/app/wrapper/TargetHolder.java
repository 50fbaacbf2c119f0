package app.wrapper;

/**
 * Holds one PlayerTarget; the final field fixes the reference at construction.
 */
public final class TargetHolder {
    public final PlayerTarget target;

    /**
     * @param target The referenced player target.
     */
    public TargetHolder(PlayerTarget target) {
        this.target = target;
    }
}
