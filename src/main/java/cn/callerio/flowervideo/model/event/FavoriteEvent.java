/*
 * Carries one update flag, false when built without arguments.
 */
package cn.callerio.flowervideo.model.event;

public class FavoriteEvent {

    public boolean update;

    public FavoriteEvent() {
    }

    public FavoriteEvent(boolean update) {
        this.update = update;
    }
}
