/*
 * Holds the AppComponent and the ActivityComponent that ActivityComponent.createSubcomponentHolder
 * passes in.
 */
package app.di;

public final class SubcomponentHolder
{
	public final AppComponent appComponent;
	public final ActivityComponent activityComponent;

	public SubcomponentHolder( AppComponent appComponent, RetainedComponent retainedComponent, ActivityComponent activityComponent )
	{
		this.appComponent = appComponent;
		this.activityComponent = activityComponent;
	}
}
