/*
 * Settings that hold one asset list per asset class, keyed by the class in a map that starts with
 * crop aspect ratios. Writes and assetListOf use getOrPut, so they create an empty list for an
 * unknown class. findAsset instead returns null without creating one. hasChanges always reports
 * false.
 */
package ly.img.android.pesdk.backend.model.state

import android.os.Parcel
import android.os.Parcelable
import assets.AssetList
import config.Asset
import config.CropAspectAsset
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings

/**
 * Contains configuration for various assets.
 */
class AssetConfig(parcel: Parcel? = null) : ImglySettings(parcel) {
  /**
   * The single starting entry is the CropAspectAsset list: free crop plus seven fixed ratios, each
   * given as width then height, e.g. 16, 9 for a wide ratio.
   */
  private val assetMaps: HashMap<Class<out Asset>, AssetList<Asset>> by ImglySettings.ValueImp(
    HashMap<Class<out Asset>, AssetList<Asset>>().apply {
      AssetList<Asset>(CropAspectAsset::class.java).let {
        it.add(CropAspectAsset.FREE_CROP)
        it.add(CropAspectAsset("imgly_crop_1_1", 1, 1, false))
        it.add(CropAspectAsset("imgly_crop_16_9", 16, 9, false))
        it.add(CropAspectAsset("imgly_crop_9_16", 9, 16, false))
        it.add(CropAspectAsset("imgly_crop_4_3", 4, 3, false))
        it.add(CropAspectAsset("imgly_crop_3_4", 3, 4, false))
        it.add(CropAspectAsset("imgly_crop_3_2", 3, 2, false))
        it.add(CropAspectAsset("imgly_crop_2_3", 2, 3, false))
        put(CropAspectAsset::class.java, it)
      }
    },
    HashMap::class.java,
    RevertStrategy.NONE,
    true,
    arrayOf<String>(),
    null,
    null,
    null,
    null
  )

  private fun getOrCreateAssetList(type: Class<out Asset>): AssetList<Asset> {
    return assetMaps.getOrPut(type) {
      AssetList(type)
    }
  }

  /**
   * Keeps the current list while consecutive configs share an assetClass and fetches it again only
   * when the class changes. For example, crop, crop, audio needs two lookups. Lists are keyed by
   * config.assetClass, not by the config object's runtime class.
   */
  fun changeAssets(remove: Boolean, vararg configs: Asset) {
    var assetList: AssetList<Asset>? = null
    for (config: Asset in configs) {
      val type = config.assetClass
      if (assetList == null || type != assetList.assetClass) {
        assetList = getOrCreateAssetList(type)
      }

      if (remove) {
        assetList?.remove(config)
      } else {
        assetList?.add(config)
      }
    }
  }

  fun addAssets(vararg configs: Asset) {
    changeAssets(false, *configs)
  }

  fun <T : Asset> findAsset(type: Class<T>, id: String?): T? {
    val assetList = assetMaps[type] ?: return null
    // Unchecked cast. The result is null when no asset matches the id.
    return assetList.getById(id) as T?
  }

  fun <T : Asset> getAsset(type: Class<T>, id: String): T {
    // Turns a null lookup into a RuntimeException that names both the id and the type.
    return findAsset(type, id) ?: throw RuntimeException("No asset found with ID \"$id\" and type \"$type\"")
  }

  fun <T : Asset> assetListOf(type: Class<T>): AssetList<T> {
    // Creates and stores an empty list for an unknown class, so callers can add to the returned
    // list.
    return assetMaps.getOrPut(type) {
      AssetList(type)
    } as AssetList<T>
  }

  companion object {

    @JvmField
    val CREATOR = object : Parcelable.Creator<AssetConfig> {
      override fun createFromParcel(parcel: Parcel): AssetConfig {
        return AssetConfig(parcel)
      }

      override fun newArray(size: Int): Array<AssetConfig?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Always false, whatever assets were added or removed.
   */
  override fun hasChanges(): Boolean {
    return false
  }

  override fun describeContents(): Int {
    return 0
  }
}
