/*
 * Shows each category as a selectable chip in a RecyclerView, taking the chip's text from the
 * category name and its selected look from the category's flag. Taps are handed to a
 * CategoryChipClickListener built from the holder, the category, the injected listener and the
 * bind position. The category list is replaced as a whole through setCategories.
 */
package com.cymedor.android.features.dep

import app.injection.RecyclerAdapterBase
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymedor.android.R
import com.cymedor.android.data.model.dep.intel.DepIntelCategory
import com.cymedor.android.views.SelectableChipView
import app.dep.intel.CategoryChipClickListener

class DepCategoryAdapter(
	private val listener: OnCategoryClickListener
): RecyclerAdapterBase<DepIntelCategory>() {

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

		val category = items[position]
		// The cast holds because onCreateViewHolder only ever creates CategoryViewHolder.
		val categoryViewHolder = holder as CategoryViewHolder

		val chipView = categoryViewHolder.chipView
		// A new click listener is built on each bind because holders are recycled, so it captures
		// this bind's position and category.
		chipView.setOnClickListener(
			CategoryChipClickListener(categoryViewHolder, category, listener, position)
		)

		chipView.text = category.name
		// The mode is set on every bind so that a recycled chip does not keep a previous row's
		// selection.
		val mode = if (category.isSelected) SelectableChipView.Mode.SELECTED else SelectableChipView.Mode.UNSELECTED
		chipView.setMode(mode)
	}

	fun setCategories(categories: List<DepIntelCategory>) = setItems(categories)

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

		val inflater = LayoutInflater.from(parent.context)
		return CategoryViewHolder(inflater, parent)
	}

	class CategoryViewHolder(
		inflater: LayoutInflater,
		parent: ViewGroup
	): RecyclerView.ViewHolder(inflater.inflate(R.layout.row_item_dep_category, parent, false)) {

		val chipView: SelectableChipView = itemView.findViewById(R.id.chip_view)
	}

	interface OnCategoryClickListener {
		fun onCategoryClick(position: Int, category: DepIntelCategory)
	}
}
