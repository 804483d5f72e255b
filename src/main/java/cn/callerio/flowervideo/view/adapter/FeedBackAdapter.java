/*
 * Renders a feedback conversation in a list: each FeedBackMessage becomes a left row when it comes
 * from an admin and a right row otherwise, and both kinds use the same ViewHolder. initView fills
 * a row in one of two ways. An image message shows a resized thumbnail. A text message is shown as
 * HTML, as a grey prefix plus one link taken from a span tag, or with its web addresses turned
 * into custom link spans. Image taps, long presses on text and taps on span links are handed to
 * the one OnFeedItemClickListener set by setOnFeedItemClickListener.
 */
package cn.callerio.flowervideo.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.model.FeedBackMessage;
import cn.callerio.flowervideo.model.SpanBean;
import cn.callerio.flowervideo.utils.ImageLoaderHelper;
import cn.callerio.flowervideo.utils.ObjectUtils;
import cn.callerio.flowervideo.utils.StringUtils;
import cn.callerio.flowervideo.utils.TextFontUtils;
import cn.callerio.flowervideo.view.CustomUrlSpan;

import app.util.DateUtils;

import java.util.ArrayList;

public class FeedBackAdapter extends MyBaseAdapter<FeedBackMessage> {

    /**
     * Must agree with getViewTypeCount and with the two type values below, which newView switches
     * on.
     */
    public static final int ITEM_COUNT = 2;
    public static final int LEFT_MESSAGE_ITEM = 0;
    public static final int RIGHT_MESSAGE_ITEM = 1;

    /**
     * Receiver of image taps and text long presses; both of those handlers check it for null
     * before calling.
     */
    public OnFeedItemClickListener mListener;

    public FeedBackAdapter(Context context, ArrayList<FeedBackMessage> list) {
        super(context, list);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // is_admin equal to 1 gives LEFT_MESSAGE_ITEM; any other value, including 0, gives
        // RIGHT_MESSAGE_ITEM.
        return 1 == ts.get(position).is_admin ? LEFT_MESSAGE_ITEM : RIGHT_MESSAGE_ITEM;
    }

    @Override
    public View newView(int type, int position, View convertView, ViewGroup parent) {
        // Each type inflates its own layout with a fresh ViewHolder; any other type leaves
        // convertView as it was passed in.
        switch (type) {
            case RIGHT_MESSAGE_ITEM:
                convertView = initConvertView(parent, R.layout.item_feed_message_right, new ViewHolder());
                break;
            case LEFT_MESSAGE_ITEM:
                convertView = initConvertView(parent, R.layout.item_feed_message_left, new ViewHolder());
                break;
        }
        return convertView;
    }

    @Override
    public void initView(int type, int position, View convertView, ViewGroup parent) {
        FeedBackMessage message = ts.get(position);
        ViewHolder holder = (ViewHolder) convertView.getTag();
        DateUtils.parseDateTime(message.time);
        // Only the first row shows the date header; rows at other positions hide it again, since a
        // recycled view may still have it visible.
        if (position == 0) {
            holder.mDate.setVisibility(View.VISIBLE);
        } else {
            holder.mDate.setVisibility(View.GONE);
        }
        //姓名
        holder.mUserName.setText(message.nickname);
        //时间
        holder.mDate.setText(DateUtils.formatDate("MM月dd日", System.currentTimeMillis()));

        // Without an avatar URL the row falls back to the bundled support icon, which also
        // replaces a recycled row's old avatar.
        if (!TextUtils.isEmpty(message.image)) {
            ImageLoaderHelper.get().disPlayRoundedImageView(holder.mUserCover, message.image);
        } else {
            holder.mUserCover.setImageResource(R.drawable.ic_feed_support);
        }

        String content = message.content;
        // Image messages carry the image URL in content and show only the thumbnail; text messages
        // hide the thumbnail and show content instead.
        if (1 == message.is_image) {
            setImageStatus(holder, true);
            ViewGroup.LayoutParams layoutParams = holder.mThumb.getLayoutParams();
            // Images wider than 320 are scaled to a width of 320, keeping the aspect ratio: 640 by
            // 480 gives rate 0.5 and a 320 by 240 thumbnail. Narrower images wrap their content.
            if (message.width > 320) {
                float rate = 320.0f / message.width;
                layoutParams.width = (int) (message.width * rate);
                layoutParams.height = (int) (message.height * rate);
            } else {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            // requestLayout makes the changed size take effect, also on a recycled row.
            holder.mThumb.requestLayout();
            ImageLoaderHelper.get().disPlayImage(holder.mThumb, content);
            holder.mThumb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds the list of all image URLs in list order and finds where this one
                    // sits among the images only. For text, image A, text, image B, tapping B
                    // gives [A, B] and position 1; if the same URL appears twice, the last match
                    // wins.
                    int pos = 0, j = 0;
                    int size = ts.size();
                    ArrayList<String> list = new ArrayList<>();
                    FeedBackMessage feedBackMessage;
                    for (int i = 0; i < size; i++) {
                        feedBackMessage = ts.get(i);
                        if (1 == feedBackMessage.is_image) {
                            if (content.equals(feedBackMessage.content)) {
                                pos = j;
                            }
                            list.add(feedBackMessage.content);
                            j++;
                        }
                    }

                    if (mListener != null) {
                        mListener.onImageClick(list.toArray(new String[list.size()]), pos);
                    }
                }
            });
        } else {
            setImageStatus(holder, false);
            // Clears the image tap handler left over from a recycled image row.
            holder.mThumb.setOnClickListener(null);

            // If "<span>" is absent, indexOf gives -1, point becomes 5 and the text is rendered as
            // plain HTML. Otherwise the last > point check decides. For example, "ab<span>x</span>"
            // gives point 8 and last 9, so the grey prefix is "ab" and the link text is "x". Text
            // after </span> is not shown.
            if (content != null && content.contains("span")) {
                int point = content.indexOf("<span>") + 6;
                int last = content.indexOf("</span>");
                if (point >= 6 && last > point) {
                    String feed = content.substring(point, last);

                    holder.mContent.setMovementMethod(LinkMovementMethod.getInstance());
                    TextFontUtils.setSpan(holder.mContent,
                                          SpanBean.create(content.substring(0, point - 6)).setColor(R.color.text_9c),
                                          SpanBean.create(feed).setColor(R.color.link).setRunnable(() -> mListener.onTextLongClick(feed)));
                } else {
                    holder.mContent.setText(StringUtils.fromHtml(ObjectUtils.nullStrToEmpty(content)));
                }
            } else {
                holder.mContent.setText(StringUtils.fromHtml(ObjectUtils.nullStrToEmpty(content)));
                // Only plain text gets its web addresses turned into links; the span branch above
                // does not.
                interceptHyperLink(holder.mContent);
            }

            // Returning true consumes the long press even when no listener is set.
            holder.mContent.setOnLongClickListener(v -> {
                if (mListener != null) {
                    mListener.onTextLongClick(content);
                }
                return true;
            });
        }
    }

    /**
     * Exactly one of the text and the thumbnail is visible in each row.
     */
    private void setImageStatus(ViewHolder holder, boolean isImage) {
        holder.mContent.setVisibility(isImage ? View.GONE : View.VISIBLE);
        holder.mThumb.setVisibility(isImage ? View.VISIBLE : View.GONE);
    }

    public void setOnFeedItemClickListener(OnFeedItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Lets Linkify find web addresses with the CustomUrlSpan pattern, then rebuilds the text with
     * every URLSpan swapped for a CustomUrlSpan over the same range. clearSpans removes all other
     * spans too, so any styling from the earlier HTML parsing is lost here.
     */
    private void interceptHyperLink(TextView textView) {
        Linkify.addLinks(textView, CustomUrlSpan.WEB_URL, null);

        // Text that is not Spannable has no spans to replace and stays as it was set.
        if (!(textView.getText() instanceof Spannable)) {
            return;
        }
        int end = textView.getText().length();
        Spannable sp = (Spannable) textView.getText();
        URLSpan[] urlSpans = sp.getSpans(0, end, URLSpan.class);
        CustomUrlSpan customUrlSpan;
        SpannableStringBuilder style = new SpannableStringBuilder(sp);
        style.clearSpans();

        for (URLSpan span : urlSpans) {
            final String url = span.getURL();
            customUrlSpan = new CustomUrlSpan(mContext, url);
            // Spans with a null or empty URL are dropped, since the copy no longer carries any
            // span.
            if (url != null && url.length() > 0) {
                int start = sp.getSpanStart(span);
                int end2 = sp.getSpanEnd(span);
                try {
                    // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at the end of the link extend
                    // it.
                    style.setSpan(customUrlSpan, start, end2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        textView.setLinkTextColor(ColorStateList.valueOf(Color.BLUE));
        textView.setHighlightColor(Color.parseColor("#AAAAAA"));
        textView.setText(style);
    }

    /**
     * Fields are filled by the generated FeedBackAdapter$ViewHolder_ViewBinding from the matching
     * IDs.
     */
    public static class ViewHolder {
        @BindView(R.id.message_date)
        public TextView mDate;
        @BindView(R.id.message_user_cover)
        public ImageView mUserCover;
        @BindView(R.id.message_user_name)
        public TextView mUserName;
        @BindView(R.id.message_content)
        public TextView mContent;
        @BindView(R.id.message_thumb)
        public ImageView mThumb;
    }

    public interface OnFeedItemClickListener {
        void onURLClick(String url);

        void onTextLongClick(String content);

        void onImageClick(String[] urls, int position);
    }
}
