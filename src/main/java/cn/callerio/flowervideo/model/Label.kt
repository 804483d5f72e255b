package cn.callerio.flowervideo.model

/**
 * The label of a feed item (Feed.label), as the server sends it; nothing reads into it yet.
 */
class Label
