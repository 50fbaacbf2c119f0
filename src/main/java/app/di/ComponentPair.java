/*
 * Immutable pair of an AppComponent and a RetainedComponent, as returned by
 * RetainedComponent.createBuilder.
 */
package app.di;

public final class ComponentPair
{
	public final AppComponent appComponent;
	public final RetainedComponent retainedComponent;

	public ComponentPair( AppComponent appComponent, RetainedComponent retainedComponent )
	{
		this.appComponent = appComponent;
		this.retainedComponent = retainedComponent;
	}
}
