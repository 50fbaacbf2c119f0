package app.lambdas;

// Predicate: true unless the input is non-null with type 2.
public final class NotNullAndNotTwoPredicate implements functions.Function1 {
    @Override
    public final Object invoke(Object p0) {
        // A null passes the cast and makes the predicate return true.
        pointer.PointerInfo item = (pointer.PointerInfo) p0;
        return !(item != null && item.type == 2);
    }
}
