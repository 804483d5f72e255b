/*
 * Callback contract that receives a selected value paired with its action value.
 */
package cn.callerio.flowervideo.view;

public interface ActionSelectListener {
    void onClick(String value, String actionValue);
}
