/*
 * Holds two indexes over the same record type, one keyed by id and one keyed by name.
 */
package app.cache;

public final class DualIndex implements Indexable {

	public final Index<Integer> intIndex;
	public final Index<String> stringIndex;

	public DualIndex() {
		this.intIndex = new Index<>(new IdKeyReader());
		this.stringIndex = new Index<>(new NameKeyReader());
	}

}
