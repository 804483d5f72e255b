package cn.callerio.flowervideo.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.databinding.SearchWordItemBindingImpl;
import cn.callerio.flowervideo.BR;
import cn.callerio.flowervideo.R;

/** The compiled resources: the main layout under the app's theme, and raw ids in the code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the plain Application: no start
public class ResourcesTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void mainLayoutInflatesWithTheAppTheme() {
        View main = LayoutInflater.from(context).inflate(R.layout.activity_main, null);
        assertEquals("首页", ((TextView) main.findViewById(R.id.home)).getText().toString());
    }

    /** A binding layout through DataBindingUtil, the root mapper and its generated Impl. */
    @Test
    public void bindingLayoutBindsItsVariable() {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.binding_find_header_one, null, false);
        assertEquals(SearchWordItemBindingImpl.class, binding.getClass());
        assertTrue(binding.setVariable(BR.textRes, "热门"));
        binding.executePendingBindings();
        assertEquals("热门", ((TextView) binding.getRoot()).getText().toString());
    }

    /** BaseListFragment inflates 2131493038, and the debug screen reads the switches by their 0x7f09 ids. */
    @Test
    public void rawIdsKeepTheirResources() {
        assertEquals("fragment_base_list", context.getResources().getResourceEntryName(2131493038));
        assertEquals("sv_debug_mode", context.getResources().getResourceEntryName(0x7f090301));
    }
}
