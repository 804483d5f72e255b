package cn.callerio.flowervideo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import f.e.a.j_2;
import f.e.a.p.h_2;
import f.e.a.p.m_2;
import f.e.a.s.g_2;

import java.io.File;
import java.net.URL;

/**
 * Extends {@link j_2} so that chained calls return {@link GlideRequest} without casting.
 * <p>
 * {@link #setRequestOptions} wraps plain options in {@link GlideOptions} so that type
 * specific options methods are not lost.
 */
public class GlideRequests extends j_2 {
  public GlideRequests(f.e.a.c_2 glide, h_2 lifecycle,
      m_2 requestTracker, Context context) {
    super(glide, lifecycle, requestTracker, context);
  }

  /**
   * The superclass only ever receives GlideOptions, never a plain options object.
   */
  @Override
  public void setRequestOptions(f.e.a.s.h_2 requestOptions) {
    if (requestOptions instanceof GlideOptions) {
      super.setRequestOptions((GlideOptions) requestOptions);
    } else {
      // The caller's object is not stored. Only a new GlideOptions with its settings applied is
      // passed on.
      super.setRequestOptions(new GlideOptions().apply(requestOptions));
    }
  }

  /**
   * This is the only place this class creates requests. The casts in asBitmap, asDrawable, asFile,
   * asGif, download and downloadOnly hold only while the superclass builds them through as().
   */
  @Override
  public <ResourceType> GlideRequest<ResourceType> as(
      Class<ResourceType> resourceClass) {
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  @Override
  public GlideRequest<Bitmap> asBitmap() {
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @Override
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  @Override
  public GlideRequest<File> asFile() {
    return (GlideRequest<File>) super.asFile();
  }

  @Override
  public GlideRequest<f.e.a.o.r.h.c_2> asGif() {
    return (GlideRequest<f.e.a.o.r.h.c_2>) super.asGif();
  }

  @Override
  public GlideRequest<File> download(Object model) {
    return (GlideRequest<File>) super.download(model);
  }

  @Override
  public GlideRequest<File> downloadOnly() {
    return (GlideRequest<File>) super.downloadOnly();
  }

  /**
   * The Object-returning load overloads forward to typed load_N. The numbering differs from
   * GlideRequest: here load_2 is Bitmap, load_4 is String and load_10 is Object. ImageLoaderHelper
   * calls load_4 for its url strings.
   */
  @Override
  public Object load(Bitmap bitmap) {
    return load_2(bitmap);
  }

  @Override
  public Object load(Drawable drawable) {
    return load_3(drawable);
  }

  @Override
  public Object load(String string) {
    return load_4(string);
  }

  @Override
  public Object load(Uri uri) {
    return load_5(uri);
  }

  @Override
  public Object load(File file) {
    return load_6(file);
  }

  @Override
  public Object load(Integer resourceId) {
    return load_7(resourceId);
  }

  @Override
  @Deprecated
  public Object load(URL url) {
    return load_8(url);
  }

  @Override
  public Object load(byte[] model) {
    return load_9(model);
  }

  @Override
  public Object load(Object model) {
    return load_10(model);
  }

  @Override
  public GlideRequest<Drawable> load_2(Bitmap bitmap) {
    return (GlideRequest<Drawable>) super.load_2(bitmap);
  }

  @Override
  public GlideRequest<Drawable> load_3(Drawable drawable) {
    return (GlideRequest<Drawable>) super.load_3(drawable);
  }

  @Override
  public GlideRequest<Drawable> load_4(String string) {
    return (GlideRequest<Drawable>) super.load_4(string);
  }

  @Override
  public GlideRequest<Drawable> load_5(Uri uri) {
    return (GlideRequest<Drawable>) super.load_5(uri);
  }

  @Override
  public GlideRequest<Drawable> load_6(File file) {
    return (GlideRequest<Drawable>) super.load_6(file);
  }

  @Override
  public GlideRequest<Drawable> load_7(Integer resourceId) {
    return (GlideRequest<Drawable>) super.load_7(resourceId);
  }

  @Override
  @Deprecated
  public GlideRequest<Drawable> load_8(URL url) {
    return (GlideRequest<Drawable>) super.load_8(url);
  }

  @Override
  public GlideRequest<Drawable> load_9(byte[] model) {
    return (GlideRequest<Drawable>) super.load_9(model);
  }

  @Override
  public GlideRequest<Drawable> load_10(Object model) {
    return (GlideRequest<Drawable>) super.load_10(model);
  }

  @SuppressWarnings("unchecked")
  @Override
  public GlideRequests addDefaultRequestListener(
      g_2<Object> listener) {
    return (GlideRequests) super.addDefaultRequestListener(listener);
  }

  @SuppressWarnings("unchecked")
  @Override
  public synchronized GlideRequests applyDefaultRequestOptions(
      f.e.a.s.h_2 requestOptions) {
    return (GlideRequests)
        super.applyDefaultRequestOptions(requestOptions);
  }

  @SuppressWarnings("unchecked")
  @Override
  public synchronized GlideRequests setDefaultRequestOptions(
      f.e.a.s.h_2 requestOptions) {
    return (GlideRequests)
        super.setDefaultRequestOptions(requestOptions);
  }
}
