/*
 * Click callback carrying the RelateShare item that was tapped.
 */
package cn.callerio.flowervideo.listener;

import cn.callerio.flowervideo.model.RelateShare;

public interface RelateShareListener {

    void onClick(RelateShare item);
}
