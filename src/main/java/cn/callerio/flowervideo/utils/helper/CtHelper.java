/*
 * Converts strings and objects to booleans, numbers and strings without throwing. Null or empty
 * input and parse failures give 0, false or the caller's default, and a failure's exception is
 * printed.
 */
package cn.callerio.flowervideo.utils.helper;

import android.text.TextUtils;

/**
 * 数字转化
 */
public class CtHelper {
    /**
     * Boolean.parseBoolean never throws: only "true" in any letter case gives true, so null or
     * "yes" give false.
     */
    public static boolean parseBoolean(String string){
        try {
            return Boolean.parseBoolean(string);
        }catch (Exception e){
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Double.parseDouble ignores surrounding whitespace itself, so " 1.5 " gives 1.5, while "abc"
     * gives 0.
     */
    public static double parseDouble(String s) {

        if (TextUtils.isEmpty(s)) {
            return 0;
        }

        try {
            return Double.parseDouble(s);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static float parseFloat(String s) {
        if (TextUtils.isEmpty(s)) {
            return 0;
        }

        try {
            return Float.parseFloat(s);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static int parseInt(String s) {
        return parseInteger(s);
    }

    /**
     * The text is not trimmed here, so " 42" fails and returns 0; overflow such as
     * "9223372036854775808" also gives 0.
     */
    public static long parseLong(String s) {

        if (TextUtils.isEmpty(s)) {
            return 0;
        }

        try {
            return Long.parseLong(s);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String parseString(Object object,String defString){
        if (object==null){
            return defString;
        }
        try {
            return object.toString();
        }catch (Exception e){
            e.printStackTrace();
        }

        return defString;
    }

    public static long parseLong(String s,long def) {
        if (TextUtils.isEmpty(s)) {
            return def;
        }
        try {
            return Long.parseLong(s);
        } catch (Exception e) {

            e.printStackTrace();
            return def;
        }
    }



    /**
     * The text is not trimmed, so " 7" fails Integer.parseInt and yields def.
     */
    public static int parseInteger(Object obj,Integer def){

        if (obj==null){
            return def;
        }

        String s = obj.toString();

        if (TextUtils.isEmpty(s)) {
            return def;
        }

        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return def;

    }


    public static int parseInteger(String s,int def){
        if (TextUtils.isEmpty(s)) {
            return def;
        }

        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return def;

    }





    /**
     * Trims before parsing, so " 42 " gives 42. Values outside int range, such as "3000000000",
     * throw and give 0.
     */
    public static int parseInteger(String s) {

        if (TextUtils.isEmpty(s)) {
            return 0;
        }
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Delegates to the String version, so the toString text is trimmed and empty text gives 0.
     */
    public static int parseInteger(Object object){

        if (object==null){
            return 0;
        }

        try {
            return parseInteger(object.toString());
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }
}
