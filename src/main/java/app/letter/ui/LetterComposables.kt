/*
 * Provides three shared composable lambdas. Two of them render the same five fixed text lines
 * followed by a padded multi-line text, and they differ only in that last literal. The third shows
 * a localized success message.
 */
package app.letter.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cymedor.android.R

internal class LetterComposables {
    /**
     * Companion vals are created once and shared by every caller.
     */
    companion object {
        public val cardContent: @Composable () -> Unit = {
                Column(
                    modifier = Modifier.padding(16.dp)
                ) {
                    Text(text = "Jane Doe")
                    Text(text = "USAF ...Doe")
                    Text(text = "123 Example St.")
                    Text(text = "Example City, BC , Canada")
                    Text(text = "A1A 1A1")
                    // The Box adds 16dp above and below the last text, and the line breaks inside
                    // that text add further blank lines.
                    Box(modifier = Modifier.padding(vertical = 16.dp)) {
                        Text(
                            text = "Preview \n\n 98% Complete \n\n",
                        )
                    }
                }
        }

        /**
         * This has the same layout as cardContent, so an edit to the five lines must be made in
         * both lambdas to keep them matching.
         */
        public val sheetContent: @Composable () -> Unit = {
                Column(
                    modifier = Modifier.padding(16.dp)
                ) {
                    Text(text = "Jane Doe")
                    Text(text = "USAF ...Doe")
                    Text(text = "123 Example St.")
                    Text(text = "Example City, BC , Canada")
                    Text(text = "A1A 1A1")
                    Box(modifier = Modifier.padding(vertical = 16.dp)) {
                        Text(
                            text = "Preview --- composable(\"review_letter\") ---\n\n 98% Complete \n\n",
                        )
                    }
                }
        }

        /**
         * This text is read from string resources, so unlike the literals above it follows the
         * device locale.
         */
        public val screenContent: @Composable () -> Unit = {
            Text(text = stringResource(R.string.successfully_updated_address))
        }
    }
}
