/*
 * Stores the editor's selected theme as one Int setting, defaulting to 0. It is parcelable through
 * CREATOR, which uses the protected parcel constructor.
 */
package ly.img.android.pesdk.ui.model.state

import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings

open class UiConfigTheme : ImglySettings {

    /**
     * The currently selected theme of your editor.
     */
    var theme: Int by SettingProperty<Int>(
            0,
            Int::class.javaObjectType,
            RevertStrategy.NONE,
            false,
            arrayOf(),
            null,
            null,
            null,
            null
    )

    /**
     * The no-argument constructor starts from defaults. The protected parcel constructor restores
     * a saved instance and is reached through CREATOR or from subclasses.
     */
    constructor() : super()
    protected constructor(parcel: Parcel) : super(parcel)

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UiConfigTheme> = object : Parcelable.Creator<UiConfigTheme> {
            override fun createFromParcel(source: Parcel): UiConfigTheme {
                return UiConfigTheme(source)
            }

            override fun newArray(size: Int): Array<UiConfigTheme?> {
                return arrayOfNulls(size)
            }
        }
    }
}
