/*
 * Wraps a single Alibaba Cloud OSS client shared by the whole process: init builds it once with a
 * signer that signs each request locally using the configured key id and secret, and the other
 * methods build requests for the configured bucket and submit them asynchronously. Every operation
 * calls through `oss?.`, so before init it does nothing and returns null. Audio uploads first go
 * through WavHeaderFixer and send the resulting bytes from memory instead of reading the file
 * path. getToken builds a separate federation credential provider that reads temporary credentials
 * from a JSON endpoint. initOSS uses the custom signer, not that provider.
 */
package com.zalravia.common.util.ali_oss

import android.content.Context
import android.util.Log
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.alibaba.sdk.android.oss.common.utils.BinaryUtil
import com.alibaba.sdk.android.oss.common.utils.IOUtils
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.CannedAccessControlList
import com.alibaba.sdk.android.oss.model.CreateBucketRequest
import com.alibaba.sdk.android.oss.model.CreateBucketResult
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectResult
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.zalravia.common.util.AppUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.WavHeaderFixer
import java.io.ByteArrayInputStream
import java.io.IOException
import java.net.URL
import java.security.MessageDigest
import org.json.JSONObject

object OSSUtil {

    /**
     * Shared client state, null until the first init; while it is null every upload, download and
     * bucket call returns null or does nothing.
     */
    var oss:OSS? = null

    /**
     * Only the first call that finds oss null takes effect; later calls, even with another
     * context, are ignored.
     */
    fun init(context: Context){
        if (oss == null)
            initOSS(context)
    }

    /**
     * Either timeout may be null, in which case initOSS falls back to 15000 ms.
     */
    fun init(context: Context, connectionTimeOut:Int?, socketTimeOut:Int?){
        if (oss == null)
            initOSS(context, connectionTimeOut, socketTimeOut)
    }

    /**
     * The default values apply only when an argument is omitted, as from init(context).
     */
    private fun initOSS(context: Context, connectionTimeOut:Int? = 15 * 1000, socketTimeOut:Int? = 15 * 1000) {
        // The SDK passes the canonical request string to signContent, and it is signed here with
        // the configured key pair instead of fetched credentials.
        val credentialProvider = object : OSSCustomSignerCredentialProvider() {
            override fun signContent(content: String): String {
                return com.alibaba.sdk.android.oss.common.utils.OSSUtils.sign(
                    OSSConfig.OSS_ACCESS_KEY_ID, OSSConfig.OSS_ACCESS_KEY_SECRET, content
                )
            }
        }


        val conf = ClientConfiguration()
        // The elvis operator is still needed because init(context, null, null) passes null
        // explicitly and skips the defaults; for example null becomes 15000.
        conf.connectionTimeout = connectionTimeOut?:(15 * 1000) // 连接超时，默认15秒
        conf.socketTimeout = socketTimeOut?:(15 * 1000) // socket超时，默认15秒
        conf.maxConcurrentRequest = 5 // 最大并发请求数，默认5个
        conf.maxErrorRetry = 2 // 失败后最大重试次数，默认2次
        oss = OSSClient(context, OSSConfig.OSS_ENDPOINT, credentialProvider, conf) // OSSClient是OSS API的Java客户端入口。

        // SDK-level logging is switched on only in debug builds.
        if (AppUtil.isDebug()){
            OSSLog.enableLog()
        }
    }

    /**
     * Returns a new provider on each call; the SDK calls getFederationToken when it needs
     * credentials. Any failure, such as a network error or a missing JSON key (getString throws),
     * is printed and yields null.
     */
    fun getToken(): OSSFederationCredentialProvider {
         return object : OSSFederationCredentialProvider() {
            override fun getFederationToken(): OSSFederationToken? {
                try {
                    val url = URL("http://localhost:8080/distribute-token.json")
                    val connection = url.openConnection()
                    val input = connection.getInputStream()
                    val jsonText = IOUtils.readStreamAsString(input, "utf-8")
                    val objectMapper = JSONObject(jsonText)
                    val ak = objectMapper.getString("AccessKeyId")
                    val sk = objectMapper.getString("AccessKeySecret")
                    val token = objectMapper.getString("SecurityToken")
                    val expiration = objectMapper.getString("Expiration")
                    return OSSFederationToken(ak, sk, token, expiration)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return null
            }
        }
    }

    /**
     * Asks for a public-read bucket named by OSSConfig at the configured location; the outcome is
     * only logged, and nothing is returned to the caller.
     */
    fun createBucketRequest() {
        // 创建Bucket的请求参数
        val createBucketRequest = CreateBucketRequest(OSSConfig.BUCKET_NAME)
        // 设置Bucket权限
        createBucketRequest.bucketACL = CannedAccessControlList.PublicRead
        createBucketRequest.locationConstraint = OSSConfig.LOCATION_CONSTRANT
        oss?.asyncCreateBucket(createBucketRequest, object : OSSCompletedCallback<CreateBucketRequest, CreateBucketResult> {
            override fun onSuccess(request: CreateBucketRequest, result: CreateBucketResult) {
                LogUtil.d("locationConstraint", "OSS onSuccess:" + request.locationConstraint)
            }

            // Either exception may be null: the client one covers local or network errors, the
            // service one an error response from the server.
            override fun onFailure(request: CreateBucketRequest, clientException: ClientException?, serviceException: ServiceException?) {
                // 请求异常
                clientException?.printStackTrace()

                if (serviceException != null) {
                    LogUtil.e("ErrorCode", serviceException.errorCode)
                    LogUtil.e("RequestId", serviceException.requestId)
                    LogUtil.e("HostId", serviceException.hostId)
                    LogUtil.e("RawMessage", serviceException.rawMessage)
                }
            }
        })
    }

    /**
     * The SDK streams the file from the path. The returned task lets the caller cancel or wait,
     * and it is null if init has not run.
     */
    fun uploadFile(objectKey:String, uploadFilePath:String, callback: OSSCompletedCallback<PutObjectRequest, PutObjectResult>, progressBack:OSSProgressCallback<PutObjectRequest>): OSSAsyncTask<PutObjectResult>?{
        val request = PutObjectRequest(OSSConfig.BUCKET_NAME, objectKey, uploadFilePath)
        // 设置上传过程回调
        request.setProgressCallback(progressBack)

        return oss?.asyncPutObject(request, callback)
    }

    fun uploadAudioFile(objectKey:String, uploadFilePath:String, callback: OSSCompletedCallback<PutObjectRequest, PutObjectResult>, progressBack:OSSProgressCallback<PutObjectRequest>):OSSAsyncTask<PutObjectResult>?{

        // A null result means the header could not be repaired; the method then returns null
        // without calling the callback, which looks the same to the caller as an uninitialised
        // client.
        val buffer = WavHeaderFixer.fixWavHeader(uploadFilePath)
        if (buffer == null){
            LogUtil.i("WAV 头部修复失败，无法上传")
            return null
        }
        // The cast requires fixWavHeader to hand back a ByteArrayInputStream; any other stream
        // type throws ClassCastException here.
        val input = buffer as ByteArrayInputStream
        // readBytes drains the stream, and reset rewinds it to its mark, the start by default, so
        // the same buffer can be read again.
        val pcmdata: ByteArray = input.readBytes()
        input.reset()

        // The whole payload is held in memory and uploaded as a byte array.
        val put = PutObjectRequest(OSSConfig.BUCKET_NAME, objectKey, pcmdata)
        // 设置上传过程回调
        put.setProgressCallback(progressBack)

        return oss?.asyncPutObject(put, callback)
    }

    /**
     * Returns the Base64 of the MD5 digest, the format the Content-MD5 header uses, or an empty
     * string if digesting throws.
     */
    private fun calculateFileMD5(fileBytes: ByteArray): String {
        try {
            val md5Generator = MessageDigest.getInstance("MD5")
            md5Generator.update(fileBytes)
            return BinaryUtil.toBase64String(md5Generator.digest())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * The object body comes back through result.objectContent in the callback, and the caller must
     * read it.
     */
    fun downloadFile(fileName:String, callback: OSSCompletedCallback<GetObjectRequest, GetObjectResult>):OSSAsyncTask<GetObjectResult>?{
        val getObject = GetObjectRequest(OSSConfig.BUCKET_NAME, fileName)

        return oss?.asyncGetObject(getObject, callback)

    }

    private fun uploadDemo() {
        downloadFile("", object : OSSCompletedCallback<GetObjectRequest, GetObjectResult> {

            override fun onSuccess(request: GetObjectRequest, result: GetObjectResult) {
                Log.d("asyncGetObject", "DownloadSuccess")
                Log.d("Content-Length", "" + result.contentLength)

                // 请求成功
                val `is` = result.objectContent

                // Reads the content in 2048-byte chunks until read returns -1; the bytes are not
                // kept, so this only drains the stream.
                val buffer = ByteArray(2048)
                try {
                    `is`.read(buffer)
                    while (`is`.read(buffer) != -1) {

                    }

                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }

            // Logs the client stack trace and then the service error fields used to trace the
            // request on the server side.
            override fun onFailure(request: GetObjectRequest, clientExcepion: ClientException, serviceException: ServiceException) {
                // 请求异常
                clientExcepion.printStackTrace()
                // 服务异常
                LogUtil.e("ErrorCode", serviceException.errorCode)
                LogUtil.e("RequestId", serviceException.requestId)
                LogUtil.e("HostId", serviceException.hostId)
                LogUtil.e("RawMessage", serviceException.rawMessage)
            }
        })
    }
}
