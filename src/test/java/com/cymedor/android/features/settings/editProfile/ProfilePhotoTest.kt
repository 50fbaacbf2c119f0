package com.cymedor.android.features.settings.editProfile

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import coil3.SingletonImageLoader
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageOptions
import com.cymedor.android.data.SignedIn
import com.cymedor.android.data.TestBackend
import com.cymedor.android.data.waitFor
import java.io.File
import java.util.Base64
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The profile photo: picked from the gallery, cropped, uploaded, and set on the profile. */
@RunWith(AndroidJUnit4::class)
// Native graphics: Coil decodes the photo through ImageDecoder, which the legacy mode lacks.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfilePhotoTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = TestBackend()
    }

    private val phone = "+15551230778"

    @get:Rule
    val rule = createEmptyComposeRule()

    @get:Rule
    val signedIn = SignedIn(phone)

    /** A 2 x 2 green PNG. */
    private val photo = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR4nGP4z8AARAwQCgAf7gP9i18U1AAAAABJRU5ErkJggg==")

    @Test
    fun aPickedAndCroppedPhotoBecomesTheProfilePhoto() {
        val server = backend.server
        server.user(phone).apply { firstName = "Ann"; lastName = "Lee" }
        val app = ApplicationProvider.getApplicationContext<Application>()
        val picked = File(app.filesDir, "beach.png").apply { writeBytes(photo) }
        ActivityScenario.launch(EditProfileActivity::class.java).use { scenario ->
            rule.waitFor { runCatching { rule.onNodeWithText("AL").assertExists() }.isSuccess }
            rule.onNodeWithText("AL").performClick()
            rule.onNodeWithText("Choose from gallery").performClick()
            // The system's photo picker answers with the picked photo; the cropper opens on it.
            scenario.onActivity {
                val gallery = shadowOf(it).nextStartedActivityForResult
                shadowOf(it).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
            }
            scenario.onActivity {
                val crop = shadowOf(it).nextStartedActivityForResult.intent
                val extras = crop.getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE)!!
                assertEquals(Uri.fromFile(picked), extras.getParcelable<Uri>(CropImage.CROP_IMAGE_EXTRA_SOURCE))
                // The cropper writes its square to the app's shared file and answers with it.
                val output = extras.getParcelable<CropImageOptions>(CropImage.CROP_IMAGE_EXTRA_OPTIONS)!!.customOutputUri!!
                app.contentResolver.openOutputStream(output)!!.use { out -> out.write(photo) }
                val result = CropImage.ActivityResult(Uri.fromFile(picked), output, null, floatArrayOf(0f, 0f, 2f, 0f, 2f, 2f, 0f, 2f), Rect(0, 0, 2, 2), 0, Rect(0, 0, 2, 2), 1)
                shadowOf(it).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result))
            }
            rule.waitFor { server.user(phone).avatar.isNotEmpty() }
            val key = server.user(phone).avatar
            assertArrayEquals(photo, server.mediaStore.files[key])
            // The profile, reloaded from the backend, names the new photo in place of the initials,
            scenario.onActivity { assertEquals(key, it.viewModel.editProfileState.value.avatarUrl) }
            // and the avatar loads it through Coil from the media store.
            rule.waitFor { SingletonImageLoader.get(app).memoryCache!!.keys.any { it.key.endsWith(key) } }
        }
    }
}
