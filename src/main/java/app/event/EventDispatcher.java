/*
 * Turns a name, an Encoding and a Converter2 into a ProductGroups request.
 */
package app.event;

import products.ProductGroups;

public interface EventDispatcher {
    ProductGroups createRequest(String name, Encoding encoding, Converter2 converter2);
}
