/*
 * Stand-in for the native library behind app.startup2.StartupHelper, which the app does not ship.
 * StoryGroupDefaults.setup loads it as "startuphelper". Each getter answers neutrally, never the
 * app's own text: by default its own name (keys, tags, labels, messages); a getter whose callers
 * need another form answers a neutral value of that form from the table below. The backend
 * address is the Java system property edergi.backend.url (default http://localhost:8089/).
 * Nothing here decodes anything.
 * build/prepare.sh writes names.h (one N(name) per native getter declared in StartupHelper.java)
 * and compiles this file with gcc into target/native/libstartuphelper.so.
 */
#include <jni.h>
#include <string.h>

static const char BACKEND[] = "";

static const char *const neutral[][2] = {
    /* addresses: the backend stand-in */
    {"jz", BACKEND},
    /* colours (Color.parseColor) */
    {"buttonColor", "#808080"}, {"colorFallback", "#808080"}, {"frk", "#808080"}, {"hre", "#808080"},
    {"ico", "#808080"}, {"lxt", "#808080"}, {"oxp", "#808080"}, {"qvz", "#808080"},
    {"wheelFirstColor", "#808080"}, {"wheelSecondColor", "#808080"}, {"xab", "#808080"},
    /* date patterns: exchanged with the backend or stored, shown, day/month/year parts */
    {"fi", "yyyy-MM-dd'T'HH:mm:ss"}, {"kf", "yyyy-MM-dd'T'HH:mm:ss"}, {"xi", "yyyy-MM-dd'T'HH:mm:ss"},
    {"appContext", "dd.MM.yyyy"}, {"dateFormatPattern", "dd.MM.yyyy"}, {"datePattern", "dd.MM.yyyy"},
    {"issueDateFormat", "dd.MM.yyyy"}, {"iv", "dd.MM.yyyy"}, {"newsletterDatePattern", "dd.MM.yyyy"},
    {"rdj", "dd.MM.yyyy"}, {"ri", "dd.MM.yyyy"}, {"signUpDatePattern", "dd.MM.yyyy"},
    {"vpn", "dd.MM.yyyy"}, {"wus", "dd.MM.yyyy"}, {"xro", "dd.MM.yyyy"},
    {"gjp", "."}, {"rcj", "dd"}, {"udc", "MM"}, {"zfq", "yyyy"},
    {"eh", "%02d:%02d"},
    /* input checks (regular expressions) */
    {"editTextPattern", ".+"}, {"inputPattern", ".+"},
    /* AesCipher: transformation, algorithm, key and IV of valid length */
    {"joh", "AES/CBC/PKCS5Padding"}, {"gpn", "AES"}, {"ork", "neutral-key-0000"}, {"lnc", "neutral-iv-00000"},
    /* certificate pins, encrypted with the key above: host "*.invalid", pin sha256/ of 32 zero bytes */
    {"pinnedHostPattern", "1wI0N3Ih17vm/NDuBvj+Nw=="},
#define PIN "Pu3EzOXRShhtLCwN01oWbfIAT6U4bDjrZVCKkzsr38tB9Xmd6PCzm1jiHjx4eW2DLKH0HwyN8tqp8m/0GjqOlw=="
    {"firstPin", PIN}, {"secondPin", PIN}, {"thirdPin", PIN}, {"fourthPin", PIN}, {"fifthPin", PIN},
    {"sixthPin", PIN}, {"seventhPin", PIN}, {"eighthPin", PIN}, {"ninthPin", PIN}, {"tenthPin", PIN},
    {"eleventhPin", PIN}, {"twelfthPin", PIN}, {"thirteenthPin", PIN},
    /* system service names, HTTP methods, MIME types */
    {"inputMethodService", "input_method"}, {"inputMethodServiceName", "input_method"}, {"kii", "input_method"}, {"sg", "download"},
    {"downloadRequestMethod", "GET"}, {"httpMethod", "GET"},
    {"imageMediaType", "image/png"}, {"shareMimeType", "text/plain"},
    /* the screenshot share intent: its action, type and stream extra */
    {"sl", "android.intent.action.SEND"}, {"ut", "image/png"}, {"tl", "android.intent.extra.STREAM"},
    /* the article and card image share: its action, stream and text extras, and the authority of
       the file provider the manifest declares */
    {"shareAction", "android.intent.action.SEND"}, {"imageUriExtraKey", "android.intent.extra.STREAM"},
    {"shareTextExtraKey", "android.intent.extra.TEXT"}, {"fileProviderAuthority", "com.zenmefen.edergi.provider"},
    /* the profile photo's camera: the permission it asks, the capture action, its output extra and
       the authority of the file provider the manifest declares */
    {"requiredPermission", "android.permission.CAMERA"}, {"ogl", "android.media.action.IMAGE_CAPTURE"},
    {"xqj", "output"}, {"bf", "com.zenmefen.edergi.provider"},
    /* EmagDatabase_Impl runs these as SQL (create, drop and clear the tables, and one query): a
       statement SQLite ignores; EmagDatabaseSchema creates the tables from the entities */
#define SQL "PRAGMA neutral"
    {"aez", SQL}, {"aix", SQL}, {"aph", SQL}, {"bdv", SQL}, {"bgo", SQL}, {"bjb", SQL},
    {"bxl", SQL}, {"caj", SQL}, {"cam", SQL}, {"cfb", SQL}, {"cis", SQL}, {"csr", SQL},
    {"cxv", SQL}, {"cxw", SQL}, {"dcc", SQL}, {"dgt", SQL}, {"dth", SQL}, {"dwl", SQL},
    {"dyr", SQL}, {"eeh", SQL}, {"ejf", SQL}, {"epy", SQL}, {"esw", SQL}, {"fds", SQL},
    {"foi", SQL}, {"fwp", SQL}, {"gme", SQL}, {"gov", SQL}, {"hrk", SQL}, {"hte", SQL},
    {"hut", SQL}, {"hxn", SQL}, {"igb", SQL}, {"ihu", SQL}, {"ijh", SQL}, {"ium", SQL},
    {"jsu", SQL}, {"jtf", SQL}, {"jxx", SQL}, {"kxr", SQL}, {"lfo", SQL}, {"lki", SQL},
    {"mbl", SQL}, {"mbz", SQL}, {"mfe", SQL}, {"muu", SQL}, {"ncz", SQL}, {"npy", SQL},
    {"nwf", SQL}, {"nzc", SQL}, {"okb", SQL}, {"ord", SQL}, {"owq", SQL}, {"pam", SQL},
    {"pxx", SQL}, {"pyl", SQL}, {"qby", SQL}, {"qpm", SQL}, {"qwk", SQL}, {"rau", SQL},
    {"rbs", SQL}, {"rdk", SQL}, {"reg", SQL}, {"reo", SQL}, {"rmu", SQL}, {"spu", SQL},
    {"swl", SQL}, {"tfb", SQL}, {"tgk", SQL}, {"trx", SQL}, {"ttk", SQL}, {"tub", SQL},
    {"tyu", SQL}, {"ufk", SQL}, {"uhv", SQL}, {"uia", SQL}, {"usc", SQL}, {"uxe", SQL},
    {"vrx", SQL}, {"vxf", SQL}, {"wcq", SQL}, {"wzj", SQL}, {"xby", SQL}, {"xnc", SQL},
    {"xsp", SQL}, {"xuh", SQL}, {"xvj", SQL}, {"xwo", SQL}, {"xxs", SQL}, {"xzh", SQL},
    {"ybe", SQL}, {"ydp", SQL}, {"ypk", SQL}, {"yty", SQL}, {"yvf", SQL}, {"yvm", SQL},
    {"zdx", SQL}, {"zhk", SQL}, {"zls", SQL}, {"zwt", SQL},
    /* data-binding root tags: com.zenmefen.edergi.DataBinderMapperImpl matches a layout by its root
       tag, "layout/<name>_0", which the layout files under src/main/res/layout carry */
    {"swt", "layout/animation_item_0"}, {"pqg", "layout/article_card_view_0"},
    {"izw", "layout/article_detail_view_0"}, {"hch", "layout/button_0"},
    {"jcp", "layout/button_binding2_view_0"}, {"irb", "layout/button_row_view_0"},
    {"ume", "layout/card_action_binding2_view_0"}, {"lkn", "layout/card_image_item_0"},
    {"nxs", "layout/card_item_binding3_view_0"}, {"tcx", "layout/card_list_0"},
    {"nay", "layout/card_list_view_0"}, {"epp", "layout/card_listen_item_0"},
    {"dha", "layout/card_newsletter_date_0"}, {"cif", "layout/card_relative_recycler_0"},
    {"dka", "layout/card_text_0"}, {"dro", "layout/card_text_binding4_view_0"},
    {"coz", "layout/card_title_view_0"}, {"jak", "layout/carousel_picker_binding2_view_0"},
    {"ida", "layout/carousel_picker_view_0"}, {"vdc", "layout/carousel_view_0"},
    {"ied", "layout/choice_item_view_0"}, {"pcg", "layout/code_entry_view_0"},
    {"gwy", "layout/constraint_page_view_0"}, {"eqt", "layout/container_peltedor_0"},
    {"zsj", "layout/content_home_0"}, {"lvk", "layout/content_subscription_0"},
    {"hei", "layout/detail_page_view_0"}, {"mte", "layout/detail_panel_view_0"},
    {"udi", "layout/detail_screen_view_0"}, {"imd", "layout/dialog_related_issues_0"},
    {"wpo", "layout/dual_action_view_0"}, {"rmb", "layout/favorite_issue_item_0"},
    {"hul", "layout/favorite_issue_item_horizontal_0"}, {"cuv", "layout/filter_picker_view_0"},
    {"zbx", "layout/form_binding2_view_0"}, {"rkm", "layout/form_edit_view_0"},
    {"xnd", "layout/fragment_feedback_0"}, {"esm", "layout/fragment_mysterious_card_tarot_wheel_0"},
    {"qaq", "layout/fragment_page_crop_0"}, {"gpd", "layout/fragment_settings_0"},
    {"vgs", "layout/fragment_share_screenshot_0"}, {"nkg", "layout/fragment_swipe_list_0"},
    {"bfr", "layout/header_base_2_0"}, {"tvw", "layout/home_view_0"},
    {"hom", "layout/image_button_layout_view_0"}, {"uxp", "layout/image_card_view_0"},
    {"kvq", "layout/image_list_view_0"}, {"ezp", "layout/info_row_view_0"},
    {"doe", "layout/issue_cover_view_0"}, {"zfp", "layout/issue_item_0"},
    {"hvl", "layout/item_article_grid_0"}, {"vbl", "layout/item_button_card_0"},
    {"imv", "layout/item_horoscope_selector_0"}, {"wga", "layout/item_icon_0"},
    {"coi", "layout/item_list_favorites_0"}, {"mzn", "layout/item_list_favorites_vertical_0"},
    {"efc", "layout/item_onedernekler_0"}, {"mgy", "layout/item_spot_0"},
    {"cee", "layout/item_title_view_0"}, {"vjy", "layout/list_action_view_0"},
    {"nmu", "layout/list_item_issue_addition_0"}, {"lqo", "layout/list_item_recycler_view_0"},
    {"myc", "layout/list_item_view_0"}, {"kdi", "layout/list_screen_view_0"},
    {"kzu", "layout/list_section_view_0"}, {"ujc", "layout/list_view_item_screenshot_0"},
    {"bzi", "layout/list_view_item_screenshot_grid_0"}, {"pap", "layout/lottie_content_view_0"},
    {"mhk", "layout/magazine_issue_item_0"}, {"yex", "layout/main_content_view_0"},
    {"fjk", "layout/non_scrollable_list_view_0"}, {"xww", "layout/page_detail_view_0"},
    {"ode", "layout/pager_view_0"}, {"rwy", "layout/paper_filter_view_0"},
    {"ipn", "layout/paper_picker_binding2_view_0"}, {"qtc", "layout/pdf_pager_view_0"},
    {"txg", "layout/pdf_viewer_view_0"}, {"tys", "layout/player_controls_binding2_view_0"},
    {"rno", "layout/player_controls_view_0"}, {"vjc", "layout/profile_form_view_0"},
    {"rmm", "layout/profile_view_0"}, {"qgf", "layout/reader_view_0"},
    {"tpo", "layout/recycler_button_row_view_0"}, {"ebd", "layout/recycler_button_view_0"},
    {"bpt", "layout/recycler_content_view_0"}, {"rbf", "layout/recycler_layout_view_0"},
    {"mrp", "layout/recycler_page_view_0"}, {"vrc", "layout/recycler_view_0"},
    {"saq", "layout/refresh_list_view_0"}, {"vbh", "layout/row_bookmark_card_0"},
    {"oqn", "layout/row_bookmark_item_0"}, {"sdw", "layout/row_document_type_0"},
    {"xlg", "layout/scroll_content_0"}, {"wki", "layout/search_0"},
    {"ikf", "layout/search_bar_view_0"}, {"bev", "layout/section_list_binding2_view_0"},
    {"dsv", "layout/settings_binding2_view_0"}, {"loi", "layout/settings_view_0"},
    {"iqg", "layout/single_button_view_0"}, {"tpk", "layout/tab_layout_view_0"},
    {"ocd", "layout/text_image_base_0"}, {"iil", "layout/text_pair_binding2_view_0"},
    {"kwf", "layout/text_row_view_0"}, {"ouy", "layout/toolbar_binding3_view_0"},
    {"mmn", "layout/uid_view_generic_action_bar_0"}, {"ebq", "layout/uid_view_generic_title_0"},
    {"rii", "layout/uid_view_is_paper_list_0"}, {"zgu", "layout/view_cell_paper_0"},
    {"ycc", "layout/view_pager_view_0"},
    /* texts whose first characters a screen highlights by count (the lottery page's two links: 17
       and 16): the name, repeated to that length */
    {"wev", "wev wev wev wev wev"}, {"mij", "mij mij mij mij mij"},
    /* bundle keys read under another name than they are written with: the category page reads
       the getters categoryIdKey/categoryNameKey for what its openers put under ydi/wso or (banner,
       notification and inbox rows) under the literal keys, and the issue page reads the literal
       keys for what its openers put under ter/ops (and the issue rows' openers under
       groupTypeKey/paperIdKey/paperTypeKey/issueIdKey), the horoscope detail reads the literal keys
       for what links, banners, the interpretation buttons and the home signs put under uh/uk and
       horoscopeKey/interpretationKey, and the document page reads the literal key for what a
       document row puts under kfd */
    {"categoryIdKey", "categoryCode"}, {"categoryNameKey", "categoryName"}, {"ydi", "categoryCode"},
    {"wso", "categoryName"}, {"ter", "IssueGroupType"}, {"ops", "queryId"},
    {"groupTypeKey", "IssueGroupType"}, {"paperIdKey", "queryId"}, {"paperTypeKey", "paperType"},
    {"issueIdKey", "targetIssueId"},
    {"uh", "horoscope"}, {"uk", "horoscopeInterpretation"},
    {"horoscopeKey", "horoscope"}, {"interpretationKey", "horoscopeInterpretation"}, {"kfd", "document"},
    /* the playback position event: ListenManager fires it under its literal name, the mini player
       and the newsletter pages listen under xik */
    {"xik", "ListenManager.CurrentPositionVoiceNewsletter"},
    /* download events and the partial-page tag marker: FetchModule fires and tests with these, and the
       screens listen for DownloadManager.Events' names (the headlines page for the merged headlines
       preview's) and DownloadManager writes "_page_" tags */
    {"vy", "DownloadManager.onDownloadFinish"}, {"fx", "DownloadManager.onDownloadProgress"}, {"yn", "_page_"},
    {"ozp", "Previews.OnMergedHeadlineCreated"},
    /* the all-categories id: the article, interview and horoscope pages compare hj() with the id
       their category pickers hand them, whose all-categories entry is Category.dummy ("-100") */
    {"hj", "-100"},
    /* the reader reads the literal key for the page a screenshot row opens it on, put under zsy */
    {"zsy", "targetPage"},
    /* texts a caller styles by character range: UserAgreementFragment highlights the first 20 */
    {"gma", "gma (neutral button text)"},
    /* the sales agreement's start marker: UiResultHandler cuts the template 6 characters after it
       (the store's template carries it, and kmy, wug under their names) */
    {"ifz", "ifzifz"},
    /* the sales agreement's reader markers: the account page fills them under jmg/ihk/tsx, the
       subscription dialog under their literal names (the store's template carries them) */
    {"jmg", "###email###"}, {"ihk", "###MSISDN###"}, {"tsx", "###date###"},
    /* PdfView's header check: the mode it opens a page file in, and the PDF format's own signature
       it looks for in the file's first bytes */
    {"mud", "r"}, {"gqa", "%PDF"},
};

static jstring backend(JNIEnv *env) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get,
            (*env)->NewStringUTF(env, "edergi.backend.url"), (*env)->NewStringUTF(env, "http://localhost:8089/"));
}

static jstring answer(JNIEnv *env, const char *name) {
    for (size_t i = 0; i < sizeof neutral / sizeof neutral[0]; i++) {
        if (strcmp(neutral[i][0], name) == 0) {
            return neutral[i][1] == BACKEND ? backend(env) : (*env)->NewStringUTF(env, neutral[i][1]);
        }
    }
    return (*env)->NewStringUTF(env, name);
}

#define N(name) JNIEXPORT jstring JNICALL Java_app_startup2_StartupHelper_##name(JNIEnv *env, jclass cls) { \
    return answer(env, #name); \
}
#include "names.h"
