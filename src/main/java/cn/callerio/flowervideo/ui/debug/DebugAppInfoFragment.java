/*
 * Shows a read-only page of channel, version, operating-system, device and stored identifier
 * values. onCreate takes the page title from the "title" argument, and onCreateView inflates the
 * layout and binds the annotated view fields through ButterKnife. onViewCreated then fills each
 * bound text view by passing one live value into a string resource through BaseApplication.getStr.
 * The fields are only usable because onCreateView always runs before onViewCreated. Stored
 * identifiers are read from KeyValueStore each time the view is created, so the page shows their
 * values at that moment.
 */
package cn.callerio.flowervideo.ui.debug;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.base.TitleBarFragment;
import cn.callerio.flowervideo.utils.DeviceUtils;
import cn.callerio.flowervideo.utils.PackageUtils;
import cn.callerio.flowervideo.view.DivideTextView;

import com.umeng.commonsdk.utils.UMUtils;

import common.storage.base.data.local.prefs.KeyValueStore;

public class DebugAppInfoFragment extends TitleBarFragment {
    @BindView(R.id.tv_umeng_channel)
    public TextView tv_umeng_channel;
    @BindView(R.id.channel)
    public TextView channel;
    @BindView(R.id.version)
    public TextView version;
    @BindView(R.id.tv_inner_version)
    public TextView tv_inner_version;
    @BindView(R.id.versionCode)
    public TextView versionCode;
    @BindView(R.id.osVersion)
    public TextView osVersion;
    @BindView(R.id.osApi)
    public TextView osApi;
    @BindView(R.id.deviceModel)
    public TextView deviceModel;
    @BindView(R.id.deviceBrand)
    public TextView deviceBrand;
    @BindView(R.id.iid)
    public TextView iid;
    @BindView(R.id.deviceId)
    public TextView deviceId;
    @BindView(R.id.imei)
    public TextView imei;
    @BindView(R.id.androidId)
    public TextView androidId;
    /**
     * uuid is a DivideTextView rather than a plain TextView, and the binding class casts it to
     * that type, so the layout's uuid view must be one.
     */
    @BindView(R.id.uuid)
    public DivideTextView uuid;

    /**
     * Set only in onCreate from the caller's "title" argument; when no arguments were given it
     * stays null, and setTitle receives null.
     */
    public String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            title = arguments.getString("title");
        }
    }

    @Override
    public View onCreateView(Context context, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.debug_fragment_app_info, container, false);
        // Binding before the view is returned is what makes the annotated fields non-null by the
        // time onViewCreated reads them.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(title);

        // Each line hands getStr a labelled resource id plus the value as its format argument, so
        // every label's wording lives in resources and only the value is computed here.
        tv_umeng_channel.setText(BaseApplication.getStr(R.string.title_umeng_channel, UMUtils.getChannel(BaseApplication.getAppContext())));
        channel.setText(BaseApplication.getStr(R.string.title_channel, BaseApplication.getChannel()));

        version.setText(BaseApplication.getStr(R.string.title_version, PackageUtils.getAppVersoin()));
        tv_inner_version.setText(BaseApplication.getStr(R.string.title_version, PackageUtils.getInnerVersion()));
        versionCode.setText(BaseApplication.getStr(R.string.title_version_code, PackageUtils.getAppCode()));

        osVersion.setText(BaseApplication.getStr(R.string.title_osVersion, Build.DISPLAY));
        // SDK_INT is an int, so the title_os_api resource receives a number rather than text.
        osApi.setText(BaseApplication.getStr(R.string.title_os_api, Build.VERSION.SDK_INT));

        deviceModel.setText(BaseApplication.getStr(R.string.title_device_model, Build.MODEL));
        deviceBrand.setText(BaseApplication.getStr(R.string.title_device_brand, Build.BRAND));

        // These three values come from KeyValueStore by numeric key, while the Android ID is
        // fetched from DeviceUtils at display time; a key that was never written shows whatever
        // getString returns for it.
        iid.setText(BaseApplication.getStr(R.string.title_fir_id, KeyValueStore.getString(60)));
        deviceId.setText(BaseApplication.getStr(R.string.title_device_id, KeyValueStore.getString(61)));
        androidId.setText(BaseApplication.getStr(R.string.title_android_id, DeviceUtils.getAndroidId()));
        uuid.setText(BaseApplication.getStr(R.string.title_uuid, KeyValueStore.getString(59)));
    }
}
