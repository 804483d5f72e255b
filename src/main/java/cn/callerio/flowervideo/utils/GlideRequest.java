package cn.callerio.flowervideo.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import f.e.a.c_2;
import f.e.a.i_2;
import f.e.a.j_2;
import f.e.a.k_2;
import f.e.a.o.b;
import f.e.a.o.n_2;
import f.e.a.o.r.d.m_2;
import f.e.a.s.a;
import f.e.a.s.g_2;

import java.io.File;
import java.net.URL;

/**
 * Each override here only narrows the return type to GlideRequest, so chained option calls keep
 * this type. Each cast holds only while the superclass method returns an instance of this class. A
 * superclass method added without an override here returns the superclass type and ends typed
 * chaining.
 */
public class GlideRequest<TranscodeType> extends i_2<TranscodeType> implements Cloneable {
  /**
   * Copying constructor. getDownloadOnlyRequest builds its File request from this one through it.
   */
  public GlideRequest(Class<TranscodeType> transcodeClass, i_2<?> other) {
    super(transcodeClass, other);
  }

  /**
   * GlideRequests.as calls this constructor, so every request that GlideRequests creates starts
   * here.
   */
  public GlideRequest(
      c_2 glide,
      j_2 requestManager,
      Class<TranscodeType> transcodeClass,
      Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public GlideRequest<TranscodeType> addListener(
      g_2<TranscodeType> listener) {
    return (GlideRequest<TranscodeType>) super.addListener(listener);
  }

  @Override
  public GlideRequest<TranscodeType> apply(a<?> requestOptions) {
    return (GlideRequest<TranscodeType>) super.apply(requestOptions);
  }

  @Override
  public GlideRequest<TranscodeType> centerCrop() {
    return (GlideRequest<TranscodeType>) super.centerCrop();
  }

  @Override
  public GlideRequest<TranscodeType> centerInside() {
    return (GlideRequest<TranscodeType>) super.centerInside();
  }

  @Override
  public GlideRequest<TranscodeType> circleCrop() {
    return (GlideRequest<TranscodeType>) super.circleCrop();
  }

  @Override
  public GlideRequest<TranscodeType> clone() {
    return (GlideRequest<TranscodeType>) super.clone();
  }

  @Override
  public GlideRequest<TranscodeType> decode(Class<?>  decodeTypeClass) {
    return (GlideRequest<TranscodeType>) super.decode(decodeTypeClass);
  }

  @Override
  public GlideRequest<TranscodeType> disallowHardwareConfig() {
    return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
  }

  @Override
  public GlideRequest<TranscodeType> diskCacheStrategy(f.e.a.o.p.j_2 strategy) {
    return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
  }

  @Override
  public GlideRequest<TranscodeType> dontAnimate() {
    return (GlideRequest<TranscodeType>) super.dontAnimate();
  }

  @Override
  public GlideRequest<TranscodeType> dontTransform() {
    return (GlideRequest<TranscodeType>) super.dontTransform();
  }

  @Override
  public GlideRequest<TranscodeType> downsample(m_2 strategy) {
    return (GlideRequest<TranscodeType>) super.downsample(strategy);
  }

  @Override
  public GlideRequest<TranscodeType> encodeFormat(Bitmap.CompressFormat format) {
    return (GlideRequest<TranscodeType>) super.encodeFormat(format);
  }

  @Override
  public GlideRequest<TranscodeType> encodeQuality(int quality) {
    return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
  }

  /**
   * Takes a whole request as the error path. disPlayBigImage uses it to load the same url a second
   * time.
   */
  @Override
  public GlideRequest<TranscodeType> error(i_2<TranscodeType>  errorRequest) {
    return (GlideRequest<TranscodeType>) super.error(errorRequest);
  }

  @Override
  public GlideRequest<TranscodeType> error(int resourceId) {
    return (GlideRequest<TranscodeType>) super.error(resourceId);
  }

  @Override
  public GlideRequest<TranscodeType> error(Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.error(drawable);
  }

  @Override
  public GlideRequest<TranscodeType> fallback(int resourceId) {
    return (GlideRequest<TranscodeType>) super.fallback(resourceId);
  }

  @Override
  public GlideRequest<TranscodeType> fallback(Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.fallback(drawable);
  }

  @Override
  public GlideRequest<TranscodeType> fitCenter() {
    return (GlideRequest<TranscodeType>) super.fitCenter();
  }

  @Override
  public GlideRequest<TranscodeType> format(b format) {
    return (GlideRequest<TranscodeType>) super.format(format);
  }

  @Override
  public GlideRequest<TranscodeType> frame(long frameTimeMicros) {
    return (GlideRequest<TranscodeType>) super.frame(frameTimeMicros);
  }

  @Override
  public GlideRequest<TranscodeType> listener(g_2<TranscodeType> listener) {
    return (GlideRequest<TranscodeType>) super.listener(listener);
  }

  /**
   * The load overloads that return Object forward to the typed load_N methods. Call load_N
   * directly to keep the GlideRequest type without a cast. Here load_2 takes Object and load_3 to
   * load_10 take Bitmap through byte[]. GlideRequests numbers them differently: a String is load_5
   * here but load_4 there.
   */
  @Override
  public Object load(Bitmap bitmap) {
    return load_3(bitmap);
  }

  @Override
  public Object load(Drawable drawable) {
    return load_4(drawable);
  }

  @Override
  public Object load(String string) {
    return load_5(string);
  }

  @Override
  public Object load(Uri uri) {
    return load_6(uri);
  }

  @Override
  public Object load(File file) {
    return load_7(file);
  }

  @Override
  public Object load(Integer resourceId) {
    return load_8(resourceId);
  }

  @Override
  @Deprecated
  public Object load(URL url) {
    return load_9(url);
  }

  @Override
  public Object load(byte[] model) {
    return load_10(model);
  }

  /**
   * The Object overload goes to load_2 here, while in GlideRequests it goes to load_10.
   */
  @Override
  public Object load(Object model) {
    return load_2(model);
  }

  @Override
  public GlideRequest<TranscodeType> load_2(Object model) {
    return (GlideRequest<TranscodeType>) super.load_2(model);
  }

  @Override
  public GlideRequest<TranscodeType> load_3(Bitmap bitmap) {
    return (GlideRequest<TranscodeType>) super.load_3(bitmap);
  }

  @Override
  public GlideRequest<TranscodeType> load_4(Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.load_4(drawable);
  }

  @Override
  public GlideRequest<TranscodeType> load_5(String string) {
    return (GlideRequest<TranscodeType>) super.load_5(string);
  }

  @Override
  public GlideRequest<TranscodeType> load_6(Uri uri) {
    return (GlideRequest<TranscodeType>) super.load_6(uri);
  }

  @Override
  public GlideRequest<TranscodeType> load_7(File file) {
    return (GlideRequest<TranscodeType>) super.load_7(file);
  }

  @Override
  public GlideRequest<TranscodeType> load_8(Integer resourceId) {
    return (GlideRequest<TranscodeType>) super.load_8(resourceId);
  }

  @Override
  @Deprecated
  public GlideRequest<TranscodeType> load_9(URL url) {
    return (GlideRequest<TranscodeType>) super.load_9(url);
  }

  @Override
  public GlideRequest<TranscodeType> load_10(byte[] model) {
    return (GlideRequest<TranscodeType>) super.load_10(model);
  }

  @Override
  public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
    return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
  }

  @Override
  public GlideRequest<TranscodeType> optionalCenterCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
  }

  @Override
  public GlideRequest<TranscodeType> optionalCenterInside() {
    return (GlideRequest<TranscodeType>) super.optionalCenterInside();
  }

  @Override
  public GlideRequest<TranscodeType> optionalCircleCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
  }

  @Override
  public GlideRequest<TranscodeType> optionalFitCenter() {
    return (GlideRequest<TranscodeType>) super.optionalFitCenter();
  }

  @Override
  public GlideRequest<TranscodeType> optionalTransform(
      n_2<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
  }

  @Override
  public <Y> GlideRequest<TranscodeType> optionalTransform(
      Class<Y> resourceClass, n_2<Y> transformation) {
    return (GlideRequest<TranscodeType>) super.optionalTransform(resourceClass, transformation);
  }

  @Override
  public GlideRequest<TranscodeType> override(int width, int height) {
    return (GlideRequest<TranscodeType>) super.override(width, height);
  }

  @Override
  public GlideRequest<TranscodeType> override(int size) {
    return (GlideRequest<TranscodeType>) super.override(size);
  }

  @Override
  public GlideRequest<TranscodeType> placeholder(int resourceId) {
    return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
  }

  @Override
  public GlideRequest<TranscodeType> placeholder(Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.placeholder(drawable);
  }

  @Override
  public GlideRequest<TranscodeType> priority(f.e.a.g_2 priority) {
    return (GlideRequest<TranscodeType>) super.priority(priority);
  }

  @Override
  public <Y> GlideRequest<TranscodeType> set(
      f.e.a.o.i_2<Y> option, Y value) {
    return (GlideRequest<TranscodeType>) super.set(option, value);
  }

  @Override
  public GlideRequest<TranscodeType> signature(f.e.a.o.g_2 signature) {
    return (GlideRequest<TranscodeType>) super.signature(signature);
  }

  @Override
  public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
    return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
  }

  @Override
  public GlideRequest<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
    return (GlideRequest<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
  }

  @Override
  public GlideRequest<TranscodeType> theme(Resources.Theme theme) {
    return (GlideRequest<TranscodeType>) super.theme(theme);
  }

  @Override
  public GlideRequest<TranscodeType> thumbnail(i_2<TranscodeType> thumbnailRequest) {
    return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequest);
  }

  @Override
  @SafeVarargs
  public final GlideRequest<TranscodeType> thumbnail(i_2<TranscodeType>... thumbnails) {
    return (GlideRequest<TranscodeType>) super.thumbnail(thumbnails);
  }

  @Override
  public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
    return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
  }

  @Override
  public GlideRequest<TranscodeType> timeout(int timeout) {
    return (GlideRequest<TranscodeType>) super.timeout(timeout);
  }

  @Override
  public GlideRequest<TranscodeType> transform(
      n_2<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.transform(transformation);
  }

  @SuppressWarnings({"unchecked", "varargs"})
  @Override
  public GlideRequest<TranscodeType> transform(
      n_2<Bitmap>... transformations) {
    return (GlideRequest<TranscodeType>) super.transform(transformations);
  }

  @Override
  @Deprecated
  public GlideRequest<TranscodeType> transforms(
      n_2<Bitmap>... transformations) {
    return (GlideRequest<TranscodeType>) super.transforms(transformations);
  }

  @Override
  public <Y> GlideRequest<TranscodeType> transform(
      Class<Y> resourceClass, n_2<Y> transformation) {
    return (GlideRequest<TranscodeType>) super.transform(resourceClass, transformation);
  }

  @Override
  public GlideRequest<TranscodeType> transition(
      k_2<?, ? super TranscodeType> transitionOptions) {
    return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
  }

  @Override
  public GlideRequest<TranscodeType> useAnimationPool(boolean useAnimationPool) {
    return (GlideRequest<TranscodeType>) super.useAnimationPool(useAnimationPool);
  }

  @Override
  public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(
      boolean useUnlimitedSourceGeneratorsPool) {
    return (GlideRequest<TranscodeType>)
        super.useUnlimitedSourceGeneratorsPool(useUnlimitedSourceGeneratorsPool);
  }

  /**
   * Passes this request to the copying constructor, then applies DOWNLOAD_ONLY_OPTIONS after the
   * copy. The result is typed File whatever TranscodeType is.
   */
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<File> getDownloadOnlyRequest() {
    return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
  }

}
