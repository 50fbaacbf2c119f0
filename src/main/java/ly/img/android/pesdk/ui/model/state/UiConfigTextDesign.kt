/*
 * Holds the text design tool's UI settings as delegated setting properties: the quick option
 * buttons, the preset design list and the text colour list, each filled with defaults in its
 * initializer. The default layout id and the default text colour are resolved lazily from the
 * first usable entry of the design and colour lists, then stored, so later calls return the stored
 * value. Instances are restored from a Parcel through CREATOR.
 */
package ly.img.android.pesdk.ui.model.state

import android.os.Parcel
import android.os.Parcelable
import color.ColorData
import items.BaseColorItem
import items.ColorGroupItem
import items.ColorItem
import items.DesignItem
import items.OptionItem
import items.ResourceItem
import items.SimpleOptionItem
import items.SpacerItem
import items.ToggleItem
import items.ToggleOptionItem
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList
import ly.img.android.pesdk.utils.DataSourceArrayList
import resources.Drawables
import resources.Strings
import textdesign.TextDesignBold
import textdesign.TextDesignBox
import textdesign.TextDesignCaption
import textdesign.TextDesignCocktail
import textdesign.TextDesignCurve
import textdesign.TextDesignEvil
import textdesign.TextDesignItalic
import textdesign.TextDesignLandscape
import textdesign.TextDesignNone
import textdesign.TextDesignOutline
import textdesign.TextDesignPortrait
import textdesign.TextDesignQuote
import textdesign.TextDesignScript
import textdesign.TextDesignSigning
import textdesign.TextDesignSocialMedia
import textdesign.TextDesignTypewriter

class UiConfigTextDesign @JvmOverloads constructor(parcel: Parcel? = null) : ImglySettings(parcel) {

    // Buttons
    var quickOptionList by SettingProperty<DataSourceArrayList<OptionItem>>(
            DataSourceArrayList<OptionItem>().apply {

                // Items are added in list order, and the two SpacerItem entries sit between the
                // groups of options.
                add(SimpleOptionItem(5))
                add(SimpleOptionItem(2))
                add(SpacerItem(1))
                add(ToggleOptionItem(0))

                add(ToggleItem(1, Strings.pesdk_text_option_color, Drawables.imgly_icon_option_option))
                add(SpacerItem(1))
                add(ResourceItem(3, Drawables.imgly_icon_option_text_align_left, false))
                add(ResourceItem(4, Drawables.imgly_icon_option_text_align_right, false))
            },
            DataSourceArrayList::class.java,
            RevertStrategy.PRIMITIVE,
            true,
            arrayOf(),
            null,
            null,
            null,
            null
    )

    // presets
    val textDesignList: DataSourceIdItemList<DesignItem> by SettingProperty<DataSourceIdItemList<DesignItem>>(
            DataSourceIdItemList<DesignItem>().apply {

                // Order matters here: getDefaultLayoutId falls back to the first entry, so the
                // portrait design becomes the default unless a layout id is stored. Each
                // DesignItem pairs a layout id with a name and a preview image source.
                add(DesignItem(TextDesignPortrait.LAYOUT_ID, Strings.imgly_text_portrait, ImageSource.create(Drawables.imgly_sticker_text_portrait)))
                add(DesignItem(TextDesignNone.LAYOUT_ID, Strings.imgly_text_none, ImageSource.create(Drawables.imgly_sticker_text_none)))
                add(DesignItem(TextDesignBold.LAYOUT_ID, Strings.imgly_text_bold, ImageSource.create(Drawables.imgly_sticker_text_bold)))
                add(DesignItem(TextDesignScript.LAYOUT_ID, Strings.imgly_text_script, ImageSource.create(Drawables.imgly_sticker_text_script)))
                add(DesignItem(TextDesignQuote.LAYOUT_ID, Strings.imgly_text_quote, ImageSource.create(Drawables.imgly_sticker_text_quote)))
                add(DesignItem(TextDesignSigning.LAYOUT_ID, Strings.imgly_text_signing, ImageSource.create(Drawables.imgly_sticker_text_signing)))
                add(DesignItem(TextDesignBox.LAYOUT_ID, Strings.imgly_text_box, ImageSource.create(Drawables.imgly_sticker_text_box)))
                add(DesignItem(TextDesignOutline.LAYOUT_ID, Strings.imgly_text_outline, ImageSource.create(Drawables.imgly_sticker_text_outline)))
                add(DesignItem(TextDesignLandscape.LAYOUT_ID, Strings.imgly_text_landscape, ImageSource.create(Drawables.imgly_sticker_text_landscape)))
                add(DesignItem(TextDesignCurve.LAYOUT_ID, Strings.imgly_text_curve, ImageSource.create(Drawables.imgly_sticker_text_curve)))
                add(DesignItem(TextDesignItalic.LAYOUT_ID, Strings.imgly_text_italic, ImageSource.create(Drawables.imgly_sticker_text_italic)))
                add(DesignItem(TextDesignTypewriter.LAYOUT_ID, Strings.imgly_text_typewriter, ImageSource.create(Drawables.imgly_sticker_text_typewriter)))
                add(DesignItem(TextDesignCocktail.LAYOUT_ID, Strings.imgly_text_cocktail, ImageSource.create(Drawables.imgly_sticker_text_cocktail)))
                add(DesignItem(TextDesignSocialMedia.LAYOUT_ID, Strings.imgly_text_social_media, ImageSource.create(Drawables.imgly_sticker_text_social_media)))
                add(DesignItem(TextDesignCaption.LAYOUT_ID, Strings.imgly_text_caption, ImageSource.create(Drawables.imgly_sticker_text_caption)))
                add(DesignItem(TextDesignEvil.LAYOUT_ID, Strings.imgly_text_evil, ImageSource.create(Drawables.imgly_sticker_text_evil)))
            },
            DataSourceIdItemList::class.java,
            RevertStrategy.PRIMITIVE,
            true,
            arrayOf(),
            null,
            null,
            null,
            null
    )

    // Colors
    private val colorListValue: DataSourceArrayList<BaseColorItem> by SettingProperty<DataSourceArrayList<BaseColorItem>>(
            DataSourceArrayList<BaseColorItem>().apply {
                // Order matters here: getDefaultTextColor takes the first entry that is not a
                // ColorGroupItem, so this first item supplies the default colour unless one is
                // stored.
                add(ColorItem(Strings.imgly_color_white, ColorData(-1)))
                add(ColorItem(Strings.imgly_color_gray_dark, ColorData(-8553091)))
                add(ColorItem(Strings.imgly_color_black, ColorData(-16777216)))
                add(ColorItem(Strings.imgly_color_purple_dark, ColorData(-10040065)))
                add(ColorItem(Strings.imgly_color_blue_dark, ColorData(-10057985)))
                add(ColorItem(Strings.imgly_color_blue_light, ColorData(-7969025)))
                add(ColorItem(Strings.imgly_color_green_light, ColorData(-4364317)))
                add(ColorItem(Strings.imgly_color_green_dark, ColorData(-39477)))
                add(ColorItem(Strings.imgly_color_brown, ColorData(-1617840)))
                add(ColorItem(Strings.imgly_color_yellow, ColorData(-882603)))
                add(ColorItem(Strings.imgly_color_orange_light, ColorData(-78746)))
                add(ColorItem(Strings.imgly_color_orange_dark, ColorData(-2205)))
                add(ColorItem(Strings.imgly_color_red_light, ColorData(-3408027)))
                add(ColorItem(Strings.imgly_color_red_dark, ColorData(-6492266)))
                add(ColorItem(Strings.imgly_color_red, ColorData(-11206678)))
            },
            DataSourceArrayList::class.java,
            RevertStrategy.PRIMITIVE,
            true,
            arrayOf(),
            null,
            null,
            null,
            null
    )

    /**
     * Stays null until a colour is stored, including the one getDefaultTextColor caches on its
     * first call.
     */
    private var defaultTextColorValue: Int? by SettingProperty<Int?>(
            null,
            Int::class.javaObjectType,
            RevertStrategy.PRIMITIVE,
            true,
            arrayOf(),
            null,
            null,
            null,
            null
    )

    /**
     * Stays null until an id is stored, including the one getDefaultLayoutId caches on its first
     * call.
     */
    private var defaultLayoutIdValue: String? by SettingProperty<String?>(
            null,
            String::class.java,
            RevertStrategy.PRIMITIVE,
            true,
            arrayOf(),
            null,
            null,
            null,
            null
    )

    /**
     * Returns the stored id if there is one. Otherwise it copies the id of the first
     * textDesignList entry into defaultLayoutIdValue and returns it. Example: with the list above
     * and nothing stored, the first call stores and returns TextDesignPortrait.LAYOUT_ID, and
     * later calls keep returning it even if the list is reordered. An empty list with nothing
     * stored throws a RuntimeException.
     */
    fun getDefaultLayoutId(): String {
        return defaultLayoutIdValue ?: run {
            if (textDesignList.size > 0) {
                // apply returns the id while writing it into the cache, so the run block yields
                // the id.
                textDesignList[0]!!.id.apply {
                    defaultLayoutIdValue = this
                }
            } else {
                throw RuntimeException("The UiConfigTextDesign.textDesignList is empty, " +
                        "please provide at minimum one item or set UiConfigTextDesign.setDefaultLayoutId((String id)")
            }
        }
    }

    /**
     * Follows the same lazy-cache pattern as getDefaultLayoutId but skips ColorGroupItem entries.
     * If the list is non-empty but holds only ColorGroupItem entries, find returns null and the !!
     * throws a NullPointerException instead of the RuntimeException below. An empty list throws
     * the RuntimeException.
     */
    fun getDefaultTextColor(): Int {
        return defaultTextColorValue ?: run {
            if (colorListValue.size > 0) {
                // The first entry that is not a color group provides the default color.
                val colorItem = colorListValue.find { it !is ColorGroupItem }
                // apply returns the colour Int after caching it, so that Int is the result of the
                // run block.
                colorItem!!.data.color.apply {
                    defaultTextColorValue = this
                }
            } else {
                throw RuntimeException("The UiConfigTextDesign.textColorList is empty, " +
                        "please provide at minimum one item or set UiConfigTextDesign.setDefaultTextColor(int color)")
            }
        }
    }

    /**
     * Returns the backing list object itself, typed as ArrayList. Edits made through it change the
     * list that getDefaultTextColor reads, but only until a colour has been cached.
     */
    val textColorList: ArrayList<BaseColorItem>
        get() = colorListValue

    /**
     * Always reports no changes, whatever has been set on these properties.
     */
    override fun hasChanges() = false

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UiConfigTextDesign> = object : Parcelable.Creator<UiConfigTextDesign> {
            // Rebuilds the settings through the parcel constructor, which hands the parcel to
            // ImglySettings.
            override fun createFromParcel(source: Parcel) = UiConfigTextDesign(source)
            override fun newArray(size: Int) = arrayOfNulls<UiConfigTextDesign>(size)
        }
    }
}
