/*
 * Creates a new h_2 on every get call and stores the ConfigHandler pulled from the injected
 * provider in its a field.
 */
package di;

import inject.InstanceProvider;

import io.evdadex.android.models.repos.h_2;

public final class HandlerRepoProvider implements InstanceProvider {
  public final InstanceProvider<ConfigHandler> provider;
  public HandlerRepoProvider(InstanceProvider<ConfigHandler> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    h_2 sessionRepo = new h_2();
    sessionRepo.a = provider.get();
    return sessionRepo;
  }
}
