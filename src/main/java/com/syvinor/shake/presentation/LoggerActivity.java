/*
 * Base activity that writes one log line for each lifecycle callback it overrides: create, start,
 * resume, pause, save state, stop and destroy. Each line is written after the super call, so
 * ShakeActivity, which extends it, gets a lifecycle trace without logging code of its own.
 */
package com.syvinor.shake.presentation;

import android.app.Activity;
import android.os.Bundle;

import com.syvinor.shake.internal.utils.Logger;

/**
 * Subclasses that override these callbacks must call super, or the matching log line is not
 * written.
 */
public class LoggerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.log("ShakeActivity onCreate called");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.log("ShakeActivity onDestroy called");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Logger.log("ShakeActivity onPause called");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.log("ShakeActivity onResume called");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger.log("ShakeActivity onSaveInstanceState called");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Logger.log("ShakeActivity onStart called");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Logger.log("ShakeActivity onStop called");
    }
}
