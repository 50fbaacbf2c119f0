/*
 * Creates a new f_2 on each get call and sets its a field to the h_2 pulled from the injected
 * provider.
 */
package di;

import inject.InstanceProvider;

import io.evdadex.android.models.repos.f_2;
import io.evdadex.android.models.repos.h_2;

public final class RepoProvider implements InstanceProvider {
  public final InstanceProvider<h_2> sessionRepo;

  public RepoProvider(InstanceProvider<h_2> sessionRepo) {
    this.sessionRepo = sessionRepo;
  }

  @Override
  public Object get() {
    var repo = new f_2();
    repo.a = sessionRepo.get();
    return repo;
  }
}
