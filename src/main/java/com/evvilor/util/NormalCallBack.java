/*
 * Callback contract with a single method that takes no arguments and returns nothing.
 */
package com.evvilor.util;

public interface NormalCallBack {
    void doCallBack();
}
