/*
 * Sizes list thumbnails and ad images from the screen width in AppCons.sWidth. Each method takes
 * the screen width, subtracts margins, and may split what remains into columns. It then derives a
 * height from a width:height ratio, usually one of the constant pairs below, and rounds both
 * values to whole pixels. Most setters write into the view's existing LayoutParams and call
 * requestLayout, so the view must already have layout params. getAdWidth and getAdHeight return
 * the computed sizes instead of applying them.
 */
package cn.callerio.flowervideo.utils;

import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.config.AppCons;

import app.util.DimenUtils;

/**
 * 根据屏幕宽度和宽高比计算并设置列表缩略图、广告图片的尺寸
 */
public class ArticleThumbUtils {

    public static boolean isBig = false;
    /**
     * 图集布局宽高比
     */
    public static final float NORMAL_WIDTH = 216;
    /**
     * With NORMAL_WIDTH this gives the 216:141 ratio that getAdHeight applies to a column width.
     */
    public static final float NORMAL_HEIGHT = 141;
    /**
     * 三图布局宽高比
     */
    public static final float NORMAL_WIDTH2 = 325;
    public static final float NORMAL_HEIGHT2 = 220;


    /**
     * 单图布局宽高比
     */
    public static final float BIG_WIDTH = 660;
    /**
     * The 660:371 pair is about 1.78:1, close to 16:9.
     */
    public static final float BIG_HEIGHT = 371;

    public static final float BIG_HEIGHT2 = 300;
    /**
     * 列表视频宽高比
     */
    public static final float LIST_VIDEO_WIDTH = 580;
    public static final float LIST_VIDEO_HEIGHT = 326;
    /**
     * 首页视频宽高比
     */
    public static final float HOME_VIDEO_WIDTH = BIG_WIDTH;
    public static final float HOME_VIDEO_HEIGHT = BIG_HEIGHT;

    /**
     * 首页视频流广告提示
     */
    public static final float HOME_AD_PROMPT_WIDTH = 560;
    /**
     * A portrait ratio: the height is larger than the width.
     */
    public static final float HOME_AD_PROMPT_HEIGHT = 740;

    /**
     * 广告宽高比
     */
    public static final float QQ_AD_WIDTH = 1280;
    public static final float QQ_AD_HEIGHT = 720;
    /**
     * 课程广告宽高比
     */
    public static final float COUSE_AD_WIDTH = 720;
    public static final float COUSE_AD_HEIGHT = 132;
    /**
     * The 8dp gap in pixels, computed once when the class initialises, so the application context
     * must exist by then; it is subtracted in three-column mode.
     */
    public static final int bigLen = DimenUtils.dpToPx(BaseApplication.getAppContext(), 8);
    /**
     * A factor of 1, so it leaves comment-ad sizes unchanged.
     */
    public static final float SCALE_ZOOM = 1f;

    /**
     * Returns one third of the width left after the item's right-side width, the left padding and
     * 18dp, scaled by frustgun. Example: sWidth 1080, xOffset 60, right 54 gives 966 / 3 = 322, so
     * frustgun 1 returns 322.
     */
    public static int getAdWidth(float frustgun) {
        Resources resources = BaseApplication.getAppResource();
        // getDimension returns float pixels; the cast truncates their sum.
        int xOffset = (int) (resources.getDimension(R.dimen.item_video_bottom_right_width) + resources.getDimension(R.dimen.video_padding_left));
        int right = DimenUtils.dpToPx(BaseApplication.getAppContext(), 18);
        float width = (AppCons.sWidth - xOffset - right) / 3.0f;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel.
        return (int) ((width * frustgun) + 0.5f);
    }

    /**
     * Uses the same column width as getAdWidth, converted to a height with the 216:141 ratio.
     * Example: 322 / 216 * 141 = 210.19, which rounds to 210.
     */
    public static int getAdHeight(float frustgun) {
        Resources resources = BaseApplication.getAppResource();
        int xOffset = (int) (resources.getDimension(R.dimen.item_video_bottom_right_width) + resources.getDimension(R.dimen.video_padding_left));
        int right = DimenUtils.dpToPx(BaseApplication.getAppContext(), 18);
        float height = (AppCons.sWidth - xOffset - right) / 3.0f / NORMAL_WIDTH * NORMAL_HEIGHT;
        return (int) ((height * frustgun) + 0.5f);
    }

    /**
     * 以默认边距 60dp 设置评论广告图片大小
     */
    public static void setCommentAdImageItemSize(ImageView imageView, float w, float h) {
        setCommentAdImageItemSize(imageView, w, h, 60);
    }


    /**
     * 动态设置图片大小
     */
    public static void setImageItemSize(ImageView imageView, float w, float h, boolean isMode2, float scale) {
        if (imageView == null)
            return;
        Resources resources = BaseApplication.getAppResource();
        int xOffset = (int) (resources.getDimension(R.dimen.item_video_bottom_right_width) + resources.getDimension(R.dimen.video_padding_left));
        // isMode2 selects one full-width column with no gap; otherwise three columns share the
        // width after bigLen is removed. Example: sWidth 1080, xOffset 60, bigLen 24 gives (1080 -
        // 60 - 24) / 3 = 332 wide, and a 216:141 ratio gives 216.7, rounded to 217 high.
        int plus = isMode2 ? 0 : bigLen;
        int num = isMode2 ? 1 : 3;
        float width = (AppCons.sWidth - xOffset - plus) / num;
        // w and h are used only as a ratio, so 660/371 and 1320/742 give the same height.
        float height = width / w * h;
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        int realwidth = (int) (width * scale + 0.5f);
        int realHeight = (int) ((height * scale) + 0.5f);
        // Returns unchanged only when both dimensions already equal their computed values.
        if (realwidth == layoutParams.width && realHeight == layoutParams.height) {
            return;
        }
        layoutParams.width = realwidth;
        layoutParams.height = realHeight;
        // CENTER_CROP fills the computed box and crops any overflow instead of letterboxing the
        // image.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Editing the existing LayoutParams in place does not re-measure the view, so the view
        // must request layout explicitly.
        imageView.requestLayout();
    }

    /**
     * 按屏幕宽度和给定宽高比设置图片大小
     */
    public static void setImageItemSize2(ImageView imageView, float w, float h) {
        // Unlike its siblings, this method always writes and re-lays out the view, and it leaves
        // the scale type alone.
        float width = AppCons.sWidth;
        float height = width / w * h;
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = (int) (width + 0.5f);
        layoutParams.height = (int) ((height) + 0.5f);
        imageView.requestLayout();
    }

    /**
     * 宽度为屏幕宽度减去 100dp，按给定宽高比设置图片大小
     */
    public static void setImageItemSizeAd(ImageView imageView, float w, float h) {
        int plus = DimenUtils.dpToPx(BaseApplication.getAppContext(), 100);
        // Example: sWidth 1080 with 100dp at 3x density (300px) gives a width of 780.
        float width = AppCons.sWidth - plus;
        float height = width / w * h;
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        int realwidth = (int) (width + 0.5f);
        int realHeight = (int) ((height) + 0.5f);
        if (realwidth == layoutParams.width && realHeight == layoutParams.height) {
            return;
        }
        layoutParams.width = realwidth;
        layoutParams.height = realHeight;
        imageView.requestLayout();
    }


    public static void setImageItemSizeAd2(ImageView imageView, float w, float h) {
        // The int cast drops any half pixel from an odd screen width before the ratio is applied.
        float width = (int) (AppCons.sWidth / 2f);
        float height = width / w * h;
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        int realwidth = (int) (width + 0.5f);
        int realHeight = (int) ((height) + 0.5f);
        if (realwidth == layoutParams.width && realHeight == layoutParams.height) {
            return;
        }
        layoutParams.width = realwidth;
        layoutParams.height = realHeight;
        imageView.requestLayout();
    }


    /**
     * 动态设置图片大小，不减去两侧边距
     */
    public static void setImageItemSizeNO(ImageView imageView, float w, float h, boolean isMode2, float scale) {
        if (imageView == null)
            return;
        BaseApplication.getAppResource();
        // Same sizing as setImageItemSize, but with no right-side or left-padding offset, so only
        // bigLen is subtracted in three-column mode.
        int xOffset = 0;
        int plus = isMode2 ? 0 : bigLen;
        int num = isMode2 ? 1 : 3;
        float width = (AppCons.sWidth - xOffset - plus) / num;
        float height = width / w * h;
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        int realwidth = (int) (width * scale + 0.5f);
        int realHeight = (int) ((height * scale) + 0.5f);
        if (realwidth == layoutParams.width && realHeight == layoutParams.height) {
            return;
        }
        layoutParams.width = realwidth;
        layoutParams.height = realHeight;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.requestLayout();
    }


    /**
     * 宽度为屏幕宽度减去 padding（dp），按给定宽高比设置评论广告图片大小
     */
    public static void setCommentAdImageItemSize(ImageView imageView, float w, float h, int padding) {
        // padding is in dp and is converted to pixels before it is subtracted from the full screen
        // width.
        int plus = DimenUtils.dpToPx(BaseApplication.getAppContext(), padding);
        float width = AppCons.sWidth - plus;
        float height = width / w * h;
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        int realwidth = (int) (width * SCALE_ZOOM + 0.5f);
        int realHeight = (int) ((height * SCALE_ZOOM) + 0.5f);
        // Like the other setters, this skips the update only when both dimensions already match.
        if (realwidth == layoutParams.width && realHeight == layoutParams.height) {
            return;
        }
        layoutParams.width = realwidth;
        layoutParams.height = realHeight;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.requestLayout();
    }


    /**
     * 宽度为屏幕宽度减去两侧边距，高度自适应
     */
    public static void setImageItemSize(ImageView imageView) {
        Resources resources = BaseApplication.getAppResource();
        int xOffset = (int) (resources.getDimension(R.dimen.item_video_bottom_right_width) + resources.getDimension(R.dimen.video_padding_left));
        // The offset is subtracted twice, once for each side; the cast below truncates instead of
        // rounding.
        float width = (AppCons.sWidth - xOffset * 2);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = (int) width;
        // WRAP_CONTENT lets the image content determine the height.
        layoutParams.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
        imageView.requestLayout();
    }


    /**
     * 动态设置图片大小
     */
    public static void setImageItemSize(ImageView imageView, float w, float h, float scale) {
        // Always uses three-column mode with the 8dp gap.
        setImageItemSize(imageView, w, h, false, scale);
    }

    public static void setImageItemSize(ImageView imageView, float w, float h, boolean isMode2) {
        setImageItemSize(imageView, w, h, isMode2, 1f);
    }

    /**
     * Unlike the overloads with isMode2 or scale, this one uses the full screen width with no
     * column split or margins, and it skips the update when the size is unchanged.
     */
    public static void setImageItemSize(ImageView imageView, float w, float h) {
        float width = AppCons.sWidth;
        float height = width / w * h;
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        int realwidth = (int) (width + 0.5f);
        int realHeight = (int) ((height) + 0.5f);
        if (realwidth == layoutParams.width && realHeight == layoutParams.height) {
            return;
        }
        layoutParams.width = realwidth;
        layoutParams.height = realHeight;
        imageView.requestLayout();
    }

}
