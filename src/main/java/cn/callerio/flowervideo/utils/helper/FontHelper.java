/*
 * Reads, adjusts and stores the font level index that selects a size from Constans.FONTS, and
 * posts FantSizeChangeEvent when a new level is set.
 */
package cn.callerio.flowervideo.utils.helper;

import cn.callerio.flowervideo.config.Constans;
import cn.callerio.flowervideo.model.event.FantSizeChangeEvent;
import cn.callerio.flowervideo.utils.db.provider.BusProvider;

import app.util.LogUtils;

import f.x.a.b.b.a.b;

public class FontHelper {

    //默认字体档位
    public static final int defa = 1;


    public static int getFontSizeIndex() {
        // 351: 字体档位
        int index = b.e(351, defa);

        // An index past the end of FONTS is reset to 0, not to the last entry; with four sizes, an
        // index of 5 gives 0.
        if (index > Constans.FONTS.length - 1) {
            index = 0;
        }
        return index;
    }


    public static int getFontSize() {
        int index = 0;
        try {

            // If this read throws, index stays 0 and FONTS[0] is returned.
            index = b.e(351, defa);

            if (index > Constans.FONTS.length - 1) {
                index = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Constans.FONTS[index];
    }

    /**
     * 初始化字体大小
     */
    public static void initFontSize(int oFont) {

        try {
            int index = b.e(351, defa);
            if (index > 0) {
                // Lowers a positive level by one when oFont is below 18, at most once: the 190
                // flag set below stops later calls from lowering it again. For example, level 2
                // becomes 1.
                if (oFont < 18) {

                    //重置字体大小，只重置一次（190: 是否已重置）
                    boolean isRepairFont = b.c(190, false);
                    if (!isRepairFont) {
                        index--;
                        b.m(351, index);
                        b.l(190, true);
                        LogUtils.logInfo("重置字体");
                    }


                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * 设置字体大小
     */
    public static int setFontSize(int index) {

        // The raw index goes to b.m before clamping, so an out-of-range value is kept while the
        // returned size comes from FONTS[0].
        b.m(351, index);

        BusProvider.post(new FantSizeChangeEvent());

        if (index > Constans.FONTS.length - 1) {
            index = 0;
        }

        return Constans.FONTS[index];
    }

}
