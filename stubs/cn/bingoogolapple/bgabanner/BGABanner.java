// Stand-in for BGABanner (cn.bingoogolapple.bgabanner.BGABanner): a ViewPager of image items, one per model, filled
// by its Adapter, turning every few seconds, with item clicks going to its Delegate.
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class BGABanner extends FrameLayout {
    private static final long INTERVAL = 3000;
    private final ViewPager mViewPager;
    private final List<View> mViews = new ArrayList<>();
    private List<?> mModels = new ArrayList<>();
    private Adapter mAdapter;
    private Delegate mDelegate;
    private final Runnable mAutoPlay = new Runnable() {
        @Override
        public void run() {
            if (mViews.size() > 1) mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mViews.size());
            postDelayed(this, INTERVAL);
        }
    };

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, M model, int position);
    }

    public interface Delegate<V extends View, M> {
        void onBannerItemClick(BGABanner banner, V itemView, M model, int position);
    }

    /** One ImageView per model; tips are the item captions. */
    public void setData(List<?> models, List<String> tips) {
        // In this stub, tips is ignored and no captions are shown; the library's banner shows each
        // tip as text over its page.
        mModels = models == null ? new ArrayList<>() : models;
        mViews.clear();
        for (int i = 0; i < mModels.size(); i++) {
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final int position = i;
            view.setOnClickListener(v -> {
                if (mDelegate != null) mDelegate.onBannerItemClick(this, v, mModels.get(position), position);
            });
            mViews.add(view);
        }
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mViews.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(mViews.get(position));
                return mViews.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        fill();
        removeCallbacks(mAutoPlay);
        postDelayed(mAutoPlay, INTERVAL);
    }

    @SuppressWarnings("unchecked")
    private void fill() {
        if (mAdapter == null) return;
        for (int i = 0; i < mViews.size(); i++) mAdapter.fillBannerItem(this, mViews.get(i), mModels.get(i), i);
    }

    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        fill();
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mAutoPlay);
        super.onDetachedFromWindow();
    }
}
