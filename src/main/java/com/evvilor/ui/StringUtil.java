/*
 * Static helpers that cut and rewrite text by searching for markers, split comma-separated number
 * or string lists such as the body of a C-style array initializer, and check whether a name
 * appears in the app's asset listing. Each text helper first finds bjStr with indexOf and then
 * searches only from that position onward, so the first bjStr decides which later bfStr and afStr
 * are used. The list parsers pair with the brace-extracting getStr: that method cuts out the text
 * inside the first braces after a label, and the parsers then split it on commas, as main shows.
 */
package com.evvilor.ui;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.util.Vector;

public class StringUtil {

    //把bjStr之后bfStr与afStr之间的内容替换为rpconent
    public static String replace(String totalStr, String bjStr, String bfStr, String afStr, String rpconent){
        // Only first occurrences count, and bjStr must be present: otherwise indexOf gives -1 and
        // the substring calls below throw StringIndexOutOfBoundsException. Example: totalStr "a{1}
        // b{2}", bjStr "b", bfStr "{", afStr "}", rpconent "9" gives "a{1} b{9}".
        int n1 = totalStr.indexOf(bjStr);

        String beforeTotalStr = totalStr.substring(0, n1);
        String afterTotalStr = totalStr.substring(n1, totalStr.length());

        // 带标记的最小字符串获取;
        int bfn = afterTotalStr.indexOf(bfStr);
        // bfnStr runs from bjStr through the end of bfStr, so the opening marker is kept. bfStr is
        // searched from bjStr itself and can match inside it.
        String bfnStr = afterTotalStr.substring(0, bfStr.length() + bfn);

        String afbfstr = afterTotalStr.substring(bfStr.length() + bfn, afterTotalStr.length());

        // afStr is searched only after the opening marker. afnstr starts at afStr, so the closing
        // marker and all text after it are kept, and only the text between the markers is
        // replaced.
        int afbfn = afbfstr.indexOf(afStr);
        String afnstr = afbfstr.substring(afbfn, afbfstr.length());

        return beforeTotalStr + bfnStr + rpconent + afnstr;
    }

    //取bjStr之后bfStr与afStr之间的内容
    public static String getStr(String totalStr, String bjStr, String bfStr, String afStr){
        // Uses the same search as the five-argument replace but returns only the text strictly
        // between bfStr and afStr, without either marker. For example, "x=[3];", "x", "[", "]"
        // gives "3".
        int n1 = totalStr.indexOf(bjStr);

        String afterTotalStr = totalStr.substring(n1, totalStr.length());

        // 带标记的最小字符串获取;
        int bfn = afterTotalStr.indexOf(bfStr);

        String afbfstr = afterTotalStr.substring(bfStr.length() + bfn, afterTotalStr.length());

        int afbfn = afbfstr.indexOf(afStr);
        // If afStr is absent, afbfn is -1 and substring throws.
        return afbfstr.substring(0, afbfn);
    }



    //取bjStr之后花括号内的内容
    public static String getStr(String totalStr, String bjStr){

        // The markers are fixed to braces, so this returns the text between the first "{" and the
        // next "}" after bjStr. With main's input it yields " 100,200, 300, 150,", including the
        // leading space and the trailing comma.
        String bfStr = "{";
        String afStr = "}";

        int n1 = totalStr.indexOf(bjStr);

        String afterTotalStr = totalStr.substring(n1, totalStr.length());

        // 带标记的最小字符串获取;
        int bfn = afterTotalStr.indexOf(bfStr);

        String afbfstr = afterTotalStr.substring(bfStr.length() + bfn, afterTotalStr.length());

        int afbfn = afbfstr.indexOf(afStr);
        return afbfstr.substring(0, afbfn);

    }


    //把bjStr之后bfStr之后的全部内容替换为rpconent
    public static String replace(String totalStr, String bjStr, String bfStr, String rpconent){
        // Keeps everything before bjStr and the span from bjStr through the end of bfStr, then
        // appends rpconent and drops the rest of totalStr. Example: "name=a;b", "name", "=", "z"
        // gives "name=z".
        int n1 = totalStr.indexOf(bjStr);

        String beforeTotalStr = totalStr.substring(0, n1);
        String afterTotalStr = totalStr.substring(n1, totalStr.length());

        // 带标记的最小字符串获取;
        int bfn  = afterTotalStr.indexOf(bfStr);
        String bfnStr = afterTotalStr.substring(0, bfStr.length() + bfn);

         // Only logs the replacement text to standard output and does not affect the result.
         System.out.println(rpconent);

        return beforeTotalStr + bfnStr + rpconent;
    }

    //获取版本号并自增1
    public static String upVersioncode(String totalStr, String bjStr, String bfStr, String afStr){
        // Uses the same marker walk as the five-argument replace, but the text between bfStr and
        // afStr is parsed as an int, incremented and written back. Example: "versionCode 7\n" with
        // bjStr "versionCode", bfStr " " and afStr "\n" gives "versionCode 8\n".
        int n1 = totalStr.indexOf(bjStr);

        String beforeTotalStr = totalStr.substring(0, n1);
        String afterTotalStr = totalStr.substring(n1, totalStr.length());

        // 带标记的最小字符串获取;
        int bfn = afterTotalStr.indexOf(bfStr);
        String bfnStr = afterTotalStr.substring(0, bfStr.length() + bfn);

        String afbfstr = afterTotalStr.substring(bfStr.length() + bfn, afterTotalStr.length());

        // 获取版本号
        int afbfn = afbfstr.indexOf(afStr);
        String oldrpc = afbfstr.substring(0, afbfn);
        // Integer.valueOf throws NumberFormatException if the captured text is empty or holds
        // spaces or non-digits. At Integer.MAX_VALUE the +1 wraps to Integer.MIN_VALUE.
        int c = Integer.valueOf(oldrpc) +1;
        oldrpc = c + "";

        // afnstr begins at afStr, so the terminator and everything after it are kept.
        String afnstr = afbfstr.substring(afbfn, afbfstr.length());

        return beforeTotalStr + bfnStr + oldrpc + afnstr;
    }



    //获取C++的int整型数组
    public static int [] getInt ( String str){
        // Only text followed by a comma becomes an element. For " 1, 2,3" the loop yields 1 and 2
        // and ignores the trailing "3", while " 100,200," yields 100 and 200.
        String tmp = str;
        Vector<Integer> strc = new Vector<Integer>();
        int f = tmp.indexOf(",");
        while (f != -1) {
            String tmpnum = tmp.substring(0, f);

            // Each pass strips at most one leading space while the loop bound shrinks with tmpnum,
            // so some leading spaces can remain; the replace on the next line removes every space
            // anyway.
            for (int h = 0; h < tmpnum.length(); h++) {
                String firstChar = tmpnum.substring(0, 1);
                if (firstChar.equals(" ")) {
                    tmpnum = tmpnum.substring(1);
                }
            }


            // An empty element, as between ",,", becomes "" here, and Integer.valueOf throws
            // NumberFormatException.
            strc.add(Integer.valueOf(tmpnum.replace(" ", "")));

            // tmp.indexOf(",") equals f here, so this drops the element just parsed along with its
            // comma.
            tmp = tmp.substring(tmp.indexOf(",") + 1);
            f = tmp.indexOf(",");
        }
        // Copies the boxed Vector into a primitive array of exactly the parsed count; input with
        // no comma gives an empty array.
        int[] strnum = new int[strc.size()];
        for (int i = 0; i < strnum.length; i++) {
            strnum[i] = strc.get(i);
        }

        return strnum;
    }


    //获取C++的float数组
    public static float [] getFloatArr ( String str){
        // Follows the same comma walk as getInt but parses each element with Float.valueOf, so
        // "1.5, 2," yields 1.5f and 2.0f. Text after the last comma is dropped, and an empty
        // element throws NumberFormatException.
        String tmp = str;
        Vector<Float> strc = new Vector<Float>();
        int f = tmp.indexOf(",");
        while (f != -1) {
            String tmpnum = tmp.substring(0, f);

            for (int h = 0; h < tmpnum.length(); h++) {
                String firstChar = tmpnum.substring(0, 1);
                if (firstChar.equals(" ")) {
                    tmpnum = tmpnum.substring(1);
                }
            }


            strc.add(Float.valueOf(tmpnum.replace(" ", "")));

            tmp = tmp.substring(tmp.indexOf(",") + 1);
            f = tmp.indexOf(",");
        }
        float[] strnum = new float[strc.size()];
        for (int i = 0; i < strnum.length; i++) {
            strnum[i] = strc.get(i);
        }

        return strnum;
    }


    //获取C++的String数组
    public static String [] getStr ( String str){
    // Splits on commas without parsing and keeps only text that comes before a comma, so main's "
    // 100,200, 300, 150," yields "100", "200", "300" and "150".
    String tmp = str;
        Vector<String> strc = new Vector<String>();
    int f = tmp.indexOf(",");
    while (f != -1) {
        String tmpnum = tmp.substring(0, f);

        // The loop runs once per original character and removes one leading space per pass, so all
        // leading spaces go, even when the element is only spaces, while inner and trailing spaces
        // stay.
        for (int h = tmpnum.length(); h > 0; h--) {
            String firstChar = tmpnum.substring(0, 1);
            if (firstChar.equals(" ")) {
                tmpnum = tmpnum.substring(1);
            }
        }


        strc.add(tmpnum);

        tmp = tmp.substring(tmp.indexOf(",") + 1);
        f = tmp.indexOf(",");
    }
    String[] strnum = new String[strc.size()];
        for (int i = 0; i < strnum.length; i++) {
        strnum[i] = strc.get(i);
    }

        return strnum;
}

    /**
     * 文件是否存在
     * @param context：
     * @param file：当前文件名
     * @param childFolder：父文件夹为null；则传""
     * @return
     */

    public static boolean isFileAssetsExists(Context context, String file, String childFolder) {
        // Checks only the direct listing of the assets root or of childFolder, not deeper folders.
        // The given name is trimmed, but listed names are compared as they are.
        AssetManager assetManager = context.getAssets();
        try {
            // Both null and "" list the assets root.
            if (childFolder == null || childFolder.equals("")) {
                //父文件夹为空串""
                String[] names = assetManager.list("");
                for (int i = 0; i < names.length; i++) {
                    if (names[i].equals(file.trim())) {
                        System.out.println(file + "\ufffd\ufffd\ufffd\ufffd");
                        return true;
                    }
                }
            } else {
                String[] names = assetManager.list(childFolder);
                for (int i = 0; i < names.length; i++) {
                    if (names[i].equals(file.trim())) {
                        System.out.println(file + "\ufffd\ufffd\ufffd\ufffd");
                        return true;
                    }
                }
            }
        } catch (IOException e) {
            // An IOException from listing is printed and reported as not found.
            e.printStackTrace();
            System.out.println(file + "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
            return false;
        }
        // Reached when no listed name matches.
        System.out.println(file + "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
        return false;
    }



    /**
     * Runs the brace extractor and then the string splitter on a sample initializer and prints
     * each element: "100", "200", "300", "150".
     */
    public static void main(String args[]){



        String ac = StringUtil.getStr("mai[] = { 100,200, 300, 150,};","mai");
        String [] a = StringUtil.getStr(ac);
        for( int i =0;i< a.length; i ++){
            System.out.println(a[i]);
        }

    }




}
