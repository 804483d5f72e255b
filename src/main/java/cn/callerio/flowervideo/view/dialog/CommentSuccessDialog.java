/*
 * Shows a reward dialog. On creation it adds one row per entry of the stored popup config and sets
 * the title from that config. It wires tv_goto to close the dialog and open the config's web page,
 * then fills in the score given to the constructor. ButterKnife binds the back view to onClick
 * through CommentSuccessDialog_ViewBinding. show and dismiss catch window exceptions instead of
 * passing them to the caller.
 */
package cn.callerio.flowervideo.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.fragment.app.FragmentActivity;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.config.SPK;
import cn.callerio.flowervideo.model.CommentPopupBean;
import cn.callerio.flowervideo.model.ContentsBean;
import cn.callerio.flowervideo.ui.taskcenter.OpenWebViewActivity;
import cn.callerio.flowervideo.utils.ListUtils;
import cn.callerio.flowervideo.view.BothTextView;

import java.util.List;

public class CommentSuccessDialog extends Dialog {
   public Context mActivity;
   public TextView textView_score;
   public String score;
   public CommentSuccessDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
       super(context, cancelable, cancelListener);
   }

   /**
    * Main constructor. score may be null or empty; in that case onCreate leaves the layout's own
    * score text in place.
    */
   public CommentSuccessDialog(FragmentActivity mActivity,String score) {
       super(mActivity,R.style.AlertDialogStyle);
       this.mActivity = mActivity;
       this.score=score;
   }

    @Override
    public void dismiss() {
        // Any exception from the base dismiss is dropped without logging, unlike show, which
        // prints its stack trace.
        try {
            super.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * CommentSuccessDialog_ViewBinding wires this to iv_back. The dialog closes only when the
     * clicked view's id is tv_close.
     */
    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_close) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.util_comment_success_popup);
        // Must come after setContentView, because the binding looks up iv_back in the decor view
        // and throws if it is absent.
        ButterKnife.bind(this);
        LinearLayout listview=findViewById(R.id.listview);
        // When no config is stored, the rows, the title and the tv_goto listener are all skipped,
        // and only the score is set.
        CommentPopupBean configModel = SPK.getConfigModel();
        if(configModel!=null){
            List<ContentsBean> contents = configModel.contents;
            if(!ListUtils.isEmpty(contents)){
                for (int i = 0; i < contents.size(); i++) {
                    ContentsBean contentsBean = contents.get(i);
                    // Inflated with a null parent, so the item root's own layout attributes are
                    // not applied, and addView gives it the LinearLayout's default params. The
                    // name goes in through setText and the reward through setRightText.
                    BothTextView bothTextView= (BothTextView) getLayoutInflater().inflate(R.layout.item_comment_success_popup,null);
                    bothTextView.setText(contentsBean.name);
                    bothTextView.setRightText(contentsBean.reward);
                    listview.addView(bothTextView);
                }
            }
            TextView tv_title= (TextView) findViewById(R.id.tv_des);
            View tv_goto= findViewById(R.id.tv_goto);
            // Closes the dialog first, then opens configModel.url in the web view page using the
            // stored context.
            tv_goto.setOnClickListener(v->{
                dismiss();
                OpenWebViewActivity.Companion.newIntent(mActivity, configModel.url);
            });
            tv_title.setText(configModel.title);
        }
        textView_score = (TextView) findViewById(R.id.textView_score);
        if(!TextUtils.isEmpty(score)){
            textView_score.setText(score);
        }
    }

    @Override
    public void show() {
        // A failed show is logged and otherwise ignored, so the caller gets no signal that nothing
        // appeared.
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
