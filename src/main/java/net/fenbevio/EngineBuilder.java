/*
 * Abstract builder that sets a user agent and builds a LegacyCronetEngine; its default timeout is
 * zero.
 */
package net.fenbevio;

public abstract class EngineBuilder {
    public abstract LegacyCronetEngine build();
    public abstract EngineBuilder setUserAgent(String str);
    public long getDefaultTimeout() {
        return 0L;
    }
}
