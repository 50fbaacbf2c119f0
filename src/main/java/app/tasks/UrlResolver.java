/*
 * Makes protocol-relative URLs absolute, using the scheme of the last http or https input it saw,
 * or https: before any such input.
 */
package app.tasks;

public final class UrlResolver
{
	public String defaultScheme = "https:";

	public final String resolveUrl( String raw )
	{
		String s = raw;
		if ( raw == null )
		{
			s = null;
		}
		else
		{
			if ( raw.startsWith( "//" ) )
			{
				s = defaultScheme.concat( raw );
			}
			else if ( raw.startsWith( "http://" ) || raw.startsWith( "https://" ) )
			{
				// indexOf finds the colon before the slashes, so an http input stores http:
				// (substring end 5) and later inputs starting with // get that prefix. Absolute
				// inputs themselves are returned unchanged, and null and other inputs pass through
				// as they are.
				defaultScheme = raw.substring( 0, raw.indexOf( "://" ) + 1 );
			}
		}

		return s;
	}
}
