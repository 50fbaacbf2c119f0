/*
 * Holds the brush tool settings as properties delegated to ImglySettings.ValueImp, each with a
 * built-in default, and can be restored from a Parcel through CREATOR. The color list feeds both
 * colorItems and the default brush color. resolveDefaultBrushColor fills defaultBrushColor on
 * first use from the first plain color in the list, so later calls return the stored value without
 * searching.
 */
package ly.img.android.pesdk.ui.model.state

import android.os.Parcel
import android.os.Parcelable
import colors.ColorValue
import items.BrushOptionItem
import items.BrushOptionValueItem
import items.ColorItem
import items.ColorPaletteItem
import items.FixedSpaceItem
import items.FlexibleSpaceItem
import items.IconItem
import items.IconOptionItem
import items.OptionItem
import items.ToggleItem
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings
import ly.img.android.pesdk.utils.DataSourceArrayList
import res.R

/**
 * Configurations for the brush tool: its colors, the default brush color, the size and hardness ranges and its option lists.
 */
class UiConfigBrush(parcel: Parcel? = null) : ImglySettings(parcel) {
    /**
     * The palette entry comes first, so code that picks a concrete color has to skip
     * ColorPaletteItem entries.
     */
    private var colorList: DataSourceArrayList<ColorItem> by ImglySettings.ValueImp(
        DataSourceArrayList<ColorItem>().apply {
            add(ColorPaletteItem(R.string.color_palette))
            add(ColorItem(R.string.color_white, ColorValue(0xffffffff.toInt())))
            add(ColorItem(R.string.color_gray, ColorValue(0xff7d7d7d.toInt())))
            add(ColorItem(R.string.color_black, ColorValue(0xff000000.toInt())))
            add(ColorItem(R.string.color_light_blue, ColorValue(0xff66ccff.toInt())))
            add(ColorItem(R.string.color_blue, ColorValue(0xff6686ff.toInt())))
            add(ColorItem(R.string.color_violet, ColorValue(0xff8666ff.toInt())))
            add(ColorItem(R.string.color_orchid, ColorValue(0xffbd67e3.toInt())))
            add(ColorItem(R.string.color_pink, ColorValue(0xffff65cb.toInt())))
            add(ColorItem(R.string.color_red, ColorValue(0xffe75050.toInt())))
            add(ColorItem(R.string.color_orange, ColorValue(0xfff28855.toInt())))
            add(ColorItem(R.string.color_gold, ColorValue(0xfffecc66.toInt())))
            add(ColorItem(R.string.color_yellow, ColorValue(0xfffff763.toInt())))
            add(ColorItem(R.string.color_lime, ColorValue(0xffcbff65.toInt())))
            add(ColorItem(R.string.color_green, ColorValue(0xff9cef96.toInt())))
            add(ColorItem(R.string.color_turquoise, ColorValue(0xff54ffea.toInt())))
        },
        DataSourceArrayList::class.java, RevertStrategy.PRIMITIVE, true, arrayOf<String>(), null, null, null, null
    )

    /**
     * Null means no default has been chosen yet; resolveDefaultBrushColor fills it in.
     */
    private var defaultBrushColor: Int? by ImglySettings.ValueImp(
        null, Int::class.javaObjectType, RevertStrategy.PRIMITIVE, true, arrayOf<String>(), null, null, null, null
    )

    /**
     * Together with minimumHardness, this sets the hardness range, 0.01 to 1 by default.
     */
    var maximumHardness: Float by ImglySettings.ValueImp(
        1f, Float::class.javaObjectType, RevertStrategy.PRIMITIVE, true, arrayOf<String>(), null, null, null, null
    )

    var minimumHardness: Float by ImglySettings.ValueImp(
        0.01f, Float::class.javaObjectType, RevertStrategy.PRIMITIVE, true, arrayOf<String>(), null, null, null, null
    )

    /**
     * Together with minimumSize, this sets the size range, 0 to 0.125 by default.
     */
    var maximumSize: Float by ImglySettings.ValueImp(
        0.125f, Float::class.javaObjectType, RevertStrategy.PRIMITIVE, true, arrayOf<String>(), null, null, null, null
    )

    var minimumSize: Float by ImglySettings.ValueImp(
        0f, Float::class.javaObjectType, RevertStrategy.PRIMITIVE, true, arrayOf<String>(), null, null, null, null
    )

    /**
     * The delete option and the fixed space sit at the start, the to-front toggle sits between two
     * flexible spaces, and the two icon items come last.
     */
    val quickOptionList: DataSourceArrayList<OptionItem> by ImglySettings.ValueImp(
        DataSourceArrayList<OptionItem>().apply {
            add(IconOptionItem(7, R.string.delete, ImageSource.create(R.drawable.icon_delete)))
            add(FixedSpaceItem(48))
            add(FlexibleSpaceItem(1))
            add(ToggleItem(6, R.string.to_front, ImageSource.create(R.drawable.icon_to_front)))
            add(FlexibleSpaceItem(1))
            add(IconItem(3, R.drawable.icon_quick_option_3, false))
            add(IconItem(2, R.drawable.icon_quick_option_2, false))
        },
        DataSourceArrayList::class.java, RevertStrategy.PRIMITIVE, true, arrayOf<String>(), null, null, null, null
    )

    /**
     * A value item comes first, followed by the two option entries.
     */
    val optionList: DataSourceArrayList<BrushOptionItem> by ImglySettings.ValueImp(
        DataSourceArrayList<BrushOptionItem>().apply {
            add(BrushOptionValueItem(4, 0))
            add(BrushOptionItem(1, R.string.brush_option_1, ImageSource.create(R.drawable.icon_brush_option_1)))
            add(BrushOptionItem(5, R.string.brush_option_5, ImageSource.create(R.drawable.icon_brush_option_5)))
        },
        DataSourceArrayList::class.java, RevertStrategy.PRIMITIVE, true, arrayOf<String>(), null, null, null, null
    )

    /**
     * Exposes the private colorList through the wider ArrayList type.
     */
    val colorItems: ArrayList<ColorItem>
        get() = colorList

    /**
     * Returns the default brush color. If none is set, the color of the first item in the color list that is not a [ColorPaletteItem]
     * is stored as default and returned, or -1 if no such color exists.
     */
    fun resolveDefaultBrushColor(): Int {
        // A stored default wins and the list is not consulted.
        if (defaultBrushColor != null) return defaultBrushColor!!
        // An empty color list is treated as a configuration error and throws.
        if (colorList.size <= 0) {
            throw RuntimeException("The UiConfigBrush.colorList is empty, please provide at minimum one item or set UiConfigBrush.setDefaultBrushColor(String id)")
        }

        // For a list of [palette, white, gray] the palette item is skipped and white's argb is
        // returned. If the list holds only palette items, -1 is returned and nothing is stored.
        val defaultColor = this.colorList.firstOrNull { it !is ColorPaletteItem }?.color?.argb ?: return -1
        // Storing the result makes every later call return it from the first check.
        defaultBrushColor = defaultColor
        return defaultColor
    }

    /**
     * The companion object for parcel creation.
     */
    companion object {
        /**
         * Creates a [UiConfigBrush] from a [Parcel]
         * @suppress
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<UiConfigBrush> {
            /**
             * @suppress
             */
            override fun createFromParcel(source: Parcel) = UiConfigBrush(source)

            /**
             * @suppress
             */
            override fun newArray(size: Int): Array<UiConfigBrush?> = arrayOfNulls(size)
        }
    }
}
