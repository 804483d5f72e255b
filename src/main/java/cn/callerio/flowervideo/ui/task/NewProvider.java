package cn.callerio.flowervideo.ui.task;

import android.content.Context;

import androidx.annotation.Keep;

import androidx.fragment.app.FragmentActivity;

import cn.callerio.flowervideo.router.DialogIProvider;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 新任务中心
 */
@Keep
@Route(path = "/native/taskcenter", extras = 1)
public class NewProvider implements DialogIProvider {

    @Override
    public void init(Context context) {

    }

    @Override
    public void startDialog(Context activity, int position) {
        // Only a FragmentActivity context opens the sheet. Any other context does nothing, and position is
        // never used.
        if (activity instanceof FragmentActivity) {
            TaskBottomSheetDialog.Companion.show((FragmentActivity) activity, null);
        }
    }
}
