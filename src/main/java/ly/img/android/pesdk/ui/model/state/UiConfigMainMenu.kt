/*
 * Configures the editor's main menu: which tool opens first, which tools appear and which quick
 * options are shown. After the base class work, updateLocks blanks the video-only quick options
 * unless the engine is VESDK. It then builds the tool list from the ToolType values contained in
 * this object, but only while that list is empty, so a list supplied earlier is left alone.
 * initialTool falls back to the transform tool when no initial tool was set and the aspect
 * configuration asks for it, while hasChanges always reports false.
 */
package ly.img.android.pesdk.ui.model.state

import android.os.Parcel
import android.os.Parcelable
import item.CheckItem
import item.EmptyItem
import item.OptionItem
import item.ToggleItem
import item.ToolItem
import mainmenu.R
import ly.img.android.Engine
import ly.img.android.ToolType
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.TransformSettings
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList
import ly.img.android.pesdk.utils.DataSourceArrayList

class UiConfigMainMenu(parcel: Parcel? = null) : ImglySettings(parcel) {

  /**
   * Always false, whatever the stored lists hold, so this configuration never counts as changed.
   */
  override fun hasChanges(): Boolean = false

  private val initialToolValue: String? by SettingProperty(
      null,
      String::class.java,
      RevertStrategy.NONE,
      true,
      arrayOf<String>(),
      null,
      null,
      null,
      null
  )

  /**
   * Returns the initial Tool.
   *
   * Returns the initialToolValue if specified or the transform tool when set.
   */
  val initialTool: String?
    get() {
      // With no explicit initial tool and the transform tool available, the aspect configuration
      // decides. SHOW_TOOL_ALWAYS opens transform directly, SHOW_TOOL_WHEN_CROP_UNMATCHED does so
      // only when TransformSettings.isAspect is true, and any other visibility falls through to
      // the stored value, which is null on this path.
      try {
        if (initialToolValue == null && ToolType.TRANSFORM in this) {
          val aspectConfig = getStateModel(UiConfigAspect::class.java) as UiConfigAspect

          when (aspectConfig.toolVisibility) {
            UiConfigAspect.ToolVisibility.SHOW_TOOL_ALWAYS -> {
              return transformToolId
            }
            UiConfigAspect.ToolVisibility.SHOW_TOOL_WHEN_CROP_UNMATCHED -> {
              val transformSettings = getStateModel(TransformSettings::class.java) as TransformSettings
              if (transformSettings.isAspect) return transformToolId
            }
            else -> {}
          }
        }
      } catch (e: NoClassDefFoundError) {
        // UiConfigAspect may not be on the classpath
      }
      // Reached when a value was set, when the transform tool is absent, when no branch returned,
      // or when the aspect class is missing; the result can be null.
      return initialToolValue
    }

  /**
   * Starts empty with RevertStrategy.NONE; updateLocks fills it with defaults only if it is still
   * empty at that point.
   */
  val toolList: DataSourceIdItemList<ToolItem> by SettingProperty(
      DataSourceIdItemList<ToolItem>(),
      DataSourceIdItemList::class.java,
      RevertStrategy.NONE,
      true,
      arrayOf<String>(),
      null,
      null,
      null,
      null
  )

  val quickOptionsList: DataSourceArrayList<OptionItem> by SettingProperty(
      DataSourceArrayList<OptionItem>().apply {
        // EmptyItem.addGroups puts three groups into this list: mute/unmute (id 3), play/pause (id
        // 2), and undo/redo (ids 0 and 1). Ids 3 and 2 are the ones updateLocks matches to blank
        // the video entries.
        EmptyItem.addGroups(
            list = this,
            groups = listOf(
                listOf(
                    ToggleItem(
                        3,
                        R.id.quick_option_video,
                        ImageSource.create(R.drawable.icon_mute_unmute)
                    )
                ),

                listOf(
                    ToggleItem(
                        2,
                        R.id.quick_option_video,
                        ImageSource.create(R.drawable.icon_play_pause_option)
                    )
                ),

                listOf(
                    CheckItem(
                        0,
                        R.drawable.icon_undo,
                        false
                    ),
                    CheckItem(
                        1,
                        R.drawable.icon_redo,
                        false
                    )
                )
            )
        )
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

  override fun updateLocks() {
    super.updateLocks()

    // the mute and play/pause options only apply to VESDK
    if (engine != Engine.VESDK) {
      // Replaces entries by index rather than removing them, so the list length and the positions
      // of the other entries stay unchanged.
      for (i in 0 until quickOptionsList.size) {
        when (quickOptionsList[i].id) {
          3, 2 -> {
            quickOptionsList[i] = EmptyItem()
          }
        }
      }
    }

    // Defaults are built only for an empty list, so repeated calls add no duplicates and a list
    // set by the caller is kept.
    if (toolList.size == 0) {

      // For VESDK, composition and trim exclude each other: trim is added only when composition is
      // not available. Audio is checked independently of both.
      if (engine == Engine.VESDK) {
        if (ToolType.COMPOSITION in this) {
          toolList.add(ToolItem(
              "imgly_tool_composition",
              R.id.tool_composition,
              ImageSource.create(R.drawable.icon_tool_composition)
          ))
        } else if (ToolType.TRIM in this) {
          toolList.add(ToolItem(
              "imgly_tool_trim",
              R.id.tool_trim,
              ImageSource.create(R.drawable.icon_tool_trim)
          ))
        }

        if (ToolType.AUDIO in this) {
          toolList.add(ToolItem(
              "imgly_tool_audio_overlay_options",
              R.id.tool_audio,
              ImageSource.create(R.drawable.icon_tool_audio)
          ))
        }
      }


      // The order of these checks sets the order of the menu; for example, with only FILTER and
      // TEXT present, the list becomes filter then text.
      if (ToolType.TRANSFORM in this) {
        toolList.add(ToolItem(
            transformToolId,
            R.id.tool_transform,
            ImageSource.create(R.drawable.icon_tool_transform)
        ))
      }
      if (ToolType.FILTER in this) {
        toolList.add(ToolItem(
            "imgly_tool_filter",
            R.id.tool_filter,
            ImageSource.create(R.drawable.icon_tool_filter)
        ))
      }
      if (ToolType.ADJUSTMENTS in this) {
        toolList.add(ToolItem(
            "imgly_tool_adjustment",
            R.id.tool_adjustment,
            ImageSource.create(R.drawable.icon_tool_adjustment)
        ))
      }
      if (ToolType.FOCUS in this) {
        toolList.add(ToolItem(
            "imgly_tool_focus",
            R.id.tool_focus,
            ImageSource.create(R.drawable.icon_tool_focus)
        ))
      }
      if (ToolType.STICKER in this) {
        toolList.add(ToolItem(
            "imgly_tool_sticker_selection",
            R.id.tool_sticker,
            ImageSource.create(R.drawable.icon_tool_sticker)
        ))
      }
      if (ToolType.TEXT in this) {
        toolList.add(ToolItem(
            "imgly_tool_text",
            R.id.tool_text,
            ImageSource.create(R.drawable.icon_tool_text)
        ))
      }
      if (ToolType.TEXT_DESIGN in this) {
        toolList.add(ToolItem(
            "imgly_tool_text_design",
            R.id.tool_text_design,
            ImageSource.create(R.drawable.icon_tool_text_design)
        ))
      }
      if (ToolType.OVERLAY in this) {
        toolList.add(ToolItem(
            "imgly_tool_overlay",
            R.id.tool_overlay,
            ImageSource.create(R.drawable.icon_tool_overlay)
        ))
      }
      if (ToolType.FRAME in this) {
        toolList.add(ToolItem(
            "imgly_tool_frame",
            R.id.tool_frame,
            ImageSource.create(R.drawable.icon_tool_frame)
        ))
      }
      if (ToolType.BRUSH in this) {
        toolList.add(ToolItem(
            "imgly_tool_brush",
            R.id.tool_brush,
            ImageSource.create(R.drawable.icon_tool_brush)
        ))
      }
    }
  }

  companion object {
    /**
     * One id shared by the transform tool entry and by the value initialTool returns, so the two
     * stay in step.
     */
    private val transformToolId = "imgly_tool_transform"

    @JvmField
    val CREATOR: Parcelable.Creator<UiConfigMainMenu> = object : Parcelable.Creator<UiConfigMainMenu> {

      override fun newArray(size: Int): Array<UiConfigMainMenu?> = arrayOfNulls(size)

      override fun createFromParcel(source: Parcel): UiConfigMainMenu = UiConfigMainMenu(source)

    }
  }
}
