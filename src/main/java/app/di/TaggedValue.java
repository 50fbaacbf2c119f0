/*
 * Pairs an arbitrary value with an int kind that decides how toString renders it.
 */
package app.di;

public final class TaggedValue
{
	public final int kind;
	public final Object value;

	public TaggedValue( Object value, int kind )
	{
		this.kind = kind;
		this.value = value;
	}

	@Override
	public String toString()
	{
		switch ( kind )
		{
		case 1:
			// Kind 1 returns the value cast to String, so a non-String value throws
			// ClassCastException here.
			return ( String ) value;
		default:
			return super.toString();
		}
	}
}
