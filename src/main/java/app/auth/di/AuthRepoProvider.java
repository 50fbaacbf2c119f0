/*
 * Builds a small dependency graph for authentication and assembles an AuthRepo from it. The
 * constructor wires each factory to the providers it needs, and wraps most of them in DoubleCheck
 * so each object is created once and then reused. createAuthRepo pulls six dependencies from those
 * providers and copies five of them into a new AuthRepo's fields. Because the providers are
 * memoized, repeated calls return distinct AuthRepo objects that share the same ClientConfig, h_2,
 * l_2, f_2 and SignInRepo instances.
 */
package app.auth.di;

import client.AuthState;
import client.ClientConfig;
import client.ClientConfigFactory;
import client.SignInRepo;
import client.SignInRepoFactory;
import client.StateFactory;

import com.google.android.recaptcha.internal.rj_2;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import di.ConfigProvider;
import di.HandlerRepoProvider;
import di.ModelsRepoProvider;
import di.RepoProvider;

import io.evdadex.android.models.EvdadexConfig;
import io.evdadex.android.models.repos.AuthRepo;
import io.evdadex.android.models.repos.f_2;
import io.evdadex.android.models.repos.h_2;
import io.evdadex.android.models.repos.l_2;

import modules.DispatcherHolder;
import modules.NoOpAction;
import modules.SessionStore;

import scope.ScopeProvider;

import session.SessionHolder;

public final class AuthRepoProvider {
    public final Provider<EvdadexConfig> configProvider;
    public final Provider<ClientConfig> sessionProvider;
    public final DispatcherHolder dispatcherHolder;
    public final Provider<AuthState> stateProvider;
    public final Provider<h_2> userRepoProvider;
    public final Provider<l_2> syncRepoProvider;
    public final Provider<f_2> tokenRepoProvider;
    public final Provider<SignInRepo> signInRepoProvider;

    /**
     * The order of assignments matters because each provider must exist before it is handed to a
     * factory that depends on it. configProvider comes before sessionProvider, sessionProvider and
     * dispatcherHolder come before stateProvider, and userRepoProvider comes before the l_2 and
     * f_2 providers.
     */
    public AuthRepoProvider(SessionStore sessionStore, rj_2 recaptcha, ScopeProvider scopeProvider) {
        this.configProvider = DoubleCheck.provider(new NoOpAction());
        this.sessionProvider = DoubleCheck.provider(new ClientConfigFactory(this.configProvider));
        // A plain object rather than a provider, so the state factory and the sign-in factory
        // receive the very same instance.
        this.dispatcherHolder = new DispatcherHolder();
        this.stateProvider = DoubleCheck.provider(new StateFactory(this.dispatcherHolder, this.sessionProvider));
        // sessionHolder itself is not memoized, but configProv wraps it. The config is therefore
        // built once, and it is reachable only through userRepoProvider.
        final SessionHolder sessionHolder = new SessionHolder(this.sessionProvider, this.stateProvider);
        final Provider configProv = DoubleCheck.provider(new ConfigProvider(sessionHolder));
        this.userRepoProvider = DoubleCheck.provider(new HandlerRepoProvider(configProv));
        this.syncRepoProvider = DoubleCheck.provider(new ModelsRepoProvider(this.sessionProvider, this.userRepoProvider, this.stateProvider));
        this.tokenRepoProvider = DoubleCheck.provider(new RepoProvider(this.userRepoProvider));
        this.signInRepoProvider = DoubleCheck.provider(new SignInRepoFactory(this.dispatcherHolder, this.sessionProvider));
    }

    public final AuthRepo createAuthRepo() {
        // The first get() on each DoubleCheck provider builds the object; later calls return the
        // cached one.
        ClientConfig clientConfig = this.sessionProvider.get();
        h_2 userRepo = this.userRepoProvider.get();
        l_2 syncRepo = this.syncRepoProvider.get();
        f_2 tokenRepo = this.tokenRepoProvider.get();
        SignInRepo signInRepo = this.signInRepoProvider.get();
        AuthState authState = this.stateProvider.get();
        // These getClass() calls act as null checks. A null dependency throws NullPointerException
        // here, before any AuthRepo is constructed.
        clientConfig.getClass();
        userRepo.getClass();
        syncRepo.getClass();
        tokenRepo.getClass();
        signInRepo.getClass();
        authState.getClass();
        // Fields are filled in after construction, so the new AuthRepo is incomplete until the
        // return.
        final AuthRepo authRepo = new AuthRepo();
        authRepo.a = clientConfig;
        authRepo.b = userRepo;
        authRepo.c = syncRepo;
        authRepo.d = tokenRepo;
        authRepo.e = signInRepo;
        return authRepo;
    }
}
