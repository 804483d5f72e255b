/*
 * Builds each withdraw cell in code as an amount above a tip, inside a rounded outlined
 * background, and fills it per row from a MoneyItemValue. The row whose index equals
 * mSelectPosition gets a red outline and a red amount; all other rows are grey.
 */
package cn.callerio.flowervideo.view.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.callerio.flowervideo.model.MoneyItemValue;

import java.util.ArrayList;

/**
 * Withdraw amounts grid: each cell shows the amount and its tip; the selected cell is outlined.
 * -1 selects none.
 */
public class MoneyAdapter extends MyBaseAdapter<MoneyItemValue> {
    public int mSelectPosition = -1;

    public MoneyAdapter(Context context, ArrayList<MoneyItemValue> items) {
        super(context, items);
    }

    public void setSelectPositon(int position) {
        // Only stores the index; rows show it the next time they are bound, such as after
        // notifyDataSetChanged.
        mSelectPosition = position;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }

    @Override
    public View newView(int type, int position, View convertView, ViewGroup parent) {
        LinearLayout cell = new LinearLayout(mContext);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, dp(10), 0, dp(10));
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(4));
        cell.setBackground(background);
        TextView money = new TextView(mContext);
        money.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        TextView tip = new TextView(mContext);
        tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        // initView finds these by child index, so the amount must stay at 0 and the tip at 1.
        cell.addView(money);
        cell.addView(tip);
        return cell;
    }

    @Override
    public void initView(int type, int position, View convertView, ViewGroup parent) {
        MoneyItemValue item = getItem(position);
        LinearLayout cell = (LinearLayout) convertView;
        TextView money = (TextView) cell.getChildAt(0);
        TextView tip = (TextView) cell.getChildAt(1);
        money.setText(item.money + "元");
        // Falls back to subText when tip is empty, and the tip line is removed from the layout
        // when both are empty.
        tip.setText(TextUtils.isEmpty(item.tip) ? item.subText : item.tip);
        tip.setVisibility(TextUtils.isEmpty(tip.getText()) ? View.GONE : View.VISIBLE);
        boolean selected = position == mSelectPosition;
        // The cast of the background below relies on newView having set a GradientDrawable; the
        // outline is 1 dp in either color.
        int color = selected ? 0xFFFF3647 : 0xFFDDDDDD;
        ((GradientDrawable) cell.getBackground()).setStroke(dp(1), color);
        money.setTextColor(selected ? 0xFFFF3647 : 0xFF333333);
        tip.setTextColor(0xFF999999);
    }
}
