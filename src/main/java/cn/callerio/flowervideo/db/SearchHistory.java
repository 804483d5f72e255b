/*
 * Room row for one search word with its type, ct and ut; Room reaches the private columns through
 * the getters and setters, and SearchHistoryDao.select sorts by ut, largest first.
 */
package cn.callerio.flowervideo.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A searched word; the list shows the newest ut first.
 */
@Entity
public class SearchHistory {
    /**
     * Left at 0 on insert, Room lets SQLite assign the next id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private long ct;
    @NonNull
    public String word;
    private int type;
    private long ut;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getCt() {
        return ct;
    }

    public void setCt(long ct) {
        this.ct = ct;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getUt() {
        return ut;
    }

    public void setUt(long ut) {
        this.ut = ut;
    }
}
