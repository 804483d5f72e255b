/*
 * Single-button coin reward dialog. The constructor loads its layout through BaseDialog.init. Each
 * show call binds a fresh ViewHolder to mDialog, fills the texts, wires the button, and then
 * displays the dialog.
 */
package cn.callerio.flowervideo.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import cn.callerio.flowervideo.R;

/**
 * Description : 文章红包弹窗 单按钮
 */
public class ArticleRedPackageDialog extends BaseDialog {

    public ArticleRedPackageDialog(Context context) {
        super(context);
        init(R.layout.dialog_task_red_package);

    }

    public void show(String coins, String tvTitleInfo, Runnable runnable) {
        ViewHolder holder = new ViewHolder(mDialog);
        // If the button view was not bound, the whole show call is skipped and no dialog appears.
        if (holder.tvSure != null) {
            holder.layoutPlaceholder.setBackgroundResource(R.drawable.red_package_placeholder);
            holder.tvSure.setOnClickListener(v -> {
                // The dialog is dismissed before the callback runs, and a null callback just
                // closes the dialog.
                dismiss();
                if(runnable != null){
                    runnable.run();
                }
            });


            // For example, coins "50" shows "+50金币".
            holder.tvTitle.setText(String.format("+%s金币" ,coins));
            holder.tvTitleInfo.setText(tvTitleInfo);
            showDialog();
        }
    }

    public static class ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_title_info)
        public TextView tvTitleInfo;
        @BindView(R.id.tv_sure)
        public TextView tvSure;
        @BindView(R.id.layout_placeholder)
        public LinearLayout layoutPlaceholder;


        public ViewHolder(Dialog view) {
            ButterKnife.bind(this, view);
        }
    }

}
