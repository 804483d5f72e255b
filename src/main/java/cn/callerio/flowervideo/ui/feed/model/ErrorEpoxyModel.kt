/*
 * Epoxy model for the error row, which shows errorStr in the item_error layout; the generated
 * ErrorEpoxyModel_ is what the controller adds.
 */
package cn.callerio.flowervideo.ui.feed.model

import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.quavanor.wxkd.R

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass(layout = R.layout.item_error)
abstract class ErrorEpoxyModel : EpoxyModelWithHolder<ErrorEpoxyModel.Holder>() {

    @EpoxyAttribute
    var errorStr: String? = null

    override fun bind(holder: Holder) {
        // A null errorStr leaves the text view empty.
        holder.errorTextView.text = errorStr;
    }

    class Holder : EpoxyHolder() {
        lateinit var errorTextView: TextView


        override fun bindView(itemView: View) {
            // Looks up the text view once when the holder is bound to its item view.
            errorTextView = itemView.findViewById<View>(R.id.error_tv) as TextView
        }

    }


}
