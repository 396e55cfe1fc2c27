package demo;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher Activity. It hands itself to JSBridge and shows the loading screen, which stays
 * until the game's JS calls JSBridge.hideSplash.
 */
public class MainActivity extends Activity {
    public static SplashDialog mSplashDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JSBridge.mMainActivity = this;
        mSplashDialog = new SplashDialog(this);
        mSplashDialog.show();
    }
}
