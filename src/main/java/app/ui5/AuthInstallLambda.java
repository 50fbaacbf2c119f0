/*
 * Dispatches on a kind code fixed at construction. Kind 0 calls a stored zero-argument function
 * and casts its result to l2.c_2, and ignores the argument it receives. Any other kind treats the
 * delegate as an AuthTokenProvider and adds one entry, built from provider-backed callbacks, to
 * the auth configuration it receives.
 */
package app.ui5;

import app.auth.AuthTokenProvider;
import app.auth.AuthTokenProvider$a;
import app.auth.AuthTokenProvider$b;
import b50.e$a;
import b50.e$b;

public final class AuthInstallLambda implements f90.l_2 {
    public final Object delegate;
    public final int kind;

    public AuthInstallLambda(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object arg0) {
        int kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0: {
                f90.a_2 function0 = (f90.a_2) delegate;
                c4.d_2 receiver = (c4.d_2) arg0;
                return (l2.c_2) function0.invoke();
            }
            // Every nonzero kind lands here, so the delegate must be an AuthTokenProvider and the
            // argument the auth config, or the casts throw ClassCastException.
            default: {
                AuthTokenProvider tokenProvider = (AuthTokenProvider) delegate;
                io.ktor.client.plugins.auth.b_2 authConfig = (io.ktor.client.plugins.auth.b_2) arg0;
                b50.e_2 bearerConfig = new b50.e_2();
                new e$b(2, null);
                bearerConfig.a = new e$a(1, null);
                new b50.d_2(0);
                // This later assignment replaces the e$a value, so the entry built below receives
                // the provider-backed callback.
                bearerConfig.a = new AuthTokenProvider$a(tokenProvider, null);
                AuthTokenProvider$b tokenCallback = new AuthTokenProvider$b(tokenProvider, null);
                dd0.t_2 predicate = new dd0.t_2(5);
                q80.w_2 unit = q80.w_2.a;
                // The entry is appended to authConfig.a, so each invocation adds one more entry.
                authConfig.a.add(new b50.i_2(tokenCallback, (f90.l_2) bearerConfig.a, predicate));
                return q80.w_2.a;
            }
        }
    }
}
