package com.evvilor.tejbsz;

/** Stand-in for the McSdk SDK's rewarded video listener. */
public interface putev {
    void onGgShow();

    void onClick();

    void onCompleteAward();

    void onClose(boolean hasfinish);

    void onFailed(String error);
}
