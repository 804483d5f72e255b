/*
 * Groups a titled, indexed list of Article entries; the setters store the given list reference as
 * is and the getters return it.
 */
package cn.callerio.flowervideo.model;

import java.util.List;

public class SpecialInfo {

    public String title;
    public int index;
    public List<Article> doc;

    public List<Article> getDoc() {
        return doc;
    }

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    public void setDoc(List<Article> doc) {
        this.doc = doc;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
