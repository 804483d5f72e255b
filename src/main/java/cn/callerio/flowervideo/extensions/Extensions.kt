package cn.callerio.flowervideo.extensions

import android.text.Editable
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import app.util.DateUtils
import cn.callerio.flowervideo.listener.SimpleTextWatcher
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

fun isNotNullOrEmpty(str: String?): Boolean = !str.isNullOrEmpty()

val String?.isNotNullOrEmpty: Boolean
    @JvmName("isNotNullOrEmptyValue") get() = !isNullOrEmpty()

fun gone(view: View?) {
    view?.visibility = View.GONE
}

/**
 * Formats this time (milliseconds, or seconds as the server sends them) with a SimpleDateFormat
 * pattern, e.g. "MM-dd HH:mm".
 */
fun Long.format(pattern: String): String = DateUtils.formatDate(pattern, this)

@JvmName("formatTime")
fun format(time: Long, pattern: String): String = time.format(pattern)

/**
 * Caps the text at max characters and shows the count in counter through the string fmt, which
 * gets the length and max as its arguments.
 */
fun EditText.listenChange(counter: TextView, max: Int, @StringRes fmt: Int) {
    filters = arrayOf(InputFilter.LengthFilter(max))
    counter.text = context.getString(fmt, text.length, max)
    addTextChangedListener(object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            counter.text = context.getString(fmt, s.length, max)
        }
    })
}

@JvmName("listenChangeOf")
fun listenChange(editText: EditText, counter: TextView, max: Int, @StringRes fmt: Int) =
    editText.listenChange(counter, max, fmt)

/**
 * Runs the database call on the io scheduler and delivers its result or error on the main thread.
 */
fun <T> Single<T>.subscribeDbResult(success: (T) -> Unit, error: (Throwable) -> Unit): Disposable =
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ success(it) }, { error(it) })

@JvmName("subscribeDbResultOf")
fun <T> subscribeDbResult(single: Single<T>, success: (T) -> Unit, error: (Throwable) -> Unit): Disposable =
    single.subscribeDbResult(success, error)
