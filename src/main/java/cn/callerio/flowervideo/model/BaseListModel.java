/*
 * Empty marker type that declares no fields or methods.
 */
package cn.callerio.flowervideo.model;

public class BaseListModel {
}
