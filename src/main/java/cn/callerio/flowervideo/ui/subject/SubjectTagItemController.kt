/*
 * Builds one SubjectDetailTagItemModel per SubjectCate, takes each model id from cate.id, and
 * hands the tapped category to the click callback. setData copies the list into its own data
 * before asking for a rebuild, so later changes to the caller's list don't alter the rows. A null
 * click callback makes taps do nothing.
 */
package cn.callerio.flowervideo.ui.subject

import android.view.View

import androidx.fragment.app.FragmentActivity

import cn.callerio.flowervideo.listener.CallBackParamListener

import app.epoxy.models.SubjectDetailTagItemModel

import com.airbnb.epoxy.EpoxyController

open class SubjectTagItemController(val activity: FragmentActivity, var click: CallBackParamListener?, var more: CallBackParamListener?) : EpoxyController() {

    var data = arrayListOf<SubjectCate>()

    fun setData(data: List<SubjectCate>) {
        this.data.clear()
        this.data.addAll(data)
        requestModelBuild()
    }

    override fun buildModels() {
        for (cate in data) {
            val model = SubjectDetailTagItemModel()
            model.id(cate.id)
            model.subjectCate(cate)
            model.clickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        click?.onCallBack(cate)
                    }
                })
            add(model)
        }
    }

}
