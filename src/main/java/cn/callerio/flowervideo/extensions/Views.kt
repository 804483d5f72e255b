/*
 * Adds null-tolerant helpers for Android views and small values: visibility switches,
 * compound-drawable setters, image loading through Glide or ImageLoaderHelper, dp conversion, time
 * formatting and layout inflation. Most view helpers take a nullable receiver and do nothing when
 * it is null. dp2px reads display metrics through BaseApplication, so it needs that application
 * context to exist.
 */
package cn.callerio.flowervideo.extensions

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.callerio.flowervideo.app.BaseApplication
import cn.callerio.flowervideo.utils.ImageLoaderHelper
import cn.callerio.flowervideo.utils.JsonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget
import android.graphics.drawable.Drawable

/**
 * True only for a non-null string with at least one character; a string of spaces still counts as
 * not empty.
 */
inline fun String?.isNotNullOrEmpty(): Boolean {
    return this != null && this.isNotEmpty()
}

inline fun Any?.isNotNull(): Boolean {
    return this != null
}

inline fun Any?.toJson(): String {
    return JsonUtils.toJson(this)
}

inline fun TextView?.drawablePadding(padding: Int) {
    this?.compoundDrawablePadding = padding
}

/**
 * A resource id of 0 means no drawable, so this also clears any top, right and bottom drawable;
 * the other side setters work the same way.
 */
inline fun TextView?.leftDrawable(drawableRes: Int) {
    this?.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
}

/** The same, for callers that pass the view as an argument (initChase in two places). */
@JvmName("leftDrawableOf")
inline fun leftDrawable(view: TextView?, drawableRes: Int) = view.leftDrawable(drawableRes)

inline fun TextView?.topDrawable(drawableRes: Int) {
    this?.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0)
}

inline fun TextView?.rightDrawable(drawableRes: Int) {
    this?.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)
}

inline fun TextView?.bottomDrawable(drawableRes: Int) {
    this?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, drawableRes)
}

inline fun View?.visible() {
    this?.visibility = View.VISIBLE
}

inline fun View?.invisible() {
    this?.visibility = View.INVISIBLE
}

inline fun View?.gone() {
    this?.visibility = View.GONE
}

inline fun View?.isGone(gone: Boolean) {
    this?.visibility = if (gone) View.GONE else View.VISIBLE
}

inline fun View?.isVisible(visible: Boolean) {
    this?.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Unlike isVisible, false here gives INVISIBLE, which keeps the view's layout space.
 */
inline fun View?.invisible(visible: Boolean) {
    this?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * applyDimension multiplies by the screen density and toInt truncates: 3 dp at density 2.75 gives
 * 8.25, returned as 8.
 */
inline fun Int.dp2px(): Int {
    val metrics = BaseApplication.getAppContext().resources.displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), metrics).toInt()
}

inline fun ImageView.loadImage(url: String?): ViewTarget<ImageView, Drawable> {
    return Glide.with(this).load(url)
        .into(this)
}

inline fun ImageView.loadDisplay(data: String?) {
    ImageLoaderHelper.get().disPlayBigImage(this, data)
}

inline fun ImageView.loadImageRound(url: String?): ViewTarget<ImageView, Drawable> {
    // circleCropTransform crops the loaded image to a circle before Glide sets it on the view.
    val options = RequestOptions.circleCropTransform()
    return Glide.with(this).load(url)
        .apply(options)
        .into(this)
}

// Formats seconds as mm:ss; minutes are not wrapped at 60
inline fun Int.showTimeStr(): String {
    // For 125 seconds: 125 / 60 = 2 and 125 % 60 = 5, giving "02:05"; 6000 gives "100:00".
    val minute = this / 60
    val second = this % 60
    return (if (minute < 10) "0$minute" else minute.toString()) + ":" +
            (if (second < 10) "0$second" else second.toString())
}

// Formats seconds as hh:mm:ss; hours are not wrapped at 24
inline fun Long.showHMSTimeStr(): String {
    val hour = this / 3600
    // Dividing by 60 before taking % 60 keeps only the minutes within the current hour: 3725 gives
    // hour 1, minute 2 and second 5, so "01:02:05".
    val minute = this / 60 % 60
    val second = this % 60
    return (if (hour < 10) "0$hour" else hour.toString()) + ":" +
            (if (minute < 10) "0$minute" else minute.toString()) + ":" +
            (if (second < 10) "0$second" else second.toString())
}

/**
 * Passes this group as the parent so its layout params apply; with attachToRoot false the inflated
 * view is returned unattached, and with true the group itself is returned.
 */
inline fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

inline fun SwipeRefreshLayout.startRefreshing() {
    isRefreshing = true
}

inline fun SwipeRefreshLayout.stopRefreshing() {
    isRefreshing = false
}
