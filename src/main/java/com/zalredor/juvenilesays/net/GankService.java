/*
 * Declares the app's form endpoints as a Retrofit interface, with one proxy built per base URL by
 * Api.getGankService and TreeTalkApi.getGankService. Each form method POSTs a single "input" field
 * to a short numeric path that Retrofit resolves against that base, so codeLogin through Api
 * reaches ".../juvenilesays/app/mainservice/0103" and through TreeTalkApi
 * ".../TreeTalk/app/service/0103". Responses arrive as a Flowable of a result model, and several
 * paths share one model, such as CompettionWorksResult for 0111, 0121, 0130 and 0133.
 */
package com.zalredor.juvenilesays.net;

import com.zalredor.juvenilesays.base.BaseModel;
import com.zalredor.juvenilesays.model.BannerResult;
import com.zalredor.juvenilesays.model.CompettionWorksResult;
import com.zalredor.juvenilesays.model.GroupMemberKt;
import com.zalredor.juvenilesays.model.GroupModelResult;
import com.zalredor.juvenilesays.model.JudgesResult;
import com.zalredor.juvenilesays.model.MessageBoardListResult;
import com.zalredor.juvenilesays.model.MobileLoginResult;
import com.zalredor.juvenilesays.model.MyAttentionListResult;
import com.zalredor.juvenilesays.model.MyScheduleResultModel;
import com.zalredor.juvenilesays.model.NoReadMsgNumResult;
import com.zalredor.juvenilesays.model.NotificationResult;
import com.zalredor.juvenilesays.model.PersonInfoResult;
import com.zalredor.juvenilesays.model.PoetryTypeResult;
import com.zalredor.juvenilesays.model.PopDataResultModelKT;
import com.zalredor.juvenilesays.model.ReadRankingResult;
import com.zalredor.juvenilesays.model.ReaderResult;
import com.zalredor.juvenilesays.model.ReadingPartResult;
import com.zalredor.juvenilesays.model.ReadyReadResult;
import com.zalredor.juvenilesays.model.RegisterUserResult;
import com.zalredor.juvenilesays.model.StringModelResult;
import com.zalredor.juvenilesays.model.SystemMsgListResult;
import com.zalredor.juvenilesays.model.TournameListResult;
import com.zalredor.juvenilesays.model.TournamentDdetailsResult;
import com.zalredor.juvenilesays.model.ValidatecodeResult;
import com.zalredor.juvenilesays.model.VersionResult;
import com.zalredor.juvenilesays.model.WorksResult;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface GankService {

    /**
     * 登录
     * @param input
     */
    @FormUrlEncoded
    @POST("0103")
    Flowable<MobileLoginResult> codeLogin(
            @Field("input") String input);

    /**
     * app登录
     * @param input
     * @return
     */
    @FormUrlEncoded
    @POST("0102")
    Flowable<MobileLoginResult> mobileLogin(
            @Field("input") String input);

    /**
     * 注册
     * @param input
     * @return
     */
    @FormUrlEncoded
    @POST("0101")
    Flowable<RegisterUserResult> registerUser(
            @Field("input") String input);

    /**
     * 获取验证码
     * @param input
     * @return
     */
    @FormUrlEncoded
    @POST("0104")
    Flowable<ValidatecodeResult> getCode(
            @Field("input") String input);

    /**
     * 获取首页banner
     * @param input
     * @return
     */
    @FormUrlEncoded
    @POST("0105")
    Flowable<BannerResult> getBanner(
            @Field("input") String input);

    /**
     * 上传签到二维码返回结果
     * @param input
     * @return
     */
    @FormUrlEncoded
    @POST("0106")
    Flowable<StringModelResult> checkSignabl(
            @Field("input") String input);

    /**
     * 赛事报名信息
     * @param input
     * @return
     */
    @FormUrlEncoded
    @POST("0107")
    Flowable<BaseModel> signUpInfo(
            @Field("input") String input);

    /**
     *首页分组
     * @param input
     * @return
     */
    @FormUrlEncoded
    @POST("0108")
    Flowable<GroupModelResult> getGrouping(
            @Field("input") String input);

    /**
     * 个人中心日程
     * @param input
     * @return
     */
    @FormUrlEncoded
    @POST("0109")
    Flowable<MyScheduleResultModel> getMySchedule(
            @Field("input") String input);

    /**
     * 日程参与者列表
     * @param input
     * @return
     */
    @FormUrlEncoded
    @POST("0110")
    Flowable<GroupMemberKt> getScheduleMember(
            @Field("input") String input);

    /**
     * 赛事作品列表
     * @param input
     * @return
     */
    @FormUrlEncoded
    @POST("0111")
    Flowable<CompettionWorksResult> getScheduleWorks(
            @Field("input") String input);

    /**
     * 作品点赞
     * @param input
     * @return
     */
    @FormUrlEncoded
    @POST("0112")
    Flowable<BaseModel> myProductLike(
            @Field("input") String input);

    /**
     * 作品浏览
     * @param input
     * @return
     */
    @FormUrlEncoded
    @POST("0113")
    Flowable<BaseModel> viewWorks(
            @Field("input") String input);

    /**
     * 作品收藏
     * @param input
     * @return
     */
    @FormUrlEncoded
    @POST("0114")
    Flowable<BaseModel> myProductCollect(
            @Field("input") String input);

    /**
     * 分享作品
     * @param input
     * @return
     */
    @FormUrlEncoded
    @POST("0115")
    Flowable<BaseModel> shareWorks(
            @Field("input") String input);

    /**
     * 查看赛事
     * @param input
     * @return
     */
    @FormUrlEncoded
    @POST("0116")
    Flowable<TournamentDdetailsResult> tournamentDdetails(
            @Field("input") String input);

    /**
     * 查看小组
     * @param input
     * @return
     */
    @FormUrlEncoded
    @POST("0117")
    Flowable<BaseModel> lookGroup(
            @Field("input") String input);

    /**
     * 关注用户
     * @param input
     * @return
     */
    @FormUrlEncoded
    @POST("0118")
    Flowable<BaseModel> attentionUserData(
            @Field("input") String input);

    /**
     * 取消关注
     * @param input
     * @return
     */
    @FormUrlEncoded
    @POST("0119")
    Flowable<BaseModel> cancelAttentionData(
            @Field("input") String input);

    /**
     * 赛事列表
     * @param input
     * @return
     */
    @FormUrlEncoded
    @POST("0120")
    Flowable<TournameListResult> tournamentList(
            @Field("input") String input);

    /**
     * 赛事作品列表
     * @param input
     * @return
     */
    @FormUrlEncoded
    @POST("0121")
    Flowable<CompettionWorksResult> viewOfCompetitionWorks(
            @Field("input") String input);

    /**
     * 获取用户信息
     * @param input
     * @return
     */
    @FormUrlEncoded
    @POST("0122")
    Flowable<PersonInfoResult> getUserInfo(
            @Field("input") String input);

    /**
     * 设置昵称
     * @param input
     * @return
     */
    @FormUrlEncoded
    @POST("0123")
    Flowable<BaseModel> setLikename(
            @Field("input") String input);


    /**
     * 上传头像/背景图
     * @param parts
     * @return
     */
    @Multipart
    @POST("0124")
    Flowable<BaseModel> uploadUserHeadImg(
            @Part List<MultipartBody.Part> parts);

    /**
     * 设置真实姓名
     * @param input
     * @return
     */
    @FormUrlEncoded
    @POST("0125")
    Flowable<BaseModel> setRealname(
            @Field("input") String input);

    /**
     * 设置宝宝生日
     * @param input
     * @return
     */
    @FormUrlEncoded
    @POST("0126")
    Flowable<BaseModel> setBabyBirthday(
            @Field("input") String input);

    /**
     * 设置宝宝性别
     * @param input
     * @return
     */
    @FormUrlEncoded
    @POST("0127")
    Flowable<BaseModel> setBabySex(
            @Field("input") String input);

    /**
     * 设置个人签名
     * @param input
     * @return
     */
    @FormUrlEncoded
    @POST("0128")
    Flowable<BaseModel> setSign(
            @Field("input") String input);

    /**
     * 我的关注列表
     * @param input
     * @return
     */
    @FormUrlEncoded
    @POST("0129")
    Flowable<MyAttentionListResult> submitMyAttention(
            @Field("input") String input);

    /**
     * 我的收藏列表
     * @param input
     * @return
     */
    @FormUrlEncoded
    @POST("0130")
    Flowable<CompettionWorksResult> getMyCollectData(
            @Field("input") String input);

    /**
     * 删除我的收藏
     * @param input
     * @return
     */
    @FormUrlEncoded
    @POST("0131")
    Flowable<BaseModel> deleteCollectData(
            @Field("input") String input);

    /**
     * 赛事作品列表
     * @param input
     * @return
     */
    @FormUrlEncoded
    @POST("0132")
    Flowable<WorksResult> getWorksData(
            @Field("input") String input);

    /**
     * 我的作品列表
     * @param input
     * @return
     */
    @FormUrlEncoded
    @POST("0133")
    Flowable<CompettionWorksResult> getMyProductData(
            @Field("input") String input);

    /**
     * 最新通知
     * @param input
     * @return
     */
    @FormUrlEncoded
    @POST("0134")
    Flowable<NotificationResult>getNotificationData(
            @Field("input") String input);

    /**
     * 参赛作品留言
     * @return
     */
    @FormUrlEncoded
    @POST("0137")
    Flowable<MessageBoardListResult>getMessageBoardData(
            @Field("input") String input);

    /**
     * 提交意见反馈
     * @return
     */
    @FormUrlEncoded
    @POST("0138")
    Flowable<BaseModel>submitMessage(
            @Field("input") String input);

    /**
     * 修改密码
     * @param input
     * @return
     */
    @FormUrlEncoded
    @POST("0139")
    Flowable<BaseModel> modifyPassword(
            @Field("input") String input);

    /**
     * 找回密码
     * @param input
     * @return
     */
    @FormUrlEncoded
    @POST("0141")
    Flowable<BaseModel>findPassword(
            @Field("input") String input);

    /**
     * 获取诗人列表
     * @param input
     * @return
     */
    @FormUrlEncoded
    @POST("0142")
    Flowable<ReaderResult> searchReaders(
            @Field("input") String input);

    /**
     * 获取赛区数据
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("0143")
    Flowable<PopDataResultModelKT> getArea(
            @Field("input") String input);

    /**
     * 获取日程数据
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("0144")
    Flowable<PopDataResultModelKT> getSchedule(
            @Field("input") String input);

    /**
     * 获取评委列表
     * @param input
     * @return
     */
    @FormUrlEncoded
    @POST("0145")
    Flowable<JudgesResult> getJudges(
            @Field("input") String input);

    /**
     * 获取负责人列表
     * @param input
     * @return
     */
    @FormUrlEncoded
    @POST("0146")
    Flowable<JudgesResult> getLeaders(
            @Field("input") String input);

    /**
     * 获取安卓app最新版本
     * @return
     */
    @FormUrlEncoded
    @POST("0147")
    Flowable<VersionResult> getNewVersion(
            @Field("input") String input);

    /**
     * 获取安卓app最新版本
     * @return
     */
    @FormUrlEncoded
    @POST("0637")
    Flowable<VersionResult> getPackageVersion(
            @Field("input") String input);

    /**
     * 获取系统消息未读数量
     * @param input
     * @return
     */
    @FormUrlEncoded
    @POST("0149")
    Flowable<NoReadMsgNumResult> getNoReadMsgNum(
            @Field("input") String input);

    /**
     * 获取系统消息列表
     * @param input
     * @return
     */
    @FormUrlEncoded
    @POST("0150")
    Flowable<SystemMsgListResult> getSystemMsgData(
            @Field("input") String input);

    /**
     * 确认赛事作品
     * @param input
     * @return
     */
    @FormUrlEncoded
    @POST("0151")
    Flowable<BaseModel> confirmScheduleWorks(
            @Field("input") String input);

    /**
     * 获取诗经类型列表
     * @param input
     * @return
     */
    @FormUrlEncoded
    @POST("0201")
    Flowable<PoetryTypeResult> getPoetryType(
            @Field("input") String input);

    /**
     * 获取诗经类型列表
     * @param input
     * @return
     */
    @FormUrlEncoded
    @POST("0202")
    Flowable<ReadingPartResult> getPoetrySort(
            @Field("input") String input);

    /**
     * 获取准备阅读模式数据
     * @param input
     * @return
     */
    @FormUrlEncoded
    @POST("0204")
    Flowable<ReadyReadResult> getReadModel(
            @Field("input") String input);

    /**
     * 获取榜单数据
     * @param input
     * @return
     */
    @FormUrlEncoded
    @POST("0205")
    Flowable<ReadRankingResult> getReadRanking(
            @Field("input") String input);


    /**
     * 下载文件
     *
     * @param url
     * @return
     */
    @Streaming
    @GET
    Observable<Response<ResponseBody>> doDownload(@Url String url);
}
