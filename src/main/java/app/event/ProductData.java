/*
 * Holds an optional Integer product id; equality and the hash depend only on that id.
 */
package app.event;

public final class ProductData {
    public final Integer productId;

    public ProductData(Integer productId) {
        this.productId = productId;
    }

    public final Integer productId() {
        return productId;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProductData) {
            Integer productId = this.productId;
            Integer otherId = ((ProductData) o).productId();
            // Two null ids are equal, while a null id and a non-null id are unequal whichever side
            // calls equals.
            if (productId != null) {
                return productId.equals(otherId);
            }
            if (otherId == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer productId = this.productId;
        // A null id hashes as 0 before the XOR, so null and an id of 0 produce the same hash.
        return (productId == null ? 0 : productId.hashCode()) ^ 0xf4243;
    }

    @Override
    public final String toString() {
        return "ProductData{productId=" + productId + "}";
    }
}
