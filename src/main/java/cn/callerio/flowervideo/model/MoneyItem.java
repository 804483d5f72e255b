/*
 * Withdrawal option that can travel in a Parcel, with a type code, statuses, notice texts and an
 * amount list. type and status both start at 2. ALIPAY, WECHAT and FEE name the type codes 1 to 3.
 */
package cn.callerio.flowervideo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MoneyItem implements Parcelable {
    public static final int ALIPAY = 1;
    public static final int WECHAT = 2;
    public static final int FEE = 3;

    public String name;
    /**
     * 提现类型
     */
    public int type = 2;// 1:支付宝 2:微信 3:扣税
    public int status = 2;
    public int firstWithdrawStatus;
    /**
     * 弹窗提示
     */
    public String prompt;
    /**
     * 顶部提示
     */
    public String notice;
    /**
     * 提现的金额
     */
    public ArrayList<MoneyItemValue> moneyList;

    public MoneyItem() {

    }


    /**
     * Leaves status and firstWithdrawStatus at their defaults of 2 and 0.
     */
    public MoneyItem(String name, int type) {
        this.name = name;
        this.type = type;
    }

    /**
     * Compares with the literal 1, the same value as ALIPAY.
     */
    public boolean isAlipay() {
        return type == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes name, type, status, firstWithdrawStatus, notice and moneyList in that order; the
     * Parcel constructor must read them in exactly the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.type);
        dest.writeInt(this.status);
        dest.writeInt(this.firstWithdrawStatus);
        dest.writeString(this.notice);
        // The entries are MoneyItemValue, which is Serializable, so the Parcel stores them as
        // serialized objects.
        dest.writeList(this.moneyList);
    }

    public MoneyItem(Parcel in) {
        this.name = in.readString();
        this.type = in.readInt();
        this.status = in.readInt();
        this.firstWithdrawStatus = in.readInt();
        this.notice = in.readString();
        // The list is created before reading, so moneyList is a list rather than null after this
        // constructor.
        this.moneyList = new ArrayList<MoneyItemValue>();
        in.readList(this.moneyList, MoneyItemValue.class.getClassLoader());
    }

    /**
     * Parcelable needs this to rebuild instances and to size arrays.
     */
    public static final Creator<MoneyItem> CREATOR = new Creator<MoneyItem>() {
        @Override
        public MoneyItem createFromParcel(Parcel source) {
            return new MoneyItem(source);
        }

        @Override
        public MoneyItem[] newArray(int size) {
            return new MoneyItem[size];
        }
    };
}
