/*
 * Marker class with no fields; its type alone carries the meaning.
 */
package cn.callerio.flowervideo.model.event;

public class AccountClassFragmentShowEvent {
}
