/*
 * Keeps records in a concurrent map, keyed by whatever its extractor pulls from each record.
 */
package app.cache;

import java.util.concurrent.ConcurrentHashMap;

import pq.IndexRecord;

public final class Index<T> implements Indexable {

	public interface KeyExtractor<T> {

		T extractKey(IndexRecord record);

	}

	public final ConcurrentHashMap<T, IndexRecord> entries;
	public final KeyExtractor<T> extractor;

	public Index(final KeyExtractor<T> ex) {
		this.entries = new ConcurrentHashMap<>();
		this.extractor = ex;
	}

	public final void add(final IndexRecord record) {
		final T key = this.extractor.extractKey(record);
		// A later record with the same key replaces the earlier one.
		this.entries.put(key, record);
	}

}
