/*
 * Room queries over SearchHistory; the Single methods run only when subscribed, while insert runs
 * at once on the calling thread.
 */
package cn.callerio.flowervideo.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import io.reactivex.Single;

@Dao
public interface SearchHistoryDao {
    /**
     * Only the id can conflict, so saving the same word again with id 0 adds another row;
     * deleteByWord drops all of them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(SearchHistory searchHistory);

    @Query("SELECT * FROM SearchHistory order by ut DESC limit :limit")
    Single<List<SearchHistory>> select(int limit);

    @Query("DELETE FROM SearchHistory")
    Single<Integer> clear();

    @Query("DELETE FROM SearchHistory WHERE word=:word")
    Single<Integer> deleteByWord(String word);

    @Query("DELETE FROM SearchHistory WHERE id=:id")
    Single<Integer> deleteByItem(int id);

    @Query("SELECT COUNT(*) FROM SearchHistory")
    Single<Integer> count();
}
