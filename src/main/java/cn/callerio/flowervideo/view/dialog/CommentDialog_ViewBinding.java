/*
 * Finds the comment dialog's four views under a root view and assigns them to its fields. The post
 * view also gets a click listener that forwards to onClick. unbind clears those fields and the
 * listener and marks the binding as used, so it can run only once.
 */
package cn.callerio.flowervideo.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.view.CustomEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CommentDialog_ViewBinding implements Unbinder {
  public CommentDialog target;

  public View view;

  public CommentDialog_ViewBinding(CommentDialog commentDialog) {
    // The decor view of the dialog's window is the root for every lookup.
    this(commentDialog, commentDialog.getWindow().getDecorView());
  }

  public CommentDialog_ViewBinding(final CommentDialog target, View view) {
    this.target = target;

    // One lookup serves both the field and the click binding, and it throws if the layout has no
    // post view.
    View postView = Utils.findRequiredView(view, R.id.post, "field 'mPostView' and method 'onClick'");
    target.mPostView = postView;
    // Kept so unbind can detach the listener.
    this.view = postView;
    postView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imageView = Utils.findRequiredViewAsType(view, R.id.image_view, "field 'imageView'", ImageView.class);
    target.editor = Utils.findRequiredViewAsType(view, R.id.et_content, "field 'editor'", CustomEditText.class);
    target.commentProgress = Utils.findRequiredViewAsType(view, R.id.comment_progress, "field 'commentProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CommentDialog commentDialog = this.target;
    if (commentDialog == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the field resets, so a second call throws instead of clearing again.
    this.target = null;

    commentDialog.mPostView = null;
    commentDialog.imageView = null;
    commentDialog.editor = null;
    commentDialog.commentProgress = null;

    // Only the post view was given a listener, so only it is detached.
    view.setOnClickListener(null);
    this.view = null;
  }
}
