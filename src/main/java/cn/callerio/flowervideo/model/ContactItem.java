/*
 * Pairs a name with a number string; the empty constructor leaves both null.
 */
package cn.callerio.flowervideo.model;

public class ContactItem {

    public String name;
    public String number;

    public ContactItem(String name, String number) {
        this.name = name;
        this.number = number;
    }

    public ContactItem() {
    }
}
