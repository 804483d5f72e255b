/*
 * Builds styled text for TextView widgets by wrapping the shown string in Android spans for
 * colour, typeface, relative or absolute size, underline, strike-through and click handling. Most
 * word-level helpers read the view's current text and copy it into a SpannableStringBuilder, so
 * spans already on it are kept. They add spans at positions found by String.indexOf and write the
 * result back, so calling several helpers in a row layers their styles. The search-highlight
 * methods instead escape a keyword into a literal regular expression and colour every match.
 * setSpan builds new text from SpanBean pieces laid end to end.
 */
package cn.callerio.flowervideo.utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.model.SpanBean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextFontUtils {
   
    
    /**
     * 正则表达式中需要使用 \ 转义的特殊字符, 共 14 个
     */
    private static String[] spCh = new String[]{"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|",};

    /**
     * Prefixes each regex metacharacter listed in spCh with a backslash so the keyword compiles as
     * a literal pattern, e.g. "a.b(1)" becomes "a\.b\(1\)". The backslash is escaped first because
     * it comes first in spCh; if it were handled later, the backslashes added for the other
     * characters would be doubled. Null or empty input is returned as it came.
     */
    public static String escapeExprSpecialWord(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            int length = spCh.length;
            for (int i = 0; i < length; i++) {
                String key = spCh[i];
                if (keyword.contains(key)) {
                    keyword = keyword.replace(key, "\\" + key);
                }
            }
        }
        return keyword;
    }

    /**
     * 获取富文本
     *
     * @param text 需要处理的文本
     * @param color 处理字段的颜色
     * @param isAll 是否多个字段
     * @param keyword 处理的字段
     * @return 处理后的文本, 文本为空或关键字为 null 时返回 null
     */
    public static SpannableStringBuilder getColorSpan(CharSequence text, int color, boolean isAll, Object[] keyword) {
        // Each non-null keyword is searched from position 0, and after a hit the search restarts
        // one character later. With isAll true, overlapping hits are all coloured, e.g. "aa" in
        // "aaaa" colours 0–2, 1–3 and 2–4. With isAll false only the first hit of each keyword is
        // coloured. Keywords are compared by their toString() value.
        SpannableStringBuilder s = null;
        //改变部分文字颜色
        if (!TextUtils.isEmpty(text) && null != keyword) {
            s = new SpannableStringBuilder(text);
            int j;
            for (j = 0; j < keyword.length; j++) {
                int index = 0;
                if (null == keyword[j]) {
                    continue;
                }
                while (-1 != index) {
                    index = text.toString().indexOf(keyword[j].toString(), index);
                    if (-1 != index) {
                        s.setSpan(new ForegroundColorSpan(color), index, index + keyword[j].toString().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        index++;
                        if (!isAll) {
                            // Leaves only the while loop; the for loop goes on with the next
                            // keyword.
                            break;
                        }
                    }
                }
            }
        }
        return s;
    }

    /**
     * Colours every non-overlapping occurrence of finds in the view's text, using
     * BaseApplication.getResourcesColor(color). The contains test runs on escaped copies of both
     * strings, while the pattern built from the escaped keyword is matched against the unescaped
     * text. The text is set back even when nothing matched. Only the view's plain string is
     * copied, so spans it had before are dropped.
     */
    public static void matcherSearchTitle(TextView titile, String finds, int color) {
        String items = titile.getText().toString();
        SpannableString spannableString = new SpannableString(items);
        finds = TextFontUtils.escapeExprSpecialWord(finds);
        items = TextFontUtils.escapeExprSpecialWord(items);
        if (items.contains(finds) && !TextUtils.isEmpty(finds)) {
            try {
                Pattern p = Pattern.compile(finds); //正则表达式 
                Matcher m = p.matcher(spannableString);
                while (m.find()) {
                    int start = m.start();
                    int end = m.end();
                    ForegroundColorSpan taobaoSpan = new ForegroundColorSpan(BaseApplication.getResourcesColor(color));
                    spannableString.setSpan(taobaoSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        titile.setText(spannableString);
    }

    /**
     * 设置搜索关键字
     *
     * 富文本(修改颜色)
     *
     * @param content 需要处理的内容
     * @param keyword 处理的关键字
     * @param cornerFont 是否背景 (true 背景, false 文字颜色)
     */
    public static void setSearchFontColor(TextView tv, String content, String keyword, boolean cornerFont) {
        // Marks only the first occurrence of keyword: black text, plus a red background when
        // cornerFont is true. Empty content sets nothing. An empty keyword shows the plain
        // content. A keyword not found in content leaves the view as it was.
        if (!TextUtils.isEmpty(content)) {
            if (!TextUtils.isEmpty(keyword)) {
                //改变部分文字颜色
                int index = content.indexOf(keyword);
                if (-1 != index) {
                    SpannableStringBuilder style = new SpannableStringBuilder(content);
                    ForegroundColorSpan fSpan = new ForegroundColorSpan(Color.BLACK);
                    style
                            .setSpan(fSpan, index, index
                            + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (cornerFont) {
                        BackgroundColorSpan redSpan = new BackgroundColorSpan(Color.RED);
                        style.setSpan(redSpan, index, index + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    tv.setText(style);
                }
            } else {
                tv.setText(content);
            }
        }
    }

    /**
     * 对TextView进行设置显示样式处理
     *
     * @param spanModels 对TextView进行设置显示样式
     */
    public static void setSpan(TextView view, final SpanBean... spanModels) {
        // Nothing happens for a null view or an empty array. Each non-null bean with text is
        // appended and styled over its own range, and start adds up the text lengths, so pieces
        // "ab" and "cde" get 0–2 and 2–5. Beans that are null or have empty text are skipped and
        // shift nothing.
        if (null != view && spanModels.length != 0) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            int start = 0;
            for (final SpanBean spanModel : spanModels) {
                if (null != spanModel && !TextUtils.isEmpty(spanModel.text)) {
                    spannableStringBuilder.append(spanModel.text);
                    int end = start + spanModel.text.length();
                    // The true argument makes size a value in dp.
                    spannableStringBuilder.setSpan(new AbsoluteSizeSpan(spanModel.size, true), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    // A color of 0 or less adds no colour span; a positive value is passed to
                    // BaseApplication.getResourcesColor.
                    if (spanModel.color > 0) {
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(BaseApplication.getResourcesColor(spanModel.color)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    if (spanModel.isBold) {
                        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    if (spanModel.isItalic) {
                        spannableStringBuilder.setSpan(new StyleSpan(Typeface.ITALIC), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    if (spanModel.isUnderlineSpan) {
                        spannableStringBuilder.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    if (spanModel.isMiddleLineSpan) {
                        spannableStringBuilder.setSpan(new StrikethroughSpan(), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }

                    // A bean with a runnable gets a ClickableSpan that runs it on tap.
                    // LinkMovementMethod is installed so the TextView passes taps on the span to
                    // onClick.
                    if (null != spanModel.runnable) {
                        spannableStringBuilder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                spanModel.runnable.run();
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                // The base ClickableSpan drawing applies the link colour and
                                // underline, and a positive bean colour then replaces that colour.
                                super.updateDrawState(ds);
                                if (spanModel.color > 0) {
                                    ds.setColor(BaseApplication.getResourcesColor(spanModel.color));
                                }

                            }
                        }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        view.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                    start += spanModel.text.length();
                }
            }
            view.setText(spannableStringBuilder);
        }
    }

    /**
     * 设置点击事件
     *
     * @param tv tv
     * @param listener 点击事件
     * @param keyword 内容
     */
    public static void setWordClick(TextView tv, final View.OnClickListener listener, Object... keyword) {
        // Only the first occurrence of each keyword becomes clickable. Every range calls the same
        // listener, and a null listener makes taps do nothing. NoUnderlineSpan is laid over the
        // same range to draw it in the link colour without underline.
        CharSequence text = tv.getText();
        //设置部分文字的点击事件
        if (!TextUtils.isEmpty(text) && null != keyword) {
            SpannableStringBuilder s = new SpannableStringBuilder(text);
            int index;
            int j;
            for (j = 0; j < keyword.length; j++) {
                if (null == keyword[j]) {
                    continue;
                }

                index = text.toString().indexOf(keyword[j].toString());
                if (-1 == index) {
                    continue;
                }
                //点击事件
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (null != listener) {
                            listener.onClick(widget);
                        }
                    }
                };
                s.setSpan(clickableSpan, index, index + keyword[j].toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                s.setSpan(new NoUnderlineSpan(), index, index + keyword[j].toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tv.setText(s);
            // Without LinkMovementMethod the TextView would not pass taps to ClickableSpans.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * 局部文字颜色处理
     *
     * @param tv TextView
     * @param keyword 关键字内容 (多字段)
     */
    public static void setWordColor(TextView tv, int color, Object... keyword) {
        // isAll is false here, so only the first occurrence of each keyword is coloured.
        setWordColor(tv, color, false, keyword);
    }

    /**
     * 多富文本(修改颜色 + 字形)
     *
     * @param tv
     * @param color
     * @param typedFace
     * @param keyword
     */
    public static void setWordColorAndTypedFace(TextView tv, int color, int typedFace, Object... keyword) {
        // The colour step sets the text first, and the typeface step then reads that styled text
        // back, so both spans end up on it. Colour covers the first occurrence only; typeface
        // covers every occurrence.
        setWordColor(tv, color, keyword);
        setWordTypedFace(tv, typedFace, keyword);
    }

    /**
     * 局部文字大小处理
     *
     * @param tv TextView
     * @param proportion 比例
     * @param keyword 关键字内容
     */
    public static void setWordResize(TextView tv, float proportion, Object... keyword) {
        // Scales the first occurrence of each keyword by proportion relative to the current text
        // size, e.g. 1.5 makes it half again as large.
        CharSequence text = tv.getText();
        //改变部分文字大小
        if (!TextUtils.isEmpty(text) && null != keyword) {
            SpannableStringBuilder s = new SpannableStringBuilder(text);
            int index;
            int j;
            for (j = 0; j < keyword.length; j++) {
                if (null == keyword[j]) {
                    continue;
                }
                index = text.toString().indexOf(keyword[j].toString());
                if (-1 != index) {
                    s.setSpan(new RelativeSizeSpan(proportion), index, index + keyword[j].toString().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
            tv.setText(s);
        }
    }

    /**
     * 3种富文本设置 (颜色, 字形, 大小)
     *
     * @param tv
     * @param color
     * @param typedFace
     * @param resize
     * @param keyword
     */
    public static void setWordSpen(TextView tv, int color, int typedFace, float resize, Object... keyword) {
        // Runs colour, then typeface, then size, and each call reads the text the previous one
        // set, so all three styles stack. Colour and size touch the first occurrence of each
        // keyword; typeface touches every occurrence.
        setWordColor(tv, color, keyword);
        setWordTypedFace(tv, typedFace, keyword);
        setWordResize(tv, resize, keyword);
    }

    /**
     * 局部文字字形处理
     *
     * @param tv TextView
     * @param typedFace Typeface
     * @param keyword 关键字内容
     */
    public static void setWordTypedFace(TextView tv, int typedFace, Object... keyword) {
        // Unlike the colour and size helpers, this always styles every occurrence, restarting the
        // search one character after each hit. typedFace is a Typeface style constant such as
        // Typeface.BOLD, handed to StyleSpan.
        CharSequence text = tv.getText();
        //改变部分文字字形
        if (!TextUtils.isEmpty(text) && null != keyword) {
            SpannableStringBuilder s = new SpannableStringBuilder(text);
            int j;
            for (j = 0; j < keyword.length; j++) {
                int index = 0;
                if (null == keyword[j]) {
                    continue;
                }
                while (-1 != index) {
                    index = text.toString().indexOf(keyword[j].toString(), index);
                    if (-1 != index) {
                        s.setSpan(new StyleSpan(typedFace), index, index + keyword[j].toString().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        index++;
                    }
                }
            }
            tv.setText(s);
        }
    }

    /**
     * 富文本(修改颜色)
     *
     * @param tv TextView
     * @param keyword 需要处理的关键字
     */
    public static void setWordColor(TextView tv, int color, boolean isAll, Object[] keyword) {
        tv.setText(getColorSpan(tv.getText(), color, isAll, keyword));
    }

    /**
     * 局部文字大小处理
     *
     * @param tv TextView
     * @param proportion 比例
     * @param keyword 关键字位置 (关键字长度固定为 2, 只需要位置)
     */
    public static void setWordResize(TextView tv, float proportion, Integer... keyword) {
        // Takes start positions instead of keywords and always styles two characters from each,
        // e.g. position 3 scales characters 3 and 4; -1 entries are skipped. Calls passing int or
        // Integer values resolve to this overload rather than the Object... one, because
        // Integer... is the more specific parameter type.
        CharSequence text = tv.getText();
        //改变部分文字大小
        if (!TextUtils.isEmpty(text) && null != keyword) {
            SpannableStringBuilder s = new SpannableStringBuilder(text);
            //设置 字体大小
            int index;
            int j;
            for (j = 0; j < keyword.length; j++) {
                index = keyword[j];
                if (-1 != index) {
                    s.setSpan(new RelativeSizeSpan(proportion), index, index + 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
            tv.setText(s);
        }
    }

    /*
    * 下划线去除 (一般需要与点击事件一起使用)
    * */
    public static class NoUnderlineSpan extends UnderlineSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            // Draws the span in the paint's link colour with underlining turned off, so it adds no
            // underline even though it extends UnderlineSpan.
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }

    /**
     * Same highlighting as the single-keyword version, repeated for each non-null finder over one
     * SpannableString. All keywords' colours build up before the text is set once. A failing
     * keyword is printed and the rest are still processed.
     */
    public static void matcherSearchTitle(TextView titile, int color, String... finds) {
        String items = titile.getText().toString();
        SpannableString spannableString = new SpannableString(items);
        for (String finder : finds) {
            if (null !=finder) {
                String keyword = TextFontUtils.escapeExprSpecialWord(finder);
                String escapedItems = TextFontUtils.escapeExprSpecialWord(items);
                if (escapedItems.contains(keyword) && !TextUtils.isEmpty(keyword)) {
                    try {
                        Pattern p = Pattern.compile(keyword); //正则表达式 
                        Matcher m = p.matcher(spannableString);
                        while (m.find()) {
                            int start = m.start();
                            int end = m.end();
                            ForegroundColorSpan taobaoSpan = new ForegroundColorSpan(BaseApplication.getResourcesColor(color));
                            spannableString.setSpan(taobaoSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        titile.setText(spannableString);
    }
}
