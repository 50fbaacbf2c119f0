/*
 * Runs the sticker tool: users pick a category, then a sticker, and the chosen image is applied to
 * an image-sticker layer. onAttached wires two OptionAdapters. The category adapter reads the
 * UiConfigSticker sticker lists and this panel listens to that data source; the sticker adapter is
 * filled when a category is clicked. onItemClick routes sticker clicks to applyStickerImage,
 * category clicks to filling and expanding the sticker list, and add-image clicks to the system
 * picker. The picker result reaches applyStickerImage through onImagePicked. Whether a sticker
 * replaces the image of an existing layer or adds a new layer depends on the layer that was
 * selected when the panel was attached.
 */
package ly.img.android.pesdk.ui.panels;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.RecyclerView;

import imaging.ImageSource2;

import items.AddImageItem;
import items.ListItem;
import items.StickerCategoryItem;
import items.StickerItem;

import stickerres.LayoutIds;
import stickerres.StringIds;
import stickerres.ViewIds;

import java.util.List;

import ly.img.android.MediaType;
import ly.img.android.SystemServices;
import ly.img.android.pesdk.backend.model.state.AbsLayerSettings;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.layer.ImageStickerLayerSettings;
import ly.img.android.pesdk.backend.model.state.layer.SpriteLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.activity.ToolActivity;
import ly.img.android.pesdk.ui.adapter.AdapterItem;
import ly.img.android.pesdk.ui.adapter.OptionAdapter;
import ly.img.android.pesdk.ui.model.state.UiConfigSticker;
import ly.img.android.pesdk.ui.model.state.UiStateSticker;
import ly.img.android.pesdk.ui.widgets.DraggableExpandView;
import ly.img.android.pesdk.ui.widgets.HorizontalListView;
import ly.img.android.pesdk.utils.ListDataSource;
import ly.img.android.pesdk.utils.ThreadUtils;
import ly.img.android.pesdk.utils.VisibilityAnimatorListener;

/**
 *  This tool is used to add and edit sticker layers.<br>
 *  This is the implementation of the {@link ly.img.android.pesdk.ui.panels.AbstractToolPanel}, the
 *  "Sticker" tool panel.
 */
public class StickerToolPanel extends AbstractToolPanel implements OptionAdapter.OptionClickListener<ListItem>, ListDataSource.ListDataListener {
    /**
     * Shared by every instance because it is static; onAttached sets its data, type and MIME extra
     * on each attach, and pickImage only launches a copy of it.
     */
    public static Intent pickIntent = new Intent(Intent.ACTION_PICK);
    private static final int layoutRes = LayoutIds.stickerTool;
    private RecyclerView stickerList;
    private HorizontalListView categoryList;
    private OptionAdapter stickerAdapter;
    private OptionAdapter categoryAdapter;
    private UiConfigSticker uiConfigSticker;
    private UiStateSticker uiStateSticker;
    private AssetConfig assetConfig;
    private LayerListSettings layerListSettings;
    /**
     * The image-sticker layer that was selected at attach time; null means applying a sticker adds
     * a new layer instead.
     */
    private ImageStickerLayerSettings imageStickerSettings;
    private DraggableExpandView expandView;
    /**
     * Set by the first sticker click and cleared only in onDetached, so at most one sticker click
     * per attachment applies an image; category and add-image clicks are not blocked.
     */
    private boolean isHandlingSelection = false;

    /**
     * Creates the sticker tool panel.
     *
     * @param stateHandler the state handler of the editor
     */
    @Keep
    public StickerToolPanel(StateHandler stateHandler) {
        super(stateHandler);
        assetConfig = stateHandler.getSettings(AssetConfig.class);
        layerListSettings = stateHandler.getSettings(LayerListSettings.class);
        uiConfigSticker = stateHandler.getSettings(UiConfigSticker.class);
        uiStateSticker = stateHandler.getState(UiStateSticker.class);
    }

    /**
     * Returns null both when nothing is selected and when the selected layer is of another type,
     * because instanceof is false for null.
     */
    private ImageStickerLayerSettings findImageStickerSettings() {
        AbsLayerSettings absLayerSettings = layerListSettings.getSelectedLayer();
        if (absLayerSettings instanceof ImageStickerLayerSettings) {
            return (ImageStickerLayerSettings) absLayerSettings;
        }
        return null;
    }

    /**
     * Redraws and re-marks the category at pos only when pos is the stored selected index, so the
     * highlight comes back if that category is inserted after attach.
     */
    private void refreshIfSelected(int pos) {
        if (uiStateSticker.getSelectedIndex() == pos) {
            categoryAdapter.notifyItemChanged(pos);
            categoryAdapter.notifyItemSelected(pos);
        }
    }

    /**
     * Uses a half-open range: with start 2 and count 3, stored indices 2, 3 and 4 are refreshed,
     * but 5 is not.
     */
    private void refreshIfSelectedInRange(int start, int count) {
        if (uiStateSticker.getSelectedIndex() >= start && uiStateSticker.getSelectedIndex() < start + count) {
            categoryAdapter.notifyItemChanged(uiStateSticker.getSelectedIndex());
            categoryAdapter.notifyItemSelected(uiStateSticker.getSelectedIndex());
        }
    }

    /**
     * Results other than RESULT_OK are ignored without feedback; a returned URI that is not of
     * image media type only shows a toast.
     */
    private void onImagePicked(int resultCode, final Intent imageReturnedIntent) {
        if (resultCode == Activity.RESULT_OK) {
            if (MediaType.getFromUri(imageReturnedIntent.getData()) == MediaType.IMAGE) {
                final ImageSource2 source = ImageSource2.fromUri(imageReturnedIntent.getData());
                StateHandler stateHandler = getStateHandler();

                // Registers the picked image as an asset and as a personal sticker before applying
                // it, so it appears among the stickers as well as on the canvas.
                stateHandler.getSettingsRef(AssetConfig.class).addImageSource(source);
                stateHandler.getSettingsRef(UiConfigSticker.class).addPersonalSticker(StickerItem.of(source));

                // Applying touches views (the expand view collapses), so it is run on the main
                // thread.
                ThreadUtils.runOnMainThread(new ThreadUtils.Task() {
                    @Override
                    public void run() {
                        applyStickerImage(source);
                    }
                });
            } else {
                Toast.makeText(SystemServices.getContext(), StringIds.unsupportedImage, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Opens a picker to pick the sticker image which will be used.
     */
    protected void pickImage() {
        ToolActivity activity = getActivity();
        // Launches a copy so that the static template is not handed to the picker; resolveActivity
        // returns null when no installed app can handle the intent.
        Intent intent = new Intent(pickIntent);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startPickerForResult(intent, this::onImagePicked);
        } else {
            Toast.makeText(SystemServices.getContext(), StringIds.noImagePicker, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onItemMoved(List source, int toPosition) {
    }

    @Override
    public void onItemInserted(List source, int position) {
        // The category re-highlight is deferred by 100 ms through the category list's post queue
        // instead of running inside the callback.
        categoryList.postDelayed(() -> refreshIfSelected(position), 100);
    }

    @Override
    public void onItemRemoved(List source, int position) {
    }

    @Override
    public void onItemChanged(List source, int position) {
    }

    @Override
    public void onItemRangeChanged(List source, int positionStart, int itemCount) {
    }

    @Override
    public void onItemRangeInserted(List source, int positionStart, int itemCount) {
        categoryList.postDelayed(() -> refreshIfSelectedInRange(positionStart, itemCount), 100);
    }

    @Override
    public void onItemRangeRemoved(List source, int positionStart, int itemCount) {
    }

    @Override
    public void onListCleared(List source) {
    }


    @Override
    protected Animator createExitAnimator(View target) {
        // Fades the target out while sliding it down by the category list's height, over 300 ms.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(target, "translationY", 0f, categoryList.getHeight())
        );
        animatorSet.addListener(new VisibilityAnimatorListener(target));
        animatorSet.setDuration(300);
        return animatorSet;
    }

    @Override
    protected Animator createShowAnimator(View target) {
        // Both views fade in; the category list rises by its full height and the expand view by
        // half of its height.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(categoryList, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(expandView, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(categoryList, "translationY", categoryList.getHeight(), 0f),
                ObjectAnimator.ofFloat(expandView, "translationY", expandView.getHeight() / 2f, 0f)
        );
        animatorSet.addListener(new VisibilityAnimatorListener(categoryList, expandView));
        animatorSet.setDuration(300);
        return animatorSet;
    }

    @Override
    protected Class<? extends Settings>[] getHistorySettings() {
        // Only LayerListSettings is tracked for undo and redo, so layer additions and selections
        // form the history steps.
        return new Class[]{
                LayerListSettings.class
        };
    }

    @Override
    protected int getLayoutResource() {
        return layoutRes;
    }

    /**
     * Adds a new sticker layer with the given image and selects it
     *
     * @param imageSource The sticker image, which will be set as layer
     */
    public void setStickerImage(ImageSource2 imageSource) {
        StateHandler stateHandler = getStateHandler();
        // getOrCreateLayer builds the layer from the image source; it is then added and selected,
        // and saveLocalState records a local history step.
        SpriteLayerSettings spriteLayerSettings =
                stateHandler.getOrCreateLayer(ImageStickerLayerSettings.class, imageSource);
        layerListSettings.addLayer(spriteLayerSettings);
        layerListSettings.selectLayer(spriteLayerSettings);
        saveLocalState();
    }

    @Override
    protected void onAttached(Context context, View view) {
        super.onAttached(context, view);
        // Limits the picker to images from external media storage; the EXTRA_MIME_TYPES filter is
        // added only on KitKat and later.
        pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            pickIntent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*"});
        }
        // Captured once per attach; a layer selected later does not change whether
        // applyStickerImage replaces or adds.
        imageStickerSettings = findImageStickerSettings();
        stickerList = (RecyclerView) view.findViewById(ViewIds.stickerList);
        categoryList = (HorizontalListView) view.findViewById(ViewIds.categoryList);
        expandView = (DraggableExpandView) view.findViewById(ViewIds.expandView);


        ListDataSource dataList = uiConfigSticker.getStickerLists();
        // This registration is paired with the removeListener call in onDetached; without that
        // call, listeners would pile up on the shared data source.
        dataList.addListener(this);
        if (categoryList != null) {
            categoryAdapter = new OptionAdapter();
            categoryAdapter.setDataSource(dataList);
            categoryAdapter.setOnItemClickListener(this);
            categoryList.setAdapter(categoryAdapter);
        }

        if (stickerList != null) {
            stickerAdapter = new OptionAdapter();
            stickerAdapter.setOnItemClickListener(this);
            stickerList.setAdapter(stickerAdapter);
        }


        // Find the first category item, starting with the stored selection
        AdapterItem item = categoryAdapter.getItemAt(uiStateSticker.getSelectedIndex());
        int i = 0;
        while (item != null
                && !(item instanceof StickerCategoryItem)
                && i < categoryAdapter.getItemCount()) {
            item = categoryAdapter.getItemAt(i++);
        }
        if (item != null) {
            // Both the mark and the selected item are set, so the category is drawn as selected
            // and also counts as the adapter's current selection.
            categoryAdapter.markSelected(item);
            categoryAdapter.setSelectedItem(item);
        }
    }

    @Override
    protected int onBeforeDetach(View view, boolean onHidden) {
        if (onHidden) {
            // Deselects the layer only when the panel is hidden, not on other detaches.
            layerListSettings.selectLayer(null);
        }
        return super.onBeforeDetach(view, onHidden);
    }

    @Override
    protected void onDetached() {
        // Resets the one-sticker guard so the next attachment accepts a sticker click again.
        isHandlingSelection = false;
        uiConfigSticker.getStickerLists().removeListener(this);
    }

    /**
     * Sets the image on the selected image sticker, or adds a new sticker layer if none is selected
     *
     * @param imageSource the image, which will be set
     */
    public void applyStickerImage(ImageSource2 imageSource) {
        if (imageStickerSettings == null) {
            setStickerImage(imageSource);
        } else {
            imageStickerSettings.setImageSource(imageSource);
            // An image without options resets both the selected option and its index to 0.
            if (ImageSource2.OptionsMode.NO_OPTIONS.equals(imageSource.getOptionsMode())) {
                imageStickerSettings.setSelectedOption(0);
                imageStickerSettings.setSelectedOptionIndex(0);
            }
        }
        if (expandView != null) {
            expandView.collapse();
        }
    }


    @Override
    public void onItemClick(ListItem clickedItem) {
        // The guard applies only to StickerItem, so category and add-image clicks are still
        // handled after a sticker has been applied.
        if (!isHandlingSelection && clickedItem instanceof StickerItem) {
            isHandlingSelection = true;
            // The item's image is resolved against the ImageSource2 asset list.
            applyStickerImage(((StickerItem) clickedItem).getValue(assetConfig.assetListOf(ImageSource2.class)));
        } else if (clickedItem instanceof StickerCategoryItem) {
            int index = categoryAdapter.indexOf(clickedItem);
            // The index is stored in UiStateSticker so the next onAttached starts its category
            // search from it.
            uiStateSticker.setSelectedIndex(index);
            stickerList.o1(0);

            stickerAdapter.setDataSource(((StickerCategoryItem) clickedItem).getStickerList());
            if (expandView != null) {
                // The expand is posted to the view's queue instead of being called right after the
                // new data source is set.
                expandView.post(new Runnable() {
                    @Override
                    public void run() {
                        expandView.expand();
                    }
                });
            }

        } else if (clickedItem instanceof AddImageItem) {
            pickImage();
        }
    }


}
