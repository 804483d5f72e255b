package cn.callerio.flowervideo.lanuch;

import f.k.a.i.b;
import f.k.a.j.a;

public class LanuchAppWakeUpAdapter implements b {
    @Override
    public void onWakeUpFinish(a wakeUpResult, f.k.a.j.b error) {
        if (error != null) {
            String result = "error : " + error.toString();
        }
        if (wakeUpResult != null) {
            String result = "wakeup = " + wakeUpResult.toString();
            f.y.a.b.b.a.b.p(322, wakeUpResult.a());
        }
    }
}
