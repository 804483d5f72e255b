/*
 * Glide's lifecycle-bound request manager, extended so every entry point returns GlideRequest and
 * the stored defaults stay GlideOptions. as() is the one place a GlideRequest is built; asBitmap,
 * asDrawable, download and the load overloads reach it through the superclass, and that is what
 * makes their casts valid.
 */
package cn.callerio.flowervideo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * Extends {@link RequestManager} so that chained calls return {@link GlideRequest} without casting.
 * <p>
 * {@link #setRequestOptions} wraps plain options in {@link GlideOptions} so that type
 * specific options methods are not lost.
 */
public class GlideRequests extends RequestManager {
  /**
   * The lifecycle decides when this manager's requests pause, resume and clear, e.g. following a
   * host activity's stop and destroy.
   */
  public GlideRequests(com.bumptech.glide.Glide glide, Lifecycle lifecycle,
      RequestManagerTreeNode requestTracker, Context context) {
    super(glide, lifecycle, requestTracker, context);
  }

  @Override
  public void setRequestOptions(com.bumptech.glide.request.RequestOptions requestOptions) {
    // Reached from the superclass constructor and from setDefaultRequestOptions; options that are
    // not GlideOptions are copied into a fresh GlideOptions, so the stored defaults always have
    // that type.
    if (requestOptions instanceof GlideOptions) {
      super.setRequestOptions((GlideOptions) requestOptions);
    } else {
      super.setRequestOptions(new GlideOptions().apply(requestOptions));
    }
  }

  @Override
  public <ResourceType> GlideRequest<ResourceType> as(
      Class<ResourceType> resourceClass) {
    // Each typed request is created here with this manager and its context, so it follows this
    // manager's lifecycle.
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  @Override
  public GlideRequest<Bitmap> asBitmap() {
    // super.asBitmap() calls as(Bitmap.class), the override above, so the object it returns is a
    // GlideRequest.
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
  public GlideRequest<com.bumptech.glide.load.resource.gif.GifDrawable> asGif() {
    return (GlideRequest<com.bumptech.glide.load.resource.gif.GifDrawable>) super.asGif();
  }

  @Override
  public GlideRequest<File> download(Object model) {
    // Returns a File request for model that uses the download-only options instead of decoding the
    // model for display.
    return (GlideRequest<File>) super.download(model);
  }

  @Override
  public GlideRequest<File> downloadOnly() {
    return (GlideRequest<File>) super.downloadOnly();
  }

  @Override
  public GlideRequest<Drawable> load(Bitmap bitmap) {
    // Each load overload goes through asDrawable() and so through as(), which yields a Drawable
    // request.
    return (GlideRequest<Drawable>) super.load(bitmap);
  }

  @Override
  public GlideRequest<Drawable> load(Drawable drawable) {
    return (GlideRequest<Drawable>) super.load(drawable);
  }

  @Override
  public GlideRequest<Drawable> load(String string) {
    return (GlideRequest<Drawable>) super.load(string);
  }

  @Override
  public GlideRequest<Drawable> load(Uri uri) {
    return (GlideRequest<Drawable>) super.load(uri);
  }

  @Override
  public GlideRequest<Drawable> load(File file) {
    return (GlideRequest<Drawable>) super.load(file);
  }

  @Override
  public GlideRequest<Drawable> load(Integer resourceId) {
    return (GlideRequest<Drawable>) super.load(resourceId);
  }

  @Override
  @Deprecated
  public GlideRequest<Drawable> load(URL url) {
    return (GlideRequest<Drawable>) super.load(url);
  }

  @Override
  public GlideRequest<Drawable> load(byte[] model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  @Override
  public GlideRequest<Drawable> load(Object model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  @SuppressWarnings("unchecked")
  @Override
  public GlideRequests addDefaultRequestListener(
      RequestListener<Object> listener) {
    // Returns this manager for chaining; requests built after this call pick up the listener.
    return (GlideRequests) super.addDefaultRequestListener(listener);
  }

  @SuppressWarnings("unchecked")
  @Override
  public synchronized GlideRequests applyDefaultRequestOptions(
      com.bumptech.glide.request.RequestOptions requestOptions) {
    // Merges requestOptions into the current defaults, whereas setDefaultRequestOptions below
    // replaces them outright.
    return (GlideRequests)
        super.applyDefaultRequestOptions(requestOptions);
  }

  @SuppressWarnings("unchecked")
  @Override
  public synchronized GlideRequests setDefaultRequestOptions(
      com.bumptech.glide.request.RequestOptions requestOptions) {
    return (GlideRequests)
        super.setDefaultRequestOptions(requestOptions);
  }
}
