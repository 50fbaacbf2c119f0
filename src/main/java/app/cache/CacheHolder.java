/*
 * Pairs a canvas with an index loader that is built over its own new DualIndex from the given
 * opener and parser.
 */
package app.cache;

import drawing.canvas.Canvas;

import sq.IndexParser;
import sq.ResourceOpener;

public final class CacheHolder {

	public final Canvas cache;
	public final IndexLoader<DualIndex> loader;

	public CacheHolder(
		final Canvas cache,
		final ResourceOpener reader,
		final IndexParser parser
	) {
		final IndexLoader<DualIndex> indexLoader = new IndexLoader<>(reader, parser, new DualIndex());
		this.cache = cache;
		this.loader = indexLoader;
	}

}
