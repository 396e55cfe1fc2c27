package com.evvilor;

import android.app.Activity;
import android.app.AlertDialog;

import com.evvilor.tejbsz.PayListener;
import com.evvilor.tejbsz.putev;
import com.evvilor.util.NormalCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the McSdk ad and payment SDK, which can't be had here. It shows no real ads and
 * takes no money: it records what was asked, plays every video through and answers every payment
 * unpaid. Only a test's own assignment to the fields marked below changes that.
 */
public class McSdkManager {
    private static McSdkManager sInstance;

    public int bannersShown;
    public int insertsShown;
    public int moreRequests;

    /* Set only by tests. */
    public int ggValue;
    public boolean paid;
    public String videoError;
    public boolean videoClosedEarly;

    private final List<Integer> unreportedOrders = new ArrayList<Integer>();

    static void start() {
        sInstance = new McSdkManager();
    }

    /** Null until McSdkApplication.onCreate has started the SDK. */
    public static McSdkManager getInstance() {
        return sInstance;
    }

    /** Banner. */
    public void nucgfl(NormalCallBack callBack) {
        bannersShown++;
        if (callBack != null) {
            callBack.doCallBack();
        }
    }

    /** Interstitial. */
    public void fxu(NormalCallBack callBack) {
        insertsShown++;
        if (callBack != null) {
            callBack.doCallBack();
        }
    }

    /** Rewarded video. */
    public void ow(putev listener) {
        if (videoError != null) {
            listener.onFailed(videoError);
            return;
        }
        listener.onGgShow();
        if (videoClosedEarly) {
            listener.onClose(false);
            return;
        }
        listener.onCompleteAward();
        listener.onClose(true);
    }

    public int getGGValue() {
        return ggValue;
    }

    /** Privacy policy. */
    public void ysxy(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Privacy policy")
                .setMessage("Stand-in privacy policy of the ad and payment SDK.")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public void more() {
        moreRequests++;
    }

    public void mcpay(int id, float price, String name, PayListener listener) {
        if (!paid) {
            listener.onFalse(id);
            return;
        }
        unreportedOrders.add(id);
        listener.onSuccess(id);
    }

    /** Reports each paid order once. */
    public void doQuery(PayListener listener) {
        List<Integer> orders = new ArrayList<Integer>(unreportedOrders);
        unreportedOrders.clear();
        for (int id : orders) {
            listener.onSuccess(id);
        }
    }
}
