/*
 * Resolves layouts to their binding classes in two directions. getDataBinder turns an R.layout id
 * into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP, switches on that number,
 * verifies the root view's tag string and constructs the matching impl. getLayoutId goes from a
 * tag string back to the R.layout id through the lazily built InnerLayoutIdLookup map. Unknown ids
 * yield null or 0, and collectDependencies supplies one further mapper from the library. The
 * constants, the lookup puts, the switch cases and the tag map each list the same 149 layouts and
 * must stay in step.
 */
package com.zenmefen.edergi.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data-binding mapper for the layouts whose bindings live in this package (and the sort-option
 * row), as the data-binding compiler generates it: a layout id gives the binding when the inflated
 * root carries the layout's tag, "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 because SparseIntArray.get answers 0 for a missing key and getDataBinder
   * treats 0 as unknown; a layout numbered 0 could never be matched.
   */
  private static final int LAYOUT_ACTIVITY_ACTIVE_PROMOTION_DETAILS = 1;

  private static final int LAYOUT_ACTIVITY_ACTIVE_PROMOTIONS = 2;

  private static final int LAYOUT_ACTIVITY_APPLICATION_SETTINGS = 3;

  private static final int LAYOUT_ACTIVITY_ARTICLE_DETAILS = 4;

  private static final int LAYOUT_ACTIVITY_BOOKMARKS = 5;

  private static final int LAYOUT_ACTIVITY_CATEGORY = 6;

  private static final int LAYOUT_ACTIVITY_DOCUMENT = 7;

  private static final int LAYOUT_ACTIVITY_EXPIRED_PROMOTION_DETAILS = 8;

  private static final int LAYOUT_ACTIVITY_EXPIRED_PROMOTIONS = 9;

  private static final int LAYOUT_ACTIVITY_FAVORITES = 10;

  private static final int LAYOUT_ACTIVITY_FEEDBACK = 11;

  private static final int LAYOUT_ACTIVITY_ISSUES = 12;

  private static final int LAYOUT_ACTIVITY_LIBRARY = 13;

  private static final int LAYOUT_ACTIVITY_LOGIN = 14;

  private static final int LAYOUT_ACTIVITY_NEWSPAPER_HEADLINES = 15;

  private static final int LAYOUT_ACTIVITY_NOTIFICATION = 16;

  private static final int LAYOUT_ACTIVITY_NOTIFICATION_SETTINGS = 17;

  private static final int LAYOUT_ACTIVITY_PAGE_CROP = 18;

  private static final int LAYOUT_ACTIVITY_PREVIEW = 19;

  private static final int LAYOUT_ACTIVITY_PROFILE = 20;

  private static final int LAYOUT_ACTIVITY_PROMOTIONS = 21;

  private static final int LAYOUT_ACTIVITY_READER = 22;

  private static final int LAYOUT_ACTIVITY_REGISTER_PROMOTION = 23;

  private static final int LAYOUT_ACTIVITY_REMOTE_SALES_AGREEMENT = 24;

  private static final int LAYOUT_ACTIVITY_SCREENSHOTS = 25;

  private static final int LAYOUT_ACTIVITY_SEARCH = 26;

  private static final int LAYOUT_ACTIVITY_SETTINGS = 27;

  private static final int LAYOUT_ACTIVITY_SHARE_SCREENSHOT = 28;

  private static final int LAYOUT_ACTIVITY_SPLASH = 29;

  private static final int LAYOUT_ACTIVITY_SURVEY_SERIE = 30;

  private static final int LAYOUT_ACTIVITY_UPDATE_PROFILE = 31;

  private static final int LAYOUT_ACTIVITY_USER_AGREEMENT = 32;

  private static final int LAYOUT_ACTIVITY_VERIFY_SMS_CODE = 33;

  /**
   * Dialog layouts take 34 to 43. The values only need to be distinct and positive, so renumbering
   * after an insert is harmless: the lookup table and the switch refer to these names, never to
   * the literals.
   */
  private static final int LAYOUT_DIALOG_CONSUME_PROMOTION_FAIL = 34;

  private static final int LAYOUT_DIALOG_CONSUME_PROMOTION_SUCCESS = 35;

  private static final int LAYOUT_DIALOG_FRAGMENT_DISCOVERY = 36;

  private static final int LAYOUT_DIALOG_FRAGMENT_DOCUMENT = 37;

  private static final int LAYOUT_DIALOG_FRAGMENT_MANDATORY_INFORMATION = 38;

  private static final int LAYOUT_DIALOG_FRAGMENT_PAGE_GRID = 39;

  private static final int LAYOUT_DIALOG_FRAGMENT_PRESIGNUP = 40;

  private static final int LAYOUT_DIALOG_FRAGMENT_PRESUBSCRIPTION = 41;

  private static final int LAYOUT_DIALOG_FRAGMET_ADDITIONS = 42;

  private static final int LAYOUT_DIALOG_SUBSCRIPTION = 43;

  /**
   * Fragment layouts take 44 to 76, including the three sort-type pickers at 52 to 54, whose tags
   * differ only in their middle word.
   */
  private static final int LAYOUT_FRAGMENT_ACCOUNT = 44;

  private static final int LAYOUT_FRAGMENT_ADD_BOOKMARK = 45;

  private static final int LAYOUT_FRAGMENT_ADDITIONS = 46;

  private static final int LAYOUT_FRAGMENT_ARTICLE_DETAIL = 47;

  private static final int LAYOUT_FRAGMENT_ARTICLES = 48;

  private static final int LAYOUT_FRAGMENT_BOOKMARKS = 49;

  private static final int LAYOUT_FRAGMENT_DISCOVERY_WALL = 50;

  private static final int LAYOUT_FRAGMENT_DOCUMENT = 51;

  private static final int LAYOUT_FRAGMENT_GENERIC_CONTENT_SORT_TYPE_PICKER = 52;

  private static final int LAYOUT_FRAGMENT_GENERIC_MAGAZINE_SORT_TYPE_PICKER = 53;

  private static final int LAYOUT_FRAGMENT_GENERIC_SORT_TYPE_PICKER = 54;

  private static final int LAYOUT_FRAGMENT_HOME = 55;

  private static final int LAYOUT_FRAGMENT_HOROSCOPE_DETAIL = 56;

  private static final int LAYOUT_FRAGMENT_INTERVIEWS = 57;

  private static final int LAYOUT_FRAGMENT_ISSUES = 58;

  private static final int LAYOUT_FRAGMENT_JOIN_THE_LOTTERY_DIALOG = 59;

  private static final int LAYOUT_FRAGMENT_LIBRARY = 60;

  private static final int LAYOUT_FRAGMENT_LOTTERY_DETAIL = 61;

  private static final int LAYOUT_FRAGMENT_MAGAZINES = 62;

  private static final int LAYOUT_FRAGMENT_NEWSPAPERS = 63;

  private static final int LAYOUT_FRAGMENT_PREVIEW = 64;

  private static final int LAYOUT_FRAGMENT_PROFILE = 65;

  private static final int LAYOUT_FRAGMENT_READER = 66;

  private static final int LAYOUT_FRAGMENT_REGISTER_PROMOTION = 67;

  private static final int LAYOUT_FRAGMENT_RELATED_ISSUE = 68;

  private static final int LAYOUT_FRAGMENT_REMOTE_SALES_AGREEMENT = 69;

  private static final int LAYOUT_FRAGMENT_SCREENSHOTS = 70;

  private static final int LAYOUT_FRAGMENT_SEARCH = 71;

  private static final int LAYOUT_FRAGMENT_SUCCESSFUL_DIALOG = 72;

  private static final int LAYOUT_FRAGMENT_SURVEY_SERIE = 73;

  private static final int LAYOUT_FRAGMENT_UPDATE_PROFILE = 74;

  private static final int LAYOUT_FRAGMENT_USER_AGREEMENT = 75;

  private static final int LAYOUT_FRAGMENT_VERIFY_SMS_CODE = 76;

  /**
   * Holder layouts take 77 to 139, the largest group at 63 entries.
   */
  private static final int LAYOUT_HOLDER_ADDITION = 77;

  private static final int LAYOUT_HOLDER_ARTICLE_GRID_ITEM = 78;

  private static final int LAYOUT_HOLDER_ARTICLES_CONTAINER = 79;

  private static final int LAYOUT_HOLDER_BANNER = 80;

  private static final int LAYOUT_HOLDER_BANNERS_CONTAINER = 81;

  private static final int LAYOUT_HOLDER_BOOKMARK_CAROUSEL = 82;

  private static final int LAYOUT_HOLDER_BOOKMARK_GRID = 83;

  private static final int LAYOUT_HOLDER_BOOKMARK_ISSUE = 84;

  private static final int LAYOUT_HOLDER_CAROUSEL_PAPER = 85;

  private static final int LAYOUT_HOLDER_CATEGORIES_CONTAINER = 86;

  private static final int LAYOUT_HOLDER_CATEGORIZED_ARTICLES_CONTAINER = 87;

  private static final int LAYOUT_HOLDER_CATEGORY = 88;

  private static final int LAYOUT_HOLDER_CATEGORY_PICKER_ITEM = 89;

  private static final int LAYOUT_HOLDER_CONTENT_CATEGORY_PAGE = 90;

  private static final int LAYOUT_HOLDER_DISCOVERY_CONTAINER = 91;

  private static final int LAYOUT_HOLDER_DISCOVERY_ITEM = 92;

  private static final int LAYOUT_HOLDER_DISCOVERY_WALL_FULL_PAGE = 93;

  private static final int LAYOUT_HOLDER_DISCOVERY_WALL_GRID_ITEM = 94;

  private static final int LAYOUT_HOLDER_HOROSCOPE_CATEGORIES_CONTAINER = 95;

  private static final int LAYOUT_HOLDER_HOROSCOPE_CATEGORY = 96;

  private static final int LAYOUT_HOLDER_HOROSCOPE_GRID_ITEM = 97;

  private static final int LAYOUT_HOLDER_INTEREST_PICKER = 98;

  private static final int LAYOUT_HOLDER_INTEREST_SELECTION = 99;

  private static final int LAYOUT_HOLDER_INTERVIEWS_CONTAINER = 100;

  private static final int LAYOUT_HOLDER_ISSUE = 101;

  private static final int LAYOUT_HOLDER_ISSUE_BASIC = 102;

  private static final int LAYOUT_HOLDER_ISSUE_FAVORITE = 103;

  private static final int LAYOUT_HOLDER_ISSUE_GROUP_CONTAINER = 104;

  private static final int LAYOUT_HOLDER_ISSUE_GROUP_ITEM = 105;

  private static final int LAYOUT_HOLDER_ISSUE_READ_HISTORY_CONTAINER = 106;

  private static final int LAYOUT_HOLDER_ISSUE_READ_HISTORY_ITEM = 107;

  private static final int LAYOUT_HOLDER_LIBRARY_CAROUSEL = 108;

  private static final int LAYOUT_HOLDER_LIBRARY_GRID = 109;

  private static final int LAYOUT_HOLDER_LIBRARY_ISSUE = 110;

  private static final int LAYOUT_HOLDER_LIBRARY_ITEM = 111;

  private static final int LAYOUT_HOLDER_MINI_ARTICLE_CATEGORY_PICKER_ITEM = 112;

  private static final int LAYOUT_HOLDER_MOST_SEARCHED = 113;

  private static final int LAYOUT_HOLDER_NEWSPAPER_HEADLINE_ITEM = 114;

  private static final int LAYOUT_HOLDER_NEWSPAPER_HEADLINES_CONTAINER = 115;

  private static final int LAYOUT_HOLDER_NOTIFICATION = 116;

  private static final int LAYOUT_HOLDER_PAGE_GRID_THUMBNAIL = 117;

  private static final int LAYOUT_HOLDER_PAGE_THUMBNAIL = 118;

  private static final int LAYOUT_HOLDER_PAPER = 119;

  private static final int LAYOUT_HOLDER_PAPER_FILTER = 120;

  private static final int LAYOUT_HOLDER_PAPER_TYPE_FILTER = 121;

  private static final int LAYOUT_HOLDER_PROMOTION_ITEM = 122;

  private static final int LAYOUT_HOLDER_RECOMMENDAATIONS_CONTAINER = 123;

  private static final int LAYOUT_HOLDER_RECOMMENDATION = 124;

  private static final int LAYOUT_HOLDER_RELATED_ISSUE = 125;

  private static final int LAYOUT_HOLDER_RELATED_PAPER = 126;

  private static final int LAYOUT_HOLDER_SCREENSHOT = 127;

  private static final int LAYOUT_HOLDER_SCREENSHOT_CAROUSEL = 128;

  private static final int LAYOUT_HOLDER_SCREENSHOT_GRID = 129;

  private static final int LAYOUT_HOLDER_SEARCH_CATEGORY = 130;

  private static final int LAYOUT_HOLDER_SEARCH_HISTORY = 131;

  private static final int LAYOUT_HOLDER_SEARCH_PAPER = 132;

  private static final int LAYOUT_HOLDER_SEARCH_PAPER_RESULT = 133;

  private static final int LAYOUT_HOLDER_SETTING_ITEM = 134;

  private static final int LAYOUT_HOLDER_SORTING_FILTER = 135;

  private static final int LAYOUT_HOLDER_SUGGESTED_PAPER = 136;

  private static final int LAYOUT_HOLDER_SUGGESTED_PAPERS_CONTAINER = 137;

  private static final int LAYOUT_HOLDER_SURVEY_OPTION = 138;

  private static final int LAYOUT_HOLDER_SURVEY_QUESTION = 139;

  /**
   * Page layouts take 140 to 145, leaving the last four numbers for one view holder and three
   * widgets.
   */
  private static final int LAYOUT_PAGE_CATEGORY = 140;

  private static final int LAYOUT_PAGE_NEWSPAPER_HEADLINE = 141;

  private static final int LAYOUT_PAGE_ONBOARDING = 142;

  private static final int LAYOUT_PAGE_PREVIEW = 143;

  private static final int LAYOUT_PAGE_READABLE_PAGES_GRID = 144;

  private static final int LAYOUT_PAGE_SURVEY_QUESTION = 145;

  /**
   * The only number whose case builds a class outside this package.
   */
  private static final int LAYOUT_VIEW_HOLDER_2_LINES_WITH_RIGHT_ICON_AND_BOTTOM_DIVIDER = 146;

  private static final int LAYOUT_WIDGET_NODATA_VIEW = 147;

  private static final int LAYOUT_WIDGET_PAPER_FILTER_PICKER = 148;

  /**
   * The top number, 149, equals the layout count, which is also the capacity both lookup tables
   * are created with.
   */
  private static final int LAYOUT_WIDGET_PAPER_TYPE_FILTER_PICKER = 149;

  /**
   * Maps each resource id to its internal number. The 149 pre-sizes the arrays so the static block
   * below fills them without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(149);

  static {
    // SparseIntArray stores keys sorted and finds them by binary search, so the order of these
    // puts does not matter. A repeated key would silently overwrite the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active_promotion_details, LAYOUT_ACTIVITY_ACTIVE_PROMOTION_DETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active_promotions, LAYOUT_ACTIVITY_ACTIVE_PROMOTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_application_settings, LAYOUT_ACTIVITY_APPLICATION_SETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_details, LAYOUT_ACTIVITY_ARTICLE_DETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bookmarks, LAYOUT_ACTIVITY_BOOKMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category, LAYOUT_ACTIVITY_CATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document, LAYOUT_ACTIVITY_DOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expired_promotion_details, LAYOUT_ACTIVITY_EXPIRED_PROMOTION_DETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expired_promotions, LAYOUT_ACTIVITY_EXPIRED_PROMOTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorites, LAYOUT_ACTIVITY_FAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITY_FEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_issues, LAYOUT_ACTIVITY_ISSUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_library, LAYOUT_ACTIVITY_LIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITY_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_newspaper_headlines, LAYOUT_ACTIVITY_NEWSPAPER_HEADLINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITY_NOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_settings, LAYOUT_ACTIVITY_NOTIFICATION_SETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_page_crop, LAYOUT_ACTIVITY_PAGE_CROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview, LAYOUT_ACTIVITY_PREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITY_PROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promotions, LAYOUT_ACTIVITY_PROMOTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reader, LAYOUT_ACTIVITY_READER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_promotion, LAYOUT_ACTIVITY_REGISTER_PROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote_sales_agreement, LAYOUT_ACTIVITY_REMOTE_SALES_AGREEMENT);
    // Worked example: R.layout.activity_screenshots maps to 25, and the switch sends 25 to its
    // case. There a root tagged layout/activity_screenshots_0 becomes
    // ActivityScreenshotsBindingImpl, whose constructor maps six slots.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screenshots, LAYOUT_ACTIVITY_SCREENSHOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITY_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITY_SETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_screenshot, LAYOUT_ACTIVITY_SHARE_SCREENSHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITY_SPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_survey_serie, LAYOUT_ACTIVITY_SURVEY_SERIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_profile, LAYOUT_ACTIVITY_UPDATE_PROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_agreement, LAYOUT_ACTIVITY_USER_AGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_sms_code, LAYOUT_ACTIVITY_VERIFY_SMS_CODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_consume_promotion_fail, LAYOUT_DIALOG_CONSUME_PROMOTION_FAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_consume_promotion_success, LAYOUT_DIALOG_CONSUME_PROMOTION_SUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_discovery, LAYOUT_DIALOG_FRAGMENT_DISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_document, LAYOUT_DIALOG_FRAGMENT_DOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_mandatory_information, LAYOUT_DIALOG_FRAGMENT_MANDATORY_INFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_page_grid, LAYOUT_DIALOG_FRAGMENT_PAGE_GRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_presignup, LAYOUT_DIALOG_FRAGMENT_PRESIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_presubscription, LAYOUT_DIALOG_FRAGMENT_PRESUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragmet_additions, LAYOUT_DIALOG_FRAGMET_ADDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subscription, LAYOUT_DIALOG_SUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENT_ACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_bookmark, LAYOUT_FRAGMENT_ADD_BOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_additions, LAYOUT_FRAGMENT_ADDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_detail, LAYOUT_FRAGMENT_ARTICLE_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_articles, LAYOUT_FRAGMENT_ARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmarks, LAYOUT_FRAGMENT_BOOKMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discovery_wall, LAYOUT_FRAGMENT_DISCOVERY_WALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document, LAYOUT_FRAGMENT_DOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generic_content_sort_type_picker, LAYOUT_FRAGMENT_GENERIC_CONTENT_SORT_TYPE_PICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generic_magazine_sort_type_picker, LAYOUT_FRAGMENT_GENERIC_MAGAZINE_SORT_TYPE_PICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generic_sort_type_picker, LAYOUT_FRAGMENT_GENERIC_SORT_TYPE_PICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENT_HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_horoscope_detail, LAYOUT_FRAGMENT_HOROSCOPE_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interviews, LAYOUT_FRAGMENT_INTERVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_issues, LAYOUT_FRAGMENT_ISSUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_join_the_lottery_dialog, LAYOUT_FRAGMENT_JOIN_THE_LOTTERY_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_library, LAYOUT_FRAGMENT_LIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lottery_detail, LAYOUT_FRAGMENT_LOTTERY_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_magazines, LAYOUT_FRAGMENT_MAGAZINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_newspapers, LAYOUT_FRAGMENT_NEWSPAPERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview, LAYOUT_FRAGMENT_PREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENT_PROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reader, LAYOUT_FRAGMENT_READER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_promotion, LAYOUT_FRAGMENT_REGISTER_PROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_related_issue, LAYOUT_FRAGMENT_RELATED_ISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remote_sales_agreement, LAYOUT_FRAGMENT_REMOTE_SALES_AGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_screenshots, LAYOUT_FRAGMENT_SCREENSHOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENT_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_successful_dialog, LAYOUT_FRAGMENT_SUCCESSFUL_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_survey_serie, LAYOUT_FRAGMENT_SURVEY_SERIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_profile, LAYOUT_FRAGMENT_UPDATE_PROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_agreement, LAYOUT_FRAGMENT_USER_AGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_sms_code, LAYOUT_FRAGMENT_VERIFY_SMS_CODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_addition, LAYOUT_HOLDER_ADDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_article_grid_item, LAYOUT_HOLDER_ARTICLE_GRID_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_articles_container, LAYOUT_HOLDER_ARTICLES_CONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_banner, LAYOUT_HOLDER_BANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_banners_container, LAYOUT_HOLDER_BANNERS_CONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_bookmark_carousel, LAYOUT_HOLDER_BOOKMARK_CAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_bookmark_grid, LAYOUT_HOLDER_BOOKMARK_GRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_bookmark_issue, LAYOUT_HOLDER_BOOKMARK_ISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_carousel_paper, LAYOUT_HOLDER_CAROUSEL_PAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_categories_container, LAYOUT_HOLDER_CATEGORIES_CONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_categorized_articles_container, LAYOUT_HOLDER_CATEGORIZED_ARTICLES_CONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_category, LAYOUT_HOLDER_CATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_category_picker_item, LAYOUT_HOLDER_CATEGORY_PICKER_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_content_category_page, LAYOUT_HOLDER_CONTENT_CATEGORY_PAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_discovery_container, LAYOUT_HOLDER_DISCOVERY_CONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_discovery_item, LAYOUT_HOLDER_DISCOVERY_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_discovery_wall_full_page, LAYOUT_HOLDER_DISCOVERY_WALL_FULL_PAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_discovery_wall_grid_item, LAYOUT_HOLDER_DISCOVERY_WALL_GRID_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_horoscope_categories_container, LAYOUT_HOLDER_HOROSCOPE_CATEGORIES_CONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_horoscope_category, LAYOUT_HOLDER_HOROSCOPE_CATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_horoscope_grid_item, LAYOUT_HOLDER_HOROSCOPE_GRID_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_interest_picker, LAYOUT_HOLDER_INTEREST_PICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_interest_selection, LAYOUT_HOLDER_INTEREST_SELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_interviews_container, LAYOUT_HOLDER_INTERVIEWS_CONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_issue, LAYOUT_HOLDER_ISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_issue_basic, LAYOUT_HOLDER_ISSUE_BASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_issue_favorite, LAYOUT_HOLDER_ISSUE_FAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_issue_group_container, LAYOUT_HOLDER_ISSUE_GROUP_CONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_issue_group_item, LAYOUT_HOLDER_ISSUE_GROUP_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_issue_read_history_container, LAYOUT_HOLDER_ISSUE_READ_HISTORY_CONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_issue_read_history_item, LAYOUT_HOLDER_ISSUE_READ_HISTORY_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_library_carousel, LAYOUT_HOLDER_LIBRARY_CAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_library_grid, LAYOUT_HOLDER_LIBRARY_GRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_library_issue, LAYOUT_HOLDER_LIBRARY_ISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_library_item, LAYOUT_HOLDER_LIBRARY_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_mini_article_category_picker_item, LAYOUT_HOLDER_MINI_ARTICLE_CATEGORY_PICKER_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_most_searched, LAYOUT_HOLDER_MOST_SEARCHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_newspaper_headline_item, LAYOUT_HOLDER_NEWSPAPER_HEADLINE_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_newspaper_headlines_container, LAYOUT_HOLDER_NEWSPAPER_HEADLINES_CONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_notification, LAYOUT_HOLDER_NOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_page_grid_thumbnail, LAYOUT_HOLDER_PAGE_GRID_THUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_page_thumbnail, LAYOUT_HOLDER_PAGE_THUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_paper, LAYOUT_HOLDER_PAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_paper_filter, LAYOUT_HOLDER_PAPER_FILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_paper_type_filter, LAYOUT_HOLDER_PAPER_TYPE_FILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_promotion_item, LAYOUT_HOLDER_PROMOTION_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_recommendaations_container, LAYOUT_HOLDER_RECOMMENDAATIONS_CONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_recommendation, LAYOUT_HOLDER_RECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_related_issue, LAYOUT_HOLDER_RELATED_ISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_related_paper, LAYOUT_HOLDER_RELATED_PAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_screenshot, LAYOUT_HOLDER_SCREENSHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_screenshot_carousel, LAYOUT_HOLDER_SCREENSHOT_CAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_screenshot_grid, LAYOUT_HOLDER_SCREENSHOT_GRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_search_category, LAYOUT_HOLDER_SEARCH_CATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_search_history, LAYOUT_HOLDER_SEARCH_HISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_search_paper, LAYOUT_HOLDER_SEARCH_PAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_search_paper_result, LAYOUT_HOLDER_SEARCH_PAPER_RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_setting_item, LAYOUT_HOLDER_SETTING_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_sorting_filter, LAYOUT_HOLDER_SORTING_FILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_suggested_paper, LAYOUT_HOLDER_SUGGESTED_PAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_suggested_papers_container, LAYOUT_HOLDER_SUGGESTED_PAPERS_CONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_survey_option, LAYOUT_HOLDER_SURVEY_OPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_survey_question, LAYOUT_HOLDER_SURVEY_QUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_category, LAYOUT_PAGE_CATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_newspaper_headline, LAYOUT_PAGE_NEWSPAPER_HEADLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_onboarding, LAYOUT_PAGE_ONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_preview, LAYOUT_PAGE_PREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_readable_pages_grid, LAYOUT_PAGE_READABLE_PAGES_GRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_survey_question, LAYOUT_PAGE_SURVEY_QUESTION);
    // Maps to 146, the case that returns a binding from app.ui.binding instead of this package.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_2_lines_with_right_icon_and_bottom_divider, LAYOUT_VIEW_HOLDER_2_LINES_WITH_RIGHT_ICON_AND_BOTTOM_DIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_nodata_view, LAYOUT_WIDGET_NODATA_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_paper_filter_picker, LAYOUT_WIDGET_PAPER_FILTER_PICKER);
    // Every layout put here also needs a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup. Without the case, a known id falls through the switch and returns null
    // after the tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_paper_type_filter_picker, LAYOUT_WIDGET_PAPER_TYPE_FILTER_PICKER);
  }

  /**
   * Returns null for a layout id this mapper does not know. For a known id it throws
   * RuntimeException when the root has no tag and IllegalArgumentException when the tag belongs to
   * another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key comes back as 0, which fails the next test and leads straight to the final
    // return null without reading the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The impl constructors clear the root tag with setTag(null) once mapping is done, so
      // passing an already-bound root here again ends in this exception.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case tests one literal tag, and the internal number only selects which literal. A tag
      // from another layout is therefore rejected, not redirected to that layout's class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITY_ACTIVE_PROMOTION_DETAILS: {
          // Calling equals on the literal lets a tag of any type be tested: null was already
          // excluded, and a non-String tag simply fails and reaches the throw.
          if ("layout/activity_active_promotion_details_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.ActivityActivePromotionDetailsBindingImpl(component, view);
          }
          // The message carries the received tag. For example, a root tagged
          // layout/activity_active_promotions_0 passed with
          // R.layout.activity_active_promotion_details reports that tag here.
          throw new IllegalArgumentException("The tag for activity_active_promotion_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_ACTIVE_PROMOTIONS: {
          if ("layout/activity_active_promotions_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.ActivityActivePromotionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_active_promotions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_APPLICATION_SETTINGS: {
          if ("layout/activity_application_settings_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.ActivityApplicationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_application_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_ARTICLE_DETAILS: {
          if ("layout/activity_article_details_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.ActivityArticleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_details is invalid. Received: " + tag);
        }
        // activity_bookmarks (5), fragment_add_bookmark (45), fragment_bookmarks (49) and the
        // holder_bookmark_ layouts (82 to 84) are separate entries, and each tag names exactly one
        // of them.
        case  LAYOUT_ACTIVITY_BOOKMARKS: {
          if ("layout/activity_bookmarks_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.ActivityBookmarksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bookmarks is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_CATEGORY: {
          if ("layout/activity_category_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.ActivityCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
        }
        // activity_document, dialog_fragment_document and fragment_document are three separate
        // layouts with their own numbers (7, 37 and 51) and their own impl classes; their tags are
        // not interchangeable.
        case  LAYOUT_ACTIVITY_DOCUMENT: {
          if ("layout/activity_document_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.ActivityDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_document is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_EXPIRED_PROMOTION_DETAILS: {
          if ("layout/activity_expired_promotion_details_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.ActivityExpiredPromotionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expired_promotion_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_EXPIRED_PROMOTIONS: {
          if ("layout/activity_expired_promotions_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.ActivityExpiredPromotionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expired_promotions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_FAVORITES: {
          if ("layout/activity_favorites_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.ActivityFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_FEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_ISSUES: {
          if ("layout/activity_issues_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.ActivityIssuesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_issues is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_LIBRARY: {
          if ("layout/activity_library_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.ActivityLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_library is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_LOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_NEWSPAPER_HEADLINES: {
          if ("layout/activity_newspaper_headlines_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.ActivityNewspaperHeadlinesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_newspaper_headlines is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_NOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_NOTIFICATION_SETTINGS: {
          if ("layout/activity_notification_settings_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.ActivityNotificationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_PAGE_CROP: {
          if ("layout/activity_page_crop_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.ActivityPageCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_page_crop is invalid. Received: " + tag);
        }
        // activity_preview (19), fragment_preview (64) and page_preview (143) likewise each accept
        // only their own tag.
        case  LAYOUT_ACTIVITY_PREVIEW: {
          if ("layout/activity_preview_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.ActivityPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_PROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_PROMOTIONS: {
          if ("layout/activity_promotions_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.ActivityPromotionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promotions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_READER: {
          if ("layout/activity_reader_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.ActivityReaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reader is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_REGISTER_PROMOTION: {
          if ("layout/activity_register_promotion_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.ActivityRegisterPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_REMOTE_SALES_AGREEMENT: {
          if ("layout/activity_remote_sales_agreement_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.ActivityRemoteSalesAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remote_sales_agreement is invalid. Received: " + tag);
        }
        // Constructs ActivityScreenshotsBindingImpl, whose constructor maps six slots, clears this
        // tag and marks itself dirty before returning.
        case  LAYOUT_ACTIVITY_SCREENSHOTS: {
          if ("layout/activity_screenshots_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.ActivityScreenshotsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screenshots is invalid. Received: " + tag);
        }
        // This result is what ActivitySearchBinding's inflate and bind methods cast back to
        // ActivitySearchBinding.
        case  LAYOUT_ACTIVITY_SEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        // ActivitySettingsBinding.bind casts this result. Reaching this case needs
        // R.layout.activity_settings, which the lookup maps to 27.
        case  LAYOUT_ACTIVITY_SETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        // ActivityShareScreenshotBindingImpl maps eight slots and, having no variables, accepts
        // any setVariable call without storing it.
        case  LAYOUT_ACTIVITY_SHARE_SCREENSHOT: {
          if ("layout/activity_share_screenshot_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.ActivityShareScreenshotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_screenshot is invalid. Received: " + tag);
        }
        // Reached from ActivitySplashBinding's inflate and bind methods, which all pass
        // R.layout.activity_splash (internal 29).
        case  LAYOUT_ACTIVITY_SPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // The binding built here starts with its dirty flag at 1, so hasPendingBindings reports
        // true until its first executeBindings.
        case  LAYOUT_ACTIVITY_SURVEY_SERIE: {
          if ("layout/activity_survey_serie_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.ActivitySurveySerieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_survey_serie is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_UPDATE_PROFILE: {
          if ("layout/activity_update_profile_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.ActivityUpdateProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_USER_AGREEMENT: {
          if ("layout/activity_user_agreement_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.ActivityUserAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_VERIFY_SMS_CODE: {
          if ("layout/activity_verify_sms_code_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.ActivityVerifySmsCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_sms_code is invalid. Received: " + tag);
        }
        // In every case the component is handed to the impl unchanged, and it may be null.
        case  LAYOUT_DIALOG_CONSUME_PROMOTION_FAIL: {
          if ("layout/dialog_consume_promotion_fail_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.DialogConsumePromotionFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_consume_promotion_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_CONSUME_PROMOTION_SUCCESS: {
          if ("layout/dialog_consume_promotion_success_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.DialogConsumePromotionSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_consume_promotion_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_FRAGMENT_DISCOVERY: {
          if ("layout/dialog_fragment_discovery_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.DialogFragmentDiscoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_discovery is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_FRAGMENT_DOCUMENT: {
          if ("layout/dialog_fragment_document_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.DialogFragmentDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_document is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_FRAGMENT_MANDATORY_INFORMATION: {
          if ("layout/dialog_fragment_mandatory_information_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.DialogFragmentMandatoryInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_mandatory_information is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_FRAGMENT_PAGE_GRID: {
          if ("layout/dialog_fragment_page_grid_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.DialogFragmentPageGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_page_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_FRAGMENT_PRESIGNUP: {
          if ("layout/dialog_fragment_presignup_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.DialogFragmentPresignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_presignup is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_FRAGMENT_PRESUBSCRIPTION: {
          if ("layout/dialog_fragment_presubscription_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.DialogFragmentPresubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_presubscription is invalid. Received: " + tag);
        }
        // dialog_fragmet_additions (42) and fragment_additions (46) are different layouts. A root
        // of one passed with the other's id throws instead of building either binding.
        case  LAYOUT_DIALOG_FRAGMET_ADDITIONS: {
          if ("layout/dialog_fragmet_additions_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.DialogFragmetAdditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragmet_additions is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_SUBSCRIPTION: {
          if ("layout/dialog_subscription_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.DialogSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_ACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_ADD_BOOKMARK: {
          if ("layout/fragment_add_bookmark_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.FragmentAddBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_ADDITIONS: {
          if ("layout/fragment_additions_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.FragmentAdditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_additions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_ARTICLE_DETAIL: {
          if ("layout/fragment_article_detail_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.FragmentArticleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_ARTICLES: {
          if ("layout/fragment_articles_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.FragmentArticlesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_articles is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_BOOKMARKS: {
          if ("layout/fragment_bookmarks_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.FragmentBookmarksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookmarks is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_DISCOVERY_WALL: {
          if ("layout/fragment_discovery_wall_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.FragmentDiscoveryWallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discovery_wall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_DOCUMENT: {
          if ("layout/fragment_document_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.FragmentDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document is invalid. Received: " + tag);
        }
        // The three sort-type picker tags differ only by content, magazine or nothing between
        // generic_ and sort. Because equals demands the exact string, each root must be bound with
        // its own id.
        case  LAYOUT_FRAGMENT_GENERIC_CONTENT_SORT_TYPE_PICKER: {
          if ("layout/fragment_generic_content_sort_type_picker_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.FragmentGenericContentSortTypePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_generic_content_sort_type_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_GENERIC_MAGAZINE_SORT_TYPE_PICKER: {
          if ("layout/fragment_generic_magazine_sort_type_picker_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.FragmentGenericMagazineSortTypePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_generic_magazine_sort_type_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_GENERIC_SORT_TYPE_PICKER: {
          if ("layout/fragment_generic_sort_type_picker_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.FragmentGenericSortTypePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_generic_sort_type_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_HOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_HOROSCOPE_DETAIL: {
          if ("layout/fragment_horoscope_detail_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.FragmentHoroscopeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_horoscope_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_INTERVIEWS: {
          if ("layout/fragment_interviews_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.FragmentInterviewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_interviews is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_ISSUES: {
          if ("layout/fragment_issues_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.FragmentIssuesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_issues is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_JOIN_THE_LOTTERY_DIALOG: {
          if ("layout/fragment_join_the_lottery_dialog_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.FragmentJoinTheLotteryDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_join_the_lottery_dialog is invalid. Received: " + tag);
        }
        // fragment_library (60) sits apart from activity_library (13) and the holder_library_
        // layouts (108 to 111); the layout id, not the shared name stem, decides which case runs.
        case  LAYOUT_FRAGMENT_LIBRARY: {
          if ("layout/fragment_library_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.FragmentLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_library is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_LOTTERY_DETAIL: {
          if ("layout/fragment_lottery_detail_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.FragmentLotteryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lottery_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_MAGAZINES: {
          if ("layout/fragment_magazines_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.FragmentMagazinesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_magazines is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_NEWSPAPERS: {
          if ("layout/fragment_newspapers_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.FragmentNewspapersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_newspapers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_PREVIEW: {
          if ("layout/fragment_preview_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.FragmentPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_PROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_READER: {
          if ("layout/fragment_reader_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.FragmentReaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reader is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_REGISTER_PROMOTION: {
          if ("layout/fragment_register_promotion_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.FragmentRegisterPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_RELATED_ISSUE: {
          if ("layout/fragment_related_issue_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.FragmentRelatedIssueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_related_issue is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_REMOTE_SALES_AGREEMENT: {
          if ("layout/fragment_remote_sales_agreement_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.FragmentRemoteSalesAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remote_sales_agreement is invalid. Received: " + tag);
        }
        // fragment_screenshots (70) is distinct from activity_screenshots (25) and the
        // holder_screenshot layouts (127 to 129), and each has its own impl.
        case  LAYOUT_FRAGMENT_SCREENSHOTS: {
          if ("layout/fragment_screenshots_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.FragmentScreenshotsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_screenshots is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_SEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_SUCCESSFUL_DIALOG: {
          if ("layout/fragment_successful_dialog_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.FragmentSuccessfulDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_successful_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_SURVEY_SERIE: {
          if ("layout/fragment_survey_serie_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.FragmentSurveySerieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_survey_serie is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_UPDATE_PROFILE: {
          if ("layout/fragment_update_profile_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.FragmentUpdateProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_USER_AGREEMENT: {
          if ("layout/fragment_user_agreement_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.FragmentUserAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_VERIFY_SMS_CODE: {
          if ("layout/fragment_verify_sms_code_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.FragmentVerifySmsCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_sms_code is invalid. Received: " + tag);
        }
        // Holder cases start here at 77 and run to 139.
        case  LAYOUT_HOLDER_ADDITION: {
          if ("layout/holder_addition_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderAdditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_addition is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_ARTICLE_GRID_ITEM: {
          if ("layout/holder_article_grid_item_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderArticleGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_article_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_ARTICLES_CONTAINER: {
          if ("layout/holder_articles_container_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderArticlesContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_articles_container is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_BANNER: {
          if ("layout/holder_banner_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_BANNERS_CONTAINER: {
          if ("layout/holder_banners_container_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderBannersContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_banners_container is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_BOOKMARK_CAROUSEL: {
          if ("layout/holder_bookmark_carousel_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderBookmarkCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_bookmark_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_BOOKMARK_GRID: {
          if ("layout/holder_bookmark_grid_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderBookmarkGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_bookmark_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_BOOKMARK_ISSUE: {
          if ("layout/holder_bookmark_issue_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderBookmarkIssueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_bookmark_issue is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_CAROUSEL_PAPER: {
          if ("layout/holder_carousel_paper_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderCarouselPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_carousel_paper is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_CATEGORIES_CONTAINER: {
          if ("layout/holder_categories_container_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderCategoriesContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_categories_container is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_CATEGORIZED_ARTICLES_CONTAINER: {
          if ("layout/holder_categorized_articles_container_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderCategorizedArticlesContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_categorized_articles_container is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_CATEGORY: {
          if ("layout/holder_category_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_category is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_CATEGORY_PICKER_ITEM: {
          if ("layout/holder_category_picker_item_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderCategoryPickerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_category_picker_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_CONTENT_CATEGORY_PAGE: {
          if ("layout/holder_content_category_page_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderContentCategoryPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_content_category_page is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_DISCOVERY_CONTAINER: {
          if ("layout/holder_discovery_container_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderDiscoveryContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_discovery_container is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_DISCOVERY_ITEM: {
          if ("layout/holder_discovery_item_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderDiscoveryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_discovery_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_DISCOVERY_WALL_FULL_PAGE: {
          if ("layout/holder_discovery_wall_full_page_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderDiscoveryWallFullPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_discovery_wall_full_page is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_DISCOVERY_WALL_GRID_ITEM: {
          if ("layout/holder_discovery_wall_grid_item_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderDiscoveryWallGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_discovery_wall_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_HOROSCOPE_CATEGORIES_CONTAINER: {
          if ("layout/holder_horoscope_categories_container_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderHoroscopeCategoriesContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_horoscope_categories_container is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_HOROSCOPE_CATEGORY: {
          if ("layout/holder_horoscope_category_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderHoroscopeCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_horoscope_category is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_HOROSCOPE_GRID_ITEM: {
          if ("layout/holder_horoscope_grid_item_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderHoroscopeGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_horoscope_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_INTEREST_PICKER: {
          if ("layout/holder_interest_picker_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderInterestPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_interest_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_INTEREST_SELECTION: {
          if ("layout/holder_interest_selection_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderInterestSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_interest_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_INTERVIEWS_CONTAINER: {
          if ("layout/holder_interviews_container_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderInterviewsContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_interviews_container is invalid. Received: " + tag);
        }
        // Exact matching matters for shared prefixes: a tag of layout/holder_issue_basic_0 fails
        // this holder_issue case and throws, rather than moving on to case 102.
        case  LAYOUT_HOLDER_ISSUE: {
          if ("layout/holder_issue_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderIssueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_issue is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_ISSUE_BASIC: {
          if ("layout/holder_issue_basic_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderIssueBasicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_issue_basic is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_ISSUE_FAVORITE: {
          if ("layout/holder_issue_favorite_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderIssueFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_issue_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_ISSUE_GROUP_CONTAINER: {
          if ("layout/holder_issue_group_container_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderIssueGroupContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_issue_group_container is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_ISSUE_GROUP_ITEM: {
          if ("layout/holder_issue_group_item_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderIssueGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_issue_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_ISSUE_READ_HISTORY_CONTAINER: {
          if ("layout/holder_issue_read_history_container_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderIssueReadHistoryContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_issue_read_history_container is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_ISSUE_READ_HISTORY_ITEM: {
          if ("layout/holder_issue_read_history_item_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderIssueReadHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_issue_read_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_LIBRARY_CAROUSEL: {
          if ("layout/holder_library_carousel_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderLibraryCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_library_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_LIBRARY_GRID: {
          if ("layout/holder_library_grid_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderLibraryGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_library_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_LIBRARY_ISSUE: {
          if ("layout/holder_library_issue_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderLibraryIssueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_library_issue is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_LIBRARY_ITEM: {
          if ("layout/holder_library_item_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderLibraryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_library_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_MINI_ARTICLE_CATEGORY_PICKER_ITEM: {
          if ("layout/holder_mini_article_category_picker_item_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderMiniArticleCategoryPickerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_mini_article_category_picker_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_MOST_SEARCHED: {
          if ("layout/holder_most_searched_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderMostSearchedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_most_searched is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_NEWSPAPER_HEADLINE_ITEM: {
          if ("layout/holder_newspaper_headline_item_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderNewspaperHeadlineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_newspaper_headline_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_NEWSPAPER_HEADLINES_CONTAINER: {
          if ("layout/holder_newspaper_headlines_container_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderNewspaperHeadlinesContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_newspaper_headlines_container is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_NOTIFICATION: {
          if ("layout/holder_notification_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_notification is invalid. Received: " + tag);
        }
        // holder_page_grid_thumbnail (117) and holder_page_thumbnail (118) differ by one word, and
        // each accepts only its own tag.
        case  LAYOUT_HOLDER_PAGE_GRID_THUMBNAIL: {
          if ("layout/holder_page_grid_thumbnail_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderPageGridThumbnailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_page_grid_thumbnail is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_PAGE_THUMBNAIL: {
          if ("layout/holder_page_thumbnail_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderPageThumbnailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_page_thumbnail is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_PAPER: {
          if ("layout/holder_paper_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_paper is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_PAPER_FILTER: {
          if ("layout/holder_paper_filter_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderPaperFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_paper_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_PAPER_TYPE_FILTER: {
          if ("layout/holder_paper_type_filter_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderPaperTypeFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_paper_type_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_PROMOTION_ITEM: {
          if ("layout/holder_promotion_item_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderPromotionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_promotion_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_RECOMMENDAATIONS_CONTAINER: {
          if ("layout/holder_recommendaations_container_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderRecommendaationsContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_recommendaations_container is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_RECOMMENDATION: {
          if ("layout/holder_recommendation_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderRecommendationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_recommendation is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_RELATED_ISSUE: {
          if ("layout/holder_related_issue_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderRelatedIssueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_related_issue is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_RELATED_PAPER: {
          if ("layout/holder_related_paper_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderRelatedPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_related_paper is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_SCREENSHOT: {
          if ("layout/holder_screenshot_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderScreenshotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_screenshot is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_SCREENSHOT_CAROUSEL: {
          if ("layout/holder_screenshot_carousel_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderScreenshotCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_screenshot_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_SCREENSHOT_GRID: {
          if ("layout/holder_screenshot_grid_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderScreenshotGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_screenshot_grid is invalid. Received: " + tag);
        }
        // The four holder_search_ layouts, 130 to 133, each build their own impl;
        // holder_search_paper and holder_search_paper_result are separate despite the shared
        // start.
        case  LAYOUT_HOLDER_SEARCH_CATEGORY: {
          if ("layout/holder_search_category_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderSearchCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_search_category is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_SEARCH_HISTORY: {
          if ("layout/holder_search_history_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_SEARCH_PAPER: {
          if ("layout/holder_search_paper_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderSearchPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_search_paper is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_SEARCH_PAPER_RESULT: {
          if ("layout/holder_search_paper_result_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderSearchPaperResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_search_paper_result is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_SETTING_ITEM: {
          if ("layout/holder_setting_item_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_setting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_SORTING_FILTER: {
          if ("layout/holder_sorting_filter_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderSortingFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_sorting_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_SUGGESTED_PAPER: {
          if ("layout/holder_suggested_paper_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderSuggestedPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_suggested_paper is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_SUGGESTED_PAPERS_CONTAINER: {
          if ("layout/holder_suggested_papers_container_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderSuggestedPapersContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_suggested_papers_container is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_SURVEY_OPTION: {
          if ("layout/holder_survey_option_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderSurveyOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_survey_option is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER_SURVEY_QUESTION: {
          if ("layout/holder_survey_question_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.HolderSurveyQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_survey_question is invalid. Received: " + tag);
        }
        // page_category (140), holder_category (88) and activity_category (6) each build a
        // different class from a different tag.
        case  LAYOUT_PAGE_CATEGORY: {
          if ("layout/page_category_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.PageCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_category is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGE_NEWSPAPER_HEADLINE: {
          if ("layout/page_newspaper_headline_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.PageNewspaperHeadlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_newspaper_headline is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGE_ONBOARDING: {
          if ("layout/page_onboarding_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.PageOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGE_PREVIEW: {
          if ("layout/page_preview_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.PagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGE_READABLE_PAGES_GRID: {
          if ("layout/page_readable_pages_grid_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.PageReadablePagesGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_readable_pages_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGE_SURVEY_QUESTION: {
          if ("layout/page_survey_question_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.PageSurveyQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_survey_question is invalid. Received: " + tag);
        }
        // Unlike every other case, this binding comes from app.ui.binding, and its class name does
        // not follow the layout name. For this call to compile, it must still take a (component,
        // view) constructor and be a ViewDataBinding.
        case  LAYOUT_VIEW_HOLDER_2_LINES_WITH_RIGHT_ICON_AND_BOTTOM_DIVIDER: {
          if ("layout/view_holder_2_lines_with_right_icon_and_bottom_divider_0".equals(tag)) {
            return new app.ui.binding.ImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_2_lines_with_right_icon_and_bottom_divider is invalid. Received: " + tag);
        }
        // The last three cases, 147 to 149, cover the widget layouts.
        case  LAYOUT_WIDGET_NODATA_VIEW: {
          if ("layout/widget_nodata_view_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.WidgetNodataViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_nodata_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGET_PAPER_FILTER_PICKER: {
          if ("layout/widget_paper_filter_picker_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.WidgetPaperFilterPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_paper_filter_picker is invalid. Received: " + tag);
        }
        // After this last case the switch has no default, so an id that is in the lookup table but
        // lacks a case leaves the switch and returns null.
        case  LAYOUT_WIDGET_PAPER_TYPE_FILTER_PICKER: {
          if ("layout/widget_paper_type_filter_picker_0".equals(tag)) {
            return new com.zenmefen.edergi.databinding.WidgetPaperTypeFilterPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_paper_type_filter_picker is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown id (0 from the lookup) or for a known id that has no case.
    return null;
  }

  /**
   * Overload for layouts whose inflation yields several root views. It returns null for a null or
   * empty array and otherwise only checks the first view's tag. No layout here has a multi-root
   * case, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known id, a first view without a tag throws RuntimeException; if the view has a tag,
    // control falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root's tag: "layout/activity_splash_0" gives R.layout.activity_splash. A
   * null tag returns 0 without touching the map, and so does a tag that is not in it.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup triggers its class initialization, which builds the
    // map; before that, the 149 entries do not exist.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, hence the explicit test before
    // returning.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is known, and it gives "_all". SparseArray.get returns null for any other id, and
   * that null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * There is one dependency, the library's base-adapters mapper, so the list is sized for exactly
   * one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call; this class keeps no reference to it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. Being nested, its static block runs only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // This is the only entry, so only id 0 converts to a name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource-id table for getLayoutId, kept in its own nested class so the map is built on
   * first use rather than when the mapper loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With capacity 149, HashMap rounds its table up to 256 buckets. At the default 0.75 load
     * factor it resizes only past 192 entries, so all 149 puts fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(149);

    static {
      // The keys are the same literals getDataBinder compares against. A mismatch between the two
      // places makes getLayoutId and getDataBinder disagree about a layout.
      sKeys.put("layout/activity_active_promotion_details_0", R.layout.activity_active_promotion_details);
      sKeys.put("layout/activity_active_promotions_0", R.layout.activity_active_promotions);
      sKeys.put("layout/activity_application_settings_0", R.layout.activity_application_settings);
      sKeys.put("layout/activity_article_details_0", R.layout.activity_article_details);
      sKeys.put("layout/activity_bookmarks_0", R.layout.activity_bookmarks);
      sKeys.put("layout/activity_category_0", R.layout.activity_category);
      sKeys.put("layout/activity_document_0", R.layout.activity_document);
      sKeys.put("layout/activity_expired_promotion_details_0", R.layout.activity_expired_promotion_details);
      sKeys.put("layout/activity_expired_promotions_0", R.layout.activity_expired_promotions);
      sKeys.put("layout/activity_favorites_0", R.layout.activity_favorites);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_issues_0", R.layout.activity_issues);
      sKeys.put("layout/activity_library_0", R.layout.activity_library);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_newspaper_headlines_0", R.layout.activity_newspaper_headlines);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_notification_settings_0", R.layout.activity_notification_settings);
      sKeys.put("layout/activity_page_crop_0", R.layout.activity_page_crop);
      sKeys.put("layout/activity_preview_0", R.layout.activity_preview);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_promotions_0", R.layout.activity_promotions);
      sKeys.put("layout/activity_reader_0", R.layout.activity_reader);
      sKeys.put("layout/activity_register_promotion_0", R.layout.activity_register_promotion);
      sKeys.put("layout/activity_remote_sales_agreement_0", R.layout.activity_remote_sales_agreement);
      sKeys.put("layout/activity_screenshots_0", R.layout.activity_screenshots);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      // Example: "layout/activity_settings_0" resolves to R.layout.activity_settings, which
      // INTERNAL_LAYOUT_ID_LOOKUP then turns into 27.
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_share_screenshot_0", R.layout.activity_share_screenshot);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_survey_serie_0", R.layout.activity_survey_serie);
      sKeys.put("layout/activity_update_profile_0", R.layout.activity_update_profile);
      sKeys.put("layout/activity_user_agreement_0", R.layout.activity_user_agreement);
      sKeys.put("layout/activity_verify_sms_code_0", R.layout.activity_verify_sms_code);
      sKeys.put("layout/dialog_consume_promotion_fail_0", R.layout.dialog_consume_promotion_fail);
      sKeys.put("layout/dialog_consume_promotion_success_0", R.layout.dialog_consume_promotion_success);
      sKeys.put("layout/dialog_fragment_discovery_0", R.layout.dialog_fragment_discovery);
      sKeys.put("layout/dialog_fragment_document_0", R.layout.dialog_fragment_document);
      sKeys.put("layout/dialog_fragment_mandatory_information_0", R.layout.dialog_fragment_mandatory_information);
      sKeys.put("layout/dialog_fragment_page_grid_0", R.layout.dialog_fragment_page_grid);
      sKeys.put("layout/dialog_fragment_presignup_0", R.layout.dialog_fragment_presignup);
      sKeys.put("layout/dialog_fragment_presubscription_0", R.layout.dialog_fragment_presubscription);
      sKeys.put("layout/dialog_fragmet_additions_0", R.layout.dialog_fragmet_additions);
      sKeys.put("layout/dialog_subscription_0", R.layout.dialog_subscription);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_add_bookmark_0", R.layout.fragment_add_bookmark);
      sKeys.put("layout/fragment_additions_0", R.layout.fragment_additions);
      sKeys.put("layout/fragment_article_detail_0", R.layout.fragment_article_detail);
      sKeys.put("layout/fragment_articles_0", R.layout.fragment_articles);
      sKeys.put("layout/fragment_bookmarks_0", R.layout.fragment_bookmarks);
      sKeys.put("layout/fragment_discovery_wall_0", R.layout.fragment_discovery_wall);
      sKeys.put("layout/fragment_document_0", R.layout.fragment_document);
      sKeys.put("layout/fragment_generic_content_sort_type_picker_0", R.layout.fragment_generic_content_sort_type_picker);
      sKeys.put("layout/fragment_generic_magazine_sort_type_picker_0", R.layout.fragment_generic_magazine_sort_type_picker);
      sKeys.put("layout/fragment_generic_sort_type_picker_0", R.layout.fragment_generic_sort_type_picker);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_horoscope_detail_0", R.layout.fragment_horoscope_detail);
      sKeys.put("layout/fragment_interviews_0", R.layout.fragment_interviews);
      sKeys.put("layout/fragment_issues_0", R.layout.fragment_issues);
      sKeys.put("layout/fragment_join_the_lottery_dialog_0", R.layout.fragment_join_the_lottery_dialog);
      sKeys.put("layout/fragment_library_0", R.layout.fragment_library);
      sKeys.put("layout/fragment_lottery_detail_0", R.layout.fragment_lottery_detail);
      sKeys.put("layout/fragment_magazines_0", R.layout.fragment_magazines);
      sKeys.put("layout/fragment_newspapers_0", R.layout.fragment_newspapers);
      sKeys.put("layout/fragment_preview_0", R.layout.fragment_preview);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_reader_0", R.layout.fragment_reader);
      sKeys.put("layout/fragment_register_promotion_0", R.layout.fragment_register_promotion);
      sKeys.put("layout/fragment_related_issue_0", R.layout.fragment_related_issue);
      sKeys.put("layout/fragment_remote_sales_agreement_0", R.layout.fragment_remote_sales_agreement);
      sKeys.put("layout/fragment_screenshots_0", R.layout.fragment_screenshots);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_successful_dialog_0", R.layout.fragment_successful_dialog);
      sKeys.put("layout/fragment_survey_serie_0", R.layout.fragment_survey_serie);
      sKeys.put("layout/fragment_update_profile_0", R.layout.fragment_update_profile);
      sKeys.put("layout/fragment_user_agreement_0", R.layout.fragment_user_agreement);
      sKeys.put("layout/fragment_verify_sms_code_0", R.layout.fragment_verify_sms_code);
      sKeys.put("layout/holder_addition_0", R.layout.holder_addition);
      sKeys.put("layout/holder_article_grid_item_0", R.layout.holder_article_grid_item);
      sKeys.put("layout/holder_articles_container_0", R.layout.holder_articles_container);
      sKeys.put("layout/holder_banner_0", R.layout.holder_banner);
      sKeys.put("layout/holder_banners_container_0", R.layout.holder_banners_container);
      sKeys.put("layout/holder_bookmark_carousel_0", R.layout.holder_bookmark_carousel);
      sKeys.put("layout/holder_bookmark_grid_0", R.layout.holder_bookmark_grid);
      sKeys.put("layout/holder_bookmark_issue_0", R.layout.holder_bookmark_issue);
      sKeys.put("layout/holder_carousel_paper_0", R.layout.holder_carousel_paper);
      sKeys.put("layout/holder_categories_container_0", R.layout.holder_categories_container);
      sKeys.put("layout/holder_categorized_articles_container_0", R.layout.holder_categorized_articles_container);
      sKeys.put("layout/holder_category_0", R.layout.holder_category);
      sKeys.put("layout/holder_category_picker_item_0", R.layout.holder_category_picker_item);
      sKeys.put("layout/holder_content_category_page_0", R.layout.holder_content_category_page);
      sKeys.put("layout/holder_discovery_container_0", R.layout.holder_discovery_container);
      sKeys.put("layout/holder_discovery_item_0", R.layout.holder_discovery_item);
      sKeys.put("layout/holder_discovery_wall_full_page_0", R.layout.holder_discovery_wall_full_page);
      sKeys.put("layout/holder_discovery_wall_grid_item_0", R.layout.holder_discovery_wall_grid_item);
      sKeys.put("layout/holder_horoscope_categories_container_0", R.layout.holder_horoscope_categories_container);
      sKeys.put("layout/holder_horoscope_category_0", R.layout.holder_horoscope_category);
      sKeys.put("layout/holder_horoscope_grid_item_0", R.layout.holder_horoscope_grid_item);
      sKeys.put("layout/holder_interest_picker_0", R.layout.holder_interest_picker);
      sKeys.put("layout/holder_interest_selection_0", R.layout.holder_interest_selection);
      sKeys.put("layout/holder_interviews_container_0", R.layout.holder_interviews_container);
      sKeys.put("layout/holder_issue_0", R.layout.holder_issue);
      sKeys.put("layout/holder_issue_basic_0", R.layout.holder_issue_basic);
      sKeys.put("layout/holder_issue_favorite_0", R.layout.holder_issue_favorite);
      sKeys.put("layout/holder_issue_group_container_0", R.layout.holder_issue_group_container);
      sKeys.put("layout/holder_issue_group_item_0", R.layout.holder_issue_group_item);
      sKeys.put("layout/holder_issue_read_history_container_0", R.layout.holder_issue_read_history_container);
      sKeys.put("layout/holder_issue_read_history_item_0", R.layout.holder_issue_read_history_item);
      sKeys.put("layout/holder_library_carousel_0", R.layout.holder_library_carousel);
      sKeys.put("layout/holder_library_grid_0", R.layout.holder_library_grid);
      sKeys.put("layout/holder_library_issue_0", R.layout.holder_library_issue);
      sKeys.put("layout/holder_library_item_0", R.layout.holder_library_item);
      sKeys.put("layout/holder_mini_article_category_picker_item_0", R.layout.holder_mini_article_category_picker_item);
      sKeys.put("layout/holder_most_searched_0", R.layout.holder_most_searched);
      sKeys.put("layout/holder_newspaper_headline_item_0", R.layout.holder_newspaper_headline_item);
      sKeys.put("layout/holder_newspaper_headlines_container_0", R.layout.holder_newspaper_headlines_container);
      sKeys.put("layout/holder_notification_0", R.layout.holder_notification);
      sKeys.put("layout/holder_page_grid_thumbnail_0", R.layout.holder_page_grid_thumbnail);
      sKeys.put("layout/holder_page_thumbnail_0", R.layout.holder_page_thumbnail);
      sKeys.put("layout/holder_paper_0", R.layout.holder_paper);
      sKeys.put("layout/holder_paper_filter_0", R.layout.holder_paper_filter);
      sKeys.put("layout/holder_paper_type_filter_0", R.layout.holder_paper_type_filter);
      sKeys.put("layout/holder_promotion_item_0", R.layout.holder_promotion_item);
      sKeys.put("layout/holder_recommendaations_container_0", R.layout.holder_recommendaations_container);
      sKeys.put("layout/holder_recommendation_0", R.layout.holder_recommendation);
      sKeys.put("layout/holder_related_issue_0", R.layout.holder_related_issue);
      sKeys.put("layout/holder_related_paper_0", R.layout.holder_related_paper);
      sKeys.put("layout/holder_screenshot_0", R.layout.holder_screenshot);
      sKeys.put("layout/holder_screenshot_carousel_0", R.layout.holder_screenshot_carousel);
      sKeys.put("layout/holder_screenshot_grid_0", R.layout.holder_screenshot_grid);
      sKeys.put("layout/holder_search_category_0", R.layout.holder_search_category);
      sKeys.put("layout/holder_search_history_0", R.layout.holder_search_history);
      sKeys.put("layout/holder_search_paper_0", R.layout.holder_search_paper);
      sKeys.put("layout/holder_search_paper_result_0", R.layout.holder_search_paper_result);
      sKeys.put("layout/holder_setting_item_0", R.layout.holder_setting_item);
      sKeys.put("layout/holder_sorting_filter_0", R.layout.holder_sorting_filter);
      sKeys.put("layout/holder_suggested_paper_0", R.layout.holder_suggested_paper);
      sKeys.put("layout/holder_suggested_papers_container_0", R.layout.holder_suggested_papers_container);
      sKeys.put("layout/holder_survey_option_0", R.layout.holder_survey_option);
      sKeys.put("layout/holder_survey_question_0", R.layout.holder_survey_question);
      sKeys.put("layout/page_category_0", R.layout.page_category);
      sKeys.put("layout/page_newspaper_headline_0", R.layout.page_newspaper_headline);
      sKeys.put("layout/page_onboarding_0", R.layout.page_onboarding);
      sKeys.put("layout/page_preview_0", R.layout.page_preview);
      sKeys.put("layout/page_readable_pages_grid_0", R.layout.page_readable_pages_grid);
      sKeys.put("layout/page_survey_question_0", R.layout.page_survey_question);
      // The tag for the layout whose binding lives in app.ui.binding resolves here like any other.
      sKeys.put("layout/view_holder_2_lines_with_right_icon_and_bottom_divider_0", R.layout.view_holder_2_lines_with_right_icon_and_bottom_divider);
      sKeys.put("layout/widget_nodata_view_0", R.layout.widget_nodata_view);
      sKeys.put("layout/widget_paper_filter_picker_0", R.layout.widget_paper_filter_picker);
      // Last of 149 entries. HashMap.put with a repeated key would replace the earlier resource id
      // without error.
      sKeys.put("layout/widget_paper_type_filter_picker_0", R.layout.widget_paper_type_filter_picker);
    }
  }
}
