/*
 * Contract exposing entries, a loading flag and an error string, each as an n_2, plus a
 * no-argument refresh().
 */
package app.state2;

import androidx.lifecycle.n_2;

import java.util.List;

import timing.TimestampedKey;

public interface StateSource
{
	n_2<List<TimestampedKey>> observeEntries();

	n_2<Boolean> observeLoading();

	n_2<String> observeError();

	void refresh();
}
