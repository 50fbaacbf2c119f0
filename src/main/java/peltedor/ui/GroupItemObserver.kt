/*
 * Keeps a group item view in sync with its item: StoryGroupItemView delegates its item property
 * here, and each assignment repopulates the hosted StoryGroupView.
 */
package peltedor.ui

import com.fentavio.peltedor.config.styling.group.StoryGroupView
import com.fentavio.peltedor.data.PeltedorGroupItem
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class GroupItemObserver constructor(
    private val groupView: StoryGroupItemView,
) : ObservableProperty<PeltedorGroupItem?>(null) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: PeltedorGroupItem?,
        newValue: PeltedorGroupItem?,
    ) {
        val view: StoryGroupView = groupView.storyGroupView ?: return
        // Read back through the delegated property, which already holds newValue when afterChange
        // runs.
        val groupItem = groupView.peltedorGroupItem

        view.populateView(groupItem?.toStoryGroup())
    }
}
