/*
 * Implemented by the object HiltFragment.s() returns, which HiltFragment calls once per fragment
 * instance.
 */
package app.compose.screens;

public interface ComponentInjector {
    void injectFragment(ComposeFragment composeFragment);
}
