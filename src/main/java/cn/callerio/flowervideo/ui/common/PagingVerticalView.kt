/*
 * A plain text view whose name call replaces its shown text.
 */
package cn.callerio.flowervideo.ui.common

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView

class PagingVerticalView(context: Context) : AppCompatTextView(context) {

    fun name(name: CharSequence) {
        text = name
    }
}
