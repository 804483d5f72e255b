/*
 * One exchange record with error flag, message, order id, status, time, tip and title, all kept as
 * strings. The fields are public and also have plain getters and setters, so both access styles
 * read and write the same values.
 */
package cn.callerio.flowervideo.model;

public class ExchangeRecords {

    /**
     * is_error is a string, not a boolean, so callers compare text.
     */
    public String is_error;
    public String msg;
    public String orderid;
    public String status;
    public String time;
    public String tip;
    public String title;

    public String getIs_error() {
        return is_error;
    }

    public void setIs_error(String is_error) {
        this.is_error = is_error;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
