/*
 * JSON helpers built on one shared Gson instance. They parse objects and lists, read numbers from
 * strings with a -1 fallback, flatten a JSON object into a string map, and parse on the RxJava io
 * scheduler with results delivered on the Android main thread. getLists and toList post-process
 * lists of Article, SpecialInfo, ChannelItem and SearchInfo through ArticleUtils or ChannelUtils
 * after parsing. Most methods catch parse failures and return null, an empty collection or -1
 * instead of throwing.
 */
package cn.callerio.flowervideo.utils;

import android.text.TextUtils;

import cn.callerio.flowervideo.model.AccountSubscribe;
import cn.callerio.flowervideo.model.Article;
import cn.callerio.flowervideo.model.ArticleComment;
import cn.callerio.flowervideo.model.CarChannelInfo;
import cn.callerio.flowervideo.model.ChannelItem;
import cn.callerio.flowervideo.model.CommonAdModel;
import cn.callerio.flowervideo.model.ExchangeRecords;
import cn.callerio.flowervideo.model.FeedBackMessage;
import cn.callerio.flowervideo.model.LittleVideo;
import cn.callerio.flowervideo.model.ReplyMessage;
import cn.callerio.flowervideo.model.SearchInfo;
import cn.callerio.flowervideo.model.SpecialInfo;
import cn.callerio.flowervideo.model.SpreadApp;
import cn.callerio.flowervideo.model.StockInfo;
import cn.callerio.flowervideo.model.Subscribe;
import cn.callerio.flowervideo.model.TaskFullScreen;
import cn.callerio.flowervideo.model.VideoModel;
import cn.callerio.flowervideo.network.rxhttp.Action1;
import cn.callerio.flowervideo.third.ad.ad.AdPosition;
import cn.callerio.flowervideo.ui.message.MessageModel;
import cn.callerio.flowervideo.ui.user.UserModel;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import app.util.LogUtils;

import f.x.a.b.b.a.b;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class JsonUtils {

    /**
     * One Gson shared by every parse and toJson call here and also returned by gson(), so callers
     * all use the same configuration.
     */
    public static Gson gson = new Gson();

    /**
     * Any parse exception is printed and turns into a null result.
     */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        T object = null;
        try {
            object = gson.fromJson(json, classOfT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Elements are converted one at a time, so a bad element stops the loop but keeps earlier
     * ones. If the third element fails, the first two are returned. Input that is not an array
     * yields an empty list.
     */
    public static <T> List<T> fromJsonList(String json, Class<T> cls) {
        List<T> list = new ArrayList<T>();
        try {
            JsonParser parser = new JsonParser();
            JsonArray array = parser.parse(json).getAsJsonArray();
            for (final JsonElement elem : array) {
                list.add(gson.fromJson(elem, cls));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 将json解析成指定class的列表
     *
     * @param json   解析的json
     * @param isList 列表元素的class
     */
    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> getLists(String json, Class<T> isList) {
        // Picks a concrete ArrayList TypeToken for the element class, because a generic type
        // argument cannot be read at runtime. A class not listed here leaves type null.
        Type type = null;
        if (Article.class == isList) {
            type = new TypeToken<ArrayList<Article>>() {
            }.getType();
        } else if (ExchangeRecords.class == isList) {
            type = new TypeToken<ArrayList<ExchangeRecords>>() {
            }.getType();
        } else if (SpreadApp.class == isList) {
            type = new TypeToken<ArrayList<SpreadApp>>() {
            }.getType();
        } else if (ArticleComment.class == isList) {
            type = new TypeToken<ArrayList<ArticleComment>>() {
            }.getType();
        } else if (Subscribe.class == isList) {
            type = new TypeToken<ArrayList<Subscribe>>() {
            }.getType();
        } else if (FeedBackMessage.class == isList) {
            type = new TypeToken<ArrayList<FeedBackMessage>>() {
            }.getType();
        } else if (Article.class == isList) {
            type = new TypeToken<ArrayList<Article>>() {
            }.getType();
        } else if (SpecialInfo.class == isList) {
            type = new TypeToken<ArrayList<SpecialInfo>>() {
            }.getType();
        } else if (ReplyMessage.class == isList) {
            type = new TypeToken<ArrayList<ReplyMessage>>() {
            }.getType();
        } else if (ChannelItem.class == isList) {
            type = new TypeToken<ArrayList<ChannelItem>>() {
            }.getType();
        } else if (SearchInfo.class == isList) {
            type = new TypeToken<ArrayList<SearchInfo>>() {
            }.getType();
        } else if (AccountSubscribe.class == isList) {
            type = new TypeToken<ArrayList<AccountSubscribe>>() {
            }.getType();
        } else if (String.class == isList) {
            type = new TypeToken<ArrayList<String>>() {
            }.getType();
        } else if (StockInfo.class == isList) {
            type = new TypeToken<ArrayList<StockInfo>>() {
            }.getType();
        } else if (CarChannelInfo.class == isList) {
            type = new TypeToken<ArrayList<CarChannelInfo>>() {
            }.getType();
        } else if (CommonAdModel.class == isList) {
            type = new TypeToken<ArrayList<CommonAdModel>>() {
            }.getType();
        } else if (TaskFullScreen.class == isList) {
            type = new TypeToken<ArrayList<TaskFullScreen>>() {
            }.getType();
        } else if (AdPosition.class == isList) {
            type = new TypeToken<ArrayList<AdPosition>>() {
            }.getType();
        } else if (LittleVideo.class == isList) {
            type = new TypeToken<ArrayList<LittleVideo>>() {
            }.getType();
        } else if (VideoModel.class == isList) {
            type = new TypeToken<ArrayList<VideoModel>>() {
            }.getType();
        } else if (UserModel.class == isList) {
            type = new TypeToken<ArrayList<UserModel>>() {
            }.getType();
        } else if (MessageModel.class == isList) {
            type = new TypeToken<ArrayList<MessageModel>>() {
            }.getType();
        }
        // The type is copied into a final local so the lambda below can capture it.
        final Type listType = type;
        // The parsing lambda is passed to RunUtils.run together with a second lambda that reports
        // the json and class name through ExceptionUtils.jsonError.
        return RunUtils.run(() -> {
            ArrayList<T> infos = null;
            // Empty or null json skips parsing and returns null, not an empty list.
            if (!TextUtils.isEmpty(json)) {
                try {
                    infos = (ArrayList<T>) gson.fromJson(json, listType);
                } catch (Exception e) {
                    LogUtils.logError(e, e.getMessage());
                    e.printStackTrace();
                }
                // Article and SearchInfo lists are replaced by what ArticleUtils returns. For
                // SpecialInfo, each item's doc list is processed in place. ChannelItem lists go to
                // ChannelUtils.updateChannelItems.
                if (isList == Article.class) {
                    infos = (ArrayList<T>) ArticleUtils.initArticleType((ArrayList<Article>) infos);
                } else if (isList == SpecialInfo.class) {
                    for (int i = 0; i < infos.size(); i++) {
                        ArticleUtils.initArticleType((ArrayList<Article>) ((SpecialInfo) infos.get(i)).getDoc());
                    }
                } else if (ChannelItem.class == isList) {
                    ChannelUtils.updateChannelItems((ArrayList<ChannelItem>) infos);
                } else if (isList == SearchInfo.class) {
                    infos = (ArrayList<T>) ArticleUtils.initSearchInfoType((ArrayList<SearchInfo>) infos);
                }
            }
            return infos;
        }, () -> ExceptionUtils.jsonError(json, "异常Class:" + isList.getName()));
    }

    /**
     * The value from b.i is handed to the String overload, so the same empty-input and error
     * handling applies.
     */
    public static <T> T getObject(int rawRes, Class<T> clz) {
        return getObject(b.i(rawRes), clz);
    }

    /**
     * Returns -1 for empty input or unparsable text, and also logs the unparsable text. For
     * example, "2.5" gives 2.5f and "abc" gives -1, so -1 cannot be told apart from a real "-1".
     */
    public static float getRequestFloat(String load) {
        float itemId = -1;
        if (!TextUtils.isEmpty(load)) {
            try {
                itemId = Float.valueOf(load);
            } catch (NumberFormatException e) {
                ExceptionUtils.log("NumberFormatException", "FormatValue:" + load);
            }
        }
        return itemId;
    }

    /**
     * Like getRequestFloat, but decimals such as "12.0" do not parse as long and give -1.
     */
    public static long getRequestLong(String load) {
        long itemId = -1;
        if (!TextUtils.isEmpty(load)) {
            try {
                itemId = Long.valueOf(load);
            } catch (NumberFormatException e) {
                ExceptionUtils.log("NumberFormatException", "FormatValue:" + load);
            }
        }
        return itemId;
    }

    /**
     * Values outside the int range, such as "3000000000", and decimals both fail to parse and give
     * -1.
     */
    public static int getRequestNumber(String load) {
        int itemId = -1;
        if (!TextUtils.isEmpty(load)) {
            try {
                itemId = Integer.valueOf(load);
            } catch (NumberFormatException e) {
                ExceptionUtils.log("NumberFormatException", "FormatValue:" + load);
            }
        }
        return itemId;
    }

    /**
     * Flattens one level of a JSON object into strings. Nested objects and arrays become their
     * JSON text, and keys whose value is JSON null or an empty string are left out. Malformed
     * input is logged and returns an empty map.
     */
    public static Map<String, String> getResponseParams(String load) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(load)) {
            try {
                JSONObject jsonObject = new JSONObject(load);
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object value = jsonObject.opt(key);
                    // opt returns the JSONObject.NULL sentinel, not Java null, for a JSON null, so
                    // it is normalized here before the null and empty check.
                    if (JSONObject.NULL.equals(value)) {
                        value = null;
                    }
                    if (value == null || TextUtils.isEmpty(value.toString())) {
                        continue;
                    }
                    params.put(key, value.toString());
                }
            } catch (Exception e) {
                ExceptionUtils.log("ResponseParamsError", "Exception:" + e.getMessage() + " Value:" + load);
            }
        }
        return params;
    }

    public static Gson gson() {
        return gson;
    }

    /**
     * 处理异步任务，将指定的json解析成指定class的对象并且返回
     */
    public static <T> void parserItem(String jsonValue,
                                      Class<T> clz,
                                      Action1<T> callBack) {
        // A null from getObject completes the Maybe empty, which reaches the third handler and
        // calls callBack with null. So the callback gets either the object or null. An error is
        // only printed and the callback is not called.
        io.reactivex.Maybe.fromCallable(() -> getObject(jsonValue, clz))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    if (callBack != null) {
                        callBack.call(t);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                }, () -> {
                    if (callBack != null) {
                        callBack.call(null);
                    }
                });
    }

    /**
     * 处理异步任务，将指定的json解析成指定class的列表并且返回
     *
     */
    public static <T> void parserItems(String jsonValue,
                                       Class<T> classOfT,
                                       Action1<ArrayList<T>> callBack) {
        // Same delivery as parserItem. Empty json makes getLists return null, which arrives at the
        // callback as null.
        io.reactivex.Maybe.fromCallable(() -> getLists(jsonValue, classOfT))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(list -> {
                    if (callBack != null) {
                        callBack.call(list);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                }, () -> {
                    if (callBack != null) {
                        callBack.call(null);
                    }
                });
    }

    /**
     * 将 json 转成列表
     */
    public static <T> List<T> string2List(String jsonString, Class<T> cls) {
        // Parses with fastjson instead of Gson, and unlike the other helpers it catches nothing,
        // so a parse error reaches the caller.
        return com.alibaba.fastjson.JSON.parseArray(jsonString, cls);
    }

    /**
     * Serializes with the shared Gson instance.
     */
    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }

    /**
     * 将json 转成list
     */
    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> toList(String json, Class<T> clz) {
        // Starts from an empty list, so a JsonSyntaxException thrown by fromJson returns that
        // empty list. Post-processing matches getLists, but the SpecialInfo loop also checks for a
        // null list.
        ArrayList<T> infos = new ArrayList<>();
        try {
            infos = gson.fromJson(json, new ListOfJson(clz));
            if (clz == Article.class) {
                infos = (ArrayList<T>) ArticleUtils.initArticleType((ArrayList<Article>) infos);
            } else if (clz == SpecialInfo.class) {
                for (int i = 0; infos != null && i < infos.size(); i++) {
                    ArticleUtils.initArticleType((ArrayList<Article>) ((SpecialInfo) infos.get(i)).getDoc());
                }
            } else if (ChannelItem.class == clz) {
                ChannelUtils.updateChannelItems((ArrayList<ChannelItem>) infos);
            } else if (clz == SearchInfo.class) {
                infos = (ArrayList<T>) ArticleUtils.initSearchInfoType((ArrayList<SearchInfo>) infos);
            }
        } catch (JsonSyntaxException e) {
            Loger.e(e, " JsonUtils toList");
        }
        return infos;
    }

    /**
     * Empty input returns null without calling Gson. Parse errors are logged and also give null.
     */
    public static <T> T getObject(String value, Class<T> clz) {
        return RunUtils.run(() -> {
            T t = null;
            if (!TextUtils.isEmpty(value)) {
                try {
                    t = gson.fromJson(value, clz);
                } catch (Exception e) {
                    LogUtils.logError(e, "getObject");
                }
            }
            return t;
        });
    }

}
