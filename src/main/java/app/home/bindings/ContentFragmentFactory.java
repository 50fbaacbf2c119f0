/*
 * Supplies a fresh ContentFragment on every invoke; no instance is cached or reused.
 */
package app.home.bindings;

import app.content.ContentFragment;
import app.functions.Function0;

public final class ContentFragmentFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new ContentFragment();
    }
}
