/*
 * Builds lambdas that bind a fragment or view model. Each returns either composable content or a
 * plain (Bitmap, File) action that forwards to the view model.
 */
package app.newsletter

import android.graphics.Bitmap
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.cymedor.android.feature_onboarding.ui.kin_association.KinsAssociationConfirmationFragment
import com.cymedor.android.feature_onboarding.ui.kin_association.viewmodel.ValriBexConfirmationViewModel
import com.cymedor.android.elrador.ui.viewmodels.ElraDorCreateViewModel
import java.io.File

fun textContent(text: String): @Composable () -> Unit = {
    Text(text)
}

/**
 * hiltViewModel resolves the view model when the returned content is composed, not when this
 * function runs. All three callbacks make the same navigateToChildrenPersonas call.
 */
fun valriBexConfirmationContent(fragment: KinsAssociationConfirmationFragment): @Composable () -> Unit = {
    val viewModel: ValriBexConfirmationViewModel = hiltViewModel()
    ValriBexConfirmationScreen(
        viewModel = viewModel,
        onKinAssociated = { fragment.navigateToChildrenPersonas()
        },
        onComplete = { fragment.navigateToChildrenPersonas() },
        onSkip = {
            fragment.navigateToChildrenPersonas()
        }
    )
}

fun saveAndUploadImageAction(viewModel: ElraDorCreateViewModel): (Bitmap, File) -> Unit = { bitmap, file1 ->
    viewModel.saveAndUploadImage(bitmap, file1)
}
