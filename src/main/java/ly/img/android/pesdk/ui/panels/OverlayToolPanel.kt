/*
 * Overlay editing panel with an asset list, a blend-mode list and an intensity slider, each of
 * which writes into OverlaySettings and commits after every change. onAttached builds both
 * OptionAdapters from UiConfigOverlay, restores their selections from the current settings, and
 * shows the slider and controls only when the asset is not NONE. selectOverlay resolves the tapped
 * item to asset data and applies its defaults, or cycles the blend mode when the same asset is
 * tapped again; it then syncs the lists and animates the controls. While showHints is true, a
 * Debouncer schedules a later hide of the controls after each interaction.
 */
package ly.img.android.pesdk.ui.panels

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.annotation.Keep
import ly.img.android.AppContext
import ly.img.android.pesdk.backend.model.state.AssetConfig
import ly.img.android.pesdk.backend.model.state.OverlaySettings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.ui.adapter.AdapterItem
import ly.img.android.pesdk.ui.adapter.OptionAdapter
import ly.img.android.pesdk.ui.model.state.UiConfigOverlay
import ly.img.android.pesdk.ui.widgets.HorizontalListView
import ly.img.android.pesdk.ui.widgets.SeekSlider
import ly.img.android.pesdk.utils.Debouncer
import ly.img.android.pesdk.utils.VisibilityAnimatorListener
import optionitems.BlendModeItem
import optionitems.OverlayItem
import overlayassets.OverlayAssetData
import overlayres.R
import uiutils.ViewAnimatorListener

open class OverlayToolPanel @Keep constructor(stateHandler: StateHandler) :
  AbstractToolPanel(stateHandler), SeekSlider.OnSeekBarChangeListener {

  private val assetConfig = stateHandler[AssetConfig::class]
  private val overlaySettings = stateHandler[OverlaySettings::class]
  private val uiConfigOverlay = stateHandler[UiConfigOverlay::class]

  override fun getLayoutResource(): Int {
    return layoutResource
  }

  /**
   * OverlaySettings is the single settings class this panel reports for history handling.
   */
  override fun getHistorySettings(): Array<Class<OverlaySettings>> {
    return arrayOf(
      OverlaySettings::class.java
    )
  }

  private var seekSlider: SeekSlider? = null
  private var seekSliderAnimator: Animator? = null
  private var controlsView: View? = null

  private var assetListView: HorizontalListView? = null
  private var blendModeListView: HorizontalListView? = null
  private var assetAdapter: OptionAdapter? = null
  private var blendModeAdapter: OptionAdapter? = null
  private var controlsAnimator: Animator? = null

  /**
   * When it fires, this fades and slides the controls out, using the 300 ms start delay of
   * animateControls.
   */
  private val delayedHide = Debouncer<Enum<*>>(null).setListener(Debouncer.Listener {
    animateControls(false, true)
  })

  companion object {
    private val layoutResource = R.layout.panel_tool_overlay

    // Shared by every instance; when it is false, this class never schedules the automatic hide.
    @JvmField
    var showHints = true
  }

  override fun onAttached(
    context: Context,
    panelView: View
  ) {
    super.onAttached(context, panelView)

    controlsView = panelView.findViewById(R.id.controls)

    seekSlider = panelView.findViewById<SeekSlider>(R.id.seek_slider)
    assetListView = panelView.findViewById<HorizontalListView>(R.id.asset_list)
    blendModeListView = panelView.findViewById<HorizontalListView>(R.id.blend_mode_list)

    assetAdapter = OptionAdapter().apply {
      setData(uiConfigOverlay.overlayList)
      setOnItemClickListener(OptionAdapter.OptionClickListener { entity ->
        if (entity is OverlayItem) {
          selectOverlay(entity)
        }
      })
      val overlayList = uiConfigOverlay.overlayList
      val selectedOverlay = overlaySettings.overlayAsset.id
      // findById maps the saved asset id back to its list item, so the highlighted item matches
      // the current settings.
      setSelection(overlayList.findById(selectedOverlay))
    }

    blendModeAdapter = OptionAdapter().apply {
      setData(uiConfigOverlay.blendModeList)
      setOnItemClickListener(OptionAdapter.OptionClickListener { entity ->
        if (entity is BlendModeItem) {
          overlaySettings.blendMode = entity.mode
          blendModeListView?.scrollToItem(entity)
          // The list is scrolled to the tapped mode before the new blend mode is committed.
          overlaySettings.commitChanges()
        }
      })
      // The selection is null when no list entry has the current mode.
      setSelection(uiConfigOverlay.blendModeList.firstOrNull {
        it.mode == overlaySettings.blendMode
      })
    }


    assetListView?.let { list ->
      assetAdapter?.let {
        list.setAdapter(assetAdapter)
        // Scrolling to the restored selection makes it visible when the panel opens.
        list.scrollToPosition(it.selectedPosition)
      }
    }

    blendModeListView?.let { list ->
      blendModeAdapter?.let {
        list.setAdapter(blendModeAdapter)
        list.scrollToPosition(it.selectedPosition)
        // Any touch on the blend list restarts the hide delay; returning false lets the list
        // handle the touch itself.
        list.setOnTouchListener { _, _ ->
          if (showHints) {
            delayedHide.callDelayed(2000)
          }
          false
        }
      }
    }

    seekSlider?.let { slider ->
      slider.setRange(0f, 1f)
      slider.setSteps(255)
      slider.setValue(overlaySettings.intensity)
      slider.setOnSeekBarChangeListener(this)
      // The slider starts pushed down by its own height so animateSlider can slide it up; before
      // layout the height is 0.
      slider.translationY = slider.height.toFloat()
    }

    // Only an asset other than NONE makes the slider and controls appear when the panel opens.
    val initialShow = OverlayAssetData.NONE != overlaySettings.overlayAsset

    animateSlider(initialShow)
    animateControls(initialShow, false)
  }

  override fun onDetached() {
  }

  /**
   * The panel fades in while rising by the asset list's height, or by its own height if the list
   * is missing.
   */
  override fun createShowAnimator(panelView: View): AnimatorSet {
    return AnimatorSet().apply {
      val listView = assetListView ?: panelView

      playTogether(
        ObjectAnimator.ofFloat(panelView, "alpha", *floatArrayOf(0f, 1f)),
        ObjectAnimator.ofFloat(panelView, "translationY", *floatArrayOf(listView.height.toFloat(), 0f))
      )

      addListener(VisibilityAnimatorListener(panelView))
      duration = 300
    }
  }

  /**
   * This is the reverse of the show animation: it fades out while sinking by the same height.
   */
  override fun createExitAnimator(panelView: View): AnimatorSet {
    return AnimatorSet().apply {
      val listView = assetListView ?: panelView

      playTogether(
        ObjectAnimator.ofFloat(panelView, "alpha", *floatArrayOf(1f, 0f)),
        ObjectAnimator.ofFloat(panelView, "translationY", *floatArrayOf(0f, listView.height.toFloat()))
      )

      addListener(VisibilityAnimatorListener(panelView))
      duration = 300
    }
  }

  override fun onStopTrackingTouch(
    bar: SeekSlider,
    value: Float
  ) {
  }

  override fun onProgressChanged(
    bar: SeekSlider,
    value: Float
  ) {
    // Every slider movement writes and commits the intensity immediately.
    overlaySettings.intensity = value
    overlaySettings.commitChanges()
  }

  open fun selectOverlay(entity: OverlayItem) {
    val data = entity.getData(
      assetConfig.assetListOf(OverlayAssetData::class.java)
    )

    // An item without matching asset data shows a message and leaves the settings unchanged.
    if (data == null) {
      Toast.makeText(AppContext.get(), "Missing asset data for ${entity.id}", Toast.LENGTH_LONG).show()
      return
    }

    // The none item keeps the current blend mode; every other item sets or cycles it.
    if (entity.id != "imgly_overlay_none") {

      // Tapping the active asset again advances to the next blend mode and wraps around. For
      // example, with 5 modes and position 4 selected, n = 5 reaches itemCount and wraps to 0;
      // with no selection (-1), n = 0.
      if (data.id == overlaySettings.overlayAsset.id) {
        blendModeAdapter?.let { adapter ->
          val n = adapter.selectedPosition + 1
          val nextIndex = if (n >= adapter.itemCount) {
            0
          } else {
            n
          }

          val option = adapter.getEntityAt(nextIndex)
          val blendModeItem = option as? BlendModeItem
          if (blendModeItem != null) {
            overlaySettings.blendMode = blendModeItem.mode
          }
        }
      } else {
        // A different asset starts with its own default blend mode.
        overlaySettings.blendMode = data.defaultBlendMode
      }
    }

    overlaySettings.overlayAsset = data
    // Intensity resets to the asset default on every selection, including when the same asset is
    // tapped again.
    overlaySettings.intensity = data.defaultIntensity
    overlaySettings.commitChanges()

    assetListView?.scrollToItem(entity)
    // The blend list and slider are synced here because the code above may have changed both the
    // mode and the intensity.
    updateBlendModeSelection()

    if (entity.id == "imgly_overlay_none") {
      animateSlider(false)
      animateControls(false, false)
    } else {
      animateSlider(true)
      animateControls(true, false)

      if (showHints) {
        delayedHide.callDelayed(2000)
      }
    }
  }

  /**
   * Re-derives the blend list selection from overlaySettings.blendMode and centers it, then sets
   * the slider to the current intensity.
   */
  protected open fun updateBlendModeSelection() {
    blendModeListView?.let { list ->
      var selected: AdapterItem? = null;
      blendModeAdapter?.let { adapter ->
        selected = uiConfigOverlay.blendModeList.firstOrNull {
          it.mode == overlaySettings.blendMode
        }

        adapter.setSelection(selected)
        list.centerOnPosition(adapter.selectedPosition, true)
      }
    }
    seekSlider?.setValue(overlaySettings.intensity)
  }

  /**
   * Cancels any running controls animation and starts from the view's current alpha and
   * translation, so an interrupted animation continues from where it stopped. Hiding slides the
   * view down by its own height.
   */
  private fun animateControls(show: Boolean, delayed: Boolean) {

    controlsView?.let { view ->
      controlsAnimator?.cancel()

      val animator = AnimatorSet().apply {
        playTogether(
          ObjectAnimator.ofFloat(view, "alpha", *floatArrayOf(view.alpha, if (show) 1f else 0f)),
          ObjectAnimator.ofFloat(view, "translationY", *floatArrayOf(view.translationY, if (show) 0f else view.height.toFloat()))
        )

        addListener(ViewAnimatorListener(view))

        if (delayed) {
          startDelay = 300
        }
        start()
      }
      controlsAnimator = animator
    }
  }

  /**
   * Animates the slider in the same way as the controls, and also reports to
   * updateStageOverlapping either the slider's resting top on screen or -1 when it is hidden.
   */
  private fun animateSlider(show: Boolean) {
    seekSlider?.let { slider ->
      seekSliderAnimator?.cancel()

      val animator = AnimatorSet().apply {
        playTogether(
          ObjectAnimator.ofFloat(slider, "alpha", *floatArrayOf(slider.alpha, if (show) 1f else 0f)),
          ObjectAnimator.ofFloat(slider, "translationY", *floatArrayOf(slider.translationY, if (show) 0f else slider.height.toFloat()))
        )

        if (show) {
          val xy = intArrayOf(0, 0)
          slider.getLocationOnScreen(xy)
          // Subtracting the translation gives the resting position: a screen y of 1800 while the
          // slider is shifted down by 120 reports 1680.
          updateStageOverlapping((xy[1] - slider.translationY).toInt())
        } else {
          updateStageOverlapping(-1);
        }

        addListener(ViewAnimatorListener(slider))
        start()
      }
      seekSliderAnimator = animator
    }
  }
}
