/*
 * Holds two MoneyDialogTip entries, alipay_tip and alipay_dialog.
 */
package cn.callerio.flowervideo.model;

import androidx.annotation.Keep;

@Keep
public class MoneyDialog{
    public MoneyDialogTip alipay_tip;
	public MoneyDialogTip alipay_dialog;
}
