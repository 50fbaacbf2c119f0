/*
 * Short-lived activity that asks the system for either screen-capture consent or one runtime
 * permission, then finishes itself. Callers build its Intent with createScreenRecordingIntent or
 * createPermissionIntent, which mark the request type in the extras. onCreate acts on that mark
 * only on a fresh start, so a recreated activity does not ask a second time. The answer arrives in
 * onActivityResult or onRequestPermissionsResult, which store it in a RecordingManager buffer or
 * send a permission event, and then close the activity. Start and finish animations are both
 * turned off.
 */
package com.syvinor.shake.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;

import com.syvinor.shake.internal.ServiceLocator;
import com.syvinor.shake.internal.shake.recording.RecordingBuffer;
import com.syvinor.shake.internal.shake.recording.RecordingManager;
import com.syvinor.shake.internal.utils.PermissionUtils;

public class RequestPermissionActivity extends Activity {

    /**
     * The two request codes tell the result callbacks which kind of request is being answered.
     */
    private static final int REQUEST_MEDIA_PROJECTION = 300;
    private static final int REQUEST_PERMISSION = 301;
    private static final String PERMISSION_TYPE = "PERMISSION_TYPE";
    private static final String PERMISSION_TYPE_SCREEN_RECORDING = "PERMISSION_TYPE_SCREEN_RECORDING";
    private static final String PERMISSION_TYPE_OTHER = "PERMISSION_TYPE_OTHER";
    private static final String PERMISSION_NAME = "PERMISSION_NAME";
    private static final String RECORDING_TYPE = "RECORDING_TYPE";

    /**
     * A value of 0 selects the primary recording buffer; any other value selects the secondary
     * one.
     */
    private int recordingType;
    /**
     * Set only on a fresh start from the intent extra; onRequestPermissionsResult reports this
     * name in its event.
     */
    private String permissionName = "";

    public static Intent createScreenRecordingIntent(Context context, int recordType) {
        Intent intent = new Intent(context, RequestPermissionActivity.class);
        intent.putExtra(PERMISSION_TYPE, PERMISSION_TYPE_SCREEN_RECORDING);
        intent.putExtra(RECORDING_TYPE, recordType);
        return intent;
    }

    public static Intent createPermissionIntent(Context context, String permissionName) {
        Intent intent = new Intent(context, RequestPermissionActivity.class);
        intent.putExtra(PERMISSION_TYPE, PERMISSION_TYPE_OTHER);
        intent.putExtra(PERMISSION_NAME, permissionName);
        return intent;
    }

    @Override
    public void finish() {
        super.finish();
        // disable finish animations
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the screen-capture answer updates a buffer; any other request code falls through
        // and just finishes.
        if (requestCode == REQUEST_MEDIA_PROJECTION) {

            RecordingManager recorder = ServiceLocator.getRecordingManager();
            RecordingBuffer buffer;

            if (recordingType == 0) {
                buffer = recorder.getPrimaryBuffer();
            } else {
                buffer = recorder.getSecondaryBuffer();
            }

            // RESULT_OK stores the returned data and code for later capture. RESULT_CANCELED marks
            // the request answered but denied, with null data. Any other result code leaves the
            // buffer unchanged.
            switch (resultCode) {
                case RESULT_OK:
                    buffer.setAnswered(true);
                    buffer.setGranted(true);
                    buffer.setResultData(data);
                    buffer.setResultCode(resultCode);
                    break;
                case RESULT_CANCELED:
                    buffer.setAnswered(true);
                    buffer.setGranted(false);
                    buffer.setResultData(null);
                    buffer.setResultCode(0);
                    break;
            }

            // Recording starts only if the buffer reports itself ready. The primary and secondary
            // starts are given different flags.
            if (buffer.isReady()) {
                if (recordingType == 0) {
                    recorder.startPrimaryRecording(false);
                } else {
                    recorder.startSecondaryRecording(true);
                }
            }
        }

        // Runs on every result, including unrelated request codes, so the activity never lingers.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // disable start animations
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        if (intent != null) {
            // Read outside the fresh-start check so that a recreated activity still knows which
            // buffer a later onActivityResult should fill.
            recordingType = intent.getIntExtra(RECORDING_TYPE, 0);
        }

        // A non-null savedInstanceState means the system recreated the activity while a request
        // was already pending, so nothing is asked again.
        if (intent != null && savedInstanceState == null) {
            String permissionType = intent.getStringExtra(PERMISSION_TYPE);

            if (permissionType != null && permissionType.equals(PERMISSION_TYPE_SCREEN_RECORDING)) {
                recordingType = intent.getIntExtra(RECORDING_TYPE, 0);
                requestScreenRecording();
            }

            if (permissionType != null && permissionType.equals(PERMISSION_TYPE_OTHER)) {
                permissionName = intent.getStringExtra(PERMISSION_NAME);

                if (permissionName != null) {
                    requestPermission(permissionName);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The same "answered" event is sent whether the permission was granted or refused.
        if (requestCode == REQUEST_PERMISSION) {
            // we don't care if permission is granted or not
            // send event that permission is answered
            PermissionUtils.sendPermissionEvent(permissionName, "PERMISSION_REQUESTED_ANSWERED");
        }

        finish();
    }

    private void requestPermission(String permissionName) {
        boolean permissionGranted = PermissionUtils.isPermissionGranted(permissionName);
        // An already granted permission skips the system dialog but still sends the answered event
        // and closes at once.
        if (!permissionGranted) {
            requestPermissions(new String[]{permissionName}, REQUEST_PERMISSION);
        } else {
            PermissionUtils.sendPermissionEvent(permissionName, "PERMISSION_REQUESTED_ANSWERED");
            finish();
        }
    }

    private void requestScreenRecording() {
        MediaProjectionManager mediaProjectionManager =
                (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);

        // sends a system alert
        // permission answered in onActivityResult
        startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), REQUEST_MEDIA_PROJECTION);
    }
}
