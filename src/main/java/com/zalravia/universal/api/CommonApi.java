package com.zalravia.universal.api;

import com.google.gson.JsonObject;
import com.zalravia.common.bean.Result;
import com.zalravia.common.bean.db.UserInfoTab;
import com.zalravia.universal.model.AdvertModel;
import com.zalravia.universal.model.IdentityLevelModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 通用接口类
 */
public interface CommonApi {
    /**
     * 用refreshToken刷新Token
     * @param map
     * @return
     */
    @Headers("Accept: application/json")
    @POST("flipped/oauth/refresToken")
    Observable<Result<JsonObject>> refreshToken(@Body Map<String, Object> map);
    /**
     * 获取通用广告
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("/flipped/app/ad/list")
    Observable<Result<List<AdvertModel>>> queryCommonAd(@Body Map<String, Object> map);

    /**
     * 更新用户信息
     * @param map
     * @return
     */
    @POST("/flipped/subverter/alterInfo")
    Observable<Result<UserInfoTab>> queryUpdateUserInfo(@Body Map<String, Object> map);

    /**
     * 获取精品课程
     * @return
     */
    @POST("/flipped/app/ad/lazy/home/excellentCourse")
    Observable<Result<List<AdvertModel>>> queryExcellentCourse();

    /**
     * 综合数据
     * @return
     */
    @POST("/flipped/class/courses/comboCoursesList")
    Observable<Result<JsonObject>> queryCombineData(@Body Map<String, Object> map);

    /**
     * 身份
     * @return
     */
    @POST("/flipped/app/lanren/identityList")
    Observable<Result<List<IdentityLevelModel>>> queryIdentity();

    /**
     * 等级
     * @return
     */
    @POST("/flipped/app/lanren/levelList")
    Observable<Result<List<IdentityLevelModel>>> queryLevel();
}
