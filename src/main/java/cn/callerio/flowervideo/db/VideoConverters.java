/*
 * Room type converters that turn a VideoModel into Gson JSON for VideoBean.content and back.
 */
package cn.callerio.flowervideo.db;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import cn.callerio.flowervideo.model.VideoModel;

/**
 * Stores a VideoModel in VideoBean.content as JSON.
 */
public class VideoConverters {
    private final Gson gson = new Gson();

    @TypeConverter
    public String objectToString(VideoModel video) {
        // Null maps to a SQL NULL, and a NULL column reads back as null.
        return video == null ? null : gson.toJson(video);
    }

    @TypeConverter
    public VideoModel stringToObject(String json) {
        return json == null ? null : gson.fromJson(json, VideoModel.class);
    }
}
