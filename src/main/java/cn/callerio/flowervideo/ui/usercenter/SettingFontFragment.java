/*
 * Builds one radio button per entry of Constans.FONTS at runtime. Each is labelled from
 * screens_font_names and tagged with its index, and the index stored by FontHelper starts out
 * checked. The sample text is set to that size in sp. When the choice changes, the tag gives the
 * level, FontHelper.setFontSize stores it, and the returned size is applied to the sample.
 */
package cn.callerio.flowervideo.ui.usercenter;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.base.TitleBarFragment;
import cn.callerio.flowervideo.config.Constans;
import cn.callerio.flowervideo.utils.helper.FontHelper;

/**
 * 字体大小: one choice per level of Constans.FONTS; the choice is stored by FontHelper and the
 * sample text shows the chosen size.
 */
public class SettingFontFragment extends TitleBarFragment {

    public TextView mSample;
    public RadioGroup mOptions;

    @Override
    public View onCreateView(Context context, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting_font, container, false);
        mSample = view.findViewById(R.id.tv_font_sample);
        mOptions = view.findViewById(R.id.og_font_size);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.screens_setting_font_title);
        String[] names = getResources().getStringArray(R.array.screens_font_names);
        int index = FontHelper.getFontSizeIndex();
        for (int i = 0; i < Constans.FONTS.length; i++) {
            RadioButton button = new RadioButton(getContext());
            // RadioGroup tracks the checked button by view id, so each button needs a unique id
            // for checkedId to find it.
            button.setId(View.generateViewId());
            // names must have at least as many entries as FONTS, or this throws
            // ArrayIndexOutOfBoundsException.
            button.setText(names[i]);
            button.setTag(i);
            mOptions.addView(button);
            if (i == index) {
                // Checked before the listener is attached, so the initial state does not call
                // setFontSize.
                button.setChecked(true);
            }
        }
        // The stored index must lie within FONTS; this line indexes the array with it directly.
        mSample.setTextSize(TypedValue.COMPLEX_UNIT_SP, Constans.FONTS[index]);
        mOptions.setOnCheckedChangeListener((group, checkedId) -> {
            // The tag holds the boxed index set above, so it is cast back to int to get the level.
            int level = (int) group.findViewById(checkedId).getTag();
            mSample.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontHelper.setFontSize(level));
        });
    }
}
