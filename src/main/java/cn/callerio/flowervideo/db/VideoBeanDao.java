/*
 * Room queries over cached VideoBean feed rows, paged per tag_id by behot_time, ten rows a page.
 */
package cn.callerio.flowervideo.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import io.reactivex.Single;

@Dao
public interface VideoBeanDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(VideoBean data);

    @Query("DELETE FROM VideoBean")
    Single<Integer> clear();

    @Query("DELETE FROM VideoBean WHERE id=:id")
    Single<Integer> deleteById(int id);

    @Query("DELETE FROM VideoBean WHERE video_id=:videoId")
    Single<Integer> deleteByVideoId(int videoId);

    /**
     * The content column holds the JSON VideoConverters writes, so videoModel is stored as the
     * given text.
     */
    @Query("UPDATE VideoBean SET content=:videoModel WHERE video_id=:videoId")
    Single<Integer> updateByVideoId(String videoModel, int videoId);

    @Query("SELECT COUNT(*) FROM VideoBean")
    Single<Integer> count();

    /**
     * Loads the ten rows just older than the cursor, newest first.
     */
    @Query("SELECT * FROM VideoBean WHERE tag_id=:tag_id and behot_time<:behot_time ORDER BY behot_time DESC limit 10 offset 0")
    Single<List<VideoBean>> getDataMore(Integer tag_id, Long behot_time);

    /**
     * Rows newer than the cursor, but the ten newest of them: with a cursor of 100 and rows 101 to
     * 150, this returns 150 down to 141.
     */
    @Query("SELECT * FROM VideoBean WHERE tag_id=:tag_id and behot_time>:behot_time ORDER BY behot_time DESC limit 10 offset 0")
    Single<List<VideoBean>> getDataRefresh(Integer tag_id, Long behot_time);

    @Query("SELECT * FROM VideoBean WHERE video_id=:videoId")
    Single<List<VideoBean>> getInfoByVideoId(int videoId);
}
