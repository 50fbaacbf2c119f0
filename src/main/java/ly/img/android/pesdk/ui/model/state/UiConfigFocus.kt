package ly.img.android.pesdk.ui.model.state

import android.os.Parcel
import android.os.Parcelable
import items.FocusOptionItem
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings
import ly.img.android.pesdk.utils.DataSourceArrayList

/**
 * Configurations for the focus tool.
 *
 * @property optionList  The [DataSourceArrayList] list has got a set of [FocusOptionItem] items.
 */
class UiConfigFocus(parcel: Parcel? = null) : ImglySettings(parcel) {
    /**
     * Default list of five focus options with ids 0 to 4. It is a var, so the whole list can be
     * replaced.
     */
    var optionList: DataSourceArrayList<FocusOptionItem> by ImglySettings.ValueImp(
        DataSourceArrayList<FocusOptionItem>().apply {
            add(FocusOptionItem(0))
            add(FocusOptionItem(1))
            add(FocusOptionItem(2))
            add(FocusOptionItem(3))
            add(FocusOptionItem(4))
        },
        DataSourceArrayList::class.java, RevertStrategy.PRIMITIVE, true, arrayOf<String>(), null, null, null, null
    )

    /**
     * The companion object for parcel creation.
     */
    companion object {
        /**
         * Creates a [UiConfigFocus] from a [Parcel]
         * @suppress
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<UiConfigFocus> {
            /**
             * @suppress
             */
            override fun createFromParcel(source: Parcel) = UiConfigFocus(source)

            /**
             * @suppress
             */
            override fun newArray(size: Int): Array<UiConfigFocus?> = arrayOfNulls(size)
        }
    }
}
