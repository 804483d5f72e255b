/*
 * Holds a list row's TextView and LinearLayout, bound by ID through ButterKnife as soon as the
 * holder is constructed.
 */
package cn.callerio.flowervideo.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.callerio.flowervideo.R;

public class LoadingMoreHolder extends QuickViewHolder {
    @BindView(R.id.text2)
    public TextView textView;

    @BindView(R.id.layout)
    public LinearLayout layout;

    public LoadingMoreHolder(View view) {
        super(view);
        // Binding in the constructor sets both fields before the holder is used.
        ButterKnife.bind(this, view);
    }
}
