/*
 * Declares the client's remote HTTP API as one Retrofit interface, with each method mapping a
 * relative endpoint path to a request and a typed reply. Arguments become URL-encoded form fields,
 * query parameters or a multipart part. The reply body is parsed into BaseResponse wrapping a bean
 * or a list of beans; some calls use the raw BaseResponse with no payload type. Each call returns
 * an RxJava Observable, and Retrofit sends the request only when that Observable is subscribed.
 * Several paths are declared more than once with different argument sets or reply types, so
 * callers can pick the shape they need for the same endpoint.
 */
package com.renvenia.shyitiku.network;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.AccountBean;
import com.renvenia.shyitiku.bean.ActiveBean;
import com.renvenia.shyitiku.bean.ActivityBean;
import com.renvenia.shyitiku.bean.AddressBean;
import com.renvenia.shyitiku.bean.AdversBean;
import com.renvenia.shyitiku.bean.AppColumnBean;
import com.renvenia.shyitiku.bean.ChapterListBean;
import com.renvenia.shyitiku.bean.ChapterQuestionBean;
import com.renvenia.shyitiku.bean.ChooseTestTypeBean;
import com.renvenia.shyitiku.bean.ClearEsimateBean;
import com.renvenia.shyitiku.bean.CollectBean;
import com.renvenia.shyitiku.bean.ColumnCateBean;
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.ColumnListBean1;
import com.renvenia.shyitiku.bean.CommentBean;
import com.renvenia.shyitiku.bean.CourseBean;
import com.renvenia.shyitiku.bean.CourseDetailsBean;
import com.renvenia.shyitiku.bean.CourseProgressBean;
import com.renvenia.shyitiku.bean.DaSaiBean;
import com.renvenia.shyitiku.bean.DayiBean;
import com.renvenia.shyitiku.bean.DayiReplyBean;
import com.renvenia.shyitiku.bean.DefaultColumnBean;
import com.renvenia.shyitiku.bean.ErrorQuestionBean;
import com.renvenia.shyitiku.bean.EveryDayBean;
import com.renvenia.shyitiku.bean.EveryDayQuestionBean;
import com.renvenia.shyitiku.bean.ExamResultBean;
import com.renvenia.shyitiku.bean.FuLiBean;
import com.renvenia.shyitiku.bean.GoodsCourseListBean;
import com.renvenia.shyitiku.bean.GoodsDetailsBean;
import com.renvenia.shyitiku.bean.GoodsListBean;
import com.renvenia.shyitiku.bean.GoodsOrdersBean;
import com.renvenia.shyitiku.bean.GuFenBean;
import com.renvenia.shyitiku.bean.GuFenQuestionBan;
import com.renvenia.shyitiku.bean.GuFenRecordBean;
import com.renvenia.shyitiku.bean.GuFenResultBean;
import com.renvenia.shyitiku.bean.HomeBean;
import com.renvenia.shyitiku.bean.ImageCodeBean;
import com.renvenia.shyitiku.bean.IntegralBean;
import com.renvenia.shyitiku.bean.IntegralTaskBean;
import com.renvenia.shyitiku.bean.IntensiveBean;
import com.renvenia.shyitiku.bean.InvitationBean;
import com.renvenia.shyitiku.bean.InviteBean;
import com.renvenia.shyitiku.bean.InviteDetailsBean;
import com.renvenia.shyitiku.bean.JiFenDuiHuanBean;
import com.renvenia.shyitiku.bean.KnowBean;
import com.renvenia.shyitiku.bean.LookYaTiBean;
import com.renvenia.shyitiku.bean.LuckyNumBean;
import com.renvenia.shyitiku.bean.MindMapBean;
import com.renvenia.shyitiku.bean.MindMapDetailsBean;
import com.renvenia.shyitiku.bean.MoneyBan;
import com.renvenia.shyitiku.bean.MyErrorBean;
import com.renvenia.shyitiku.bean.MyOrderBean;
import com.renvenia.shyitiku.bean.MyTeacherBean;
import com.renvenia.shyitiku.bean.NewHomeBean;
import com.renvenia.shyitiku.bean.NewHomeBean0;
import com.renvenia.shyitiku.bean.NewTitleBean;
import com.renvenia.shyitiku.bean.NewsDetailsBean;
import com.renvenia.shyitiku.bean.NewsListBean;
import com.renvenia.shyitiku.bean.PapersDetailsBean;
import com.renvenia.shyitiku.bean.PapersListBean;
import com.renvenia.shyitiku.bean.PayPriceBean;
import com.renvenia.shyitiku.bean.PaymentBean;
import com.renvenia.shyitiku.bean.PointListBean;
import com.renvenia.shyitiku.bean.PointsBean;
import com.renvenia.shyitiku.bean.PointsDetails;
import com.renvenia.shyitiku.bean.PointsGoodsBean;
import com.renvenia.shyitiku.bean.PointsReportBean;
import com.renvenia.shyitiku.bean.PrizeBean;
import com.renvenia.shyitiku.bean.ProvinceBean;
import com.renvenia.shyitiku.bean.PutGoodsBean;
import com.renvenia.shyitiku.bean.QrCodeBean;
import com.renvenia.shyitiku.bean.QuestionAskBean;
import com.renvenia.shyitiku.bean.QuestionRecordBean;
import com.renvenia.shyitiku.bean.RandomBean;
import com.renvenia.shyitiku.bean.RandomDetailsBean;
import com.renvenia.shyitiku.bean.RandomUserBean;
import com.renvenia.shyitiku.bean.RankListBean;
import com.renvenia.shyitiku.bean.RebateBean;
import com.renvenia.shyitiku.bean.RecordsBean;
import com.renvenia.shyitiku.bean.ShareGuFenBean;
import com.renvenia.shyitiku.bean.SpecialBean;
import com.renvenia.shyitiku.bean.SquareDataBean;
import com.renvenia.shyitiku.bean.SubjectBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.bean.SubscribeListBean;
import com.renvenia.shyitiku.bean.SuccessBean;
import com.renvenia.shyitiku.bean.TeacherBean;
import com.renvenia.shyitiku.bean.ThousandListBean;
import com.renvenia.shyitiku.bean.ThousandResultBean;
import com.renvenia.shyitiku.bean.TicketBan;
import com.renvenia.shyitiku.bean.TopCountBean;
import com.renvenia.shyitiku.bean.TotalAnswerBean;
import com.renvenia.shyitiku.bean.UserInfoBean;
import com.renvenia.shyitiku.bean.UserQrCodeBean;
import com.renvenia.shyitiku.bean.VersionBean;
import com.renvenia.shyitiku.bean.ViewPaperErrorsBean;
import com.renvenia.shyitiku.bean.VipBean;
import com.renvenia.shyitiku.bean.WanRenMoKaoBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.bean.XiaoeTongBean;
import com.renvenia.shyitiku.bean.YaTiBean;
import com.renvenia.shyitiku.bean.YaTiDetailsBean;
import com.renvenia.shyitiku.bean.YaoQingBean;
import com.renvenia.shyitiku.bean.YearVideoBean;
import com.renvenia.shyitiku.bean.ZhuanXiangBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit turns this interface into a proxy, and each method call builds a fresh request from the
 * annotations on that method. Paths have no leading slash, so they are appended to the base URL,
 * which Retrofit requires to end in '/'. For example, 'news/lists' lands directly after it. The
 * Observable return type needs an RxJava 2 call adapter on the Retrofit builder, and the bean
 * replies need a converter that can read BaseResponse. Paging arguments are int and go out as
 * decimal text, while most identifiers are String. The two GET methods put their arguments in the
 * query string, and setOssUpload sends one multipart part.
 */
public interface ApiService {
    /**
     * 模拟考试列表
     */
    @FormUrlEncoded
    @POST("getPapersList")
    Observable<BaseResponse<List<PapersListBean>>> getPapersList(@Field("column_id") String column_id, @Field("province_id") String province_id, @Field("subject_id") String subject_id, @Field("type") String type);

    /**
     * 试卷详情
     */
    @FormUrlEncoded
    @POST("getPapersDetails")
    Observable<BaseResponse<PapersDetailsBean>> getPapersDetails(@Field("id") String id);

    /**
     * 首页
     */
    @FormUrlEncoded
    @POST("getIndexData")
    Observable<BaseResponse<NewHomeBean>> getIndexData(@Field("column_id") String column_id, @Field("subject_id") String subject_id);


    /**
     * 新版 首页
     */
    @FormUrlEncoded
    @POST("getNewIndex")
    Observable<BaseResponse<NewHomeBean0>> getNewIndex(@Field("column_id") String column_id, @Field("province_id") String province_id);


    /**
     * 新闻和资讯
     */
    @FormUrlEncoded
    @POST("news/index")
    Observable<BaseResponse<NewTitleBean>> getNewTitle(@Field("column_id") String column_id);



    /**
     * 新闻列表
     */
    @FormUrlEncoded
    @POST("news/lists")
    Observable<BaseResponse<NewsListBean>> getNewsList(@Field("column_id") String column_id, @Field("cate_id") String cate_id,@Field("page") int page,@Field("limit") int limit);




    /**
     * 新闻详情
     */
    @FormUrlEncoded
    @POST("news/details ")
    Observable<BaseResponse<NewsDetailsBean>> getNewsDetails(@Field("id") String id);


    /**
     * 点赞
     */
    @FormUrlEncoded
    @POST("news/setClick")
    Observable<BaseResponse> setNewssetClick(@Field("id") String id);



    /**
     * 新闻收藏
     */
    @FormUrlEncoded
    @POST("news/setColler")
    Observable<BaseResponse> setNewsColler(@Field("id") String id);



    /**
     * 根据省份ID获取新闻列表
     */
    @FormUrlEncoded
    @POST("news/lists")
    Observable<BaseResponse<NewsListBean>> getNewsListAndProvinceId(@Field("province_id") String province_id,@Field("column_id") String column_id, @Field("cate_id") String cate_id,@Field("page") int page,@Field("limit") int limit);






    /**
     * 我的订阅
     */
    @FormUrlEncoded
    @POST("news/getSubscribe ")
    Observable<BaseResponse<SubscribeListBean>> getSubscribe(@Field("column_id") String column_id);


    /**
     * 根据省份ID订阅
     */
    @FormUrlEncoded
    @POST("news/setSubscribe ")
    Observable<BaseResponse> setSubscribe(@Field("column_id") String column_id,@Field("id") String id,@Field("province_id") String province_id);



    /**
     * 基础数据
     */
    @POST("getConfig")
    Observable<BaseResponse<AccountBean>> getConfig();

    /**
     * 用户协议
     */
    @POST("getAgreement")
    Observable<BaseResponse<AccountBean>> getAgreement();

    /**
     * 绑定手机号
     */
    @FormUrlEncoded
    @POST("chkUserMobile")
    Observable<BaseResponse> chkUserMobile(@Field("mobile") String mobile, @Field("msgcode") String msgcode);

    /**
     * Phone-and-code login. chkUserMobile and setUserMobile send only mobile and msgcode; this
     * call also posts a userinfo string as a third form field, in whatever format the caller
     * builds it. All three values are URL-encoded into one body, as
     * mobile=...&msgcode=...&userinfo=..., so characters such as '&' or '=' inside userinfo are
     * percent-encoded and do not split the field. The reply is the raw BaseResponse, so no bean
     * type is declared for its payload, and callers read it only through what BaseResponse itself
     * exposes.
     */
    @FormUrlEncoded
    @POST("appMobileLogin")
    Observable<BaseResponse> mlogin(@Field("mobile") String mobile, @Field("msgcode") String msgcode, @Field("userinfo") String userinfo);


    /**
     * 图形验证码
     */
    @POST("getImageCode")
    Observable<BaseResponse<ImageCodeBean>> getImageCode();

    /**
     * 设置用户手机号
     */
    @FormUrlEncoded
    @POST("setUserMobile")
    Observable<BaseResponse> setUserMobile(@Field("mobile") String mobile, @Field("msgcode") String msgcode);

    /**
     * 修改昵称
     */
    @FormUrlEncoded
    @POST("setNickname")
    Observable<BaseResponse> setNickname(@Field("nickname") String nickname);

    /**
     * 短信验证码
     */
    @FormUrlEncoded
    @POST("getMobileCode")
    Observable<BaseResponse> getMobileCode(@Field("key") String key, @Field("mobile") String mobile, @Field("code") String code);

    /**
     * 第3方登陆
     */
    @FormUrlEncoded
    @POST("applogin")
    Observable<BaseResponse> appLogin(@Field("unionid") String unionid);

    /**
     * 手机号一键登陆
     */
    @FormUrlEncoded
    @POST("getMobileOptions")
    Observable<BaseResponse> getMobileOptions(@Field("ali_token") String ali_token);

    /**
     * 栏目列表
     */
    @POST("getColumn")
    Observable<BaseResponse<List<ColumnListBean1>>> getColumn();

    /**
     * Posts a single id field and reads a list of AppColumnBean. This is a different bean from the
     * one the no-argument getColumn above returns (ColumnListBean1) and from the one
     * getAppColumnList below returns (ColumnListBean), even though all three endpoints concern
     * columns. Code that moves between these calls therefore cannot reuse one list type for their
     * results.
     */
    @FormUrlEncoded
    @POST("getAppColumn")
    Observable<BaseResponse<List<AppColumnBean>>> getAppColumn(@Field("id") String id);


    /**
     * 我的栏目
     */
    @POST("getMyColumn")
    Observable<BaseResponse<List<ColumnListBean>>> getMyColumn();


    /**
     * 学科列表
     */
    @FormUrlEncoded
    @POST("getSubjectList")
    Observable<BaseResponse<SubjectListBean>> getSubjectList(@Field("column_id") String column_id);

    @FormUrlEncoded
    @POST("getSubjectList")
    Observable<BaseResponse<SubjectListBean>> getSubjectList(@Field("column_id") String column_id, @Field("province_id") String province_id);

    /**
     * 全部学科
     */
    @FormUrlEncoded
    @POST("getAllSubject")
    Observable<BaseResponse<List<ChooseTestTypeBean.TypeBean>>> getAllSubject(@Field("column_id") String column_id);

    /**
     * 学科统计数据
     */
    @FormUrlEncoded
    @POST("getSubjectData")
    Observable<BaseResponse<TopCountBean>> getSubjectData(@Field("column_id") String column_id, @Field("subject_id") String subject_id);

    /**
     * 栏目列表
     */
    @FormUrlEncoded
    @POST("getColumnList")
    Observable<BaseResponse<List<ColumnListBean>>> getColumnList(@Field("class_id") String class_id);


    //查看上级栏目
    @FormUrlEncoded
    @POST("getAppColumnList")
    Observable<BaseResponse<List<ColumnListBean>>> getAppColumnList(@Field("id") String id);


    @FormUrlEncoded
    @POST("getDefaultColumn")
    Observable<BaseResponse<DefaultColumnBean>> getDefaultColumn(@Field("app_type") String id);


    /**
     * 首页
     */
    @FormUrlEncoded
    @POST("getIndex")
    Observable<BaseResponse<HomeBean>> getIndex(@Field("column_id") String column_id, @Field("province_id") String province_id, @Field("subject_id") String subject_id);


    /**
     * 获取地区
     */
    @FormUrlEncoded
    @POST("getProvince")
    Observable<BaseResponse<List<ProvinceBean>>> getProvince(@Field("pid") String pid);

    @POST("getProvince")
    Observable<BaseResponse<List<ProvinceBean>>> getProvinces();

    /**
     * 精准卷栏目
     */
    @POST("getColumnCate")
    Observable<BaseResponse<List<ColumnCateBean>>> getColumnCate();


    /**
     * 获取广告
     */
    @FormUrlEncoded
    @POST("getAdvers")
    Observable<BaseResponse<AdversBean>> getAdvers(@Field("column_id") String column_id);

    /**
     * 用户中心信息
     */
    @FormUrlEncoded
    @POST("userInfo")
    Observable<BaseResponse<UserInfoBean>> userInfo(@Field("column_id") String column_id);



    @POST("setUserFrozen")
    Observable<BaseResponse> setUserFrozen();


    /**
     * 申请提现
     */
    @FormUrlEncoded
    @POST("getApplyMoney")
    Observable<BaseResponse> getApplyMoney(@Field("money") String money);

    /**
     * 账户余额
     */
    @POST("getMoney")
    Observable<BaseResponse<MoneyBan>> getMoney();

    /**
     * 充值记录
     */
    @FormUrlEncoded
    @POST("getOrders")
    Observable<BaseResponse<MyOrderBean>> getOrders(@Field("page") int page, @Field("type") String type);

    /**
     * 我的课程
     */
    @FormUrlEncoded
    @POST("getMyCourse")
    Observable<BaseResponse<MyOrderBean>> getMyCourse(@Field("page") int page, @Field("column_id") String column_id, @Field("type") int type);

    /**
     * 课程列表
     */
    @FormUrlEncoded
    @POST("getCourseList")
    Observable<BaseResponse<List<CourseBean>>> getCourseList(@Field("column_id") String column_id, @Field("province_id") String province_id, @Field("subject_id") String subject_id);

    /**
     * 绑定微信
     */
    @GET("oauth2/access_token")
    Observable<BaseResponse> getAccessToken(@Query("appid") String appid, @Query("secret") String secret, @Query("code") String code, @Query("grant_type") String grant_type);

    /**
     * 获取个人信息
     */
    @GET("userinfo")
    Observable<BaseResponse> getWxInfo(@Query("access_token") String access_token, @Query("openid") String openid);

    /**
     * 搜索知识点
     */
    @FormUrlEncoded
    @POST("getKnowledge")
    Observable<BaseResponse<YaTiBean>> getKnowledge(@Field("column_id") String column_id, @Field("subject_id") String subject_id,@Field("page") int page);


    /**
     * 知识地图
     */
    @FormUrlEncoded
    @POST("getMindmap")
    Observable<BaseResponse<List<MindMapBean>>> getMindmap(@Field("column_id") String column_id, @Field("subject_id") String subject_id);

    /**
     * 知识点列表
     */
    @FormUrlEncoded
    @POST("getKnowledgeList")
    Observable<BaseResponse<List<KnowBean>>> getKnowledgeList(@Field("id") String id);

    /**
     * 知识点详情
     */
    @FormUrlEncoded
    @POST("getKnowledgeDetails")
    Observable<BaseResponse<YaTiDetailsBean>> getKnowledgeDetails(@Field("id") String id);

    /**
     * 查看压题(知识地图)
     */
    @FormUrlEncoded
    @POST("getKnowDetails")
    Observable<BaseResponse<YaTiDetailsBean>> getKnowDetails(@Field("id") String id);

    /**
     * 知识点分类
     */
    @FormUrlEncoded
    @POST("getKnowledgeCate")
    Observable<BaseResponse<YaTiDetailsBean>> getKnowledgeCate(@Field("id") String id);


    /**
     * 思维导图
     */
    @FormUrlEncoded
    @POST("getMindmapDetails")
    Observable<BaseResponse<MindMapDetailsBean>> getMindmapDetails(@Field("id") String id);

    /**
     * 我的下载
     */
    @FormUrlEncoded
    @POST("getMyDownload")
    Observable<BaseResponse<List<MindMapBean>>> getMyDownload(@Field("class_id") String class_id, @Field("course_id") String course_id, @Field("type") String type);

    /**
     * 考试话题列表
     */
    @FormUrlEncoded
    @POST("getExamList")
    Observable<BaseResponse<List<LookYaTiBean>>> getExamList(@Field("column_id") String column_id, @Field("pro_id") String pro_id,@Field("subject_id") String subject_id);

    /**
     * 查看压题
     */
    @FormUrlEncoded
    @POST("getQuestionAsk")
    Observable<BaseResponse<QuestionAskBean>> getQuestionAsk(@Field("examid") String examid, @Field("type") String type, @Field("page") int page);

    /**
     * 保存问题
     */
    @FormUrlEncoded
    @POST("saveQuestionAsk")
    Observable<BaseResponse> saveQuestionAsk(@Field("examid") String examid, @Field("txt") String txt,@Field("type") String type);

    /**
     * 试题评论
     */
    @FormUrlEncoded
    @POST("getQuestionComm")
    Observable<BaseResponse<TotalAnswerBean>> getQuestionComm(@Field("question_id") String question_id, @Field("page") int page);

    /**
     * 课程详情
     */
    @FormUrlEncoded
    @POST("getCourseDetails")
    Observable<BaseResponse<CourseDetailsBean>> getCourseDetails(@Field("id") String id);

    /**
     * 课程视频列表
     */
    @FormUrlEncoded
    @POST("getCourseVideo")
    Observable<BaseResponse<List<YearVideoBean>>> getCourseVideo(@Field("id") String id);

    /**
     * 获取课程状态
     */
    @FormUrlEncoded
    @POST("getStatus")
    Observable<BaseResponse<AccountBean>> getStatus(@Field("pack_id") String pack_id);

    /**
     * 视频听课统计
     */
    @FormUrlEncoded
    @POST("setCourseListen")
    Observable<BaseResponse> setCourseListen(@Field("course_id") String course_id,@Field("video_id") String video_id,@Field("time") String time,@Field("num") String num);

    /**
     * 获取活动详情
     */
    @FormUrlEncoded
    @POST("getActivityDetails")
    Observable<BaseResponse<JiFenDuiHuanBean>> getActivityDetails(@Field("id") String id, @Field("subject_id") String subject_id,@Field("type") String type);

    /**
     * 我的活动
     */
    @FormUrlEncoded
    @POST("getMyActivity")
    Observable<BaseResponse<ActivityBean>> getMyActivity(@Field("status") String status, @Field("page") int page);

    /**
     * 成绩登记
     */
    @FormUrlEncoded
    @POST("setExamLearning")
    Observable<BaseResponse> setExamLearning(@Field("ending") String ending, @Field("list") String list,@Field("paper_id") String paper_id,@Field("times") String times,@Field("type") String type);


    /**
     * 套餐详情
     */
    @FormUrlEncoded
    @POST("getPackageDetail")
    Observable<BaseResponse<CourseProgressBean>> getPackageDetail(@Field("id") String class_id, @Field("pack_id") String pack_id);

    /**
     * 兑换记录----积分
     */
    @FormUrlEncoded
    @POST("getIntegralLogs")
    Observable<BaseResponse<IntegralBean>> getIntegralLogs(@Field("type") String type,@Field("page") int page);


    /**
     * 签到
     */
    @FormUrlEncoded
    @POST("setSign")
    Observable<BaseResponse> setSign(@Field("date") String date);

    /**
     * 积分任务
     */
    @POST("getIntegralTask")
    Observable<BaseResponse<IntegralTaskBean>> getIntegralTask();

    /**
     * 分享送积分
     */

    @FormUrlEncoded
    @POST("setShare")
    Observable<BaseResponse> setShare(@Field("id") String id);

    /**
     * 积分列表
     */

    @FormUrlEncoded
    @POST("getPoints")
    Observable<BaseResponse<PointsBean>> getPoints(@Field("column_id") String column_id, @Field("subject_id") String subject_id, @Field("page") int page,@Field("keyword") String keyword);

    /**
     * 积分商品
     */

    @FormUrlEncoded
    @POST("getPointsGoods")
    Observable<BaseResponse<PointsGoodsBean>> getPointsGoods(@Field("id") String id, @Field("column_id") String column_id);


    /**
     * 积分详情
     */

    @FormUrlEncoded
    @POST("getPointsDetail")
    Observable<BaseResponse<PointsDetails>> getPointsDetail(@Field("id") String id,@Field("points_id") String points_id);

    /**
     * 提交积分问题
     */

    @FormUrlEncoded
    @POST("setPointStatus")
    Observable<BaseResponse> setPointStatus(@Field("id") String id,@Field("status") String status);

    /**
     * 领取积分
     */

    @FormUrlEncoded
    @POST("setIntegral")
    Observable<BaseResponse> setIntegral(@Field("id") String id,@Field("type") String type);

    /**
     * 积分报告
     */

    @FormUrlEncoded
    @POST("getPointsReport")
    Observable<BaseResponse<PointsReportBean>> getPointsReport(@Field("id") String id);

    /**
     * 积分列表
     */

    @FormUrlEncoded
    @POST("getPointsList")
    Observable<BaseResponse<List<PointListBean>>> getPointsList(@Field("id") String id);

    /**
     * 删除积分
     */

    @FormUrlEncoded
    @POST("delPointsList")
    Observable<BaseResponse> delPointsList(@Field("id") String id);

    /**
     * 点击收藏
     */
    @FormUrlEncoded
    @POST("setCollect")
    Observable<BaseResponse> setCollect(@Field("id") String id, @Field("type") String type);

    /**
     * 收藏列表
     */
    @FormUrlEncoded
    @POST("getUserCollect")
    Observable<BaseResponse<CollectBean>> getUserCollect(@Field("column_id") String column_id, @Field("subject_id") String subject_id, @Field("page") int page,@Field("type") String type);

    /**
     * 收藏试题列表
     */
    @FormUrlEncoded
    @POST("getUserCollectList")
    Observable<BaseResponse<List<ErrorQuestionBean>>> getUserCollectList(@Field("column_id") String column_id, @Field("subject_id") String subject_id, @Field("type") String type);

    /**
     * 答题记录
     */
    @FormUrlEncoded
    @POST("getUserPapersList")
    Observable<BaseResponse<QuestionRecordBean>> getUserPapersList(@Field("column_id") String column_id, @Field("subject_id") String subject_id,@Field("type") String type,@Field("page") int page);


    /**
     * 章节详情
     */
    @FormUrlEncoded
    @POST("getChapterQuestionDetails")
    Observable<BaseResponse<ChapterQuestionBean>> getChapterQuestionDetails(@Field("chapter_id") String chapter_id);

    /**
     * 同试卷更多记录
     */
    @FormUrlEncoded
    @POST("getUsersMorePapers")
    Observable<BaseResponse<List<QuestionRecordBean.DataBean>>> getUsersMorePapers(@Field("id") String id);

    /**
     * 重要缺陷优先修
     */
    @FormUrlEncoded
    @POST("getUsersErrors")
    Observable<BaseResponse<EveryDayQuestionBean>> getUsersErrors(@Field("column_id") String column_id, @Field("subject_id") String subject_id,@Field("id") String id);

    /**
     * 试卷错题
     */
    @FormUrlEncoded
    @POST("viewPaperErrors")
    Observable<BaseResponse<ViewPaperErrorsBean>> viewPaperErrors(@Field("id") String id);

    /**
     * 加入错题
     */
    @FormUrlEncoded
    @POST("setAddErrors")
    Observable<BaseResponse> setAddErrors(@Field("qid") String qid, @Field("answer") String answer);

    /**
     * Posts answer, id and status to setErrorsQuestion. The setErrorsQuestions method just below
     * takes the same three fields in the same order but targets a different path. Their Java
     * signatures differ only by the method name, so swapping one call for the other compiles
     * silently yet reaches a different endpoint. The fields are encoded in parameter order, for
     * example answer=A&id=5&status=1.
     */
    @FormUrlEncoded
    @POST("setErrorsQuestion")
    Observable<BaseResponse> setErrorsQuestion(@Field("answer") String answer,@Field("id") String id,@Field("status") String status);

    /**
     * 重要缺陷优先修
     */
    @FormUrlEncoded
    @POST("setErrorsQuestions")
    Observable<BaseResponse> setErrorsQuestions(@Field("answer") String answer,@Field("id") String id,@Field("status") String status);

    /**
     * 获奖记录
     */
    @POST("getMyPrize")
    Observable<BaseResponse<List<RecordsBean>>> getMyPrize();

    /**
     * 领取奖品
     */
    @FormUrlEncoded
    @POST("getVipPrize")
    Observable<BaseResponse> getVipPrize(@Field("column_id") String column_id, @Field("id") String id);

    /**
     * 奖品状态
     */
    @POST("getPrize")
    Observable<BaseResponse<PrizeBean>> getPrize();


    /**
     * 我的错题
     */
    @FormUrlEncoded
    @POST("getMyError")
    Observable<BaseResponse<MyErrorBean>> getMyError(@Field("column_id") String column_id, @Field("subject_id") String subject_id);





    /**
     * 我的错题
     */

    @FormUrlEncoded
    @POST("getMyErrors")
    Observable<BaseResponse<MyErrorBean>> getMyErrors(@Field("column_id") String column_id, @Field("subject_id") String subject_id,@Field("type") String type);


    /**
     * 删除错题
     */
    @FormUrlEncoded
    @POST("delMyErrorQuestion")
    Observable<BaseResponse> delMyErrorQuestion(@Field("id") String id);

    /**
     * 清空错题
     */
    @FormUrlEncoded
    @POST("delAllMyErrorQuestion")
    Observable<BaseResponse> delAllMyErrorQuestion(@Field("subject_id") String subject_id, @Field("chapter_id") String chapter_id);

    /**
     * The form keys are id and typeId, and the string is sent exactly as written. typeId is
     * camelCase, unlike the snake_case keys used by the other methods here, so it must not be
     * normalised when editing. The reply has the same List<ErrorQuestionBean> shape as
     * getMyErrorQuestion and getUserCollectList, so that bean has to fit all three replies.
     */
    @FormUrlEncoded
    @POST("getMyQuestionPageQuestion")
    Observable<BaseResponse<List<ErrorQuestionBean>>> getMyQuestionPageQuestion(@Field("id") String id, @Field("typeId") String typeId);


    /**
     * 获取限免课程
     */

    @FormUrlEncoded
    @POST("getFreeCourse")
    Observable<BaseResponse<List<MyOrderBean.DataBean>>> getFreeCourse(@Field("column_id") String column_id);


    /**
     *领取限免课程
     */
    @FormUrlEncoded
    @POST("getTickets")
    Observable<BaseResponse> getTickets(@Field("course_id") String course_id,@Field("id") String id);

    /**
     * 我的优惠券
     */
    @FormUrlEncoded
    @POST("getMyTickets")
    Observable<BaseResponse<List<TicketBan>>> getMyTickets(@Field("type") String type);

    /**
     * 领取商品优惠券
     */
    @FormUrlEncoded
    @POST("setGoodsTickets")
    Observable<BaseResponse> setGoodsTickets(@Field("id") String id);



    /**
     * A bare POST with no fields and therefore no form annotation, so its body is empty. The reply
     * is the raw BaseResponse, which leaves any payload untyped for the caller.
     */
    @POST("getService")
    Observable<BaseResponse> getService();


    /**
     * 新版本获取配置
     */
    @FormUrlEncoded
    @POST("getAppVersion")
    Observable<BaseResponse<VersionBean>> getVersion(@Field("app_type") String app_type);

    /**
     * 获取陪跑
     */
    @FormUrlEncoded
    @POST("getOutline")
    Observable<BaseResponse<GoodsListBean>> getOutline(@Field("column_id") String column_id, @Field("page") int page);

    /**
     * Takes one id and returns a SuccessBean. It is the only purchase-related call here whose
     * reply is parsed into that bean. By comparison, getBuyGoods and getBuyCourse return
     * PaymentBean, the payment calls such as pays, nowpays and getAppPayGoods return WeiXinBean,
     * and getPayCancel returns a raw BaseResponse. Changing SuccessBean affects only this
     * endpoint.
     */
    @FormUrlEncoded
    @POST("getBuySuccess")
    Observable<BaseResponse<SuccessBean>> getBuySuccess(@Field("id") String id);


    /**
     * 取消订单
     */
    @FormUrlEncoded
    @POST("getPayCancel")
    Observable<BaseResponse> getPayCancel(@Field("id") String id);

    /**
     * 陪跑--订单确认
     */
    @FormUrlEncoded
    @POST("getBuyGoods")
    Observable<BaseResponse<PaymentBean>> getBuyGoods(@Field("id") String id, @Field("attrs") String attrs, @Field("pack") String pack);

    /**
     * 获取地址信息
     */
    @POST("address")
    Observable<BaseResponse<List<AddressBean>>> address();

    /**
     * 获取积分兑换商品
     */
    @FormUrlEncoded
    @POST("getPutGoods")
    Observable<BaseResponse<List<PutGoodsBean>>> getPutGoods(@Field("column_id") String column_id);


    /**
     * 删除地址信息
     */
    @FormUrlEncoded
    @POST("adrdel")
    Observable<BaseResponse> adrdel(@Field("id") String id);

    /**
     * 选择默认地址
     */
    @FormUrlEncoded
    @POST("adrdefault")
    Observable<BaseResponse> adrdefault(@Field("id") String id);

    /**
     * 编辑地址
     */
    @FormUrlEncoded
    @POST("adredit")
    Observable<BaseResponse> adredit(@Field("id") String id, @Field("name") String name, @Field("mobile") String mobile, @Field("is_default") String is_default
            ,  @Field("detaileAddress") String detaileAddress, @Field("province") String province, @Field("city") String city, @Field("area") String area);





    /**
     * 获取支付价格
     */
    @FormUrlEncoded
    @POST("getPayPrice")
    Observable<BaseResponse<PayPriceBean>> getPayPrice(@Field("ids") String id);

    /**
     * 获取文章内容
     */
    @FormUrlEncoded
    @POST("getHelpsDetails")
    Observable<BaseResponse<AccountBean>> getHelpsDetails(@Field("id") String id);


    /**
     * 获取陪跑内容
     */
    @FormUrlEncoded
    @POST("getHelpsDetails")
    Observable<BaseResponse<AccountBean>> getHelpsDetails1(@Field("id") String id, @Field("pack_id") String pack_id);

    /**
     * 获取陪跑列表
     */
    @FormUrlEncoded
    @POST("getGoodsList")
    Observable<BaseResponse<GoodsListBean>> getGoodsList(@Field("column_id") String column_id, @Field("subject_id") String subject_id, @Field("page") int page);

    /**
     * 获取陪跑详情
     */
    @FormUrlEncoded
    @POST("getGoodsDetails")
    Observable<BaseResponse<GoodsDetailsBean>> getGoodsDetails(@Field("id") String id);

    /**
     * 获取陪跑课程列表
     */
    @FormUrlEncoded
    @POST("getGoodsCourseList")
    Observable<BaseResponse<GoodsCourseListBean>> getGoodsCourseList(@Field("id") String id);

    /**
     * 获取陪跑评论
     */
    @FormUrlEncoded
    @POST("getGoodsComm")
    Observable<BaseResponse<CommentBean>> getGoodsComm(@Field("page") int page);

    /**
     * 下单
     */
    @FormUrlEncoded
    @POST("payment/pays")
    Observable<BaseResponse<WeiXinBean>> pays(@Field("app_type") String app_type, @Field("id") String id, @Field("address_id") String address_id);

    /**
     * 全局支付
     */
    @FormUrlEncoded
    @POST("getAppPayGoods")
    Observable<BaseResponse<WeiXinBean>> getAppPayGoods(@Field("app_type") String app_type, @Field("id") String id, @Field("attrs") String attrs, @Field("type") String type, @Field("address_id") String a_id, @Field("pack") String pack);

    /**
     * 商品订单
     */
    @FormUrlEncoded
    @POST("getGoodOrders")
    Observable<BaseResponse<GoodsOrdersBean>> getGoodOrders(@Field("page") int page);

    /**
     * 支付
     */
    @FormUrlEncoded
    @POST("payment/nowpays")
    Observable<BaseResponse<WeiXinBean>> nowpays(@Field("app_type") String app_type, @Field("id") String id);

    /**
     * 试卷支付
     */
    @FormUrlEncoded
    @POST("payment/pay_exam")
    Observable<BaseResponse<WeiXinBean>> pay_exam(@Field("app_type") String app_type, @Field("type") String type, @Field("vid") String vid);

    /**
     * 升级
     */

    @FormUrlEncoded
    @POST("payment/getUpgrade")
    Observable<BaseResponse<WeiXinBean>> getUpgrade(@Field("column_id") String column_id);

    /**
     * 积分商品
     */
    @FormUrlEncoded
    @POST("getPutPackage")
    Observable<BaseResponse<List<PutGoodsBean>>> getPutPackage(@Field("column_id") String column_id);

    /**
     * 转盘日志
     */
    @POST("getLuckyNum")
    Observable<BaseResponse<LuckyNumBean>> getLuckyNum();


    /**
     * 邀请码-----购买大礼包
     */
    @FormUrlEncoded
    @POST("setActivateCourse")
    Observable<BaseResponse> setActivateCourse(@Field("code") String code);

    /**
     * 大礼包课程扫码
     */
    @FormUrlEncoded
    @POST("getActivateCourse")
    Observable<BaseResponse<ActiveBean>> getActivateCourse(@Field("code") String code);

    /**
     * 销售ID------绑定
     */
    @FormUrlEncoded
    @POST("setActiveVip")
    Observable<BaseResponse> setActiveVip(@Field("column_id") String column_id, @Field("code") String o_id);

    /**
     * 会员信息
     */
    @FormUrlEncoded
    @POST("getVip")
    Observable<BaseResponse<VipBean>> getVip(@Field("column_id") String column_id, @Field("isPlus") String isPlus);

    /**
     * 会员状态
     */
    @FormUrlEncoded
    @POST("getUsersVipStatus")
    Observable<BaseResponse<FuLiBean>> getUsersVipStatus(@Field("column_id") String column_id);

    /**
     * 微信支付
     */
    @FormUrlEncoded
    @POST("payment/wxpays")
    Observable<BaseResponse<WeiXinBean>> setBuyVip(@Field("app_type") String app_type, @Field("vid") String vid);

    /**
     * 中专栏目
     */
    @FormUrlEncoded
    @POST("getSpecialList")
    Observable<BaseResponse<SpecialBean>> getSpecialList(@Field("column_id") String column_id, @Field("subject_id") String subject_id, @Field("type") String type);

    /**
     * 专项测试
     */
    @FormUrlEncoded
    @POST("getSpecialData")
    Observable<BaseResponse<List<ZhuanXiangBean>>> getSpecialData(@Field("par_id") String par_id, @Field("pattern") String pattern);

    /**
     * 专项测试
     */
    @FormUrlEncoded
    @POST("getSpecialQuestion")
    Observable<BaseResponse<ChapterQuestionBean>> getSpecialQuestion(@Field("chapter_id") String chapter_id, @Field("page") int page);

    /**
     * 内容详情
     */
    @FormUrlEncoded
    @POST("getSpecialDetail")
    Observable<BaseResponse<ChapterQuestionBean>> getSpecialDetail(@Field("chapter_id") String chapter_id);

    /**
     * 章节练习
     */
    @FormUrlEncoded
    @POST("getTestChapterList")
    Observable<BaseResponse<ChapterListBean>> getChapterList(@Field("column_id") String column_id, @Field("province_id") String province_id, @Field("subject_id") String subject_id);


    /**
     * 识别试卷封面
     */
    @FormUrlEncoded
    @POST("aipPaperCover")
    Observable<BaseResponse> aipPaperCover(@Field("id") String id, @Field("par_id") String par_id);


    /**
     * 图片 OCR 识别封面
     */
    @FormUrlEncoded
    @POST("aipCover")
    Observable<BaseResponse> aipCover(@Field("id") String id, @Field("par_id") String par_id);

    /**
     * 提现余额
     */
    @FormUrlEncoded
    @POST("getWithdrawal")
    Observable<BaseResponse<RebateBean>> getWithdrawal(@Field("page") int page);

    /**
     * 邀请统计
     */
    @FormUrlEncoded
    @POST("getInviteDetails")
    Observable<BaseResponse<InviteDetailsBean>> getInviteDetails(@Field("id") String id);

    /**
     * 获取今日一考
     */
    @FormUrlEncoded
    @POST("getEveryDay")
    Observable<BaseResponse<EveryDayBean>> getEveryDay(@Field("column_id") String column_id, @Field("date") String date, @Field("subject_id") String subject_id);

    /**
     * 获取今日一考
     */
    @FormUrlEncoded
    @POST("getEveryDayList")
    Observable<BaseResponse<EveryDayQuestionBean>> getEveryDayList(@Field("column_id") String column_id, @Field("date") String date, @Field("subject_id") String subject_id);


    /**
     * 提交答案
     */
    @FormUrlEncoded
    @POST("setEverySubmit")
    Observable<BaseResponse> setEverySubmit(@Field("id") String id);


    /**
     * 重做
     */
    @FormUrlEncoded
    @POST("setEveryClear")
    Observable<BaseResponse> setEveryClear(@Field("id") String id);

    /**
     * 答题
     */
    @FormUrlEncoded
    @POST("setExerciseRecord")
    Observable<BaseResponse> setExerciseRecord(@Field("answer") String answer, @Field("examid") String examid, @Field("id") String id, @Field("lening") String lening, @Field("status") String status, @Field("type") String type);


    /**
     * 清除抽考记录
     */
    @FormUrlEncoded
    @POST("setRandomClear")
    Observable<BaseResponse> setRandomClear(@Field("type") String type, @Field("lening") String lening, @Field("id") String id);

    /**
     * 清除抽考记录
     */
    @FormUrlEncoded
    @POST("setRandomClear")
    Observable<BaseResponse> setRandomClear(@Field("id") String id);

    /**
     * 脉络化分析易错
     */
    @FormUrlEncoded
    @POST("setMistake")
    Observable<BaseResponse> setMistake(@Field("jcdesc") String jcdesc, @Field("jcname") String jcname, @Field("jctkid") String jctkid, @Field("jstype") String jstype);

    /**
     * 获取答题排名
     */
    @POST("getEveryRang")
    Observable<BaseResponse<RankListBean>> getEveryRang();


    /**
     * 分配老师
     */
    @FormUrlEncoded
    @POST("setAgain")
    Observable<BaseResponse> setAgain(@Field("pack_id") String pack_id, @Field("mobile") String mobile, @Field("truename") String truename, @Field("address") String address, @Field("fileList") String fileList);


    /**
     * 作答情况
     */
    @FormUrlEncoded
    @POST("saveExerciseRecord")
    Observable<BaseResponse> saveExerciseRecord(@Field("list") String list, @Field("id") String id, @Field("lening") String lening, @Field("type") String type);

    /**
     * 考试结果
     */
    @FormUrlEncoded
    @POST("getResultView")
    Observable<BaseResponse<ExamResultBean>> getResultView(@Field("id") String id);


    /**
     * 邀请信息
     */
    @POST("getInvite")
    Observable<BaseResponse<InviteBean>> getInvite();

    /**
     * 邀请码
     */
    @FormUrlEncoded
    @POST("setInvite")
    Observable<BaseResponse<YaoQingBean>> setInvite(@Field("id") String id, @Field("type") String type);

    /**
     * 我的二维码
     */
    @POST("getUserQrcode")
    Observable<BaseResponse<UserQrCodeBean>> getUserQrcode();

    /**
     * 销售二维码
     */
    @POST("getSalesmanQrcode")
    Observable<BaseResponse<QrCodeBean>> getSalesmanQrcode();

    /**
     * 销售邀请记录
     */
    @FormUrlEncoded
    @POST("getSalesmanInvite")
    Observable<BaseResponse<InvitationBean>> getSalesmanInvite(@Field("page") int page);


    /**
     * 返利记录
     */
    @FormUrlEncoded
    @POST("getRebate")
    Observable<BaseResponse<RebateBean>> getRebate(@Field("page") int page);


    /**
     * 清除做题记录
     */
    @FormUrlEncoded
    @POST("clearDoexam")
    Observable<BaseResponse> clearDoexam(@Field("chapter_id") String subject_id, @Field("type") String type);

    /**
     * 清空做题记录
     */
    @FormUrlEncoded
    @POST("clearAllCell")
    Observable<BaseResponse> clearAllCell(@Field("subject_id") String subject_id);

    /**
     * 章节练习列表
     */
    @FormUrlEncoded
    @POST("getChapterQuestion")
    Observable<BaseResponse<ChapterQuestionBean>> getChapterQuestion(@Field("chapter_id") String chapter_id);


    /**
     * 模拟一考
     */
    @FormUrlEncoded
    @POST("getEstimate")
    Observable<BaseResponse<GuFenBean>> getEstimate(@Field("column_id") String column_id);



    /**
     * 模拟一考
     */
    @FormUrlEncoded
    @POST("getEstimate")
    Observable<BaseResponse<GuFenBean>> getEstimate(@Field("column_id") String column_id,@Field("subject_id") String subject_id);


    /**
     * 试卷列表
     */
    @FormUrlEncoded
    @POST("getRecordsList")
    Observable<BaseResponse<List<GuFenRecordBean>>> getRecordsList(@Field("column_id") String column_id);

    /**
     * 模拟一考详情
     */
    @FormUrlEncoded
    @POST("getEstimateDetails")
    Observable<BaseResponse<GuFenQuestionBan>> getEstimateDetails(@Field("id") String id);

    /**
     * 提交答案
     */
    @FormUrlEncoded
    @POST("setUsersEstimate")
    Observable<BaseResponse> setUsersEstimate(@Field("eid") String eid, @Field("qid") String qid, @Field("score") String score, @Field("status") String status, @Field("total_score") String total_score, @Field("type") String type);

    /**
     * 保存试卷
     */
    @FormUrlEncoded
    @POST("setEstimateResult")
    Observable<BaseResponse> setEstimateResult(@Field("eid") String eid);

    /**
     * 清除试卷
     */
    @FormUrlEncoded
    @POST("setClearEstimate")
    Observable<BaseResponse<ClearEsimateBean>> setClearEstimate(@Field("eid") String eid);

    /**
     * 分享模板
     */
    @FormUrlEncoded
    @POST("getEstimateShare")
    Observable<BaseResponse<ShareGuFenBean>> getEstimateShare(@Field("column_id") String column_id);

    /**
     * 查看答案
     */
    @FormUrlEncoded
    @POST("getUsersResult")
    Observable<BaseResponse<GuFenResultBean>> getUsersResult(@Field("eid") String eid);

    /**
     * 小鹅通
     */
    @FormUrlEncoded
    @POST("xet/getAccountLogin")
    Observable<BaseResponse<XiaoeTongBean>> getAccountLogin(@Field("id") String id);


    /**
     * 获取排行榜
     */
    @FormUrlEncoded
    @POST("getRanking")
    Observable<BaseResponse<RankListBean>> getRanking(@Field("page") int page);

    /**
     * 业绩排行榜
     */
    @FormUrlEncoded
    @POST("getSaleRanking")
    Observable<BaseResponse<RankListBean>> getSaleRanking(@Field("page") int page);


    /**
     * 万人模考列表
     */
    @FormUrlEncoded
    @POST("getThousand")
    Observable<BaseResponse<List<WanRenMoKaoBean>>> getThousand(@Field("column_id") String column_id, @Field("subject_id") String subject_id);

    /**
     * 万人模考章节
     */
    @FormUrlEncoded
    @POST("getThousandChapter")
    Observable<BaseResponse<ChapterListBean>> getThousandChapter(@Field("column_id") String column_id, @Field("province_id") String province_id, @Field("subject_id") String subject_id);

    /**
     * 万人模考详情
     */
    @FormUrlEncoded
    @POST("getThousandDetail")
    Observable<BaseResponse<DaSaiBean>> getThousandDetail(@Field("id") String id);

    /**
     * 卷纸列表
     */
    @FormUrlEncoded
    @POST("getThousandList")
    Observable<BaseResponse<ThousandListBean>> getThousandList(@Field("id") String id);

    /**
     * 万人模考试题
     */
    @FormUrlEncoded
    @POST("getThousandQuestion")
    Observable<BaseResponse<ChapterQuestionBean>> getThousandQuestion(@Field("chapter_id") String chapter_id);

    /**
     * 万人模考结果
     */
    @FormUrlEncoded
    @POST("getThousandResult")
    Observable<BaseResponse<ThousandResultBean>> getThousandResult(@Field("id") String id);

    /**
     * A paged call that sits beside getChapterQuestion. That method sends only chapter_id and
     * targets a different path; this one adds page, sent as decimal text, so page 3 becomes
     * page=3. Both read ChapterQuestionBean, and so do getSpecialQuestion, getThousandQuestion,
     * getPapersQuestion and getPracticeQuestion. That one bean type therefore has to fit the
     * replies of all of these endpoints.
     */
    @FormUrlEncoded
    @POST("getChapterQuestionLists")
    Observable<BaseResponse<ChapterQuestionBean>> getChapterQuestionLists(@Field("chapter_id") String chapter_id, @Field("page") int page);

    /**
     * 购买套餐
     */
    @FormUrlEncoded
    @POST("getBuyCourse")
    Observable<BaseResponse<PaymentBean>> getBuyCourse(@Field("id") String id);

    /**
     * 老师列表
     */
    @POST("getTeacher")
    Observable<BaseResponse<List<TeacherBean>>> getTeacher();


    /**
     * 订单资料下载
     */
    @FormUrlEncoded
    @POST("getOrderDownload")
    Observable<BaseResponse<List<MindMapBean>>> getOrderDownload(@Field("id") String id);

    /**
     * 我的老师
     */
    @FormUrlEncoded
    @POST("getMyTeacher")
    Observable<BaseResponse<MyTeacherBean>> getMyTeacher(@Field("order_id") String order_id);


    /**
     * 我的邀请
     */
    @FormUrlEncoded
    @POST("getMyInvite")
    Observable<BaseResponse<InvitationBean>> getMyInvite(@Field("page") int page);

    /**
     * 答疑广场
     */
    @FormUrlEncoded
    @POST("getSquare")
    Observable<BaseResponse<DayiBean>> getSquare(@Field("uid") String uid, @Field("cate_id") String cate_id, @Field("column_id") String column_id, @Field("subject_id") String subject_id, @Field("page") int page);

    /**
     * 答疑分类
     */
    @FormUrlEncoded
    @POST("getSquareCate")
    Observable<BaseResponse<List<SubjectBean>>> getSquareCate(@Field("column_id") String column_id);

    /**
     * 答疑统计数据
     */
    @FormUrlEncoded
    @POST("getSquareData")
    Observable<BaseResponse<SquareDataBean>> getSquareData(@Field("column_id") String column_id, @Field("subject_id") String subject_id);

    /**
     * 答疑详情
     */
    @FormUrlEncoded
    @POST("getSquareDetails")
    Observable<BaseResponse<DayiReplyBean>> getSquareDetails(@Field("id") String id);

    /**
     * 发布提问
     */
    @FormUrlEncoded
    @POST("setSquare")
    Observable<BaseResponse> setSquare(@Field("type") String type, @Field("column_id") String column_id, @Field("subject_id") String subject_id, @Field("question_id") String question_id, @Field("cate_id") String cate_id, @Field("pics") String pics, @Field("content") String content);

    /**
     * 回复提问
     */
    @FormUrlEncoded
    @POST("setSquareComm")
    Observable<BaseResponse> setSquareComm(@Field("square_id") String square_id, @Field("content") String content, @Field("pics") String pics);

    //===================================================答题==============================================================

    /**
     * 提分抽考列表
     */
    @FormUrlEncoded
    @POST("getRandom")
    Observable<BaseResponse<List<RandomBean>>> getRandom(@Field("column_id") String column_id);

    /**
     * 获取试题(首次获取)
     * 提分抽考
     */
    @FormUrlEncoded
    @POST("getRandomList")
    Observable<BaseResponse<EveryDayQuestionBean>> getRandomList(@Field("column_id") String column_id, @Field("subject_id") String subject_id, @Field("random_id") String random_id);

    /**
     * 提分抽考参与用户
     */
    @FormUrlEncoded
    @POST("getRandomUsers")
    Observable<BaseResponse<RandomUserBean>> getRandomUsers(@Field("column_id") String column_id, @Field("page") int page);

    /**
     * 重要缺陷优先修
     */
    @FormUrlEncoded
    @POST("getMyErrorQuestion")
    Observable<BaseResponse<List<ErrorQuestionBean>>> getMyErrorQuestion(@Field("id") String id);


    /**
     * 提交答题
     * 提分抽考
     */
    @FormUrlEncoded
    @POST("setRandomSubmit")
    Observable<BaseResponse> setRandomSubmit(@Field("id") String id);


    /**
     * 获取过程数据(暂存数据)
     * 提分抽考
     */
    @FormUrlEncoded
    @POST("getRandomDetail")
    Observable<BaseResponse<RandomDetailsBean>> getRandomDetail(@Field("subject_id") String subject_id);


    //-----------------------视频数据上传---------------------------
    /**
     * 上传文件
     */
    @Multipart
    @POST("setOssUpload")
    Observable<BaseResponse> setOssUpload(@Part MultipartBody.Part part);


    /**
     * 分类数据
     */
    @FormUrlEncoded
    @POST("getIntensiveList")
    Observable<BaseResponse<List<IntensiveBean>>> getIntensiveList(@Field("id") String id);

    /**
     * 获取试卷
     */
    @FormUrlEncoded
    @POST("getIntensive")
    Observable<BaseResponse<List<IntensiveBean>>> getIntensive(@Field("column_id") String column_id, @Field("subject_id") String subject_id, @Field("province_id") String province_id);




    /**
     * 根据试卷ID获取试题
     */
    @FormUrlEncoded
    @POST("getIntensiveDetail")
    Observable<BaseResponse<IntensiveBean>> getIntensiveDetail(@Field("column_id") String column_id, @Field("subject_id") String subject_id, @Field("id") String id);


    /**
     *  获取试题---暂存数据
     */
    @FormUrlEncoded
    @POST("getIntensiveDetail")
    Observable<BaseResponse<EveryDayQuestionBean>> getIntensiveQuestion(@Field("column_id") String column_id, @Field("subject_id") String subject_id, @Field("id") String id);

    /**
     * 保存试卷---提交试卷
     */
    @FormUrlEncoded
    @POST("getIntensiveSubmit")
    Observable<BaseResponse> getIntensiveSubmit(@Field("list") String list, @Field("id") String id);


    /**
     * 保存试卷---重做试卷
     */
    @FormUrlEncoded
    @POST("getIntensiveDestroy")
    Observable<BaseResponse> getIntensiveDestroy(@Field("id") String id);

    /**
     * 获取错题
     */
    @FormUrlEncoded
    @POST("getIntensiveErrors")
    Observable<BaseResponse<List<IntensiveBean>>> getIntensiveErrors(@Field("id") String id);


    /**
     * 清空试卷记录
     */
    @FormUrlEncoded
    @POST("clearAllPapers")
    Observable<BaseResponse> clearAllPapers(@Field("subject_id") String subject_id, @Field("type") String type);


    /**
     * 练习列表
     */
    @FormUrlEncoded
    @POST("getPracticeList")
    Observable<BaseResponse<ChapterListBean>> getPracticeList(@Field("column_id") String column_id, @Field("province_id") String province_id, @Field("subject_id") String subject_id);


    /**
     * 根据试卷ID获取试题
     */
    @FormUrlEncoded
    @POST("getPapersQuestion")
    Observable<BaseResponse<ChapterQuestionBean>> getPapersQuestion(@Field("id") String id, @Field("type") String type,@Field("pid") String pid);


    /**
     * 章节练习首页
     */
    @FormUrlEncoded
    @POST("getPracticeQuestion")
    Observable<BaseResponse<ChapterQuestionBean>> getPracticeQuestion(@Field("id") String id);



}
