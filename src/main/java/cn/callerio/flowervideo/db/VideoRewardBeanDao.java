/*
 * Room queries for VideoRewardBean rows, matched by video_id in every update and lookup.
 */
package cn.callerio.flowervideo.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import io.reactivex.Single;

@Dao
public interface VideoRewardBeanDao {
    /**
     * Only id can conflict, so a second insert for the same video_id with id 0 adds a row, and the
     * updates then change every such row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(VideoRewardBean data);

    @Query("UPDATE VideoRewardBean SET times=:times WHERE video_id=:video_id")
    Single<Integer> updateTimes(int times, int video_id);

    @Query("UPDATE VideoRewardBean SET play=:play WHERE video_id=:video_id")
    Single<Integer> updatePlay(int play, int video_id);

    @Query("SELECT * FROM VideoRewardBean WHERE video_id=:videoId ")
    Single<List<VideoRewardBean>> check(Integer videoId);
}
