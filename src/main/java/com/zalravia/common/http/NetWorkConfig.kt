/*
 * Builds the app's Retrofit service interfaces and the OkHttpClient they use, and maps the
 * selected environment to base URLs and keys. environmentType is the state that drives everything:
 * each URL and key getter re-reads it on every call, so a change made through setEnvironmentType
 * reaches only services created afterwards, never ones already built. Each create method asks
 * getOkHttpClient for a new client and a URL getter for its base URL. It then builds Retrofit with
 * CustomGsonConverterFactory and an RxJava2 adapter whose calls subscribe on the io scheduler.
 */
package com.zalravia.common.http

import com.google.gson.GsonBuilder
import com.zalravia.common.CommonApplication
import com.zalravia.common.config.ElrivioRetrofitApis
import com.zalravia.common.config.CommonRetrofitApis
import com.zalravia.common.config.FlipRetrofitApis
import com.zalravia.common.config.VORetrofitApis
import com.zalravia.common.http.persistentcookiejar.PersistentCookieJar
import com.zalravia.common.http.persistentcookiejar.cache.SetCookieCache
import com.zalravia.common.http.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.zalravia.common.util.CustomGsonConverterFactory
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.Cookie
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

object NetWorkConfig {
    /**
     * The four environment codes are 0 to 3; every getter below compares environmentType against
     * these values with plain equality.
     */
    private val EnvironmentType_Local = 0
    private val EnvironmentType_Test = 1
    private val EnvironmentType_Uat = 2
    private val EnvironmentType_Pro = 3

    /**
     * Public accessors let callers pass a valid code to setEnvironmentType without reaching the
     * private constants.
     */
    fun getEnvironmentType_Local(): Int {
        return EnvironmentType_Local
    }

    fun getEnvironmentType_Test(): Int {
        return EnvironmentType_Test
    }

    fun getEnvironmentType_Uat(): Int {
        return EnvironmentType_Uat
    }

    fun getEnvironmentType_Pro(): Int {
        return EnvironmentType_Pro
    }

    //环境变量 本地  测试 正式
    @set:JvmName("environmentTypeValue")
    var environmentType = if (System.getProperty("elrivio.backend.host") != null) EnvironmentType_Local else EnvironmentType_Pro
    fun setEnvironmentType(type: Int) { environmentType = type }

    // Property forms of the getters below, for callers that read them as properties.
    @get:JvmName("flipProjectUrlValue") val flipProjectUrl: String get() = getFlipProjectUrl()
    @get:JvmName("commProjectUrlValue") val commProjectUrl: String get() = getCommProjectUrl()
    @get:JvmName("elrivioProjectUrlValue") val elrivioProjectUrl: String get() = getElrivioProjectUrl()
    @get:JvmName("h5UrlProperty") val h5Url: String get() = getH5Url()
    @get:JvmName("md5KeyProperty") val md5Key: String get() = getMd5Key()
    @get:JvmName("uploadMd5KeyValue") val uploadMd5Key: String get() = getUploadMd5Key()
    /**
     * Each read of this property builds a new client, exactly as a direct call to getOkHttpClient
     * does.
     */
    @get:JvmName("okHttpClientValue") val okHttpClient: OkHttpClient get() = getOkHttpClient()

    // Local 环境的主机: 取自系统属性 elrivio.backend.host (如 http://127.0.0.1:8873)
    private fun localHost(): String = System.getProperty("elrivio.backend.host", "http://127.0.0.1:8873").trimEnd('/')

    //一句话项目接口链接
    private var oneSentenceUrl = ""

    //一句话项目接口域名
    private var oneSentenceDomain = ""

    //自在英语项目接口链接
    private var elrivioUrl = ""

    //空中英语大学项目接口链接
    private var flipUrl = ""

    //通用接口链接
    private var commonUrl = ""


    //h5链接
    private var h5UrlValue = ""

    //MD5 Key
    private var md5KeyValue = ""

    //上传 MD5 Key
    private var upLoadMd5Key = ""

    //请求超时时间
    private var DEFAULT_TIMEOUT = 15

    //保存Cookie
    private val cookieStore: HashMap<String, List<Cookie>> = HashMap()


    /**
     * 根据传入的serviceClass创建retrofit服务
     */
    fun <S> createService(serviceClass: Class<S>): S {
        val gson = GsonBuilder()
            //允许GSON转换的格式发生异常
            .setLenient()
            .create()

        // Whatever serviceClass is given, the base URL is always the flip project URL, so the
        // interface's relative paths resolve against it.
        return Retrofit.Builder()
            .baseUrl(getFlipProjectUrl())
            .client(getOkHttpClient())
            .addConverterFactory(CustomGsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
            .create(serviceClass)
    }

    /**
     * 创建一句话的请求服务
     */
    fun createOneSentenceService(): VORetrofitApis {
        return Retrofit.Builder()
            .baseUrl(getOneSentenceUrl())
            .client(getOkHttpClient())
            .addConverterFactory(CustomGsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
            .create(VORetrofitApis::class.java)
    }

    /**
     * 创建空中英语大学的服务请求
     */
    fun createFlipService(): FlipRetrofitApis {
        val gson = GsonBuilder()
            //允许GSON转换的格式发生异常
            .setLenient()
            .create()
        return Retrofit.Builder()
            .baseUrl(getFlipProjectUrl())
            .client(getOkHttpClient())
            .addConverterFactory(CustomGsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
            .create(FlipRetrofitApis::class.java)
    }

    /**
     * A call with no arguments resolves to the parameterless overload above, because Kotlin
     * prefers the candidate that needs no default values. This one is reached only with an
     * explicit argument, and a null argument falls back to the flip project URL. Retrofit rejects
     * a base URL that does not end in a slash.
     */
    fun createFlipService(baseUrl:String?=getFlipProjectUrl()): FlipRetrofitApis {
        val gson = GsonBuilder()
            //允许GSON转换的格式发生异常
            .setLenient()
            .create()
        return Retrofit.Builder()
            .baseUrl(baseUrl?: getFlipProjectUrl())
            .client(getOkHttpClient())
            .addConverterFactory(CustomGsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
            .create(FlipRetrofitApis::class.java)
    }

    /**
     * Being inline with a reified T, it can create any interface type against the flip base URL
     * without a Class argument. Because it is inlined into callers, it may only use public
     * members, which getFlipProjectUrl and getOkHttpClient are.
     */
    inline fun <reified T> createFlipService_2(): T {
        val gson = GsonBuilder()
            //允许GSON转换的格式发生异常
            .setLenient()
            .create()
        return Retrofit.Builder()
            .baseUrl(getFlipProjectUrl())
            .client(getOkHttpClient())
            .addConverterFactory(CustomGsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
            .create(T::class.java)
    }


    /**
     * 创建自在英语的服务请求
     */
    fun createElrivioService(): ElrivioRetrofitApis {
        val gson = GsonBuilder()
            //允许GSON转换的格式发生异常
            .setLenient()
            .create()
        return Retrofit.Builder()
            .baseUrl(getElrivioProjectUrl())
            .client(getOkHttpClient())
            .addConverterFactory(CustomGsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
            .create(ElrivioRetrofitApis::class.java)
    }


    /**
     * 创建通用的服务请求
     */
    fun createCommonService(): CommonRetrofitApis {
        val gson = GsonBuilder()
            //允许GSON转换的格式发生异常
            .setLenient()
            .create()
        return Retrofit.Builder()
            .baseUrl(getCommProjectUrl())
            .client(getOkHttpClient())
            .addConverterFactory(CustomGsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
            .create(CommonRetrofitApis::class.java)
    }


    /***
    * 给OkHttpClient添加部分配置，如请求拦截器，超时等
     */
    fun getOkHttpClient(): OkHttpClient {
        // A new PersistentCookieJar backed by SharedPrefsCookiePersistor is made on every call, so
        // CommonApplication.applicationContext must already be set. The interceptors are added in
        // the order Heads, Response, Log, and that is the order in which they see each request.
        var cookieJar = PersistentCookieJar(SetCookieCache(),SharedPrefsCookiePersistor(CommonApplication.applicationContext))

        //创建Builder
        val builder = OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .addInterceptor(HeadsInterceptor())
            .addInterceptor(ResponseInterceptor())
            .addInterceptor(LogIntercepter())
            .cookieJar(cookieJar)
            .connectionPool(ConnectionPool(10, 5, TimeUnit.MINUTES))
            .connectTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .build()

        // Nothing caches the result, so every caller gets its own ConnectionPool, which keeps up
        // to 10 idle connections for 5 minutes. Connect, write and read timeouts are each
        // DEFAULT_TIMEOUT, which is 15 seconds.
        return builder
    }

    /**
     * 获取自在英语的URL
     */
    fun getElrivioProjectUrl(): String {
        // localHost trims trailing slashes first, so a property value ending in "/" still yields a
        // single slash before the path segment.
        if (environmentType == EnvironmentType_Local) {
            elrivioUrl = localHost() + "/elrivio-test/"
        } else if (environmentType == EnvironmentType_Test) {
            elrivioUrl = "https://s4.service.example/elrivio-test/"
        } else if (environmentType == EnvironmentType_Uat) {
            elrivioUrl = "https://uat.service.example/elrivio/"
        } else if (environmentType == EnvironmentType_Pro) {
            elrivioUrl = "https://s3.service.example/elrivio/"
        }
        // The result is assigned to elrivioUrl and returned from it, so an unmatched
        // environmentType returns whatever the previous call stored.
        return elrivioUrl
    }

    /**
     * 获取一句话的URL
     */
    fun getOneSentenceUrl(): String {
        if (environmentType == EnvironmentType_Local) {
            // Like the other getters, the Local branch is reached by default only when the
            // elrivio.backend.host property is set at startup.
            oneSentenceUrl = localHost() + "/ygone/"
        } else if (environmentType == EnvironmentType_Test) {
            oneSentenceUrl = "https://s4.service.example/ygone/"
        } else if (environmentType == EnvironmentType_Uat) {
            oneSentenceUrl = "https://uat.service.example/ygone/"
        } else if (environmentType == EnvironmentType_Pro) {
            oneSentenceUrl = "https://one.service.example/ygone/"
        }
        return oneSentenceUrl
    }

    /**
     * 获取一句话的域名
     */
    fun getOneSentenceDomain(): String {
        if (environmentType == EnvironmentType_Local) {
            // Unlike getOneSentenceUrl, this returns the host root with only a trailing slash and
            // no path segment.
            oneSentenceDomain = localHost() + "/"
        } else if (environmentType == EnvironmentType_Test) {
            oneSentenceDomain = "https://s4.service.example/"
        } else if (environmentType == EnvironmentType_Uat) {
            oneSentenceDomain = "https://uat.service.example/"
        } else if (environmentType == EnvironmentType_Pro) {
            oneSentenceDomain = "https://one.service.example/"
        }
        return oneSentenceDomain
    }

    /**
     * 获取空中英语的URL
     */
    fun getFlipProjectUrl(): String {
        if (environmentType == EnvironmentType_Local) {
            // createService, both createFlipService overloads and createFlipService_2 take their
            // base URL from here.
            flipUrl = localHost() + "/flipped/"
        } else if (environmentType == EnvironmentType_Test) {
            flipUrl = "https://s4.service.example/flipped/"
        } else if (environmentType == EnvironmentType_Uat) {
            flipUrl = "https://uat.service.example/flipped/"
        } else if (environmentType == EnvironmentType_Pro) {
            flipUrl = "https://flipped.service.example/flipped/"
        }
        return flipUrl
    }


    /**
     * 获取通用库的URL
     */
    fun getCommProjectUrl(): String {
        if (environmentType == EnvironmentType_Local) {
            commonUrl = localHost() + "/universal/"
        } else if (environmentType == EnvironmentType_Test) {
            commonUrl = "https://s4.service.example/universal/"
        } else if (environmentType == EnvironmentType_Uat) {
            // Uat and Pro produce the same value here, so switching between those two does not
            // move common requests.
            commonUrl = "https://s5.service.example/universal/"
        } else if (environmentType == EnvironmentType_Pro) {
            commonUrl = "https://s5.service.example/universal/"
        }
        return commonUrl
    }

    /**
     * 获取h5项目的URL
     */
    fun getH5Url(): String {
        // The UAT and production branches produce the same value, so only Local and Test change
        // the H5 host.
        if (environmentType == EnvironmentType_Local) {
            h5UrlValue = localHost() + "/web/"
        } else if (environmentType == EnvironmentType_Test) {
            h5UrlValue = "https://s4.service.example/web/"
        } else if (environmentType == EnvironmentType_Uat) {
            h5UrlValue = "https://flipped.service.example/web/"
        } else if (environmentType == EnvironmentType_Pro) {
            h5UrlValue = "https://flipped.service.example/web/"
        }
        return h5UrlValue
    }

    /**
     * 作品分享跳转地址
     */

    fun getShareProductionUrl(workNo: String): String {
        // The work number is appended after a hash route without URL encoding, so its characters
        // reach the H5 page as given.
        return "${NetWorkConfig.getH5Url()}#/share/peiyin?workNo=${workNo}"
    }

    fun getMd5Key(): String {
        // Local and Test share one branch and Uat and Pro share the other; any other
        // environmentType returns the previously stored value.
        if (environmentType == EnvironmentType_Local || environmentType == EnvironmentType_Test) {
            md5KeyValue = "YOUR_MD5_KEY"
        } else if (environmentType == EnvironmentType_Uat || environmentType == EnvironmentType_Pro) {
            md5KeyValue = "YOUR_MD5_KEY"
        }
        return md5KeyValue
    }

    fun getUploadMd5Key(): String {
        // The branches are grouped as in getMd5Key, and an unmatched environmentType likewise
        // returns the previously stored value.
        if (environmentType == EnvironmentType_Local || environmentType == EnvironmentType_Test) {
            upLoadMd5Key = "YOUR_UPLOAD_MD5_KEY"
        } else if (environmentType == EnvironmentType_Uat || environmentType == EnvironmentType_Pro) {
            upLoadMd5Key = "YOUR_UPLOAD_MD5_KEY"
        }
        return upLoadMd5Key
    }


    /**
     * 根据包名获取JM的Key
     */
    fun getJMKey(): String {
        // The choice of key is driven by the installed package name, read from
        // CommonApplication.applicationContext, which must be initialised before this is called.
        val packageName = CommonApplication.applicationContext.packageName
        var key = ""
        // The key depends on the installed package name first; environmentType matters only in the
        // elrivio branch.
        when (packageName) {
            "com.example.lanrenenglish" -> {
                //蓝人
                key = "YOUR_JM_KEY"
            }
            "com.ixbefen.elrivio" -> {
                //自在
                key = when (environmentType) {
                    // All four known environments pick the elrivio key; any other environmentType
                    // falls back to the shared key.
                    EnvironmentType_Local, EnvironmentType_Test, EnvironmentType_Uat, EnvironmentType_Pro -> "YOUR_JM_KEY_ELRIVIO"
                    else -> "YOUR_JM_KEY"
                }
            }
            else -> {
                //空中
                key = "YOUR_JM_KEY"
            }
        }
        // Every branch of the when assigns key, so the empty initial value is never returned.
        return key
    }

}
