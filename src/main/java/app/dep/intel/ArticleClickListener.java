/*
 * Handles clicks on one article row. It keeps the row index and article given at construction and
 * passes both to the list activity's onArticleClick on every click.
 */
package app.dep.intel;

import android.view.View;

import com.cymedor.android.data.model.dep.intel.DepIntelArticle;
import com.cymedor.android.features.dep.DepIntelListActivity;
import com.cymedor.android.features.dep.DepIntelListAdapter;

public final class ArticleClickListener implements View.OnClickListener {
    public final DepIntelListAdapter.OnArticleClickListener listener;
    public final int position;
    public final DepIntelArticle article;

    /**
     * Storing the activity in an OnArticleClickListener field compiles only because
     * DepIntelListActivity implements that interface.
     */
    public ArticleClickListener(DepIntelListActivity depIntelListActivity, int index, DepIntelArticle depIntelArticle) {
        this.listener = depIntelListActivity;
        this.position = index;
        this.article = depIntelArticle;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onArticleClick(this.position, this.article);
    }
}
