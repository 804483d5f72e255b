/*
 * Gates app startup on location, phone-state and storage permissions, and runs initStart once the
 * code decides startup may continue. After Builder.build, initPermissions must be called first
 * because it creates rxPermissions; it then either checks or requests, depending on the stored
 * IS_TO_SETTING flag. checkPermissions lists the missing permissions and shows either the
 * CustomDialog, whose callback runs requestPermission, or a dialog pointing to app settings.
 * requestPermission feeds its result back into checkPermissions, so the flow can pass through the
 * dialogs several times.
 */
package cn.callerio.flowervideo.lanuch;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import cn.callerio.flowervideo.utils.PackageUtils;
import cn.callerio.flowervideo.utils.RunUtils;
import cn.callerio.flowervideo.utils.SP2Util;
import cn.callerio.flowervideo.view.dialog.CustomDialog;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

/**
 * 权限申请类
 */

public class LanuchPermissions {

    public FragmentActivity activity;
    public Disposable disposable;
    public FrameLayout fragmentContainer;
    public Runnable initStart;
    public RxPermissions rxPermissions;

    public void initPermissions() {
        try {
            rxPermissions = new RxPermissions(this.activity);
            // The flag is read at click time, so a tap re-checks along whichever route the last
            // check stored.
            this.fragmentContainer.setOnClickListener(view ->
                    checkPermissions(SP2Util.getBoolean("IS_TO_SETTING", false)));
            if (SP2Util.getBoolean("IS_TO_SETTING", false)) {
                requestPermission();
            } else {
                checkPermissions(SP2Util.getBoolean("IS_TO_SETTING", false));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A setup failure, such as a null fragmentContainer, still lets startup continue.
            this.initStart();
        }
    }

    private void checkPermissions(boolean isToSetting) {
        // Persisting the flag makes the next initPermissions or container tap take the same
        // branch.
        SP2Util.putBoolean("IS_TO_SETTING", isToSetting);

        boolean reuqest_location =
                ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED;
        boolean reuqest_phone =
                ContextCompat.checkSelfPermission(activity, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED;
        boolean reuqest_same =
                ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;

        boolean is_location_no_rember = SP2Util.getBoolean("LOCATION_NO_REMBER", false);

        // Only location is missing, and it was earlier denied without rationale
        // (LOCATION_NO_REMBER), so toSetting2 offers the settings screen or lets startup continue
        // without it.
        if (!reuqest_location && reuqest_phone && reuqest_same && is_location_no_rember) {
            RunUtils.run(this::toSetting2);
            return;
        }

        boolean blsaffine = reuqest_location && reuqest_phone && reuqest_same;
        // Example: location and storage missing with phone granted gives 位置权限、存储权限, because
        // failBefore is already true from location and storage gets the separator.
        StringBuilder permissionName = new StringBuilder();
        boolean failLocation = false;
        if (!reuqest_location) {
            failLocation = true;
            permissionName.append("位置权限");
        }
        // 之前是否已拼接过权限名，用于决定是否加分隔符
        boolean failBefore = failLocation;
        if (!reuqest_phone) {
            if (failLocation) {
                permissionName.append("、");
            }
            permissionName.append("电话权限");
            failBefore = true;
        }
        if (!reuqest_same) {
            if (failBefore) {
                permissionName.append("、");
            }
            permissionName.append("存储权限");
        }
        // All three are granted, so the name list is discarded and startup continues.
        if (blsaffine) {
            initStart();
            return;
        }
        StringBuilder permissionName2 = permissionName;
        // true comes from a denial without rationale in requestPermission, or from the stored
        // flag, and shows the settings dialog instead of asking again.
        if (isToSetting) {
            RunUtils.run(() -> toSetting(permissionName2));
        } else {
            CustomDialog.getInstance(this.activity).dialog_permission(this::requestPermission);
        }
    }

    /**
     * Only disposes the pending request. It never runs initStart, so startup does not continue
     * from the dialogs that call it.
     */
    private void finish() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    private void initStart() {
        if (this.initStart != null) {
            this.initStart.run();
        }
    }

    /**
     * Requests location alone first. That result only sets LOCATION_NO_REMBER when location is
     * denied without rationale; it is then replaced by RxPermissions' single combined result for
     * phone and storage, which is all the subscriber sees.
     */
    private void requestPermission() {
        try {
            this.disposable = this.rxPermissions.requestEach("android.permission.ACCESS_FINE_LOCATION")
                    .flatMap(permission -> {
                        if (!permission.granted && !permission.shouldShowRequestPermissionRationale) {
                            SP2Util.putBoolean("LOCATION_NO_REMBER", true);
                        }
                        return this.rxPermissions.requestEachCombined("android.permission.READ_PHONE_STATE",
                                "android.permission.WRITE_EXTERNAL_STORAGE");
                    })
                    .subscribe(permission -> {
                        // granted means both phone and storage were granted, whatever happened to
                        // location.
                        if (permission.granted) {
                            this.initStart();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            checkPermissions(false);
                        } else {
                            checkPermissions(true);
                        }
                    }, error -> this.initStart());
        } catch (Exception e) {
            // Errors here are only printed; unlike initPermissions, initStart is not run.
            e.printStackTrace();
        }
    }

    /**
     * Neither button continues startup. The positive one opens this app's details screen through
     * PackageUtils.
     */
    private void toSetting(StringBuilder permissionName) {
        new AlertDialog.Builder(this.activity)
                .setTitle("提示")
                .setMessage("系统检测到应用缺少 " + permissionName.toString() + " \n请点击 '去设置' - '权限'-打开所有权限\n重新打开应用即可")
                .setNegativeButton("不授权", (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                })
                .setPositiveButton("去设置", (dialog, which) -> {
                    PackageUtils.showInstalledAppDetails(this.activity);
                    finish();
                }).create().show();
    }

    /**
     * Like toSetting but for location alone; here declining runs initStart, so startup continues
     * without location.
     */
    private void toSetting2() {
        new AlertDialog.Builder(this.activity)
                .setTitle("提示")
                .setMessage("系统检测到应用缺少位置权限 \n请点击 '去设置' - '权限'-打开所有权限\n重新打开应用即可")
                .setNegativeButton("不授权", (dialog, which) -> LanuchPermissions.this.initStart())
                .setPositiveButton("去设置", (dialog, which) -> {
                    PackageUtils.showInstalledAppDetails(this.activity);
                    finish();
                }).create().show();
    }

    /**
     * rxPermissions is not taken from the Builder and stays null until initPermissions runs.
     */
    private LanuchPermissions(Builder builder) {
        initStart = builder.initStart;
        activity = builder.activity;
        fragmentContainer = builder.fragmentContainer;
        disposable = builder.disposable;
    }


    /**
     * Fields are copied exactly as set. Unset ones stay null, and a null initStart is simply
     * skipped when startup would continue.
     */
    public static final class Builder {

        public FragmentActivity activity;
        public Disposable disposable;
        public FrameLayout fragmentContainer;
        public Runnable initStart;

        public Builder() {
        }

        public Builder activity(FragmentActivity val) {
            activity = val;
            return this;
        }

        public LanuchPermissions build() {
            return new LanuchPermissions(this);
        }

        public Builder disposable(Disposable val) {
            disposable = val;
            return this;
        }

        public Builder fragmentContainer(FrameLayout val) {
            fragmentContainer = val;
            return this;
        }

        public Builder initStart(Runnable val) {
            initStart = val;
            return this;
        }
    }

}
