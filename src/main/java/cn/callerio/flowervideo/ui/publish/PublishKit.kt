/*
 * Uploads a video file to OSS object storage and then registers it through the app's publish API,
 * keeping upload state in singleton fields that every caller shares. upload saves the item as JSON
 * under "upload_file" before starting. Progress callbacks update progress and isUploading. A
 * successful publish removes that saved entry, while any failure goes through fail, which saves
 * the item again marked as failed. The MD5 helpers hash a file in chunks, for naming the uploaded
 * object and for verification. The request-body helpers wrap a file in a progress-reporting OkHttp
 * multipart part.
 */
package cn.callerio.flowervideo.ui.publish

import android.text.TextUtils
import cn.callerio.flowervideo.app.BaseApplication
import cn.callerio.flowervideo.app.MyApp
import cn.callerio.flowervideo.extensions.format
import cn.callerio.flowervideo.model.BaseResponseModel
import cn.callerio.flowervideo.model.VideoModel
import cn.callerio.flowervideo.network.api.ApiService
import cn.callerio.flowervideo.utils.JsonUtils
import cn.callerio.flowervideo.utils.SP2Util
import cn.callerio.flowervideo.utils.ToastUtils
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import app.util.DateUtils
import io.reactivex.functions.Consumer
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

object PublishKit {
    var progress = 0
    var isUploading = false
    var videoModel: VideoModel? = null
    const val TAG = "MD5"
    /**
     * Returns a lowercase 32-character hex digest, or null when MD5 is unavailable or the file
     * can't be opened. A read error instead escapes as a RuntimeException, and once opened the
     * stream is closed on every path.
     */
    fun calculateMD5(updateFile: File?): String? {
        val digest: MessageDigest
        digest = try {
            MessageDigest.getInstance("MD5")
        } catch (e: NoSuchAlgorithmException) {
            return null
        }
        val `is`: InputStream
        `is` = try {
            FileInputStream(updateFile)
        } catch (e: FileNotFoundException) {
            return null
        }
        val buffer = ByteArray(8192)
        var read: Int
        return try {
            // Reads 8 KB at a time, so a large video is never held in memory whole; the loop ends
            // when read stops returning a positive count.
            while (`is`.read(buffer).also { read = it } > 0) {
                digest.update(buffer, 0, read)
            }
            val md5sum = digest.digest()
            // Signum 1 keeps the value positive, so a digest whose top bit is set doesn't print
            // with a minus sign.
            val bigInt = BigInteger(1, md5sum)
            var output = bigInt.toString(16)
            // Fill to 32 chars
            output = String.format("%32s", output)
            // BigInteger drops leading zeros, so a digest whose first byte is 0x0a prints as 31
            // hex digits; %32s left-pads it with one space, which becomes '0' here.
            output.replace(' ', '0')
        } catch (e: IOException) {
            throw RuntimeException("Unable to process file for MD5", e)
        } finally {
            try {
                `is`.close()
            } catch (e: IOException) {
            }
        }
    }


    /**
     * Verifies a file against an expected digest (in hex string format)
     *
     * @param md5 The expected digest string
     * @param updateFile The file to verify
     * @return true if valid, false otherwise
     */
    fun checkMD5(md5: String?, updateFile: File?): Boolean {
        if (TextUtils.isEmpty(md5) || updateFile == null) {
            return false
        }
        val calculatedDigest = calculateMD5(updateFile) ?: return false
        val calculatedLog = "Calculated digest: $calculatedDigest"
        val providedLog = "Provided digest: $md5"
        // Returns false for an empty expected value, a null file, or a digest that couldn't be
        // computed; case is ignored because calculateMD5 yields lowercase hex.
        return calculatedDigest.equals(md5, ignoreCase = true)
    }

    /**
     * Wraps the plain file body so that progress reaches the callback as bytesWritten over
     * contentLength, for example 2 MB of 8 MB gives 0.25.
     */
    fun createCountingRequestBody(file: File,
                                  emitter: FileUploaderCallback): RequestBody {
        val requestBody = createRequestBody(file)
        return ProgressRequestBody(requestBody, object : Listener {
            override fun onRequestProgress(
                bytesWritten: Long,
                contentLength: Long) {
                val progress = 1.0 * bytesWritten / contentLength
                emitter.onProgressUpdate(progress)
            }
        })
    }

    // create multipartbody.part
    fun createMultipartBody(
        file: File,
        emitter: FileUploaderCallback): MultipartBody.Part {
        // The form field is named "video", and the file's own name is sent as the part's filename.
        return MultipartBody.Part.createFormData("video", file.name,
            createCountingRequestBody(file, emitter))
    }

    // create requestbody
    fun createRequestBody(file: File): RequestBody {
        return RequestBody.create(MediaType.parse("video/mpeg4"), file)
    }

    /**
     * Clears the shared uploading flag, marks the item failed and saves it under "upload_file" so
     * the failed item stays stored; the toast shows whatever message was passed, which may be
     * null.
     */
    fun fail(item: VideoModel, message: String?) {
        isUploading = false
        item.video.run {
            status = 101
            upload_status1 = "上传失败"
            upload_status2 = "上传中..."
            SP2Util.putString("upload_file", JsonUtils.toJson(item))
            ToastUtils.toast(message)
        }
    }

    /**
     * md5 becomes the object name, so callers compute it first. The item is saved in its uploading
     * state before any network work, so it remains stored if the upload never completes.
     */
    fun upload(file: String?, item: VideoModel, md5: String?) {
        item.video.run {
            progress = 0
            percent = "0%"
            status = 102
            upload_status1 = "正在上传"
            upload_status2 = "上传中..."
            SP2Util.putString("OLD_P", DateUtils.getTodayDateString())
            SP2Util.putString("upload_file", JsonUtils.toJson(item))
        }

        // video_cdn from the system config serves both as the OSS client endpoint and as the base
        // of the URL sent to publish.
        val ossSetting = MyApp.getSystemConfig().oss_setting
        val video_cdn: String? = ossSetting?.video_cdn
        val end_point = video_cdn
        val credentialProvider: OSSCredentialProvider = OSSStsTokenCredentialProvider(
            "YOUR_OSS_ACCESS_KEY_ID", "YOUR_OSS_ACCESS_KEY_SECRET", "")

        val conf = ClientConfiguration().apply {
            connectionTimeout = 15 * 1000 // 连接超时
            socketTimeout = 15 * 1000 // socket超时
            maxConcurrentRequest = 5 // 最大并发请求数
            maxErrorRetry = 2 // 失败后最大重试次数
        }
        OSSLog.enableLog()
        val oss: OSS = OSSClient(BaseApplication.getAppContext(), end_point, credentialProvider, conf)
        val dateDir: String = System.currentTimeMillis().format("yyyyMM/dd")

        //设置上传的目录和文件名
        val objectKey = "video/" + MyApp.getUid() + "/" + dateDir + "/" + md5 + ".mp4"
        // 构造上传请求
        val request: PutObjectRequest = PutObjectRequest(ossSetting?.video_bucket, objectKey, file)
        request.progressCallback = OSSProgressCallback { request, currentSize, totalSize ->
            isUploading = true
            // Converts bytes to a whole percentage, for example 512 of 2048 bytes gives 25.
            progress = (currentSize.toDouble() / totalSize * 100).toInt()
            val log = "progress:$progress currentSize: $currentSize totalSize: $totalSize"
        }
        oss.asyncPutObject(request, object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
            override fun onSuccess(
                request: PutObjectRequest?,
                result: PutObjectResult?) {
                // The video is registered with the server only after the object is stored, passing
                // title, md5, tag, collection id, duration, size and the CDN URL of the object.
                // Success drops the saved entry; an error goes through fail.
                ApiService.getInstance()
                        .publish(
                            item.video.title, md5, item.video.tagId, item.video.togetId.toString(), item.video.file_duration, item.video.file_size, "$video_cdn/$objectKey")
                        .subscribe({ baseResponseModel: BaseResponseModel<List<PublishTagModel?>?>? ->
                            SP2Util.remove("upload_file")
                            isUploading = false
                        }, Consumer { throwable: Throwable -> fail(item, throwable.message) })
            }

            override fun onFailure(request: PutObjectRequest?, clientExcepion: ClientException?,
                                   serviceException: ServiceException?) {
                // The client exception's message is null when only a service exception occurred.
                fail(item, clientExcepion?.message)
                isUploading = false
                item.video.run {
                    status = 101
                    upload_status1 = "上传失败"
                    upload_status2 = "上传中..."
                }
                SP2Util.putString("upload_file", JsonUtils.toJson(item))

                // 请求异常
                clientExcepion?.printStackTrace()
                if (serviceException != null) {
                    // 服务异常
                    serviceException.errorCode
                    serviceException.requestId
                    serviceException.hostId
                    serviceException.rawMessage
                }
            }
        })
        // Set right after the asynchronous put is queued, so the flag reads true before the first
        // progress callback; fail and the publish success handler reset it.
        isUploading = true
    }

}
