/*
 * Lets the user edit the image sticker layer that is currently selected in LayerListSettings. When
 * attached, it fills a top list with per-sticker options and a bottom list with quick actions, and
 * sets up a seek slider that starts hidden. Clicks from both lists arrive in onItemClick and are
 * dispatched by numeric option id. They navigate menus, flip, remove or copy the sticker, step the
 * history, or pick a seek mode. The seek mode decides which sticker property the slider shows
 * (updateSeekSlider) and writes (onSeekChanged), and onSeekEnded saves local state. Every property
 * access goes through getStickerSettings, so each action does nothing to a sticker when no image
 * sticker is selected.
 */
package ly.img.android.pesdk.ui.panels;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import items.OptionItem;
import items.SliderItem;
import items.ToggleItem;

import java.util.ArrayList;

import ly.img.android.pesdk.backend.model.state.AbsLayerSettings;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.layer.ImageStickerLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.adapter.OptionAdapter;
import assets.StickerAsset;
import resources.LayoutIds;
import resources.ViewIds;
import lists.ItemList;
import modes.SeekMode;
import ly.img.android.pesdk.ui.model.state.UiConfigSticker;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.widgets.HorizontalListView;
import ly.img.android.pesdk.ui.widgets.SeekSlider;
import ly.img.android.pesdk.utils.VisibilityAnimatorListener;

/**
 * Both option adapters and the seek slider report to this panel, so list clicks and slider drags
 * share the seekMode field.
 */
public class StickerOptionToolPanel extends AbstractToolPanel implements OptionAdapter.OptionClickListener<OptionItem>, SeekSlider.OnSeekListener {

  private static final int layoutResId = LayoutIds.STICKER_OPTIONS;
  /**
   * Starts empty; onAttached replaces it, and populateOptions later resets and filters this same
   * field.
   */
  private ItemList<OptionItem> itemList = new ItemList<>();
  private OptionAdapter itemAdapter;
  private HorizontalListView topList;
  private HorizontalListView bottomList;
  private ArrayList<OptionItem> actionItems;
  private OptionAdapter actionAdapter;
  private SeekSlider seekSlider;
  /**
   * NONE means the slider is hidden and onSeekChanged writes nothing.
   */
  private SeekMode seekMode = SeekMode.NONE;
  /**
   * Holds the running slider animation so that the next updateSeekSlider call can cancel it first.
   */
  private AnimatorSet seekAnimator = null;
  /**
   * Field initializers run after the superclass constructor, so getStateHandler() is called only
   * after super(stateHandler) has run.
   */
  private LayerListSettings layerListSettings = getStateHandler().getSettingsModel(LayerListSettings.class);
  private UiConfigSticker stickerConfig = getStateHandler()
    .getStateModel(UiConfigSticker.class);

  @Keep
  public StickerOptionToolPanel(@NonNull StateHandler stateHandler) {
    super(stateHandler);
  }

  /**
   * Matches by option id. The boxed int is compared with Integer.equals, so values match rather
   * than references.
   */
  private static boolean containsOption(ArrayList<Integer> features, OptionItem optionItem) {
    return features.contains(optionItem.getOptionId());
  }

  @Override
  public void onItemClick(OptionItem item) {
    // Most branches end with toggleSeekMode(NONE), which closes the slider. Cases 5, 7, 8 and 9
    // leave the current seek mode unchanged. Cases 10 to 13 toggle: clicking contrast (10) twice
    // first opens CONTRAST and then returns to NONE.
    int optionId = item.getOptionId();
    switch (optionId) {
      case 0:
        openStickerPanel();
        break;
      case 1:
        onTintColorClick();
        toggleSeekMode(SeekMode.NONE);
        break;
      case 2:
        onInkColorClick();
        toggleSeekMode(SeekMode.NONE);
        break;
      case 3:
        flipSticker(false);
        toggleSeekMode(SeekMode.NONE);
        break;
      case 4:
        flipSticker(true);
        toggleSeekMode(SeekMode.NONE);
        break;
      case 5:
        mirrorSticker();
        break;
      case 6:
        removeSticker();
        toggleSeekMode(SeekMode.NONE);
        break;
      case 7:
        copySticker();
        break;
      case 8:
        redoLocalState();
        break;
      case 9:
        undoLocalState();
        break;
      case 10:
        toggleSeekMode(SeekMode.CONTRAST);
        break;
      case 11:
        toggleSeekMode(SeekMode.SATURATION);
        break;
      case 12:
        toggleSeekMode(SeekMode.BRIGHTNESS);
        break;
      case 13:
        toggleSeekMode(SeekMode.OPACITY);
        break;
      case 14:
        openStickerSelection();
        toggleSeekMode(SeekMode.NONE);
        break;
      default:
        break;
    }
  }

  @NonNull
  protected UiStateMenu getMenuState() {
    return getStateHandler().getStateModel(UiStateMenu.class);
  }

  @Override
  protected void onAttached(@NonNull Context context, @NonNull View rootView) {
    super.onAttached(context, rootView);

    // The slider may be absent from the layout, but both lists are dereferenced without checks.
    seekSlider = rootView.findViewById(ViewIds.SEEK_SLIDER);
    topList = rootView.findViewById(ViewIds.TOP_LIST);
    topList.setAnimated(false);
    bottomList = rootView.findViewById(ViewIds.BOTTOM_LIST);

    // Hides the slider by fading it out and moving it down by its own height. The bottom list is
    // shifted by the same amount so the two stay aligned.
    if (seekSlider != null) {
      seekSlider.setOnSeekBarChangeListener(this);
      seekSlider.setRange(-1f, 1f);
      seekSlider.setAlpha(0f);
      seekSlider.setValue(0f);
      seekSlider.setTranslationY(seekSlider.getHeight());
      bottomList.setTranslationY(seekSlider.getHeight());
    }

    itemAdapter = new OptionAdapter();

    // The top list is rebuilt from the config's options here and then narrowed to the selected
    // sticker by refresh().
    itemList = createItemList();
    itemAdapter.setOptionClickListener(this);
    itemAdapter.setItems(itemList);
    topList.setAdapter(itemAdapter);

    actionAdapter = new OptionAdapter();
    actionItems = createActionItems();
    actionAdapter.setItems(actionItems);
    actionAdapter.setOptionClickListener(this);
    bottomList.setAdapter(actionAdapter);

    // Fills the options for the current sticker and closes any seek mode before the panel is
    // shown.
    refresh();

  }

  @Override
  protected int onBeforeDetach(@NonNull View rootView, boolean detachForStateChange) {
    // Takes the selected sticker out of edit mode whenever the panel is detached.
    AbsLayerSettings layerSettings = getStickerSettings();
    if (layerSettings != null) {
      layerSettings.setEditMode(false);
    }
    return super.onBeforeDetach(rootView, detachForStateChange);
  }

  @Override
  protected void onDetached() {

  }

  protected ItemList<OptionItem> createItemList() {
    ItemList<OptionItem> list = new ItemList<>();
    list.reset(stickerConfig.getColorOptions());
    return list;
  }

  protected ArrayList<OptionItem> createActionItems() {
    return stickerConfig.getQuickOptionList3();
  }

  /**
   * The redo toggle (8) is checked when at least one redo step exists, and the undo toggle (9)
   * when at least one undo step exists. Every ToggleItem is pushed to the adapter, including ones
   * whose state did not change.
   */
  protected void syncHistoryItems(@NonNull HistoryState stateHistory) {
    if (actionItems != null) {
      for (OptionItem item : actionItems) {
        if (item instanceof ToggleItem) {
          ToggleItem toggleItem = (ToggleItem) item;
          switch (toggleItem.getOptionId()) {
            case 8:
            case 9:
              boolean active = (toggleItem.getOptionId() == 8 && stateHistory.hasRedoState(1))
                || (toggleItem.getOptionId() == 9 && stateHistory.hasUndoState(1));
              toggleItem.setChecked(active);
              break;
          }
          actionAdapter.updateItem(toggleItem);
        }
      }
    }
  }

  /**
   * The remove toggle (6) is checked only while the selected layer is not locked.
   */
  protected void syncToggleItems() {
    if (actionItems != null) {
      for (OptionItem item : actionItems) {
        if (item instanceof ToggleItem) {
          ToggleItem toggleItem = (ToggleItem) item;
          switch (toggleItem.getOptionId()) {
            case 6:
              toggleItem.setChecked(!layerListSettings.isLayerLocked(layerListSettings.getSelectedLayer()));
              break;
          }
          actionAdapter.updateItem(toggleItem);
        }
      }
    }
  }

  public void reloadOptions() {
    refresh();
    updateSeekSlider();
  }

  public void onInkColorClick() {
    openInkColorMenu();
  }

  public void onTintColorClick() {
    openTintColorMenu();
  }

  public void openStickerPanel() {
    getMenuState().setToolById("imgly_tool_sticker_selection");
  }

  public void openStickerSelection() {
    getMenuState().pushToolById("imgly_tool_sticker_selection");
  }

  /**
   * The panel class is compared for exact equality, so a different panel class on top does not
   * trigger a save.
   */
  void onMenuStateChanged(UiStateMenu menu) {
    // Save the local state once this panel is the top panel again.
    if (menu.getTopPanelData().panelClass == getClass()) {
      saveLocalState();
    }
  }

  public void openInkColorMenu() {
    getMenuState().pushToolById("imgly_tool_sticker_ink_color");
  }

  public void openTintColorMenu() {
    getMenuState().pushToolById("imgly_tool_sticker_tint_color");
  }

  /**
   * Returns null both when nothing is selected and when the selected layer is of another layer
   * type.
   */
  @Nullable
  public ImageStickerLayerSettings getStickerSettings() {
    AbsLayerSettings settings = layerListSettings.getSelectedLayer();
    if (settings instanceof ImageStickerLayerSettings) {
      return (ImageStickerLayerSettings) settings;
    }
    return null;
  }

  /**
   * POSITIVE_INFINITY stands for "no sticker". The matching setters silently ignore writes in that
   * case.
   */
  public float getBrightness() {
    ImageStickerLayerSettings sticker = getStickerSettings();
    return sticker != null ? sticker.getBrightness() : Float.POSITIVE_INFINITY;
  }

  public void setBrightness(float brightness) {
    ImageStickerLayerSettings sticker = getStickerSettings();
    if (sticker != null) {
      sticker.setBrightness(brightness);
    }
  }

  public float getContrast() {
    ImageStickerLayerSettings sticker = getStickerSettings();
    return sticker != null ? sticker.getContrast() : Float.POSITIVE_INFINITY;
  }

  public void setContrast(float contrast) {
    ImageStickerLayerSettings sticker = getStickerSettings();
    if (sticker != null) {
      sticker.setContrast(contrast);
    }
  }

  public float getOpacity() {
    ImageStickerLayerSettings sticker = getStickerSettings();
    return sticker != null ? sticker.getOpacity() : Float.POSITIVE_INFINITY;

  }

  public void setOpacity(float opacity) {
    ImageStickerLayerSettings sticker = getStickerSettings();
    if (sticker != null) {
      sticker.setOpacity(opacity);
    }
  }

  public float getSaturation() {
    ImageStickerLayerSettings sticker = getStickerSettings();
    return sticker != null ? sticker.getSaturation() : Float.POSITIVE_INFINITY;

  }

  public void setSaturation(float saturation) {
    ImageStickerLayerSettings sticker = getStickerSettings();
    if (sticker != null) {
      sticker.setSaturation(saturation);
    }
  }

  public void onActivePanelChanged(UiStateMenu menu) {
    if (bottomList != null) {
      // INVISIBLE rather than GONE, so the bottom list keeps its layout space while another panel
      // is current.
      bottomList.setVisibility(menu.getCurrentPanel() == this ? View.VISIBLE : View.INVISIBLE);
    }
  }

  /**
   * Sets the sticker's rotation to the negated image rotation from TransformSettings, so 90
   * becomes -90. Local state is saved even when no sticker is selected.
   */
  public void mirrorSticker() {
    ImageStickerLayerSettings sticker = getStickerSettings();
    if (sticker != null) {
      float rotation = getStateHandler().getSettingsModel(TransformSettings.class).getRotation();
      sticker.setRotation(-rotation);
    }
    saveLocalState();
  }

  /**
   * false flips vertically (option 3) and true flips horizontally (option 4). The state is saved
   * whether or not a sticker exists.
   */
  public void flipSticker(boolean horizontal) {
    ImageStickerLayerSettings sticker = getStickerSettings();
    if (sticker != null) {
      if (horizontal) {
        sticker.flipHorizontal();
      } else {
        sticker.flipVertical();
      }
    }
    saveLocalState();
  }

  public void removeSticker() {
    ImageStickerLayerSettings sticker = getStickerSettings();
    if (sticker != null) {
      // Unlike flip, the save happens only when a layer was actually removed.
      layerListSettings.removeLayer(sticker);
      saveLocalState();
    }
  }

  public void copySticker() {
    ImageStickerLayerSettings sticker = getStickerSettings();
    if (sticker != null) {
      // Ends with saveEndState instead of saveLocalState.
      layerListSettings.copyLayer(sticker);
      saveEndState();
    }
  }

  public int getInkColor() {
    ImageStickerLayerSettings sticker = getStickerSettings();
    if (sticker != null) {
      return sticker.getInkColor();
    }
    // White is the fallback for both color getters when no sticker is selected.
    return Color.WHITE;
  }

  public int getSolidColor() {
    ImageStickerLayerSettings sticker = getStickerSettings();
    if (sticker != null) {
      return sticker.getSolidColor();
    }
    return Color.WHITE;
  }

  @Override
  public void refresh() {
    // Options are rebuilt only when the selected sticker has an asset. Otherwise the previous list
    // stays as it is.
    StickerAsset stickerOptions = getStickerOptions();
    if (stickerOptions != null) {
      populateOptions(stickerOptions);
    }
    // Whatever the current mode, this ends with seekMode NONE and no selected option.
    toggleSeekMode(SeekMode.NONE);
  }

  @Nullable
  public StickerAsset getStickerOptions() {
    ImageStickerLayerSettings stickerLayer = getStickerSettings();
    if (stickerLayer != null) {
      return stickerLayer.getStickerAsset();
    }
    return null;
  }

  @Override
  protected Class<? extends Settings>[] getHistorySettings() {
    // Only LayerListSettings is tracked for this panel's undo and redo.
    return new Class[]{
      LayerListSettings.class,
    };
  }

  protected void populateOptions(StickerAsset stickerOptions) {
    // Sticker selection (14) and opacity (13) are always offered. The option mode adds to them:
    // for COLORIZED_STICKER the set becomes {14, 13, 2}, so only those ids from the config survive
    // the filter.
    ArrayList<Integer> options = new ArrayList<>();
    options.add(14);
    options.add(13);

    switch (stickerOptions.getOptionMode()) {
      case ADJUSTMENT_OPTIONS:
        options.add(12);
        options.add(10);
        options.add(11);
        break;
      case COLORIZED_STICKER:
        options.add(2);
        break;
      case SOLID_STICKER:
        options.add(1);
        break;
      case NO_OPTIONS:
        break;
      default:
        // An option mode outside the four handled cases aborts with an exception.
        throw new RuntimeException("Not supported option mode");
    }

    // Resetting before filtering makes each call start from the full config list. Filtering alone
    // would keep shrinking what an earlier sticker left.
    itemList.reset(stickerConfig.getColorOptions());
    itemList.filter(s -> containsOption(options, s));

    for (OptionItem item : itemList) {
      if (item instanceof SliderItem) {
        SliderItem sliderItem = (SliderItem) item;

        // The color swatches follow the sticker: ink color for option 2 and solid color for option
        // 1.
        if (item.getOptionId() == 2) {
          sliderItem.setColor(getInkColor());
        } else if (item.getOptionId() == 1) {
          sliderItem.setColor(getSolidColor());
        }
      }
    }
  }

  /**
   * Unlike populateOptions, this also enables the two color items and notifies the adapter, and it
   * does nothing when no image sticker is selected.
   */
  protected void applyColorsToItems() {
    if (getStickerSettings() != null) {
      for (OptionItem item : itemList) {
        if (item instanceof SliderItem) {
          SliderItem sliderItem = (SliderItem) item;
          if (item.getOptionId() == 2) {
            sliderItem.setColor(getInkColor());
            sliderItem.setEnabled(true);
            itemAdapter.updateItem(sliderItem);
          } else if (item.getOptionId() == 1) {
            sliderItem.setColor(getSolidColor());
            sliderItem.setEnabled(true);
            itemAdapter.updateItem(sliderItem);
          }
        }
      }
    }
  }

  protected void updateSeekSlider() {
    if (seekSlider != null) {
      float value;
      switch (seekMode) {
        case BRIGHTNESS:
          value = getBrightness();
          break;
        case CONTRAST: {
          value = getContrast();
          // Positive contrast is halved for display, undoing the doubling in onSeekChanged: a
          // stored 1.6 shows as 0.8. Negative values pass through unchanged.
          if (value > 0) {
            value /= 2.0f;
          }
          break;
        }
        case SATURATION:
          value = getSaturation();
          break;
        case OPACITY:
          value = getOpacity();
          break;
        case NONE:
          value = 0;
          break;
        default:
          throw new RuntimeException("Unhandled SeekBar mode");
      }

      final boolean show = seekMode != SeekMode.NONE;

      // Cancelling first stops two animators from driving the same slider properties at once.
      if (seekAnimator != null) {
        seekAnimator.cancel();
        seekAnimator = null;
      }

      AnimatorSet set = new AnimatorSet();
      // ObjectAnimator finds these properties by name through setters, so SeekSlider must expose
      // setMin, setMax and setValue. The bottom list's animation starts from the slider's current
      // translation so the two move together.
      set.playTogether(
        // Update seek slider value range
        ObjectAnimator.ofFloat(seekSlider, "min", seekSlider.getMin(), seekMode.minValue),
        ObjectAnimator.ofFloat(seekSlider, "max", seekSlider.getMax(), seekMode.maxValue),

        // Settings seek slider value
        ObjectAnimator.ofFloat(seekSlider, "value", seekSlider.getValue(), value),

        // Fade SeekSlider in and out
        ObjectAnimator.ofFloat(seekSlider, "alpha", seekSlider.getAlpha(), show ? 1 : 0),

        // Slide SeekSlider up and down
        ObjectAnimator.ofFloat(seekSlider, "translationY", seekSlider.getTranslationY(), show ? 0 : seekSlider.getHeight()),

        // Slide text options up and down
        ObjectAnimator.ofFloat(bottomList, "translationY", seekSlider.getTranslationY(), show ? 0 : seekSlider.getHeight())
      );
      set.addListener(new Animator.AnimatorListener() {
        // Set on cancel so that an interrupted run does not apply its final visibility over the
        // animation that replaced it.
        boolean cancelled = false;

        @Override
        public void onAnimationStart(Animator animation) {
          seekSlider.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationCancel(Animator animation) {
          cancelled = true;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
          if (!cancelled) {
            // Invisible only when the fade ended at zero alpha, that is, when seekMode is NONE.
            seekSlider.setVisibility(seekSlider.getAlpha() == 0 ? View.INVISIBLE : View.VISIBLE);
          }
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
      });
      set.setDuration(300);
      seekAnimator = set;
      set.start();
    }
  }

  @Override
  protected Animator createExitAnimator(@NonNull View rootView) {
    // Fades the whole root out while sliding it down by the top list's height.
    AnimatorSet set = new AnimatorSet();
    set.playTogether(
      ObjectAnimator.ofFloat(rootView, "alpha", 1, 0),
      ObjectAnimator.ofFloat(rootView, "translationY", 0, topList.getHeight())
    );
    set.addListener(new VisibilityAnimatorListener(rootView));
    set.setDuration(300);
    return set;
  }

  @Override
  protected Animator createShowAnimator(@NonNull View rootView) {
    AnimatorSet set = new AnimatorSet();
    // The bottom list ends offset by the slider's height, the same position onAttached gives it
    // while the slider is hidden.
    set.playTogether(
      ObjectAnimator.ofFloat(topList, "alpha", 0, 1),
      ObjectAnimator.ofFloat(bottomList, "alpha", 0, 1),
      ObjectAnimator.ofFloat(topList, "translationY", topList.getHeight(), 0),
      ObjectAnimator.ofFloat(bottomList, "translationY", bottomList.getHeight() / 2f, seekSlider.getHeight())
    );
    set.addListener(new VisibilityAnimatorListener(topList, bottomList));
    set.setDuration(300);
    return set;
  }

  /**
   * Called when the slider was changed
   *
   * @param seekSlider The view that has changed
   * @param pos        The new value
   */
  @Override
  public void onSeekChanged(SeekSlider seekSlider, float pos) {
    // Each change is written straight to the sticker, and history is saved only in onSeekEnded.
    // For contrast, a positive slider value of 0.5 is stored as 1.0. In NONE mode nothing is
    // written.
    switch (seekMode) {
      case CONTRAST:
        if (pos > 0) {
          pos *= 2.0f;
        }
        setContrast(pos);
        break;
      case SATURATION:
        setSaturation(pos);
        break;
      case BRIGHTNESS:
        setBrightness(pos);
        break;
      case OPACITY:
        setOpacity(pos);
        break;
      default:
        break;
    }
  }

  /**
   * Called when the slider stops
   *
   * @param seekSlider The view that has changed
   * @param pos        The new value
   */
  @Override
  public void onSeekEnded(SeekSlider seekSlider, float pos) {
    // Saves one history step per drag instead of one per value change.
    saveLocalState();
  }

  @Override
  protected int getLayoutResource() {
    return layoutResId;
  }

  private void toggleSeekMode(SeekMode seekModeToSelect) {
    // Selecting the mode that is already active closes it. Switching to NONE from another mode
    // also clears the highlighted option, while switching to a new mode leaves the selection to
    // the adapter. The slider is re-animated in every case.
    if (seekMode == seekModeToSelect) {
      // Toggle the same one to deselect it
      seekMode = SeekMode.NONE;
      if (itemAdapter != null) {
        itemAdapter.setSelectedOption(null);
      }
    } else {
      seekMode = seekModeToSelect;
      if (seekMode == SeekMode.NONE && itemAdapter != null) {
        itemAdapter.setSelectedOption(null);
      }
    }
    updateSeekSlider();
  }
}
