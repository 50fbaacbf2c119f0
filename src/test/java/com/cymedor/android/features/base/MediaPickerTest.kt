/*
 * Tests the media picker and the permission screen as activities launched for a result. The picker
 * needs a session, so a signed-in rule runs first. One test taps the photo library button and
 * reads the result code. The permission screen is started with a bundle of permission names. Its
 * label changes with the set asked for, and it finishes OK or cancelled depending on the grant
 * results passed to onRequestPermissionsResult. Those results are delivered by hand, because
 * Robolectric does not answer permission requests on its own.
 */
package com.cymedor.android.features.base

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymedor.android.R
import com.cymedor.android.data.SignedIn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The media picker and the permission screen that asks for camera or photo access. */
@RunWith(AndroidJUnit4::class)
class MediaPickerTest {
    // The picker is a signed-in screen: without a session it hands over to home and closes.
    @get:Rule
    val signedIn = SignedIn("+15551230000")

    /**
     * A getter, so the application is looked up at each use.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun thePickerReturnsTheChosenSourcesResult() {
        ActivityScenario.launchActivityForResult(MediaSelectActivity::class.java).use { scenario ->
            scenario.onActivity { it.findViewById<Button>(R.id.photo_library).performClick() }
            // The photo library choice finishes the picker with its own code, 480, rather than
            // RESULT_OK.
            assertEquals(480, scenario.result.resultCode)
        }
    }

    /**
     * The permission names travel as a string array under "Permission List", inside a Bundle
     * stored under the "bundle" extra.
     */
    private fun askFor(vararg permissions: String) = ActivityScenario.launchActivityForResult<PermissionRequestActivity>(
        Intent(app, PermissionRequestActivity::class.java)
            .putExtra("bundle", Bundle().apply { putStringArray("Permission List", arrayOf(*permissions)) })
    )

    @Test
    fun aGrantedPermissionIsOkAndADeniedOneCancels() {
        askFor(Manifest.permission.CAMERA).use { scenario ->
            scenario.onActivity {
                assertEquals("Enable access to your camera.", it.findViewById<TextView>(R.id.permissionLabel).text.toString())
                // The grant is set before the tap, so the request the screen makes finds camera
                // access already given.
                shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
                it.findViewById<Button>(R.id.enableButton).performClick()
                // The screen asks with request code 42, and the callback below must use that same
                // code.
                assertEquals(42, shadowOf(it).lastRequestedPermission.requestCode)
                // 0 is PackageManager.PERMISSION_GRANTED, so the only permission asked for is
                // granted.
                it.onRequestPermissionsResult(42, arrayOf(Manifest.permission.CAMERA), intArrayOf(0))
            }
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        }
        askFor(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES).use { scenario ->
            scenario.onActivity {
                // Asking for two permissions joins their names in the label with "&".
                assertEquals("Enable access to your camera & photos.", it.findViewById<TextView>(R.id.permissionLabel).text.toString())
                shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES)
                // A -1 (PERMISSION_DENIED) for any permission is enough to cancel, even though the
                // camera was granted.
                it.onRequestPermissionsResult(42, arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES), intArrayOf(0, -1))
            }
            assertEquals(Activity.RESULT_CANCELED, scenario.result.resultCode)
        }
    }
}
