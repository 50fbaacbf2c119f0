package navigation

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The navigation action that OnBoardingActivity picks for the child-persona screen to leave by.
 */
data class NavigationPresenter(
    override val actionId: Int,
    override val arguments: Bundle = Bundle(),
) : NavDirections
