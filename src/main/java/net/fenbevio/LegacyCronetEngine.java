/*
 * Deprecated abstract engine; its Builder only passes an EngineBuilder up to
 * EmptyClickHandler.ShowError.
 */
package net.fenbevio;

@Deprecated
public abstract class LegacyCronetEngine extends EmptyClickHandler {

    public static final class Builder extends EmptyClickHandler.ShowError {
        public Builder(EngineBuilder engineBuilder) {
            super(engineBuilder);
        }
    }
}
