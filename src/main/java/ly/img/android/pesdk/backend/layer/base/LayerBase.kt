/*
 * Base class for editor layers that keeps EditorShowState's layer set in step with two flags,
 * attached and visible. attachToUI and detachFromUI act only on a real change of the attached
 * flag: they run the hook, register or unregister with the state handler, and return true,
 * otherwise false. Visibility changes reach EditorShowState only while attached, and
 * onAttachedToUI applies the stored visibility on attach.
 */
package ly.img.android.pesdk.backend.layer.base

import android.graphics.Canvas
import androidx.annotation.Keep
import ly.img.android.PESDK
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.model.state.manager.StateHandlerProvider
import ly.img.android.pesdk.backend.views.Updatable

/**
 * Implementation of a [Layer]. The default Layer in the UI.
 */
abstract class LayerBase @Keep constructor(stateHandler: StateHandler) : Updatable, Layer, StateHandlerProvider {

  /**
   * Set by requestUpdate and cleared by cancelUpdate; subclasses decide when to act on it.
   */
  protected var isUpdatePending = false

  private var visible: Boolean = false

  protected var isAttached: Boolean = false

  override var stateHandler: StateHandler = stateHandler

  // Resolved on first use from the state handler that is set at that time.
  private val editorShowStateLazy = lazy {
    this.stateHandler.getStateObservable(EditorShowState::class.java) as EditorShowState
  }
  /**
   * Read once at construction, so later density changes are not picked up.
   */
  protected var displayDensity = PESDK.getAppResource().displayMetrics.density

  override fun detachFromUI(): Boolean {
    if (isAttached) {
      isAttached = false
      // Unregisters before the detach hook, the reverse of attachToUI, which runs its hook before
      // registering.
      stateHandler.unregister(this)
      onDetachedFromUI(stateHandler)
      return true
    }
    return false
  }

  override fun requestUpdate() {
    isUpdatePending = true
  }

  override fun attachToUI(): Boolean {
    if (!isAttached) {
      isAttached = true
      onAttachedToUI(stateHandler)
      stateHandler.register(this)
      return true
    }
    return false
  }

  override fun onSizeChanged(w: Int, h: Int) {}

  override fun cancelUpdate() {
    this.isUpdatePending = false
  }

  @Keep
  protected open fun onAttachedToUI(stateHandler: StateHandler) {
    // Needed because setVisible while detached only stores the flag; attaching is where that value
    // is first applied.
    if (isVisible()) {
      editorShowState.addLayer(this)
    } else {
      editorShowState.removeLayer(this)
    }
  }

  @Keep
  protected open fun onDetachedFromUI(stateHandler: StateHandler) {
    editorShowState.removeLayer(this)
  }

  protected fun isVisible(): Boolean {
    return this.visible
  }

  override fun draw(canvas: Canvas) {

  }

  fun notifyStateChanged() {
    editorShowState.notifyStateChanged()
  }

  protected fun setVisible(visible: Boolean) {
    this.visible = visible
    // When detached, only the flag changes, and onAttachedToUI applies it later.
    if (isAttached) {
      if (visible) {
        editorShowState.addLayer(this)
      } else {
        editorShowState.removeLayer(this)
      }
    }
  }

  /**
   * Backed by editorShowStateLazy, so replacing stateHandler after first access does not change
   * the instance used here.
   */
  protected val editorShowState: EditorShowState by editorShowStateLazy

}
