/*
 * Carries one isSmall flag, set only through the constructor.
 */
package cn.callerio.flowervideo.model.event;

public class SmallRedpackageEvent {

    public boolean isSmall;

    public SmallRedpackageEvent(boolean isSmall) {
        this.isSmall = isSmall;
    }
}
