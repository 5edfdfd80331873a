// Stands in for the app's server (https://scanapi.example), which cannot be had: a small working
// replacement serving every endpoint of com.talrivel.scanread.http.HttpApi on loopback, with the
// {code, message, data} envelope, keeping users, counts and forms while it runs. Billing answers
// unpaid: membership stays off unless a test calls setMember.
package server

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID
import java.util.concurrent.Executors

class ScanApiServer private constructor(port: Int) {

    private class User(val id: String, val key: String, val name: String, val token: String) {
        var member = false
        var expireDate = ""
        var usedUp = false
    }

    private class Req(val path: String, val q: Map<String, String>, val parts: Map<String, Pair<String, ByteArray>>,
                      val body: String, val user: User?, val stale: Boolean)

    private class Reply(val code: Int, val message: String, val data: Any?)

    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val users = LinkedHashMap<String, User>()
    private val codes = HashMap<String, String>()
    private val files = HashMap<String, ByteArray>()
    private val results = HashMap<String, Map<String, Any?>>()
    private val counts = ArrayList<MutableMap<String, Any?>>()
    private val forms = ArrayList<MutableMap<String, Any?>>()
    private var nextId = 1

    /** What the record-only endpoints received (start/up, event/save, start/umengpid, feedback, leaveMessage, kl/sound, ocr/update): path, user and parameters. */
    val records: MutableList<Map<String, Any?>> = java.util.Collections.synchronizedList(ArrayList())

    /** Overrides of dataDictionary entries in /start/up (e.g. "showad" to false). */
    val settings: MutableMap<String, Any?> = java.util.concurrent.ConcurrentHashMap()

    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port"

    init {
        http.createContext("/") { ex ->
            try { serve(ex) } catch (e: Throwable) { e.printStackTrace(); send(ex, 500, "text/plain", e.toString().toByteArray()) } finally { ex.close() }
        }
        http.executor = Executors.newSingleThreadExecutor { Thread(it, "scanapi").apply { isDaemon = true } }
        http.start()
    }

    fun stop() = http.stop(0)

    /** The last verification code made for this phone number (plain digits, as typed in the app). */
    @Synchronized fun lastCode(phone: String): String? = codes[phone]

    /** Test-only, as an operator would: marks a user's free uses as spent (or not), found by phone number or userId. */
    @Synchronized fun setUsedUp(who: String, usedUp: Boolean = true) {
        (users["p:$who"] ?: users.values.find { it.id == who } ?: error("no user $who")).usedUp = usedUp
    }

    /** Test-only: turns membership on or off for a user, found by phone number or userId. */
    @Synchronized fun setMember(who: String, member: Boolean = true, expireDate: String = "2099-12-31") {
        val u = users["p:$who"] ?: users.values.find { it.id == who } ?: error("no user $who")
        u.member = member
        u.expireDate = if (member) expireDate else ""
    }

    // ---- plumbing

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
    }

    private fun form(text: String?, into: MutableMap<String, String>) {
        text?.split('&')?.filter { it.isNotEmpty() }?.forEach {
            into[URLDecoder.decode(it.substringBefore('='), "UTF-8")] = URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
    }

    private fun serve(ex: HttpExchange) {
        val path = ex.requestURI.path.trim('/')
        val bytes = ex.requestBody.readBytes()
        val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
        val q = HashMap<String, String>().also { form(ex.requestURI.rawQuery, it) }
        val parts = HashMap<String, Pair<String, ByteArray>>()
        if (type.startsWith("multipart/")) {
            val boundary = type.substringAfter("boundary=").substringBefore(';').trim('"')
            for (chunk in String(bytes, Charsets.ISO_8859_1).split("--$boundary")) {
                val head = chunk.substringBefore("\r\n\r\n", "")
                val name = Regex("[; ]name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
                val data = chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
                val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
                if (file == null) q[name] = String(data, Charsets.UTF_8) else parts[name] = file to data
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            form(String(bytes, Charsets.UTF_8), q)
        }
        when {
            path.startsWith("files/") -> synchronized(this) { files[path.removePrefix("files/")] }
                ?.let { return send(ex, 200, if (path.endsWith(".csv")) "text/csv; charset=utf-8" else "image/png", it) }
            path.startsWith("static/") -> return send(ex, 200, "image/png", staticImage(path.removePrefix("static/")))
            path.startsWith("page/") -> return send(ex, 200, "text/html; charset=utf-8", page(path.removePrefix("page/"), q))
        }
        val reply = synchronized(this) {
            val token = ex.requestHeaders.getFirst(TOKEN_HEADER).orEmpty()
            val user = users.values.find { token.isNotEmpty() && it.token == token }
            // A non-member whose free uses are spent is refused each count and recognition with code -3.
            if (user?.usedUp == true && !user.member && parts.isNotEmpty() && (path in SPENDING || path.startsWith("ocr/")))
                fail("您的使用受限制，解锁获取无限权限！", -3)
            else route(Req(path, q, parts, String(bytes, Charsets.UTF_8), user, token.isNotEmpty() && user == null))
        }
        if (reply == null) return send(ex, 404, "text/plain", "no such endpoint: /$path".toByteArray())
        send(ex, 200, "application/json; charset=utf-8",
            gson.toJson(mapOf("code" to reply.code, "message" to reply.message, "data" to reply.data)).toByteArray())
    }

    private fun ok(data: Any? = null) = Reply(200, "success", data)
    private fun fail(message: String, code: Int = -1) = Reply(code, message, null)
    private fun now(pattern: String = "yyyy-MM-dd HH:mm:ss") = LocalDateTime.now().format(DateTimeFormatter.ofPattern(pattern))
    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")
    private fun record(r: Req, vararg extra: Pair<String, Any?>) = ok(null).also { records.add(mapOf("path" to r.path, "user" to r.user?.id) + r.q + extra) }

    private fun store(data: ByteArray, name: String): String {
        val ext = name.substringAfterLast('.', "png").lowercase().takeIf { it.matches(Regex("[a-z0-9]{1,5}")) } ?: "png"
        val key = "${nextId++}.$ext"
        files[key] = data
        return "$baseUrl/files/$key"
    }

    // ---- settings, pages and pictures

    private val templates = listOf(
        listOf("gangguan", "钢管", "根", "round", "对准钢管截面拍摄"),
        listOf("mucai", "木材", "根", "round", "对准木材截面拍摄"),
        listOf("yaopian", "药片", "片", "round", "药片平铺在浅色背景上"),
        listOf("zhuankuai", "砖块", "块", "square", "对准砖块侧面拍摄"),
        listOf("manual", "手动计数", "个", "round", "在图上点击标记")
    )

    private fun template(t: List<String>) = mapOf(
        "tname" to t[1], "tcode" to t[0], "icon" to "$baseUrl/static/icon_${t[0]}.png", "title" to t[4],
        "content" to "${t[1]}计数", "stype" to t[3],
        "experience" to (if (t[0] == "manual") null else "$baseUrl/static/example_${t[0]}.png")
    )

    private val plans = listOf(listOf("1", "月度会员", "18", "30天"), listOf("2", "年度会员", "68", "365天"), listOf("3", "永久会员", "128", "终身"))

    private fun plan(id: String?) = plans.firstOrNull { it[0] == id }

    private fun pop() = mapOf(
        "button" to "立即开通", "telephone" to "", "title" to "限时优惠", "content" to "年度会员 68 元",
        "desc" to "本服务器不收取费用，会员不会开通", "paymentId" to "2", "data" to listOf("无限次计数", "免广告", "文字识别", "表格导出")
    )

    private fun dictionary(): Map<String, Any?> = mapOf(
        "shareTitle" to "扫描识别", "shareContent" to "拍照计数、文字识别、扫码，一个应用就够了",
        "shareUrl" to "$baseUrl/page/share", "myshareTitle" to "邀请你使用扫描识别", "myshareContent" to "拍照计数、文字识别、扫码",
        "myshareUrl" to "$baseUrl/page/invite?inviteCode=", "showad" to true, "isads" to true, "mads" to 1,
        "note" to listOf(mapOf("date" to now("yyyy-MM-dd"), "icon" to "$baseUrl/static/icon_user.png", "uname" to "用户1",
            "content" to "计数又快又准", "labelList" to listOf("好用", "准确"))),
        "countdown" to LocalDateTime.now().plusDays(7).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
        "counttime" to 30, "stime" to 800, "paymentId" to "2",
        "userAgree" to "$baseUrl/page/userAgree", "privateAgree" to "$baseUrl/page/privateAgree",
        "paymentAgree" to "$baseUrl/page/memberAgree", "memberlock" to "$baseUrl/page/memberlock",
        "help" to "$baseUrl/page/help", "useHelp" to "$baseUrl/page/help", "appDomainUrl" to "$baseUrl/",
        "comment" to "用户评价", "payButton" to "立即开通", "payDesc1" to "开通后立即生效", "payDesc2" to "",
        "clickDesc" to "点击开通即表示同意<a href=\"$baseUrl/page/memberAgree\">《会员服务协议》</a>",
        "stResultDesc" to "没有识别到结果，换个角度再试试", "defaulttemplate" to template(templates[0])
    ) + settings

    private val titles = mapOf("help" to "使用帮助", "userAgree" to "用户协议", "privateAgree" to "隐私政策",
        "memberAgree" to "会员服务协议", "memberlock" to "开通会员", "share" to "扫描识别", "invite" to "邀请好友",
        "count" to "计数结果", "item" to "识别结果", "service" to "在线客服")

    private fun page(name: String, q: Map<String, String>): ByteArray {
        val text = when (name) {
            "memberlock" -> "套餐：" + (plan(q["paymentId"])?.let { "${it[1]} ${it[2]} 元" } ?: "未知") +
                "。这是本机的替代服务器，不收取任何费用，会员不会开通。"
            "count" -> synchronized(this) { counts.find { it["id"].toString() == q["id"] } }
                ?.let { "${it["articleName"]} ${it["counts"]}${it["unit"]}（${it["createTime"]}）" } ?: "记录不存在"
            else -> q.entries.joinToString("，") { "${it.key}: ${it.value}" }
        }
        val esc = { s: String -> s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") }
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${esc(titles[name] ?: name)}</title></head>" +
            "<body><h3>${esc(titles[name] ?: name)}</h3><p>${esc(text)}</p></body></html>").toByteArray()
    }

    private val pictures = HashMap<String, ByteArray>()

    private fun staticImage(name: String): ByteArray = synchronized(pictures) {
        pictures.getOrPut(name) {
            val i = templates.indexOfFirst { name.endsWith("_${it[0]}.png") }
            if (name.startsWith("example_")) ImageWork.picture(480, 360, 7 + 3 * i, 0x303030)
            else ImageWork.picture(96, 96, 1, listOf(0x3F7FE0, 0x9A6A3A, 0xE05050, 0xC04020, 0x40A060)[maxOf(i, 0)])
        }
    }

    // ---- endpoints

    private fun route(r: Req): Reply? = when (r.path) {
        "start/up" -> ok(mapOf(
            "dataDictionary" to dictionary(), "memberPayId" to 2, "paymendId" to "2", "selectType" to "wx",
            "talkPayId" to 0, "bdcontent" to "", "upgrade" to mapOf("isMust" to false),
            "branners" to mapOf("array" to emptyList<Any>(), "brand" to r.q["deviceBrand"].orEmpty()),
            "startPopPage" to false, "vippop" to false, "tip" to 0, "phonetip" to "", "popdata" to pop(), "phonelg" to ""
        )).also { records.add(mapOf("path" to r.path) + r.q) }
        "event/save" -> record(r, "body" to r.body)
        "start/umengpid", "ocr/update", "user/feedback" -> record(r)
        "lmessage/leaveMessage" -> if (r.q["content"].isNullOrBlank()) fail("请输入留言内容") else record(r)
        "kl/sound" -> r.parts["sound"]?.let { record(r, "sound" to store(it.second, it.first)) } ?: fail("请上传录音")
        "user/vcode" -> phone(r.q["p"])?.let { p ->
            val code = "%06d".format(kotlin.random.Random.nextInt(1000000))
            codes[p] = code
            println("[ScanApiServer] verification code for $p: $code")
            ok(null)
        } ?: fail("手机号码有误")
        "user/vlogin" -> phone(r.q["p"])?.let { p ->
            if (codes[p] == null || codes[p] != r.q["code"]) fail("验证码错误", -8)
            else { codes.remove(p); login("p:$p", p.take(3) + "****" + p.takeLast(4), r.q["udid"]) }
        } ?: fail("手机号码有误")
        "user/wxlogin" -> r.q["code"]?.takeIf { it.isNotBlank() }?.let { login("wx:$it", "微信用户", null) } ?: fail("微信登录失败")
        "user/qqlogin" -> if (r.q["openid"].isNullOrBlank() || r.q["access_token"].isNullOrBlank()) fail("QQ登录失败")
            else login("qq:${r.q["openid"]}", "QQ用户", null)
        "user/oneclick" -> if (r.q["token"].isNullOrBlank() || r.q["accessToken"].isNullOrBlank()) fail("一键登录失败")
            else login("oc:${r.q["accessToken"]}", "本机号码用户", null)
        "user/myInfo", "user/cancel" -> if (r.stale) fail("登录已失效，请重新登录", 666) else if (r.path == "user/cancel") {
            r.user?.let { users.remove(it.key); ok(null) } ?: fail("请先登录")
        } else ok(mapOf(
            "memberStatus" to (r.user?.member == true), "expireDate" to r.user?.expireDate.orEmpty(),
            "userId" to r.user?.id.orEmpty(), "userName" to r.user?.name.orEmpty(), "headImage" to "",
            "dynamicList" to listOf(mapOf("useWord" to "使用帮助", "wordUrl" to "$baseUrl/page/help"),
                mapOf("useWord" to "在线客服", "wordUrl" to "$baseUrl/page/service"))
        ))
        "paylist/android" -> ok(mapOf(
            "memberList" to plans.map {
                mapOf("id" to it[0], "name" to it[1], "money" to it[2], "message" to "开通${it[1]}", "describ" to "有效期${it[3]}",
                    "attr" to (if (it[0] == "2") "推荐" else ""), "button" to "立即开通", "strmoney" to "${it[2].toInt() * 2}",
                    "original" to "${it[2].toInt() * 2}", "defaultshow" to (if (it[0] == "2") 1 else 0), "warn" to true)
            },
            "payButton" to "立即开通", "top" to "开通会员 享全部功能", "balance" to 0.0, "omit" to "", "lockbalance" to 0.0,
            "privilegeDesc" to mapOf("amount" to "4", "content" to pop()["data"])
        ))
        "member/pop" -> ok(pop())
        "payment/payment" -> plan(r.q["paymentId"])?.let { ok(mapOf("id" to it[0], "leftDesc" to "${it[1]} ¥${it[2]}", "rigthDesc" to "立即开通")) }
            ?: fail("没有这个套餐")
        "phonebill/precheck" -> plan(r.q["paymentId"])?.let {
            ok(mapOf("mobile" to r.q["mobile"], "paymentId" to it[0], "name" to it[1], "money" to it[2], "paid" to false))
        } ?: fail("没有这个套餐")
        "sc/template" -> ok(templates.map { template(it) })
        "sc/img" -> r.parts["img"]?.let { countImage(r, it.second) } ?: fail("请上传图片")
        "sc/count" -> r.parts["img"]?.let { saveCount(r, store(it.second, it.first)) } ?: fail("请上传图片")
        "sc/listcount" -> {
            val list = counts.filter { it["owner"] == owner(r) && (r.q["tcode"].isNullOrEmpty() || it["tcode"] == r.q["tcode"]) }
            val (n, pageList) = page(list, r)
            ok(mapOf("listcount" to pageList.map { c ->
                mapOf("id" to c["id"].toString(), "titleIndex" to 0, "tname" to c["tname"], "articleName" to c["articleName"],
                    "originalImg" to c["lastImg"], "counts" to c["counts"], "unit" to c["unit"], "createTime" to c["createTime"])
            }, "total" to list.size, "pageNum" to n))
        }
        "sc/countdetail" -> counts.find { it["id"].toString() == r.q["countId"] && it["owner"] == owner(r) }?.let {
            ok(mapOf("countdetail" to it.filterKeys { k -> k != "owner" && k != "reqId" } + ("counts" to it["counts"].toString())))
        } ?: fail("记录不存在")
        "sc/form" -> saveForm(r)
        "sc/listform" -> {
            val list = forms.filter { it["owner"] == owner(r) }
            val (n, pageList) = page(list, r)
            ok(mapOf("total" to list.size, "pageNum" to n, "listform" to pageList.map { f ->
                mapOf("id" to f["id"].toString(), "titleIndex" to 0, "createTime" to f["createTime"], "date" to f["date"],
                    "formName" to f["formName"], "coName" to f["coName"],
                    "category" to (f["content"] as Map<*, *>).keys.joinToString("、"))
            }))
        }
        "sc/formdetail" -> forms.find { it["id"].toString() == r.q["formId"] && it["owner"] == owner(r) }
            ?.let { ok(mapOf("formdetail" to it - "owner")) } ?: fail("记录不存在")
        "sc/delete" -> {
            val o = runCatching { JsonParser.parseString(r.body).asJsonObject }.getOrNull()
            val ids = o?.getAsJsonArray("ids")?.map { it.asString }.orEmpty()
            val list = if (o?.get("type")?.asString == "form") forms else counts
            list.removeAll { it["owner"] == owner(r) && it["id"].toString() in ids }
            ok(null)
        }
        "ocr/type" -> ok(listOf("vehicleLicense" to "行驶证", "drivingLicense" to "驾驶证", "bankcard" to "银行卡",
            "idcard" to "身份证", "accurateBasic" to "拍照取字", "handwriting" to "手写字", "form" to "表格", "vatInvoice" to "发票")
            .map { mapOf("checked" to (it.first == "accurateBasic"), "ocrType" to it.first, "typeName" to it.second) })
        "ocr/accurateBasic", "ocr/handwriting", "ocr/idcard", "ocr/bankcard", "ocr/vehicleLicense", "ocr/drivingLicense",
        "ocr/vatInvoice" -> r.parts["imgFile"]?.let { ocr(r.path.removePrefix("ocr/"), it.second, store(it.second, it.first)) }
            ?: fail("请上传图片")
        "ocr/form" -> r.parts["img"]?.let { (name, data) ->
            val lines = ImageWork.ocr(data) ?: return@let fail("文字识别不可用")
            if (lines.isEmpty()) fail("表格识别结果为空，图中没有文字！")
            else ok(mapOf("fileUrl" to store(data, name), "keyword" to "form${nextId}", "ocrResult" to store(ImageWork.table(lines), "t.csv"),
                "ocrType" to "form", "template" to "表格"))
        } ?: fail("请上传图片")
        "ocr/transText" -> {
            val lines = runCatching { JsonParser.parseString(r.body).asJsonObject.getAsJsonArray("ocrResult").map { it.asString } }.getOrNull()
            lines?.let { ok(it.map(ImageWork::translate)) } ?: fail("没有要翻译的文字")
        }
        "qrcode/img" -> r.parts["img"]?.let { (name, data) ->
            val res = ImageWork.read(data)?.let(ImageWork::decode) ?: return@let fail("未识别到二维码或条形码")
            val qr = res.barcodeFormat == com.google.zxing.BarcodeFormat.QR_CODE
            ok(textResult(if (qr) "qrcode" else "barcode", if (qr) "二维码" else "条形码", listOf(res.text), store(data, name)) + if (qr) emptyMap() else mapOf(
                "productName" to "商品 ${res.text}", "barCode" to res.text, "manufacturerName" to "厂商代码 ${res.text.take(7)}",
                "brandName" to null, "type" to res.barcodeFormat.name, "description" to null, "images" to emptyList<String>()))
        } ?: fail("请上传图片")
        "discern/img" -> r.parts["img"]?.let { (name, data) -> ok(detail(store(data, name), data)) } ?: fail("请上传图片")
        "img/url" -> r.q["imgUrl"]?.let { ok(detail(it, local(it))) } ?: fail("缺少图片地址")
        "img/detail" -> files.keys.find { it.substringBefore('.') == r.q["id"] }?.let { key ->
            val url = "$baseUrl/files/$key"
            when (val t = r.q["discernType"].orEmpty()) {
                "idcard", "bankcard", "vehicleLicense", "drivingLicense", "vatInvoice", "accurateBasic", "handwriting" ->
                    ocr(t, files.getValue(key), url)
                else -> ok(detail(url, files[key]))
            }
        } ?: fail("图片不存在")
        "img/mode" -> r.q["imgUrl"]?.let { url ->
            val (name, desc) = ImageWork.describe(ImageWork.read(local(url)))
            ok(mapOf("agResult" to listOf(mapOf("baikeUrl" to "$baseUrl/page/item?name=${enc(name)}&desc=${enc(desc)}",
                "keyword" to name, "score" to "0.80"))))
        } ?: fail("缺少图片地址")
        else -> null
    }

    private fun phone(p: String?): String? =
        runCatching { String(Base64.getMimeDecoder().decode(p!!.trim())).trim() }.getOrNull()?.takeIf { it.matches(Regex("1\\d{10}")) }

    private fun login(key: String, name: String, udid: String?): Reply {
        val u = users.getOrPut(key) { User("${10000 + nextId++}", key, name, UUID.randomUUID().toString().replace("-", "")) }
        return ok(mapOf("headImage" to "", "memberStatus" to u.member, "token" to u.token, "udid" to udid.orEmpty(),
            "userId" to u.id, "userName" to u.name, "pop" to false, "popAmount" to "", "inviteCode" to "I${u.id}"))
    }

    private fun owner(r: Req) = r.user?.id ?: "0"

    private fun <T> page(list: List<T>, r: Req): Pair<Int, List<T>> {
        val n = r.q["pageNum"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        return if (!r.q["alls"].isNullOrBlank()) n to list else n to list.drop((n - 1) * PAGE).take(PAGE)
    }

    private fun local(url: String): ByteArray? = if (url.startsWith("$baseUrl/files/")) files[url.substringAfterLast('/')] else null

    private fun countImage(r: Req, data: ByteArray): Reply {
        val t = templates.find { it[0] == r.q["tcode"] } ?: templates[0]
        val img = ImageWork.read(data) ?: return fail("无法读取图片")
        val boxes = if (t[0] == "manual") emptyList() else ImageWork.blobs(img)
        val reqId = "R" + nextId++
        val result = mapOf("unit" to t[2], "count" to boxes.size, "reqId" to reqId, "tCode" to t[0], "tName" to t[1],
            "codeUrl" to "$baseUrl/page/count?reqId=$reqId", "coordinate" to mapOf(
                "image" to mapOf("width" to img.width, "height" to img.height),
                "predictions" to boxes.map { mapOf("x" to it[0], "y" to it[1], "width" to it[2], "height" to it[3]) }))
        results[reqId] = result
        return ok(result)
    }

    private fun saveCount(r: Req, url: String): Reply {
        val res = r.q["reqId"]?.let { results[it] }
        val reqId = r.q["reqId"] ?: ("R" + nextId++)
        val id = nextId++
        counts.add(0, mutableMapOf("id" to id, "owner" to owner(r), "reqId" to reqId, "tcode" to (res?.get("tCode") ?: "manual"),
            "tname" to (res?.get("tName") ?: "手动计数"), "articleName" to r.q["articleName"].orEmpty(),
            "articleMark" to r.q["articleMark"].orEmpty(), "counts" to (r.q["counts"]?.toIntOrNull() ?: res?.get("count") ?: 0),
            "unit" to (res?.get("unit") ?: "个"), "createTime" to now(), "date" to now("yyyy-MM-dd"), "lastImg" to url,
            "codeUrl" to "$baseUrl/page/count?id=$id", "coordinate" to res?.get("coordinate")))
        return ok(mapOf("reqId" to reqId))
    }

    private fun saveForm(r: Req): Reply {
        val o = runCatching { JsonParser.parseString(r.body).asJsonObject }.getOrNull() ?: return fail("参数错误")
        val str = { k: String -> o.get(k)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty() }
        val reqIds = o.getAsJsonArray("reqIds")?.map { it.asString }.orEmpty()
        val picked = counts.filter { it["owner"] == owner(r) && it["reqId"] in reqIds }
        if (picked.isEmpty()) return fail("请选择计数记录")
        val content = LinkedHashMap<String, String>()
        picked.forEach { c ->
            val name = (c["articleName"] as String).ifBlank { c["tname"] as String }
            content[name] = ((content[name]?.toInt() ?: 0) + c["counts"] as Int).toString()
        }
        val id = nextId++
        forms.add(0, mutableMapOf("id" to id, "owner" to owner(r), "formName" to str("formName").ifBlank { "表单$id" },
            "coName" to str("coName"), "formMark" to str("formMark"), "createTime" to now(), "date" to now("yyyy-MM-dd"),
            "content" to content, "img" to picked.map { it["lastImg"] }))
        return ok(mapOf("formId" to id.toString()))
    }

    private fun textResult(type: String, name: String, lines: List<String>, url: String) = mapOf(
        "fileUrl" to url, "keyword" to "$type${nextId++}", "ocrResult" to lines, "ocrType" to type, "template" to name,
        "oneShare" to lines.joinToString("\n"), "twoShare" to listOf("word", "pdf", "img"), "typeName" to name, "url" to url, "images" to null,
        "manufacturerName" to "", "productName" to "", "barCode" to "", "keyWord" to lines.firstOrNull().orEmpty()
    )

    private fun ocr(type: String, data: ByteArray, url: String): Reply {
        val lines = ImageWork.ocr(data) ?: return fail("文字识别不可用")
        if (lines.isEmpty()) return fail("拍照取字结果为空，图中没有文字！")
        val name = mapOf("accurateBasic" to "拍照取字", "handwriting" to "手写字", "idcard" to "身份证", "bankcard" to "银行卡",
            "vehicleLicense" to "行驶证", "drivingLicense" to "驾驶证", "vatInvoice" to "发票").getValue(type)
        val text = textResult(type, name, lines, url)
        return ok(if (type == "accurateBasic" || type == "handwriting") text else text + ("ocrResult" to ImageWork.pairs(lines)) + ("twoShare" to listOf("word", "pdf", "img", "excel")))
    }

    private fun detail(url: String, data: ByteArray?): Map<String, Any?> {
        val (name, desc) = ImageWork.describe(ImageWork.read(data))
        val more = "$baseUrl/page/item?name=${enc(name)}"
        return mapOf(
            "id" to url.substringAfterLast('/').substringBefore('.'), "imgUrl" to url,
            "cardHeader" to mapOf("imageUrl" to url, "maybeName" to name),
            "baike" to mapOf("desc" to desc, "imgUrl" to url, "moreUrl" to more, "text" to name),
            "product" to mapOf("title" to "相关物品", "listInfo" to listOf(
                mapOf("text" to name, "desc" to desc, "source" to "本机识别", "imgUrl" to url, "buyurl" to more))),
            "same" to mapOf("title" to "图片来源", "listSameInfo" to listOf(
                mapOf("abstractDesc" to desc, "imageSrc" to url, "titleDesc" to name, "url" to more, "website" to "127.0.0.1"))),
            "simipic" to mapOf("title" to "相似图片", "imageUrl" to url, "listThumbUrl" to listOf(url))
        )
    }

    companion object {
        /** The system property that points NetManager at this server. */
        const val PROPERTY = "scanread.api.base"
        /** The uploads that spend one of a non-member's free uses (with every ocr/ upload). */
        private val SPENDING = setOf("sc/img", "qrcode/img", "discern/img")
        /** The request header carrying UserBean.token. */
        const val TOKEN_HEADER = "token"
        private const val PAGE = 10

        /** Starts a server on 127.0.0.1 at [port] (0: an ephemeral one). */
        @JvmStatic @JvmOverloads
        fun start(port: Int = 0) = ScanApiServer(port)

        /** One server for this class loader, started on first use, with [PROPERTY] set to its address. */
        @JvmStatic
        val shared: ScanApiServer by lazy { start().also { System.setProperty(PROPERTY, it.baseUrl) } }

        /** Launcher: `server.ScanApiServer [port]` serves until the process ends. */
        @JvmStatic
        fun main(args: Array<String>) {
            val s = start(args.firstOrNull()?.toInt() ?: 0)
            println("ScanApiServer ${s.baseUrl}")
            Thread.currentThread().join()
        }
    }
}
