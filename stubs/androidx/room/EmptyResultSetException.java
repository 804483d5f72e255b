// Stand-in for room-rxjava2 (androidx.room.EmptyResultSetException), which no registry serves.
package androidx.room;

/** Thrown when a query for a single value finds no row. */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
