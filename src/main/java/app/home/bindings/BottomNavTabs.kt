/*
 * Defines home's bottom navigation bar from six fixed tab descriptors. Each BottomNavTab pairs an
 * id with a label and a filled and an outlined icon. BottomNav puts five of them in a list, with
 * muster or squads in the fourth place, and emits one bar item per entry. Both selection and
 * clicks use ids rather than positions: the caller passes the selected id in and gets the tapped
 * id back through onTabSelected. The descriptors are created once with the object and shared by
 * every composition.
 */
package app.home.bindings

import androidx.annotation.StringRes
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Forum
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Mail
import androidx.compose.material.icons.filled.MilitaryTech
import androidx.compose.material.icons.filled.Newspaper
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.outlined.Forum
import androidx.compose.material.icons.outlined.Groups
import androidx.compose.material.icons.outlined.Mail
import androidx.compose.material.icons.outlined.MilitaryTech
import androidx.compose.material.icons.outlined.Newspaper
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.typography.RubikTypography
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

/** The image a tab shows in one of its states. */
class TabIcon(val image: ImageVector)

/** One bottom tab: its id (an R.id.action_* value), its label and its two icons. */
class BottomNavTab(
    val id: Int,
    @StringRes val labelRes: Int,
    val selectedIcon: TabIcon,
    val unselectedIcon: TabIcon,
)

/**
 * Home's bottom navigation. The slots follow HomeActivity.selectTabAt: 0 news, 1 community, 2 home,
 * 3 muster when enabled or else squads, 4 profile.
 */
object BottomNavTabs {
    /**
     * Every tab uses its filled icon while selected and its outlined icon otherwise.
     */
    private val news = BottomNavTab(R.id.action_news, R.string.home_tab_news, TabIcon(Icons.Filled.Newspaper), TabIcon(Icons.Outlined.Newspaper))
    private val community = BottomNavTab(R.id.action_community, R.string.home_tab_community, TabIcon(Icons.Filled.Forum), TabIcon(Icons.Outlined.Forum))
    private val home = BottomNavTab(R.id.action_home, R.string.home_tab_letters, TabIcon(Icons.Filled.Mail), TabIcon(Icons.Outlined.Mail))
    /**
     * Muster and squads compete for the same slot, so the list never holds both.
     */
    private val muster = BottomNavTab(R.id.action_muster, R.string.home_tab_muster, TabIcon(Icons.Filled.MilitaryTech), TabIcon(Icons.Outlined.MilitaryTech))
    private val squads = BottomNavTab(R.id.action_squads, R.string.home_tab_squads, TabIcon(Icons.Filled.Groups), TabIcon(Icons.Outlined.Groups))
    private val profile = BottomNavTab(R.id.action_profile, R.string.home_tab_profile, TabIcon(Icons.Filled.Person), TabIcon(Icons.Outlined.Person))

    /**
     * Emits one item per tab. An item is selected when its id equals selectedTab, not when its
     * position does.
     */
    @Composable
    fun BottomNav(selectedTab: Int, onTabSelected: (Int) -> Unit, musterEnabled: Boolean) {
        // If selectedTab matches none of the five ids, no item is selected. For example,
        // action_muster while musterEnabled is false leaves the whole bar unselected.
        val tabs = listOf(news, community, home, if (musterEnabled) muster else squads, profile)
        NavigationBar(containerColor = CymedorColor.BackgroundPrimary.getColor()) {
            // The list order is the left-to-right order of the items in the bar.
            for (option in tabs) {
                val isSelected = option.id == selectedTab
                // The same isSelected value chooses the icon and drives the colors. Selected items
                // use the default text color on a pill in the secondary background color, and
                // unselected items use the caption color. maxLines = 1 keeps a long label from
                // wrapping onto a second line and making the bar taller.
                NavigationBarItem(
                    selected = isSelected,
                    onClick = { onTabSelected(option.id) },
                    icon = { renderIcon(if (isSelected) option.selectedIcon else option.unselectedIcon) },
                    label = {
                        // The text size is fixed at 8 units rather than taken from the theme.
                        Text(
                            text = stringResource(option.labelRes),
                            style = RubikTypography.typography.labelSmall.copy(fontSize = 8.sp, letterSpacing = 0.5.sp),
                            maxLines = 1,
                        )
                    },
                    colors = NavigationBarItemDefaults.colors(
                        selectedIconColor = CymedorColor.TextDefault.getColor(),
                        selectedTextColor = CymedorColor.TextDefault.getColor(),
                        indicatorColor = CymedorColor.BackgroundSecondary.getColor(),
                        unselectedIconColor = CymedorColor.TextCaption.getColor(),
                        unselectedTextColor = CymedorColor.TextCaption.getColor(),
                    ),
                )
            }
        }
    }

    /**
     * Draws one tab icon, taking the default icon size and the tint the bar item supplies.
     */
    @Composable
    fun renderIcon(icon: TabIcon) {
        // No content description is given, so the label text shown under the icon is the item's
        // only description.
        Icon(imageVector = icon.image, contentDescription = null)
    }
}
