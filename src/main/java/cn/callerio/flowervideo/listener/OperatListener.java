/*
 * Generic operation callback: one of the operation codes below plus an optional Bundle of data.
 */
package cn.callerio.flowervideo.listener;

import android.os.Bundle;

public interface OperatListener {

    int INIT_DATA = 1;
    int NET_WORK_CHANGE = 2; //网络发生变化
    int NOTIFY_LIST = 3; //数据发生变化，重新 notify 列表
    int REFERSH_LIST = 4;
    int BACK_PRESS = 5; //按了返回按钮

    void onOperate(int operateCode, Bundle bundle);
}
