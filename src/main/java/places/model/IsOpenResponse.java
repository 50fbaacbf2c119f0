/*
 * Immutable is-open answer holding a nullable Boolean, so it can carry null as well as true and
 * false. equals, hashCode and toString are all based on that one value.
 */
package places.model;

public final class IsOpenResponse extends IsOpenResponseBase {
    public final Boolean isOpen;

    public IsOpenResponse(Boolean isOpen) {
        this.isOpen = isOpen;
    }

    @Override
    public final Boolean getIsOpen() {
        return this.isOpen;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equal to any IsOpenResponseBase holding the same Boolean, where null matches only null.
        if (obj instanceof IsOpenResponseBase) {
            Boolean isOpen = this.isOpen;
            if (isOpen != null) {
                return isOpen.equals(((IsOpenResponseBase) obj).getIsOpen());
            }
            if (((IsOpenResponseBase) obj).getIsOpen() == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Boolean isOpen = this.isOpen;
        // A null answer hashes to 0 ^ 1000003 = 1000003; true and false XOR in their Boolean
        // hashes, 1231 and 1237.
        return (isOpen == null ? 0 : isOpen.hashCode()) ^ 1000003;
    }

    @Override
    public final String toString() {
        String isOpenText = String.valueOf(this.isOpen);
        // 23 is the 22-character "IsOpenResponse{isOpen=" prefix plus one for the closing brace.
        StringBuilder stringBuilder = new StringBuilder(isOpenText.length() + 23);
        stringBuilder.append("IsOpenResponse{isOpen=");
        stringBuilder.append(isOpenText);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
