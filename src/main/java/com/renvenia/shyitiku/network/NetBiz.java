/*
 * Wraps each remote endpoint of the app behind a static method, so screens get a ready Observable
 * without touching the HTTP client. Every method asks Api for a client (getRxApi2 for nearly all,
 * getRxApi for the two WeChat calls), calls the endpoint method of the same name with its
 * arguments forwarded in order, and composes one RxSchedulers transformer. Methods whose result is
 * a bean or a list use handleResult and hand out that type, while methods returning BaseResponse
 * use io_main and leave reading the response to the caller. The class has no fields and keeps no
 * state between calls, so the only order among calls is the one the calling screens follow. A few
 * methods add fixed arguments the caller cannot change, and setOssUpload builds a multipart part
 * from a file before calling.
 */
package com.renvenia.shyitiku.network;

import com.common.base.rx.BaseResponse;
import com.common.base.rx.RxSchedulers;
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

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 网络请求
 */

public class NetBiz {

    /**
     * 获取图片验证码
     */
    public static Observable<ImageCodeBean> getImageCode() {
        // No argument is sent, and handleResult is composed so the stream is typed as
        // ImageCodeBean rather than the raw BaseResponse the send-style methods return.
        return Api.getRxApi2()
                .getImageCode()
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 获取验证码
     */
    public static Observable<BaseResponse> getMobileCode(String mobile, String type, String code) {
        // Uses io_main, so the whole BaseResponse reaches the caller, who has to read its status;
        // mobile, type and code go out in that order with no check in this layer.
        return Api.getRxApi2()
                .getMobileCode(mobile, type, code)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 登录
     */
    public static Observable<BaseResponse> mlogin(String mobile, String password, String invote) {
        // The login outcome stays a raw BaseResponse, so anything the server returns, such as user
        // data, is read by the caller; invote is passed through as given, even when empty.
        return Api.getRxApi2()
                .mlogin(mobile, password, invote)
                .compose(RxSchedulers.io_main());
    }

    //=========================知识网络===========================

    /**
     * 知识网络栏目
     */
    public static Observable<List<ColumnListBean>> getColumnList(String id) {
        // The id selects which column list comes back; handleResult makes the stream emit a List
        // of ColumnListBean, the same element type that getAppColumnList and getMyColumn produce.
        return Api.getRxApi2()
                .getColumnList(id)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 知识网络栏目
     */
    public static Observable<List<ColumnListBean1>> getColumn() {
        // Unlike getColumnList this takes no id and yields ColumnListBean1 items, a bean distinct
        // from the other column lists.
        return Api.getRxApi2()
                .getColumn()
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 首页
     */
    public static Observable<HomeBean> getIndex(String uid, String apid, String version) {
        // Sends uid, apid and version in that order; the result is HomeBean, which is not the
        // NewHomeBean0 of getNewIndex nor the NewHomeBean of getIndexData.
        return Api.getRxApi2()
                .getIndex(uid, apid, version)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 题目检索
     */
    public static Observable<ChapterQuestionBean> getChapterQuestion(String keyword) {
        // One keyword and no page; getChapterQuestionLists adds a page number, and all three
        // search methods yield ChapterQuestionBean.
        return Api.getRxApi2()
                .getChapterQuestion(keyword)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 题目标记
     */
    public static Observable<BaseResponse> setMistake(String uid, String qid, String apid, String status) {
        // status is forwarded as a string, so the caller decides the mark value; no mapping or
        // validation happens here.
        return Api.getRxApi2()
                .setMistake(uid, qid, apid, status)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 题目问答
     */
    public static Observable<BaseResponse> saveQuestionAsk(String uid, String qid, String content) {
        // content is sent exactly as given, with no trimming or length limit applied in this
        // layer.
        return Api.getRxApi2()
                .saveQuestionAsk(uid, qid, content)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 保存收藏
     */
    public static Observable<BaseResponse> setCollect(String uid, String qid) {
        // Only uid and qid are sent; nothing is recorded locally, so the returned BaseResponse is
        // the only sign of the outcome.
        return Api.getRxApi2()
                .setCollect(uid, qid)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 保存练习
     */
    public static Observable<BaseResponse> setExerciseRecord(String uid, String qid, String aid, String answer, String time, String xid) {
        // Six strings go out in the order uid, qid, aid, answer, time, xid; since all share the
        // String type, swapping two would still compile but send the wrong data.
        return Api.getRxApi2()
                .setExerciseRecord(uid, qid, aid, answer, time, xid)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 清空做题
     */
    public static Observable<BaseResponse> clearDoexam(String userId, String apid) {
        // Takes userId and apid; the cleared state lives only on the server, as this class caches
        // nothing.
        return Api.getRxApi2()
                .clearDoexam(userId, apid)
                .compose(RxSchedulers.io_main());
    }

    //=========================历年真题===========================

    /**
     * 历年真题
     */
    public static Observable<PapersDetailsBean> getPapersDetails(String pid) {
        // pid alone selects the paper; getPapersQuestion takes the same pid plus uid and xid to
        // load its questions.
        return Api.getRxApi2()
                .getPapersDetails(pid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 历年真题
     */
    public static Observable<ChapterQuestionBean> getPapersQuestion(String pid, String uid, String xid) {
        // Returns ChapterQuestionBean, the same bean the chapter search and practice question
        // calls yield, so one screen type can render all of them.
        return Api.getRxApi2()
                .getPapersQuestion(pid, uid, xid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 保存学习
     */
    public static Observable<BaseResponse> setExamLearning(String pid, String qid, String aid, String num, String time) {
        // num and time travel as strings; the caller formats them, and this method does no
        // conversion.
        return Api.getRxApi2()
                .setExamLearning(pid, qid, aid, num, time)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 考试结果
     */
    public static Observable<ExamResultBean> getResultView(String uid) {
        // A single id is forwarded, and the result is typed as ExamResultBean through
        // handleResult.
        return Api.getRxApi2()
                .getResultView(uid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 科目列表
     */
    public static Observable<SubjectListBean> getSubjectList(String uid) {
        // One-argument overload; the two-argument form below also sends type, and both yield
        // SubjectListBean.
        return Api.getRxApi2()
                .getSubjectList(uid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 科目列表
     */
    public static Observable<SubjectListBean> getSubjectList(String uid,String type) {
        // Same endpoint method name as the overload above, chosen by argument count, with type
        // added after uid.
        return Api.getRxApi2()
                .getSubjectList(uid,type)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 历年真题
     */
    public static Observable<List<PapersListBean>> getPapersList(String apid, String year, String pid, String uid) {
        // apid, year, pid and uid are sent in that order; the result is a List of PapersListBean
        // rather than a wrapping bean.
        return Api.getRxApi2()
                .getPapersList(apid, year, pid, uid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 每日一练
     */
    public static Observable<EveryDayBean> getEveryDay(String apid, String uid, String type) {
        // The summary of the daily practice; getEveryDayList takes the same three arguments to
        // fetch its questions.
        return Api.getRxApi2()
                .getEveryDay(apid, uid, type)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 每日一练题目
     */
    public static Observable<EveryDayQuestionBean> getEveryDayList(String apid, String uid, String type) {
        // Yields EveryDayQuestionBean, which getRandomList, getIntensiveQuestion and
        // getUsersErrors also return.
        return Api.getRxApi2()
                .getEveryDayList(apid, uid, type)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 每日一练提交
     */
    public static Observable<BaseResponse> setEverySubmit(String uid) {
        // Submission of the daily practice returns a raw BaseResponse, so success has to be
        // checked by the caller.
        return Api.getRxApi2()
                .setEverySubmit(uid)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 每日一练销毁
     */
    public static Observable<BaseResponse> setEveryClear(String uid) {
        // Discards the daily practice on the server; only uid is sent.
        return Api.getRxApi2()
                .setEveryClear(uid)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 章节列表
     */
    public static Observable<ChapterListBean> getChapterList(String uid, String apid, String aid) {
        // uid, apid and aid in that order; getPracticeList and getThousandChapter share this shape
        // and the ChapterListBean result.
        return Api.getRxApi2()
                .getChapterList(uid, apid, aid)
                .compose(RxSchedulers.handleResult());
    }

    //=========================做题记录===========================

    /**
     * 做题记录
     */
    public static Observable<QuestionRecordBean> getUserPapersList(String uid, String apid, String type, int page) {
        // page is an int, unlike the string ids beside it, and is forwarded as is; paging past the
        // end is handled by whatever the server returns.
        return Api.getRxApi2()
                .getUserPapersList(uid, apid, type, page)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 我的错题
     */
    public static Observable<MyErrorBean> getMyError(String uid, String apid) {
        // Takes uid and apid; the three-argument getMyErrors adds kid and yields the same
        // MyErrorBean.
        return Api.getRxApi2()
                .getMyError(uid, apid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 我的错题列表
     */
    public static Observable<List<ErrorQuestionBean>> getMyErrorQuestion(String apid) {
        // Only apid is sent, and the result is a List of ErrorQuestionBean, as from
        // getUserCollectList and getMyQuestionPageQuestion.
        return Api.getRxApi2()
                .getMyErrorQuestion(apid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 保存错题
     */
    public static Observable<BaseResponse> setErrorsQuestion(String uid, String qid, String apid) {
        // Singular form taking uid, qid and apid; setErrorsQuestions further down sends uid, ty
        // and apid instead.
        return Api.getRxApi2()
                .setErrorsQuestion(uid, qid, apid)
                .compose(RxSchedulers.io_main());
    }

    //=========================专项练习===========================

    /**
     * 专项列表
     */
    public static Observable<ChapterListBean> getPracticeList(String uid, String apid, String aid) {
        // Same argument order and result bean as getChapterList, but calls the practice endpoint.
        return Api.getRxApi2()
                .getPracticeList(uid, apid, aid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 专项列表题目
     */
    public static Observable<ChapterQuestionBean> getPracticeQuestion(String uid) {
        // One id loads the practice questions as a ChapterQuestionBean.
        return Api.getRxApi2()
                .getPracticeQuestion(uid)
                .compose(RxSchedulers.handleResult());
    }

    //=========================押题===========================

    /**
     * 押题
     */
    public static Observable<YaTiBean> getKnowledge(String uid, String apid, int type) {
        // type is an int here, while most similar methods take type as a string.
        return Api.getRxApi2()
                .getKnowledge(uid, apid, type)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 默认栏目
     */
    public static Observable<DefaultColumnBean> getDefaultColumn() {
        // The caller passes nothing; the fixed string "1" is always sent as the only argument.
        return Api.getRxApi2()
                .getDefaultColumn("1")
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 押题栏目
     */
    public static Observable<YaTiDetailsBean> getKnowledgeCate(String kid) {
        // kid selects the entry; the result is YaTiDetailsBean, also returned by
        // getKnowledgeDetails and getKnowDetails.
        return Api.getRxApi2()
                .getKnowledgeCate(kid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 预估分数
     */
    public static Observable<GuFenBean> getEstimate(String uid, String apid) {
        // Two-argument overload of getEstimate; the one-argument form below drops apid and returns
        // the same GuFenBean.
        return Api.getRxApi2()
                .getEstimate(uid, apid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 预估记录
     */
    public static Observable<List<GuFenRecordBean>> getRecordsList(String uid) {
        // uid alone yields a List of GuFenRecordBean through handleResult.
        return Api.getRxApi2()
                .getRecordsList(uid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 预估详情
     */
    public static Observable<GuFenQuestionBan> getEstimateDetails(String uid) {
        // Result type is GuFenQuestionBan, distinct from GuFenBean and GuFenResultBean used
        // elsewhere in the same flow.
        return Api.getRxApi2()
                .getEstimateDetails(uid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 预估练习
     */
    public static Observable<BaseResponse> setUsersEstimate(String uid, String qid, String aid, String answer, String address, String apid) {
        // Six strings in the order uid, qid, aid, answer, address, apid; all share the String
        // type, so order mistakes compile silently.
        return Api.getRxApi2()
                .setUsersEstimate(uid, qid, aid, answer, address, apid)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 清空
     */
    public static Observable<ClearEsimateBean> setClearEstimate(String uid) {
        // Although it clears data, this call uses handleResult and hands out a ClearEsimateBean,
        // not a raw BaseResponse like the other clearing calls.
        return Api.getRxApi2()
                .setClearEstimate(uid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 预估分数
     */
    public static Observable<GuFenBean> getEstimate(String uid) {
        // One-argument overload of getEstimate, selected by arity; apid is not sent.
        return Api.getRxApi2()
                .getEstimate(uid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 万人摸考
     */
    public static Observable<List<WanRenMoKaoBean>> getThousand(String uid, String apid) {
        // uid and apid give a List of WanRenMoKaoBean.
        return Api.getRxApi2()
                .getThousand(uid, apid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 我的收藏
     */
    public static Observable<CollectBean> getUserCollect(String uid, String apid, int page, String tpyle) {
        // page is an int and tpyle is the last argument; the result is a single CollectBean.
        return Api.getRxApi2()
                .getUserCollect(uid, apid, page, tpyle)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 我的收藏
     */
    public static Observable<List<ErrorQuestionBean>> getUserCollectList(String uid, String apid, String qid) {
        // qid is sent along with uid and apid, and the list elements are ErrorQuestionBean.
        return Api.getRxApi2()
                .getUserCollectList(uid, apid, qid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 大赛详情
     */
    public static Observable<DaSaiBean> getThousandDetail(String uid) {
        // A single id gives DaSaiBean.
        return Api.getRxApi2()
                .getThousandDetail(uid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 摸考列表
     */
    public static Observable<ThousandListBean> getThousandList(String uid) {
        // A single id gives ThousandListBean.
        return Api.getRxApi2()
                .getThousandList(uid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 摸考结果
     */
    public static Observable<ThousandResultBean> getThousandResult(String uid) {
        // A single id gives ThousandResultBean.
        return Api.getRxApi2()
                .getThousandResult(uid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 我的信息
     */
    public static Observable<UserInfoBean> userInfo(String uid) {
        // uid is forwarded unchanged; the stream emits UserInfoBean.
        return Api.getRxApi2()
                .userInfo(uid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 各种协议
     */
    public static Observable<AccountBean> getAgreement() {
        // No argument; AccountBean is shared with getHelpsDetails, getStatus and getConfig.
        return Api.getRxApi2()
                .getAgreement()
                .compose(RxSchedulers.handleResult());
    }
    //=========================账户管理===========================

    /**
     * 会员信息
     */
    public static Observable<VipBean> getVip(String uid, String version) {
        // Sends uid and version; the result is VipBean.
        return Api.getRxApi2()
                .getVip(uid, version)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 会员激活
     */
    public static Observable<BaseResponse> setActiveVip(String uid, String code) {
        // The activation code is forwarded as typed, and the outcome is read from the raw
        // BaseResponse.
        return Api.getRxApi2()
                .setActiveVip(uid, code)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 我的提问
     */
    public static Observable<QuestionAskBean> getQuestionAsk(String uid, String apid, int page) {
        // page is an int; uid and apid come before it.
        return Api.getRxApi2()
                .getQuestionAsk(uid, apid, page)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 购买会员
     */
    public static Observable<WeiXinBean> setBuyVip(String uid) {
        // The fixed string "1" is placed before uid, so callers supply only uid; the result is a
        // WeiXinBean, as with the other payment-start calls.
        return Api.getRxApi2()
                .setBuyVip("1", uid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 更新版本
     */
    public static Observable<VersionBean> getVersion() {
        // Always sends the fixed string "1"; the caller cannot pass another value.
        return Api.getRxApi2()
                .getVersion("1")
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 做题数量
     */
    public static Observable<List<QuestionRecordBean.DataBean>> getUsersMorePapers(String uid) {
        // The element type is the nested QuestionRecordBean.DataBean, not a bean of its own.
        return Api.getRxApi2()
                .getUsersMorePapers(uid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 支付成功
     */
    public static Observable<SuccessBean> getBuySuccess(String order_id) {
        // order_id alone yields SuccessBean.
        return Api.getRxApi2()
                .getBuySuccess(order_id)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 获取accesstoekn（用于微信登陆）
     */
    public static Observable<BaseResponse> getAccessToken(String appid, String secret, String code, String grant_type) {
        // One of only two methods using Api.getRxApi() instead of getRxApi2(); appid, secret, code
        // and grant_type are forwarded in that order.
        return Api.getRxApi()
                .getAccessToken(appid, secret, code, grant_type)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 授权登录
     */
    public static Observable<BaseResponse> appLogin(String code) {
        // Uses getRxApi2 like the rest, unlike the two WeChat token calls; only code is sent.
        return Api.getRxApi2()
                .appLogin(code)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 获取微信用户信息
     */
    public static Observable<BaseResponse> getWxInfo(String accessToken, String openId) {
        // Also on Api.getRxApi(); accessToken and openId are forwarded, and the response stays a
        // raw BaseResponse.
        return Api.getRxApi()
                .getWxInfo(accessToken, openId)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 广告
     */
    public static Observable<AdversBean> getAdvers(String uid) {
        // A single id yields AdversBean.
        return Api.getRxApi2()
                .getAdvers(uid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 万人摸考
     */
    public static Observable<ChapterListBean> getThousandChapter(String uid, String apid, String aid) {
        // Same three-argument shape and ChapterListBean result as getChapterList.
        return Api.getRxApi2()
                .getThousandChapter(uid, apid, aid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 万人摸考列表
     */
    public static Observable<ChapterQuestionBean> getThousandQuestion(String sid) {
        // sid selects the question set, typed as ChapterQuestionBean.
        return Api.getRxApi2()
                .getThousandQuestion(sid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 我的邀请
     */
    public static Observable<InvitationBean> getMyInvite(int page) {
        // Only page is sent; getSalesmanInvite has the same shape and the same InvitationBean
        // result.
        return Api.getRxApi2()
                .getMyInvite(page)
                .compose(RxSchedulers.handleResult());
    }

    //=========================我的优惠卷===========================

    /**
     * 我的优惠卷
     */
    public static Observable<List<TicketBan>> getMyTickets(String uid) {
        // uid yields a List of TicketBan.
        return Api.getRxApi2()
                .getMyTickets(uid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 积分记录
     */
    public static Observable<IntegralBean> getIntegralLogs(String uid, int pagev) {
        // pagev is an int page number placed after uid.
        return Api.getRxApi2()
                .getIntegralLogs(uid, pagev)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 我的蜂豆
     */
    public static Observable<MoneyBan> getMoney() {
        // No argument; the stream emits MoneyBan.
        return Api.getRxApi2()
                .getMoney()
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 我的返利
     */
    public static Observable<RebateBean> getRebate(int page) {
        // Only page is sent; getWithdrawal shares the RebateBean result.
        return Api.getRxApi2()
                .getRebate(page)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 提现记录
     */
    public static Observable<RebateBean> getWithdrawal(int page) {
        // Same shape as getRebate, with a different endpoint.
        return Api.getRxApi2()
                .getWithdrawal(page)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 申请提现
     */
    public static Observable<BaseResponse> getApplyMoney(String uid) {
        // Despite the get prefix this is a send-style call: io_main keeps the raw BaseResponse.
        return Api.getRxApi2()
                .getApplyMoney(uid)
                .compose(RxSchedulers.io_main());
    }

    //=========================听课中心===========================

    /**
     * 视频列表
     */
    public static Observable<List<CourseBean>> getCourseList(String cateid, String uid, String apid) {
        // cateid, uid and apid in that order give a List of CourseBean.
        return Api.getRxApi2()
                .getCourseList(cateid, uid, apid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 课程详情
     */
    public static Observable<CourseDetailsBean> getCourseDetails(String cateid) {
        // cateid alone gives CourseDetailsBean.
        return Api.getRxApi2()
                .getCourseDetails(cateid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 购买课程
     */
    public static Observable<PaymentBean> getBuyCourse(String cateid) {
        // Yields PaymentBean, as getBuyGoods does, rather than the WeiXinBean of the pay calls.
        return Api.getRxApi2()
                .getBuyCourse(cateid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 地址列表
     */
    public static Observable<List<AddressBean>> address() {
        // No argument; the list comes back through handleResult as AddressBean items.
        return Api.getRxApi2()
                .address()
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 编辑地址
     */
    public static Observable<BaseResponse> adredit(String addressId, String receiver, String mobile, String province, String city, String area, String address, String default_address) {
        // Eight strings in a fixed order ending with default_address; because all are String, the
        // compiler cannot catch a swapped pair.
        return Api.getRxApi2()
                .adredit(addressId, receiver, mobile, province, city, area, address, default_address)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 删除地址
     */
    public static Observable<BaseResponse> adrdel(String uid) {
        // The single value, named uid here, is forwarded unchanged as the endpoint's only
        // argument.
        return Api.getRxApi2()
                .adrdel(uid)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 默认地址
     */
    public static Observable<BaseResponse> adrdefault(String addressId) {
        // addressId alone is sent; the outcome is a raw BaseResponse.
        return Api.getRxApi2()
                .adrdefault(addressId)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 课程视频
     */
    public static Observable<List<YearVideoBean>> getCourseVideo(String cateid) {
        // cateid gives a List of YearVideoBean.
        return Api.getRxApi2()
                .getCourseVideo(cateid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 我的订单
     */
    public static Observable<MyOrderBean> getOrders(int page, String type) {
        // page then type; MyOrderBean is also what getMyCourse returns.
        return Api.getRxApi2()
                .getOrders(page, type)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 取消订单
     */
    public static Observable<BaseResponse> getPayCancel(String order_id) {
        // order_id is forwarded; the outcome is read from the raw BaseResponse.
        return Api.getRxApi2()
                .getPayCancel(order_id)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 激活课程
     */
    public static Observable<ActiveBean> getActivateCourse(String cateid) {
        // cateid gives ActiveBean through handleResult.
        return Api.getRxApi2()
                .getActivateCourse(cateid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 计算下单金额
     */
    public static Observable<BaseResponse> getTickets(String userId, String couponId) {
        // The amount comes back inside a raw BaseResponse via io_main, so the caller parses it;
        // getTickets and setGoodsTickets both use this pattern.
        return Api.getRxApi2()
                .getTickets(userId, couponId)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 支付
     */
    public static Observable<WeiXinBean> pays(String cateid, String type) {
        // The fixed string "1" is prepended, so the endpoint receives "1", cateid, type.
        return Api.getRxApi2()
                .pays("1", cateid, type)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 支付
     */
    public static Observable<WeiXinBean> nowpays(String order_sn) {
        // The fixed string "1" goes before order_sn; the result is WeiXinBean.
        return Api.getRxApi2()
                .nowpays("1", order_sn)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 保存听课
     */
    public static Observable<BaseResponse> setCourseListen(String vid, String cid, String uhost, String ttime) {
        // vid, cid, uhost and ttime are sent as strings in that order.
        return Api.getRxApi2()
                .setCourseListen(vid, cid, uhost, ttime)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 保存激活课程
     */
    public static Observable<BaseResponse> setActivateCourse(String uid) {
        // The single value, named uid here, is forwarded unchanged.
        return Api.getRxApi2()
                .setActivateCourse(uid)
                .compose(RxSchedulers.io_main());
    }

    //=========================学练商城===========================

    /**
     * 商品详情
     */
    public static Observable<GoodsDetailsBean> getGoodsDetails(String goodsId) {
        // goodsId alone gives GoodsDetailsBean.
        return Api.getRxApi2()
                .getGoodsDetails(goodsId)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 商品列表
     */
    public static Observable<GoodsListBean> getGoodsList(String keyword, String categoryId, int page) {
        // keyword, categoryId and an int page; getOutline also yields GoodsListBean.
        return Api.getRxApi2()
                .getGoodsList(keyword, categoryId, page)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 二人团
     */
    public static Observable<PayPriceBean> getPayPrice(String goodsId) {
        // goodsId alone gives PayPriceBean.
        return Api.getRxApi2()
                .getPayPrice(goodsId)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 立即购买
     */
    public static Observable<PaymentBean> getBuyGoods(String goodsId, String type, String uid) {
        // goodsId, type and uid give PaymentBean.
        return Api.getRxApi2()
                .getBuyGoods(goodsId, type, uid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 计算下单金额
     */
    public static Observable<BaseResponse> setGoodsTickets(String user_coupon_id) {
        // Only user_coupon_id is sent, with the result left as a raw BaseResponse.
        return Api.getRxApi2()
                .setGoodsTickets(user_coupon_id)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 客户端付款
     */
    public static Observable<WeiXinBean> getAppPayGoods(String couponId, String addressId, String goodsId, String userId, String payPriceId) {
        // The fixed string "1" leads, followed by couponId, addressId, goodsId, userId and
        // payPriceId, six endpoint arguments in all.
        return Api.getRxApi2()
                .getAppPayGoods("1", couponId, addressId, goodsId, userId, payPriceId)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 积分任务
     */
    public static Observable<IntegralTaskBean> getIntegralTask() {
        // No argument; IntegralTaskBean is emitted.
        return Api.getRxApi2()
                .getIntegralTask()
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 积分
     */
    public static Observable<BaseResponse> setSign(String user_id) {
        // user_id alone; the raw BaseResponse tells the caller how the call went.
        return Api.getRxApi2()
                .setSign(user_id)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 积分分享
     */
    public static Observable<BaseResponse> setShare(String user_id) {
        // Same shape as setSign, with the share endpoint.
        return Api.getRxApi2()
                .setShare(user_id)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 二维码
     */
    public static Observable<UserQrCodeBean> getUserQrcode() {
        // No argument; UserQrCodeBean differs from the QrCodeBean of getSalesmanQrcode.
        return Api.getRxApi2()
                .getUserQrcode()
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 邀请好友
     */
    public static Observable<InviteBean> getInvite() {
        // No argument; InviteBean is emitted.
        return Api.getRxApi2()
                .getInvite()
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 邀请排行
     */
    public static Observable<RankListBean> getRanking(int page) {
        // page only; RankListBean is shared with getSaleRanking and getEveryRang.
        return Api.getRxApi2()
                .getRanking(page)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 商品课程列表
     */
    public static Observable<GoodsCourseListBean> getGoodsCourseList(String cateid) {
        // cateid gives GoodsCourseListBean.
        return Api.getRxApi2()
                .getGoodsCourseList(cateid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 商品评论
     */
    public static Observable<CommentBean> getGoodsComm(int page) {
        // Only page is sent, so no goods id reaches this endpoint from here.
        return Api.getRxApi2()
                .getGoodsComm(page)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 我的课程
     */
    public static Observable<MyOrderBean> getMyCourse(int page,String type,int pageSize) {
        // Three arguments in the order page, type, pageSize; page and pageSize are both int, so
        // swapping them compiles unnoticed.
        return Api.getRxApi2()
                .getMyCourse(page,type,pageSize)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 免费课程
     */
    public static Observable<List<MyOrderBean.DataBean>> getFreeCourse(String key) {
        // key yields a List of the nested MyOrderBean.DataBean.
        return Api.getRxApi2()
                .getFreeCourse(key)
                .compose(RxSchedulers.handleResult());
    }

    //=========================消息通知===========================

    /**
     * 文章栏目
     */
    public static Observable<NewTitleBean> getNewTitle(String uid) {
        // uid gives NewTitleBean.
        return Api.getRxApi2()
                .getNewTitle(uid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 文章列表
     */
    public static Observable<NewsListBean> getNewsList(String uid, String cid, int page) {
        // A fixed 10 is appended after page, so callers choose only uid, cid and page.
        return Api.getRxApi2()
                .getNewsList(uid, cid, page, 10)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 文章列表
     */
    public static Observable<NewsListBean> getNewsListAndProvinceId(String uid, String cid, String provinceId, int page) {
        // provinceId sits between cid and page, and the same fixed 10 follows page.
        return Api.getRxApi2()
                .getNewsListAndProvinceId(uid, cid, provinceId, page, 10)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 收藏文章
     */
    public static Observable<BaseResponse> setNewsColler(String nid) {
        // nid alone; the outcome is a raw BaseResponse.
        return Api.getRxApi2()
                .setNewsColler(nid)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 分享文章
     */
    public static Observable<BaseResponse> setNewssetClick(String nid) {
        // nid alone, same shape as setNewsColler.
        return Api.getRxApi2()
                .setNewssetClick(nid)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 消息详情
     */
    public static Observable<NewsDetailsBean> getNewsDetails(String uid) {
        // The single value, named uid here, gives NewsDetailsBean.
        return Api.getRxApi2()
                .getNewsDetails(uid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 订阅列表
     */
    public static Observable<SubscribeListBean> getSubscribe(String uid) {
        // uid gives SubscribeListBean.
        return Api.getRxApi2()
                .getSubscribe(uid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 订阅
     */
    public static Observable<BaseResponse> setSubscribe(String uid, String cid, String nstatus) {
        // nstatus is forwarded as a string, so the caller supplies the on or off value.
        return Api.getRxApi2()
                .setSubscribe(uid, cid, nstatus)
                .compose(RxSchedulers.io_main());
    }

    //=========================我的老师===========================

    /**
     * 我的老师列表
     */
    public static Observable<MyTeacherBean> getMyTeacher(String uid) {
        // uid gives MyTeacherBean.
        return Api.getRxApi2()
                .getMyTeacher(uid)
                .compose(RxSchedulers.handleResult());
    }

    //=========================我是业务员===========================

    /**
     * 我的二维码
     */
    public static Observable<QrCodeBean> getSalesmanQrcode() {
        // No argument; QrCodeBean is emitted.
        return Api.getRxApi2()
                .getSalesmanQrcode()
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 我的邀请
     */
    public static Observable<InvitationBean> getSalesmanInvite(int page) {
        // Same shape and InvitationBean result as getMyInvite.
        return Api.getRxApi2()
                .getSalesmanInvite(page)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 邀请排行
     */
    public static Observable<RankListBean> getSaleRanking(int page) {
        // page only; RankListBean result.
        return Api.getRxApi2()
                .getSaleRanking(page)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 我的活动
     */
    public static Observable<ActivityBean> getMyActivity(String uid, int page) {
        // uid and an int page give ActivityBean.
        return Api.getRxApi2()
                .getMyActivity(uid, page)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 排行详情
     */
    public static Observable<InviteDetailsBean> getInviteDetails(String user_id) {
        // user_id gives InviteDetailsBean.
        return Api.getRxApi2()
                .getInviteDetails(user_id)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 抽奖记录
     */
    public static Observable<PrizeBean> getPrize() {
        // No argument; PrizeBean is emitted.
        return Api.getRxApi2()
                .getPrize()
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 幸运号码
     */
    public static Observable<LuckyNumBean> getLuckyNum() {
        // No argument; LuckyNumBean is emitted.
        return Api.getRxApi2()
                .getLuckyNum()
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 我的抽奖
     */
    public static Observable<List<RecordsBean>> getMyPrize() {
        // No argument; the result is a List of RecordsBean.
        return Api.getRxApi2()
                .getMyPrize()
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 领取奖品
     */
    public static Observable<BaseResponse> getVipPrize(String uid, String prose_id) {
        // uid and prose_id are sent; the raw BaseResponse carries the outcome.
        return Api.getRxApi2()
                .getVipPrize(uid, prose_id)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 活动详情
     */
    public static Observable<JiFenDuiHuanBean> getActivityDetails(String user_id, String apid, String token) {
        // user_id, apid and token are forwarded in that order; the token is passed as an ordinary
        // argument.
        return Api.getRxApi2()
                .getActivityDetails(user_id, apid, token)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 积分兑换
     */
    public static Observable<BaseResponse> setIntegral(String user_pages, String vid) {
        // user_pages and vid are sent as given.
        return Api.getRxApi2()
                .setIntegral(user_pages, vid)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 邀请码
     */
    public static Observable<YaoQingBean> setInvite(String user_id, String code) {
        // Unlike most send-style calls this uses handleResult and hands out a YaoQingBean.
        return Api.getRxApi2()
                .setInvite(user_id, code)
                .compose(RxSchedulers.handleResult());
    }

    //=========================思维导图===========================

    /**
     * 思维导图下载
     */
    public static Observable<List<MindMapBean>> getMindmap(String uid, String apid) {
        // uid and apid give a List of MindMapBean, the same element type as getMyDownload and
        // getOrderDownload.
        return Api.getRxApi2()
                .getMindmap(uid, apid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 思维导图详情
     */
    public static Observable<MindMapDetailsBean> getMindmapDetails(String uid) {
        // A single id gives MindMapDetailsBean.
        return Api.getRxApi2()
                .getMindmapDetails(uid)
                .compose(RxSchedulers.handleResult());
    }

    //=========================新题库===========================

    /**
     * 题库支付
     */
    public static Observable<WeiXinBean> pay_exam(String cateid, String type) {
        // The fixed string "1" leads, then cateid and type, mirroring pays.
        return Api.getRxApi2()
                .pay_exam("1", cateid, type)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 设置昵称
     */
    public static Observable<BaseResponse> setNickname(String cates) {
        // The argument named cates is forwarded as the new nickname value.
        return Api.getRxApi2()
                .setNickname(cates)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 验证手机号码是否存在
     */
    public static Observable<BaseResponse> chkUserMobile(String tel, String code) {
        // tel and code are sent; the raw BaseResponse reports the result.
        return Api.getRxApi2()
                .chkUserMobile(tel, code)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 设置手机号码
     */
    public static Observable<BaseResponse> setUserMobile(String user_id, String mobile) {
        // user_id and mobile are forwarded unchanged.
        return Api.getRxApi2()
                .setUserMobile(user_id, mobile)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 冻结账号
     */
    public static Observable<BaseResponse> setUserFrozen() {
        // No argument at all, so the endpoint gets nothing from this layer to identify the
        // account.
        return Api.getRxApi2()
                .setUserFrozen()
                .compose(RxSchedulers.io_main());
    }

    /**
     * 我的错题
     */
    public static Observable<ViewPaperErrorsBean> viewPaperErrors(String uid) {
        // A single id gives ViewPaperErrorsBean.
        return Api.getRxApi2()
                .viewPaperErrors(uid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 知识图谱
     */
    public static Observable<List<KnowBean>> getKnowledgeList(String knowledge_subject_id) {
        // knowledge_subject_id gives a List of KnowBean.
        return Api.getRxApi2()
                .getKnowledgeList(knowledge_subject_id)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 押题详情
     */
    public static Observable<YaTiDetailsBean> getKnowledgeDetails(String uid) {
        // Same YaTiDetailsBean result as getKnowledgeCate and getKnowDetails.
        return Api.getRxApi2()
                .getKnowledgeDetails(uid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 押题
     */
    public static Observable<List<LookYaTiBean>> getExamList(String uid, String apid, String type) {
        // uid, apid and type give a List of LookYaTiBean.
        return Api.getRxApi2()
                .getExamList(uid, apid, type)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 商品订单
     */
    public static Observable<GoodsOrdersBean> getGoodOrders(int page) {
        // Only an int page is sent; GoodsOrdersBean is emitted.
        return Api.getRxApi2()
                .getGoodOrders(page)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 知识点详情
     */
    public static Observable<YaTiDetailsBean> getKnowDetails(String order_id) {
        // The value named order_id is forwarded and the result is YaTiDetailsBean.
        return Api.getRxApi2()
                .getKnowDetails(order_id)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 我的下载
     */
    public static Observable<List<MindMapBean>> getMyDownload(String user_id, String orderId, String keyword) {
        // user_id, orderId and keyword in that order; the result is a List of MindMapBean.
        return Api.getRxApi2()
                .getMyDownload(user_id, orderId, keyword)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 章节检索
     */
    public static Observable<ChapterQuestionBean> getChapterQuestionLists(String keyword, int page) {
        // keyword plus an int page; the result is ChapterQuestionBean.
        return Api.getRxApi2()
                .getChapterQuestionLists(keyword, page)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 题目检索
     */
    public static Observable<ChapterQuestionBean> getChapterQuestionDetails(String keyword) {
        // Same one-argument shape as getChapterQuestion but a different endpoint.
        return Api.getRxApi2()
                .getChapterQuestionDetails(keyword)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 删除我的错题
     */
    public static Observable<BaseResponse> delMyErrorQuestion(String keyword) {
        // The value named keyword is forwarded as the only argument.
        return Api.getRxApi2()
                .delMyErrorQuestion(keyword)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 清空我的错题
     */
    public static Observable<BaseResponse> delAllMyErrorQuestion(String uid, String apid) {
        // uid and apid; the raw BaseResponse carries the outcome.
        return Api.getRxApi2()
                .delAllMyErrorQuestion(uid, apid)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 随机一练
     */
    public static Observable<List<RandomBean>> getRandom(String uid) {
        // uid gives a List of RandomBean.
        return Api.getRxApi2()
                .getRandom(uid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 随机一练题目
     */
    public static Observable<EveryDayQuestionBean> getRandomList(String uid, String aid, String type) {
        // uid, aid and type give EveryDayQuestionBean.
        return Api.getRxApi2()
                .getRandomList(uid, aid, type)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 随机一练最终提交
     */
    public static Observable<BaseResponse> setRandomSubmit(String orderId) {
        // One-argument form; the outcome is a raw BaseResponse.
        return Api.getRxApi2()
                .setRandomSubmit(orderId)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 随机一练销毁
     */
    public static Observable<BaseResponse> setRandomClear(String uid) {
        // One-argument overload; the three-argument setRandomClear below adds orderId and queId.
        return Api.getRxApi2()
                .setRandomClear(uid)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 清空做题记录
     */
    public static Observable<BaseResponse> clearAllPapers(String uid, String apid) {
        // uid and apid are sent.
        return Api.getRxApi2()
                .clearAllPapers(uid, apid)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 清空做题记录
     */
    public static Observable<BaseResponse> clearAllCell(String uid) {
        // uid alone is sent, to a different endpoint from clearAllPapers.
        return Api.getRxApi2()
                .clearAllCell(uid)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 验证码
     */
    public static Observable<BaseResponse> getMobileOptions(String mobile) {
        // mobile alone is sent; the response stays raw.
        return Api.getRxApi2()
                .getMobileOptions(mobile)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 新首页
     */
    public static Observable<NewHomeBean0> getNewIndex(String uid, String apid) {
        // uid and apid give NewHomeBean0.
        return Api.getRxApi2()
                .getNewIndex(uid, apid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 商品列表
     */
    public static Observable<List<PutGoodsBean>> getPutGoods(String apid) {
        // apid gives a List of PutGoodsBean, the same type as getPutPackage.
        return Api.getRxApi2()
                .getPutGoods(apid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 统计
     */
    public static Observable<TopCountBean> getSubjectData(String user_id, String apid) {
        // user_id and apid give TopCountBean.
        return Api.getRxApi2()
                .getSubjectData(user_id, apid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 答疑广场
     */
    public static Observable<DayiBean> getSquare(String apid, String uid, String ty, String subjectCode, int page) {
        // apid, uid, ty, subjectCode and an int page, in that order.
        return Api.getRxApi2()
                .getSquare(apid, uid, ty, subjectCode, page)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 发布答疑
     */
    public static Observable<BaseResponse> setSquare(String uid, String vid, String convent_id, String report_title, String report_brief, String report_img, String user_id) {
        // Seven strings, with uid first and user_id last, both forwarded; order errors compile
        // silently.
        return Api.getRxApi2()
                .setSquare(uid, vid, convent_id, report_title, report_brief, report_img, user_id)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 答疑科目
     */
    public static Observable<List<SubjectBean>> getSquareCate(String apid) {
        // apid gives a List of SubjectBean.
        return Api.getRxApi2()
                .getSquareCate(apid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 上传照片
     */
    public static Observable<BaseResponse> setOssUpload(File file) {
        //MediaType.parse() 里面是上传的文件类型。
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //MultipartBody.Part  和后端约定好Key，这里的part   name  是key  后面是文件名字 不能写死给定
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), body);
        // The part carries the file's own name and the body is typed multipart/form-data; file has
        // to be non-null since getName is called on it, and the outcome is a raw BaseResponse.
        return Api.getRxApi2()
                .setOssUpload(part)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 回复列表
     */
    public static Observable<DayiReplyBean> getSquareDetails(String report_id) {
        // report_id gives DayiReplyBean.
        return Api.getRxApi2()
                .getSquareDetails(report_id)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 回复
     */
    public static Observable<BaseResponse> setSquareComm(String uid, String report_id, String comment_details) {
        // uid, report_id and comment_details go out in that order.
        return Api.getRxApi2()
                .setSquareComm(uid, report_id, comment_details)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 答疑数据
     */
    public static Observable<SquareDataBean> getSquareData(String apid, String report_id) {
        // apid and report_id give SquareDataBean.
        return Api.getRxApi2()
                .getSquareData(apid, report_id)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 同步
     */
    public static Observable<BaseResponse> setAddErrors(String uid, String ty) {
        // uid and ty are sent; the raw BaseResponse reports the outcome.
        return Api.getRxApi2()
                .setAddErrors(uid, ty)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 异常错题
     */
    public static Observable<List<ErrorQuestionBean>> getMyQuestionPageQuestion(String uid, String type) {
        // uid and type give a List of ErrorQuestionBean.
        return Api.getRxApi2()
                .getMyQuestionPageQuestion(uid, type)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 保存用户错题
     */
    public static Observable<BaseResponse> setErrorsQuestions(String uid, String ty, String apid) {
        // Plural form taking uid, ty and apid, distinct from setErrorsQuestion.
        return Api.getRxApi2()
                .setErrorsQuestions(uid, ty, apid)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 我的错题
     */
    public static Observable<MyErrorBean> getMyErrors(String uid, String apid, String kid) {
        // Adds kid to getMyError's uid and apid; both yield MyErrorBean.
        return Api.getRxApi2()
                .getMyErrors(uid, apid, kid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 随机详情
     */
    public static Observable<RandomDetailsBean> getRandomDetail(String uid) {
        // A single id gives RandomDetailsBean.
        return Api.getRxApi2()
                .getRandomDetail(uid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 做题排行
     */
    public static Observable<RandomUserBean> getRandomUsers(String uid, int page) {
        // uid and an int page give RandomUserBean.
        return Api.getRxApi2()
                .getRandomUsers(uid, page)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 积分记录
     */
    public static Observable<PointsBean> getPoints(String uid, String orderId, int page, String keyword) {
        // uid, orderId, an int page and keyword, in that order.
        return Api.getRxApi2()
                .getPoints(uid, orderId, page, keyword)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 积分详情
     */
    public static Observable<PointsDetails> getPointsDetail(String uid, String orderId) {
        // uid and orderId give PointsDetails.
        return Api.getRxApi2()
                .getPointsDetail(uid, orderId)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 更改积分状态
     */
    public static Observable<BaseResponse> setPointStatus(String uid, String orderId) {
        // uid and orderId; the raw BaseResponse reports the outcome.
        return Api.getRxApi2()
                .setPointStatus(uid, orderId)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 积分商品
     */
    public static Observable<List<PointListBean>> getPointsList(String uid) {
        // uid gives a List of PointListBean.
        return Api.getRxApi2()
                .getPointsList(uid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 删除积分商品
     */
    public static Observable<BaseResponse> delPointsList(String orderId) {
        // orderId alone is forwarded.
        return Api.getRxApi2()
                .delPointsList(orderId)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 积分记录
     */
    public static Observable<PointsReportBean> getPointsReport(String orderId) {
        // orderId gives PointsReportBean.
        return Api.getRxApi2()
                .getPointsReport(orderId)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 积分记录
     */
    public static Observable<PointsGoodsBean> getPointsGoods(String uid, String orderId) {
        // uid and orderId give PointsGoodsBean.
        return Api.getRxApi2()
                .getPointsGoods(uid, orderId)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 导图下载
     */
    public static Observable<List<MindMapBean>> getOrderDownload(String key_word) {
        // key_word gives a List of MindMapBean.
        return Api.getRxApi2()
                .getOrderDownload(key_word)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 结束
     */
    public static Observable<BaseResponse> setEstimateResult(String user_id) {
        // user_id alone; the response stays raw.
        return Api.getRxApi2()
                .setEstimateResult(user_id)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 估分结果
     */
    public static Observable<GuFenResultBean> getUsersResult(String uid) {
        // uid gives GuFenResultBean.
        return Api.getRxApi2()
                .getUsersResult(uid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 分享
     */
    public static Observable<ShareGuFenBean> getEstimateShare(String uid) {
        // uid gives ShareGuFenBean.
        return Api.getRxApi2()
                .getEstimateShare(uid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 错题订正
     */
    public static Observable<BaseResponse> setRandomClear(String uid, String orderId, String queId) {
        // Three-argument overload sharing its name with the one-argument setRandomClear; arity
        // alone picks which endpoint method runs.
        return Api.getRxApi2()
                .setRandomClear(uid, orderId, queId)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 界面拉取
     */
    public static Observable<BaseResponse> aipCover(String uid, String apid) {
        // uid and apid; the response stays raw.
        return Api.getRxApi2()
                .aipCover(uid, apid)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 界面拉取
     */
    public static Observable<BaseResponse> aipPaperCover(String uid, String apid) {
        // Same shape as aipCover, with the paper endpoint.
        return Api.getRxApi2()
                .aipPaperCover(uid, apid)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 栏目分类
     */
    public static Observable<List<ColumnCateBean>> getColumnCate() {
        // No argument; the result is a List of ColumnCateBean.
        return Api.getRxApi2()
                .getColumnCate()
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 题目评论
     */
    public static Observable<TotalAnswerBean> getQuestionComm(String id, int page) {
        // id and an int page give TotalAnswerBean.
        return Api.getRxApi2()
                .getQuestionComm(id, page)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 栏目列表
     */
    public static Observable<List<AppColumnBean>> getAppColumn() {
        // Always sends the fixed string "1".
        return Api.getRxApi2()
                .getAppColumn("1")
                .compose(RxSchedulers.handleResult());
    }


    /**
     * 栏目列表2
     */
    public static Observable<List<ColumnListBean>> getAppColumnList() {
        // Also sends the fixed "1" and yields ColumnListBean items, like getColumnList.
        return Api.getRxApi2()
                .getAppColumnList("1")
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 我的栏目
     */
    public static Observable<List<ColumnListBean>> getMyColumn() {
        // No argument; ColumnListBean items.
        return Api.getRxApi2()
                .getMyColumn()
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 获得小鹅账号
     */
    public static Observable<XiaoeTongBean> getAccountLogin(String userId) {
        // userId gives XiaoeTongBean.
        return Api.getRxApi2()
                .getAccountLogin(userId)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 包班明细页面
     */
    public static Observable<CourseProgressBean> getPackageDetail(String goodId,String userId) {
        // goodId then userId give CourseProgressBean.
        return Api.getRxApi2()
                .getPackageDetail(goodId,userId)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 获得高手点拨专项/真题/好书/班级公告
     */
    public static Observable<SpecialBean> getSpecialList(String cateid,String apid,String uid) {
        // cateid, apid and uid give SpecialBean.
        return Api.getRxApi2()
                .getSpecialList(cateid,apid,uid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 专题
     */
    public static Observable<List<ZhuanXiangBean>> getSpecialData(String apid,String s_category_id) {
        // apid and s_category_id give a List of ZhuanXiangBean.
        return Api.getRxApi2()
                .getSpecialData(apid,s_category_id)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 专题1
     */
    public static Observable<ChapterQuestionBean> getSpecialQuestion(String aid,int page) {
        // aid plus an int page give ChapterQuestionBean.
        return Api.getRxApi2()
                .getSpecialQuestion(aid,page)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 专题2
     */
    public static Observable<ChapterQuestionBean> getSpecialDetail(String aid) {
        // aid alone; the result is also ChapterQuestionBean.
        return Api.getRxApi2()
                .getSpecialDetail(aid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 新首页数据
     */
    public static Observable<NewHomeBean> getIndexData(String apid,String uid) {
        // Note the order apid then uid, the reverse of getNewIndex.
        return Api.getRxApi2()
                .getIndexData(apid,uid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 升级新版本
     */
    public static Observable<WeiXinBean> getUpgrade(String uid) {
        // uid gives WeiXinBean, the same type as the pay calls.
        return Api.getRxApi2()
                .getUpgrade(uid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 判断用户是否领取过福利
     */
    public static Observable<FuLiBean> getUsersVipStatus(String apid) {
        // apid gives FuLiBean.
        return Api.getRxApi2()
                .getUsersVipStatus(apid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 套餐列表
     */
    public static Observable<List<PutGoodsBean>> getPutPackage(String user_id) {
        // user_id gives a List of PutGoodsBean.
        return Api.getRxApi2()
                .getPutPackage(user_id)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 再练一次
     */
    public static Observable<BaseResponse> setAgain(String pid, String uid, String qid, String aid, String apid) {
        // pid, uid, qid, aid and apid in that order; the response stays raw.
        return Api.getRxApi2()
                .setAgain(pid, uid, qid, aid, apid)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 帮助list
     */
    public static Observable<AccountBean> getHelpsDetails() {
        // Always sends the fixed string "16".
        return Api.getRxApi2()
                .getHelpsDetails("16")
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 帮助list
     */
    public static Observable<AccountBean> getHelpsDetails1(String cid) {
        // Sends the same fixed "16" followed by cid.
        return Api.getRxApi2()
                .getHelpsDetails1("16",cid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 状态
     */
    public static Observable<AccountBean> getStatus(String uid) {
        // uid gives AccountBean.
        return Api.getRxApi2()
                .getStatus(uid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 配置
     */
    public static Observable<AccountBean> getConfig() {
        // No argument; AccountBean is emitted.
        return Api.getRxApi2()
                .getConfig()
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 保存做题进度
     */
    public static Observable<BaseResponse> saveExerciseRecord(String uid, String pid, String qid, String aid) {
        // uid, pid, qid and aid are sent; the response stays raw.
        return Api.getRxApi2()
                .saveExerciseRecord(uid, pid, qid, aid)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 强化练习
     */
    public static Observable<List<IntensiveBean>> getIntensive(String uid, String orderId, String keyword) {
        // uid, orderId and keyword give a List of IntensiveBean.
        return Api.getRxApi2()
                .getIntensive(uid, orderId, keyword)
                .compose(RxSchedulers.handleResult());
    }


    /**
     * 练习记录
     */
    public static Observable<List<IntensiveBean>> getIntensiveList(String orderId) {
        // orderId alone; same IntensiveBean list type.
        return Api.getRxApi2()
                .getIntensiveList(orderId)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 强化练习详情
     */
    public static Observable<IntensiveBean> getIntensiveDetail(String orderId,String keyword,String qid) {
        // orderId, keyword and qid give a single IntensiveBean.
        return Api.getRxApi2()
                .getIntensiveDetail(orderId,keyword,qid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 强化练习题目
     */
    public static Observable<EveryDayQuestionBean> getIntensiveQuestion(String orderId,String subjectId,String keyword) {
        // orderId, subjectId and keyword give EveryDayQuestionBean.
        return Api.getRxApi2()
                .getIntensiveQuestion(orderId,subjectId,keyword)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 强化练习题目消毁
     */
    public static Observable<BaseResponse> getIntensiveDestroy(String user_id) {
        // Despite the get prefix this is send-style, with user_id alone and a raw response.
        return Api.getRxApi2()
                .getIntensiveDestroy(user_id)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 强化练习最终提交
     */
    public static Observable<BaseResponse> getIntensiveSubmit(String orderId,String key_word) {
        // orderId and key_word; the outcome is a raw BaseResponse.
        return Api.getRxApi2()
                .getIntensiveSubmit(orderId,key_word)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 強化練習我的錯題
     */
    public static Observable<List<IntensiveBean>> getIntensiveErrors(String user_pages) {
        // user_pages gives a List of IntensiveBean.
        return Api.getRxApi2()
                .getIntensiveErrors(user_pages)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 强化练习我的错题
     */
    public static Observable<EveryDayQuestionBean> getUsersErrors(String orderId,String keyword,String key_word) {
        // orderId, keyword and key_word: two similar names, both forwarded in this order.
        return Api.getRxApi2()
                .getUsersErrors(orderId,keyword,key_word)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 省份列表
     */
    public static Observable<List<ProvinceBean>> getProvince(String vid) {
        // vid gives a List of ProvinceBean.
        return Api.getRxApi2()
                .getProvince(vid)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 省份列表
     */
    public static Observable<List<ProvinceBean>> getProvinces() {
        // No argument; same ProvinceBean list type as getProvince.
        return Api.getRxApi2()
                .getProvinces()
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 获得大纲直播
     */
    public static Observable<GoodsListBean> getOutline(String user_id,int page) {
        // user_id and an int page give GoodsListBean.
        return Api.getRxApi2()
                .getOutline(user_id,page)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 获得名师团队
     */
    public static Observable<List<TeacherBean>> getTeacher() {
        // No argument; the result is a List of TeacherBean.
        return Api.getRxApi2()
                .getTeacher()
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 联系客服
     */
    public static Observable<BaseResponse> getService() {
        // No argument; the response stays raw.
        return Api.getRxApi2()
                .getService()
                .compose(RxSchedulers.io_main());
    }

    /**
     * 模考排行榜
     */
    public static Observable<RankListBean> getEveryRang() {
        // No argument; RankListBean, as with the invite rankings.
        return Api.getRxApi2()
                .getEveryRang()
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 所有科目
     */
    public static Observable<List<ChooseTestTypeBean.TypeBean>> getAllSubject(String userId) {
        // userId gives a List of the nested ChooseTestTypeBean.TypeBean.
        return Api.getRxApi2()
                .getAllSubject(userId)
                .compose(RxSchedulers.handleResult());
    }


}
