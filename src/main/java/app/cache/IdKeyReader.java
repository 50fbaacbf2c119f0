/*
 * Keys records by their id field when used by an Index.
 */
package app.cache;

import pq.IndexRecord;

public final class IdKeyReader implements Index.KeyExtractor<Integer> {

	@Override
	public final Integer extractKey(final IndexRecord record) {
		return record.id;
	}

}
