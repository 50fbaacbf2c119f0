package ly.img.android.pesdk.backend.model

import android.content.Intent
import android.net.Uri
import extras.readExtra
import extras.writeExtra
import ly.img.android.Product
import ly.img.android.pesdk.backend.model.state.manager.SettingsList

/**
 * Wrapper around the result [Intent] of the editor.
 */
class EditorSDKResult(intent: Intent) {
  private var resultIntent: Intent = intent
  private val productKey = ResultKey.PRODUCT
  private val sourceUriKey = ResultKey.SOURCE_URI
  private val resultUriKey = ResultKey.RESULT_URI
  private val resultStatusKey = ResultKey.RESULT_STATUS
  private val settingsListKey = ResultKey.SETTINGS_LIST

  /**
   * The [Intent] containing the result data from the EditorSDK.
   */
  val intent: Intent
    get() = resultIntent

  /**
   * True if [resultUri] and [sourceUri] are different.
   */
  private val hasDistinctUris: Boolean by lazy {
    sourceUri != resultUri
  }

  /**
   * The [Uri] referencing the source media that was provided to the Editor.
   */
  val sourceUri: Uri?
    get() = readExtra(intent, sourceUriKey.key, Uri::class) as Uri?

  /**
   * The [Uri] referencing the resulting media.
   */
  val resultUri: Uri?
    get() = readExtra(intent, resultUriKey.key, Uri::class) as Uri?

  /**
   * Describes the status of the Editor when it finished.
   */
  enum class Status {
    CANCELED,
    CANCELED_BY_SYSTEM,
    DONE_WITHOUT_EXPORT,
    EXPORT_STARTED,
    EXPORT_DONE
  }

  /**
   * Helper to set the required values on the result [Intent].
   */
  class Builder(val status: Status, val intent: Intent = Intent()) {
    private val result: EditorSDKResult

    init {
      // The marker must be written before the EditorSDKResult is created, because its init block
      // throws NotAnImglyResultException when the marker is missing.
      intent.putExtra("IS_IMGLY_RESULT", true)
      result = EditorSDKResult(intent)
      result.setStatus(status)
    }

    fun setProduct(product: Product) {
      result.setProduct(product)
    }

    /**
     * A null uri is ignored here, so the extra stays absent instead of being written as null.
     */
    fun setResultUri(uri: Uri?) {
      if (uri != null) {
        result.setResultUri(uri)
      }
    }

    fun setSettings(settingsList: SettingsList) {
      result.setSettings(settingsList)
    }

    /**
     * Same as setResultUri: a null source uri leaves the extra unwritten.
     */
    fun setSourceUri(uri: Uri?) {
      if (uri != null) {
        result.setSourceUri(uri)
      }
    }

    fun getResult(): EditorSDKResult {
      return this.result
    }
  }

  /**
   * Sets the status of the result.
   */
  fun setStatus(value: Status) {
    writeExtra(intent, resultStatusKey.key, Status::class, value)
  }

  /**
   * Sets the settings list of the result.
   */
  fun setSettings(settingsList: SettingsList) {
    writeExtra(intent, settingsListKey.key, SettingsList::class, settingsList)
  }

  fun setProduct(product: Product) {
    writeExtra(intent, productKey.key, Product::class, product)
  }

  /**
   * Sets the uri of the resulting media.
   */
  fun setResultUri(uri: Uri?) {
    writeExtra(intent, resultUriKey.key, Uri::class, uri)
  }

  /**
   * Sets the source [Uri] that was used by the Activity.
   */
  fun setSourceUri(uri: Uri?) {
    writeExtra(intent, sourceUriKey.key, Uri::class, uri)
  }

  class NotAnImglyResultException : RuntimeException("This intent is not an EditorSDKResult.")

  /**
   * Keys of the result extras.
   */
  private enum class ResultKey(keyName: String? = null) {
    RESULT_STATUS,
    SETTINGS_LIST,
    SOURCE_URI,
    RESULT_URI,
    PRODUCT;

    /**
     * No constant passes a keyName, so every key equals the constant's name. ExtraKeys relies on
     * this because it publishes `name`, not `key`.
     */
    val key: String = keyName ?: name
  }

  /**
   * This block runs after the key properties above are initialised. Any intent without the marker
   * is rejected, including a plain result intent that was not made by Builder.
   */
  init {
    if (!resultIntent.getBooleanExtra("IS_IMGLY_RESULT", false)) {
      throw NotAnImglyResultException()
    }
  }

  /**
   * Helper object that contains keys for all major [EditorSDKResult] callbacks.
   */
  object ExtraKeys {
    /**
     * The key of the settings list extra in the result [Intent].
     */
    @JvmField
    val SETTINGS_LIST_KEY: String = ResultKey.SETTINGS_LIST.name

    /**
     * The key of the source uri extra in the result [Intent].
     */
    @JvmField
    val SOURCE_URI_KEY: String = ResultKey.SOURCE_URI.name

    /**
     * The key of the result uri extra in the result [Intent].
     */
    @JvmField
    val RESULT_URI_KEY: String = ResultKey.RESULT_URI.name
  }

  companion object
}
