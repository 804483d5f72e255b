/*
 * Groups a list of SubjectModel items under chase with a single record string and a name.
 */
package cn.callerio.flowervideo.ui.subject;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * 追剧的实体
 */
@Keep
public class SubjectMainModel {
    public ArrayList<SubjectModel> chase;
    /**
     * 一个记录，如果是多个记录，怎么处理
     */
    public String record;
    /**
     * 名称
     */
    public String name;
}
