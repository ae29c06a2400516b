package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tom_roush.pdfbox.pdmodel.PDDocument
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

/**
 * Stand-in for the app's backend, which can't be had. A small working server on this machine
 * (okhttp's MockWebServer) that answers every endpoint the app's Retrofit interfaces declare, and
 * the PDF and image files the app downloads, from its own store: the catalogue comes from
 * stubs/backend/data/store.json, everything a user writes (profile, interests, favourites,
 * bookmarks, download records, cards, lottery entries, promotions, transactions, survey answers,
 * feedback) is kept per user in memory, and analytics submissions are recorded. Sign-in issues
 * tokens that expire; the SMS code it "sends" is written to standard output and kept for
 * [lastSmsCode]. It listens on the port of the setting `edergi.backend.url` (the address the
 * app's base URL is read from, default http://localhost:8089/). Audio files are a silent MP3.
 */
class BackendServer(private val dataDir: File = defaultDataDir()) : Dispatcher() {

    private val gson = Gson()
    /** The store; "{today}" and "{yesterday}" in it stand for those local dates (daily content: the voice newsletters, the daily paper p3's issues). */
    private val store: JsonObject = JsonParser.parseString(File(dataDir, "store.json").readText()
        .replace("{today}", localDate(0)).replace("{yesterday}", localDate(-1))).asJsonObject
    private val server = MockWebServer()
    private val ids = AtomicInteger(1)

    private class Session(val userId: String, val refreshToken: String, var expiresAt: Long)

    private val users = ConcurrentHashMap<String, JsonObject>()
    private val usersByMobile = ConcurrentHashMap<String, String>()
    private val sessions = ConcurrentHashMap<String, Session>()
    private val refreshTokens = ConcurrentHashMap<String, String>()
    private val smsCodes = ConcurrentHashMap<String, String>()
    private val userData = ConcurrentHashMap<String, JsonObject>()
    private val viewCounts = ConcurrentHashMap<String, Int>()

    /** Method and path of every request served, in order. */
    val served = CopyOnWriteArrayList<String>()

    /** Profile images users uploaded, by the path (under cdn/) the upload answers with. */
    private val profileImages = ConcurrentHashMap<String, ByteArray>()
    /** Every analytics submission: path and body. */
    val analytics = CopyOnWriteArrayList<Pair<String, JsonElement>>()
    /** Feedback, lottery entries and sales agreements as received. */
    val submissions = CopyOnWriteArrayList<Pair<String, JsonElement>>()

    /** Lifetime of an access token; the refresh token stays valid until used or logged out. */
    var tokenLifetimeMillis: Long = System.getProperty("edergi.backend.tokenLifetimeSeconds", "3600").toLong() * 1000

    val url: HttpUrl get() = server.url("/")

    fun start(port: Int = defaultPort()): BackendServer {
        server.dispatcher = this
        server.start(port)
        return this
    }

    /** Closes the port; a request the app still has in flight when a test ends is dropped. */
    fun stop() = try { server.shutdown() } catch (e: java.io.IOException) { }

    fun lastSmsCode(mobile: String): String? = smsCodes[mobile]

    /** Ends every access token now, as their lifetime would; the refresh tokens too if asked. */
    fun expireSessions(refreshTokensToo: Boolean = false) {
        sessions.values.forEach { it.expiresAt = 0 }
        if (refreshTokensToo) refreshTokens.clear()
    }

    /** Marks a part of the catalogue as changed, as publishing new content does (e.g. "categoryVersion"). */
    fun bumpResourceVersion(name: String) {
        val versions = store["resourceVersions"].asJsonObject
        versions.addProperty(name, versions[name].asInt + 1)
    }

    /** Records the user keeps on this server (favourites, bookmarks, downloads, ...). */
    fun userRecords(userId: String): JsonObject = userData.getOrPut(userId) { newUserData() }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return status(400)
        val path = url.encodedPath.trimStart('/')
        val seg = url.pathSegments.filter { it.isNotEmpty() }
        val body = request.body.clone().readUtf8()
        val json = if (body.isBlank() || request.getHeader("Content-Type")?.startsWith("multipart") == true) JsonNull.INSTANCE
            else runCatching { JsonParser.parseString(body) }.getOrDefault(JsonNull.INSTANCE)
        val m = request.method ?: "GET"
        // Marked served once its answer (and what it submits) is kept, so a test waiting on it reads both.
        return try {
            when {
                seg.firstOrNull() == "cdn" -> file(seg)
                path.startsWith("auth/guest/") || path.startsWith("auth/code/") ||
                    path == "auth/client/fastLogin" || path == "auth/client/refreshtoken" -> auth(path, json, request)
                else -> {
                    val userId = authorize(request) ?: return error(401, "unauthorized", "Session expired")
                    route(m, path, seg, url, json, userId, request)
                }
            }
        } catch (e: NoSuchElementException) {
            error(404, "notFound", e.message ?: "Not found")
        } catch (e: RuntimeException) {
            error(400, "badRequest", e.toString())
        } finally {
            served.add("$m $path")
        }
    }

    private fun authorize(request: RecordedRequest): String? {
        val token = request.getHeader("Authorization")?.removePrefix("Bearer ")?.trim() ?: return null
        val session = sessions[token] ?: return null
        return if (session.expiresAt > System.currentTimeMillis()) session.userId else null
    }

    private fun auth(path: String, json: JsonElement, request: RecordedRequest): MockResponse = when (path) {
        "auth/guest/user" -> ok(newUser(null))
        "auth/guest/login" -> {
            val id = request.getHeader("userId")
            val user = id?.let { users[it] }?.takeIf { it["guest"].asBoolean } ?: newUser(null)
            ok(login(user))
        }
        "auth/code/send/sms" -> {
            val mobile = json.asJsonObject["mobile"].asString
            val code = (10000 + (Math.random() * 90000).toInt()).toString()
            smsCodes[mobile] = code
            println("backend: SMS code for $mobile is $code")
            ok(obj("result" to true))
        }
        "auth/code/verify/sms" -> {
            val o = json.asJsonObject
            val valid = smsCodes[o["mobile"].asString] == o["code"].asString
            // 0 (sign-up) for a number without an account, 1 (login) for a known one.
            ok(obj("result" to valid, "fastLoginOperationType" to if (usersByMobile.containsKey(o["mobile"].asString)) 1 else 0))
        }
        "auth/client/fastLogin" -> {
            val o = json.asJsonObject
            val mobile = o["mobile"].asString
            if (smsCodes[mobile] != o["code"].asString) error(400, "invalidCode", "The code is not valid")
            else {
                smsCodes.remove(mobile)
                val user = usersByMobile[mobile]?.let { users[it] } ?: newUser(mobile)
                ok(login(user))
            }
        }
        else -> { // auth/client/refreshtoken
            val userId = refreshTokens.remove(json.asJsonObject["refreshToken"]?.asString ?: "")
            if (userId == null || users[userId] == null) error(401, "invalidRefreshToken", "Session expired")
            else {
                sessions.entries.removeIf { it.value.userId == userId }
                ok(login(users.getValue(userId)))
            }
        }
    }

    private fun route(m: String, path: String, seg: List<String>, url: HttpUrl, json: JsonElement, userId: String, request: RecordedRequest): MockResponse {
        val u = userRecords(userId)
        val versions = u["versions"].asJsonObject
        fun bump(name: String) = versions.addProperty(name, (versions[name]?.takeIf { !it.isJsonNull }?.asInt ?: 0) + 1)
        return when {
            // auth (signed in)
            path == "auth/client/logout" -> {
                sessions.entries.removeIf { it.value.userId == userId }
                refreshTokens.values.removeIf { it == userId }
                status(200)
            }
            path == "auth/client/checkbundle" -> ok(obj("isBundle" to false))
            // Reading is open to a user with a subscription, a submitted purchase, a promotion, a
            // corporate account or a bundle; anyone else is refused.
            path == "auth/client/getCanReadInfo" -> users.getValue(userId).let { usr ->
                if (listOf("subscribed", "hasTransaction", "hasPromotion", "isCorporate", "isBundle").any { usr[it]?.takeIf { v -> !v.isJsonNull }?.asBoolean == true }) status(200)
                else error(403, "cannotRead", "No subscription")
            }
            // versions, resources
            path == "repository/version/resourceversions" -> ok(store["resourceVersions"])
            path == "repository/version/accountversions" -> ok(versions)
            path == "resource/document" -> ok(store["documents"])
            path == "resource/location/cities" -> ok(store["cities"])
            path == "resource/configuration/app" -> ok(store["configuration"])
            // catalogue
            path == "content/client/category" -> ok(store["categories"])
            path == "content/paper" -> ok(list("papers").filter { p ->
                url.queryParameter("type")?.let { p["type"].asString == it } ?: true &&
                    url.queryParameter("categoryId")?.let { c -> p["categories"].asJsonArray.any { it.asString == categoryId(c) } } ?: true
            }.toJsonArray())
            path == "content/paper/meta" -> ok(list("papers").map { p ->
                p.deepCopy().apply {
                    addProperty("issueCount", list("issues").count { it["paperId"].asString == p["id"].asString })
                    addProperty("publisherName", p["publisherName"]?.asString)
                }
            }.toJsonArray())
            path == "content/client/issues" -> ok(issues(url.queryParameter("paperId"), url.queryParameter("related")))
            path == "content/client/issues/issues" -> {
                val wanted = json.asJsonObject["issueIds"].asJsonArray.map { it.asString }
                ok(wanted.mapNotNull { id -> list("issues").find { it["id"].asString == id } }.map(::issueWithPaper).toJsonArray())
            }
            seg.take(4) == listOf("content", "client", "issues", "issue") -> ok(issueWithPaper(find("issues", seg[4])))
            path == "content/client/issues/suggested-by-user" -> {
                val interests = u["interests"].asJsonArray.map { it.asJsonObject["categoryId"].asString }.toSet()
                ok(list("issues").filter { i -> interests.isEmpty() || paperOf(i)?.get("categories")?.asJsonArray?.any { it.asString in interests } == true }
                    .take(10).map(::issueWithPaper).toJsonArray())
            }
            path == "content/client/issues/newspapers-headlines" -> ok(list("papers").filter { it["type"].asString == "1" }
                .mapNotNull { p -> latestIssue(p["id"].asString) }.map(::issueWithPaper).toJsonArray())
            path == "content/client/banner" -> ok(store["banners"])
            path == "content/client/article/articles" || path == "content/client/article/interviews" -> {
                val type = if (path.endsWith("articles")) 0 else 1
                val offset = url.queryParameter("offset")?.toIntOrNull() ?: 0
                val count = url.queryParameter("count")?.toIntOrNull() ?: Int.MAX_VALUE
                ok(articles(type).filter { a -> url.queryParameter("categoryId")?.let { it.isEmpty() || a["categoryId"].asString == it } ?: true }
                    .sortedByDescending { it["date"]?.asString ?: "" }.drop(offset).take(count).toJsonArray())
            }
            seg.take(4) == listOf("content", "client", "article", "related-articles") -> ok(related(articles(0), seg[4]))
            seg.take(4) == listOf("content", "client", "article", "related-interviews") -> ok(related(articles(1), seg[4]))
            path == "content/client/article/all-view-counts" -> ok(list("articles").map {
                obj("articleId" to it["id"].asString, "viewCount" to (viewCounts[it["id"].asString] ?: 0))
            }.toJsonArray())
            path == "content/client/horoscope" -> ok(store["horoscopes"])
            path == "content/client/horoscope/interpretations" -> ok(interpretations())
            seg.size == 6 && seg[3] == "interpretations" && seg[5] == "related" -> {
                val i = interpretations().map { it.asJsonObject }
                val horoscopeId = i.first { it["id"].asString == seg[4] }["horoscopeId"].asString
                ok(i.filter { it["horoscopeId"].asString == horoscopeId && it["id"].asString != seg[4] }.toJsonArray())
            }
            path == "content/client/horoscope/all-view-counts" -> ok(list("interpretations").map {
                obj("horoscopeInterpretationId" to it["id"].asString, "viewCount" to (viewCounts[it["id"].asString] ?: 0))
            }.toJsonArray())
            path == "content/client/discover-page" -> ok(store["discover"])
            path == "content/client/color-card" -> {
                val card = list("colorCards")[(dayIndex() % list("colorCards").size)]
                val now = isoNow()
                val history = u["colorCards"].asJsonArray
                if (history.none { it.asJsonObject["colorCardId"].asString == card["id"].asString && it.asJsonObject["creationDate"].asString.take(10) == now.take(10) }) {
                    history.add(obj("colorCardId" to card["id"].asString, "creationDate" to now, "cardColor" to card["color"].asInt,
                        "colorCardName" to card["colorName"].asString, "colorCardText" to card["text"].asString,
                        "colorName" to card["colorName"].asString, "colorCode" to card["colorCode"].asString))
                    bump("userColorCardVersion")
                }
                ok(card.deepCopy().apply { addProperty("creationDate", now) })
            }
            path == "content/client/mystery-card" -> {
                val pool = list("mysteryCards")
                val card = pool[(Math.random() * pool.size).toInt()]
                val now = isoNow()
                u["mysteryCards"].asJsonArray.add(obj("mysteryCardId" to card["id"].asString, "mysteryCardName" to card["name"].asString,
                    "mysteryCardText" to card["text"].asString, "creationDate" to now, "consumed" to false))
                bump("userMysteryCardVersion")
                ok(card.deepCopy().apply { addProperty("creationDate", now); addProperty("consumed", false) })
            }
            seg.take(3) == listOf("account", "mysteryCard", "consume") -> {
                u["mysteryCards"].asJsonArray.map { it.asJsonObject }.filter { it["mysteryCardId"].asString == seg[3] }
                    .forEach { it.addProperty("consumed", true) }
                bump("userMysteryCardVersion")
                status(200)
            }
            path == "account/History/mystery-card" -> ok(u["mysteryCards"])
            path == "account/History/color-card" -> ok(u["colorCards"])
            path == "content/client/lottery/single" -> ok(store["lottery"])
            path == "account/lottery/join" -> {
                submissions.add(path to json)
                val joined = u["lotteries"].asJsonArray
                val first = joined.none { it.asString == store["lottery"].asJsonObject["id"].asString }
                if (first) joined.add(store["lottery"].asJsonObject["id"].asString)
                ok(obj("result" to first))
            }
            path == "content/client/VoiceNewsletter/newsletters" -> {
                val start = url.queryParameter("start")?.take(10) ?: ""
                val end = url.queryParameter("end")?.take(10) ?: "9999"
                ok(list("newsletters").filter { (it["date"].asString.take(10)) in start..end }.toJsonArray())
            }
            // profile
            path == "account/profile" && m == "PUT" -> {
                val profile = u["profile"].asJsonObject
                json.asJsonObject.entrySet().forEach { (k, v) -> if (k != "email") profile.add(k, v) }
                bump("profileVersion")
                ok(profile)
            }
            path == "account/profile" -> ok(u["profile"].asJsonObject.deepCopy().apply {
                u["preferences"].asJsonObject.entrySet().forEach { (k, v) -> add(k, v) }
            })
            path == "account/preferences" -> {
                json.asJsonObject.entrySet().forEach { (k, v) -> u["preferences"].asJsonObject.add(k, v) }
                bump("preferencesVersion")
                ok(u["preferences"])
            }
            path == "account/interest" -> ok(u["interests"])
            path == "account/interest/bulk" -> {
                u.add("interests", json.asJsonObject["categoryIds"].asJsonArray.map { obj("categoryId" to it.asString) }.toJsonArray())
                bump("interestVersion"); bump("suggestedContentVersion")
                status(200)
            }
            path == "account/Profile/account-deletion-request" -> {
                users.remove(userId)?.get("mobile")?.takeIf { !it.isJsonNull }?.let { usersByMobile.remove(it.asString) }
                userData.remove(userId)
                // The session stays until the app logs out, as it does right after the request.
                ok(obj("deleteResult" to true))
            }
            path == "media/image/profileImage" -> {
                val boundary = request.getHeader("Content-Type")!!.substringAfter("boundary=")
                MultipartReader(request.body, boundary).use { profileImages["images/profile/$userId.png"] = it.nextPart()!!.body.readByteArray() }
                val image = "${this.url}cdn/images/profile/$userId.png"
                u["profile"].asJsonObject.addProperty("profileImage", image)
                bump("profileVersion")
                ok(obj("url" to image))
            }
            // favourites, bookmarks, downloads
            path == "account/favorite" -> ok(u["favorites"])
            path == "account/favorite/sync" -> status(200)
            path == "account/favorite/issue" || path == "account/favorite/issue/addition" -> {
                val o = json.asJsonObject
                val fav = obj("issueId" to o["issueId"].asString, "date" to isoNow(), "additionId" to o["additionId"]?.asString,
                    "additionFav" to o.has("additionId"), "paperId" to o["paperId"]?.asString, "additionName" to additionName(o["additionId"]?.asString))
                fav.add("issueDate", o["issueDate"])
                remove(u["favorites"].asJsonArray) { it["issueId"].asString == fav["issueId"].asString && same(it["additionId"], o["additionId"]) }
                u["favorites"].asJsonArray.add(fav)
                bump("favVersion")
                ok(fav)
            }
            seg.take(3) == listOf("account", "favorite", "issue") && m == "DELETE" -> {
                remove(u["favorites"].asJsonArray) { it["issueId"].asString == seg[3] && same(it["additionId"], seg.getOrNull(5)) }
                bump("favVersion")
                status(200)
            }
            path == "account/bookmark" -> ok(u["bookmarks"])
            path == "account/bookmark/issue" || path == "account/bookmark/issue/addition" -> {
                val o = json.asJsonObject
                val bookmark = obj("issueId" to o["issueId"].asString, "index" to o["index"].asInt, "date" to isoNow(),
                    "additionName" to additionName(o["additionId"]?.asString), "paperId" to o["paperId"]?.asString,
                    "additionBookmark" to o.has("additionId"), "additionId" to o["additionId"]?.asString)
                bookmark.add("issueDate", o["issueDate"])
                u["bookmarks"].asJsonArray.add(bookmark)
                bump("bookmarkVersion")
                ok(bookmark)
            }
            seg.take(3) == listOf("account", "bookmark", "issue") && m == "DELETE" -> {
                val addition = if (seg[4] == "addition") seg[5] else null
                val index = seg.last().toInt()
                remove(u["bookmarks"].asJsonArray) { it["issueId"].asString == seg[3] && it["index"].asInt == index && same(it["additionId"], addition) }
                bump("bookmarkVersion")
                status(200)
            }
            path == "account/issuedownload" -> ok(u["downloads"])
            seg.take(3) == listOf("account", "issuedownload", "issue") && m == "DELETE" -> {
                remove(u["downloads"].asJsonArray) { it["issueId"].asString == seg[3] && same(it["additionId"], seg.getOrNull(5)) }
                bump("downloadsVersion")
                status(200)
            }
            seg.take(3) == listOf("media", "document", "download") -> {
                val (issueId, additionId) = when (seg[3]) {
                    "addition" -> list("issues").first { i -> i["additions"]?.asJsonArray?.any { it.asJsonObject["id"].asString == seg[4] } == true }["id"].asString to seg[4]
                    "page" -> return page(find("issues", seg[5]), url.queryParameter("additionId"), seg[6].toInt())
                    "headlines" -> return file(listOf("headlines.pdf"))
                    else -> find("issues", seg[4])["id"].asString to null
                }
                val downloads = u["downloads"].asJsonArray
                if (downloads.none { it.asJsonObject["issueId"].asString == issueId && same(it.asJsonObject["additionId"], additionId) }) {
                    val issue = find("issues", issueId)
                    downloads.add(obj("issueId" to issueId, "status" to 0, "downloadDate" to isoNow(), "paperId" to issue["paperId"].asString,
                        "additionName" to additionName(additionId), "additionDownload" to (additionId != null), "additionId" to additionId)
                        .apply { add("issueDate", issue["date"]) })
                    bump("downloadsVersion")
                }
                pdf(find("issues", issueId))
            }
            path == "media/document/template/distancesellingcontract" -> MockResponse().setBody(store["salesAgreementTemplate"].asString)
            path == "media/document/distancesellingcontract" -> { submissions.add(path to json); status(200) }
            // notifications
            path == "account/notification" -> {
                val offset = url.queryParameter("offset")?.toIntOrNull() ?: 0
                val count = url.queryParameter("count")?.toIntOrNull() ?: Int.MAX_VALUE
                ok(u["notifications"].asJsonArray.drop(offset).take(count).toJsonArray())
            }
            seg.take(2) == listOf("account", "notification") && seg.size >= 3 -> {
                val n = u["notifications"].asJsonArray.map { it.asJsonObject }.first { it["notification"].asJsonObject["id"].asString == seg[2] }
                if (m == "DELETE") { u["notifications"].asJsonArray.remove(n); status(200) }
                else { n.addProperty("seen", true); ok(n) }
            }
            // surveys, feedback, promotions, transactions
            path == "survey/client/surveyquestion/profile" -> ok(list("surveyQuestions").map { q ->
                q.deepCopy().apply { add("answeredOptionId", u["answers"].asJsonObject[q["id"].asString]?.asJsonObject?.get("optionIds")?.asJsonArray?.firstOrNull()) }
            }.toJsonArray())
            seg.take(3) == listOf("survey", "client", "surveyquestion") && seg.last() == "answer" -> {
                find("surveyQuestions", seg[3])
                u["answers"].asJsonObject.add(seg[3], json)
                submissions.add(path to json)
                ok(obj("result" to true))
            }
            path == "feedback/client/feedback" -> { submissions.add(path to json); ok(obj("result" to true)) }
            path == "promotion/client/promotion/consume" -> {
                val code = json.asJsonObject["code"].asString
                val promotion = list("promotions").find { it["code"].asString.equals(code, ignoreCase = true) }
                    ?: return error(404, "promotionNotFound", "No promotion has this code", true)
                if (promotion["endDate"].asString < isoNow()) return error(400, "promotionExpired", "This code has expired", true)
                if (u["promotions"].asJsonArray.any { it.asJsonObject["promotionId"].asString == promotion["id"].asString })
                    return error(409, "promotionUsed", "This code has been used", true)
                val consumed = promotion.deepCopy().apply {
                    remove("code"); addProperty("promotionId", promotion["id"].asString); addProperty("id", "cp-${ids.getAndIncrement()}")
                    addProperty("userId", userId); addProperty("consumedCode", code); addProperty("consumptionDate", isoNow())
                    addProperty("link", json.asJsonObject["link"]?.takeIf { !it.isJsonNull }?.asString)
                }
                u["promotions"].asJsonArray.add(consumed)
                users.getValue(userId).addProperty("hasPromotion", true)
                bump("consumedPromotionVersion")
                ok(consumed)
            }
            path == "transaction/transaction" -> {
                val record = json.asJsonObject.deepCopy().apply { addProperty("userId", userId) }
                u["transactions"].asJsonArray.add(record)
                users.getValue(userId).addProperty("hasTransaction", true)
                ok(record)
            }
            path == "transaction/transaction/bulk" -> {
                json.asJsonObject["transactions"].asJsonArray.forEach { u["transactions"].asJsonArray.add(it.asJsonObject.deepCopy().apply { addProperty("userId", userId) }) }
                if (u["transactions"].asJsonArray.size() > 0) users.getValue(userId).addProperty("hasTransaction", true)
                ok(obj("result" to true))
            }
            // analytics
            seg.take(2) == listOf("analytics", "submission") -> {
                analytics.add(seg[2] to json)
                val items = json.takeIf { it.isJsonObject }?.asJsonObject?.get("analytics")?.takeIf { it.isJsonArray }?.asJsonArray
                when (seg[2]) {
                    "article-view" -> items?.forEach { viewCounts.merge(it.asJsonObject["articleId"].asString, 1, Int::plus) }
                    "horoscope-interpretation-view" -> items?.forEach { viewCounts.merge(it.asJsonObject["horoscopeInterpretationId"].asString, 1, Int::plus) }
                }
                ok(obj("result" to true))
            }
            else -> error(404, "notFound", "No such endpoint: $m $path")
        }
    }

    // ----- store helpers

    /** The screens ask for a category's papers by its code; the papers name it by id. */
    private fun categoryId(idOrCode: String): String =
        list("categories").firstOrNull { it["categoryCode"].asString == idOrCode }?.get("id")?.asString ?: idOrCode

    private fun list(name: String): List<JsonObject> = store[name].asJsonArray.map { it.asJsonObject }

    private fun find(name: String, id: String): JsonObject =
        list(name).find { it["id"].asString == id } ?: throw NoSuchElementException("No $name with id $id")

    private fun paperOf(issue: JsonObject) = list("papers").find { it["id"].asString == issue["paperId"].asString }

    private fun issueWithPaper(issue: JsonObject) = issue.deepCopy().apply { add("paper", paperOf(issue)) }

    private fun latestIssue(paperId: String) = list("issues").filter { it["paperId"].asString == paperId }.maxByOrNull { it["date"].asString }

    private fun issues(paperId: String?, related: String?): JsonArray {
        val all = list("issues").sortedByDescending { it["date"].asString }
        val result = when {
            !related.isNullOrEmpty() -> {
                val categories = list("issues").find { it["id"].asString == related }?.let(::paperOf)?.get("categories")?.asJsonArray?.map { it.asString } ?: emptyList()
                all.filter { i -> i["id"].asString != related && paperOf(i)?.get("categories")?.asJsonArray?.any { it.asString in categories } == true }
            }
            paperId != null -> all.filter { it["paperId"].asString == paperId }
            else -> all
        }
        return result.map(::issueWithPaper).toJsonArray()
    }

    private fun articles(type: Int) = list("articles").filter { it["type"].asInt == type }.map { a ->
        a.deepCopy().apply { addProperty("viewCount", viewCounts[a["id"].asString] ?: 0) }
    }

    private fun related(of: List<JsonObject>, id: String): JsonArray {
        val category = of.find { it["id"].asString == id }?.get("categoryId")?.asString ?: throw NoSuchElementException("No article $id")
        return of.filter { it["categoryId"].asString == category && it["id"].asString != id }.toJsonArray()
    }

    private fun interpretations() = list("interpretations").map { i ->
        i.deepCopy().apply { addProperty("viewCount", viewCounts[i["id"].asString] ?: 0) }
    }.toJsonArray()

    private fun additionName(additionId: String?): String? = additionId?.let { id ->
        list("issues").flatMap { it["additions"]?.asJsonArray?.map { a -> a.asJsonObject } ?: emptyList() }
            .find { it["id"].asString == id }?.get("additionName")?.asString
    }

    private fun same(stored: JsonElement?, id: Any?): Boolean {
        val s = stored?.takeIf { !it.isJsonNull }?.asString
        val other = (id as? JsonElement)?.takeIf { !it.isJsonNull }?.asString ?: id as? String
        return s == other
    }

    private fun remove(array: JsonArray, predicate: (JsonObject) -> Boolean) {
        array.filter { predicate(it.asJsonObject) }.forEach { array.remove(it) }
    }

    // ----- users and sessions

    private fun newUser(mobile: String?): JsonObject {
        val id = "u${ids.getAndIncrement()}"
        val user = obj("id" to id, "mobile" to mobile, "email" to null, "isCorporate" to false, "hasTransaction" to false,
            "isBundle" to false, "subscribed" to false, "guest" to (mobile == null), "hasPromotion" to false)
        users[id] = user
        mobile?.let { usersByMobile[it] = id }
        userRecords(id)["profile"].asJsonObject.apply { addProperty("id", "p$id"); addProperty("userId", id); addProperty("signUpDate", isoNow()) }
        return user
    }

    private fun login(user: JsonObject): JsonObject {
        val userId = user["id"].asString
        val token = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        sessions[token] = Session(userId, refresh, System.currentTimeMillis() + tokenLifetimeMillis)
        refreshTokens[refresh] = userId
        val session = obj("id" to "s${ids.getAndIncrement()}", "userId" to userId, "token" to token,
            "guest" to user["guest"].asBoolean, "refreshToken" to refresh)
        return JsonObject().apply { add("session", session); add("user", user) }
    }

    private fun newUserData() = JsonObject().apply {
        add("versions", store["accountVersions"].deepCopy())
        add("profile", obj("name" to null, "surname" to null, "countryCode" to "90", "profileImage" to null, "sex" to null,
            "birthDate" to null, "hasChild" to null, "childAgeRange" to null, "cityId" to null))
        add("preferences", obj("autoPush" to true, "showSettings" to true, "showStatistics" to true, "issueNotification" to true))
        add("notifications", store["notifications"].deepCopy())
        add("answers", JsonObject())
        for (name in listOf("interests", "favorites", "bookmarks", "downloads", "colorCards", "mysteryCards", "lotteries", "promotions", "transactions")) add(name, JsonArray())
    }

    // ----- responses

    private fun ok(body: JsonElement?): MockResponse =
        MockResponse().setHeader("Content-Type", "application/json")
            .setBody(gson.toJson(body ?: JsonNull.INSTANCE).replace("{base}", url.toString()))

    private fun status(code: Int) = MockResponse().setResponseCode(code)

    private fun error(code: Int, errorCode: String, message: String, show: Boolean = false) =
        ok(obj("code" to errorCode, "message" to message, "showMessage" to show)).setResponseCode(code)

    private fun file(seg: List<String>): MockResponse {
        val isImage = seg.last().endsWith(".png")
        val isAudio = seg.last().endsWith(".mp3")
        val bytes = profileImages[seg.drop(1).joinToString("/")]
            ?: File(dataDir, if (isImage) "thumbnail.png" else if (isAudio) "audio.mp3" else "issue.pdf").readBytes()
        val type = if (isImage) "image/png" else if (isAudio) "audio/mpeg" else "application/pdf"
        return MockResponse().setHeader("Content-Type", type).setBody(Buffer().write(bytes))
    }

    private fun pdf(issue: JsonObject) = file(listOf("${issue["id"].asString}.pdf"))

    /** Page [number] (from 1) of the issue's PDF, or of its supplement's (one the issue lacks is not found), as a PDF of that one page. */
    private fun page(issue: JsonObject, additionId: String?, number: Int): MockResponse {
        additionId?.let { a -> issue["additions"].asJsonArray.first { it.asJsonObject["id"].asString == a } }
        return PDDocument.load(file(listOf("${additionId ?: issue["id"].asString}.pdf")).getBody()!!.inputStream()).use { whole ->
            PDDocument().use { one ->
                one.addPage(whole.getPage(number - 1))
                MockResponse().setHeader("Content-Type", "application/pdf").setBody(Buffer().also { one.save(it.outputStream()) })
            }
        }
    }

    companion object {
        private fun defaultDataDir() = File(System.getProperty("edergi.backend.data", "stubs/backend/data"))

        fun defaultPort(): Int = System.getProperty("edergi.backend.url", "http://localhost:8089/").toHttpUrl().port

        private fun localDate(days: Int): String =
            SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis() + days * 86_400_000L))

        private fun dayIndex() = (System.currentTimeMillis() / 86_400_000L).toInt()

        fun isoNow(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())

        private fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply {
            for ((k, v) in pairs) when (v) {
                null -> add(k, JsonNull.INSTANCE)
                is Boolean -> addProperty(k, v)
                is Number -> addProperty(k, v)
                is JsonElement -> add(k, v)
                else -> addProperty(k, v.toString())
            }
        }

        private fun List<JsonElement>.toJsonArray() = JsonArray().also { a -> forEach { a.add(it) } }

        /** Runs the server until the process is stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer().start()
            println("backend: listening on ${server.url}")
            Thread.currentThread().join()
        }
    }
}
