package com.zalravia.universal.api;

import com.zalravia.common.bean.Result;
import com.zalravia.universal.model.AdvertModel;
import com.zalravia.universal.model.CourseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 学习
 */
public interface SystematicApi {
    /**
     * 系统课程广告
     * @param map
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("/flipped/app/ad/listByPage")
    Observable<Result<List<AdvertModel>>> queryAdvertising(@Body Map<String, Object> map);

    /**
     * 获取学习课程
     * @return
     */
    @POST("/flipped/class/courses/learningList")
    Observable<Result<List<CourseModel>>> queryStudyPlan();

    /**
     * 获取完成课程
     * @return
     */
    @POST("/flipped/class/courses/learnendList")
    Observable<Result<List<CourseModel>>> queryComplete();

}
