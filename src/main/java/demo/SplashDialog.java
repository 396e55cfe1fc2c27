/*
 * Full-screen, non-cancelable dialog with a tip line and a percent label over a root view whose
 * colours the setters change. A main-looper Handler drives the tips: onStart posts mNextTip, which
 * shows one tip and reposts itself every 1000 ms, and onStop removes it. setTips resets the cycle
 * and restarts it at once only while the dialog is showing; otherwise onStart starts it.
 */
package demo;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

/**
 * The loading screen over MainActivity. JSBridge sets its text colour, tips, background and
 * progress from the game's JS side.
 */
public class SplashDialog extends Dialog {
    private final View mRoot;
    private final TextView mTipView;
    private final TextView mPercentView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Empty until setTips, so the loop does nothing at first.
     */
    private String[] mTips = new String[0];
    /**
     * Taken modulo the tip count, so with two tips the values 0, 1, 2 show tips 0, 1, 0.
     */
    private int mTipIndex = 0;

    /* 每秒换下一条提示语 */
    private final Runnable mNextTip = new Runnable() {
        @Override
        public void run() {
            // Returning without reposting ends the loop, so only setTips or onStart can start it
            // again.
            if (mTips.length == 0) {
                return;
            }
            mTipView.setText(mTips[mTipIndex % mTips.length]);
            mTipIndex++;
            mHandler.postDelayed(this, 1000);
        }
    };

    public SplashDialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        setContentView(R.layout.splash_dialog);
        setCancelable(false);
        mRoot = findViewById(R.id.splash_root);
        mTipView = findViewById(R.id.splash_tip);
        mPercentView = findViewById(R.id.splash_percent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Posted rather than run, so the first tip appears on the next pass of the main looper.
        mHandler.post(mNextTip);
    }

    @Override
    protected void onStop() {
        mHandler.removeCallbacks(mNextTip);
        super.onStop();
    }

    public void dismissSplash() {
        dismiss();
    }

    public void setFontColor(int color) {
        mTipView.setTextColor(color);
        mPercentView.setTextColor(color);
    }

    public void setTips(String[] tips) {
        // Removing the pending post first keeps two loops from running side by side.
        mHandler.removeCallbacks(mNextTip);
        mTips = tips;
        mTipIndex = 0;
        if (isShowing()) {
            // Shows the first tip now and schedules the next one.
            mNextTip.run();
        }
    }

    public void setBackgroundColor(int color) {
        mRoot.setBackgroundColor(color);
    }

    public void setPercent(int percent) {
        // Whole numbers only: 45 becomes "45%".
        mPercentView.setText(percent + "%");
    }

    public void showTextInfo(boolean show) {
        // GONE also frees the views' layout space.
        int visibility = show ? View.VISIBLE : View.GONE;
        mTipView.setVisibility(visibility);
        mPercentView.setVisibility(visibility);
    }
}
