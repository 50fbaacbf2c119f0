/*
 * Keys records by their name field when used by an Index.
 */
package app.cache;

import pq.IndexRecord;

public final class NameKeyReader implements Index.KeyExtractor<String> {

	@Override
	public final String extractKey(final IndexRecord record) {
		return record.name;
	}

}
