/*
 * ARouter provider contract for opening a dialog; navNative's task-center links pass share type 1.
 */
package cn.callerio.flowervideo.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface DialogIProvider extends IProvider {

    int DIALOG_SHARE_TYPE_HOME_HOME_SHOW_OFF = 1;

    void startDialog(Context context, int shareType);

}
