/*
 * CountDownTimer that cancels itself from its onTick callback and does nothing in onFinish.
 */
package app.downloads;

import android.os.CountDownTimer;

public final class SingleTickTimer extends CountDownTimer
{
	@Override
	public final void onFinish()
	{
	}

	@Override
	public final void onTick( long millisUntilFinished )
	{
		super.cancel();
	}

	public SingleTickTimer( long millisInFuture, long countDownInterval )
	{
		super( millisInFuture, countDownInterval );
	}
}
