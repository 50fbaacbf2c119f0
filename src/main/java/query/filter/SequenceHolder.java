package query.filter;

/**
 * Mutable holder for one long sequence value, zero until assigned.
 */
public final class SequenceHolder {

    public long sequence;
}
