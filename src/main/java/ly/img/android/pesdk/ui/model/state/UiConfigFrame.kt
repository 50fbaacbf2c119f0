/*
 * Holds the frame tool's UI settings as a parcelable settings object: a replaceable list of frame
 * entries plus two fixed default option lists. Each list is a property delegated to
 * SettingProperty with the same argument pattern, so the settings base class owns the storage, and
 * a Parcel passed to the constructor is handed to that base. Callers read frameList and fill it
 * through setFrameLists, which replaces the content rather than appending to it.
 */
package ly.img.android.pesdk.ui.model.state

import android.os.Parcel
import android.os.Parcelable
import frame.R
import item.IdItem
import item.ImageOptionItem
import item.OptionItem
import item.SpacerItem
import item.ToggleItem
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings
import ly.img.android.pesdk.ui.panels.item.FrameItem
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList
import ly.img.android.pesdk.utils.DataSourceArrayList

class UiConfigFrame(parcel: Parcel? = null) : ImglySettings(parcel) {

  /**
   * Kept private behind the read-only frameList getter, so callers can change its content but
   * cannot swap the list object itself.
   */
  private var frameListValue: DataSourceIdItemList<IdItem> by SettingProperty(
      DataSourceIdItemList<IdItem>(),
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
        add(ImageOptionItem(
            5,
            R.id.frame_fit,
            ImageSource.create(R.drawable.icon_frame_fit)
        ))

        add(ImageOptionItem(
            3,
            R.id.frame_flip_horizontal,
            ImageSource.create(R.drawable.icon_frame_flip_horizontal)
        ))

        add(ImageOptionItem(
            4,
            R.id.frame_flip_vertical,
            ImageSource.create(R.drawable.icon_frame_flip_vertical)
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

  val quickOptionsList: DataSourceArrayList<OptionItem> by SettingProperty(
      DataSourceArrayList<OptionItem>().apply {
        add(SpacerItem(1))

        add(ToggleItem(
            0,
            R.id.frame_always_on,
            ImageSource.create(R.drawable.icon_to_front)
        ))
        add(SpacerItem(1))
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

  val frameList: DataSourceIdItemList<IdItem>
    get() = frameListValue

  /**
   * Clears first, then appends each passed list in argument order, so with no arguments the frame
   * list ends up empty. For example, two lists of 3 and 2 frames give 5 entries, with the first
   * list's frames first.
   */
  fun setFrameLists(vararg frameLists: ArrayList<FrameItem>) {
    frameList.clear()
    frameLists.forEach {
      frameList.addAll(it)
    }
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<UiConfigFrame> = object : Parcelable.Creator<UiConfigFrame> {

      override fun newArray(size: Int): Array<UiConfigFrame?> = arrayOfNulls(size)

      // Rebuilds the settings by handing the parcel to the constructor, which forwards it to
      // ImglySettings.
      override fun createFromParcel(source: Parcel): UiConfigFrame = UiConfigFrame(source)

    }
  }
}
