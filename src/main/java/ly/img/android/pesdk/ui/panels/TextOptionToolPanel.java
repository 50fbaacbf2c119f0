/*
 * Drives the option bar shown while a text layer is selected. It has two horizontal lists: a
 * primary list from the config's option list and a secondary quick list from the config's quick
 * option list. Every click from either list reaches onItemClick, which switches on the item id.
 * Depending on the id, it opens another tool, changes the selected TextLayerSettings (alignment,
 * flip, rotation, duplicate, delete) or steps the local undo history. The layer selection in
 * LayerListSettings is shared by all actions, and onAttached must run first because it builds the
 * adapters, the cached alignment and colours, and the item references that later updates write
 * into.
 */
package ly.img.android.pesdk.ui.panels;

import textconfig.TextAttributes;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.Keep;

import optionitems.AlignmentItem;
import optionitems.ColorItem;
import optionitems.OptionItem;
import optionitems.StateLinkedItem;
import optionitems.ToggleItem;

import resources.LayoutResources;
import resources.ViewResources;

import java.util.ArrayList;

import ly.img.android.pesdk.backend.model.state.AbsLayerSettings;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.layer.SpriteLayerSettings;
import ly.img.android.pesdk.backend.model.state.layer.TextLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.adapter.OptionAdapter;
import ly.img.android.pesdk.ui.model.state.UiConfigText;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.model.state.UiStateText;
import ly.img.android.pesdk.ui.widgets.HorizontalListView;
import ly.img.android.pesdk.utils.VisibilityAnimatorListener;

public class TextOptionToolPanel extends AbstractToolPanel implements OptionAdapter.OptionClickListener<OptionItem> {
    /**
     * Layout returned by getLayoutResource and inflated for this panel.
     */
    private final static int layoutResource = LayoutResources.textOptionPanel;
    /**
     * Receives every alignment chosen by cycleAlignment; TextToolPanel.applyText reads this
     * model's alignment, colours and font id when it creates new text, so new layers inherit the
     * last choice.
     */
    public UiStateText uiStateText;
    private HorizontalListView primaryList;
    private HorizontalListView secondaryList;
    private OptionAdapter primaryAdapter;
    private OptionAdapter secondaryAdapter;
    /**
     * Items of the secondary list, assigned only in onAttached; until then it is null, which is
     * why updateToggleItems and updateUndoRedoItems check it first.
     */
    private ArrayList<OptionItem> items;
    /**
     * Alignment cached from the selected layer in onAttached, LEFT when no text layer is selected;
     * cycleAlignment advances it and createItems seeds the alignment item with it.
     */
    private Paint.Align alignment;
    /**
     * Start with the config defaults from the constructor and are overwritten in onAttached,
     * before createItems copies them into the colour items.
     */
    private int foregroundColor;
    private int backgroundColor;
    private LayerListSettings layerListSettings;
    private UiConfigText uiConfigText;
    /**
     * References into the primary list, set in onAttached only for StateLinkedItems of ids 5, 3
     * and 4 of the expected type; they stay null otherwise, and every update below skips a null
     * item.
     */
    private AlignmentItem alignmentItem;
    private ColorItem foregroundColorItem;
    private ColorItem backgroundColorItem;

    /**
     * Creates the text option panel.
     *
     * @param stateHandler the StateHandler of the editor
     */
    @Keep
    public TextOptionToolPanel(StateHandler stateHandler) {
        super(stateHandler);

        uiStateText = getStateHandler().getStateModel(UiStateText.class);

        layerListSettings = getStateHandler().getSettingsModel(LayerListSettings.class);
        uiConfigText = getStateHandler().getSettingsModel(UiConfigText.class);

        foregroundColor = uiConfigText.getDefaultTextColor();
        backgroundColor = uiConfigText.getDefaultBackgroundColor();
    }

    @Override
    public void onItemClick(OptionItem item) {
        // The ids follow the option items from the config; an id with no case here is ignored.
        switch (item.getId()) {
            case 0:
                resetText();
                break;
            case 1:
                showTextMenu();
                break;
            case 2:
                showFontMenu();
                break;
            case 3:
                showForegroundColorMenu();
                break;
            case 4:
                showBackgroundColorMenu();
                break;
            case 5:
                cycleAlignment();
                break;
            case 6:
                setFlipped(false);
                break;
            case 7:
                setFlipped(true);
                break;
            case 8:
                duplicateLayer();
                break;
            case 9:
                deleteLayer();
                break;
            case 10:
                flipText();
                break;
            case 11:
                undoLocalState();
                break;
            case 12:
                redoLocalState();
                break;
        }

    }

    /**
     * Updates the state of all toggle items
     */
    protected void updateToggleItems() {
        // Only ToggleItems of the secondary list are touched, and each of them is invalidated in
        // the adapter even when its id matches no case.
        if (items != null) {
            for (OptionItem item : items) {
                if (item instanceof ToggleItem) {
                    ToggleItem item1 = (ToggleItem) item;
                    switch (item1.getId()) {
                        case 8:
                            // Id 8 is the duplicate action in onItemClick, so duplication is
                            // offered only while the layer list has not reached its limit for the
                            // selected layer.
                            item1.setEnabled(!layerListSettings.isLayerLimitReached(layerListSettings.getSelected()));
                            break;
                    }
                    secondaryAdapter.invalidateItem((ToggleItem) item);
                }
            }
        }
    }

    /**
     * Removes the current text and creates new text.
     */
    protected void resetText() {
        // The local state is saved before the selection is cleared; once it is null,
        // getTextLayerSettings returns null, so the text tool opens with no layer to edit.
        saveLocalState();
        layerListSettings.setSelected(null);
        getMenuState().openTool("imgly_tool_text");
    }

    /**
     * Shows the text menu for the current text.
     */
    protected void showTextMenu() {
        getMenuState().openTool("imgly_tool_text");
    }

    void onMenuChanged(UiStateMenu uiStateMenu) {
        // Compares against getClass(), so a subclass panel matches only its own class, not this
        // one.
        if (uiStateMenu.getCurrentTool().panelClass == getClass()) {
            saveLocalState();
        }
    }

    /**
     * Shows the menu to change the text background color.
     */
    protected void showBackgroundColorMenu() {
        getMenuState().openTool("imgly_tool_text_background_color");
    }

    /**
     * Shows the menu to change the text color.
     */
    protected void showForegroundColorMenu() {
        saveLocalState();
        getMenuState().openTool("imgly_tool_text_foreground_color");
    }

    /**
     * Shows the menu to change the font.
     */
    protected void showFontMenu() {
        saveLocalState();
        getMenuState().openTool("imgly_tool_text_font");
    }

    /**
     * Sets the text alignment.
     *
     * @param alignment could be on of {@link Paint.Align#LEFT}, {@link Paint.Align#CENTER} or
     *                  {@link Paint.Align#RIGHT}.
     */
    public void setAlignment(Paint.Align alignment) {
        // Does nothing when no text layer is selected; the layer's attributes are changed in place
        // and invalidateConfig then tells the layer its config changed.
        TextLayerSettings textLayerSettings = getTextLayerSettings();
        if (textLayerSettings != null) {
            TextAttributes stickerAttributes = textLayerSettings.getStickerConfig();
            stickerAttributes.setAlignment(alignment);
            textLayerSettings.invalidateConfig();
        }
    }

    /**
     * Sets the rotation of the text layer to the negated rotation of the transform settings.
     */
    public void flipText() {
        // The layer takes the negated rotation of the transform settings, e.g. a transform
        // rotation of 90 gives the layer -90; the local state is saved even when no text layer is
        // selected.
        SpriteLayerSettings textLayerSettings = getTextLayerSettings();
        if (textLayerSettings != null) {
            textLayerSettings.setRotation(-getStateHandler().getSettingsModel(TransformSettings.class).getRotation());
        }
        saveLocalState();
    }

    /**
     * Cycles through the text alignments of {@link Paint.Align}.
     */
    protected void cycleAlignment() {
        // Advances LEFT to CENTER, CENTER to RIGHT and RIGHT back to LEFT, so three clicks return
        // to the start.
        switch (alignment) {
            case LEFT:
                alignment = Paint.Align.CENTER;
                break;
            case CENTER:
                alignment = Paint.Align.RIGHT;
                break;
            case RIGHT:
                alignment = Paint.Align.LEFT;
                break;
        }
        // The new value then goes to three places in turn: the alignment item in the list, the
        // selected layer, and uiStateText for text created later.
        if (alignmentItem != null) {
            alignmentItem.setAlignment(alignment);
            primaryAdapter.invalidateItem(alignmentItem);
        }
        setAlignment(alignment);
        uiStateText.setAlignment(alignment);
    }

    /**
     * Copies the selected layer's colours and alignment into the cached items; refresh does the
     * same for the two colours but not for alignment.
     */
    protected void updateItemValues() {
        TextLayerSettings textLayerSettings = getTextLayerSettings();
        if (textLayerSettings != null) {
            TextAttributes stickerAttributes = textLayerSettings.getStickerConfig();
            if (foregroundColorItem != null) {
                foregroundColorItem.setColor(stickerAttributes.getColor());
                primaryAdapter.invalidateItem(foregroundColorItem);
            }
            if (backgroundColorItem != null) {
                backgroundColorItem.setColor(stickerAttributes.getBackgroundColor());
                primaryAdapter.invalidateItem(backgroundColorItem);
            }
            if (alignmentItem != null) {
                alignmentItem.setAlignment(stickerAttributes.getAlignment());
                primaryAdapter.invalidateItem(alignmentItem);
            }

        }
    }

    @Override
    protected Animator createExitAnimator(View panelView) {
        // Fades the whole panel out and slides it down by the primary list's height over 300 ms.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(panelView, "alpha", 1, 0),
                ObjectAnimator.ofFloat(panelView, "translationY", 0, primaryList.getHeight())
        );
        set.addListener(new VisibilityAnimatorListener(panelView));
        set.setDuration(300);
        return set;
    }

    @Override
    protected Animator createShowAnimator(View panelView) {
        // Unlike the exit animation, each list is animated on its own, sliding up from its own
        // height to 0 while fading in, over 300 ms.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(primaryList, "alpha", 0, 1),
                ObjectAnimator.ofFloat(secondaryList, "alpha", 0, 1),
                ObjectAnimator.ofFloat(primaryList, "translationY", primaryList.getHeight(), 0),
                ObjectAnimator.ofFloat(secondaryList, "translationY", secondaryList.getHeight(), 0)
        );
        set.addListener(new VisibilityAnimatorListener(primaryList, secondaryList));
        set.setDuration(300);
        return set;
    }

    @Override
    protected Class<? extends Settings>[] getHistorySettings() {
        // Only LayerListSettings is named as history settings, so steps saved from this panel
        // cover the layer list.
        return new Class[]{
                LayerListSettings.class
        };
    }

    @Override
    protected int getLayoutResource() {
        return layoutResource;
    }

    /**
     * Duplicates the current text layer.
     */
    public void duplicateLayer() {
        // Nothing is duplicated or saved when the selection is not a text layer.
        TextLayerSettings layerSettings = getTextLayerSettings();
        if (layerSettings != null) {
            layerListSettings.duplicate(layerSettings);
            saveLocalState();
        }
    }

    public void onMenuVisibilityChanged(UiStateMenu stateMenu) {
        // INVISIBLE rather than GONE keeps the quick list's space in the layout while another
        // panel is current.
        if (secondaryList != null) {
            secondaryList.setVisibility(
                    stateMenu.getCurrentPanel() == this ? View.VISIBLE : View.INVISIBLE
            );
        }
    }

    /**
     * This will create the items, which should be
     * shown in the menu.
     */
    protected ArrayList<OptionItem> createItems() {
        // Expects id 5 to be an AlignmentItem and ids 3 and 4 to be ColorItems; any other type at
        // those ids would throw a ClassCastException on the casts below.
        ArrayList<OptionItem> items = uiConfigText.getOptionList();
        for (OptionItem item : items) {
            switch (item.getId()) {
                case 5:
                    ((AlignmentItem) item).setAlignment(alignment);
                    break;
                case 3:
                    ((ColorItem) item).setColor(foregroundColor);
                    break;
                case 4:
                    ((ColorItem) item).setColor(backgroundColor);
                    break;
            }
        }

        return items;
    }

    /**
     * This will create the items, which should be
     * shown in the secondary menu.
     */
    protected ArrayList<OptionItem> createFontItems() {
        return uiConfigText.getQuickOptionList();
    }

    /**
     * Delete the current layer.
     */
    public void deleteLayer() {
        // The layer is removed before saveEndState runs; with no text layer selected, neither
        // happens.
        TextLayerSettings layerSettings = getTextLayerSettings();
        if (layerSettings != null) {
            layerListSettings.removeLayer(layerSettings);
            saveEndState();
        }
    }

    @Override
    protected void onAttached(Context context, View panelView) {
        super.onAttached(context, panelView);

        // Null when no text layer is selected, in which case alignment falls back to LEFT and the
        // colours to the config defaults.
        TextAttributes stickerAttributes = getTextAttributes();
        UiConfigText uiConfig = getStateHandler().getSettingsModel(UiConfigText.class);
        AssetConfig assetConfig = getStateHandler().getSettingsModel(AssetConfig.class);

        alignment = stickerAttributes != null ? stickerAttributes.getAlignment() : Paint.Align.LEFT;
        foregroundColor = stickerAttributes != null ? stickerAttributes.getColor() : uiConfig.getDefaultTextColor();
        backgroundColor = stickerAttributes != null ? stickerAttributes.getBackgroundColor() : uiConfig.getDefaultBackgroundColor();
        // Must run after the three cached values above are set, because createItems copies them
        // into the items.
        ArrayList<OptionItem> list = createItems();

        for (OptionItem item : list) {
            // Only state-linked items are remembered, so an alignment or colour item of another
            // kind is never updated later.
            if (item instanceof StateLinkedItem) {
                switch(item.getId()) {
                    case 5:
                        alignmentItem = item instanceof AlignmentItem ? (AlignmentItem) item :null;
                        break;
                    case 3:
                        foregroundColorItem = item instanceof ColorItem ? (ColorItem) item :null;
                        break;
                    case 4:
                        backgroundColorItem = item instanceof ColorItem ? (ColorItem) item :null;
                        break;
                }
            }
        }

        primaryAdapter = new OptionAdapter();
        primaryAdapter.setItems(list);
        // Both adapters use this panel as listener, so clicks from either list reach onItemClick.
        primaryAdapter.setOnItemClickListener(this);

        primaryList = (HorizontalListView) panelView.findViewById(ViewResources.optionList);
        primaryList.setAdapter(primaryAdapter);

        secondaryList = (HorizontalListView) panelView.findViewById(ViewResources.quickOptionList);
        secondaryAdapter = new OptionAdapter();
        // The secondary items are kept in the field so that later toggle and undo/redo updates can
        // reach them.
        items = createFontItems();
        secondaryAdapter.setItems(items);
        secondaryAdapter.setOnItemClickListener(this);
        secondaryList.setAdapter(secondaryAdapter);
    }

    @Override
    protected int onBeforeDetach(View panelView, boolean hasConfirmed) {
        // The selected text layer is taken out of edit mode before the base class detaches the
        // panel.
        AbsLayerSettings layerSettings = getTextLayerSettings();
        if (layerSettings != null) {
            layerSettings.setInEditMode(false);
        }
        return super.onBeforeDetach(panelView, hasConfirmed);
    }

    @Override
    protected void onDetached() {

    }

    /**
     * Flip the text horizontal or vertical.
     */
    public void setFlipped(boolean vertical) {
        // onItemClick passes false for id 6 and true for id 7; the local state is saved even when
        // no text layer is selected.
        SpriteLayerSettings layerSettings = getTextLayerSettings();
        if (layerSettings != null) {
            if (vertical) {
                layerSettings.flipVertical();
            } else {
                layerSettings.flipHorizontal();
            }
        }
        saveLocalState();
    }

    /**
     * Get the current text attributes of the focused text layer.
     *
     * @return can return null if no text sticker attributes are found.
     */
    public TextAttributes getTextAttributes() {
        TextLayerSettings layerSettings = getTextLayerSettings();
        // Null whenever the selection is empty or is not a text layer.
        return layerSettings != null ? layerSettings.getStickerConfig() : null;
    }

    @Override
    public void refresh() {
        // Does nothing when no text layer is selected.
        TextAttributes stickerAttributes = getTextAttributes();
        if (stickerAttributes != null) {
            if (foregroundColorItem != null) {
                foregroundColorItem.setColor(stickerAttributes.getColor());
                primaryAdapter.invalidateItem(foregroundColorItem);
            }
            if (backgroundColorItem != null) {
                backgroundColorItem.setColor(stickerAttributes.getBackgroundColor());
                primaryAdapter.invalidateItem(backgroundColorItem);
            }
        }
    }

    /**
     * @return the focused text layer or null
     */
    public TextLayerSettings getTextLayerSettings() {
        // Any other layer type in the selection yields null, as does an empty selection.
        AbsLayerSettings cur = layerListSettings.getSelected();
        if (cur instanceof TextLayerSettings) {
            return (TextLayerSettings) cur;
        }
        return null;
    }

    protected UiStateMenu getMenuState() {
        return getStateHandler().getStateModel(UiStateMenu.class);
    }

    /**
     * Opens the text tool only while this panel is attached.
     */
    protected void showTextMenuIfAttached() {
        if (isAttached()) {
            showTextMenu();
        }
    }

    /**
     * Updates the state of all undo and redo options
     *
     * @param historyState the state of the undo and redo history
     */
    protected void updateUndoRedoItems(HistoryState historyState) {
        // Ids 12 and 11 are the redo and undo actions of onItemClick; each is enabled only when
        // one step can be taken, and every ToggleItem in the list is invalidated afterwards.
        if (items != null) {
            for (OptionItem item : items) {
                if (item instanceof ToggleItem) {
                    ToggleItem item1 = (ToggleItem) item;
                    switch (item1.getId()) {
                        case 12:
                        case 11:
                            item1.setEnabled(
                                    (item1.getId() == 12 && historyState.canRedo(1)) ||
                                    (item1.getId() == 11 && historyState.canUndo(1))
                            );
                            break;
                    }
                    secondaryAdapter.invalidateItem((ToggleItem) item);
                }
            }
        }
    }
}
