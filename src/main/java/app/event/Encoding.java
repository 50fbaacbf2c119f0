/*
 * Wraps a required name. equals and hashCode both use only that name, so two instances with the
 * same name act as the same key in hash-based collections.
 */
package app.event;

import errors.ErrorReporter;
import text.StringConcat;

// equality is based off the name
public final class Encoding {
    public final String name;

    public Encoding(String name) {
        // A null name is reported through ErrorReporter, and throw null then raises a
        // NullPointerException.
        if (name == null) {
            ErrorReporter.reportNull("name is null");
            throw null;
        }
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Encoding)) {
            return false;
        }
        String otherName = ((Encoding) o).name;
        return this.name.equals(otherName);
    }

    @Override
    public final int hashCode() {
        return name.hashCode() ^ 0xf4243;
    }

    @Override
    public final String toString() {
        return StringConcat.concat(new StringBuilder("Encoding{name=\""), name, "\"}");
    }
}
