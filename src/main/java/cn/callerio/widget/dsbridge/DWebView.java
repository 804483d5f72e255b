package cn.callerio.widget.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * WebView with a JS bridge in the DSBridge protocol. Page script calls
 * {@code window._dsbridge.call("namespace.method", JSON.stringify({data: arg, _dscbstub: cbName}))};
 * the call runs the @JavascriptInterface method of that name on the object added under the
 * namespace (the empty namespace when null). A method (Object) returns its result at once; a
 * method (Object, CompletionHandler) answers later through the handler, which calls
 * {@code window[cbName](data)}. callHandler calls a handler the page registered.
 */
public class DWebView extends WebView {
    public final Map<String, Object> mJavaScriptNamespaces = new HashMap<>();
    public int mCallId;

    public DWebView(Context context) {
        this(context, null);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String methodName, String argStr) {
                return DWebView.this.call(methodName, argStr);
            }
        }, "_dsbridge");
    }

    public void addJavascriptObject(Object object, String namespace) {
        mJavaScriptNamespaces.put(namespace == null ? "" : namespace, object);
    }

    private static String result(int code, Object data) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", code);
            ret.put("data", data == null ? JSONObject.NULL : data);
        } catch (Exception ignored) {
        }
        return ret.toString();
    }

    public String call(String methodName, String argStr) {
        int dot = methodName.lastIndexOf('.');
        Object target = mJavaScriptNamespaces.get(dot < 0 ? "" : methodName.substring(0, dot));
        String name = methodName.substring(dot + 1);
        if (target == null) {
            return result(-1, null);
        }
        try {
            JSONObject args = new JSONObject(argStr == null ? "{}" : argStr);
            Object data = args.isNull("data") ? null : args.opt("data");
            String callback = args.optString("_dscbstub", null);
            for (Method method : target.getClass().getMethods()) {
                if (!method.getName().equals(name) || !method.isAnnotationPresent(JavascriptInterface.class)) {
                    continue;
                }
                Class<?>[] types = method.getParameterTypes();
                if (types.length == 2 && types[1] == CompletionHandler.class) {
                    method.invoke(target, data, (CompletionHandler<Object>) value -> reply(callback, value));
                    return result(0, null);
                }
                if (types.length == 1) {
                    return result(0, method.invoke(target, data));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result(-1, null);
    }

    private void reply(String callback, Object value) {
        // Only a plain script name is spliced into the script, so a page cannot pass code as one.
        if (callback == null || !callback.matches("[A-Za-z_$][\\w$]*")) {
            return;
        }
        String script = "try{" + callback + "(" + result(0, value) + ".data);delete window." + callback + ";}catch(e){}";
        post(() -> evaluateJavascript(script, null));
    }

    public void callHandler(String method, Object[] args) {
        JSONObject info = new JSONObject();
        try {
            info.put("method", method);
            info.put("callbackId", ++mCallId);
            info.put("data", (args == null ? new JSONArray() : new JSONArray(args)).toString());
        } catch (Exception ignored) {
        }
        String script = "window._handleMessageFromNative&&window._handleMessageFromNative(" + info + ")";
        post(() -> evaluateJavascript(script, null));
    }
}
