package com.evvilor;

import android.app.Application;

/**
 * Stand-in for the McSdk ad and payment SDK's Application, which can't be had here. Its onCreate
 * starts the stand-in SDK, so McSdkManager.getInstance() answers from then on.
 */
public class McSdkApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        McSdkManager.start();
    }
}
