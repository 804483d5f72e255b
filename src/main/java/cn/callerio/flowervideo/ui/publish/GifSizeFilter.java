/*
 * Matisse picker filter for MP4 items. It rejects videos shorter than 10 seconds or longer than
 * 300 seconds, and videos larger than the byte limit given to the constructor, by returning a
 * dialog-type IncapableCause. A null result lets the item be chosen.
 */
package cn.callerio.flowervideo.ui.publish;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.HashSet;
import java.util.Set;

public class GifSizeFilter extends Filter {

    public static final String TAG = "GifSizeFilter";
    public int mMaxSize;

    /**
     * @param maxSizeInBytes 传入的值单位是byte
     */
    public GifSizeFilter(int maxSizeInBytes) {
        mMaxSize = maxSizeInBytes;
    }


    @Override
    public Set<MimeType> constraintTypes() {
        return new HashSet<MimeType>() {
            {
                add(MimeType.MP4);
            }
        };
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        //长度判断
        if (!needFiltering(context, item)) {
            return null;
        }
        // Duration is in milliseconds and the division truncates, so 9999 ms becomes 9 and is
        // rejected, while 300999 ms becomes 300 and passes.
        int duration = (int) (item.duration / 1000);
        if (duration < 10) {//最短时间 s
            return new IncapableCause(IncapableCause.DIALOG,
                    "暂不支持10秒以下的视频");
        }
        if (duration > 300) {//时间最大5分钟
            return new IncapableCause(IncapableCause.DIALOG,
                    "暂不支持5分钟以上的视频");
        }

        if (item.size > mMaxSize) {
            return new IncapableCause(IncapableCause.DIALOG,
                    "暂不支持大于50M的视频");
        }
        return null;
    }

}
