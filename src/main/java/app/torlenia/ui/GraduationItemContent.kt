package app.torlenia.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.cymedor.android.common.login.model.Graduation

/**
 * This builds the content for each index, and every index must lie within graduations. A chip is
 * selected only when its index equals selectedIndex.
 */
fun GraduationItemContent(
    graduations: List<Graduation>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val graduation = graduations[index]
    // Falls back to the training base when no usable recruit name is set
    val graduationLabel = graduation.recruitFirstName
        ?.takeUnless { it.isBlank() } ?: graduation.trainingBase

    SelectableChip(
        text = graduationLabel,
        isSelected = index == selectedIndex
    ) {
        // The callback gets the index rather than the graduation.
        onSelect(index)
    }
}
