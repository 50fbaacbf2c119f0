/*
 * Builds a new Component on each get() call. It pulls a store, client, session config, config and
 * request handler from five injected providers, in the order the Component constructor takes them.
 */
package app.inject;

import app.injection2.BindingProvider;
import app.injection2.InstanceProvider;
import app.injection2.Provider;
import app.sessions.config.PagerStateFactory;
import app.sessions.config.SessionConfig;

import clients.Client;

import provision.Supplier;

/**
 * Provides a {@link Component} instance.
 */
public final class ComponentProvider implements BindingProvider {

  public final Supplier<PagerStateFactory> storeProvider;
  public final Supplier<Client> clientProvider;
  public final Supplier<SessionConfig> repoProvider;
  public final Supplier<Config> configProvider;
  public final Provider handlerProvider;

  /**
   * Provider and InstanceProvider arguments are stored in Supplier-typed fields, so each must also
   * be a Supplier of the matching type.
   */
  public ComponentProvider(
      Provider storeProvider,
      InstanceProvider clientProvider,
      Provider repoProvider,
      Provider configProvider,
      Provider handlerProvider) {
    this.storeProvider = storeProvider;
    this.clientProvider = clientProvider;
    this.repoProvider = repoProvider;
    this.configProvider = configProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public Object get() {
    PagerStateFactory store = storeProvider.get();
    Client client = clientProvider.get();
    SessionConfig repository = repoProvider.get();
    Config config = configProvider.get();
    // handlerProvider is an untyped Provider, so its result is cast to Handler and any other type
    // fails here.
    Handler requestHandler = (Handler) handlerProvider.get();
    return new Component(store, client, repository, config, requestHandler);
  }
}
