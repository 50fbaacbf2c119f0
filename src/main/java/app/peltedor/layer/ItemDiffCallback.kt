package app.peltedor.layer

import androidx.recyclerview.widget.DiffUtil
import com.fentavio.peltedor.data.ProductRequestData
import com.fentavio.peltedor.verticalfeed.layer.ReelsLayerContainerRecyclerView

// DiffUtil callback for the reel-layer RecyclerView adapter.
// Compares old vs new item lists by string ID to compute the minimal diff.
class ItemDiffCallback(
    private val oldList: List<ProductRequestData?>,
    private val newList: List<ProductRequestData?>,
    adapter: ReelsLayerContainerRecyclerView.PeltedorGroupAdapter,
) : DiffUtil.Callback() {

    /**
     * Contents are compared by id only, so an item whose other fields change but keeps its id is
     * not rebound.
     */
    override fun areContentsTheSame(oldPos: Int, newPos: Int): Boolean =
        oldList[oldPos]?.id == newList[newPos]?.id

    /**
     * Two null entries count as the same item, because null == null.
     */
    override fun areItemsTheSame(oldPos: Int, newPos: Int): Boolean =
        oldList[oldPos]?.id == newList[newPos]?.id

    override fun getNewListSize(): Int = newList.size

    override fun getOldListSize(): Int = oldList.size
}
