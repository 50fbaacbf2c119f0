/*
 * Creates a SessionService on each get() call from a session config supplier and the Host stored
 * in an instance provider.
 */
package app.inject;

import app.injection2.BindingProvider;
import app.injection2.InstanceProvider;
import app.injection2.Provider;
import app.sessions.config.SessionConfig;

import hosts.Host;

import provision.Supplier;

/**
 * Provides a {@link SessionService} instance.
 */
public final class ServiceProvider implements BindingProvider {

  public final Supplier<SessionConfig> configProvider;
  public final InstanceProvider sourceProvider;

  /**
   * Takes the source first and the config second, while SessionService receives them in the
   * reverse order.
   */
  public ServiceProvider(InstanceProvider sourceProvider, Provider configProvider) {
    this.configProvider = configProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public Object get() {
    SessionConfig config = configProvider.get();
    Host service = (Host) sourceProvider.instance;
    return new SessionService(config, service);
  }
}
