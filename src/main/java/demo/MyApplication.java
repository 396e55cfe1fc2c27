/*
 * Application subclass whose onCreate only runs McSdkApplication's own setup.
 */
package demo;

import com.evvilor.McSdkApplication;

public class MyApplication extends McSdkApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }



}
