/*
 * Holds only a name string and, unlike its neighbours, carries no @Keep.
 */
package cn.callerio.flowervideo.ui.subject;

public class SubjectHistory {
    public String name;
}
