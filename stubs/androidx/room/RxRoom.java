// Stand-in for room-rxjava2 (androidx.room.RxRoom), which no registry serves: only what the DAOs call.
package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public class RxRoom {

    /** A Single that runs the query on each subscription and emits its result. */
    public static <T> Single<T> createSingle(Callable<T> callable) {
        return Single.fromCallable(callable);
    }
}
