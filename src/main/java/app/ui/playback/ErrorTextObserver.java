package app.ui.playback;

import com.jwplayer.ui.views.ErrorView;

import livedata.Observer;

/**
 * Forwards observed values to a playback view model or an error view
 */
public final class ErrorTextObserver implements Observer
{
	/**
	 * The instance the observed value is applied to
	 */
	public final Object target;
	public final int type;

	/**
	 * Applies observed values to the target
	 *
	 * @param target The playback view model or the error view
	 * @param type   0 for a playback view model, any other value for an error view
	 */
	public ErrorTextObserver(Object target, final int type)
	{
		this.type = type;
		this.target = target;
	}

	/**
	 * Type 0 needs a PlaybackViewModel target with Boolean values. Any other type needs an
	 * ErrorView with String values, or the casts throw.
	 */
	@Override
	public void onChanged(Object o)
	{
		switch (type)
		{
			case 0:
				PlaybackViewModel model = (PlaybackViewModel) target;
				Boolean state = (Boolean) o;
				model.isControlsHidden.k(state);
				break;

			default:
				ErrorView errorView = (ErrorView) target;
				String error = (String) o;
				errorView.H.setText(error);
				break;
		}
	}
}
