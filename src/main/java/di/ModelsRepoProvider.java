/*
 * Assembles a fresh l_2 on each get call from three injected providers: the client config goes
 * into a, the h_2 into b and the session store into c.
 */
package di;

import inject.InstanceProvider;

import io.evdadex.android.models.repos.h_2;
import io.evdadex.android.models.repos.l_2;

import sessions.ClientConfig;
import sessions.SessionStore;

public final class ModelsRepoProvider implements InstanceProvider {
  public final InstanceProvider<ClientConfig> config;
  public final InstanceProvider<h_2> sessionRepo;
  public final InstanceProvider<SessionStore> sessionStore;

  public ModelsRepoProvider(InstanceProvider<ClientConfig> config, InstanceProvider<h_2> sessionRepo, InstanceProvider<SessionStore> sessionStore) {
    this.config = config;
    this.sessionRepo = sessionRepo;
    this.sessionStore = sessionStore;
  }

  @Override
  public Object get() {
    // Each provider is asked once per call, so whether these parts are shared between l_2
    // instances depends on those providers.
    l_2 repo = new l_2();
    repo.a = config.get();
    repo.b = sessionRepo.get();
    repo.c = sessionStore.get();
    return repo;
  }
}
