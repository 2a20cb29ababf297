/*
 * Wraps the WeChat open SDK for the app: registration, payment, login, sharing of web pages,
 * videos, images and mini-programs, and mini-program launch. Every request goes through getWxApi,
 * which builds the shared wxAPI client on first use and registers it with the app id, and
 * registers it again whenever WeChat broadcasts a refresh. Share methods that fetch images run the
 * blocking Glide loads on an IO coroutine or an Rx io scheduler, then switch to the main thread to
 * build a SendMessageToWX.Req and send it. The private helpers download, scale and re-encode
 * images as JPEG at falling quality until they fit a byte limit, and fall back to a bundled icon
 * when a step fails.
 */
package com.zalravia.common.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXVideoObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zalravia.common.CommonApplication
import com.zalravia.common.bean.MiniProgramBean
import com.zalravia.common.bean.ShareParams
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.library_res.R

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object WechatUtil {

    /**
     * Shared client for every request in this object; stays null until registerWechat runs, and
     * getWxApi fills it on demand.
     */
    var wxAPI: IWXAPI? = null

    /**
     * Each call creates a new IWXAPI with the device's WeChat app id, registers it, and adds
     * another broadcast receiver. getWxApi calls this only while wxAPI is null.
     */
    fun registerWechat( ) {
        var wechatID = DeviceUtil.getWechatID(CommonApplication.Companion.applicationContext)
        wxAPI = WXAPIFactory.createWXAPI(CommonApplication.Companion.applicationContext,wechatID, true)
        wxAPI?.let {
            it.registerApp(wechatID)
        }
        // Registers the app id again on the current wxAPI each time WeChat sends its refresh
        // broadcast, so the registration is restored without a new client.
        val recv: BroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                wxAPI?.let {
                    it.registerApp(wechatID)
                }
            }
        }
        // The flag value 2 matches ContextCompat.RECEIVER_EXPORTED, so the receiver can get the
        // broadcast from the WeChat app's process.
        ContextCompat.registerReceiver(CommonApplication.Companion.applicationContext,recv, IntentFilter ("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), 2)
    }

    /**
     * Sends the caller-filled PayReq as is; the Boolean from sendReq is dropped, so a refused
     * request is not reported here.
     */
    fun requestWechatPay ( bean: PayReq ){
        getWxApi( ).sendReq( bean )
    }
    /**
     * Every send path uses this accessor, so the first request made before any explicit
     * registration still registers the client.
     */
    public  fun getWxApi( ): IWXAPI {
        if (wxAPI == null) {
            registerWechat()
        }
        return wxAPI!!
    }
    /**
     * Sends an auth request with a fixed scope and state string; the result is not returned from
     * this method.
     */
    fun requestWechatLogin( ){
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_test"
        getWxApi().sendReq(req)
    }

    /**
     * 分享网页
     */
    fun shareWeb(shareUrl: String, cover: String, title: String, description: String, shareType: Int) {
        // Glide's submit().get() blocks, so the thumbnail is fetched on IO, and only the message
        // building and sending switch to Main.
        GlobalScope.launch(Dispatchers.IO) {
            // Asks for a 200x200 image and re-encodes it to at most 32 * 1024 = 32768 bytes, or
            // falls back to the bundled logo.
            var bitmap = getWechatThumbBitmap(cover, 32)
            withContext(Dispatchers.Main) {
                val webPage = WXWebpageObject()
                webPage.webpageUrl = shareUrl
                val msg = WXMediaMessage(webPage)
                msg.title = title
                msg.description = description
                msg.setThumbImage(bitmap)
                val req = SendMessageToWX.Req()
                req.transaction = buildTransaction("web")
                req.message = msg
                // A shareType of 1 selects a chat session; any other value, including 0 or a
                // negative number, selects the timeline.
                if (shareType == 1) {
                    req.scene = SendMessageToWX.Req.WXSceneSession
                } else {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline
                }
                getWxApi().sendReq(req)
            }
        }
    }

    /**
     * 分享视频
     */
    fun shareVideo(shareUrl: String, cover: String, title: String, description: String, shareType: Int)    {
        // Same flow as shareWeb, but the URL is set as videoUrl on a video object and the
        // transaction prefix is "video".
        GlobalScope.launch(Dispatchers.IO) {
            var bitmap = getWechatThumbBitmap(cover, 32)
            withContext(Dispatchers.Main) {
                val webPage = WXVideoObject()
                webPage.videoUrl = shareUrl
                val msg = WXMediaMessage(webPage)
                msg.title = title
                msg.description = description
                msg.setThumbImage(bitmap)
                val req = SendMessageToWX.Req()
                req.transaction = buildTransaction("video")
                req.message = msg
                if (shareType == 1) {
                    req.scene = SendMessageToWX.Req.WXSceneSession
                } else {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline
                }
                WechatUtil.getWxApi().sendReq(req)
            }
        }
    }

    //微信分享图片
    fun shareImage(cover: String, shareType: Int)    {
        GlobalScope.launch(Dispatchers.IO) {
            // The full image is loaded at original size with a limit of 681984 * 1024 =
            // 698,351,616 bytes, so the quality loop in bitmapCompress rarely runs past its first
            // pass.
            var bitmap = getWechatBitmap(cover, 681984)
            var thumbBitmap = getWechatThumbBitmap(cover, 32)
            withContext(Dispatchers.Main) {
                val webPage = WXImageObject(bitmap)
                val msg = WXMediaMessage()
                msg.mediaObject = webPage
                // The thumbnail is already capped at 32768 bytes, so the JPEG at quality 100 here
                // is not compressed again against a limit.
                msg.thumbData = bitmapCovertToBytes(thumbBitmap)
                val req = SendMessageToWX.Req()
                req.transaction = buildTransaction("image")
                req.message = msg
                if (shareType == 1) {
                    req.scene = SendMessageToWX.Req.WXSceneSession
                } else {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline
                }
                WechatUtil.getWxApi().sendReq(req)
            }
        }
    }

    //微信分享图片
    fun shareImage(bitmap: Bitmap, shareType: Int, transaction:String = "image")    {
        // The caller's bitmap is sent as the full image unchanged; only a 200x200 copy, stretched
        // whatever its aspect ratio, is made for the thumbnail.
        GlobalScope.launch(Dispatchers.IO) {
            var mBitmap = Bitmap.createScaledBitmap(bitmap, 200, 200, true)
            // The thumbnail bytes go straight into thumbData, skipping the decode back to a Bitmap
            // that bitmapCompress does.
            var thumbBitmap = bitmapCompressCovertBytes(mBitmap, 32)
            withContext(Dispatchers.Main) {
                val webPage = WXImageObject(bitmap)
                val msg = WXMediaMessage()
                msg.mediaObject = webPage
                msg.thumbData = thumbBitmap
                val req = SendMessageToWX.Req()
                req.transaction = buildTransaction(transaction)
                req.message = msg
                if (shareType == 1) {
                    req.scene = SendMessageToWX.Req.WXSceneSession
                } else {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline
                }
                WechatUtil.getWxApi().sendReq(req)
            }
        }
    }

    /**
     * Web-page share to a chat session that picks its thumbnail from url_img: a bundled icon sent
     * at once, or a downloaded image sent later from the main thread.
     */
    fun WXShare_WebToSession(mShareParams: ShareParams) {
        val webpage = WXWebpageObject()
        webpage.webpageUrl = mShareParams.url
        val msg = WXMediaMessage(webpage)
        msg.title = mShareParams.title
        msg.description = mShareParams.content

          // The default-icon branch runs only when url_img is null or empty, for example "" or
          // null; any non-empty value, even one not starting with "http", takes the download
          // branch.
          if (mShareParams.url_img.isNullOrEmpty() && !(mShareParams.url_img?.startsWith("http") ?: false)) {
              //图片为空 分享默认图片
              msg.setThumbImage(BitmapFactory.decodeResource(CommonApplication.Companion.applicationContext.resources, R.mipmap.ic_flip_share_icon))

              val req = SendMessageToWX.Req()
              req.transaction = buildTransaction("web")
              req.message = msg
             req.scene = SendMessageToWX.Req.WXSceneSession
              WechatUtil.getWxApi().sendReq(req)
          } else {
              // Subscribing starts the download on an io thread; the send runs on the main thread
              // only if a bitmap is emitted.
              Observable.create(ObservableOnSubscribe<Bitmap> { emitter ->
                  //压缩图片
                  val wechatBitmap = ImageLoadFactory.getWechatBitmap(
                      CommonApplication.Companion.applicationContext, mShareParams.url_img
                  )
                  val bitmap = bitmapCompress(wechatBitmap!!, 32)
                  // When bitmapCompress returns null, nothing is emitted and only onComplete
                  // fires, so no request is sent and the downloaded bitmap is not recycled.
                  if (bitmap != null) {
                      emitter.onNext(bitmap)
                      // The downloaded bitmap is recycled only after its compressed copy, a
                      // separately decoded bitmap, has been emitted.
                      wechatBitmap.recycle()
                  }
                  emitter.onComplete()
              }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                  msg.setThumbImage(it)
                  val req = SendMessageToWX.Req()
                  req.transaction = buildTransaction("web")
                  req.message = msg
                  req.scene = SendMessageToWX.Req.WXSceneSession
                  WechatUtil.getWxApi().sendReq(req)
                  // The thumbnail bitmap is recycled only after setThumbImage and sendReq have
                  // used it.
                  it?.recycle()
              }
          }

    }

    /**
     * Same flow as WXShare_WebToSession, but every request targets the timeline scene.
     */
    fun WXShare_WebToTimeline(mShareParams: ShareParams) {
        val webpage = WXWebpageObject()
        webpage.webpageUrl = mShareParams.url
        val msg = WXMediaMessage(webpage)
        msg.title = mShareParams.title
        msg.description = mShareParams.content
          if (mShareParams.url_img.isNullOrEmpty() && !(mShareParams.url_img?.startsWith("http") ?: false)) {
              //图片为空 分享默认图片
              msg.setThumbImage(BitmapFactory.decodeResource(CommonApplication.Companion.applicationContext.resources, R.mipmap.ic_flip_share_icon))

              val req = SendMessageToWX.Req()
              req.transaction = buildTransaction("web")
              req.message = msg
              req.scene = SendMessageToWX.Req.WXSceneTimeline
              WechatUtil.getWxApi().sendReq(req)
          } else {
              Observable.create(ObservableOnSubscribe<Bitmap> { emitter ->
                  //压缩图片
                  val wechatBitmap = ImageLoadFactory.getWechatBitmap(
                      CommonApplication.Companion.applicationContext, mShareParams.url_img

                  )
                  val bitmap = bitmapCompress(wechatBitmap!!, 32)
                  if (bitmap != null) {
                      emitter.onNext(bitmap)
                      wechatBitmap.recycle()
                  }
                  emitter.onComplete()
              }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                  msg.setThumbImage(it)
                  val req = SendMessageToWX.Req()
                  req.transaction = buildTransaction("web")
                  req.message = msg
                  req.scene = SendMessageToWX.Req.WXSceneTimeline
                  WechatUtil.getWxApi().sendReq(req)
                  it?.recycle()
              }
          }

    }

    /**
     * Sends the bitmap synchronously on the calling thread, with no thumbnail and an empty title
     * and description.
     */
    fun WXShare_ImageToTimeline(imageData: Bitmap) {
        val imgObj = WXImageObject(imageData)

        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("img")
        msg.description = ""
        msg.title = ""
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneTimeline
        WechatUtil.getWxApi().sendReq(req)
    }

    /**
     * Same as WXShare_ImageToTimeline, but the request targets a chat session.
     */
    fun WXShare_ImageToSesion(imageData: Bitmap) {
        val imgObj = WXImageObject(imageData)

        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("img")
        msg.description = ""
        msg.title = ""
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        WechatUtil.getWxApi().sendReq(req)
    }

     /**
      * Makes a transaction id from a type prefix and the current millisecond; for example "web" at
      * 12345 ms gives "web12345". Two calls with the same prefix in the same millisecond give the
      * same id.
      */
     private fun buildTransaction(type: String): String {
        return type + System.currentTimeMillis()
    }

    //小程序 微信分享
    fun WXShare_ToMiniProgram(title: String,content: String, userName: String,path:String,miniProgramType :String) {

        val miniProgramObj = WXMiniProgramObject()
        // A fixed page URL is set on the mini-program object alongside userName and path.
        miniProgramObj.webpageUrl = "http://www.qq.com"
        // A non-empty string that AppUtil.isNumeric accepts is parsed, so "2" gives 2. An empty
        // string or "abc" gives type 0.
        if (miniProgramType.length > 0 && AppUtil.isNumeric(miniProgramType))
            miniProgramObj.miniprogramType = miniProgramType.toInt()
        else miniProgramObj.miniprogramType = 0
        miniProgramObj.userName = userName
        miniProgramObj.path = path
        val msg = WXMediaMessage(miniProgramObj)
        msg.title = title
        msg.description = content
        // The thumbnail is always the bundled share icon, decoded synchronously on the calling
        // thread.
        val thumbBmp = BitmapFactory.decodeResource(
            CommonApplication.Companion.applicationContext.resources,
            R.mipmap.ic_flip_share_icon
        )
        msg.setThumbImage(thumbBmp)
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("miniProgram")
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        WechatUtil.getWxApi().sendReq(req)
    }

    //小程序 微信启动并携带参数
    fun pullUpMiniProgram(bean: MiniProgramBean) {
        // checkInstalled only shows a toast, so the launch request below is still sent when WeChat
        // is missing.
        checkInstalled()
        val req = WXLaunchMiniProgram.Req()
        req.userName = bean.userName // 填小程序原始id
        req.path = bean.path             ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
        // Always opens the release build of the mini-program; bean.path may carry query parameters
        // for the target page.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        getWxApi().sendReq(req)
    }

    /**
     * Same as pullUpMiniProgram, but returns whether the SDK accepted the request.
     */
    fun pullUpMiniProgramWithResp(bean: MiniProgramBean): Boolean {
        checkInstalled()
        val req = WXLaunchMiniProgram.Req()
        req.userName = bean.userName // 填小程序原始id
        req.path = bean.path             ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        return getWxApi().sendReq(req)
    }


    /**
     * Blocks the calling thread on Glide's download, so callers run it on IO. It returns the
     * compressed image, or the bundled resource when the URL is empty, Glide yields null, the
     * re-decode fails, or any exception is thrown.
     */
    private fun getWechatBitmap(
        imageUrl: String, maxKb: Int, imageResource: Int =
            R.mipmap.icon_voscreen_logo
    ): Bitmap {
        if (imageUrl.isEmpty()) {
            return BitmapFactory.decodeResource(CommonApplication.Companion.applicationContext.resources, imageResource)!!
        }
        var bitmap: Bitmap? = null
        try {
            // Int.MIN_VALUE in both sizes matches Glide's Target.SIZE_ORIGINAL, so the image is
            // loaded at its full size.
            val resource: Bitmap? = Glide.with(CommonApplication.Companion.applicationContext).asBitmap().load(imageUrl).submit(Int.MIN_VALUE, Int.MIN_VALUE).get()
            if (resource != null) {
                bitmap = bitmapCompress(resource, maxKb)
                if (bitmap == null) {
                    bitmap = BitmapFactory.decodeResource(CommonApplication.Companion.applicationContext.resources, imageResource)
                }
            } else {
                bitmap = BitmapFactory.decodeResource(CommonApplication.Companion.applicationContext.resources, imageResource)
            }
        } catch (e: java.lang.Exception) {
            bitmap = BitmapFactory.decodeResource(CommonApplication.Companion.applicationContext.resources, imageResource)
        }
        return bitmap!!
    }

    /**
     * Same fallback rules as getWechatBitmap, but Glide is asked for a 200x200 target, which keeps
     * thumbnails small before compression.
     */
    private fun getWechatThumbBitmap(imageUrl: String, maxKb: Int, imageResource: Int =
        R.mipmap.icon_voscreen_logo): Bitmap {
        if (imageUrl.isEmpty()) {
            return BitmapFactory.decodeResource(CommonApplication.Companion.applicationContext.resources, imageResource)!!
        }
        var bitmap: Bitmap? = null
        try {
            val resource: Bitmap? = Glide.with(CommonApplication.Companion.applicationContext).asBitmap().load(imageUrl).submit(200, 200).get()
            if (resource != null) {
                bitmap = bitmapCompress(resource, maxKb)
                if (bitmap == null) {
                    bitmap = BitmapFactory.decodeResource(CommonApplication.Companion.applicationContext.resources, imageResource)
                }
            } else {
                bitmap = BitmapFactory.decodeResource(CommonApplication.Companion.applicationContext.resources, imageResource)
            }
        } catch (e: java.lang.Exception) {
            bitmap = BitmapFactory.decodeResource(CommonApplication.Companion.applicationContext.resources, imageResource)
        }
        return bitmap!!
    }

    /**
     * 检测微信
     */
    fun checkInstalled() {
        // Calls getWxApi, so checking for WeChat also registers the client if it was not yet
        // registered.
        if (!getWxApi().isWXAppInstalled()) {
            showToast("您还未安装微信")
        }
    }

    /**
     * maxkb is compared directly against the byte count, with no multiply by 1024. The first pass
     * is a lossless PNG, and the loop then tries JPEG at quality 100, 90, down to 20.
     */
    fun bitmap2Bytes(bitmap: Bitmap, maxkb: Int): ByteArray {
        val output = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
        var options = 100
        // The loop stops once options reaches 10, so quality 20 is the lowest tried and the result
        // may still exceed the limit.
        while (output.toByteArray().size > maxkb && options != 10) {
            output.reset() // 重置outputStream即清空输出
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, output)
            options -= 10
        }
        return output.toByteArray()
    }

    private fun bitmapCovertToBytes(bitmap: Bitmap): ByteArray {
        val output = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)

        return output.toByteArray()
    }

    /**
     * Turns the limit from KB into bytes (32 gives 32768) and re-encodes as JPEG at falling
     * quality until the bytes fit or quality 20 has been tried, then decodes those bytes into a
     * new bitmap.
     */
    private fun bitmapCompress(bitmap: Bitmap, maxKb: Int): Bitmap? {
        var maxKb = maxKb
        maxKb *= 1024
        val baos = ByteArrayOutputStream()
        var options = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)
        while (baos.toByteArray().size > maxKb && options != 10) {
            baos.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)
            options -= 10
        }
        // decodeStream returns null when the bytes cannot be decoded; the callers then fall back
        // to the bundled resource or send nothing.
        return BitmapFactory.decodeStream(ByteArrayInputStream(baos.toByteArray()), null, null)
    }
    /**
     * Uses the same quality loop as bitmapCompress but returns the encoded JPEG bytes, which can
     * still exceed maxKb * 1024 after the quality-20 pass.
     */
    private fun bitmapCompressCovertBytes(bitmap: Bitmap, maxKb: Int): ByteArray {
        var maxKb = maxKb
        maxKb *= 1024
        val baos = ByteArrayOutputStream()
        var options = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)
        while (baos.toByteArray().size > maxKb && options != 10) {
            baos.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)
            options -= 10
        }
        return baos.toByteArray()
    }
}
