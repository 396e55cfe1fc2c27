/*
 * Plain JUnit checks of the StringUtil text helpers, used on small config-like strings, including
 * the cases where each helper is expected to throw.
 */
package com.evvilor.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class StringUtilTest {

    @Test
    public void replaceBetweenMarkers() {
        assertEquals("a=1;b={y}", StringUtil.replace("a=1;b={x}", "b", "{", "}", "y"));
        // Only the first "b" is expected to be replaced; the second block stays "{2}".
        assertEquals("b={9};b={2}", StringUtil.replace("b={1};b={2}", "b", "{", "}", "9"));
        assertThrows(StringIndexOutOfBoundsException.class,
                () -> StringUtil.replace("a=1", "b", "{", "}", "y"));
        // An opening marker with no closing one is expected to throw, just as a missing key is.
        assertThrows(StringIndexOutOfBoundsException.class,
                () -> StringUtil.replace("b={x", "b", "{", "}", "y"));
    }

    @Test
    public void getStrBetweenMarkers() {
        assertEquals("v", StringUtil.getStr("x=[w];k=[v];", "k", "[", "]"));
    }

    @Test
    public void getStrInsideBraces() {
        assertEquals(" 100,200, 300, 150,", StringUtil.getStr("mai[] = { 100,200, 300, 150,};", "mai"));
        // The content is expected to end at the first "}", not the matching one, so the nested
        // brace gives "b{c".
        assertEquals("b{c", StringUtil.getStr("a{b{c}d}", "a"));
    }

    @Test
    public void replaceTail() {
        // With four arguments, everything after the opening marker up to the end of the text is
        // expected to be replaced by "9}".
        assertEquals("w={0};v={9}", StringUtil.replace("w={0};v={1,2}", "v", "{", "9}"));
    }

    @Test
    public void upVersioncode() {
        assertEquals("versionCode 6\nx", StringUtil.upVersioncode("versionCode 5\nx", "versionCode", " ", "\n"));
        assertThrows(NumberFormatException.class,
                () -> StringUtil.upVersioncode("versionCode 5a\n", "versionCode", " ", "\n"));
    }

    @Test
    public void getInt() {
        // Spaces inside an item are dropped ("2 0" becomes 20), and only items ending in a comma
        // count.
        assertArrayEquals(new int[]{1, 20}, StringUtil.getInt("1,  2 0,"));
        assertArrayEquals(new int[]{1}, StringUtil.getInt("1, 2"));
        // An empty item between commas is expected to throw.
        assertThrows(NumberFormatException.class, () -> StringUtil.getInt("1,,"));
    }

    @Test
    public void getFloatArr() {
        assertArrayEquals(new float[]{1.5f, 2f}, StringUtil.getFloatArr(" 1.5, 2f,"), 0f);
    }

    @Test
    public void getStrOfList() {
        // Leading spaces are trimmed, while quotes and the inner space are kept.
        assertArrayEquals(new String[]{"a", "\"b c\""}, StringUtil.getStr("   a, \"b c\","));
        assertArrayEquals(new String[]{"100", "200", "300", "150"},
                StringUtil.getStr(StringUtil.getStr("mai[] = { 100,200, 300, 150,};", "mai")));
    }
}
