/*
 * Shows a full-screen gallery of image URLs taken from the "urls", "position" and "show"
 * arguments. Images are paged with a counter such as "3/5", and tapping an image or the back view
 * finishes the host activity. The save button asks for storage permission and then saves the image
 * at curPosition through ImageUtils. Glide requests are paused and resumed with the fragment's
 * lifecycle, and the Unbinder from onCreateView is released in onDestroy.
 */
package cn.callerio.flowervideo.ui.home;

import android.Manifest;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.base.MyActivity;
import cn.callerio.flowervideo.base.MyFragment;
import cn.callerio.flowervideo.listener.OperatListener;
import cn.callerio.flowervideo.utils.ImageUtils;
import cn.callerio.flowervideo.utils.PackageUtils;
import cn.callerio.flowervideo.utils.StatusBarUtil;
import cn.callerio.flowervideo.view.CustomViewPager;
import cn.callerio.flowervideo.view.adapter.ImagePagerAdapter;
import cn.callerio.flowervideo.view.swipeback.app.SwipeBackActivity;

import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class ShowWebImageFragment extends MyFragment implements OperatListener {
    /**
     * Holds the image URLs, read from the "urls" argument. Its length sets the counter total, and
     * curPosition indexes into it when saving.
     */
    public String[] mUrl;

    @BindView(R.id.pager)
    public CustomViewPager pager;
    @BindView(R.id.textView)
    public TextView textView;
    @BindView(R.id.mSave)
    public View mSave;
    /**
     * Starts at the "position" argument, or 0 if it is absent, and follows each page change.
     * saveImage uses it to pick the URL to save.
     */
    public int curPosition;
    public ImagePagerAdapter adapter;
    @BindView(R.id.back)
    public View back;
    /**
     * Kept so that onDestroy can release the ButterKnife bindings.
     */
    public Unbinder bind;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.show_web_image_fragment, container, false);
        bind = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Colors the status bar black with alpha 80 before the gallery is set up.
        StatusBarUtil.setColor(getActivity(), BaseApplication.getResourcesColor(R.color.black), 80);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mUrl = bundle.getStringArray("urls");
            curPosition = bundle.getInt("position", 0);
            // The save button is visible by default and hidden only when "show" is false.
            boolean show = bundle.getBoolean("show", true);
            mSave.setVisibility(show ? View.VISIBLE : View.GONE);
        }

        // The adapter and listeners need the activity, so setup stops here if the fragment has
        // already been detached.
        if (getActivity() == null) {
            return;
        }

        adapter = new ImagePagerAdapter(getActivity(), mUrl, curPosition);
        pager.setAdapter(adapter);
        adapter.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        back.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        // The counter is 1-based: for example, position 2 of 5 URLs shows "3/5".
        pager.setCurrentItem(curPosition);
        textView.setText((curPosition + 1) + "/" + mUrl.length);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Updates curPosition so that saving always targets the page on screen.
                curPosition = position;
                textView.setText((position + 1) + "/" + mUrl.length);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        FragmentActivity mActivity = getActivity();
        if (mActivity != null) {
            // Swipe-back is turned off only for hosts that support it, and a black tint is set
            // only for MyActivity hosts.
            if (mActivity instanceof SwipeBackActivity) {
                ((SwipeBackActivity) mActivity).setSwipeBackEnable(false);
            }
            if (mActivity instanceof MyActivity) {
                ((MyActivity) mActivity).setStatusBarTintColor(Color.BLACK);
            }
        }
    }

    @OnClick(R.id.mSave)
    public void saveImage(View v) {
        if (adapter == null) {
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (permission.granted) {//去保存图片
                        ImageUtils.saveImageToGalleryByGlide(mUrl[curPosition], true);
                    } else if (!permission.shouldShowRequestPermissionRationale) {//拒绝授权
                        new AlertDialog.Builder(getActivity()).setTitle("提示")
                                .setMessage("系统检测到应用缺少 存储权限 \n请点击 '去设置' - '权限'-打开所有权限\n重新打开应用即可")
                                .setNegativeButton("不授权", (dialog, which) -> dialog.dismiss())
                                .setPositiveButton("去设置", (dialog, which) -> PackageUtils.showInstalledAppDetails(getActivity())).create().show();
                    }
                }, throwable -> {

                });
    }

    @Override
    public void onDestroy() {
        // Releases the view bindings before the base class finishes destroying the fragment.
        if (bind != null) {
            bind.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onOperate(int operat, Bundle args) {
        if (5 == operat) {
            if (getActivity() == null) {
                return;
            }
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the Glide requests that onPause paused for this fragment.
        Glide.with(this).resumeRequests();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses this fragment's Glide loads while it is not in the foreground.
        Glide.with(this).pauseRequests();
    }

}
