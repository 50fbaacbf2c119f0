/*
 * Parses named resources into one shared DualIndex and remembers each name that loaded, so later
 * calls for that name skip parsing and return the same index.
 */
package app.cache;

import java.io.InputStream;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

import pq.IndexRecord;

import sq.IndexParser;
import sq.ResourceOpener;

public final class IndexLoader<T extends Indexable> {

	public final ResourceOpener reader;
	public final IndexParser parser;

	public final DualIndex indexes;
	public final ConcurrentHashMap<String, String> loaded;

	public IndexLoader(final ResourceOpener r, final IndexParser p, final DualIndex idx) {
		this.loaded = new ConcurrentHashMap<>();
		this.reader = r;
		this.parser = p;
		this.indexes = idx;
	}

	public final T loadIndex(final String name) {
		if (!this.loaded.containsKey(name)) {
			// Second check under the lock: another thread may have finished this name while this
			// one was waiting.
			synchronized (this) {
				if (!this.loaded.containsKey(name)) {
					final Collection<IndexRecord> parsed;
					try {
						final InputStream instream = this.reader.open(name);
						parsed = this.parser.parse(instream);
					} catch (IllegalArgumentException | IllegalStateException ex) {
						throw new IllegalStateException("Failed to read file " + name, ex);
					}
					for (final IndexRecord record : parsed) {
						// Records named "001" go to the integer index, all others to the string index.
						if (!this.indexes.stringIndex.extractor.extractKey(record).equals("001")) {
							this.indexes.stringIndex.add(record);
						} else {
							this.indexes.intIndex.add(record);
						}
					}
					// The name is marked only after all of its records are added.
					this.loaded.put(name, name);
				}
			}
		}
		return (T) this.indexes;
	}

}
