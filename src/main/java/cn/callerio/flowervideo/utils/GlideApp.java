package cn.callerio.flowervideo.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import f.e.a.c_2;
import f.e.a.d_2;

import java.io.File;

/**
 * Static entry points that forward each call as it is. Every with() overload casts the result to
 * GlideRequests, and it throws ClassCastException if the returned object is of another type.
 */
public final class GlideApp {

    @Deprecated
    @SuppressLint("VisibleForTests")
    public static void init(c_2 glide) {
        // Deprecated and kept for callers that already hold an instance.
        c_2.q(glide);
    }

    @SuppressLint("VisibleForTests")
    public static void init(Context context, d_2 builder) {
        c_2.p(context, builder);
    }

    public static c_2 get(Context context) {
        return c_2.d(context);
    }

    @SuppressLint("VisibleForTests")
    public static void tearDown() {
        c_2.v();
    }

    public static GlideRequests with(c.l.a.c_2 activity) {
        return (GlideRequests) c_2.E(activity);
    }

    public static GlideRequests with(Fragment fragment) {
        return (GlideRequests) c_2.D(fragment);
    }

    public static GlideRequests with(Activity activity) {
        return (GlideRequests) c_2.z(activity);
    }

    public static GlideRequests with(Context context) {
        return (GlideRequests) c_2.B(context);
    }

    public static GlideRequests with(View view) {
        return (GlideRequests) c_2.C(view);
    }

    /**
     * Overload for the platform android.app.Fragment, as opposed to the androidx Fragment above.
     */
    @Deprecated
    public static GlideRequests with(android.app.Fragment fragment) {
        return (GlideRequests) c_2.A(fragment);
    }

    public static File getPhotoCacheDir(Context context) {
        return c_2.k(context);
    }

    public static File getPhotoCacheDir(Context context, String cacheName) {
        return c_2.l(context, cacheName);
    }
}
