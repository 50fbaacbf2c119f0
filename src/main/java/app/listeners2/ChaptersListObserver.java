/*
 * Replaces the chapter list held by ChaptersView's adapter L with each observed list, then
 * notifies the adapter that its data changed.
 */
package app.listeners2;

import livedata.Observer;

import com.jwplayer.ui.views.ChaptersView;

import app.ui.adapters.ChapterListAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ChaptersListObserver implements Observer {
    public final ChaptersView view;

    public ChaptersListObserver(ChaptersView chaptersView) {
        this.view = chaptersView;
    }

    @Override // livedata.Observer
    public final void onChanged(Object obj) {
        List list = (List) obj;
        ChapterListAdapter chapterListAdapter = this.view.L;
        // A null value becomes an empty ArrayList, so the adapter never holds a null list.
        if (list == null) {
            chapterListAdapter.getClass();
            list = new ArrayList();
        }
        // The adapter keeps the observed list object itself rather than a copy.
        chapterListAdapter.chapters = list;
        chapterListAdapter.notifyDataSetChanged();
    }
}
