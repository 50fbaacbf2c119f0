/*
 * Contract for the helpers: true enters fullscreen and false restores the normal layout.
 */
package fullscreen2;

public interface FullscreenToggle {
    void setFullscreen(boolean enabled);
}
