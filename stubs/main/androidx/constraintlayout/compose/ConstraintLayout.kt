// Stand-in for constraintlayout-compose (served only from Google's repository, not here): the
// ConstraintLayout composable with createRefs, constrainAs, start/end/top/bottom links with margins
// and Dimension.fillToConstraints. It hands the constraints to constraintlayout-core's solver (the
// served engine under the real library) and places each child where the solver puts it.
package androidx.constraintlayout.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.core.widgets.ConstraintAnchor
import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer

class ConstrainedLayoutReference(val id: Any) {
    val start = ConstraintLayoutBaseScope.VerticalAnchor(this, ConstraintAnchor.Type.LEFT)
    val end = ConstraintLayoutBaseScope.VerticalAnchor(this, ConstraintAnchor.Type.RIGHT)
    val top = ConstraintLayoutBaseScope.HorizontalAnchor(this, ConstraintAnchor.Type.TOP)
    val bottom = ConstraintLayoutBaseScope.HorizontalAnchor(this, ConstraintAnchor.Type.BOTTOM)
}

/**
 * Only fillToConstraints and wrapContent exist in this stub, while the real Dimension also offers
 * fixed values, percentages and preferred sizes.
 */
class Dimension private constructor(val fillsConstraints: Boolean) {
    companion object {
        val fillToConstraints = Dimension(true)
        val wrapContent = Dimension(false)
    }
}

open class ConstraintLayoutBaseScope {
    class VerticalAnchor(val reference: ConstrainedLayoutReference, val type: ConstraintAnchor.Type)
    class HorizontalAnchor(val reference: ConstrainedLayoutReference, val type: ConstraintAnchor.Type)
}

/** One link of a child's side to another child's (or the parent's) side. */
class Link(val side: ConstraintAnchor.Type, val target: ConstrainedLayoutReference, val targetSide: ConstraintAnchor.Type, val margin: Dp)

/**
 * Neither linkTo in this stub takes a goneMargin, unlike the real anchorables, which also accept a
 * margin used when the target is gone.
 */
class VerticalAnchorable(private val scope: ConstrainScope, private val side: ConstraintAnchor.Type) {
    fun linkTo(anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Dp = 0.dp) {
        scope.links += Link(side, anchor.reference, anchor.type, margin)
    }
}

class HorizontalAnchorable(private val scope: ConstrainScope, private val side: ConstraintAnchor.Type) {
    fun linkTo(anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Dp = 0.dp) {
        scope.links += Link(side, anchor.reference, anchor.type, margin)
    }
}

/**
 * Only width can be set here, while the real ConstrainScope also has height and more anchors such
 * as baseline. In this stub, every child keeps its own measured height.
 */
class ConstrainScope(val parent: ConstrainedLayoutReference) {
    val links = mutableListOf<Link>()
    val start = VerticalAnchorable(this, ConstraintAnchor.Type.LEFT)
    val end = VerticalAnchorable(this, ConstraintAnchor.Type.RIGHT)
    val top = HorizontalAnchorable(this, ConstraintAnchor.Type.TOP)
    val bottom = HorizontalAnchorable(this, ConstraintAnchor.Type.BOTTOM)
    var width: Dimension = Dimension.wrapContent
}

class ConstrainedLayoutReferences(private val next: () -> ConstrainedLayoutReference) {
    operator fun component1() = next()
    operator fun component2() = next()
    operator fun component3() = next()
    operator fun component4() = next()
    operator fun component5() = next()
    operator fun component6() = next()
    operator fun component7() = next()
    operator fun component8() = next()
    operator fun component9() = next()
    operator fun component10() = next()
}

class ConstraintLayoutScope : ConstraintLayoutBaseScope() {
    internal val parent = ConstrainedLayoutReference("parent")
    private var count = 0

    internal fun reset() {
        count = 0
    }

    fun createRefs(): ConstrainedLayoutReferences = ConstrainedLayoutReferences { ConstrainedLayoutReference(count++) }

    fun Modifier.constrainAs(ref: ConstrainedLayoutReference, constrainBlock: ConstrainScope.() -> Unit): Modifier =
        layoutId(ConstrainedChild(ref, ConstrainScope(parent).apply(constrainBlock)))
}

class ConstrainedChild(val reference: ConstrainedLayoutReference, val scope: ConstrainScope)

@Composable
fun ConstraintLayout(modifier: Modifier = Modifier, content: @Composable ConstraintLayoutScope.() -> Unit) {
    val scope = remember { ConstraintLayoutScope() }
    Layout(content = { scope.reset(); scope.content() }, modifier = modifier) { measurables, constraints ->
        val children = measurables.map { it to (it.layoutId as? ConstrainedChild) }
        val root = ConstraintWidgetContainer(0, 0, constraints.maxWidth, constraints.maxHeight)
        root.horizontalDimensionBehaviour = if (constraints.hasFixedWidth) {
            ConstraintWidget.DimensionBehaviour.FIXED
        } else {
            ConstraintWidget.DimensionBehaviour.WRAP_CONTENT
        }
        root.verticalDimensionBehaviour = if (constraints.hasFixedHeight) {
            ConstraintWidget.DimensionBehaviour.FIXED
        } else {
            ConstraintWidget.DimensionBehaviour.WRAP_CONTENT
        }
        // Children are measured at their own size, except that a filling width is left to the
        // solver (with the child's intrinsic height) and measured once the width is known.
        val loose = Constraints(maxWidth = constraints.maxWidth, maxHeight = if (constraints.hasBoundedHeight) constraints.maxHeight else Constraints.Infinity)
        val fills = children.map { (_, child) -> child?.scope?.width?.fillsConstraints == true }
        val measured = children.mapIndexed { index, (measurable, _) -> if (fills[index]) null else measurable.measure(loose) }
        val widgets = HashMap<ConstrainedLayoutReference, ConstraintWidget>()
        widgets[scope.parent] = root
        children.forEachIndexed { index, (_, child) ->
            val placeable = measured[index]
            val widget = ConstraintWidget(placeable?.width ?: 0, placeable?.height ?: children[index].first.minIntrinsicHeight(0))
            if (fills[index]) {
                widget.horizontalDimensionBehaviour = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
            }
            root.add(widget)
            child?.let { widgets[it.reference] = widget }
        }
        children.forEachIndexed { index, (_, child) ->
            val widget = root.children[index]
            child?.scope?.links?.forEach { link ->
                val target = widgets[link.target] ?: return@forEach
                widget.connect(widget.getAnchor(link.side), target.getAnchor(link.targetSide), link.margin.roundToPx())
            }
        }
        root.layout()
        val placeables = children.mapIndexed { index, (measurable, _) ->
            measured[index] ?: measurable.measure(Constraints.fixedWidth(root.children[index].width.coerceAtLeast(0)).copy(maxHeight = loose.maxHeight))
        }
        layout(root.width, root.height) {
            placeables.forEachIndexed { index, placeable ->
                val widget = root.children[index]
                placeable.place(widget.x, widget.y)
            }
        }
    }
}
