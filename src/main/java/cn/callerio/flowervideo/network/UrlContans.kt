package cn.callerio.flowervideo.network

/**
 * The H5 pages the app opens. They are relative: OpenWebViewActivity puts its page host in
 * front, and NetWorkConfig.getRealUrl points that host at the API server, which serves them.
 */
object UrlContans {
    val SERVICE = "/h5/service.html"
    val COMMON_PROBLEM = "/h5/common_problem.html"
    val INVITATION_CODE = "/h5/invitation_code.html"
    val IN_COME_DETAIL = "/h5/income_detail.html"
    val REPORT = "/h5/report.html"
    val WITHDRAWAL_LOG = "/h5/withdrawal_log.html"
    val SYSTEM_ACCOUNT = "/h5/system_account.html"
    val ABOUT_US = "/h5/about_us.html"
    val SYSTEM_AGREEMENT = "/h5/system_agreement.html"
    val SYSTEM_PRIVACY = "/h5/system_privacy.html"
}
