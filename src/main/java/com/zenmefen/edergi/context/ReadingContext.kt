/*
 * Keeps the piece currently open in the reader (its Readable, reader mode and content date) in
 * SharedPreferences, so that screens can query it through static getters. publish serializes a
 * ReadingContext to JSON with the injected Gson and, as a separate entry, stores the ReadableType
 * code of the concrete readable. getActiveContext reads both entries back and uses the stored code
 * to decide which concrete class to build for the Readable interface. The getters re-read and
 * re-parse the stored JSON on each call, so they reflect the last publish; the page count alone
 * lives in a companion field. Getters that use !! need publish to have run at least once.
 */
package com.zenmefen.edergi.context

import android.content.Context
import android.content.SharedPreferences
import injection.resolveService
import app.callback.DateFormatter
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.entity.content.IssueAddition
import com.zenmefen.edergi.data.model.enums.PaperInterval
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.model.enums.ReadableType
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.data.model.interfaces.Readable
import com.zenmefen.edergi.data.model.request.media.DownloadIdentifier
import com.zenmefen.edergi.di.AppModule
import com.zenmefen.edergi.managers.CacheManager
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.Strictness
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Instances exist only as the JSON payload written by publish and read back by getActiveContext;
 * callers use the companion, not instances.
 */
class ReadingContext {
    /**
     * Set by publish before serialization; on reading it is rebuilt by the Readable adapter below,
     * since an interface cannot be instantiated directly.
     */
    lateinit var readable: Readable
    var mode: ReaderMode? = null
    var contentDate: Date? = null //Date info for the current browsing content

    companion object {
        /**
         * Opened when the companion is first initialized, so Emag.appContext must already be set
         * by then; one file holds both the JSON and the type code.
         */
        var sharedPreference: SharedPreferences = Emag.appContext.getSharedPreferences("ReadingContext", Context.MODE_PRIVATE)

        fun publish(readable: Readable, mode: ReaderMode, contentDate: Date) {

            val ctx = ReadingContext()
            ctx.readable = readable
            ctx.mode = mode
            ctx.contentDate = contentDate
            // Writing uses the app module's Gson while reading uses the Gson built in
            // getActiveContext, so the two must agree on field names and date format for a round
            // trip to work.
            val serviceModule = resolveService(Emag, AppModule.AppModuleInterface::class.java)
            val json = serviceModule.gson.toJson(ctx)

            // The JSON and the type code are written as two separate edits; the deserializer needs
            // both, and they must come from the same publish call to match.
            sharedPreference.edit().putString("ReadingContext", json).apply()

            val readerType = ReadableType.getReadableType(readable)
            sharedPreference.edit().putInt("ReadableType", readerType.value).apply()
        }

        /**
         * Returns null when nothing has been published, because the missing key becomes "" and
         * Gson yields null for empty input.
         */
        private fun getActiveContext(): ReadingContext? {
            val json = sharedPreference.getString("ReadingContext", null)
            // A new Gson is built on every call; the date format covers the contentDate field, and
            // lenient strictness accepts some non-standard JSON.
            val gsonA = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").setStrictness(Strictness.LENIENT)
                .registerTypeAdapter(Readable::class.java, object: JsonDeserializer<Readable> {
                    override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext): Readable {
                        // The concrete class comes from the separately stored code, not from the
                        // JSON, so a stale or missing code (Unknown) falls to the else branch and
                        // throws.
                        val readerType = ReadableType.getReadableType(sharedPreference.getInt("ReadableType", ReadableType.Unknown.value))
                        val obj = json?.asJsonObject
                        return when (readerType) {
                            // BookmarkWrapper, IssueLibraryStatus, IssueFavorite and Screenshot
                            // read the keys "issueId" and "issueDate", while Issue,
                            // NewspaperHeadline and SuggestedIssue read "id" and "date"; every one
                            // of them becomes an Issue with an empty additions list.
                            ReadableType.BookmarkWrapper ->
                                Issue(
                                    id = obj?.get("issueId")?.asString ?: "",
                                    paperId = obj?.get("paperId")?.asString ?: "",
                                    date = obj?.get("issueDate")?.asString?.let {
                                        // The fallback to the current time covers only a missing
                                        // date; a string that does not match the pattern makes
                                        // parse throw instead.
                                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("tr", "TR"))
                                            .parse(it)
                                    } ?: Date(),
                                    description = obj?.get("description")?.asString,
                                    size = obj?.get("size")?.asInt,
                                    pageCount = obj?.get("pageCount")?.asInt,
                                    isFree = obj?.get("free")?.asBoolean,
                                    additions = listOf()
                                )
                            // Missing ids become "", while description, size, pageCount and isFree
                            // stay null in every Issue branch.
                            ReadableType.Issue ->
                                Issue(
                                    id = obj?.get("id")?.asString ?: "",
                                    paperId = obj?.get("paperId")?.asString ?: "",
                                    date = obj?.get("date")?.asString?.let {
                                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("tr", "TR"))
                                            .parse(it)
                                    } ?: Date(),
                                    description = obj?.get("description")?.asString,
                                    size = obj?.get("size")?.asInt,
                                    pageCount = obj?.get("pageCount")?.asInt,
                                    isFree = obj?.get("free")?.asBoolean,
                                    additions = listOf()
                                )
                            // Unlike the Issue branches, bundle is always "" and each missing
                            // field gets a default ("" or 0) rather than null.
                            ReadableType.IssueAddition ->
                                IssueAddition(
                                    id = obj?.get("id")?.asString ?: "",
                                    bundle = "",
                                    date = obj?.get("date")?.asString?.let {
                                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("tr", "TR"))
                                            .parse(it)
                                    } ?: Date(),
                                    thumbnail = obj?.get("thumbnail")?.asString ?: "",
                                    issueId = obj?.get("issueId")?.asString ?: "",
                                    description = obj?.get("description")?.asString ?: "",
                                    paperId = obj?.get("paperId")?.asString ?: "",
                                    size = obj?.get("size")?.asInt ?: 0,
                                    pageCount = obj?.get("pageCount")?.asInt ?: 0,
                                    additionName = obj?.get("additionName")?.asString ?: ""
                                )
                            ReadableType.IssueLibraryStatus ->
                                Issue(
                                    id = obj?.get("issueId")?.asString ?: "",
                                    paperId = obj?.get("paperId")?.asString ?: "",
                                    date = obj?.get("issueDate")?.asString?.let {
                                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("tr", "TR"))
                                            .parse(it)
                                    } ?: Date(),
                                    description = obj?.get("description")?.asString,
                                    size = obj?.get("size")?.asInt,
                                    pageCount = obj?.get("pageCount")?.asInt,
                                    isFree = obj?.get("free")?.asBoolean,
                                    additions = listOf()
                                )
                            ReadableType.IssueFavorite ->
                                Issue(
                                    id = obj?.get("issueId")?.asString ?: "",
                                    paperId = obj?.get("paperId")?.asString ?: "",
                                    date = obj?.get("issueDate")?.asString?.let {
                                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("tr", "TR"))
                                            .parse(it)
                                    } ?: Date(),
                                    description = obj?.get("description")?.asString,
                                    size = obj?.get("size")?.asInt,
                                    pageCount = obj?.get("pageCount")?.asInt,
                                    isFree = obj?.get("free")?.asBoolean,
                                    additions = listOf()
                                )
                            ReadableType.NewspaperHeadline ->
                                Issue(
                                    id = obj?.get("id")?.asString ?: "",
                                    paperId = obj?.get("paperId")?.asString ?: "",
                                    date = obj?.get("date")?.asString?.let {
                                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("tr", "TR"))
                                            .parse(it)
                                    } ?: Date(),
                                    description = obj?.get("description")?.asString,
                                    size = obj?.get("size")?.asInt,
                                    pageCount = obj?.get("pageCount")?.asInt,
                                    isFree = obj?.get("free")?.asBoolean,
                                    additions = listOf()
                                )
                            ReadableType.SuggestedIssue ->
                                Issue(
                                    id = obj?.get("id")?.asString ?: "",
                                    paperId = obj?.get("paperId")?.asString ?: "",
                                    date = obj?.get("date")?.asString?.let {
                                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("tr", "TR"))
                                            .parse(it)
                                    } ?: Date(),
                                    description = obj?.get("description")?.asString,
                                    size = obj?.get("size")?.asInt,
                                    pageCount = obj?.get("pageCount")?.asInt,
                                    isFree = obj?.get("free")?.asBoolean,
                                    additions = listOf()
                                )
                            ReadableType.Screenshot ->
                                Issue(
                                    id = obj?.get("issueId")?.asString ?: "",
                                    paperId = obj?.get("paperId")?.asString ?: "",
                                    date = obj?.get("issueDate")?.asString?.let {
                                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("tr", "TR"))
                                            .parse(it)
                                    } ?: Date(),
                                    description = obj?.get("description")?.asString,
                                    size = obj?.get("size")?.asInt,
                                    pageCount = obj?.get("pageCount")?.asInt,
                                    isFree = obj?.get("free")?.asBoolean,
                                    additions = listOf()
                                )
                            else -> throw IllegalStateException("ReadingType is invalid: ${readerType.value}")
                        }
                    }
                }).create()
            // Any exception thrown in the adapter leaves this call without a context.
            return gsonA.fromJson(json ?: "", ReadingContext::class.java)
        }

        /**
         * A stored null mode is read as Reading.
         */
        fun getReaderMode(): ReaderMode =
            getActiveContext()!!.mode ?: ReaderMode.Reading

        /**
         * A stored null date is replaced by the current time at the moment of the call.
         */
        fun getContentDate(): Date =
            getActiveContext()!!.contentDate ?: Date()

        fun getName(): String =
            getActiveContext()!!.readable.readableName()

        /**
         * The date lookup tolerates a missing context, but getParentId below still uses !!, so an
         * active context is required all the same.
         */
        fun getDateString(): String {
            val dateContext =  getActiveContext()?.contentDate ?: Date()
            // The parent id, or "" when it is null, selects the paper's metadata, and its interval
            // picks the pattern; for example, Monthly gives month name and year, while Daily gives
            // full weekday, day and month.
            return  when (CacheManager.getPaperMeta(getParentId() ?: "")?.interval ) {
                PaperInterval.Daily -> DateFormatter.formatDate("EEEE, d MMMM ", dateContext)
                PaperInterval.Weekly -> DateFormatter.formatDate("E, d MMMM", dateContext)
                PaperInterval.Monthly -> DateFormatter.formatDate("MMMM, yyy" , dateContext)
                PaperInterval.TwoMonths -> DateFormatter.formatDate("MMMM, yyy" , dateContext)
                PaperInterval.Quarter -> DateFormatter.formatDate("MMMM, yyy" , dateContext)
                PaperInterval.HalfYear -> DateFormatter.formatDate("MMMM, yyy" , dateContext)
                // A missing metadata entry or a null interval is formatted like Daily; the outer
                // ?: covers a null result from formatDate.
                null -> DateFormatter.formatDate("EEEE, d MMMM ", dateContext)
                else -> DateFormatter.formatDate("MMMM, yyy" , dateContext)
            } ?: DateFormatter.formatDate("EEEE, d MMMM ", dateContext)
        }

        /**
         * The three ids come straight from the deserialized Readable, so they depend on which
         * branch of the adapter built it.
         */
        fun getParentId(): String? = getActiveContext()!!.readable.parentId()
        fun getMainId(): String = getActiveContext()!!.readable.mainId()
        fun getSubId(): String? = getActiveContext()!!.readable.subId()

        /**
         * Held only in memory: it starts at 0 in each process and publish does not reset it.
         */
        private var storedPageCount: Int = 0
        fun setPageCount(value: Int) { storedPageCount = value }
        fun getPageCount(): Int {
            // In preview the count is fixed, so a newspaper gives 1 and other paper types give 5;
            // in any other mode a stored value of 32 gives 32.
            if (getReaderMode() == ReaderMode.Preview)
                return if (getPaperType() == PaperType.Newspaper) 1 else 5
            return storedPageCount
        }
        fun getPaperType(): PaperType = getActiveContext()!!.readable.paperType()

        /**
         * The identifier is computed by the Readable itself from the fields that the adapter
         * restored.
         */
        fun getIdentifier(): DownloadIdentifier = getActiveContext()!!.readable.identifier()

        // The screens read the getters above as properties.
        val mainId: String @JvmName("mainIdValue") get() = getMainId()
        val subId: String? @JvmName("subIdValue") get() = getSubId()
        val parentId: String? @JvmName("parentIdValue") get() = getParentId()
        val identifier: DownloadIdentifier @JvmName("identifierValue") get() = getIdentifier()
        val readerMode: ReaderMode @JvmName("readerModeValue") get() = getReaderMode()
        /**
         * This is the companion property, distinct from the instance field of the same name that
         * is stored in the JSON.
         */
        val contentDate: Date @JvmName("contentDateValue") get() = getContentDate()
        val paperType: PaperType @JvmName("paperTypeValue") get() = getPaperType()
        val name: String @JvmName("nameValue") get() = getName()
        val dateString: String @JvmName("dateStringValue") get() = getDateString()
        /**
         * Setting goes to storedPageCount, but getting still applies the preview rule, so in
         * preview a stored 40 reads back as 1 or 5.
         */
        var pageCount: Int
            @JvmName("pageCountValue") get() = getPageCount()
            @JvmName("pageCountSet") set(value) = setPageCount(value)
    }
}
