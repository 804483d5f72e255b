/*
 * Binds the single TextView of an ArticleInfoAdapter row, and clears it on unbind.
 */
package cn.callerio.flowervideo.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import cn.callerio.flowervideo.R;

import butterknife.internal.Utils;

public class ArticleInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ArticleInfoAdapter.ViewHolder target;

  public ArticleInfoAdapter$ViewHolder_ViewBinding(ArticleInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup is cast-checked to TextView; a missing R.id.textView fails at bind time.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleInfoAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
