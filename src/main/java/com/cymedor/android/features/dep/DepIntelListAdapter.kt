/*
 * Shows DEP intel articles as cards with a feature image, a title and a read-state icon. Each bind
 * resets the image, the title style and the icon, so recycled rows do not keep stale content. Taps
 * go to an ArticleClickListener built from the activity, the position and the article.
 * filterSetForCategories narrows the adapter's current items in place through the base class's
 * setItems.
 */
package com.cymedor.android.features.dep

import app.injection.RecyclerAdapterBase
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.cymedor.android.R
import com.cymedor.android.data.model.dep.intel.DepIntelArticle
import com.cymedor.android.data.model.dep.intel.DepIntelCategory
import app.dep.intel.ArticleClickListener
import media.ImageRequests

class DepIntelListAdapter(
	private val activity: DepIntelListActivity
): RecyclerAdapterBase<DepIntelArticle>() {

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

		val article = items[position]
		val articleViewHolder = holder as ArticleViewHolder
		val titleView = articleViewHolder.titleView
		// The old image is cleared first so a recycled card stays blank while its image loads, or
		// when the article has no image URL.
		articleViewHolder.featureImageView.setImageDrawable(null)
		article.featuredImageUrl?.let {
			// loadResizedImage may return null, and then nothing is loaded and the view stays
			// blank.
			ImageRequests.loadResizedImage(14, it)?.into(articleViewHolder.featureImageView)
		}

		// Unread articles get a bold title and the unread marker instead of the chevron
		val (statusIndicatorResId, textStyle) = if (article.isRead) R.drawable.ic_action_chevron_right to Typeface.NORMAL else R.drawable.ic_unread_indicator to Typeface.BOLD

		titleView.text = article.getTitle()
		// The new typeface is derived from the current one, so the font family is kept and only
		// the style changes between bold and normal.
		titleView.setTypeface(Typeface.create(titleView.typeface, textStyle))
		articleViewHolder.statusIndicatorView.setImageDrawable(articleViewHolder.statusIndicatorView.context.getDrawable(statusIndicatorResId))
		articleViewHolder.cardView.setOnClickListener(ArticleClickListener(activity, position, article))
	}

	/**
	 * Keeps the articles tagged with one of the category names; with no names every article stays.
	 */
	fun filterSetForCategories(categoryNames: List<String>) {
		if (categoryNames.isEmpty()) return
		// Each name is wrapped in a DepIntelCategory so that isWithinCategories can compare
		// against it.
		val categories = categoryNames.map { DepIntelCategory(it) }
		// This filters the current items, not an earlier full set, so calls narrow the list
		// cumulatively. For example, with A tagged x and B tagged y, filtering by [x] leaves A,
		// and filtering by [y] afterwards leaves nothing.
		setItems(items.filter { it.isWithinCategories(categories) })
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

		val inflater = LayoutInflater.from(parent.context)
		return ArticleViewHolder(inflater, parent)
	}

	class ArticleViewHolder(
		inflater: LayoutInflater,
		parent: ViewGroup
	): RecyclerView.ViewHolder(inflater.inflate(R.layout.row_item_dep_intel_article, parent, false)) {

		val cardView: MaterialCardView = itemView.findViewById(R.id.cv_dep_intel_article)
		val featureImageView: ImageView = itemView.findViewById(R.id.iv_feature_image)
		val titleView: TextView = itemView.findViewById(R.id.tv_dep_intel_article_title)
		val statusIndicatorView: ImageView = itemView.findViewById(R.id.iv_status_indicator)
	}

	/**
	 * This adapter passes the activity itself to ArticleClickListener rather than an instance of
	 * this interface.
	 */
	interface OnArticleClickListener {
		fun onArticleClick(position: Int, article: DepIntelArticle)
	}
}
