/*
 * Runnable that calls a() on each listener in the dispatcher's d collection, passing every
 * listener the dispatcher's c field.
 */
package app.tasks;

import com.jwplayer.playback.providers.a_2;
import com.jwplayer.playback.providers.b_2;

public final class TaskRunner implements Runnable
{
	public final b_2 dispatcher;

	public TaskRunner( b_2 dispatcher )
	{
		this.dispatcher = dispatcher;
	}

	@Override
	public final void run()
	{
		b_2 dispatcher = this.dispatcher;

		for ( a_2.a_3 listener : dispatcher.d )
		{
			listener.a( dispatcher.c );
		}
	}
}
