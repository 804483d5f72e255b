/*
 * Declares the app's HTTP endpoints as a Retrofit interface and builds the one shared client that
 * serves them. The companion's lazy instance puts an OkHttp client (a custom interceptor, then a
 * debug logger, then fixed timeouts) under Retrofit, together with the server URL from NetUtils, a
 * Gson-based converter and two RxJava call adapters. Each abstract method maps one endpoint:
 * Retrofit builds the request from its annotations and arguments, the converter turns the reply
 * into the declared model, and the adapters return an Observable that sends the request when a
 * caller subscribes. Methods typed ResponseBody leave parsing of the reply to the caller.
 */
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

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import kotlin.Unit

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import java.util.concurrent.TimeUnit

/**
 * Paths without a leading slash resolve under the base URL's own path, while paths starting with
 * "/" resolve from the host root. For a server URL of "srv/api", "user/v1/user/info" reaches
 * srv/api/user/v1/user/info, but "/user/v1/user/auth" reaches srv/user/v1/user/auth. Both styles
 * appear below, so the two kinds of path land under the same prefix only when the server URL has
 * no path of its own.
 */
interface ApiService {
    companion object {

        /**
         * Kotlin's default lazy is synchronized, so the client is built once, on first access,
         * from any thread. The server URL is read at that moment, and a later change in NetUtils
         * does not reach this instance.
         */
        val instance: ApiService by lazy {


            // This callback receives the text that LogInterceptor produces and forwards only part
            // of it to the console logger.
            val loggingInterceptor = LogInterceptor(object :
                LogInterceptor.Logger {

                override fun log(message: String) {

                    // Outside debug builds nothing is printed, whatever the interceptor passes in.
                    if (BaseApplication.isDebug()) {
                        RunUtils.run {
                            // only JSON bodies are logged
                            if (message.startsWith("{")) {
                                // Logger.t sets a tag for this one call only, and json()
                                // pretty-prints the body. Messages starting with "[" never get
                                // here, so top-level JSON arrays are not printed.
                                com.orhanobut.logger.Logger.t("api_service").json(message)
                            }
                        }
                    }
                }
            })
            // The level set here decides, inside LogInterceptor, which messages reach log() at
            // all; the checks above only filter what it hands on. In the client below,
            // CustomInterceptor is added before this logger. OkHttp therefore runs
            // CustomInterceptor first on the way out, the logger sees the request after
            // CustomInterceptor has changed it, and the logger sees the response before
            // CustomInterceptor does. Connect and read give up after 30 seconds, while writes get
            // 600, which matters for multipart bodies that take long to send.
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
            val retrofitBuilder = Retrofit.Builder()
            // Retrofit rejects a base URL whose path does not end in "/", so one is appended;
            // relative paths below then nest under it.
            retrofitBuilder.baseUrl(NetUtils.getServerUrl() + "/")
            retrofitBuilder.client(mOkHttpClient)
            // Retrofit's built-in converters handle ResponseBody results before this factory is
            // asked, so only model types such as BaseResponseModel, ListResponseModel and maps go
            // through Gson here.
            retrofitBuilder.addConverterFactory(ApiErrorGsonConverterFactory.create(com.google.gson.Gson()))
            // Retrofit offers each return type to call adapter factories in the order they are
            // added, so RxErrorHandlingCallAdapterFactory is asked before the RxJava2 factory.
            retrofitBuilder.addCallAdapterFactory(RxErrorHandlingCallAdapterFactory())
            // createWithScheduler makes each returned Observable subscribe on Schedulers.io(), so
            // callers get network work off their own thread without adding subscribeOn themselves.
            retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            // The proxy returned here is the value every later access to instance receives.
            retrofitBuilder.build().create(ApiService::class.java)

        }
        /**
         * The property getter for instance already compiles to getInstance(), so this function
         * needs another JVM name to avoid a clash. Java callers use getInstance() for the property
         * and getInstanceFun() for this function; Kotlin callers can write either instance or
         * getInstance().
         */
        @JvmName("getInstanceFun") fun getInstance() = instance
    }

    @FormUrlEncoded
    @POST("message/v1/message/data")
    fun messageData(
        @Field("last_id") last_id: String? = null,
    ): Observable<BaseResponseModel<HttpMessageModel>>

    @FormUrlEncoded
    @POST("message/v1/message/message")
    fun messageNews(
        @Field("last_id") last_id: String? = null,
    ): Observable<BaseResponseModel<ListModel<SystemModel>>>

    @FormUrlEncoded
    @POST("message/v1/message/notice")
    fun messageNotice(
        @Field("last_id") last_id: String? = null,
    ): Observable<BaseResponseModel<ListModel<SystemModel>>>


    @POST("ad/v1/ad/config")
    fun adConfig(
    ): Observable<BaseResponseModel<Unit>>

    /**
     * Takes the same task_id field as adlickend below, but hands back the raw body, so the caller
     * must read and close it.
     */
    @FormUrlEncoded
    @POST("v5/nameless/adlickstart.json")
    fun adlickstart(@Field("task_id") task_id: String?):
            Observable<ResponseBody>

    @FormUrlEncoded
    @POST("v5/nameless/adlickend.json")
    fun adlickend(@Field("task_id") task_id: String?):
            Observable<BaseResponseModel<Map<String, String>>>


    /**
     * newAdlickstart and newAdlickend mirror the pair above on the Sousuo paths; the one returns a
     * raw body and the other a typed string map.
     */
    @FormUrlEncoded
    @POST("v5/Sousuo/playStart.json")
    fun newAdlickstart(@Field("task_id") task_id: String?):
            Observable<ResponseBody>

    @FormUrlEncoded
    @POST("v5/Sousuo/playEnd.json")
    fun newAdlickend(@Field("task_id") task_id: String?):
            Observable<BaseResponseModel<Map<String, String>>>


    /**
     * Returns the same SystemInitModel type as deviceRegister, but from a different path.
     */
    @POST("v1/system/first.json")
    fun init(): Observable<BaseResponseModel<SystemInitModel>>

    /**
     * The reply is converted straight to Unit, with no BaseResponseModel around it.
     */
    @POST("service/v1/device/start")
    fun serviceStart(): Observable<Unit>

    /**
     * Unlike adlickstart, task_id here is non-null, so Kotlin callers cannot send the request
     * without the field.
     */
    @FormUrlEncoded
    @POST("v5/Sousuo/adlickstart.json")
    fun searchStart(@Field("task_id") task_id: String):
            Observable<ResponseBody>

    @FormUrlEncoded
    @POST("v5/Sousuo/adlickend.json")
    fun searchEnd(@Field("task_id") task_id: String):
            Observable<ResponseBody>

    @FormUrlEncoded
    @POST("v5/Sousuo/playStatus.json")
    fun newBannerstatus(@Field("task_id") task_id: String):
            Observable<ResponseBody>

    @POST("v1/alipay/getAuthParams.json")
    fun getAuthParams(): Observable<BaseResponseModel<Map<String, String>>>

    /**
     * All three fields are required and are sent under the camel-case keys given in the
     * annotations.
     */
    @FormUrlEncoded
    @POST("v1/alipay/authCallback.json")
    fun authCallback(@Field("alipayUid") alipayUid: String,
                     @Field("appId") appId: String,
                     @Field("authCode") authCode: String): Observable<BaseResponseModel<AlipayUser>>

    /**
     * Leading slash: this resolves from the host root, not under the base URL path. A null auth_id
     * sends an empty form.
     */
    @FormUrlEncoded
    @POST("/user/v1/user/auth")
    fun userAuth(@Field("auth_id") auth_id: Int? = null,
    ): Observable<BaseResponseModel<UserInfo>>


    /**
     * Multipart request: the body part carries its own name and file name, while type and content
     * take their part names from the annotations and their content types from the RequestBody each
     * caller builds.
     */
    @Multipart
    @POST("/user/v1/feedback/put")
    fun feedback(
        @Part body: MultipartBody.Part,
        @Part("type") type: RequestBody,
        @Part("content") content: RequestBody
    ): Observable<BaseResponseModel<ListModel<FeedBackMessage>>>

    @POST("/user/v1/feedback/get")
    fun getFeedback(
        @Query("page") page: Int?,
    ): Observable<BaseResponseModel<ListModel<FeedBackMessage>>>


    @POST("user/v1/user/clean")
    fun newUser():
            Observable<BaseResponseModel<Unit>>


    @POST("v15/article/getShareMode.json")
    fun getArticleShareConfig()
            : Observable<BaseResponseModel<ArticleShareCofig>>


    /**
     * Pairs with browseEnd by the same "id" field; browseEnd also sends reward_type.
     */
    @FormUrlEncoded
    @POST("v5/task/browse_start.json")
    fun browseStart(
        @Field("id") id: String?,
    ): Observable<ResponseBody>


    @POST("v17/Ad/getReadToday.json")
    fun getReadToday()
            : Observable<BaseResponseModel<ReadSchedule>>


    @POST("v1/ads/getVideoDetailAdConfig.json")
    fun getArticleDetailAdConfig()
            : Observable<BaseResponseModel<AdStrategyItem>>


    @FormUrlEncoded
    @POST("v5/task/browse_end.json")
    fun browseEnd(
        @Field("id") id: String?,
        @Field("reward_type") reward_type: String?,
    ): Observable<ResponseBody>

    /*
        APP 上传广告信息
     */
    @FormUrlEncoded
    @POST("v5/ads/shows.json")
    fun ads_shows(@Field("ids") ids: String?):
            Observable<BaseResponseModel<Unit>>

    /*
        APP 上传广告信息
     */
    @FormUrlEncoded
    @POST("v5/ads/read.json")
    fun ads_read(@Field("aid") aid: String):
            Observable<BaseResponseModel<Unit>>

    /**
     * The settings come back as a raw body, so the caller parses them.
     */
    @POST("service/v1/service/settings")
    fun getSystemConfig(): Observable<ResponseBody>


    @POST("user/v1/user/info")
    fun userInfo(): Observable<BaseResponseModel<UserInfo>>


    @POST("v1/ads/getConfig.json")
    fun getAdConfig(): Observable<ResponseBody>

    /**
     * The data part is a plain List rather than the paged ListModel used by most list endpoints
     * here.
     */
    @POST("user/v1/user/center")
    fun userCenter(): Observable<BaseResponseModel<List<UserModel>>>


    /**
     * GET with no parameters; tagData below returns the same ChannelItem list type over POST.
     */
    @GET("v3/user/getinfo.json")
    fun getChannel(): Observable<BaseResponseModel<ArrayList<ChannelItem>>>

    @GET("v3/user/getvideocate.json")
    fun getVideoChannel(
    ): Observable<BaseResponseModel<ArrayList<ChannelItem>>>

    /**
     * As a GET, both values travel in the query string, and a null one is left out of the URL.
     */
    @GET("v2/account/share/put.json")
    fun shareAccountCallback(
        @Query("account_id") account_id: String?,
        @Query("stype") stype: String?,
    ): Observable<BaseResponseModel<Unit>>

    /**
     * id, catid and from are required query values, while a null ad is dropped; the article comes
     * back as a raw body.
     */
    @GET("v5/article/info/get.json")
    fun getArticleDetail(
        @Query("id") id: String,
        @Query("catid") catid: String,
        @Query("from") from: String,
        @Query("ad") ad: Int?,
    ): Observable<ResponseBody>

    /**
     * The reply is parsed directly into a string map rather than a BaseResponseModel, so the
     * server's top-level object must hold string-compatible values.
     */
    @FormUrlEncoded
    @POST("v3/user/log/config.json")
    fun registerUser(@Field("clientudid") clientudid: String,
                     @Field("mc") mc: String,
                     @Field("resolution") resolution: String,
                     @Field("device_brand") device_brand: String,
                     @Field("szlm_ddid") szlm_ddid: String
    ): Observable<Map<String, String>>


    /**
     * Sends the duration under the key "second" even though the Kotlin parameter is named
     * pointerTime; appStay uses the same key on another path without a type.
     */
    @FormUrlEncoded
    @POST("v5/user/stay.json")
    fun readTime(
        @Field("second") pointerTime: Long?,
        @Field("type") type: Int?,
    ): Observable<BaseResponseModel<Unit>>


    @FormUrlEncoded
    @POST("v5/user/app_stay.json")
    fun appStay(
        @Field("second") pointerTime: Long?,
    ): Observable<BaseResponseModel<Unit>>


    /**
     * Raw body; the caller reads any reward data itself.
     */
    @FormUrlEncoded
    @POST("v5/article/read.json")
    fun readReward(
        @Field("id") id: String,
    ): Observable<ResponseBody>


    /**
     * Posts to the same path as ads_read, but under the form key "ids" rather than "aid", and
     * returns the raw body.
     */
    @FormUrlEncoded
    @POST("v5/ads/read.json")
    fun adRead(
        @Field("ids") id: String,
    ): Observable<ResponseBody>


    /**
     * Same path and key as ads_shows, but ids is non-null here and the reply is raw.
     */
    @FormUrlEncoded
    @POST("v5/ads/shows.json")
    fun adShow(
        @Field("ids") ids: String,
    ): Observable<ResponseBody>


    /**
     * This overload and the next one differ in path and in the number of arguments. Because mobile
     * comes first and has a default, a call that sends only the action must name it, as in
     * sendSms(action = "x"); a single positional string would bind to mobile and leave action
     * missing.
     */
    @FormUrlEncoded
    @POST("user/v1/mobile/sms_send")
    fun sendSms(
        @Field("mobile") mobile: String? = null,
        @Field("action") action: String,
    ): Observable<BaseResponseModel<Boolean>>

    /**
     * The four-argument overload; it posts to a different path and returns a string map instead of
     * a Boolean.
     */
    @FormUrlEncoded
    @POST("v1/user/sms_send.json")
    fun sendSms(
        @Field("mobile") mobile: String,
        @Field("action") action: String,
        @Field("sms_type") sms_type: String,
        @Field("recode") recode: String,
    ): Observable<BaseResponseModel<Map<String, String>>>

    /**
     * Looks the account up by the mobile field, while checkPasswordByUid below sends no fields at
     * all.
     */
    @FormUrlEncoded
    @POST("v3/user/check/mobile.json")
    fun checkPassword(
        @Field("mobile") mobile: String,
    ): Observable<BaseResponseModel<Map<String, String>>>

    @POST("v1/user/check_user_mobile.json")
    fun checkPasswordByUid(
    ): Observable<BaseResponseModel<Map<String, String>>>


    /**
     * The five-argument overload, relative to the base URL; the two-argument loginByPhone further
     * down posts to a host-root path instead.
     */
    @FormUrlEncoded
    @POST("v3/user/mobile/login.json")
    fun loginByPhone(
        @Field("mobile") mobile: String,
        @Field("password") password: String,
        @Field("code") code: String,
        @Field("inviteCode") inviteCode: String,
        @Field("validate") validate: String,
    ): Observable<BaseResponseModel<UserInfo>>

    @FormUrlEncoded
    @POST("user/v1/mobile/bind")
    fun bindMobile(
        @Field("mobile") mobile: String,
        @Field("code") code: String,
    ): Observable<BaseResponseModel<Boolean>>


    @FormUrlEncoded
    @POST("/user/v1/mobile/login")
    fun loginByPhone(
        @Field("mobile") mobile: String,
        @Field("password") password: String,
    ): Observable<BaseResponseModel<UserInfo>>


    /**
     * code and password travel together in one form, so both must be known before the call.
     */
    @FormUrlEncoded
    @POST("/user/v1/mobile/set_password")
    fun setPassword(
        @Field("code") code: String,
        @Field("password") password: String,
    ): Observable<BaseResponseModel<Unit>>


    @FormUrlEncoded
    @POST("/user/v1/push/init")
    fun pushInit(
        @Field("cid") cid: String,
    ): Observable<BaseResponseModel<Unit>>


    /**
     * All nine fields are non-null, so the caller must supply a value for every one.
     */
    @FormUrlEncoded
    @POST("/withdrawal/v1/wechat/bind")
    fun bindWx(
        @Field("app_id") app_id: String,
        @Field("openid") openid: String,
        @Field("oauth_token") oauth_token: String,
        @Field("sex") sex: String,
        @Field("nickname") nickname: String,
        @Field("avatar") avatar: String,
        @Field("province") province: String,
        @Field("city") city: String,
        @Field("country") country: String,
    ): Observable<BaseResponseModel<Map<String, String>>>


    @FormUrlEncoded
    @POST("v3/user/logout/put.json")
    fun logout(@Field("platform") platform: String): Observable<BaseResponseModel<Unit>>

    /**
     * Each of the three fields is left out when null, so articleShow(null, null, null) sends an
     * empty form.
     */
    @FormUrlEncoded
    @POST("v3/article/shows.json")
    fun articleShow(
        @Field("ids") ids: String?,
        @Field("catid") catid: String?,
        @Field("from") from: String?,
    ): Observable<BaseResponseModel<Unit>>

    @POST("found/v1/found/getList")
    fun foundList(): Observable<BaseResponseModel<FindModel>>

    /**
     * Both fields default to null, so videoCheck() with no arguments sends an empty form.
     */
    @FormUrlEncoded
    @POST("/video/v1/video/check")
    fun videoCheck(
        @Field("file_hash") hash: String? = null,
        @Field("title") title: String? = null,
    ): Observable<BaseResponseModel<Unit>>

    /**
     * Returns a RESTResult wrapper rather than BaseResponseModel; markSystemRead and clearMessage
     * below use the same wrapper and also take a request_time value.
     */
    @FormUrlEncoded
    @POST("v6/user/notification/read.json")
    fun markUserRead(@Field("id") id: String,
                     @Field("request_time") request_time: Long): Observable<RESTResult<Unit>>

    @FormUrlEncoded
    @POST("v6/user/notice/read.json")
    fun markSystemRead(@Field("id") id: String,
                       @Field("request_time") request_time: Long): Observable<RESTResult<Unit>>

    @FormUrlEncoded
    @POST("v6/user/notification/clear.json")
    fun clearMessage(@Field("action") action: String,
                     @Field("request_time") request_time: Long): Observable<RESTResult<Unit>>

    /**
     * A GET with no parameters; the data part is typed Void.
     */
    @GET("v1/clear/history.json")
    fun clearHistory(): Observable<BaseResponseModel<Void>>


    /**
     * Only non-null arguments become fields: publish(title = "a", file_hash = "h") sends just
     * those two. The result list and its items may both be null.
     */
    @FormUrlEncoded
    @POST("/release/v1/video/create")
    fun publish(
        @Field("title") title: String? = null,
        @Field("file_hash") file_hash: String? = null,
        @Field("tagid") tagid: String? = null,
        @Field("together_id") together_id: String? = null,
        @Field("duration") duration: String? = null,
        @Field("size") size: String? = null,
        @Field("video") video: String? = null,
    ): Observable<BaseResponseModel<List<PublishTagModel?>?>>


    /**
     * Leading slash, unlike collectionChase, which sends the same two fields under the base URL;
     * video_id is left out when null.
     */
    @FormUrlEncoded
    @POST("/found/v1/found/delete_chase")
    fun deleteChase(
        @Field("together_id") together_id: String,
        @Field("video_id") video_id: Int? = null,
    ): Observable<BaseResponseModel<Boolean>>

    @FormUrlEncoded
    @POST("found/v1/found/chase")
    fun collectionChaseList(
        @Field("last_id") last_id: String? = null,
    ): Observable<BaseResponseModel<ListModel<SubjectModel>>>

    @FormUrlEncoded
    @POST("video/v1/collection/chase")
    fun collectionChase(
        @Field("together_id") together_id: String,
        @Field("video_id") video_id: Int? = null,
    ): Observable<BaseResponseModel<Boolean>>

    /**
     * commentPrise, commentSupport and userSupport post to the same path with the same key. They
     * differ in defaults and result type: this one returns a raw body and has no default.
     */
    @FormUrlEncoded
    @POST("comment/v1/comment/support")
    fun commentPrise(
        @Field("id") id: String?,
    ): Observable<ResponseBody>

    /**
     * Called with no argument it sends id=0, while an explicit null leaves the field out.
     */
    @FormUrlEncoded
    @POST("comment/v1/comment/support")
    fun commentSupport(
        @Field("id") id: String?="0",
    ): Observable<BaseResponseModel<ListModel<VideoModel>>>


    /**
     * Same path as commentUnPrise and userUnSupport; the "0" default behaves as in commentSupport.
     */
    @FormUrlEncoded
    @POST("comment/v1/comment/unsupport")
    fun commentUnSupport(
        @Field("id") id: String?="0",
    ): Observable<BaseResponseModel<ListModel<VideoModel>>>


    @FormUrlEncoded
    @POST("v1/article/dislike/put.json")
    fun dislike(
        @Field("article_id") article_id: String,
    ): Observable<BaseResponseModel<Unit>>


    @FormUrlEncoded
    @POST("comment/v1/comment/unsupport")
    fun commentUnPrise(
        @Field("id") id: String?,
    ): Observable<ResponseBody>


    /**
     * Leading slash: resolves from the host root, whereas commentReply below stays under the base
     * URL.
     */
    @FormUrlEncoded
    @POST("/comment/v1/comment/own")
    fun commentOwn(
        @Field("last_id") last_id: String? = null,
    ): Observable<BaseResponseModel<ListModel<MessageCommonModel>>>

    @FormUrlEncoded
    @POST("comment/v1/comment/comment_reply")
    fun commentReply(
        @Field("last_id") last_id: String? = null,
    ): Observable<BaseResponseModel<ListModel<MessageCommonModel>>>


    /**
     * The whole payload goes in one "data" field; the Kotlin name form is not the key.
     */
    @FormUrlEncoded
    @POST("v6/ad/census.json")
    fun adCensus(
        @Field("data") form: String?,
    ): Observable<ListResponseModel<List<Void>>>


    @FormUrlEncoded
    @POST("v3/comment/report/put.json")
    fun commentReport(
        @Field("article_id") article_id: String,
        @Field("commentid") commentid: String,
    ): Observable<BaseResponseModel<Unit>>

    /**
     * content is required, id and video_id are sent only when non-null, and reply_uid is left out
     * unless given.
     */
    @FormUrlEncoded
    @POST("comment/v1/comment/put")
    fun postComment(
        @Field("video_id") video_id: String?,
        @Field("content") content: String,
        @Field("id") id: String?,
        @Field("reply_uid") reply_uid: String? = null,
    ): Observable<BaseResponseModel<Comment>>

    /**
     * With the defaults, newGetComment("7") sends video_id=7, page=1 and count=10.
     */
    @FormUrlEncoded
    @POST("comment/v1/comment/lists")
    fun newGetComment(
        @Field("video_id") video_id: String?,
        @Field("page") page: Int=1,
        @Field("count") count: Int=10,
    ): Observable<BaseResponseModel<ListModel<Comment>>>

    /**
     * The Kotlin parameter is named video_id but is sent under the key "id"; count defaults to 2,
     * so newGetCommentReply("5") asks for page 1 with count 2.
     */
    @FormUrlEncoded
    @POST("comment/v1/comment/reply")
    fun newGetCommentReply(
        @Field("id") video_id: String?,
        @Field("page") page: Int=1,
        @Field("count") count: Int=2,
    ): Observable<BaseResponseModel<ListModel<Comment>>>


    @GET("v3/search/suggest.json")
    fun searchSuggest(): Observable<ResponseBody>

    @POST("message/v1/message/clear")
    fun messageClear(): Observable<BaseResponseModel<Boolean>>


    /**
     * Returns the same SystemInitModel type as init.
     */
    @POST("service/v1/device/register")
    fun deviceRegister(): Observable<BaseResponseModel<SystemInitModel>>

    @FormUrlEncoded
    @POST("/message/v1/message/assistant")
    fun messageAssistant(
        @Field("last_id") last_id: String? = null,
    ): Observable<BaseResponseModel<ListModel<MessageCommonModel>>>


    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    fun getWxAccessToken(
        @Query("grant_type") grant_type: String,
        @Query("appid") appid: String,
        @Query("secret") secret: String,
        @Query("code") code: String
    ): Observable<WxAuthInfo>

    /**
     * Also absolute, and also converted by the shared Gson factory into WxAuthInfo, without the
     * BaseResponseModel wrapper.
     */
    @GET("https://api.weixin.qq.com/sns/userinfo")
    fun getWxUserInfo(
        @Query("access_token") access_token: String,
        @Query("openid") openid: String
    ): Observable<WxAuthInfo>


    @POST("/release/v1/tag/release")
    fun tagRelease(): Observable<BaseResponseModel<List<PublishTagModel>>>

    @FormUrlEncoded
    @POST("/video/v1/video/complete")
    fun videoComplete(
        @Field("video_id") video_id: String? = null,
    ): Observable<BaseResponseModel<CommonModel>>


    /**
     * Uses the ListResponseModel wrapper and GET query values; systemNoticeList and replay follow
     * the same shape.
     */
    @GET("v1/message/notice.json")
    fun userMessage(
        @Query("page") page: Int,
        @Query("request_time") request_time: Long
    ): Observable<ListResponseModel<List<SystemNotice>>>

    /**
     * Leading slash with a ".json" path, so it resolves from the host root, unlike interest below.
     */
    @FormUrlEncoded
    @POST("/v1/video/report.json")
    fun report(
        @Field("video_id") video_id: String,
    ): Observable<BaseResponseModel<Unit>>

    @FormUrlEncoded
    @POST("v1/video/uninterested.json")
    fun interest(
        @Field("video_id") video_id: String,
    ): Observable<BaseResponseModel<Unit>>


    @POST("video/v1/tag/getData")
    fun tagData(): Observable<BaseResponseModel<ArrayList<ChannelItem>>>


    @POST("found/v1/found/guess_chase")
    fun guessChase(
    ): Observable<BaseResponseModel<SubjectMainModel>>

    @FormUrlEncoded
    @POST("v5/count/start/put.json")
    fun collect_start(
        @Field("phone_version") phone_version: String,
        @Field("phone_network") phone_network: String,
        @Field("client_version") client_version: String,
    ): Observable<BaseResponseModel<Unit>>

    /**
     * Each part is a ready-made MultipartBody.Part that carries its own name, unlike feedback,
     * where the names come from the annotations.
     */
    @Multipart
    @POST("/video/v1/together/create")
    fun togetherCreate(
        @Part title: MultipartBody.Part,
        @Part cover: MultipartBody.Part,
        @Part together_id: MultipartBody.Part): Observable<BaseResponseModel<List<PublishTagModel>>>

    @POST("/service/v1/service/index_config")
    fun indexConfig(
    ): Observable<BaseResponseModel<CommonModel>>


    @POST("v1/wechat/getGmInfo.json")
    fun getGmInfo(
    ): Observable<ResponseBody>


    @GET
    fun rank(
        @Url url: String,
        @Query("catid") catid: Int?,
        @Query("type") type: Int?,
        @Query("page") page: Int?,
        @Query("ad") ad: Int?,
    ): Observable<ResponseBody>


    @POST("v1/user/praise_address.json")
    fun getRateAppAddress(
    ): Observable<BaseResponseModel<Unit>>


    @POST("v14/user/morePop.json")
    fun morePop(
    ): Observable<BaseResponseModel<NewPackageButton>>


    /**
     * Same path, key and default as commentSupport.
     */
    @FormUrlEncoded
    @POST("comment/v1/comment/support")
    fun userSupport(
        @Field("id") id: String?="0",
    ): Observable<BaseResponseModel<ListModel<VideoModel>>>

    @FormUrlEncoded
    @POST("comment/v1/comment/unsupport")
    fun userUnSupport(
        @Field("id") id: String?="0",
    ): Observable<BaseResponseModel<ListModel<VideoModel>>>


    /**
     * Both fields are required; the link comes back as a raw body.
     */
    @FormUrlEncoded
    @POST("v5/article/geturl.json")
    fun getShareUrl(
        @Field("article_id") article_id: String,
        @Field("userid") userid: String,
    ): Observable<ResponseBody>

    /**
     * The result is typed RedModel, the same type today_red returns.
     */
    @FormUrlEncoded
    @POST("/video/v1/together/rem_video")
    fun togetherRemoveVideo(
        @Field("together_id") together_id: String,
        @Field("video_id") video_id: String,
    ): Observable<BaseResponseModel<RedModel>>


    @FormUrlEncoded
    @POST("/video/v1/together/detail")
    fun togetherDetail(
        @Field("together_id") together_id: String,
    ): Observable<BaseResponseModel<RecommentCollectionModel>>


    /**
     * ad_id is a non-null Int, so it is always sent.
     */
    @FormUrlEncoded
    @POST("v6/ad/install.json")
    fun appInstall(
        @Field("ad_id") ad_id: Int,
    ): Observable<BaseResponseModel<Void>>


    /**
     * Both together_id and is_end are required.
     */
    @FormUrlEncoded
    @POST("/video/v1/together/end")
    fun togetherEnd(
        @Field("together_id") together_id: String,  @Field("is_end") is_end: Int,
    ): Observable<BaseResponseModel<CommonModel>>


    @GET("v1/account/follow/put.json")
    fun traceFollow(
        @Query("account_id") account_id: String
    ): Observable<BaseResponseModel<Unit>>


    /**
     * This GET overload takes two arguments; a one-argument videoLike call resolves to the POST
     * overload on video/v1/video/like further down.
     */
    @GET("v3/Article/integral.json")
    fun videoLike(
        @Query("action") action : Int?,
        @Query("article_id") id : String?
    ): Observable<BaseResponseModel<Unit>>

    /**
     * All ten fields are nullable, and each null is left out; the reply is raw.
     */
    @FormUrlEncoded
    @POST("user/v1/wechat/login")
    fun thridLogin(
        @Field("action") action: String?,
        @Field("platform") platform: String?,
        @Field("nickname") nickname: String?,
        @Field("avatar") avatar: String?,
        @Field("sex") sex: Int?,
        @Field("openid") openid: String?,
        @Field("oauth_token") oauth_token: String?,
        @Field("country") country: String?,
        @Field("province") province: String?,
        @Field("city") city: String?
    ): Observable<ResponseBody>


    /**
     * date goes as a plain string, so its format is up to the caller.
     */
    @FormUrlEncoded
    @POST("/video/v1/publish/get_top_list")
    fun videoPublishRank(
        @Field("date") date: String,
    ): Observable<BaseResponseModel<CommonModel>>

    @POST("video/v1/publish/get_stat")
    fun videoPublishStat(
    ): Observable<BaseResponseModel<PublishRuleModel>>


    /**
     * The Kotlin parameter is named debug but is sent under the key "pid". foundPidList() sends
     * only pid=0, since action and last_id default to null and are dropped.
     */
    @FormUrlEncoded
    @POST("found/v1/found/getPidList")
    fun foundPidList(
        @Field("pid") debug: String?="0",
        @Field("action") action: String? = null,
        @Field("last_id") last_id: String? = null,
    ): Observable<BaseResponseModel<ListModel<SubjectCate>>>

    @FormUrlEncoded
    @POST("found/v1/found/detail")
    fun foundVideoDetail(
        @Field("tag_id") tag_id: String? = null,
        @Field("type") type: String? = null,
    ): Observable<BaseResponseModel<SubjectDetail>>

    /**
     * tag_id and type have no defaults, so callers must pass them, even if only as null.
     */
    @FormUrlEncoded
    @POST("found/v1/found/video")
    fun foundVideoList(
        @Field("tag_id") tag_id: String?,
        @Field("type") type: String?,
        @Field("last_id") last_id: String? = null,
    ): Observable<BaseResponseModel<ListModel<VideoModel>>>


    /**
     * Leading slash; auth_id is an Int? here, while userWorkChase takes it as a String?.
     */
    @FormUrlEncoded
    @POST("/user/v1/work/auth_list")
    fun userAuthList(
        @Field("auth_id") auth_id: Int? = null,
        @Field("last_id") last_id: String? = null,
    ): Observable<BaseResponseModel<ListModel<VideoModel>>>


    @POST("/task/v1/task_center/first_upload_reward")
    fun firstUploadReward(
    ): Observable<BaseResponseModel<CommonModel>>


    /**
     * The default is the string "0", so authList() still sends the auth_id field.
     */
    @FormUrlEncoded
    @POST("video/v1/video/auth_list")
    fun authList(
        @Field("auth_id") auth_id: String? = "0",
    ): Observable<BaseResponseModel<ArrayList<VideoModel>>>


    @FormUrlEncoded
    @POST("video/v1/video/collect")
    fun videoCollect(
        @Field("video_id") video_id: Int?,
        @Field("type") type: Int?,
    ): Observable<BaseResponseModel<Boolean>>


    /**
     * page defaults to 0 here, while the search endpoints default it to 1.
     */
    @FormUrlEncoded
    @POST("video/v1/collection/lists")
    fun videoCollectionList(
        @Field("together_id") together_id: String?,
        @Field("video_id") video_id: Int?,
        @Field("page") page: Int? = 0,
    ): Observable<BaseResponseModel<ListModel<VideoModel>>>

    @FormUrlEncoded
    @POST("user/v1/user/be_digg_list")
    fun userOwnDiggList(
        @Field("last_id") last_id: String? = null,
    ): Observable<BaseResponseModel<ListModel<MessageCommonModel>>>

    /**
     * The Kotlin parameter is named video_id but is sent under the key "type".
     */
    @FormUrlEncoded
    @POST("video/v1/collection/collect")
    fun collectionStar(
        @Field("together_id") together_id: String,
        @Field("type") video_id: Int?,
    ): Observable<BaseResponseModel<Boolean>>


    @FormUrlEncoded
    @POST("user/v1/user/share_list")
    fun userShareList(
        @Field("last_id") last_id: String? = null,
    ): Observable<BaseResponseModel<ListModel<VideoModel>>>

    /**
     * Both values go in the URL and are dropped when null.
     */
    @GET("v2/user/exchange/lists.json")
    fun getExchangeRecords(
        @Query("type") type: Int?,
        @Query("page") page: Int?,
    ): Observable<BaseResponseModel<ArrayList<ExchangeRecords>>>

    /**
     * type has a default and data does not, so callers usually write updateSdkData(data = s) to
     * keep the default type.
     */
    @FormUrlEncoded
    @POST("v5/task/updateSdkData.json")
    fun updateSdkData(
        @Field("type") type: String = "DkAd",
        @Field("data") data: String,
    ): Observable<ResponseBody>


    /**
     * Single-part multipart request; the part carries its own name and file name.
     */
    @Multipart
    @POST("user/v1/user/edit_avatar")
    fun uploadAvatar(
        @Part file: MultipartBody.Part,
    ): Observable<BaseResponseModel<UserInfo>>


    @POST("v14/user/getTimingRedData.json")
    fun getTimingRedData(
    ): Observable<BaseResponseModel<HomeTime>>

    @FormUrlEncoded
    @POST("user/v1/user/edit_name")
    fun updateUserInfoName(
        @Field(value = "name") name: String,
    ): Observable<BaseResponseModel<Boolean>>

    /**
     * Overloaded with the String version below, which posts to another path; updateUserInfo(null)
     * resolves here, because only Int? accepts null.
     */
    @FormUrlEncoded
    @POST("user/v1/user/edit_sex")
    fun updateUserInfo(
        @Field("sex") sex: Int?,
    ): Observable<BaseResponseModel<Boolean>>

    @FormUrlEncoded
    @POST("/user/v1/user/edit_sign")
    fun updateUserInfo(
        @Field("content") content: String,
    ): Observable<BaseResponseModel<Boolean>>


    @POST("task/v1/task_center/data")
    fun taskCenterData(
    ): Observable<BaseResponseModel<TaskMaiModel>>


    @POST("/task/v1/task_center/red")
    fun today_red(
    ): Observable<BaseResponseModel<RedModel>>

    @POST("task/v1/task_center/share_video_reward")
    fun shareVideoReward(
    ): Observable<BaseResponseModel<CommonModel>>


    /**
     * type is a non-null Int with default 0, so it is always sent; last_id is dropped when null.
     */
    @FormUrlEncoded
    @POST("/user/v1/work/lists")
    fun userWorkList(
        @Field("type") type: Int = 0,
        @Field("last_id") last_id: String? = null,
    ): Observable<BaseResponseModel<ListModel<VideoModel>>>


    @FormUrlEncoded
    @POST("video/v1/video/like")
    fun videoLike(
        @Field("video_id") video_id: Int?,
    ): Observable<BaseResponseModel<Boolean>>


    @FormUrlEncoded
    @POST("video/v1/video/unlike")
    fun videoUnLike(
        @Field("video_id") video_id: Int?,
    ): Observable<BaseResponseModel<Boolean>>


    @FormUrlEncoded
    @POST("/video/v1/video/share")
    fun videoShare(
        @Field("video_id") id: String? = null,
        @Field("type") type: String? = null,
    ): Observable<BaseResponseModel<CommonModel>>


    /**
     * Leading slash, and video_id is an Int? sent only when non-null.
     */
    @FormUrlEncoded
    @POST("/video/v1/video/browse")
    fun videoBrowse(
        @Field("video_id") id: Int?,
    ): Observable<BaseResponseModel<CommonModel>>


    /**
     * videoListFocus and videoList post to the same path but send different fields: this one sends
     * a last_id cursor, and videoList sends behot_time and op.
     */
    @FormUrlEncoded
    @POST("video/v1/video/lists")
    fun videoListFocus(
        @Field("tag_id") tag_id: String? = "0",
        @Field("last_id") last_id: String? = "0",
    ): Observable<BaseResponseModel<ListModel<VideoModel>>>


    /**
     * videoList() with no arguments sends tag_id=0, behot_time=0 and op=0. The behot_time value
     * comes from the Kotlin parameter pointerTime.
     */
    @FormUrlEncoded
    @POST("video/v1/video/lists")
    fun videoList(
        @Field("tag_id") tags_id: String? = "0",
        @Field("behot_time") pointerTime: Long? = 0,
        @Field("op") op: Int? = 0,
    ): Observable<BaseResponseModel<ListModel<VideoModel>>>


    /**
     * videoDetail takes an Int? and returns VideoDetailInfo, while videoInfo below takes a
     * required String and returns VideoModel.
     */
    @FormUrlEncoded
    @POST("video/v1/video/detail")
    fun videoDetail(
        @Field("video_id") video_id: Int?,
    ): Observable<BaseResponseModel<VideoDetailInfo>>


    @FormUrlEncoded
    @POST("video/v1/video/info")
    fun videoInfo(
        @Field("video_id") video_id: String,
    ): Observable<BaseResponseModel<VideoModel>>


    @FormUrlEncoded
    @POST("/video/v1/video/reason")
    fun videoReason(
        @Field("video_id") video_id: Int?,
    ): Observable<BaseResponseModel<CommonModel>>


    /**
     * page defaults to 1, so the first page needs only the word.
     */
    @FormUrlEncoded
    @POST("video/v1/search/user")
    fun videoSearchUser(
        @Field("word") word: String?,
        @Field("page") page: Int? = 1,
    ): Observable<BaseResponseModel<ListModel<SearchUser>>>


    @FormUrlEncoded
    @POST("video/v1/search/video")
    fun searchVideoList(
        @Field("word") word: String?="",
        @Field("page") page: Int?=1,
    ): Observable<BaseResponseModel<ListModel<VideoModel>>>


    @POST("video/v1/search/hot")
    fun videoSearchHot(
    ): Observable<BaseResponseModel<ArrayList<VideoModel>>>


    @FormUrlEncoded
    @POST("video/v1/search/index")
    fun videoSearchIndex(
        @Field("word") word: String?,
        @Field("page") page: Int? = 1,
    ): Observable<BaseResponseModel<SearchModel>>


    /**
     * together_id is required; the Boolean result carries the server's answer.
     */
    @FormUrlEncoded
    @POST("found/v1/found/delete_record")
    fun subjectHistoryDel(
        @Field("together_id") together_id: String,
    ): Observable<BaseResponseModel<Boolean>>

    @FormUrlEncoded
    @POST("found/v1/found/chase_record")
    fun subjectHistory(
        @Field("last_id") last_id: String? = null,
    ): Observable<BaseResponseModel<ListModel<SubjectModel>>>


    @FormUrlEncoded
    @POST("video/v1/video/check_title")
    fun videoCheckTitle(
        @Field("title") title: String? = null,
    ): Observable<BaseResponseModel<Unit>>


    @FormUrlEncoded
    @POST("/user/v1/work/chase")
    fun userWorkChase(
        @Field("auth_id") auth_id: String? = null,
        @Field("last_id") last_id: String? = null,
    ): Observable<BaseResponseModel<ListModel<RecommentCollectionModel>>>

    /**
     * video_id is a non-null Int with default 0, so workDelete() still sends video_id=0.
     */
    @FormUrlEncoded
    @POST("/user/v1/work/delete")
    fun workDelete(
        @Field("video_id") video_id: Int = 0,
    ): Observable<BaseResponseModel<Boolean>>


    /**
     * money is a required string; app_id is left out when null, and type defaults to 0.
     */
    @FormUrlEncoded
    @POST("/withdrawal/v2/wechat/exchange")
    fun wechat_withdraw(
        @Field("money") money: String,
        @Field("app_id") app_id: String? = null,
        @Field("type") type: Int? = 0,
    ): Observable<BaseResponseModel<WithDrawResult>>


    @POST("v5/user/signature.json")
    fun signature(
    ): Observable<ResponseBody>


    /**
     * snatchRedPacket and snatch_red post to the same path; this one parses into RedPacket, and
     * snatch_red returns the raw body.
     */
    @POST("v5/mission/snatch_red.json")
    fun snatchRedPacket(
    ): Observable<BaseResponseModel<RedPacket>>


    @POST("v5/mission/snatch_red.json")
    fun snatch_red(

    ): Observable<ResponseBody>

    @POST("v6/user/apprentice_red.json")
    fun apprenticeRed(
    ): Observable<BaseResponseModel<RedPacketModel>>


    @GET("v1/message/system.json")
    fun systemNoticeList(
        @Query("page") page: Int,
        @Query("request_time") request_time: Long
    ): Observable<ListResponseModel<List<SystemNotice>>>


    /**
     * Returns LocalAd; a null tell_from leaves the form empty.
     */
    @FormUrlEncoded
    @POST("v6/user/tell_from.json")
    fun submitOpenInstallfrom(
        @Field("tell_from") tell_from: String?,
    ): Observable<BaseResponseModel<LocalAd>>


    @GET("v6/user/level.json")
    fun userLevel(
    ): Observable<BaseResponseModel<UserLevel>>


    @GET("v6/message/reply.json")
    fun replay(
        @Query("page") page: Int,
        @Query("request_time") request_time: Long
    ): Observable<ListResponseModel<List<ReplyMessage>>>


    @FormUrlEncoded
    @POST("v5/nameless/bannerstatus.json")
    fun bannerstatus(
        @Field("task_id") task_id: String?,
    ): Observable<ResponseBody>


    @FormUrlEncoded
    @POST("user/v1/user/fans_list")
    fun userFansList(
        @Field("auth_id") auth_id: String? = null,
        @Field("last_id") last_id: String? = null,
    ): Observable<BaseResponseModel<ListModel<MessageCommonModel>>>

    /**
     * userFollow and userUnFollow both default auth_id to "0", so calling either with no argument
     * still sends the field.
     */
    @FormUrlEncoded
    @POST("user/v1/user/follow")
    fun userFollow(
        @Field("auth_id") auth_id: String?="0",
    ): Observable<BaseResponseModel<Boolean>>

    @FormUrlEncoded
    @POST("user/v1/user/unfollow")
    fun userUnFollow(
        @Field("auth_id") auth_id: String?="0",
    ): Observable<BaseResponseModel<Boolean>>


    /**
     * Leading slash, with a required app_id.
     */
    @FormUrlEncoded
    @POST("/withdrawal/v1/withdraw/config")
    fun payMethodList(
        @Field("app_id") app_id: String,
    ): Observable<BaseResponseModel<Money>>


    /**
     * Both query values are required; the profile comes in a ListResponseModel wrapper.
     */
    @GET("v3/user/home.json")
    fun getOtherUserInfo(
        @Query("uid") uid: String,
        @Query("umeng_uid") umeng_uid: String,
    ): Observable<ListResponseModel<UserInfo>>


    /**
     * The Kotlin parameter is named page but is sent under the key "code".
     */
    @FormUrlEncoded
    @POST("v1/user/invite_put.json")
    fun userInvitePut(
        @Field("code") page: String,
    ): Observable<BaseResponseModel<RewardBean>>


    @FormUrlEncoded
    @POST("/user/v1/user/follow_list")
    fun userFollowList(
        @Field("auth_id") auth_id: String? = null,
        @Field("last_id") last_id: String? = null,
    ): Observable<BaseResponseModel<ListModel<MessageCommonModel>>>


    /**
     * Leading slash; the results are VideoTrendModel rather than VideoModel.
     */
    @FormUrlEncoded
    @POST("/user/v1/user/dynamic")
    fun userDynamic(
        @Field("auth_id") auth_id: Int? = null,
        @Field("last_id") last_id: String? = null,
    ): Observable<BaseResponseModel<ListModel<VideoTrendModel>>>


    @POST("user/v1/user/profile")
    fun userProfile(): Observable<BaseResponseModel<UserMoney>>

    @FormUrlEncoded
    @POST("user/v1/user/digg_list")
    fun userDiggList(
        @Field("last_id") last_id: String? = null,
    ): Observable<BaseResponseModel<ListModel<VideoModel>>>

    /**
     * Both fields are left out when null; the data part is a plain Int.
     */
    @FormUrlEncoded
    @POST("/user/v1/user/shield")
    fun userShield(
        @Field("auth_id") auth_id: Int? = null,
        @Field("status") status: Int? = null,
    ): Observable<BaseResponseModel<Int>>

    @FormUrlEncoded
    @POST("/user/v1/user/collect_chase")
    fun userCollectChase(
        @Field("last_id") last_id: String? = null,
    ): Observable<BaseResponseModel<ListModel<RecommentCollectionModel>>>

    @FormUrlEncoded
    @POST("/user/v1/user/collect_video")
    fun userCollectVideo(
        @Field("last_id") last_id: String? = null,
    ): Observable<BaseResponseModel<ListModel<VideoModel>>>


    /**
     * event is the only required field; pos, source and ad_id are dropped when null.
     */
    @FormUrlEncoded
    @POST("v3/tongji/ad.json")
    fun traceAd(
        @Field("pos") pos: Int?,
        @Field("event") event: String,
        @Field("source") source: Int?,
        @Field("ad_id") ad_id: Int?,
    ): Observable<BaseResponseModel<Unit>>


    /**
     * The keys differ from some parameter names: request_url is sent as "url" and time as
     * "add_time". Each of the twelve fields is nullable, and any null is left out of the form.
     */
    @FormUrlEncoded
    @POST("v3/exception/get.json")
    fun traceException(
        @Field("error_type") error_type: Int?,
        @Field("url") request_url: String?,
        @Field("request_method") request_method: String?,
        @Field("error_data") error_data: String?,
        @Field("server_message") server_message: String?,
        @Field("device_message") device_message: String?,
        @Field("add_time") time: Long?,
        @Field("use_time") use_time: Long?,
        @Field("device_brand") device_brand: String?,
        @Field("resolution") resolution: String?,
        @Field("cpu_count") cpu_count: Int?,
        @Field("memory") memory: String?,
    ): Observable<ResponseBody>
}
