/*
 * Declares the Retrofit service for the app's backend, where each suspend function stands for one
 * HTTP call and returns the decoded reply wrapped in HttpResponse. Recognition calls upload one
 * multipart image and pass their other arguments as URL query parameters. Login, payment, feedback
 * and history calls send query strings, form fields or a caller-built RequestBody. Retrofit builds
 * the implementation from these annotations, so the Retrofit instance's base URL and converter
 * decide the full address and how each HttpResponse is parsed. Every function is suspend, so
 * callers must run it inside a coroutine.
 */
package com.talrivel.scanread.http

import com.common.frame.bean.HttpResponse
import com.talrivel.scanread.bean.AppInfo
import com.talrivel.scanread.bean.CountBean
import com.talrivel.scanread.bean.CountData
import com.talrivel.scanread.bean.CountDetailData
import com.talrivel.scanread.bean.CountHistoryData
import com.talrivel.scanread.bean.FormBean
import com.talrivel.scanread.bean.FormDetailData
import com.talrivel.scanread.bean.FormHistoryData
import com.talrivel.scanread.bean.ImageDetail
import com.talrivel.scanread.bean.MemberData
import com.talrivel.scanread.bean.MemberPopBean
import com.talrivel.scanread.bean.MineData
import com.talrivel.scanread.bean.NewOcrListBean
import com.talrivel.scanread.bean.OCRCertifiates
import com.talrivel.scanread.bean.OcrListData
import com.talrivel.scanread.bean.PayMentBean
import com.talrivel.scanread.bean.QrcodeBean
import com.talrivel.scanread.bean.TemplateBean
import com.talrivel.scanread.bean.UserBean
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Has no body of its own: Retrofit creates a proxy whose methods turn the annotations below into
 * requests.
 */
interface HttpApi {

    @POST("ocr/accurateBasic")
    @Multipart
    suspend fun accurateBasic(
        @Part imgFile: MultipartBody.Part,
        @Query("languageType") languageType: String,
        @Query("u_userId") userId: String
    ): HttpResponse<QrcodeBean>

    @POST("ocr/handwriting")
    @Multipart
    suspend fun handwriting(
        @Part imgFile: MultipartBody.Part,
        @Query("u_userId") userId: String
    ): HttpResponse<QrcodeBean>

    @POST("ocr/bankcard")
    @Multipart
    suspend fun bankcard(
        @Part imgFile: MultipartBody.Part,
        @Query("u_userId") userId: String
    ): HttpResponse<OCRCertifiates>

    @POST("ocr/idcard")
    @Multipart
    suspend fun idcard(
        @Part imgFile: MultipartBody.Part,
        @Query("idCardSide") idCardSide: String,
        @Query("u_userId") userId: String
    ): HttpResponse<OCRCertifiates>

    @POST("ocr/vehicleLicense")
    @Multipart
    suspend fun vehicleLicense(
        @Part imgFile: MultipartBody.Part,
        @Query("vehicleLicenseSide") vehicleLicenseSide: String,
        @Query("u_userId") userId: String
    ): HttpResponse<OCRCertifiates>

    @POST("ocr/drivingLicense")
    @Multipart
    suspend fun drivingLicense(
        @Part imgFile: MultipartBody.Part,
        @Query("unifiedValidPeriod") unifiedValidPeriod: String,
        @Query("u_userId") userId: String
    ): HttpResponse<OCRCertifiates>

    /**
     * A POST with no body: the user id is sent only in the query string.
     */
    @POST("ocr/type")
    suspend fun OCRType(@Query("u_userId") userId: String): HttpResponse<List<OcrListData>>

    @POST("ocr/vatInvoice")
    @Multipart
    suspend fun vatInvoice(
        @Part imgFile: MultipartBody.Part,
        @Query("u_userId") userId: String
    ): HttpResponse<OCRCertifiates>

    @POST("ocr/form")
    @Multipart
    suspend fun form(
        @Part imgFile: MultipartBody.Part,
        @Query("u_userId") userId: String
    ): HttpResponse<FormBean>

    /**
     * Sends whatever RequestBody the caller builds, and that body's media type becomes the
     * Content-Type header.
     */
    @POST("ocr/transText")
    suspend fun transText(@Body body: RequestBody): HttpResponse<List<String>>

    /**
     * Both keyword and data are URL-encoded into the query string, so a long data value makes the
     * URL itself long.
     */
    @POST("ocr/update")
    suspend fun ocrupdate(
        @Query("keyword") keyword: String,
        @Query("data") data: String
    ): HttpResponse<Any>

    /**
     * characters and universal call the same img/detail endpoint with the same two queries. The
     * only difference is the type the reply is decoded into, so the caller picks the method whose
     * type fits the record.
     */
    @POST("img/detail")
    suspend fun certificateInvoice(
        @Query("id") id: String,
        @Query("discernType") discernType: String
    ): HttpResponse<OCRCertifiates>

    @POST("img/mode")
    @FormUrlEncoded
    suspend fun imgMode(
        @Field("imgUrl") imgUrl: String,
        @Field("discernType") discernType: String
    ): HttpResponse<NewOcrListBean>

    @POST("user/feedback")
    @FormUrlEncoded
    suspend fun upError(
        @Field("imgUrl") imgUrl: String,
        @Field("data") data: String
    ): HttpResponse<Any>

    @POST("qrcode/img")
    @Multipart
    suspend fun qrcode(
        @Part img: MultipartBody.Part
    ): HttpResponse<QrcodeBean>

    @POST("img/detail")
    suspend fun characters(
        @Query("id") id: String,
        @Query("discernType") discernType: String
    ): HttpResponse<QrcodeBean>

    /**
     * A path starting with "/" is resolved against the host root and drops any path in the base
     * URL. Relative paths such as "ocr/type" are appended to the base URL path instead. All
     * thirteen device and channel values go out as query parameters.
     */
    @POST("/start/up")
    suspend fun getAppInfo(
        @Query("udid") udid: String,
        @Query("channel") channel: String,
        @Query("sysOs") sysOs: String,
        @Query("productVersion") productVersion: String,
        @Query("sysVersion") sysVersion: String,
        @Query("deviceBrand") deviceBrand: String,
        @Query("deviceModel") deviceModel: String,
        @Query("androidid") androidid: String,
        @Query("imei") imei: String,
        @Query("mac") mac: String,
        @Query("umengPid") umengPid: String,
        @Query("oaid") oaid: String,
        @Query("efrom") efrom: String
    ): HttpResponse<AppInfo>

    /**
     * Takes a multipart file part like the OCR uploads, with msgId and answerPhone added as query
     * parameters.
     */
    @POST("/kl/sound")
    @Multipart
    suspend fun uploadAcc(
        @Part imgFile: MultipartBody.Part,
        @Query("msgId") msgId: String,
        @Query("answerPhone") answerPhone: String
    ): HttpResponse<Any>

    @POST("/user/vcode")
    suspend fun getCode(@Query("p") phone: String): HttpResponse<Any>

    /**
     * The user is matched by phone and code, and the reply is decoded as UserBean. wxLogin, oauth
     * and qqLogin decode into that same type.
     */
    @POST("/user/vlogin")
    suspend fun login(
        @Query("udid") udid: String,
        @Query("p") phone: String,
        @Query("code") code: String,
        @Query("sysOs") sysOs: String
    ): HttpResponse<UserBean>

    @POST("/user/myInfo")
    suspend fun myInfo(
        @Query("sysOs") sysOs: String
    ): HttpResponse<MineData>

    @GET("/member/pop")
    suspend fun memberPop(): HttpResponse<MemberPopBean>

    @GET("paylist/android")
    suspend fun getMemberList(): HttpResponse<MemberData>

    @GET("payment/payment")
    suspend fun payment(
        @Query("paymentId") paymentId: String
    ): HttpResponse<PayMentBean>

    @POST("/lmessage/leaveMessage")
    suspend fun feedback(
        @Query("userId") userId: String,
        @Query("udid") udid: String,
        @Query("content") content: String
    ): HttpResponse<Any>

    @POST("/user/wxlogin")
    suspend fun wxLogin(
        @Query("code") code: String
    ): HttpResponse<UserBean>

    @POST("/user/oneclick")
    suspend fun oauth(
        @Query("token") token: String,
        @Query("accessToken") accessToken: String
    ): HttpResponse<UserBean>

    @POST("/user/qqlogin")
    suspend fun qqLogin(
        @Query("openid") openId: String,
        @Query("access_token") accessToken: String
    ): HttpResponse<UserBean>

    @POST("img/detail")
    suspend fun universal(@Query("id") id: String, @Query("discernType") discernType: String): HttpResponse<ImageDetail>

    @POST("/user/cancel")
    suspend fun cancel(): HttpResponse<Any>

    @POST("/user/cancel")
    suspend fun userCancel(): HttpResponse<Any>

    @POST("/phonebill/precheck")
    suspend fun phoneCheck(
        @Query("mobile") mobile: String,
        @Query("paymentId") paymentId: Int,
        @Query("deduction") deduction: Int,
        @Query("nonce") nonce: String?,
        @Query("couponId") couponId: String?
    ): HttpResponse<Any>

    @POST("/img/url")
    suspend fun uploadUrl(@Query("imgUrl") imgUrl: String): HttpResponse<ImageDetail>

    /**
     * Annotation order does not matter to Retrofit. This is a multipart POST to discern/img with
     * discernType as a query parameter.
     */
    @Multipart
    @POST("discern/img")
    suspend fun uploadFile(
        @Part img: MultipartBody.Part,
        @Query("discernType") discernType: String
    ): HttpResponse<ImageDetail>

    /**
     * The event payload is entirely the caller's RequestBody, and only the Any-typed HttpResponse
     * wrapper comes back.
     */
    @POST("/event/save")
    suspend fun save(@Body body: RequestBody): HttpResponse<Any>

    @POST("/start/umengpid")
    suspend fun umengpid(@Query("umengPid") umengPid: String): HttpResponse<Any>

    @POST("sc/form")
    suspend fun saveForm(@Body body: RequestBody): HttpResponse<Any>

    @POST("sc/delete")
    suspend fun delete(@Body body: RequestBody): HttpResponse<Any>

    /**
     * Uploads the image to sc/img. If tcode or experience is null, that query parameter is
     * omitted.
     */
    @Multipart
    @POST("sc/img")
    suspend fun count(
        @Part img: MultipartBody.Part,
        @Query("tcode") tcode: String?,
        @Query("experience") experience: String?
    ): HttpResponse<CountData>

    /**
     * Sends the image as the multipart body and the four nullable strings as query parameters. Any
     * of them left null is dropped from the URL rather than sent empty.
     */
    @POST("sc/count")
    @Multipart
    suspend fun saveCount(
        @Part img: MultipartBody.Part,
        @Query("reqId") reqId: String?,
        @Query("articleName") articleName: String?,
        @Query("articleMark") articleMark: String?,
        @Query("counts") counts: String?
    ): HttpResponse<CountBean>

    @GET("sc/countdetail")
    suspend fun countDetail(@Query("countId") countId: String): HttpResponse<CountDetailData>

    @GET("sc/formdetail")
    suspend fun formDetail(@Query("formId") formId: String): HttpResponse<FormDetailData>

    /**
     * pageNum picks the page, and a null tcode or alls leaves that filter out of the request.
     */
    @GET("sc/listcount")
    suspend fun getCountHistory(@Query("pageNum") pageNum: Int, @Query("tcode") tcode: String?,@Query("alls") alls: String?): HttpResponse<CountHistoryData>

    /**
     * Works like getCountHistory but without tcode: pageNum picks the page and a null alls is
     * omitted.
     */
    @GET("sc/listform")
    suspend fun getFormHistory(@Query("pageNum") pageNum: Int,@Query("alls") alls: String?): HttpResponse<FormHistoryData>

    /**
     * A plain GET with no parameters whose data decodes into a list of TemplateBean.
     */
    @GET("sc/template")
    suspend fun getTemplate(): HttpResponse<List<TemplateBean>>
}
