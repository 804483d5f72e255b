/*
 * Bottom dialog for typing a comment or a reply. The constructor stores the listener and the
 * comment being replied to, then registers on the event bus. onCreate binds the views, builds the
 * hint from that comment's nickname or an earlier setHintText, shows the current user's avatar,
 * and opens the keyboard. The post button is enabled only while there is text. Posting validates
 * the text, disables the button, shows the progress bar, and hands the filtered text to the
 * listener. A ButtonStateEvent of type 1 can then re-enable or disable the button, and dismiss
 * unregisters from the bus.
 */
package cn.callerio.flowervideo.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.app.MyApp;
import cn.callerio.flowervideo.config.AppCons;
import cn.callerio.flowervideo.listener.SimpleTextWatcher;
import cn.callerio.flowervideo.model.Comment;
import cn.callerio.flowervideo.model.event.ButtonStateEvent;
import cn.callerio.flowervideo.utils.ImageLoaderHelper;
import cn.callerio.flowervideo.utils.InputMethodUtils;
import cn.callerio.flowervideo.utils.RunUtils;
import cn.callerio.flowervideo.utils.StringUtils;
import cn.callerio.flowervideo.utils.ToastUtils;
import cn.callerio.flowervideo.utils.db.provider.BusProvider;
import cn.callerio.flowervideo.view.CustomEditText;

import org.greenrobot.eventbus.Subscribe;

public class CommentDialog extends Dialog {


    @BindView(R.id.post)
    public View mPostView;
    @BindView(R.id.image_view)
    public ImageView imageView;
    @BindView(R.id.et_content)
    public CustomEditText editor;
    @BindView(R.id.comment_progress)
    public ProgressBar commentProgress;

    public CommentListener listener;
    /**
     * Takes effect only if set before onCreate runs; a replied-to comment with a nickname
     * overrides it.
     */
    public String hintText;
    public Comment comment;

    @OnClick(R.id.post)
    public void onClick(View view) {
        if (view.getId() == R.id.post) {
            save(view);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comment_input);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getAttributes().width = AppCons.sWidth;

        if (comment != null && !StringUtils.isEmpty(comment.getNickname())) {
            hintText = "回复:" + comment.getNickname();
        }
        if (!TextUtils.isEmpty(hintText)) {
            editor.setHint(hintText);
        }
        if (null != MyApp.getUser_2()) {
            ImageLoaderHelper.get().disPlayImage(imageView, MyApp.getUser_2().avatar);
        }
        editor.postDelayed(() -> {
            InputMethodUtils.showSoftInput(getContext());
        }, 100);
        // The editor gets a callback that closes this whole dialog.
        editor.setHideDialog(() -> {
            dismiss();
        });
        editor.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                int length = editor.getText().length();
                // The button is enabled for any non-empty text, whitespace included; save applies
                // the stricter checks.
                mPostView.setEnabled(length != 0);
            }
        });
    }

    /**
     * Returns this for chaining. The hint is applied in onCreate, so this must be called before
     * the dialog is first shown.
     */
    public CommentDialog setHintText(String hintText) {
        this.hintText = hintText;
        return this;
    }

    public CommentDialog(Activity activity, CommentListener listener, Comment comment) {
        super(activity, R.style.BottomSheetDialogTransparent);
        this.listener = listener;
        this.comment = comment;
        // This registration is paired with the unregister in dismiss; until then the dialog
        // receives ButtonStateEvents.
        BusProvider.regist(this);
    }

    private void save(View save) {
        // Does nothing without a listener. The checks run in order and stop at the first failure
        // with a toast. Text rejected by StringUtils.validateEnglish fails first. Next, the
        // trimmed length must exceed 3, so "abcd" passes and " abc " fails. Last,
        // StringUtils.hasChineseLength must return at least 2.
        if (listener != null) {
            Editable text = editor.getText();
            if (StringUtils.validateEnglish(text.toString())) {
                ToastUtils.toast(R.string.comment_no_english);
                return;
            }
            if (TextUtils.isEmpty(text) || 3 >= text.toString().trim().length()) {
                ToastUtils.toast(R.string.comment_too_short);
                return;
            }
            if (StringUtils.hasChineseLength(text.toString()) < 2) {
                ToastUtils.toast(R.string.comment_invalid);
                return;
            }
            // The button stays disabled and the progress bar stays visible until the listener or a
            // ButtonStateEvent changes them.
            save.setEnabled(false);
            commentProgress.setVisibility(View.VISIBLE);
            // Only the text passed to the listener goes through StringUtils.emojiFilter; the
            // editor content is left as typed.
            listener.onComment(this, commentProgress, StringUtils.emojiFilter(text.toString()));
        }
    }

    @Override
    public void dismiss() {
        RunUtils.run(() -> {
            BusProvider.unregist(this);
        });
        RunUtils.run(() -> {
            super.dismiss();
        });
    }

    @Subscribe
    public void onButtonStateEvent(ButtonStateEvent buttonStateEvent) {
        // Only type 1 events apply. The mPostView check covers events that arrive between
        // construction and binding, since registration happens in the constructor.
        if (null != (buttonStateEvent) && 1 == buttonStateEvent.type) {
            if (null != mPostView) {
                mPostView.setEnabled(buttonStateEvent.status);
            }
        }
    }

    @Override
    public void show() {
        RunUtils.run(() -> {
            super.show();
        });
    }

    /**
     * The receiver gets the dialog and its progress bar so it can finish the posting flow, for
     * example by hiding the progress or dismissing the dialog.
     */
    public interface CommentListener {
        void onComment(CommentDialog dialog, ProgressBar progressBar, String content);
    }
}
