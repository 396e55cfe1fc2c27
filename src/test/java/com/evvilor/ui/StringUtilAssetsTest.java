/*
 * Robolectric test that runs StringUtil.isFileAssetsExists against the test assets with a null
 * folder, a named folder, an empty folder and an absent name.
 */
package com.evvilor.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Assets come from the resource package, which aapt builds with src/test/assets. */
@RunWith(RobolectricTestRunner.class)
public class StringUtilAssetsTest {

    @Test
    public void isFileAssetsExists() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(StringUtil.isFileAssetsExists(context, "game.txt", null));
        // The spaces around the name are expected to be ignored, so the file is still found inside
        // "config".
        assertTrue(StringUtil.isFileAssetsExists(context, " child.txt ", "config"));
        assertFalse(StringUtil.isFileAssetsExists(context, "child.txt", ""));
        assertFalse(StringUtil.isFileAssetsExists(context, "absent.txt", "config"));
    }
}
