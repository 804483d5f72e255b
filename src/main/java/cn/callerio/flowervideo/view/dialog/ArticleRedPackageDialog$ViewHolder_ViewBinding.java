/*
 * Fills the four view fields of ArticleRedPackageDialog.ViewHolder by looking up their ids under a
 * source view, and clears them again on unbind. The constructor binds at once; unbind works only
 * once per binding.
 */
package cn.callerio.flowervideo.view.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import cn.callerio.flowervideo.R;

import butterknife.internal.Utils;

public class ArticleRedPackageDialog$ViewHolder_ViewBinding implements Unbinder {
  public ArticleRedPackageDialog.ViewHolder target;

  public ArticleRedPackageDialog$ViewHolder_ViewBinding(ArticleRedPackageDialog.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has another
    // type, and names the quoted field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleInfo = Utils.findRequiredViewAsType(source, R.id.tv_title_info, "field 'tvTitleInfo'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.layoutPlaceholder = Utils.findRequiredViewAsType(source, R.id.layout_placeholder, "field 'layoutPlaceholder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ArticleRedPackageDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any second unbind hit the check above and
    // throw.
    this.target = null;

    target.tvTitle = null;
    target.tvTitleInfo = null;
    target.tvSure = null;
    target.layoutPlaceholder = null;
  }
}
