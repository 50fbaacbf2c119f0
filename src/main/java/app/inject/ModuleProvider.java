/*
 * Assembles a new Module from a host, a pager state factory and a clock, fetched from three
 * providers each time get() runs.
 */
package app.inject;

import app.injection2.BindingProvider;
import app.injection2.InstanceProvider;
import app.injection2.Provider;
import app.sessions.config.PagerStateFactory;

import clocks.Clock;

import hosts.Host;

import provision.Supplier;

/** Provides instances of {@link Module}. */
public final class ModuleProvider implements BindingProvider {

  public final Supplier<Host> hostProvider;
  public final Supplier<PagerStateFactory> storeProvider;
  public final Provider clockProvider;

  public ModuleProvider(
      InstanceProvider hostProvider,
      Provider storeProvider,
      Provider clockProvider) {
    this.hostProvider = hostProvider;
    this.storeProvider = storeProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public Object get() {
    Host host = hostProvider.get();
    PagerStateFactory store = storeProvider.get();
    // clockProvider carries no type, so its value needs a cast; a result that is not a Clock
    // throws ClassCastException.
    Clock clock = (Clock) clockProvider.get();
    return new Module(host, store, clock);
  }
}
