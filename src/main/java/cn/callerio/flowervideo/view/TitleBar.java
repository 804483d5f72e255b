package cn.callerio.flowervideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.callerio.flowervideo.R;

/**
 * Title bar: back button on the left, title in the middle, text menus and a loading indicator on
 * the right.
 */
public class TitleBar extends DivideRelativeLayout {
    public ImageView mBackView;
    public TextView mTitleView;
    public LinearLayout mMenuLayout;
    public ProgressBar mProgressBar;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = dp(12);
        mBackView = new ImageView(context);
        // Horizontal padding widens the tap area of the back icon without changing the image.
        mBackView.setImageResource(R.drawable.ic_changyong_fanhui_black);
        mBackView.setPadding(padding, 0, padding, 0);
        LayoutParams backParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        backParams.addRule(ALIGN_PARENT_LEFT);
        addView(mBackView, backParams);

        mTitleView = new TextView(context);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleView.setSingleLine();
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centered against the whole bar rather than between the back icon and the menus, so the
        // title stays centered when either side changes width.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(mTitleView, titleParams);

        mMenuLayout = new LinearLayout(context);
        // A generated id is needed because the progress bar's LEFT_OF rule refers to this layout
        // by id.
        mMenuLayout.setId(View.generateViewId());
        mMenuLayout.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams menuParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        menuParams.addRule(ALIGN_PARENT_RIGHT);
        addView(mMenuLayout, menuParams);

        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        // Starts hidden and takes no space; showIndeterminate toggles it.
        mProgressBar.setVisibility(GONE);
        LayoutParams progressParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        progressParams.addRule(LEFT_OF, mMenuLayout.getId());
        progressParams.addRule(CENTER_VERTICAL);
        addView(mProgressBar, progressParams);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public String getTitle() {
        // Returns the text as shown, whichever setTitle overload set it.
        return mTitleView.getText().toString();
    }

    public void setTitle(int resId) {
        mTitleView.setText(resId);
    }

    public void setTitle(String title) {
        mTitleView.setText(title);
    }

    public void setBackListener(View.OnClickListener listener) {
        mBackView.setOnClickListener(listener);
    }

    public void setDisplayHome(boolean display) {
        // GONE rather than INVISIBLE, so the icon takes no room when hidden.
        mBackView.setVisibility(display ? VISIBLE : GONE);
    }

    public void showIndeterminate(boolean show) {
        mProgressBar.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Adds a text menu whose view carries the given id, so one listener can tell the menus apart.
     */
    public void addTextMenu(int id, int textResId, View.OnClickListener listener) {
        TextView menu = new TextView(getContext());
        menu.setId(id);
        menu.setText(textResId);
        menu.setGravity(Gravity.CENTER);
        menu.setPadding(dp(12), 0, dp(12), 0);
        menu.setOnClickListener(listener);
        // Each menu fills the bar's height, so the whole height is clickable.
        mMenuLayout.addView(menu, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }
}
