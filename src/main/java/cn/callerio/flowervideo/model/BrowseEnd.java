package cn.callerio.flowervideo.model;

public class BrowseEnd {
    /**
     * Wraps one Items object, which stays null until it is assigned.
     */
    public Items items;

    public static class Items {
        public int step;
        /**
         * 是否可以提交 0代表未验证  1代表已验证 提交结果1 提交失败0
         */
        public int status;
        public int time;
    }
}
