/*
 * Registers itself with the given DownloadManager when built and drives one SingleTickTimer field
 * from download state changes. A download entering state 2 (downloading) replaces the stored timer
 * with a newly started one, and the states named below cancel whichever timer is stored, if any.
 */
package app.downloads;

import android.os.CountDownTimer;

import androidx.media3.datasource.a_2;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;

import com.google.common.collect.ImmutableList;

public final class DownloadStateListener implements DownloadManager.Listener
{
	public final a_2.a_3 dataSourceFactory;
	public SingleTickTimer timer;

	static
	{
		ImmutableList.of( 2, 1 );
	}

	public DownloadStateListener( DefaultRenderersFactory renderersFactory, a_2.a_3 dataSourceFactory, DownloadManager downloadManager )
	{
		this.dataSourceFactory = dataSourceFactory;
		downloadManager.addListener( this );
	}

	@Override
	public final void onDownloadChanged( DownloadManager downloadManager, Download download, Exception finalException )
	{
		int state = download.state;
		// Queued (0), stopped (1), completed (3), failed (4), removing (5) and restarting (7) reach
		// the cancel below. Any other unlisted state returns without touching the timer.
		if ( state != 0 && state != 1 )
		{
			if ( state != 2 )
			{
				if ( state == 3 )
				{
					String id = download.request.id;
				}
				else if ( state != 4 && state != 5 && state != 7 )
				{
					return;
				}
			}
			else
			{
				// Stored in the field before start(), so a later state change for any download can
				// cancel this timer.
				this.timer = new SingleTickTimer( Long.MAX_VALUE, 500L );
				timer.start();
				return;
			}
		}

		// Read once into a local, so the null check and cancel() act on the same timer.
		CountDownTimer timer = this.timer;
		if ( timer != null )
		{
			timer.cancel();
		}
	}
}
