/*
 * Paging load status; isInit picks whole-screen versus in-list handling in the fragment.
 */
package cn.callerio.flowervideo.ui.feed.model

sealed class ApiState {
    class Loading(
        val isInit: Boolean
    ) : ApiState()

    class Error(
        val error: Throwable,
        val isInit: Boolean
    ) : ApiState()

    object Success : ApiState()
}
