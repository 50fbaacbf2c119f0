/*
 * Holds the sticker tool's UI settings: the sticker categories, the option and quick option lists
 * and the color choices, each a list backed by SettingProperty. Categories are replaced as a whole
 * through setStickerLists or looked up by id through findStickerList. addPersonalSticker builds on
 * that lookup to create the personal category on first use and then append stickers to it. The
 * parcel given to the constructor goes to ImglySettings.
 */
package ly.img.android.pesdk.ui.model.state

import android.os.Parcel
import android.os.Parcelable
import color.ColorValue
import item.ClearColorItem
import item.ColorOptionItem
import item.CheckItem
import item.IconOptionItem
import item.ListItem
import item.OptionItem
import item.SliderItem
import item.SpacerItem
import item.StickerCategoryItem
import item.StickerItem
import item.TextOptionItem
import item.ToggleItem
import sticker.R
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList
import ly.img.android.pesdk.utils.DataSourceArrayList

class UiConfigSticker(parcel: Parcel? = null) : ImglySettings(parcel) {

  /**
   * Private so that only stickerLists exposes it; the list object stays fixed while its content
   * changes.
   */
  private val stickerListsValue: DataSourceIdItemList<ListItem> by SettingProperty(
      DataSourceIdItemList<ListItem>(),
      DataSourceIdItemList::class.java,
      RevertStrategy.PRIMITIVE,
      true,
      arrayOf<String>(),
      null,
      null,
      null,
      null
  )

  val optionList: DataSourceArrayList<OptionItem> by SettingProperty(
      DataSourceArrayList<OptionItem>().apply {
        add(TextOptionItem(14))
        add(TextOptionItem(13))
        add(SliderItem(2, 0))
        add(SliderItem(1, 0))
        add(TextOptionItem(12))
        add(TextOptionItem(10))
        add(TextOptionItem(11))
      },
      DataSourceArrayList::class.java,
      RevertStrategy.PRIMITIVE,
      true,
      arrayOf<String>(),
      null,
      null,
      null,
      null
  )

  /**
   * The two SpacerItem entries split the quick options into three runs: add and delete, then flip
   * and the to-front toggle, then undo and redo. Both check items start out false.
   */
  val quickOptionList: DataSourceArrayList<OptionItem> by SettingProperty(
      DataSourceArrayList<OptionItem>().apply {
        add(IconOptionItem(
            0,
            R.id.sticker_add,
            ImageSource.create(R.drawable.icon_add)
        ))

        add(IconOptionItem(
            7,
            R.id.sticker_delete,
            ImageSource.create(R.drawable.icon_delete)
        ))

        add(SpacerItem(1))

        add(IconOptionItem(
            3,
            R.id.sticker_flip_horizontal,
            ImageSource.create(R.drawable.icon_horizontal_flip)
        ))

        add(ToggleItem(
            6,
            R.id.sticker_to_front,
            ImageSource.create(R.drawable.icon_to_front)
        ))

        add(SpacerItem(1))

        add(CheckItem(
            9,
            R.drawable.icon_undo,
            false
        ))
        add(CheckItem(
            8,
            R.drawable.icon_redo,
            false
        ))
      },
      DataSourceArrayList::class.java,
      RevertStrategy.PRIMITIVE,
      true,
      arrayOf<String>(),
      null,
      null,
      null,
      null
  )

  /**
   * ClearColorItem comes first, ahead of the plain color entries. Hex literals above 0x7fffffff
   * are Long in Kotlin, hence toInt(), which keeps the same 32 bits as a negative Int; 0x00000000
   * fits an Int and needs no conversion.
   */
  val stickerColorList: DataSourceArrayList<ColorOptionItem> by SettingProperty(DataSourceArrayList<ColorOptionItem>().apply {
    add(ClearColorItem(R.id.color_none))

    add(ColorOptionItem(R.id.color_transparent, ColorValue(0x00000000)))
    add(ColorOptionItem(R.id.color_white, ColorValue(0xffffffff.toInt())))
    add(ColorOptionItem(R.id.color_gray, ColorValue(0xff7d7d7d.toInt())))
    add(ColorOptionItem(R.id.color_black, ColorValue(0xff000000.toInt())))
    add(ColorOptionItem(R.id.color_light_blue, ColorValue(0xff66ccff.toInt())))
    add(ColorOptionItem(R.id.color_blue, ColorValue(0xff6686ff.toInt())))
    add(ColorOptionItem(R.id.color_purple, ColorValue(0xff8666ff.toInt())))
    add(ColorOptionItem(R.id.color_violet, ColorValue(0xffbd67e3.toInt())))
    add(ColorOptionItem(R.id.color_pink, ColorValue(0xffff65cb.toInt())))
    add(ColorOptionItem(R.id.color_red, ColorValue(0xffe75050.toInt())))
    add(ColorOptionItem(R.id.color_orange, ColorValue(0xfff28855.toInt())))
    add(ColorOptionItem(R.id.color_gold, ColorValue(0xfffecc66.toInt())))
    add(ColorOptionItem(R.id.color_yellow, ColorValue(0xfffff763.toInt())))
    add(ColorOptionItem(R.id.color_lime, ColorValue(0xffcbff65.toInt())))
    add(ColorOptionItem(R.id.color_green, ColorValue(0xff9cef96.toInt())))
    add(ColorOptionItem(R.id.color_aqua, ColorValue(0xff54ffea.toInt())))

  }, DataSourceArrayList::class.java, RevertStrategy.PRIMITIVE, true, arrayOf<String>(), null, null, null, null)

  val stickerLists: DataSourceIdItemList<ListItem>
    get() = stickerListsValue

  /**
   * setAll receives every passed category in argument order; calling with no arguments passes an
   * empty list.
   */
  fun setStickerLists(vararg stickerLists: ListItem) {
    this.stickerLists.setAll(listOf(*stickerLists))
  }

  /**
   * Requires the personal category entry to be a StickerCategoryItem, because the cast below
   * throws ClassCastException if an entry with that id has another type.
   */
  fun addPersonalSticker(imageStickerItem: StickerItem) {

    // the personal category is created on first use
    val stickerList = findStickerList("imgly_sticker_category_personal") ?: run {
      // The personal category goes in at index 1, after the first entry, or at index 0 when the
      // list is empty. Its thumbnail comes from the sticker that triggered its creation, and it
      // starts with an empty sticker array.
      stickerLists.add(minOf(1, stickerLists.size), StickerCategoryItem(
          "imgly_sticker_category_personal",
          R.id.sticker_category_personal,
          imageStickerItem.thumbnailSource,
          arrayOf()
      ))
      // Looks the new entry up again by id instead of keeping a reference, so stickerList is
      // whatever findById returns for that id.
      findStickerList("imgly_sticker_category_personal")
    }
    (stickerList as StickerCategoryItem).stickerArray.add(imageStickerItem)
  }

  /**
   * Delegates to findById on the category list; the nullable result is what lets
   * addPersonalSticker detect a missing category.
   */
  fun findStickerList(name: String): ListItem? = stickerLists.findById(name)

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<UiConfigSticker> = object : Parcelable.Creator<UiConfigSticker> {

      override fun newArray(size: Int): Array<UiConfigSticker?> = arrayOfNulls(size)

      // Passes the parcel to the constructor, which forwards it to ImglySettings.
      override fun createFromParcel(source: Parcel): UiConfigSticker = UiConfigSticker(source)

    }
  }
}
