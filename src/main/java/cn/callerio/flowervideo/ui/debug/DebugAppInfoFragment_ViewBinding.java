/*
 * Connects DebugAppInfoFragment's annotated fields to the views of its inflated layout and later
 * disconnects them. The constructor, which ButterKnife.bind invokes for this fragment, looks up
 * each id in the source view and casts it to the field's type. unbind nulls the same fields so the
 * fragment stops holding the old view tree. The target reference is the only state: set in the
 * constructor, nulled on the first unbind, which makes a second unbind fail.
 */
package cn.callerio.flowervideo.ui.debug;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.view.DivideTextView;

public class DebugAppInfoFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind treats null here as the
     * already-cleared marker.
     */
    public DebugAppInfoFragment target;

    public DebugAppInfoFragment_ViewBinding(DebugAppInfoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has the
        // wrong type, naming the quoted field in the message, so every id below must exist in
        // debug_fragment_app_info.
        target.tv_umeng_channel = Utils.findRequiredViewAsType(source, R.id.tv_umeng_channel, "field 'tv_umeng_channel'", TextView.class);
        target.channel = Utils.findRequiredViewAsType(source, R.id.channel, "field 'channel'", TextView.class);
        target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
        target.tv_inner_version = Utils.findRequiredViewAsType(source, R.id.tv_inner_version, "field 'tv_inner_version'", TextView.class);
        target.versionCode = Utils.findRequiredViewAsType(source, R.id.versionCode, "field 'versionCode'", TextView.class);
        target.osVersion = Utils.findRequiredViewAsType(source, R.id.osVersion, "field 'osVersion'", TextView.class);
        target.osApi = Utils.findRequiredViewAsType(source, R.id.osApi, "field 'osApi'", TextView.class);
        target.deviceModel = Utils.findRequiredViewAsType(source, R.id.deviceModel, "field 'deviceModel'", TextView.class);
        target.deviceBrand = Utils.findRequiredViewAsType(source, R.id.deviceBrand, "field 'deviceBrand'", TextView.class);
        target.iid = Utils.findRequiredViewAsType(source, R.id.iid, "field 'iid'", TextView.class);
        target.deviceId = Utils.findRequiredViewAsType(source, R.id.deviceId, "field 'deviceId'", TextView.class);
        target.imei = Utils.findRequiredViewAsType(source, R.id.imei, "field 'imei'", TextView.class);
        target.androidId = Utils.findRequiredViewAsType(source, R.id.androidId, "field 'androidId'", TextView.class);
        target.uuid = Utils.findRequiredViewAsType(source, R.id.uuid, "field 'uuid'", DivideTextView.class);
    }


    @Override
    public void unbind() {
        DebugAppInfoFragment target = this.target;
        // The target is captured locally before this.target is reset, so its fields can still be
        // cleared after the marker is set.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_umeng_channel = null;
        target.channel = null;
        target.version = null;
        target.tv_inner_version = null;
        target.versionCode = null;
        target.osVersion = null;
        target.osApi = null;
        target.deviceModel = null;
        target.deviceBrand = null;
        target.iid = null;
        target.deviceId = null;
        target.imei = null;
        target.androidId = null;
        target.uuid = null;

    }
}
