/*
 * Binds the views of BindPhone2Activity by id and clears them again. The one-argument constructor
 * searches the window's decor view, and each field is looked up with a required-view call typed to
 * the field's class. unbind nulls every field and the target, so a second call throws
 * IllegalStateException.
 */
package cn.callerio.flowervideo.ui.usercenter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import cn.callerio.flowervideo.R;

import com.flyco.roundview.RoundLinearLayout;

import butterknife.internal.Utils;

public class BindPhone2Activity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and the check in unbind relies on that.
     */
    public BindPhone2Activity target;

    public BindPhone2Activity_ViewBinding(BindPhone2Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BindPhone2Activity_ViewBinding(BindPhone2Activity target, View source) {
        this.target = target;
        // Each required lookup fails at bind time, naming the field, when the id is absent from
        // the layout or the view has another type.
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", TextView.class);
        target.tvContactService = Utils.findRequiredViewAsType(source, R.id.tv_contact_service, "field 'tvContactService'", TextView.class);
        // titlebarContainer is a plain View, so it is found without a type cast.
        target.titlebarContainer = Utils.findRequiredView(source, R.id.titlebar_container, "field 'titlebarContainer'");
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.etCode0 = Utils.findRequiredViewAsType(source, R.id.et_code_0, "field 'etCode0'", EditText.class);
        target.etLine0 = Utils.findRequiredViewAsType(source, R.id.et_line_0, "field 'etLine0'", RoundLinearLayout.class);
        target.etCode1 = Utils.findRequiredViewAsType(source, R.id.et_code_1, "field 'etCode1'", EditText.class);
        target.etLine1 = Utils.findRequiredViewAsType(source, R.id.et_line_1, "field 'etLine1'", RoundLinearLayout.class);
        target.etCode2 = Utils.findRequiredViewAsType(source, R.id.et_code_2, "field 'etCode2'", EditText.class);
        target.etLine2 = Utils.findRequiredViewAsType(source, R.id.et_line_2, "field 'etLine2'", RoundLinearLayout.class);
        target.etCode3 = Utils.findRequiredViewAsType(source, R.id.et_code_3, "field 'etCode3'", EditText.class);
        target.etLine3 = Utils.findRequiredViewAsType(source, R.id.et_line_3, "field 'etLine3'", RoundLinearLayout.class);
        target.llCodes = Utils.findRequiredViewAsType(source, R.id.ll_codes, "field 'llCodes'", LinearLayout.class);
        target.llCenter = Utils.findRequiredViewAsType(source, R.id.ll_center, "field 'llCenter'", LinearLayout.class);
        target.tvSendStatus = Utils.findRequiredViewAsType(source, R.id.tv_send_status, "field 'tvSendStatus'", TextView.class);
        target.tvSendStatusCode = Utils.findRequiredViewAsType(source, R.id.tv_send_status_code, "field 'tvSendStatusCode'", TextView.class);
    }

    @Override
    public void unbind() {
        BindPhone2Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling the fields drops the activity's references to its views. Afterwards, code that
        // reads them, such as the activity's delayed keyboard posts, sees null.
        target.ivClose = null;
        target.tvContactService = null;
        target.titlebarContainer = null;
        target.tvPhone = null;
        target.etCode0 = null;
        target.etLine0 = null;
        target.etCode1 = null;
        target.etLine1 = null;
        target.etCode2 = null;
        target.etLine2 = null;
        target.etCode3 = null;
        target.etLine3 = null;
        target.llCodes = null;
        target.llCenter = null;
        target.tvSendStatus = null;
        target.tvSendStatusCode = null;
    }
}
