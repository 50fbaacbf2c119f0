/*
 * Value holder for a non-null payload, a priority and an optional ProductData, with equals and
 * hashCode computed over all three fields.
 */
package app.event;

import errors.ErrorReporter;

public final class Event<T> {
    public final T payload;
    public final Priority priority;
    public final ProductData productData;

    public Event(Object payload, Priority priority, ProductData productData) {
        // A null payload is reported to ErrorReporter before throw null raises a
        // NullPointerException. priority is not checked here, but equals and hashCode call its
        // methods, so both need it to be non-null.
        if (payload == null) {
            ErrorReporter.reportNull("Null payload");
            throw null;
        }
        this.payload = (T) payload;
        this.priority = priority;
        this.productData = productData;
    }

    public final ProductData productData() {
        return productData;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Event) {
            Event<?> other = (Event<?>) o;
            if (payload.equals(other.payload) && priority.equals(other.priority)) {
                ProductData productData = this.productData;
                if (productData == null ? other.productData() == null : productData.equals(other.productData())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is mixed in by XOR and the result is multiplied by 1000003; a null
        // productData contributes 0.
        int h = ((1000003 * 1000003 ^ payload.hashCode()) * 1000003 ^ priority.hashCode()) * 1000003;
        ProductData productData = this.productData;
        return (h ^ (productData == null ? 0 : productData.hashCode())) * 1000003;
    }

    @Override
    public final String toString() {
        // code and eventContext are printed as fixed null text; only the three fields vary.
        return "Event{code=null, payload=" + payload + ", priority=" + priority + ", productData=" + productData
                + ", eventContext=null}";
    }
}
