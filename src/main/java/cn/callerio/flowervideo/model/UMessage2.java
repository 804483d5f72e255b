/*
 * Serializable message carrying a text, a title and a custom string, all passed to the
 * constructor.
 */
package cn.callerio.flowervideo.model;

import java.io.Serializable;

public class UMessage2 implements Serializable{
    public UMessage2(String text, String title, String custom) {
        this.text = text;
        this.title = title;
        this.custom = custom;
    }

    public String text, title, custom;

}
