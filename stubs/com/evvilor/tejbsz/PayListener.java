package com.evvilor.tejbsz;

/** Stand-in for the McSdk SDK's payment result listener; each method gets the item id. */
public interface PayListener {
    void onSuccess(int id);

    void onFalse(int id);

    void onCancel(int id);
}
