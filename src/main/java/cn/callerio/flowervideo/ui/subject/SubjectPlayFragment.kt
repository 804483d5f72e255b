/*
 * Inflates a recycler view and fills it through SubjectPlayController with eighteen
 * default-constructed SubjectCate entries made right here, so no network request is sent. In
 * onActivityCreated the controller is created and attached, and then it receives the list through
 * setData, which starts the model build. Because the list is fixed, the grid always gets the same
 * entries, each holding only what SubjectCate's constructor sets.
 */
package cn.callerio.flowervideo.ui.subject

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.callerio.flowervideo.base.MyFragment

import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.quavanor.wxkd.R

class SubjectPlayFragment : MyFragment() {

    var name: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.subject_play_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Eighteen entries, each keeping only the defaults of SubjectCate's no-argument
        // constructor.
        val data = arrayListOf<SubjectCate>(
                SubjectCate(),
                SubjectCate(),
                SubjectCate(),
                SubjectCate(),
                SubjectCate(),
                SubjectCate(),
                SubjectCate(),
                SubjectCate(),
                SubjectCate(),
                SubjectCate(),
                SubjectCate(),
                SubjectCate(),
                SubjectCate(),
                SubjectCate(),
                SubjectCate(),
                SubjectCate(),
                SubjectCate(),
                SubjectCate())

        val controller: TypedEpoxyController<List<SubjectCate>> = SubjectPlayController(activity)

        requireView().findViewById<EpoxyRecyclerView>(R.id.recycler_view).setController(controller)
        // The controller is attached before setData, so the build that setData starts is drawn
        // into this recycler view.
        controller.setData(data)
    }
}
