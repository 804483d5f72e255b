/*
 * Keeps one process-wide registry of BaseAuthorize implementations. Each one is built by
 * reflection and stored in a map keyed by the class name joined with a caller key. authorize
 * reuses the cached instance for that pair when one exists, while setAuthListener and share always
 * build a fresh one and overwrite the entry. Calling setAuthListener before authorize therefore
 * lets authorize pick up the instance that holds the listener, but a later share replaces it. Each
 * class must offer a public (Activity, String) constructor; if it has none, or construction
 * throws, the call does nothing.
 */
package cn.callerio.flowervideo.third.share;

import android.app.Activity;

import cn.callerio.flowervideo.third.share.listener.AuthListener;

import java.lang.reflect.Constructor;
import java.util.HashMap;

public class AuthorizeManager<T extends BaseAuthorize> {

  public static final AuthorizeManager instance = new AuthorizeManager();

  public HashMap<String, T> authCaches = new HashMap<>();


  public static AuthorizeManager get() {
    return instance;
  }

  /**
   * Defaults isCache to false, so setAuthListener and share each construct a new instance and
   * replace the cached one.
   */
  public T getInstance(Activity activity, Class<T> cls, String key) {
    return getInstance(activity, cls, key, false);
  }

  /**
   * @param isCache true 优先获取缓存中的实例,false 总是重新生成一个新的实例并放入缓存
   */
  public T getInstance(Activity activity, Class<T> cls, String key, Boolean isCache) {
    T share = null;
    String clsName = "";
    if (cls != null) {
      clsName = cls.getName();
    }

    // isCache is a Boolean, so passing null fails on unboxing here.
    if (isCache && authCaches.containsKey(clsName + key)) {

      share = authCaches.get(clsName + key);

    } else {

      try {
        // A null cls throws inside the try, and the catch turns that into a null result.
        Constructor con = cls.getConstructor(Activity.class, String.class);
        share = (T) con.newInstance(activity, key);
        if (share != null) {
          authCaches.put(clsName + key, share);
        }
      } catch (Exception e) {
        // 实例创建失败时返回 null
      }
    }
    return share;
  }

  /**
   * 发起登录请求，登录的回调结果会回调到AuthListener接口中，key 用于区分不同的 BaseAuthorize 实例
   *
   * @see AuthListener
   */
  public void authorize(Activity activity, Class<T> cls, String key) {
    T share = getInstance(activity, cls, key, true);
    if (share != null) {
      share.authorize(activity);
    }
  }

  /**
   * 设置授权结果的监听器
   */
  public void setAuthListener(Activity activity, Class<T> cls, String key, AuthListener listener) {
    T share = getInstance(activity, cls, key);
    if (share != null) {
      share.setAuthListener(listener);
    }
  }

  /**
   * 发起平台分享
   *
   * @param cls 分享平台的实现类
   * @param key 类对象的标识符
   */
  public void share(Activity activity, Class<T> cls, String key, int which, ShareInfo shareInfo,
      Runnable runnable) {
    T share = getInstance(activity, cls, key);
    if (share != null) {
      share.share(activity, which, shareInfo, runnable, null);
    }
  }

}
