/*
 * A plain text view whose name method sets its displayed text.
 */
package cn.callerio.flowervideo.ui.feed

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView

class PagingView(context : Context) : AppCompatTextView(context) {
	fun name(name : CharSequence?) {
		text = name
	}
}
