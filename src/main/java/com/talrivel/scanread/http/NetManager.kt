/*
 * Wraps a Retrofit HttpApi in a singleton so screens can call plain functions instead of building
 * requests. Most functions are suspend calls that either turn a File into a multipart part or turn
 * a bean into JSON. They add values from top-level properties such as userId and androidId and
 * return the HttpResponse from apiService. Some return suspend lambdas instead, so the caller
 * decides when the request runs. getUserInfo, save and saveAd start their own requests through
 * NetLaunchManager and return immediately.
 */
package com.talrivel.scanread.http

import android.util.Base64
import com.blankj.utilcode.util.GsonUtils
import com.common.frame.bean.HttpResponse
import com.common.frame.bean.MessageEvent
import com.common.frame.extension.toRequestBody
import com.common.frame.net.NetLaunchManager
import com.common.frame.net.RetrofitHelper
import com.common.frame.utils.DeviceUtil
import com.google.gson.Gson
import com.talrivel.scanread.bean.AdEventBean
import com.talrivel.scanread.bean.AppInfo
import com.talrivel.scanread.bean.CountBean
import com.talrivel.scanread.bean.CountData
import com.talrivel.scanread.bean.CountDetailData
import com.talrivel.scanread.bean.CountHistoryData
import com.talrivel.scanread.bean.EventBean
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
import com.talrivel.scanread.constant.androidId
import com.talrivel.scanread.constant.imei
import com.talrivel.scanread.constant.isMember
import com.talrivel.scanread.constant.mac
import com.talrivel.scanread.constant.oaid
import com.talrivel.scanread.constant.umPid
import com.talrivel.scanread.constant.userId
import com.talrivel.scanread.util.AppUtil
import org.greenrobot.eventbus.EventBus
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit

object NetManager {

    /**
     * The system property scanread.api.base points the app at another server (the replacement in
     * stubs/server on this machine); without it the given address is used.
     */
    private val BASE_URL = System.getProperty("scanread.api.base") ?: "https://scanapi.example"

    /**
     * Only save and saveAd use this instance; apiService gives its converter a separate Gson, and
     * transText goes through GsonUtils.
     */
    private val gson: Gson by lazy {
        Gson()
    }

    /**
     * Built on first access and reused afterwards, so BASE_URL and the HeaderInterceptor are fixed
     * for the life of the process. Every call in this object goes through the same client and
     * interceptor.
     */
    private val apiService: HttpApi by lazy {
        val client = RetrofitHelper.okHttpClient(HeaderInterceptor())
        Retrofit.Builder()
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .baseUrl(BASE_URL)
            .build()
            .create(HttpApi::class.java)
    }

    suspend fun getMemberList(
    ): HttpResponse<MemberData> {
        return apiService.getMemberList()
    }

    suspend fun memberPop(
    ): HttpResponse<MemberPopBean> {
        return apiService.memberPop()
    }

    suspend fun getTemplate(
    ): HttpResponse<List<TemplateBean>> {
        return apiService.getTemplate()
    }

    suspend fun getAppInfo(
    ): HttpResponse<AppInfo> {
        // androidId is sent in the first and eighth positions. Channel, version and device values
        // are read again on each call rather than cached here.
        return apiService.getAppInfo(
            androidId, AppUtil.getChannel(), "android", AppUtil.getAppVersionName(),
            DeviceUtil.getSDKVersionName(), DeviceUtil.getManufacturer(), DeviceUtil.getModel(),
            androidId,
            imei, mac, umPid, oaid, AppUtil.getAppPackageName()
        )
    }

    suspend fun getCode(account: String
    ): HttpResponse<Any> {
        // Base64.DEFAULT wraps lines at 76 characters and ends with a newline, so "abc" is sent as
        // "YWJj\n". login encodes the phone the same way, so both endpoints receive an identical
        // form for the same account.
        var phoneNumber = Base64.encodeToString(account.toByteArray(), Base64.DEFAULT)
        return apiService.getCode(phoneNumber)
    }

    suspend fun login(phone: String,code: String
    ): HttpResponse<UserBean> {
        var phoneNumber = Base64.encodeToString(phone.toByteArray(), Base64.DEFAULT)
        // The code is sent unencoded; only the phone number goes through Base64.
        return apiService.login(androidId, phoneNumber, code, "android")
    }

    suspend fun cancel(
    ): HttpResponse<Any> {
        return apiService.cancel()
    }

    suspend fun OCRType(
    ): HttpResponse<List<OcrListData>> {
        // userId is read at the moment of the call, so a login or logout that changes it affects
        // the next request.
        return apiService.OCRType(userId)
    }

    suspend fun myInfo(
    ): HttpResponse<MineData> {
        return apiService.myInfo("android")
    }

    suspend fun userCancel(
    ): HttpResponse<Any> {
        return apiService.userCancel()
    }

    suspend fun accurateBasic(
        file: File
    ): HttpResponse<QrcodeBean> {
        // The file is read when OkHttp writes the body, not here, so a missing or deleted file
        // fails during the network call. The part is labelled image/png whatever the file actually
        // contains.
        val reqFile = RequestBody.create("image/png".toMediaTypeOrNull(), file)
        // The server field is "imgFile" for accurateBasic, bankcard, drivingLicense, handwriting,
        // idcard, vatInvoice and vehicleLicense. It is "img" for form, qrcode, count, saveCount
        // and uploadFile, so copying a function means keeping its field name.
        val body = MultipartBody.Part.createFormData("imgFile", file.name, reqFile)
        return apiService.accurateBasic(body, "CHN_ENG", userId)
    }

    suspend fun bankcard(
        file: File
    ): HttpResponse<OCRCertifiates> {
        val reqFile = RequestBody.create("image/png".toMediaTypeOrNull(), file)
        val body = MultipartBody.Part.createFormData("imgFile", file.name, reqFile)
        return apiService.bankcard(body, userId)
    }

    suspend fun certificateInvoice(
        id: String,discernType: String
    ): HttpResponse<OCRCertifiates> {
        return apiService.certificateInvoice(id,discernType)
    }

    suspend fun characters(
        id: String,discernType: String
    ): HttpResponse<QrcodeBean> {
        return apiService.characters(id,discernType)
    }

    suspend fun drivingLicense(
        file: File
    ): HttpResponse<OCRCertifiates> {
        val reqFile = RequestBody.create("image/png".toMediaTypeOrNull(), file)
        val body = MultipartBody.Part.createFormData("imgFile", file.name, reqFile)
        // The flag goes out as the string "false", not as a boolean.
        return apiService.drivingLicense(body, "false", userId)
    }

    suspend fun form(
        file: File
    ): HttpResponse<FormBean> {
        val reqFile = RequestBody.create("image/png".toMediaTypeOrNull(), file)
        val body = MultipartBody.Part.createFormData("img", file.name, reqFile)
        return apiService.form(body,userId)
    }

    suspend fun handwriting(
        file: File
    ): HttpResponse<QrcodeBean> {
        val reqFile = RequestBody.create("image/png".toMediaTypeOrNull(), file)
        val body = MultipartBody.Part.createFormData("imgFile", file.name, reqFile)
        return apiService.handwriting(body, userId)
    }

    suspend fun idcard(
        file: File,idCardSide:String
    ): HttpResponse<OCRCertifiates> {
        val reqFile = RequestBody.create("image/png".toMediaTypeOrNull(), file)
        val body = MultipartBody.Part.createFormData("imgFile", file.name, reqFile)
        return apiService.idcard(body, idCardSide, userId)
    }

    suspend fun qrcode(
        file: File
    ): HttpResponse<QrcodeBean> {
        val reqFile = RequestBody.create("image/png".toMediaTypeOrNull(), file)
        val body = MultipartBody.Part.createFormData("img", file.name, reqFile)
        return apiService.qrcode(body)
    }

    suspend fun vatInvoice(
        file: File
    ): HttpResponse<OCRCertifiates> {
        val reqFile = RequestBody.create("image/png".toMediaTypeOrNull(), file)
        val body = MultipartBody.Part.createFormData("imgFile", file.name, reqFile)
        return apiService.vatInvoice(body, userId)
    }

    suspend fun vehicleLicense(
        file: File,vehicleLicenseSide: String
    ): HttpResponse<OCRCertifiates> {
        val reqFile = RequestBody.create("image/png".toMediaTypeOrNull(), file)
        val body = MultipartBody.Part.createFormData("imgFile", file.name, reqFile)
        return apiService.vehicleLicense(body, vehicleLicenseSide, userId)
    }

    suspend fun uploadAcc(
        file: File, msgId: String, answerPhone: String
    ): HttpResponse<Any> {
        val reqFile = RequestBody.create("mp3".toMediaTypeOrNull(), file)
        // The recording is sent under the part name "sound", with msgId and answerPhone as
        // separate arguments.
        val body = MultipartBody.Part.createFormData("sound", file.name, reqFile)
        return apiService.uploadAcc(body, msgId, answerPhone)
    }

    suspend fun count(
        file: File, tCode: String?,experience: String?
    ): HttpResponse<CountData> {
        val reqFile = RequestBody.create("image/png".toMediaTypeOrNull(), file)
        val body = MultipartBody.Part.createFormData("img", file.name, reqFile)
        // tCode and experience may be null and are passed on unchanged; how a null is encoded
        // depends on the HttpApi declaration.
        return apiService.count(body, tCode,experience)
    }

    /**
     * Nothing is sent when this function is called: it returns a lambda that captures countId, and
     * each time the lambda is invoked a new request is issued.
     */
    fun countDetail(
        countId: String
    ): suspend () -> HttpResponse<CountDetailData> = {
        apiService.countDetail(countId)
    }

    /**
     * pageNum and the optional filters are captured when the lambda is created, so a pager needs a
     * fresh lambda for each page.
     */
    fun getCountHistory(
        pageNum: Int,tcode: String?=null,alls: String?=null
    ): suspend () -> HttpResponse<CountHistoryData> = {
        apiService.getCountHistory(pageNum,tcode,alls)
    }

    fun getFormHistory(
        pageNum: Int,alls: String?=null
    ): suspend () -> HttpResponse<FormHistoryData> = {
        apiService.getFormHistory(pageNum,alls)
    }

    suspend fun saveCount(
        file: File, reqId: String?,articleName: String?,articleMark: String?,counts:String?
    ): HttpResponse<CountBean> {
        val reqFile = RequestBody.create("image/png".toMediaTypeOrNull(), file)
        val body = MultipartBody.Part.createFormData("img", file.name, reqFile)
        return apiService.saveCount(body, reqId,articleName,articleMark,counts)
    }

    fun formDetail(
        formId: String
    ): suspend () -> HttpResponse<FormDetailData> = {
        apiService.formDetail(formId)
    }

    /**
     * The map, and the JSON body made from it, are built each time the lambda runs. A null type
     * stays in the map as a null value.
     */
    fun delete(
        type:String?, ids:List<String>
    ):  suspend () -> HttpResponse<Any> = {
        apiService.delete(mutableMapOf<String, Any?>(
            "type" to type,
            "ids" to ids
        ).toRequestBody())
    }

    /**
     * Same lambda pattern as delete. Any of the four fields may be null and are placed in the map
     * as they are.
     */
    fun saveForm(
        reqIds:List<String>?,formName:String?,coName: String?,formMark:String?
    ):  suspend () -> HttpResponse<Any> = {
        apiService.saveForm(mutableMapOf<String, Any?>(
            "reqIds" to reqIds,
            "formName" to formName,
            "coName" to coName,
            "formMark" to formMark
        ).toRequestBody())
    }

    suspend fun feedback(
        content:String
    ): HttpResponse<Any> {
        return apiService.feedback(userId,androidId,content)
    }

    suspend fun wxLogin(
        code:String
    ): HttpResponse<UserBean> {
        return apiService.wxLogin(code)
    }

    suspend fun qqLogin(
        openId:String, accessToken: String
    ): HttpResponse<UserBean> {
        return apiService.qqLogin(openId,accessToken)
    }
    suspend fun oauth(
        token:String, accessToken: String
    ): HttpResponse<UserBean> {
        return apiService.oauth(token,accessToken)
    }
    suspend fun transText(
        body: QrcodeBean
    ): HttpResponse<List<String>> {
        // If serialisation throws, the trace is printed and an empty string becomes the request
        // body, so the call is still made.
        val data = try {
            GsonUtils.toJson(body)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        return apiService.transText(data.toRequestBody("application/json;charset=UTF-8".toMediaType()))
    }

    suspend fun newOcr(
        imageUrl: String,type:String
    ): HttpResponse<NewOcrListBean> {
        return apiService.imgMode(imageUrl,type)
    }

    suspend fun universal(
        id: String,discernType:String
    ): HttpResponse<ImageDetail> {
        return apiService.universal(id,discernType)
    }

    suspend fun umPid(
        deviceToken: String
    ): HttpResponse<Any> {
        return apiService.umengpid(deviceToken)
    }
    suspend fun payment(
        id: String
    ): HttpResponse<PayMentBean> {
        return apiService.payment(id)
    }

    suspend fun upError(
        imgUrl: String,data:String
    ): HttpResponse<Any> {
        return apiService.upError(imgUrl,data)
    }

    suspend fun ocrupdate(
        keyword: String,data:String
    ): HttpResponse<Any> {
        return apiService.ocrupdate(keyword,data)
    }

    suspend fun uploadUrl(
        imgUrl: String
    ): HttpResponse<ImageDetail> {
        return apiService.uploadUrl(imgUrl)
    }

    suspend fun uploadFile(
        file: File,discernType:String
    ): HttpResponse<ImageDetail> {
        val reqFile = RequestBody.create("image/png".toMediaTypeOrNull(), file)
        val body = MultipartBody.Part.createFormData("img", file.name, reqFile)
        return apiService.uploadFile(body,discernType)
    }
    /**
     * Runs in the background through NetLaunchManager and only acts on a successful result. It
     * refreshes the global isMember flag from the server's memberStatus.
     */
    fun getUserInfo(){
        NetLaunchManager.launchRequest(
            {
                myInfo()
            },
            {
                // The event is posted only on a change from member to non-member. For example,
                // with isMember true and memberStatus false, "memberDue" is posted and isMember
                // becomes false, so a repeat call posts nothing.
                if (isMember && !it.memberStatus){
                    EventBus.getDefault().post(
                        MessageEvent("memberDue")
                    )
                }
                // This assignment must follow the check; setting the flag first would hide the
                // change and the event would never fire.
                isMember = it.memberStatus
            }
        )
    }
    fun save(
        url: String = "",
        etypeInt: Int = 0,
        title: String,
        mode: String = "",
    ) {
        // Only 0 maps to "view"; 1 and every other value, for example 5, map to "click".
        var eventType = when(etypeInt){
            0-> "view"
            1-> "click"
            else -> "click"
        }
        // The last two EventBean fields are always empty strings here.
        val dataBean = EventBean(userId, oaid, url, eventType, title, mode,"","")
        val json = try {
            gson.toJson(dataBean)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        // The JSON and body are built before the launch, so the userId and oaid captured are those
        // current at this call.
        val body = json.toRequestBody("application/json;charset=UTF-8".toMediaType())
        // No result block is given, so the response is not read; the call is fire-and-forget.
        NetLaunchManager.launchRequest(
            {
                apiService.save(body)
            })
    }

    fun saveAd(
        title: String,
        innerMedia: String = "",
        outerMedia: String = "",
        referer: String = "",
        power: String = "",
        mode: String = "",
    ) {
        // The event type is always "view", and the body goes to the same apiService.save endpoint
        // as save.
        val dataBean = AdEventBean(
            userId,
            oaid,
            title,
            innerMedia,
            outerMedia,
            referer,
            mode,
            power,
            "view"
        )
        // Unlike save, a serialisation failure is swallowed without printing, and an empty body is
        // sent.
        val json = try {
            gson.toJson(dataBean)
        } catch (e: Exception) {
            ""
        }
        val body = json.toRequestBody(
            "application/json;charset=UTF-8".toMediaType()
        )
        NetLaunchManager.launchRequest(
            {
                apiService.save(body)
            },
        )
    }
}
