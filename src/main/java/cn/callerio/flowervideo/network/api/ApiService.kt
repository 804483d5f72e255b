package cn.callerio.flowervideo.network.api

import cn.callerio.flowervideo.app.BaseApplication
import cn.callerio.flowervideo.model.AlipayUser
import cn.callerio.flowervideo.model.ArticleShareCofig
import cn.callerio.flowervideo.model.BaseResponseModel
import cn.callerio.flowervideo.model.ChannelItem
import cn.callerio.flowervideo.model.Comment
import cn.callerio.flowervideo.model.CommonModel
import cn.callerio.flowervideo.model.ExchangeRecords
import cn.callerio.flowervideo.model.FeedBackMessage
import cn.callerio.flowervideo.model.HomeTime
import cn.callerio.flowervideo.model.ListModel
import cn.callerio.flowervideo.model.ListResponseModel
import cn.callerio.flowervideo.model.LocalAd
import cn.callerio.flowervideo.model.Money
import cn.callerio.flowervideo.model.NewPackageButton
import cn.callerio.flowervideo.model.PublishRuleModel
import cn.callerio.flowervideo.model.RESTResult
import cn.callerio.flowervideo.model.ReadSchedule
import cn.callerio.flowervideo.model.RecommentCollectionModel
import cn.callerio.flowervideo.model.RedPacket
import cn.callerio.flowervideo.model.RedPacketModel
import cn.callerio.flowervideo.model.ReplyMessage
import cn.callerio.flowervideo.model.RewardBean
import cn.callerio.flowervideo.model.SearchUser
import cn.callerio.flowervideo.model.SystemInitModel
import cn.callerio.flowervideo.model.SystemNotice
import cn.callerio.flowervideo.model.UserInfo
import cn.callerio.flowervideo.model.UserLevel
import cn.callerio.flowervideo.model.VideoModel
import cn.callerio.flowervideo.model.VideoTrendModel
import cn.callerio.flowervideo.model.WithDrawResult
import cn.callerio.flowervideo.network.ApiErrorGsonConverterFactory
import cn.callerio.flowervideo.network.NetUtils
import cn.callerio.flowervideo.third.ad.ad.AdStrategyItem
import cn.callerio.flowervideo.third.share.WxAuthInfo
import cn.callerio.flowervideo.ui.feed.VideoDetailInfo
import cn.callerio.flowervideo.ui.find.FindModel
import cn.callerio.flowervideo.ui.message.HttpMessageModel
import cn.callerio.flowervideo.ui.message.MessageCommonModel
import cn.callerio.flowervideo.ui.message.SystemModel
import cn.callerio.flowervideo.ui.publish.PublishTagModel
import cn.callerio.flowervideo.ui.search.SearchModel
import cn.callerio.flowervideo.ui.subject.SubjectCate
import cn.callerio.flowervideo.ui.subject.SubjectDetail
import cn.callerio.flowervideo.ui.subject.SubjectMainModel
import cn.callerio.flowervideo.ui.subject.SubjectModel
import cn.callerio.flowervideo.ui.task.RedModel
import cn.callerio.flowervideo.ui.task.TaskMaiModel
import cn.callerio.flowervideo.ui.user.UserModel
import cn.callerio.flowervideo.ui.user.UserMoney
import cn.callerio.flowervideo.utils.RunUtils

import io.reactivex.Observable as g_2
import io.reactivex.schedulers.Schedulers as a

import kotlin.Unit

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Field as b
import retrofit2.http.FormUrlEncoded as d_2
import retrofit2.http.GET as e_2
import retrofit2.http.Multipart as j_2
import retrofit2.http.POST as m_2
import retrofit2.http.Part as o_2
import retrofit2.http.Query as r_2
import retrofit2.http.Url as v
import retrofit2.Retrofit as u
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory as h_2

import java.util.concurrent.TimeUnit

interface ApiService {
    companion object {

        /**
         * Built once, on first access, under Kotlin's default synchronized lazy, so every call
         * below shares one client and its connection pool. The server URL is read only at that
         * moment; a later change to what NetUtils.getServerUrl() returns does not reach this
         * instance until the process restarts.
         */
        val instance: ApiService by lazy {


            val loggingInterceptor = LogInterceptor(object :
                LogInterceptor.Logger {

                override fun log(message: String) {

                    // A line is written only in debug builds and only when it starts with "{".
                    // Header lines, blank lines and JSON arrays starting with "[" are dropped.
                    if (BaseApplication.isDebug()) {
                        RunUtils.run {
                            // only JSON bodies are logged
                            if (message.startsWith("{")) {
                                com.orhanobut.logger.Logger.t("api_service").json(message)
                            }
                        }
                    }
                }
            })
            // The callback checks isDebug first, so release builds never write these lines,
            // whatever level is set here. Application interceptors run in the order they are
            // added, so the logger sees each request as CustomInterceptor leaves it. The
            // 600-second write timeout, against 30 seconds for connect and read, gives the
            // multipart uploads (feedback, uploadAvatar, togetherCreate) time to send a large
            // body. At 30 seconds, a slow upload would be cut off.
            loggingInterceptor.setLevel(LogInterceptor.Level.NONE)


            //OKHttp设置
            val mOkHttpClient = OkHttpClient.Builder()
                .addInterceptor(CustomInterceptor())
                .addInterceptor(loggingInterceptor)
                .connectTimeout(30, TimeUnit.SECONDS)  //设置连接超时时间
                .readTimeout(30, TimeUnit.SECONDS)     //设置读取超时时间
                .writeTimeout(600, TimeUnit.SECONDS)   //设置写入超时时间
                .build()

            //retrofit设置
            val retrofitBuilder = u.Builder()
            // The appended "/" makes the server URL's last path segment a directory under standard
            // URL resolution. With a server URL of host/api and the path "user/v1/user/info", the
            // request goes to host/api/user/v1/user/info; without the slash, "api" would be
            // replaced and the request would go to host/user/v1/user/info.
            retrofitBuilder.baseUrl(NetUtils.getServerUrl() + "/")
            retrofitBuilder.client(mOkHttpClient)
            retrofitBuilder.addConverterFactory(ApiErrorGsonConverterFactory.create(com.google.gson.Gson()))
            retrofitBuilder.addCallAdapterFactory(RxErrorHandlingCallAdapterFactory())
            retrofitBuilder.addCallAdapterFactory(h_2.createWithScheduler(a.io()))
            // The value of this last expression becomes instance, and every method in this
            // interface is called through it.
            retrofitBuilder.build().create(ApiService::class.java)

        }
        @JvmName("getInstanceFun") fun getInstance() = instance
    }

    @d_2
    @m_2("message/v1/message/data")
    fun messageData(
        @b("last_id") last_id: String? = null,
    ): g_2<BaseResponseModel<HttpMessageModel>>

    @d_2
    @m_2("message/v1/message/message")
    fun messageNews(
        @b("last_id") last_id: String? = null,
    ): g_2<BaseResponseModel<ListModel<SystemModel>>>

    @d_2
    @m_2("message/v1/message/notice")
    fun messageNotice(
        @b("last_id") last_id: String? = null,
    ): g_2<BaseResponseModel<ListModel<SystemModel>>>


    @m_2("ad/v1/ad/config")
    fun adConfig(
    ): g_2<BaseResponseModel<Unit>>

    /**
     * A raw ResponseBody is returned, so the caller parses it itself. An OkHttp body can be read
     * only once and must be closed, or its connection is not released. The same holds for every
     * method below that returns ResponseBody.
     */
    @d_2
    @m_2("v5/nameless/adlickstart.json")
    fun adlickstart(@b("task_id") task_id: String?):
            g_2<ResponseBody>

    @d_2
    @m_2("v5/nameless/adlickend.json")
    fun adlickend(@b("task_id") task_id: String?):
            g_2<BaseResponseModel<Map<String, String>>>


    @d_2
    @m_2("v5/Sousuo/playStart.json")
    fun newAdlickstart(@b("task_id") task_id: String?):
            g_2<ResponseBody>

    @d_2
    @m_2("v5/Sousuo/playEnd.json")
    fun newAdlickend(@b("task_id") task_id: String?):
            g_2<BaseResponseModel<Map<String, String>>>


    @m_2("v1/system/first.json")
    fun init(): g_2<BaseResponseModel<SystemInitModel>>

    @m_2("service/v1/device/start")
    fun serviceStart(): g_2<Unit>

    @d_2
    @m_2("v5/Sousuo/adlickstart.json")
    fun searchStart(@b("task_id") task_id: String):
            g_2<ResponseBody>

    @d_2
    @m_2("v5/Sousuo/adlickend.json")
    fun searchEnd(@b("task_id") task_id: String):
            g_2<ResponseBody>

    @d_2
    @m_2("v5/Sousuo/playStatus.json")
    fun newBannerstatus(@b("task_id") task_id: String):
            g_2<ResponseBody>

    @m_2("v1/alipay/getAuthParams.json")
    fun getAuthParams(): g_2<BaseResponseModel<Map<String, String>>>

    @d_2
    @m_2("v1/alipay/authCallback.json")
    fun authCallback(@b("alipayUid") alipayUid: String,
                     @b("appId") appId: String,
                     @b("authCode") authCode: String): g_2<BaseResponseModel<AlipayUser>>

    /**
     * Under standard URL resolution, a path that starts with "/" resolves from the host root, not
     * under the base. If the server URL ever carries a path, "/user/v1/user/auth" loses it while
     * "user/v1/user/info" keeps it. Keep the leading slash as each endpoint expects.
     */
    @d_2
    @m_2("/user/v1/user/auth")
    fun userAuth(@b("auth_id") auth_id: Int? = null,
    ): g_2<BaseResponseModel<UserInfo>>


    /**
     * The 600-second write timeout set on the client covers this upload.
     */
    @j_2
    @m_2("/user/v1/feedback/put")
    fun feedback(
        @o_2 body: MultipartBody.Part,
        @o_2("type") type: RequestBody,
        @o_2("content") content: RequestBody
    ): g_2<BaseResponseModel<ListModel<FeedBackMessage>>>

    @m_2("/user/v1/feedback/get")
    fun getFeedback(
        @r_2("page") page: Int?,
    ): g_2<BaseResponseModel<ListModel<FeedBackMessage>>>


    @m_2("user/v1/user/clean")
    fun newUser():
            g_2<BaseResponseModel<Unit>>


    @m_2("v15/article/getShareMode.json")
    fun getArticleShareConfig()
            : g_2<BaseResponseModel<ArticleShareCofig>>


    @d_2
    @m_2("v5/task/browse_start.json")
    fun browseStart(
        @b("id") id: String?,
    ): g_2<ResponseBody>


    @m_2("v17/Ad/getReadToday.json")
    fun getReadToday()
            : g_2<BaseResponseModel<ReadSchedule>>


    @m_2("v1/ads/getVideoDetailAdConfig.json")
    fun getArticleDetailAdConfig()
            : g_2<BaseResponseModel<AdStrategyItem>>


    @d_2
    @m_2("v5/task/browse_end.json")
    fun browseEnd(
        @b("id") id: String?,
        @b("reward_type") reward_type: String?,
    ): g_2<ResponseBody>

    /*
        APP 上传广告信息
     */
    @d_2
    @m_2("v5/ads/shows.json")
    fun ads_shows(@b("ids") ids: String?):
            g_2<BaseResponseModel<Unit>>

    /*
        APP 上传广告信息
     */
    @d_2
    @m_2("v5/ads/read.json")
    fun ads_read(@b("aid") aid: String):
            g_2<BaseResponseModel<Unit>>

    @m_2("service/v1/service/settings")
    fun getSystemConfig(): g_2<ResponseBody>


    @m_2("user/v1/user/info")
    fun userInfo(): g_2<BaseResponseModel<UserInfo>>


    @m_2("v1/ads/getConfig.json")
    fun getAdConfig(): g_2<ResponseBody>

    @m_2("user/v1/user/center")
    fun userCenter(): g_2<BaseResponseModel<List<UserModel>>>


    @e_2("v3/user/getinfo.json")
    fun getChannel(): g_2<BaseResponseModel<ArrayList<ChannelItem>>>

    @e_2("v3/user/getvideocate.json")
    fun getVideoChannel(
    ): g_2<BaseResponseModel<ArrayList<ChannelItem>>>

    @e_2("v2/account/share/put.json")
    fun shareAccountCallback(
        @r_2("account_id") account_id: String?,
        @r_2("stype") stype: String?,
    ): g_2<BaseResponseModel<Unit>>

    @e_2("v5/article/info/get.json")
    fun getArticleDetail(
        @r_2("id") id: String,
        @r_2("catid") catid: String,
        @r_2("from") from: String,
        @r_2("ad") ad: Int?,
    ): g_2<ResponseBody>

    /**
     * The reply is parsed as a bare string map, not a BaseResponseModel, so callers read its keys
     * directly.
     */
    @d_2
    @m_2("v3/user/log/config.json")
    fun registerUser(@b("clientudid") clientudid: String,
                     @b("mc") mc: String,
                     @b("resolution") resolution: String,
                     @b("device_brand") device_brand: String,
                     @b("szlm_ddid") szlm_ddid: String
    ): g_2<Map<String, String>>


    /**
     * The duration goes out under "second"; pointerTime is only the Kotlin name. appStay below
     * sends it under the same key.
     */
    @d_2
    @m_2("v5/user/stay.json")
    fun readTime(
        @b("second") pointerTime: Long?,
        @b("type") type: Int?,
    ): g_2<BaseResponseModel<Unit>>


    @d_2
    @m_2("v5/user/app_stay.json")
    fun appStay(
        @b("second") pointerTime: Long?,
    ): g_2<BaseResponseModel<Unit>>


    @d_2
    @m_2("v5/article/read.json")
    fun readReward(
        @b("id") id: String,
    ): g_2<ResponseBody>


    @d_2
    @m_2("v5/ads/read.json")
    fun adRead(
        @b("ids") id: String,
    ): g_2<ResponseBody>


    /**
     * This uses the same path and key as ads_shows, but requires a non-null ids and returns the
     * raw body instead of a parsed model.
     */
    @d_2
    @m_2("v5/ads/shows.json")
    fun adShow(
        @b("ids") ids: String,
    ): g_2<ResponseBody>


    /**
     * There are two sendSms overloads with different paths and reply types. Two arguments go to
     * user/v1/mobile/sms_send; four go to v1/user/sms_send.json. Only this form lets mobile be
     * omitted.
     */
    @d_2
    @m_2("user/v1/mobile/sms_send")
    fun sendSms(
        @b("mobile") mobile: String? = null,
        @b("action") action: String,
    ): g_2<BaseResponseModel<Boolean>>

    @d_2
    @m_2("v1/user/sms_send.json")
    fun sendSms(
        @b("mobile") mobile: String,
        @b("action") action: String,
        @b("sms_type") sms_type: String,
        @b("recode") recode: String,
    ): g_2<BaseResponseModel<Map<String, String>>>

    @d_2
    @m_2("v3/user/check/mobile.json")
    fun checkPassword(
        @b("mobile") mobile: String,
    ): g_2<BaseResponseModel<Map<String, String>>>

    @m_2("v1/user/check_user_mobile.json")
    fun checkPasswordByUid(
    ): g_2<BaseResponseModel<Map<String, String>>>


    @d_2
    @m_2("v3/user/mobile/login.json")
    fun loginByPhone(
        @b("mobile") mobile: String,
        @b("password") password: String,
        @b("code") code: String,
        @b("inviteCode") inviteCode: String,
        @b("validate") validate: String,
    ): g_2<BaseResponseModel<UserInfo>>

    @d_2
    @m_2("user/v1/mobile/bind")
    fun bindMobile(
        @b("mobile") mobile: String,
        @b("code") code: String,
    ): g_2<BaseResponseModel<Boolean>>


    /**
     * This overloads the five-argument loginByPhone above by arity. The two-argument form goes to
     * /user/v1/mobile/login; the other goes to v3/user/mobile/login.json.
     */
    @d_2
    @m_2("/user/v1/mobile/login")
    fun loginByPhone(
        @b("mobile") mobile: String,
        @b("password") password: String,
    ): g_2<BaseResponseModel<UserInfo>>


    @d_2
    @m_2("/user/v1/mobile/set_password")
    fun setPassword(
        @b("code") code: String,
        @b("password") password: String,
    ): g_2<BaseResponseModel<Unit>>


    @d_2
    @m_2("/user/v1/push/init")
    fun pushInit(
        @b("cid") cid: String,
    ): g_2<BaseResponseModel<Unit>>


    @d_2
    @m_2("/withdrawal/v1/wechat/bind")
    fun bindWx(
        @b("app_id") app_id: String,
        @b("openid") openid: String,
        @b("oauth_token") oauth_token: String,
        @b("sex") sex: String,
        @b("nickname") nickname: String,
        @b("avatar") avatar: String,
        @b("province") province: String,
        @b("city") city: String,
        @b("country") country: String,
    ): g_2<BaseResponseModel<Map<String, String>>>


    @d_2
    @m_2("v3/user/logout/put.json")
    fun logout(@b("platform") platform: String): g_2<BaseResponseModel<Unit>>

    @d_2
    @m_2("v3/article/shows.json")
    fun articleShow(
        @b("ids") ids: String?,
        @b("catid") catid: String?,
        @b("from") from: String?,
    ): g_2<BaseResponseModel<Unit>>

    @m_2("found/v1/found/getList")
    fun foundList(): g_2<BaseResponseModel<FindModel>>

    @d_2
    @m_2("/video/v1/video/check")
    fun videoCheck(
        @b("file_hash") hash: String? = null,
        @b("title") title: String? = null,
    ): g_2<BaseResponseModel<Unit>>

    /**
     * These three read and clear calls reply in RESTResult, not BaseResponseModel, so callers
     * unwrap them differently from the rest.
     */
    @d_2
    @m_2("v6/user/notification/read.json")
    fun markUserRead(@b("id") id: String,
                     @b("request_time") request_time: Long): g_2<RESTResult<Unit>>

    @d_2
    @m_2("v6/user/notice/read.json")
    fun markSystemRead(@b("id") id: String,
                       @b("request_time") request_time: Long): g_2<RESTResult<Unit>>

    @d_2
    @m_2("v6/user/notification/clear.json")
    fun clearMessage(@b("action") action: String,
                     @b("request_time") request_time: Long): g_2<RESTResult<Unit>>

    @e_2("v1/clear/history.json")
    fun clearHistory(): g_2<BaseResponseModel<Void>>


    @d_2
    @m_2("/release/v1/video/create")
    fun publish(
        @b("title") title: String? = null,
        @b("file_hash") file_hash: String? = null,
        @b("tagid") tagid: String? = null,
        @b("together_id") together_id: String? = null,
        @b("duration") duration: String? = null,
        @b("size") size: String? = null,
        @b("video") video: String? = null,
    ): g_2<BaseResponseModel<List<PublishTagModel?>?>>


    @d_2
    @m_2("/found/v1/found/delete_chase")
    fun deleteChase(
        @b("together_id") together_id: String,
        @b("video_id") video_id: Int? = null,
    ): g_2<BaseResponseModel<Boolean>>

    @d_2
    @m_2("found/v1/found/chase")
    fun collectionChaseList(
        @b("last_id") last_id: String? = null,
    ): g_2<BaseResponseModel<ListModel<SubjectModel>>>

    @d_2
    @m_2("video/v1/collection/chase")
    fun collectionChase(
        @b("together_id") together_id: String,
        @b("video_id") video_id: Int? = null,
    ): g_2<BaseResponseModel<Boolean>>

    @d_2
    @m_2("comment/v1/comment/support")
    fun commentPrise(
        @b("id") id: String?,
    ): g_2<ResponseBody>

    /**
     * commentPrise, commentSupport and userSupport all post to comment/v1/comment/support with the
     * key "id". They differ in whether id may be null, in the "0" passed when it is omitted, and
     * in whether the reply is parsed or left raw.
     */
    @d_2
    @m_2("comment/v1/comment/support")
    fun commentSupport(
        @b("id") id: String?="0",
    ): g_2<BaseResponseModel<ListModel<VideoModel>>>


    /**
     * commentUnPrise, commentUnSupport and userUnSupport share comment/v1/comment/unsupport in the
     * same way as the support group.
     */
    @d_2
    @m_2("comment/v1/comment/unsupport")
    fun commentUnSupport(
        @b("id") id: String?="0",
    ): g_2<BaseResponseModel<ListModel<VideoModel>>>


    @d_2
    @m_2("v1/article/dislike/put.json")
    fun dislike(
        @b("article_id") article_id: String,
    ): g_2<BaseResponseModel<Unit>>


    @d_2
    @m_2("comment/v1/comment/unsupport")
    fun commentUnPrise(
        @b("id") id: String?,
    ): g_2<ResponseBody>


    @d_2
    @m_2("/comment/v1/comment/own")
    fun commentOwn(
        @b("last_id") last_id: String? = null,
    ): g_2<BaseResponseModel<ListModel<MessageCommonModel>>>

    @d_2
    @m_2("comment/v1/comment/comment_reply")
    fun commentReply(
        @b("last_id") last_id: String? = null,
    ): g_2<BaseResponseModel<ListModel<MessageCommonModel>>>


    @d_2
    @m_2("v6/ad/census.json")
    fun adCensus(
        @b("data") form: String?,
    ): g_2<ListResponseModel<List<Void>>>


    @d_2
    @m_2("v3/comment/report/put.json")
    fun commentReport(
        @b("article_id") article_id: String,
        @b("commentid") commentid: String,
    ): g_2<BaseResponseModel<Unit>>

    @d_2
    @m_2("comment/v1/comment/put")
    fun postComment(
        @b("video_id") video_id: String?,
        @b("content") content: String,
        @b("id") id: String?,
        @b("reply_uid") reply_uid: String? = null,
    ): g_2<BaseResponseModel<Comment>>

    /**
     * page starts at 1 and count at 10 unless given.
     */
    @d_2
    @m_2("comment/v1/comment/lists")
    fun newGetComment(
        @b("video_id") video_id: String?,
        @b("page") page: Int=1,
        @b("count") count: Int=10,
    ): g_2<BaseResponseModel<ListModel<Comment>>>

    /**
     * The comment id goes out under "id"; video_id is only the Kotlin name. count defaults to 2,
     * against 10 for newGetComment, so callers wanting more replies must pass count.
     */
    @d_2
    @m_2("comment/v1/comment/reply")
    fun newGetCommentReply(
        @b("id") video_id: String?,
        @b("page") page: Int=1,
        @b("count") count: Int=2,
    ): g_2<BaseResponseModel<ListModel<Comment>>>


    @e_2("v3/search/suggest.json")
    fun searchSuggest(): g_2<ResponseBody>

    @m_2("message/v1/message/clear")
    fun messageClear(): g_2<BaseResponseModel<Boolean>>


    @m_2("service/v1/device/register")
    fun deviceRegister(): g_2<BaseResponseModel<SystemInitModel>>

    @d_2
    @m_2("/message/v1/message/assistant")
    fun messageAssistant(
        @b("last_id") last_id: String? = null,
    ): g_2<BaseResponseModel<ListModel<MessageCommonModel>>>


    /**
     * An absolute URL replaces the server URL entirely, so this call goes to this host. It still
     * runs through the same client, so CustomInterceptor and the logger see it too. The reply is
     * parsed straight into WxAuthInfo, with no BaseResponseModel envelope.
     */
    @e_2("https://api.weixin.qq.com/sns/oauth2/access_token")
    fun getWxAccessToken(
        @r_2("grant_type") grant_type: String,
        @r_2("appid") appid: String,
        @r_2("secret") secret: String,
        @r_2("code") code: String
    ): g_2<WxAuthInfo>

    @e_2("https://api.weixin.qq.com/sns/userinfo")
    fun getWxUserInfo(
        @r_2("access_token") access_token: String,
        @r_2("openid") openid: String
    ): g_2<WxAuthInfo>


    @m_2("/release/v1/tag/release")
    fun tagRelease(): g_2<BaseResponseModel<List<PublishTagModel>>>

    @d_2
    @m_2("/video/v1/video/complete")
    fun videoComplete(
        @b("video_id") video_id: String? = null,
    ): g_2<BaseResponseModel<CommonModel>>


    @e_2("v1/message/notice.json")
    fun userMessage(
        @r_2("page") page: Int,
        @r_2("request_time") request_time: Long
    ): g_2<ListResponseModel<List<SystemNotice>>>

    @d_2
    @m_2("/v1/video/report.json")
    fun report(
        @b("video_id") video_id: String,
    ): g_2<BaseResponseModel<Unit>>

    @d_2
    @m_2("v1/video/uninterested.json")
    fun interest(
        @b("video_id") video_id: String,
    ): g_2<BaseResponseModel<Unit>>


    @m_2("video/v1/tag/getData")
    fun tagData(): g_2<BaseResponseModel<ArrayList<ChannelItem>>>


    @m_2("found/v1/found/guess_chase")
    fun guessChase(
    ): g_2<BaseResponseModel<SubjectMainModel>>

    @d_2
    @m_2("v5/count/start/put.json")
    fun collect_start(
        @b("phone_version") phone_version: String,
        @b("phone_network") phone_network: String,
        @b("client_version") client_version: String,
    ): g_2<BaseResponseModel<Unit>>

    /**
     * The three parts are passed whole, so the caller builds each part, including its form name.
     */
    @j_2
    @m_2("/video/v1/together/create")
    fun togetherCreate(
        @o_2 title: MultipartBody.Part,
        @o_2 cover: MultipartBody.Part,
        @o_2 together_id: MultipartBody.Part): g_2<BaseResponseModel<List<PublishTagModel>>>

    @m_2("/service/v1/service/index_config")
    fun indexConfig(
    ): g_2<BaseResponseModel<CommonModel>>


    @m_2("v1/wechat/getGmInfo.json")
    fun getGmInfo(
    ): g_2<ResponseBody>


    @e_2
    fun rank(
        @v url: String,
        @r_2("catid") catid: Int?,
        @r_2("type") type: Int?,
        @r_2("page") page: Int?,
        @r_2("ad") ad: Int?,
    ): g_2<ResponseBody>


    @m_2("v1/user/praise_address.json")
    fun getRateAppAddress(
    ): g_2<BaseResponseModel<Unit>>


    @m_2("v14/user/morePop.json")
    fun morePop(
    ): g_2<BaseResponseModel<NewPackageButton>>


    @d_2
    @m_2("comment/v1/comment/support")
    fun userSupport(
        @b("id") id: String?="0",
    ): g_2<BaseResponseModel<ListModel<VideoModel>>>

    @d_2
    @m_2("comment/v1/comment/unsupport")
    fun userUnSupport(
        @b("id") id: String?="0",
    ): g_2<BaseResponseModel<ListModel<VideoModel>>>


    @d_2
    @m_2("v5/article/geturl.json")
    fun getShareUrl(
        @b("article_id") article_id: String,
        @b("userid") userid: String,
    ): g_2<ResponseBody>

    @d_2
    @m_2("/video/v1/together/rem_video")
    fun togetherRemoveVideo(
        @b("together_id") together_id: String,
        @b("video_id") video_id: String,
    ): g_2<BaseResponseModel<RedModel>>


    @d_2
    @m_2("/video/v1/together/detail")
    fun togetherDetail(
        @b("together_id") together_id: String,
    ): g_2<BaseResponseModel<RecommentCollectionModel>>


    @d_2
    @m_2("v6/ad/install.json")
    fun appInstall(
        @b("ad_id") ad_id: Int,
    ): g_2<BaseResponseModel<Void>>


    @d_2
    @m_2("/video/v1/together/end")
    fun togetherEnd(
        @b("together_id") together_id: String,  @b("is_end") is_end: Int,
    ): g_2<BaseResponseModel<CommonModel>>


    @e_2("v1/account/follow/put.json")
    fun traceFollow(
        @r_2("account_id") account_id: String
    ): g_2<BaseResponseModel<Unit>>


    /**
     * This overloads videoLike(video_id) below. Two arguments go to v3/Article/integral.json with
     * action and article_id; one goes to video/v1/video/like.
     */
    @e_2("v3/Article/integral.json")
    fun videoLike(
        @r_2("action") action : Int?,
        @r_2("article_id") id : String?
    ): g_2<BaseResponseModel<Unit>>

    @d_2
    @m_2("user/v1/wechat/login")
    fun thridLogin(
        @b("action") action: String?,
        @b("platform") platform: String?,
        @b("nickname") nickname: String?,
        @b("avatar") avatar: String?,
        @b("sex") sex: Int?,
        @b("openid") openid: String?,
        @b("oauth_token") oauth_token: String?,
        @b("country") country: String?,
        @b("province") province: String?,
        @b("city") city: String?
    ): g_2<ResponseBody>


    @d_2
    @m_2("/video/v1/publish/get_top_list")
    fun videoPublishRank(
        @b("date") date: String,
    ): g_2<BaseResponseModel<CommonModel>>

    @m_2("video/v1/publish/get_stat")
    fun videoPublishStat(
    ): g_2<BaseResponseModel<PublishRuleModel>>


    @d_2
    @m_2("found/v1/found/getPidList")
    fun foundPidList(
        @b("pid") debug: String?="0",
        @b("action") action: String? = null,
        @b("last_id") last_id: String? = null,
    ): g_2<BaseResponseModel<ListModel<SubjectCate>>>

    @d_2
    @m_2("found/v1/found/detail")
    fun foundVideoDetail(
        @b("tag_id") tag_id: String? = null,
        @b("type") type: String? = null,
    ): g_2<BaseResponseModel<SubjectDetail>>

    @d_2
    @m_2("found/v1/found/video")
    fun foundVideoList(
        @b("tag_id") tag_id: String?,
        @b("type") type: String?,
        @b("last_id") last_id: String? = null,
    ): g_2<BaseResponseModel<ListModel<VideoModel>>>


    @d_2
    @m_2("/user/v1/work/auth_list")
    fun userAuthList(
        @b("auth_id") auth_id: Int? = null,
        @b("last_id") last_id: String? = null,
    ): g_2<BaseResponseModel<ListModel<VideoModel>>>


    @m_2("/task/v1/task_center/first_upload_reward")
    fun firstUploadReward(
    ): g_2<BaseResponseModel<CommonModel>>


    /**
     * auth_id is passed as "0" when omitted.
     */
    @d_2
    @m_2("video/v1/video/auth_list")
    fun authList(
        @b("auth_id") auth_id: String? = "0",
    ): g_2<BaseResponseModel<ArrayList<VideoModel>>>


    @d_2
    @m_2("video/v1/video/collect")
    fun videoCollect(
        @b("video_id") video_id: Int?,
        @b("type") type: Int?,
    ): g_2<BaseResponseModel<Boolean>>


    /**
     * page defaults to 0 here, while newGetComment and the search calls default to 1. A caller
     * that relies on this default starts paging at 0.
     */
    @d_2
    @m_2("video/v1/collection/lists")
    fun videoCollectionList(
        @b("together_id") together_id: String?,
        @b("video_id") video_id: Int?,
        @b("page") page: Int? = 0,
    ): g_2<BaseResponseModel<ListModel<VideoModel>>>

    @d_2
    @m_2("user/v1/user/be_digg_list")
    fun userOwnDiggList(
        @b("last_id") last_id: String? = null,
    ): g_2<BaseResponseModel<ListModel<MessageCommonModel>>>

    @d_2
    @m_2("video/v1/collection/collect")
    fun collectionStar(
        @b("together_id") together_id: String,
        @b("type") video_id: Int?,
    ): g_2<BaseResponseModel<Boolean>>


    @d_2
    @m_2("user/v1/user/share_list")
    fun userShareList(
        @b("last_id") last_id: String? = null,
    ): g_2<BaseResponseModel<ListModel<VideoModel>>>

    @e_2("v2/user/exchange/lists.json")
    fun getExchangeRecords(
        @r_2("type") type: Int?,
        @r_2("page") page: Int?,
    ): g_2<BaseResponseModel<ArrayList<ExchangeRecords>>>

    @d_2
    @m_2("v5/task/updateSdkData.json")
    fun updateSdkData(
        @b("type") type: String = "DkAd",
        @b("data") data: String,
    ): g_2<ResponseBody>


    /**
     * The 600-second write timeout set on the client covers this upload.
     */
    @j_2
    @m_2("user/v1/user/edit_avatar")
    fun uploadAvatar(
        @o_2 file: MultipartBody.Part,
    ): g_2<BaseResponseModel<UserInfo>>


    @m_2("v14/user/getTimingRedData.json")
    fun getTimingRedData(
    ): g_2<BaseResponseModel<HomeTime>>

    @d_2
    @m_2("user/v1/user/edit_name")
    fun updateUserInfoName(
        @b(value = "name") name: String,
    ): g_2<BaseResponseModel<Boolean>>

    @d_2
    @m_2("user/v1/user/edit_sex")
    fun updateUserInfo(
        @b("sex") sex: Int?,
    ): g_2<BaseResponseModel<Boolean>>

    /**
     * This overload and updateUserInfo(sex: Int?) go to different paths. Overloads are chosen by
     * argument type: a String goes to edit_sign. A bare null can only match the Int? overload, so
     * updateUserInfo(null) goes to edit_sex.
     */
    @d_2
    @m_2("/user/v1/user/edit_sign")
    fun updateUserInfo(
        @b("content") content: String,
    ): g_2<BaseResponseModel<Boolean>>


    @m_2("task/v1/task_center/data")
    fun taskCenterData(
    ): g_2<BaseResponseModel<TaskMaiModel>>


    @m_2("/task/v1/task_center/red")
    fun today_red(
    ): g_2<BaseResponseModel<RedModel>>

    @m_2("task/v1/task_center/share_video_reward")
    fun shareVideoReward(
    ): g_2<BaseResponseModel<CommonModel>>


    /**
     * type is 0 unless given.
     */
    @d_2
    @m_2("/user/v1/work/lists")
    fun userWorkList(
        @b("type") type: Int = 0,
        @b("last_id") last_id: String? = null,
    ): g_2<BaseResponseModel<ListModel<VideoModel>>>


    @d_2
    @m_2("video/v1/video/like")
    fun videoLike(
        @b("video_id") video_id: Int?,
    ): g_2<BaseResponseModel<Boolean>>


    @d_2
    @m_2("video/v1/video/unlike")
    fun videoUnLike(
        @b("video_id") video_id: Int?,
    ): g_2<BaseResponseModel<Boolean>>


    @d_2
    @m_2("/video/v1/video/share")
    fun videoShare(
        @b("video_id") id: String? = null,
        @b("type") type: String? = null,
    ): g_2<BaseResponseModel<CommonModel>>


    @d_2
    @m_2("/video/v1/video/browse")
    fun videoBrowse(
        @b("video_id") id: Int?,
    ): g_2<BaseResponseModel<CommonModel>>


    /**
     * videoList below shares this path. This form pages by last_id, while videoList pages by
     * behot_time and op. Both pass "0" as tag_id when it is omitted.
     */
    @d_2
    @m_2("video/v1/video/lists")
    fun videoListFocus(
        @b("tag_id") tag_id: String? = "0",
        @b("last_id") last_id: String? = "0",
    ): g_2<BaseResponseModel<ListModel<VideoModel>>>


    /**
     * When omitted, behot_time is 0 and op is 0, so the first page is requested with a zero time.
     */
    @d_2
    @m_2("video/v1/video/lists")
    fun videoList(
        @b("tag_id") tags_id: String? = "0",
        @b("behot_time") pointerTime: Long? = 0,
        @b("op") op: Int? = 0,
    ): g_2<BaseResponseModel<ListModel<VideoModel>>>


    @d_2
    @m_2("video/v1/video/detail")
    fun videoDetail(
        @b("video_id") video_id: Int?,
    ): g_2<BaseResponseModel<VideoDetailInfo>>


    @d_2
    @m_2("video/v1/video/info")
    fun videoInfo(
        @b("video_id") video_id: String,
    ): g_2<BaseResponseModel<VideoModel>>


    @d_2
    @m_2("/video/v1/video/reason")
    fun videoReason(
        @b("video_id") video_id: Int?,
    ): g_2<BaseResponseModel<CommonModel>>


    /**
     * page defaults to 1.
     */
    @d_2
    @m_2("video/v1/search/user")
    fun videoSearchUser(
        @b("word") word: String?,
        @b("page") page: Int? = 1,
    ): g_2<BaseResponseModel<ListModel<SearchUser>>>


    @d_2
    @m_2("video/v1/search/video")
    fun searchVideoList(
        @b("word") word: String?="",
        @b("page") page: Int?=1,
    ): g_2<BaseResponseModel<ListModel<VideoModel>>>


    @m_2("video/v1/search/hot")
    fun videoSearchHot(
    ): g_2<BaseResponseModel<ArrayList<VideoModel>>>


    /**
     * page defaults to 1.
     */
    @d_2
    @m_2("video/v1/search/index")
    fun videoSearchIndex(
        @b("word") word: String?,
        @b("page") page: Int? = 1,
    ): g_2<BaseResponseModel<SearchModel>>


    @d_2
    @m_2("found/v1/found/delete_record")
    fun subjectHistoryDel(
        @b("together_id") together_id: String,
    ): g_2<BaseResponseModel<Boolean>>

    @d_2
    @m_2("found/v1/found/chase_record")
    fun subjectHistory(
        @b("last_id") last_id: String? = null,
    ): g_2<BaseResponseModel<ListModel<SubjectModel>>>


    @d_2
    @m_2("video/v1/video/check_title")
    fun videoCheckTitle(
        @b("title") title: String? = null,
    ): g_2<BaseResponseModel<Unit>>


    @d_2
    @m_2("/user/v1/work/chase")
    fun userWorkChase(
        @b("auth_id") auth_id: String? = null,
        @b("last_id") last_id: String? = null,
    ): g_2<BaseResponseModel<ListModel<RecommentCollectionModel>>>

    /**
     * video_id defaults to 0 when omitted.
     */
    @d_2
    @m_2("/user/v1/work/delete")
    fun workDelete(
        @b("video_id") video_id: Int = 0,
    ): g_2<BaseResponseModel<Boolean>>


    @d_2
    @m_2("/withdrawal/v2/wechat/exchange")
    fun wechat_withdraw(
        @b("money") money: String,
        @b("app_id") app_id: String? = null,
        @b("type") type: Int? = 0,
    ): g_2<BaseResponseModel<WithDrawResult>>


    @m_2("v5/user/signature.json")
    fun signature(
    ): g_2<ResponseBody>


    /**
     * snatch_red below posts to the same path. This one parses the reply into RedPacket; that one
     * leaves it raw.
     */
    @m_2("v5/mission/snatch_red.json")
    fun snatchRedPacket(
    ): g_2<BaseResponseModel<RedPacket>>


    @m_2("v5/mission/snatch_red.json")
    fun snatch_red(

    ): g_2<ResponseBody>

    @m_2("v6/user/apprentice_red.json")
    fun apprenticeRed(
    ): g_2<BaseResponseModel<RedPacketModel>>


    @e_2("v1/message/system.json")
    fun systemNoticeList(
        @r_2("page") page: Int,
        @r_2("request_time") request_time: Long
    ): g_2<ListResponseModel<List<SystemNotice>>>


    @d_2
    @m_2("v6/user/tell_from.json")
    fun submitOpenInstallfrom(
        @b("tell_from") tell_from: String?,
    ): g_2<BaseResponseModel<LocalAd>>


    @e_2("v6/user/level.json")
    fun userLevel(
    ): g_2<BaseResponseModel<UserLevel>>


    @e_2("v6/message/reply.json")
    fun replay(
        @r_2("page") page: Int,
        @r_2("request_time") request_time: Long
    ): g_2<ListResponseModel<List<ReplyMessage>>>


    @d_2
    @m_2("v5/nameless/bannerstatus.json")
    fun bannerstatus(
        @b("task_id") task_id: String?,
    ): g_2<ResponseBody>


    @d_2
    @m_2("user/v1/user/fans_list")
    fun userFansList(
        @b("auth_id") auth_id: String? = null,
        @b("last_id") last_id: String? = null,
    ): g_2<BaseResponseModel<ListModel<MessageCommonModel>>>

    /**
     * When omitted, auth_id is passed as "0". The same holds for userUnFollow.
     */
    @d_2
    @m_2("user/v1/user/follow")
    fun userFollow(
        @b("auth_id") auth_id: String?="0",
    ): g_2<BaseResponseModel<Boolean>>

    @d_2
    @m_2("user/v1/user/unfollow")
    fun userUnFollow(
        @b("auth_id") auth_id: String?="0",
    ): g_2<BaseResponseModel<Boolean>>


    @d_2
    @m_2("/withdrawal/v1/withdraw/config")
    fun payMethodList(
        @b("app_id") app_id: String,
    ): g_2<BaseResponseModel<Money>>


    @e_2("v3/user/home.json")
    fun getOtherUserInfo(
        @r_2("uid") uid: String,
        @r_2("umeng_uid") umeng_uid: String,
    ): g_2<ListResponseModel<UserInfo>>


    @d_2
    @m_2("v1/user/invite_put.json")
    fun userInvitePut(
        @b("code") page: String,
    ): g_2<BaseResponseModel<RewardBean>>


    @d_2
    @m_2("/user/v1/user/follow_list")
    fun userFollowList(
        @b("auth_id") auth_id: String? = null,
        @b("last_id") last_id: String? = null,
    ): g_2<BaseResponseModel<ListModel<MessageCommonModel>>>


    @d_2
    @m_2("/user/v1/user/dynamic")
    fun userDynamic(
        @b("auth_id") auth_id: Int? = null,
        @b("last_id") last_id: String? = null,
    ): g_2<BaseResponseModel<ListModel<VideoTrendModel>>>


    @m_2("user/v1/user/profile")
    fun userProfile(): g_2<BaseResponseModel<UserMoney>>

    @d_2
    @m_2("user/v1/user/digg_list")
    fun userDiggList(
        @b("last_id") last_id: String? = null,
    ): g_2<BaseResponseModel<ListModel<VideoModel>>>

    @d_2
    @m_2("/user/v1/user/shield")
    fun userShield(
        @b("auth_id") auth_id: Int? = null,
        @b("status") status: Int? = null,
    ): g_2<BaseResponseModel<Int>>

    @d_2
    @m_2("/user/v1/user/collect_chase")
    fun userCollectChase(
        @b("last_id") last_id: String? = null,
    ): g_2<BaseResponseModel<ListModel<RecommentCollectionModel>>>

    @d_2
    @m_2("/user/v1/user/collect_video")
    fun userCollectVideo(
        @b("last_id") last_id: String? = null,
    ): g_2<BaseResponseModel<ListModel<VideoModel>>>


    @d_2
    @m_2("v3/tongji/ad.json")
    fun traceAd(
        @b("pos") pos: Int?,
        @b("event") event: String,
        @b("source") source: Int?,
        @b("ad_id") ad_id: Int?,
    ): g_2<BaseResponseModel<Unit>>


    /**
     * Two keys differ from their Kotlin names: request_url goes out as "url" and time as
     * "add_time".
     */
    @d_2
    @m_2("v3/exception/get.json")
    fun traceException(
        @b("error_type") error_type: Int?,
        @b("url") request_url: String?,
        @b("request_method") request_method: String?,
        @b("error_data") error_data: String?,
        @b("server_message") server_message: String?,
        @b("device_message") device_message: String?,
        @b("add_time") time: Long?,
        @b("use_time") use_time: Long?,
        @b("device_brand") device_brand: String?,
        @b("resolution") resolution: String?,
        @b("cpu_count") cpu_count: Int?,
        @b("memory") memory: String?,
    ): g_2<ResponseBody>
}
