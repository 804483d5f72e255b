/*
 * Shows and edits the signed-in user's profile: avatar, nickname, signature, sex, phone binding
 * and level. Cached values in BaseSp and SP2Util fill the screen first, then onResume fetches user
 * info and level from ApiService and rewrites those caches. Each edit starts from a dialog or the
 * context menu and sends one ApiService call. On success it updates BaseSp and MyApp.getUser_2(),
 * then posts InitUserDataEvent, which onInitUserDataEvent turns into another refreshData when the
 * user is logged in. Each request's Disposable is added to mCompositeDisposable, the container the
 * base class provides for these subscriptions.
 */
package cn.callerio.flowervideo.ui.usercenter;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import image.picker.core.SelectedImage;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.app.MyApp;
import cn.callerio.flowervideo.base.MyActivity;
import cn.callerio.flowervideo.common.sensors.SensorElementEnum;
import cn.callerio.flowervideo.common.sensors.SensorInfo;
import cn.callerio.flowervideo.common.sensors.SensorPageEnum;
import cn.callerio.flowervideo.common.sensors.SensorsUtils2;
import cn.callerio.flowervideo.listener.LoginHelper;
import cn.callerio.flowervideo.model.ApiError;
import cn.callerio.flowervideo.model.UserInfo;
import cn.callerio.flowervideo.model.UserLevel;
import cn.callerio.flowervideo.model.event.InitUserDataEvent;
import cn.callerio.flowervideo.network.NetWorkConfig;
import cn.callerio.flowervideo.network.api.ApiService;
import cn.callerio.flowervideo.third.share.AuthorizeManager;
import cn.callerio.flowervideo.third.share.impl.TencentQQImpl;
import cn.callerio.flowervideo.utils.BitmapUtils;
import cn.callerio.flowervideo.utils.FileUtils;
import cn.callerio.flowervideo.utils.ImageLoaderHelper;
import cn.callerio.flowervideo.utils.ImageUtils;
import cn.callerio.flowervideo.utils.JsonUtils;
import cn.callerio.flowervideo.utils.ObjectUtils;
import cn.callerio.flowervideo.utils.PackageUtils;
import cn.callerio.flowervideo.utils.PromptUtils;
import cn.callerio.flowervideo.utils.RunUtils;
import cn.callerio.flowervideo.utils.SP2Util;
import cn.callerio.flowervideo.utils.TakeGalleryOrCamera;
import cn.callerio.flowervideo.utils.ToastUtils;
import cn.callerio.flowervideo.utils.db.provider.BusProvider;
import cn.callerio.flowervideo.view.BothTextView;
import cn.callerio.flowervideo.view.DivideRelativeLayout;
import cn.callerio.flowervideo.view.TitleBar;
import cn.callerio.flowervideo.view.dialog.EditDialog;
import cn.callerio.flowervideo.view.dialog.SingleChoiceDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tbruyelle.rxpermissions2.RxPermissions;

import common.storage.local.prefs.sp.core.BaseSp;
import common.storage.local.prefs.sp.core.CacheFiles;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Tags the screen for the sensors tracking page and exposes it to ARouter under the route path
 * below.
 */
@SensorInfo(name = SensorPageEnum.MY_INFORMATION_PAGE)
@Route(extras = 1, path = "/native/user/info")
public class UserInfoActivity extends MyActivity implements View.OnClickListener {

    /**
     * Context menu item ids; onCreateContextMenu adds items with these ids, and
     * onContextItemSelected switches on them.
     */
    public static final int GALLERY_ITEM = 0;
    public static final int CAMERA_ITEM = 1;
    /**
     * Request code that onActivityResult compares against before it redraws the bound phone
     * number.
     */
    public static final int BIND_PHONE = 3;

    @BindView(R.id.titleBar)
    public TitleBar mTitleBar;
    @BindView(R.id.mCover)
    public ImageView mCover;
    @BindView(R.id.mUserName)
    public BothTextView mUserName;
    @BindView(R.id.bv_user_info)
    public BothTextView bv_user_info;
    @BindView(R.id.bv_user_uid)
    public BothTextView bv_user_uid;
    @BindView(R.id.mBindPhone)
    public BothTextView mBindPhone;
    @BindView(R.id.mUserSex)
    public BothTextView mUserSex;
    @BindView(R.id.bv_level)
    public DivideRelativeLayout bvLevel;
    @BindView(R.id.leve_value)
    public TextView leveValue;
    @BindView(R.id.leve_name)
    public TextView leveName;
    @BindView(R.id.mBindAlipay)
    public BothTextView mBindAlipay;
    @BindView(R.id.mResetPassWrod)
    public TextView mResetPassWrod;
    @BindView(R.id.mLayout)
    public View mLayout;

    /**
     * mSex holds the sex value most recently chosen or loaded, and mSexIndex the value last loaded
     * or sent to the server. setUserSex sends a request only when the two differ. A value of 1
     * displays as male and any other value as female.
     */
    public int mSex;
    public int mSexIndex;

    /**
     * Replaced on every initUserInfo call, either by the server object or by a new one rebuilt
     * from BaseSp; the reset-password click handler reads mobile and is_pass from it.
     */
    public UserInfo mUserInfo;
    public Unbinder unbinder;
    /**
     * Handles picking from the gallery or the camera; it must receive onActivityResult calls to
     * deliver the chosen image to the listener set in initData.
     */
    public TakeGalleryOrCamera<SelectedImage> mTakeGalleryOrCamera;
    public TencentQQImpl mTencentQQ;

    public RxPermissions rxPermissions;

    /**
     * Starts this screen with a plain explicit Intent and no extras.
     */
    public static void newIntent(Context context) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);

        // Created during onCreate so the permission requests in onContextItemSelected have an
        // instance bound to this activity.
        rxPermissions = new RxPermissions(this);

        applyKitKatTranslucency();
        // Binding must come before initData, because initData immediately uses mTitleBar and
        // mLayout.
        unbinder = ButterKnife.bind(this);
        initData();

        // Shows the level cached by getUserLevel at once, so the level row appears before the
        // network reply; onResume later refreshes it.
        String userLevelStr = SP2Util.getString("user_level");
        if (!TextUtils.isEmpty(userLevelStr)) {
            UserLevel userLevel = JsonUtils.getObject(userLevelStr, UserLevel.class);
            initUserLevel(userLevel);
        }
    }

    @Override
    public boolean useARouter() {
        return true;
    }

    @Override
    public boolean isBusProvider() {
        return true;
    }

    @Subscribe
    public void onInitUserDataEvent(InitUserDataEvent mEvent) {
        if (!MyApp.isLogin()) {
            return;
        }
        refreshData();
    }

    private void initData() {
        mTakeGalleryOrCamera = new TakeGalleryOrCamera<>(this);
        mTitleBar.setTitle(R.string.user_info_title);
        mTitleBar.setBackListener(v -> finish());
        // The authorization instance is kept so onActivityResult can forward results to it.
        mTencentQQ = (TencentQQImpl) AuthorizeManager.get().getInstance(this, TencentQQImpl.class, "YOUR_QQ_APP_ID");
        // Long-pressing mLayout opens the avatar menu built in onCreateContextMenu.
        registerForContextMenu(mLayout);
        // The spinner stays on until refreshData gets a reply, success or error.
        mTitleBar.showIndeterminate(true);
        // For each selected image, the work runs on the io scheduler. It shrinks the bitmap to 120
        // by 120, writes it to CacheFiles.avatarFile, and returns it on the main thread. There it
        // is shown and uploaded from that file. If the file cannot be created, only a toast is
        // shown.
        mTakeGalleryOrCamera.setOnImageSelectedListener(t -> {
            File file = CacheFiles.avatarFile;
            if (FileUtils.createOrExistsFile(file)) {
                Observable.create((ObservableEmitter<Bitmap> emitter) -> {
                    Bitmap bitmap = BitmapUtils.compressImageByResize(t.getBitmap(), 120, 120);
                    ImageUtils.saveBitmap(bitmap, file, null);
                    emitter.onNext(bitmap);
                    emitter.onComplete();
                }).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(bitmap -> {
                            if (bitmap != null) {
                                mCover.setImageBitmap(bitmap);
                                uploadCover(file);
                            }
                        }, RunUtils::e);
            } else {
                ToastUtils.toast("临时文件创建失败");
            }
        });
    }

    /**
     * Sends the file as a multipart part named avatar with type image/jpeg. On failure the
     * prompt's confirm action calls this method again with the same file, so the user can retry
     * without picking a new image.
     */
    private void uploadCover(File file) {
        if (file.exists()) {
            mTitleBar.showIndeterminate(true);
            RequestBody image = RequestBody.create(MediaType.parse("image/jpeg"), file);
            MultipartBody.Part imagePart = MultipartBody.Part.createFormData("avatar", file.getName(), image);
            Disposable subscription = ApiService.Companion.getInstance()
                    .uploadAvatar(imagePart)
                    .subscribe(successData -> {
                        if (mTitleBar != null)
                            mTitleBar.showIndeterminate(false);
                        // Key 14 is where initUserInfo stores the avatar URL. The cached share
                        // image derived from that URL is deleted, so the next share does not reuse
                        // the old picture.
                        File mImageGlideCache = NetWorkConfig.getShareImage(BaseSp.getString(14));
                        if (mImageGlideCache.exists()) {
                            mImageGlideCache.delete();
                        }
                        // The posted event leads to refreshData, which reloads the new avatar URL
                        // from the server.
                        BusProvider.post(new InitUserDataEvent());
                        ToastUtils.showSuccessToast(BaseApplication.getStr(R.string.upload_cover_success));
                    }, error -> {
                        if (mTitleBar != null)
                            mTitleBar.showIndeterminate(false);
                        PromptUtils.showMessage(this, R.string.dialog_upload_cover_failed, R.string.cancel, R.string.dialog_upload_cover_failed_check, (dialog, which) -> uploadCover(file));
                    });

            mCompositeDisposable.add(subscription);
        } else {
            ToastUtils.toast(R.string.file_not_exit);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go first to mTencentQQ and then to the base class. Next the phone-binding check
        // runs, and last the image picker. Each consumer filters by its own request code.
        if (mTencentQQ != null) {
            mTencentQQ.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Key 62 is the bound-mobile flag written by initUserInfo. If it is set after the
        // BIND_PHONE request returns, the row swaps its right text for the number stored under key
        // 11.
        if (requestCode == BIND_PHONE && BaseSp.getBoolean(62)) {
            String phone = BaseSp.getString(11);
            mBindPhone.setRightText(null);
            mBindPhone.setText(BaseApplication.getStr(R.string.bind_phone2, phone));
        }
        mTakeGalleryOrCamera.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * With a server object, copies its bound flag, sex, avatar and nickname into BaseSp. With
     * null, for example after refreshData fails, rebuilds a UserInfo from those same cached keys,
     * so the screen still shows the last known values. Both paths then fill every row from
     * mUserInfo.
     */
    private void initUserInfo(UserInfo user) {
        if (user != null) {
            mUserInfo = user;
            BaseSp.putBoolean(62, 1 == mUserInfo.is_bind_mobile);
            BaseSp.putInt(15, mUserInfo.sex);
            BaseSp.putString(14, mUserInfo.avatar);
            BaseSp.putString(13, mUserInfo.nickname);
        } else {
            mUserInfo = new UserInfo();
            mUserInfo.avatar = BaseSp.getString(14);
            mUserInfo.sex = BaseSp.getInt(15);
            mUserInfo.nickname = BaseSp.getString(13);
        }
        // Setting both fields to the same value resets the baseline, so setUserSex sends nothing
        // until the user picks a different value.
        mSexIndex = mSex = mUserInfo.sex;
        ImageLoaderHelper.get().disPlayCircleCover(mCover, mUserInfo.avatar);
        mUserSex.setRightText(BaseApplication.getStr(1 == mSex ? R.string.ic_male : R.string.ic_female));
        // Both texts are cut to 10 characters plus an ellipsis by setSingInfo.
        setSingInfo(bv_user_info, mUserInfo.description, 10);
        setSingInfo(mUserName, mUserInfo.nickname, 10);
        bv_user_uid.setRightText(mUserInfo.uid + "");
        // Reads key 62 back; on the non-null path it was just written from is_bind_mobile.
        initBindStatus(BaseSp.getBoolean(62));
        // The password row appears only for accounts with a bound mobile. is_pass picks both the
        // label and the mode passed on, 2 when a password exists and 0 otherwise.
        if (mUserInfo.is_bind_mobile == 1) {
            mResetPassWrod.setVisibility(View.VISIBLE);
            mResetPassWrod.setText(mUserInfo.is_pass ? "修改密码" : "设置密码");
            mResetPassWrod.setOnClickListener(v -> {
                LoginByPhoneSetPasswordActivity.newIntent(this, mUserInfo.mobile, mUserInfo.is_pass ? 2 : 0);
            });
        }
    }

    /**
     * A null level leaves the views untouched. The bind-pay row follows is_show_bind_pay exactly.
     * The level row is shown only when is_show is 1 and name, level and url are all non-empty, and
     * the level text is rendered as HTML.
     */
    private void initUserLevel(UserLevel userLevel) {
        if (userLevel == null) {
            return;
        }
        mBindAlipay.setVisibility(userLevel.is_show_bind_pay == 1 ? View.VISIBLE : View.GONE);
        if (userLevel.is_show == 1
                && !TextUtils.isEmpty(userLevel.name)
                && !TextUtils.isEmpty(userLevel.level)
                && !TextUtils.isEmpty(userLevel.url)) {
            bvLevel.setVisibility(View.VISIBLE);
            leveName.setText(userLevel.name);
            leveValue.setText(Html.fromHtml(userLevel.level));
        }
    }

    /**
     * 初始化绑定状态
     */
    private void initBindStatus(boolean status) {
        // The phone row is the only row routed through setBindViewStatus, always with isPhone
        // true.
        setBindViewStatus(mBindPhone, status, true);
    }

    /**
     * 设置绑定状态
     */
    private void setBindViewStatus(BothTextView view, boolean status, boolean isPhone) {
        // When bound, the phone row shows the number from key 11, with null turned into an empty
        // string, and its right text is cleared. Otherwise the row shows the bound or unbound icon
        // text, coloured light_app when bound and accent when not.
        if (status && isPhone) {
            String mPhone = BaseSp.getString(11);
            mBindPhone.setRightText(null);
            mBindPhone.setText(BaseApplication.getStr(R.string.bind_phone2, ObjectUtils.nullStrToEmpty(mPhone)));
        } else {
            view.setRightText(status ? R.string.icon_is_bind_login : R.string.icon_no_bind_login);
            view.setRightTextColor(BaseApplication.getResourcesColor(status ? R.color.light_app : R.color.accent));
        }
    }

    /**
     * The 1 to 7 character limit applies only when the text differs from the nickname cached under
     * key 13. For example, submitting an unchanged 9-character name skips the check and still
     * sends the request. On success the cache, the row and MyApp's user are updated. Server error
     * codes map to distinct toasts, with a generic one for any other ApiError code. Errors that
     * are not ApiError show nothing.
     */
    private void resetNickName(String content) {
        if (!content.equals(BaseSp.getString(13))) {
            if (content.length() > 7 || content.length() < 1) {
                ToastUtils.toast(R.string.res_gcsc);
                return;
            }
        }
        Disposable subscription = ApiService.Companion.getInstance()
                .updateUserInfoName(content)
                .subscribe(successData -> {
                    BaseSp.putString(13, content);
                    setSingInfo(mUserName,content,10);
                    MyApp.getUser_2().nickname = content;
                    BusProvider.post(new InitUserDataEvent());
                    ToastUtils.showSuccessToast(BaseApplication.getStr(R.string.res_xgdcg));
                }, contact -> {
                    if (contact instanceof ApiError) {
                        switch (((ApiError) contact).getCode()) {
                            case 200316:
                                ToastUtils.toast(R.string.res_mzysz);
                                break;
                            case 200317:
                                ToastUtils.toast(R.string.res_jyqcsc);
                                break;
                            case 200367:
                                ToastUtils.toast(R.string.res_mzcd);
                                break;
                            default:
                                ToastUtils.toast(R.string.res_xgsb);
                                break;
                        }
                    }
                });
        mCompositeDisposable.add(subscription);
    }

    private void resetUserInfo(String content) {
        // An empty signature is rejected locally and never reaches the server.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.toast("请输入签名");
            return;
        }

        Disposable subscription = ApiService.Companion.getInstance()
                .updateUserInfo(content)
                .subscribe(successData -> {
                    // Key 496 is what the signature dialog in onClick pre-fills, so the next edit
                    // starts from the saved text.
                    BaseSp.putString(496, content);
                    setSingInfo(bv_user_info,content,10);
                    MyApp.getUser_2().description = content;
                    BusProvider.post(new InitUserDataEvent());
                    ToastUtils.showSuccessToast(BaseApplication.getStr(R.string.modify_sse));
                }, contact -> {
                    // Only ApiError messages are shown; any other failure passes silently.
                    if (contact instanceof ApiError) {
                        ToastUtils.toast(contact.getMessage());
                    }
                });
        mCompositeDisposable.add(subscription);
    }


    /**
     * Shows at most count characters, then an ellipsis. With count 10, "abcdefghijkl" (12
     * characters) becomes "abcdefghij..." and a 10-character name is shown whole.
     */
    private void setSingInfo(BothTextView mView, String name, int count) {
        if (name.length() > count) {
            mView.setRightText(name.substring(0, count) + "...");
        } else {
            mView.setRightText(name);
        }
    }

    private void setUserSex() {
        // mSexIndex is updated before the request, so the same choice made twice sends only once.
        // The cache and MyApp's user are updated only when the reply reports isSuccess.
        if (mSex != mSexIndex) {
            mSexIndex = mSex;
            Disposable subscription = ApiService.Companion.getInstance()
                    .updateUserInfo(mSex)
                    .subscribe(successData -> {
                        if (successData.isSuccess()) {
                            ToastUtils.showSuccessToast(BaseApplication.getStr(R.string.modify_success));
                            BaseSp.putInt(15, mSex);
                            MyApp.getUser_2().sex = mSex;
                            BusProvider.post(new InitUserDataEvent());
                        }
                    }, Throwable::printStackTrace);
            mCompositeDisposable.add(subscription);
        }
    }

    @OnClick({R.id.mLayout, R.id.bv_user_name, R.id.bv_user_info, R.id.mUserSex,
            R.id.mBindPhone, R.id.tv_login_out})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_user_cover:
                openContextMenu(view);
                break;
            case R.id.bv_user_name:
                // The dialog starts with the cached nickname, and its submitted text goes to
                // resetNickName.
                EditDialog.newInstance(R.string.setting, R.string.hint_nick_name, R.string.ok, BaseSp.getString(13))
                        .setOnSubmitListener(this::resetNickName)
                        .show(getSupportFragmentManager(), null);
                break;
            case R.id.bv_user_info:
                SensorsUtils2.trackElementClickEvent(SensorPageEnum.MY_INFORMATION_PAGE, SensorElementEnum.MY_INFO_SIGN_TAB);
                EditDialog.newInstance(R.string.signature, R.string.hint_signature, R.string.ok, BaseSp.getString(496))
                        .setOnSubmitListener(this::resetUserInfo)
                        .show(getSupportFragmentManager(), null);
                break;
            case R.id.bv_user_sex:
                SensorsUtils2.trackElementClickEvent(SensorPageEnum.MY_INFORMATION_PAGE, SensorElementEnum.MY_INFO_SEX_TAB);
                // The stored sex is 1-based and the dialog index is 0-based. A stored 1
                // pre-selects item 0, and picking item 1 sets mSex to 2. A negative index means
                // nothing was chosen and is ignored.
                final int sex = BaseSp.getInt(15);
                final String[] items = BaseApplication.getStringArray(R.array.user_sex);
                SingleChoiceDialog.newInstance(R.string.title_gender, items, sex - 1)
                        .setSingleItemChoiceListener((dialog, which) -> {
                            if (which >= 0) {
                                mSex = which + 1;
                                mUserSex.setRightText(items[which]);
                                // The value is cached before the request is sent, so the dialog
                                // reopens on the new choice even if the server call fails.
                                BaseSp.putInt(15, mSex);
                                setUserSex();
                            }
                        })
                        .show(getSupportFragmentManager(), null);
                break;
            case R.id.dl_bind_phone:
                SensorsUtils2.trackElementClickEvent(SensorPageEnum.MY_INFORMATION_PAGE, SensorElementEnum.MY_INFO_BOUND_TELPHONE_TAB);
                BindPhone1Activity.newIntent(this);
                break;
            case R.id.tv_login_out:
                onLoginOut();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Each option first asks for the permissions it needs. requestEachCombined reports granted
        // only when all of them are granted. When any is denied with "don't ask again", a dialog
        // offers the app settings page. Otherwise a denial, or an error, does nothing. The method
        // returns true for every item.
        switch (item.getItemId()) {
            case GALLERY_ITEM:
                RunUtils.run(() -> {
                    rxPermissions
                            .requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(permission -> {
                                if (permission.granted) {//1.全部同意后，调用
                                    mTakeGalleryOrCamera.gotoPhoto();
                                } else if (!permission.shouldShowRequestPermissionRationale) {//3.选择不在提醒，但是没有允许的权限
                                    new AlertDialog.Builder(this)
                                            .setTitle("提示")
                                            .setMessage("系统检测到应用缺少 存储权限" +
                                                    " \n请点击 '去设置' - '权限'-打开所有权限" +
                                                    "\n重新打开应用即可")
                                            .setNegativeButton("不授权", (dialog, which) -> dialog.dismiss())
                                            .setPositiveButton("去设置", (dialog, which) -> PackageUtils.showInstalledAppDetails(this))
                                            .create()
                                            .show();
                                }
                            }, e -> {

                            });
                });
                break;
            case CAMERA_ITEM:
                RunUtils.run(() -> {
                    rxPermissions
                            .requestEachCombined(
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                            .subscribe(permission -> {
                                if (permission.granted) {//1.全部同意后，调用
                                    mTakeGalleryOrCamera.gotoCamera();
                                } else if (!permission.shouldShowRequestPermissionRationale) {//3.选择不在提醒，但是没有允许的权限
                                    // Each permission is checked on its own, so the message names
                                    // only what is missing. For example, camera granted and
                                    // storage denied gives the storage text alone.
                                    boolean camera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
                                    boolean storage = ContextCompat.checkSelfPermission(this,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                                    String message = null;
                                    if (!camera && !storage) {
                                        message = "相机权限、存储权限";
                                    } else if (!camera) {
                                        message = "相机权限";
                                    } else if (!storage) {
                                        message = "存储权限";
                                    }
                                    new AlertDialog.Builder(this)
                                            .setTitle("提示")
                                            .setMessage("系统检测到应用缺少 " + message +
                                                    " \n请点击 '去设置' - '权限'-打开所有权限" +
                                                    "\n重新打开应用即可")
                                            .setNegativeButton("不授权", (dialog, which) -> dialog.dismiss())
                                            .setPositiveButton("去设置", (dialog, which) -> PackageUtils.showInstalledAppDetails(this))
                                            .create()
                                            .show();
                                }
                            }, e -> {

                            });
                });
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // The temporary avatar file is deleted here, after the views are unbound, so the
        // compressed image lasts only while the screen is open.
        unregisterForContextMenu(mLayout);
        unbinder.unbind();
        CacheFiles.avatarFile.delete();
        super.onDestroy();
    }

    public void onLoginOut() {
        // Logs out through LoginHelper and closes this screen.
        LoginHelper.logout();
        finish();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        menu.setHeaderTitle(R.string.update_cover);
        // Both items have order 0, so they keep insertion order: camera first, then gallery.
        menu.add(0, CAMERA_ITEM, 0, R.string.media_camera);
        menu.add(0, GALLERY_ITEM, 0, R.string.local_photo_select);
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each time the screen returns to the foreground, it reloads the profile and the level.
        refreshData();
        getUserLevel();
    }

    /**
     * A successful reply updates the views and caches the level as JSON under user_level for the
     * next onCreate. Errors are ignored, leaving the cached level on screen.
     */
    private void getUserLevel() {
        Disposable subscription = ApiService.Companion.getInstance().userLevel()
                .subscribe(successData -> {
                    UserLevel userLevel = successData.getData();
                    initUserLevel(userLevel);
                    SP2Util.putString("user_level", JsonUtils.toJson(userLevel));
                }, e -> {
                });
        mCompositeDisposable.add(subscription);
    }

    private void refreshData() {
        Disposable s = ApiService.Companion.getInstance()
                .userInfo()
                .subscribe(successData -> {
                    // Replies can arrive after the activity is destroyed and its views unbound;
                    // both handlers stop there before touching the UI.
                    if (isDestory()) {
                        return;
                    }
                    mTitleBar.showIndeterminate(false);
                    initUserInfo(successData.getData());
                    // Besides filling the screen, the fresh server data is handed to
                    // LoginHelper.saveUserInfo.
                    LoginHelper.saveUserInfo(successData.getData());
                }, error -> {
                    if (isDestory()) {
                        return;
                    }
                    mTitleBar.showIndeterminate(false);
                    // On failure the null path of initUserInfo redraws the screen from cached
                    // BaseSp values.
                    initUserInfo(null);
                });
        mCompositeDisposable.add(s);
    }
}
