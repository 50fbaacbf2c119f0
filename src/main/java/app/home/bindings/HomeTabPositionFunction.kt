package app.home.bindings

import com.cymedor.android.features.home.HomeActivity

/**
 * Forwards a tab position to the home activity.
 */
class HomeTabPositionFunction(val receiver: HomeActivity): (Int) -> Unit {
    /**
     * The position is forwarded unchanged, with no range check here.
     */
    override fun invoke(position: Int) {
        receiver.selectTab(position)
    }

}
