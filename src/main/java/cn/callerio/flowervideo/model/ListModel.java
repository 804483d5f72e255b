/*
 * One page of items; last_id starts as "0", while is_next and count start at 0.
 */
package cn.callerio.flowervideo.model;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class ListModel<T> {

    public String last_id = "0";
    public int is_next;
    public int count;
    public ArrayList<T> items;
}
