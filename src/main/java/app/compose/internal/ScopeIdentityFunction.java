/*
 * Returns its second argument unchanged and ignores the scope.
 */
package app.compose.internal;

public final class ScopeIdentityFunction implements f90.p_2 {
    @Override
    public final Object invoke(Object scope, Object value) {
        return value;
    }
}
