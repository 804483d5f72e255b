/*
 * Builds Retrofit converters around one Gson instance. A response body is first parsed into a JSON
 * tree and checked for a non-200 code, and only then bound to the target type, so a call yields
 * either a model or a thrown ApiError. Request bodies go unchanged to Gson's own factory.
 */
package cn.callerio.flowervideo.network;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import cn.callerio.flowervideo.model.ApiError;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gson conversion that turns a reply whose "code" is not 200 into the app's ApiError (code, msg)
 * instead of a model.
 */
public class ApiErrorGsonConverterFactory extends Converter.Factory {

    private final Gson gson;
    private final GsonConverterFactory gsonFactory;

    private ApiErrorGsonConverterFactory(Gson gson) {
        this.gson = gson;
        // Used only for request bodies; responses go through the lambda below.
        this.gsonFactory = GsonConverterFactory.create(gson);
    }

    public static ApiErrorGsonConverterFactory create(Gson gson) {
        return new ApiErrorGsonConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is looked up once per converter, so each response is only parsed and bound.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return (Converter<ResponseBody, Object>) body -> {
            try {
                // Reads the whole body as a string and parses it to a tree so the code can be
                // inspected before binding; malformed JSON throws here, and the finally still
                // closes the body.
                JsonElement json = JsonParser.parseString(body.string());
                if (json.isJsonObject()) {
                    JsonObject object = json.getAsJsonObject();
                    // Example: {"code":401,"msg":"expired"} throws an ApiError with code 401 and
                    // message "expired", while "code":200, a missing code or a non-primitive code
                    // falls through to normal binding.
                    if (object.has("code") && object.get("code").isJsonPrimitive() && object.get("code").getAsInt() != 200) {
                        // "msg" wins when both keys exist; with neither, or a JSON null, the
                        // message is null.
                        JsonElement msg = object.has("msg") ? object.get("msg") : object.get("message");
                        String text = msg == null || msg.isJsonNull() ? null : msg.getAsString();
                        ApiError error = new ApiError(text);
                        error.setCode(object.get("code").getAsInt());
                        error.setMessage(text);
                        throw error;
                    }
                }
                // Arrays, primitives and objects with an accepted code are bound from the already
                // parsed tree, so the body is read only once.
                return adapter.fromJsonTree(json);
            } finally {
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return gsonFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
