package app.ui.playback;

import android.view.View;

import com.jwplayer.ui.views.LogoView;

import livedata.Observer;

/**
 * Observes isControlsHidden state
 */
public final class LogoVisibilityObserver implements Observer
{
	/**
	 * The observed instance
	 */
	public final Object target;
	/**
	 * 0 for a playback view model with Boolean values, any other value for a logo view.
	 */
	public final int type;

	public LogoVisibilityObserver(Object obj, int i) {
		this.type = i;
		this.target = obj;
	}

	@Override
	public void onChanged(Object o)
	{
		switch (type){
			case 0:
				PlaybackViewModel model = (PlaybackViewModel) target;
				Boolean state = (Boolean) o;
				model.isControlsHidden.k(state);
				break;
			default:
				LogoView logoView = (LogoView) target;
				Boolean isVisible = (Boolean) o;
				Boolean controlsVisible = logoView.I.controlsVisible.d();
				boolean visible = controlsVisible != null ? controlsVisible : false;
				// Unknown isVisible counts as visible. The logo shows only if controls are also
				// visible, and unknown control visibility counts as hidden.
				if (isVisible != null ? isVisible : true)
				{
					logoView.setVisibility(visible ? View.VISIBLE : View.GONE);
				}
				else
				{
					logoView.setVisibility(View.GONE);
				}
				break;
		}
	}
}
