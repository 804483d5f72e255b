/*
 * Attaches DebugConfigFragment's five annotated fields to views in its inflated layout, each
 * looked up by id and cast, and clears them again in unbind. It keeps only the target fragment,
 * which is nulled on the first unbind so a repeated call throws IllegalStateException.
 */
package cn.callerio.flowervideo.ui.debug;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.callerio.flowervideo.R;

public class DebugConfigFragment_ViewBinding implements Unbinder {
    public DebugConfigFragment target;

    public DebugConfigFragment_ViewBinding(DebugConfigFragment target, View source) {
        this.target = target;

        target.tvShengchan = Utils.findRequiredViewAsType(source, R.id.tv_shengchan, "field 'tvShengchan'", TextView.class);
        target.btnUse = Utils.findRequiredViewAsType(source, R.id.btn_use, "field 'btnUse'", Button.class);
        target.tvTest = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'tvTest'", TextView.class);
        target.btnDebugUrl = Utils.findRequiredViewAsType(source, R.id.btn_debug_url, "field 'btnDebugUrl'", Button.class);
        // llContainer is cast to RelativeLayout, so the layout's ll_container must be that class
        // or a subclass, or binding throws.
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", RelativeLayout.class);
    }


    @Override
    public void unbind() {
        DebugConfigFragment target = this.target;
        // this.target doubles as the bound flag; capturing it locally first lets the fields be
        // cleared after it is reset.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvShengchan = null;
        target.btnUse = null;
        target.tvTest = null;
        target.btnDebugUrl = null;
        target.llContainer = null;

    }
}
