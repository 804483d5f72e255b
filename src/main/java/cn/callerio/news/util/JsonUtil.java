package cn.callerio.news.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Gson conversion that gives null instead of throwing. The source is JSON text, or an object
 * (such as a push's content) read field by field into the target class.
 */
public class JsonUtil {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(Object json, Class<T> classOfT) {
        if (json == null) {
            return null;
        }
        try {
            if (json instanceof String) {
                return GSON.fromJson((String) json, classOfT);
            }
            return GSON.fromJson(GSON.toJsonTree(json), classOfT);
        } catch (JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
