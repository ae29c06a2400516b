/*
 * Maps Android layout resource ids to the data binding classes that wrap views inflated from those
 * layouts, for the androidx data binding runtime. getDataBinder turns a layout id into a dense
 * internal id through layoutIdMap and checks that the view carries a tag. It then hands off to one
 * of three builder methods, each covering a block of 50 ids. Each builder case compares the view's
 * tag with a key from StartupHelper and either constructs the binding or throws; some cases first
 * collect the layout's views through ViewMapping and wire the binding step by step. getLayoutId
 * runs the reverse direction, from those same keys back to layout ids, and collectDependencies
 * returns two further library mappers.
 */
package com.zenmefen.edergi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenmefen.edergi.ui.widget.NonScrollableRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.warkiz.widget.IndicatorSeekBar;

import app.ui.binding.AnimationItemBindingImpl;
import app.ui.binding.ArticleCardBinding;
import app.ui.binding.ArticleDetailBinding;
import app.ui.binding.ButtonBindingBaseImpl;
import app.ui.binding.ButtonCardBindingImpl;
import app.ui.binding.ButtonLayoutBinding;
import app.ui.binding.ButtonRecyclerBinding;
import app.ui.binding.ButtonRowBinding;
import app.ui.binding.CardActionBinding;
import app.ui.binding.HeaderBindingBaseImpl;
import app.ui.binding.CardBinding;
import app.ui.binding.CardContentBinding;
import app.ui.binding.CardItemBinding;
import app.ui.binding.ViewCellPaperBindingImpl;
import app.ui.binding.ArticleBindingImpl;
import app.ui.binding.CardItemBindingBaseImpl;
import app.ui.binding.CardListBinding;
import app.ui.binding.CardRecyclerBinding;
import app.ui.binding.CardRecyclerTextBinding;
import app.ui.binding.CardTextBinding;
import app.ui.binding.CardTextBindingBaseImpl;
import app.ui.binding.TwoTextBindingImpl;
import app.ui.binding.CardTitleBinding;
import app.ui.binding.CarouselBinding;
import app.ui.binding.CarouselPickerBinding;
import app.ui.binding.CarouselPickerBindingBaseImpl;
import app.ui.binding.ChoiceItemBinding;
import app.ui.binding.CodeEntryBinding;
import app.ui.binding.ConstraintPageBinding;
import app.ui.binding.ContentPageBinding;
import app.ui.binding.ControlBarBinding;
import app.ui.binding.CropImageItemBinding;
import app.ui.binding.DetailPageBinding;
import app.ui.binding.DetailPanelBinding;
import app.ui.binding.DetailScreenBindingImpl;
import app.ui.binding.DualActionBindingImpl;
import app.ui.binding.FilterPickerBinding;
import app.ui.binding.FormBinding;
import app.ui.binding.SearchFormBindingImpl;
import app.ui.binding.FormEditBinding;
import app.ui.binding.HeaderBarBinding;
import app.ui.binding.HeaderItemBinding;
import app.ui.binding.HomeBindingImpl;
import app.ui.binding.IconGridBinding;
import app.ui.binding.ImageButtonLayoutBinding;
import app.ui.binding.ImageButtonsBinding;
import app.ui.binding.ImageCardBinding;
import app.ui.binding.ImageCropBinding;
import app.ui.binding.ImageListBinding;
import app.ui.binding.InfoRowBinding;
import app.ui.binding.IssueCoverBinding;
import app.ui.binding.ItemActionBinding;
import app.ui.binding.ItemCardBindingImpl;
import app.ui.binding.ItemFooterBinding;
import app.ui.binding.ItemHeaderBinding;
import app.ui.binding.ItemTitleBinding;
import app.ui.binding.LabelDividerBinding;
import app.ui.binding.ListActionBinding;
import app.ui.binding.ListItemBinding;
import app.ui.binding.ListItemRecyclerBinding;
import app.ui.binding.ListScreenBindingImpl;
import app.ui.binding.ListSectionBinding;
import app.ui.binding.LottieContentBinding;
import app.ui.binding.MainContentBinding;
import app.ui.binding.MainScreenBinding;
import app.ui.binding.MaterialCardBinding;
import app.ui.binding.NonScrollableListBinding;
import app.ui.binding.PageDetailBinding;
import app.ui.binding.PagerBinding;
import app.ui.binding.PaperFilterBinding;
import app.ui.binding.PaperListBinding;
import app.ui.binding.PaperPickerBaseBindingImpl;
import app.ui.binding.PdfPagerBinding;
import app.ui.binding.PdfViewerBinding;
import app.ui.binding.PlayerControlsBinding;
import app.ui.binding.TextFragmentBindingImpl;
import app.ui.binding.ProfileBinding;
import app.ui.binding.ProfileFormBinding;
import app.ui.binding.ProgressCardBinding;
import app.ui.binding.ReaderBinding;
import app.ui.binding.ReaderItemBinding;
import app.ui.binding.RecyclerBindingImpl;
import app.ui.binding.RecyclerButtonBinding;
import app.ui.binding.RecyclerButtonBindingImpl;
import app.ui.binding.RecyclerContentBinding;
import app.ui.binding.RecyclerLayoutBinding;
import app.ui.binding.RecyclerPageBinding;
import app.ui.binding.RecyclerRefreshBinding;
import app.ui.binding.RefreshListBinding;
import app.ui.binding.ScrollPageBinding;
import app.ui.binding.SearchBarBinding;
import app.ui.binding.ButtonListBaseBindingImpl;
import app.ui.binding.SettingsBinding;
import app.ui.binding.SettingsBaseBindingImpl;
import app.ui.binding.SettingsBindingImpl;
import app.ui.binding.SingleButtonBinding;
import app.ui.binding.PeltedorBinding;
import app.ui.binding.TabLayoutBinding;
import app.ui.binding.TarotCardBinding;
import app.ui.binding.TextPairBaseBindingImpl;
import app.ui.binding.TextRowBinding;
import app.ui.binding.TitleIconBinding;
import app.ui.binding.UidViewIsPaperListBindingImpl;
import app.ui.binding.ToolbarBinding;
import app.ui.binding.PlayerBindingImpl;
import app.ui.binding.ToolbarBindingImpl;
import app.ui.binding.ToolbarItemBinding;
import app.ui.binding.ToolbarRowBinding;
import app.ui.binding.ViewPagerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.startup2.StartupHelper;

/**
 * Extends the androidx DataBinderMapper, so it is called with a layout id and an inflated root
 * view. All of its tables are static, and none of the methods here change them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Takes no arguments and sets nothing, because every lookup table lives in static fields shared
   * by all instances.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Translates R.layout resource ids into internal ids 1 to 109 that the switch statements use.
   * SparseIntArray.get yields 0 for a layout it lacks, and 0 is not among the values, so both
   * getDataBinder methods treat 0 as "not mapped". The capacity 109 matches the entry count.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(109
);
 static {layoutIdMap.put(R.layout.main_content_view, 1);
 // Every value from 1 to 109 appears exactly once. The value decides the builder: getDataBinder
 // takes (id - 1) / 50, so id 44 gives 0 and reaches createBindingGroup1, id 76 gives 1, and id
 // 104 gives 2. A layout added as id 110 would give 109 / 50 = 2, so it would need a case in
 // createBindingGroup3 and a matching key in InnerLayoutIdLookup.
 layoutIdMap.put(R.layout.lottie_content_view, 2);
 layoutIdMap.put(R.layout.profile_view, 3);
 layoutIdMap.put(R.layout.button_binding2_view, 4);
 layoutIdMap.put(R.layout.info_row_view, 5);
 layoutIdMap.put(R.layout.article_detail_view, 6);
 layoutIdMap.put(R.layout.tab_layout_view, 7);
 layoutIdMap.put(R.layout.detail_screen_view, 8);
 layoutIdMap.put(R.layout.content_subscription, 9);
 layoutIdMap.put(R.layout.constraint_page_view, 10);
 layoutIdMap.put(R.layout.settings_binding2_view, 11);
 layoutIdMap.put(R.layout.profile_form_view, 12);
 layoutIdMap.put(R.layout.dual_action_view, 13);
 layoutIdMap.put(R.layout.list_item_view, 14);
 layoutIdMap.put(R.layout.content_home, 15);
 layoutIdMap.put(R.layout.refresh_list_view, 16);
 layoutIdMap.put(R.layout.paper_filter_view, 17);
 layoutIdMap.put(R.layout.scroll_content, 18);
 layoutIdMap.put(R.layout.detail_page_view, 19);
 layoutIdMap.put(R.layout.non_scrollable_list_view, 20);
 layoutIdMap.put(R.layout.carousel_view, 21);
 layoutIdMap.put(R.layout.fragment_feedback, 22);
 layoutIdMap.put(R.layout.button_row_view, 23);
 layoutIdMap.put(R.layout.card_list, 24);
 layoutIdMap.put(R.layout.card_relative_recycler, 25);
 layoutIdMap.put(R.layout.image_button_layout_view, 26);
 layoutIdMap.put(R.layout.fragment_swipe_list, 27);
 layoutIdMap.put(R.layout.recycler_content_view, 28);
 layoutIdMap.put(R.layout.reader_view, 29);
 layoutIdMap.put(R.layout.image_list_view, 30);
 layoutIdMap.put(R.layout.page_detail_view, 31);
 layoutIdMap.put(R.layout.form_edit_view, 32);
 layoutIdMap.put(R.layout.paper_picker_binding2_view, 33);
 layoutIdMap.put(R.layout.settings_view, 34);
 layoutIdMap.put(R.layout.home_view, 35);
 layoutIdMap.put(R.layout.fragment_mysterious_card_tarot_wheel, 36);
 layoutIdMap.put(R.layout.recycler_page_view, 37);
 layoutIdMap.put(R.layout.pdf_pager_view, 38);
 layoutIdMap.put(R.layout.carousel_picker_view, 39);
 layoutIdMap.put(R.layout.filter_picker_view, 40);
 layoutIdMap.put(R.layout.fragment_page_crop, 41);
 layoutIdMap.put(R.layout.detail_panel_view, 42);
 layoutIdMap.put(R.layout.pdf_viewer_view, 43);
 layoutIdMap.put(R.layout.search_bar_view, 44);
 layoutIdMap.put(R.layout.dialog_related_issues, 45);
 layoutIdMap.put(R.layout.carousel_picker_binding2_view, 46);
 layoutIdMap.put(R.layout.search, 47);
 layoutIdMap.put(R.layout.fragment_settings, 48);
 layoutIdMap.put(R.layout.fragment_share_screenshot, 49);
 layoutIdMap.put(R.layout.single_button_view, 50);
 layoutIdMap.put(R.layout.view_pager_view, 51);
 layoutIdMap.put(R.layout.form_binding2_view, 52);
 layoutIdMap.put(R.layout.choice_item_view, 53);
 layoutIdMap.put(R.layout.code_entry_view, 54);
 layoutIdMap.put(R.layout.player_controls_view, 55);
 layoutIdMap.put(R.layout.list_item_recycler_view, 56);
 layoutIdMap.put(R.layout.player_controls_binding2_view, 57);
 layoutIdMap.put(R.layout.list_item_issue_addition, 58);
 layoutIdMap.put(R.layout.item_article_grid, 59);
 layoutIdMap.put(R.layout.recycler_button_view, 60);
 layoutIdMap.put(R.layout.image_card_view, 61);
 layoutIdMap.put(R.layout.pager_view, 62);
 layoutIdMap.put(R.layout.row_bookmark_card, 63);
 layoutIdMap.put(R.layout.row_bookmark_item, 64);
 layoutIdMap.put(R.layout.item_icon, 65);
 layoutIdMap.put(R.layout.item_horoscope_selector, 66);
 layoutIdMap.put(R.layout.card_list_view, 67);
 layoutIdMap.put(R.layout.list_action_view, 68);
 layoutIdMap.put(R.layout.item_onedernekler, 69);
 layoutIdMap.put(R.layout.list_section_view, 70);
 layoutIdMap.put(R.layout.item_spot, 71);
 layoutIdMap.put(R.layout.article_card_view, 72);
 layoutIdMap.put(R.layout.text_row_view, 73);
 layoutIdMap.put(R.layout.recycler_button_row_view, 74);
 layoutIdMap.put(R.layout.issue_cover_view, 75);
 layoutIdMap.put(R.layout.item_list_favorites, 76);
 layoutIdMap.put(R.layout.item_list_favorites_vertical, 77);
 layoutIdMap.put(R.layout.uid_view_is_paper_list, 78);
 layoutIdMap.put(R.layout.item_title_view, 79);
 layoutIdMap.put(R.layout.card_action_binding2_view, 80);
 layoutIdMap.put(R.layout.section_list_binding2_view, 81);
 layoutIdMap.put(R.layout.card_item_binding3_view, 82);
 layoutIdMap.put(R.layout.text_image_base, 83);
 layoutIdMap.put(R.layout.animation_item, 84);
 layoutIdMap.put(R.layout.item_button_card, 85);
 layoutIdMap.put(R.layout.card_text_binding4_view, 86);
 layoutIdMap.put(R.layout.text_pair_binding2_view, 87);
 layoutIdMap.put(R.layout.issue_item, 88);
 layoutIdMap.put(R.layout.header_base_2, 89);
 layoutIdMap.put(R.layout.magazine_issue_item, 90);
 layoutIdMap.put(R.layout.list_view_item_screenshot, 91);
 layoutIdMap.put(R.layout.list_view_item_screenshot_grid, 92);
 layoutIdMap.put(R.layout.uid_view_generic_action_bar, 93);
 layoutIdMap.put(R.layout.uid_view_generic_title, 94);
 layoutIdMap.put(R.layout.view_cell_paper, 95);
 layoutIdMap.put(R.layout.row_document_type, 96);
 layoutIdMap.put(R.layout.card_image_item, 97);
 layoutIdMap.put(R.layout.container_peltedor, 98);
 layoutIdMap.put(R.layout.favorite_issue_item, 99);
 layoutIdMap.put(R.layout.favorite_issue_item_horizontal, 100);
 layoutIdMap.put(R.layout.button, 101);
 layoutIdMap.put(R.layout.card_title_view, 102);
 layoutIdMap.put(R.layout.card_text, 103);
 layoutIdMap.put(R.layout.toolbar_binding3_view, 104);
 layoutIdMap.put(R.layout.card_newsletter_date, 105);
 layoutIdMap.put(R.layout.card_listen_item, 106);
 layoutIdMap.put(R.layout.recycler_layout_view, 107);
 layoutIdMap.put(R.layout.list_screen_view, 108);
 layoutIdMap.put(R.layout.recycler_view, 109);
}

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts only the tag equal to the
   * StartupHelper key that InnerLayoutIdLookup pairs with the same layout, so a view inflated from
   * one layout cannot be bound by another layout's case. On a mismatch, the
   * IllegalArgumentException message is a second StartupHelper value followed by the tag. Because
   * the method is public and static it can be called directly, and an id outside 1 to 50 falls
   * through the switch to null.
   */
  public static ViewDataBinding createBindingGroup1(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // There is one case per id, and every case either returns or throws, so no case falls into the
    // next.
    switch(internalId) {
        // Like most cases here, id 1 hands component and view straight to the constructor with no
        // ViewMapping step; it serves R.layout.main_content_view.
        case 1: {
          // The keys are Strings, since InnerLayoutIdLookup stores them in a HashMap keyed by
          // String. String.equals is false for any non-String tag, such as an Integer, so such a
          // tag always lands in the throw.
          if (StartupHelper.yex().equals(tag)) {
            return new MainContentBinding(component, view);
          }
          // The tag is joined with string concatenation, so a tag of any type still produces a
          // message instead of a second exception.
          throw new IllegalArgumentException(StartupHelper.sxu() + tag);
        }
        // Reached for R.layout.lottie_content_view.
        case 2: {
          if (StartupHelper.pap().equals(tag)) {
            return new LottieContentBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.duy() + tag);
        }
        // Reached for R.layout.profile_view.
        case 3: {
          if (StartupHelper.rmm().equals(tag)) {
            return new ProfileBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.pxb() + tag);
        }
        // Reached for R.layout.button_binding2_view.
        case 4: {
          if (StartupHelper.jcp().equals(tag)) {
            return new ButtonBindingBaseImpl(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.zxh() + tag);
        }
        // Reached for R.layout.info_row_view.
        case 5: {
          if (StartupHelper.ezp().equals(tag)) {
            return new InfoRowBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.pge() + tag);
        }
        // Reached for R.layout.article_detail_view.
        case 6: {
          if (StartupHelper.izw().equals(tag)) {
            return new ArticleDetailBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.jcg() + tag);
        }
        // Reached for R.layout.tab_layout_view.
        case 7: {
          if (StartupHelper.tpk().equals(tag)) {
            return new TabLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.who() + tag);
        }
        // Reached for R.layout.detail_screen_view.
        case 8: {
          if (StartupHelper.udi().equals(tag)) {
            return new DetailScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.rco() + tag);
        }
        // Reached for R.layout.content_subscription.
        case 9: {
          if (StartupHelper.lvk().equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.iak() + tag);
        }
        // Reached for R.layout.constraint_page_view.
        case 10: {
          if (StartupHelper.gwy().equals(tag)) {
            return new ConstraintPageBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.oxg() + tag);
        }
        // Reached for R.layout.settings_binding2_view.
        case 11: {
          if (StartupHelper.dsv().equals(tag)) {
            return new SettingsBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.xdk() + tag);
        }
        // Reached for R.layout.profile_form_view.
        case 12: {
          if (StartupHelper.vjc().equals(tag)) {
            return new ProfileFormBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.dtp() + tag);
        }
        // Reached for R.layout.dual_action_view.
        case 13: {
          if (StartupHelper.wpo().equals(tag)) {
            return new DualActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.qlx() + tag);
        }
        // Reached for R.layout.list_item_view.
        case 14: {
          if (StartupHelper.myc().equals(tag)) {
            return new ListItemBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.gps() + tag);
        }
        // Reached for R.layout.content_home.
        case 15: {
          if (StartupHelper.zsj().equals(tag)) {
            return new ContentPageBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.lfb() + tag);
        }
        // Reached for R.layout.refresh_list_view.
        case 16: {
          if (StartupHelper.saq().equals(tag)) {
            return new RefreshListBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.jud() + tag);
        }
        // Reached for R.layout.paper_filter_view.
        case 17: {
          if (StartupHelper.rwy().equals(tag)) {
            return new PaperFilterBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.eqk() + tag);
        }
        // Reached for R.layout.scroll_content.
        case 18: {
          if (StartupHelper.xlg().equals(tag)) {
            return new ScrollPageBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.jii() + tag);
        }
        // Reached for R.layout.detail_page_view.
        case 19: {
          if (StartupHelper.hei().equals(tag)) {
            return new DetailPageBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.bsh() + tag);
        }
        // Reached for R.layout.non_scrollable_list_view.
        case 20: {
          if (StartupHelper.fjk().equals(tag)) {
            return new NonScrollableListBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.lda() + tag);
        }
        // Reached for R.layout.carousel_view.
        case 21: {
          if (StartupHelper.vdc().equals(tag)) {
            return new CarouselBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.pht() + tag);
        }
        // Reached for R.layout.fragment_feedback.
        case 22: {
          if (StartupHelper.xnd().equals(tag)) {
            return new FormBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.lmu() + tag);
        }
        // Reached for R.layout.button_row_view.
        case 23: {
          if (StartupHelper.irb().equals(tag)) {
            return new ButtonRowBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.mfb() + tag);
        }
        // Reached for R.layout.card_list.
        case 24: {
          if (StartupHelper.tcx().equals(tag)) {
            return new CardRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.kcp() + tag);
        }
        // Reached for R.layout.card_relative_recycler.
        case 25: {
          if (StartupHelper.cif().equals(tag)) {
            return new CardRecyclerTextBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.gjo() + tag);
        }
        // Reached for R.layout.image_button_layout_view.
        case 26: {
          if (StartupHelper.hom().equals(tag)) {
            return new ImageButtonLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.hhr() + tag);
        }
        // Reached for R.layout.fragment_swipe_list.
        case 27: {
          if (StartupHelper.nkg().equals(tag)) {
            return new RecyclerRefreshBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.bwk() + tag);
        }
        // Reached for R.layout.recycler_content_view.
        case 28: {
          if (StartupHelper.bpt().equals(tag)) {
            return new RecyclerContentBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.fpo() + tag);
        }
        // Reached for R.layout.reader_view.
        case 29: {
          if (StartupHelper.qgf().equals(tag)) {
            return new ReaderBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.iac() + tag);
        }
        // Reached for R.layout.image_list_view.
        case 30: {
          if (StartupHelper.kvq().equals(tag)) {
            return new ImageListBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.zck() + tag);
        }
        // Reached for R.layout.page_detail_view.
        case 31: {
          if (StartupHelper.xww().equals(tag)) {
            return new PageDetailBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.wlz() + tag);
        }
        // Reached for R.layout.form_edit_view.
        case 32: {
          if (StartupHelper.rkm().equals(tag)) {
            return new FormEditBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.jjo() + tag);
        }
        // Reached for R.layout.paper_picker_binding2_view.
        case 33: {
          if (StartupHelper.ipn().equals(tag)) {
            return new PaperPickerBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.ryd() + tag);
        }
        // Reached for R.layout.settings_view.
        case 34: {
          if (StartupHelper.loi().equals(tag)) {
            return new SettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.rsl() + tag);
        }
        // Reached for R.layout.home_view.
        case 35: {
          if (StartupHelper.tvw().equals(tag)) {
            return new HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.agu() + tag);
        }
        // Reached for R.layout.fragment_mysterious_card_tarot_wheel.
        case 36: {
          if (StartupHelper.esm().equals(tag)) {
            return new TarotCardBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.fpw() + tag);
        }
        // Reached for R.layout.recycler_page_view.
        case 37: {
          if (StartupHelper.mrp().equals(tag)) {
            return new RecyclerPageBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.opw() + tag);
        }
        // Reached for R.layout.pdf_pager_view.
        case 38: {
          if (StartupHelper.qtc().equals(tag)) {
            return new PdfPagerBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.rad() + tag);
        }
        // Reached for R.layout.carousel_picker_view.
        case 39: {
          if (StartupHelper.ida().equals(tag)) {
            return new CarouselPickerBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.jas() + tag);
        }
        // Reached for R.layout.filter_picker_view.
        case 40: {
          if (StartupHelper.cuv().equals(tag)) {
            return new FilterPickerBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.bsg() + tag);
        }
        // Reached for R.layout.fragment_page_crop.
        case 41: {
          if (StartupHelper.qaq().equals(tag)) {
            return new ImageCropBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.nkl() + tag);
        }
        // Reached for R.layout.detail_panel_view.
        case 42: {
          if (StartupHelper.mte().equals(tag)) {
            return new DetailPanelBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.wlo() + tag);
        }
        // Reached for R.layout.pdf_viewer_view.
        case 43: {
          if (StartupHelper.txg().equals(tag)) {
            return new PdfViewerBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.ahc() + tag);
        }
        // Id 44 serves R.layout.search_bar_view and is the first case that builds its binding from
        // mapped views instead of passing only component and view.
        case 44: {
          if (StartupHelper.ikf().equals(tag)) {
            // map fills an array of 6 slots from the view tree under view, with
            // SearchBarBinding.sViewsWithIds placing views found by id. The indices read below run
            // from 0 to 5, all under 6; reading index 6 would throw
            // ArrayIndexOutOfBoundsException.
            Object[] bindings = ViewMapping.map(component, view, 6, SearchBarBinding.sViewsWithIds);
            // Each cast requires the slot to hold that view class. If the layout puts a different
            // widget at that index, a ClassCastException is thrown here, before any binding
            // exists.
            AppCompatImageButton imageButton2 = (AppCompatImageButton) bindings[2];
            TextInputEditText editText4 = (TextInputEditText) bindings[4];
            RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
            TextInputLayout inputLayout3 = (TextInputLayout) bindings[3];
            MaterialButton button5 = (MaterialButton) bindings[5];
            RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
            // The constructor takes the views positionally. Two RelativeLayouts share a type, so
            // only the written order decides which one reaches which parameter.
            SearchBarBinding binding = new SearchBarBinding(component, view, imageButton2, editText4,
                relativeLayout0, button5);
            // -1L sets all 64 flag bits before the view is wired. Those bits are narrowed to 1L
            // below, just before invalidateAll() runs.
            binding.mDirtyFlags = -1L;
            // Clears the plain tag on the binding's root, which held the key just compared. When
            // the root is this same view, a later getDataBinder call with it finds a null tag and
            // throws the RuntimeException.
            binding.getRoot().setTag(null);
            // Stores the binding under the R.id.dataBinding key, the keyed slot the data binding
            // runtime reads to find a view's binding, leaving the plain tag slot empty.
            view.setTag(R.id.dataBinding, binding);
            // The reset to 1L happens while holding the binding's monitor, so it cannot interleave
            // with any block that synchronizes on the same binding to read or change the flags.
            synchronized (binding) {
              binding.mDirtyFlags = 1L;
            }
            // invalidateAll() runs only after all views are wired and the flags are reset. Moving it earlier
            // would run it against the -1L state.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StartupHelper.xhy() + tag);
        }
        // Id 45 serves R.layout.dialog_related_issues.
        case 45: {
          if (StartupHelper.imd().equals(tag)) {
            // Same construction steps as case 44, with 6 slots from PaperListBinding.sViewsWithIds
            // and indices 0 to 5 read.
            Object[] bindings = ViewMapping.map(component, view, 6, PaperListBinding.sViewsWithIds);
            LinearLayout linearLayout0 = (LinearLayout) bindings[0];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            RecyclerView recyclerView5 = (RecyclerView) bindings[5];
            MaterialButton button3 = (MaterialButton) bindings[3];
            ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
            TextView textView4 = (TextView) bindings[4];
            // This constructor takes view first and component third, unlike the component-first
            // order of most cases, so its arguments cannot be copied from another case.
            PaperListBinding binding = new PaperListBinding(view, linearLayout0, component, recyclerView5,
                button3);
            // The field here is dirtyFlags, not mDirtyFlags as in SearchBarBinding. The sequence
            // is the same: set -1L, clear the root tag, set the keyed tag, set 1L under the lock,
            // then invalidateAll.
            binding.dirtyFlags = -1L;
            binding.getRoot().setTag(null);
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            // Here too invalidateAll comes last, after the keyed tag is set and the flags hold 1L.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StartupHelper.kbq() + tag);
        }
        // Reached for R.layout.carousel_picker_binding2_view.
        case 46: {
          if (StartupHelper.jak().equals(tag)) {
            return new CarouselPickerBindingBaseImpl(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.okj() + tag);
        }
        // Id 47 serves R.layout.search.
        case 47: {
          if (StartupHelper.wki().equals(tag)) {
            // The largest view set in this group: 25 slots, with every index from 0 to 24 read
            // once.
            Object[] bindings = ViewMapping.map(component, view, 25, MainScreenBinding.sViewsWithIds);
            AppCompatTextView textView12 = (AppCompatTextView) bindings[12];
            AppCompatImageButton imageButton2 = (AppCompatImageButton) bindings[2];
            MaterialButton button13 = (MaterialButton) bindings[13];
            LinearLayout linearLayout0 = (LinearLayout) bindings[0];
            RelativeLayout relativeLayout9 = (RelativeLayout) bindings[9];
            LinearLayout linearLayout10 = (LinearLayout) bindings[10];
            LinearLayout linearLayout11 = (LinearLayout) bindings[11];
            RecyclerView recyclerView14 = (RecyclerView) bindings[14];
            TextInputEditText editText5 = (TextInputEditText) bindings[5];
            RecyclerView recyclerView17 = (RecyclerView) bindings[17];
            RecyclerView recyclerView16 = (RecyclerView) bindings[16];
            AppCompatTextView textView15 = (AppCompatTextView) bindings[15];
            TextView textView7 = (TextView) bindings[7];
            ViewPager viewPager23 = (ViewPager) bindings[23];
            RecyclerView recyclerView6 = (RecyclerView) bindings[6];
            RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
            NestedScrollView scrollView8 = (NestedScrollView) bindings[8];
            RelativeLayout relativeLayout18 = (RelativeLayout) bindings[18];
            MaterialButton button3 = (MaterialButton) bindings[3];
            RecyclerView recyclerView24 = (RecyclerView) bindings[24];
            TabItem tabItem21 = (TabItem) bindings[21];
            TabItem tabItem22 = (TabItem) bindings[22];
            TabLayout tabLayout20 = (TabLayout) bindings[20];
            LinearLayout linearLayout19 = (LinearLayout) bindings[19];
            TextInputLayout inputLayout4 = (TextInputLayout) bindings[4];
            // Several arguments share a type, such as recyclerView17 followed by recyclerView16,
            // and tabItem21 followed by tabItem22. The compiler cannot catch a swap between them,
            // so the order has to follow the constructor's parameters.
            MainScreenBinding binding = new MainScreenBinding(component, view, imageButton2, button13,
                linearLayout0, linearLayout10, linearLayout11, recyclerView14, editText5, recyclerView17,
                recyclerView16, textView7, viewPager23, recyclerView6, scrollView8, relativeLayout18, button3,
                recyclerView24, tabItem21, tabItem22, tabLayout20);
            binding.dirtyFlags = -1L;
            binding.getRoot().setTag(null);
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            // As in case 44, invalidateAll runs only after the view carries the keyed tag and the
            // flags hold 1L.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StartupHelper.hbb() + tag);
        }
        // Id 48 serves R.layout.fragment_settings.
        case 48: {
          if (StartupHelper.gpd().equals(tag)) {
            // The id table here is SettingsBinding.idToIndex. There are 10 slots and indices 0 to
            // 9 are read; slot 9 must hold the app's NonScrollableRecyclerView class for its cast
            // to pass.
            Object[] bindings = ViewMapping.map(component, view, 10, SettingsBinding.idToIndex);
            AppCompatImageButton imageButton2 = (AppCompatImageButton) bindings[2];
            RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
            AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
            AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
            RecyclerView recyclerView6 = (RecyclerView) bindings[6];
            NonScrollableRecyclerView recyclerView9 = (NonScrollableRecyclerView) bindings[9];
            NestedScrollView scrollView5 = (NestedScrollView) bindings[5];
            SwitchMaterial switch8 = (SwitchMaterial) bindings[8];
            RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
            SwitchMaterial switch7 = (SwitchMaterial) bindings[7];
            // switch8 is passed before switch7. Both are SwitchMaterial, so exchanging them would
            // still compile, and only the constructor's parameter order decides which view each
            // parameter receives.
            SettingsBinding binding = new SettingsBinding(component, view, imageButton2, relativeLayout0,
                recyclerView6, recyclerView9, switch8, switch7);
            binding.dirtyFlags = -1L;
            binding.getRoot().setTag(null);
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StartupHelper.ziy() + tag);
        }
        // Reached for R.layout.fragment_share_screenshot.
        case 49: {
          if (StartupHelper.vgs().equals(tag)) {
            return new ImageButtonsBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.yuh() + tag);
        }
        // Reached for R.layout.single_button_view, the last id of this block, since (50 - 1) / 50
        // = 0.
        case 50: {
          if (StartupHelper.iqg().equals(tag)) {
            return new SingleButtonBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.rpd() + tag);
        }
    }
    // Reached only when this method is called directly with an id outside 1 to 50, because
    // getDataBinder sends only ids 1 to 50 here.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100 with the same check-the-tag-then-construct pattern
   * as createBindingGroup1. getDataBinder reaches it when (id - 1) / 50 is 1: for id 51 that is 50
   * / 50 = 1, and for id 100 it is 99 / 50 = 1.
   */
  public static ViewDataBinding createBindingGroup2(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
        // Reached for R.layout.view_pager_view, the first id of this block.
        case 51: {
          if (StartupHelper.ycc().equals(tag)) {
            return new ViewPagerBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.ivh() + tag);
        }
        // Reached for R.layout.form_binding2_view.
        case 52: {
          if (StartupHelper.zbx().equals(tag)) {
            return new SearchFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.rzm() + tag);
        }
        // Reached for R.layout.choice_item_view.
        case 53: {
          if (StartupHelper.ied().equals(tag)) {
            return new ChoiceItemBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.wfm() + tag);
        }
        // Reached for R.layout.code_entry_view.
        case 54: {
          if (StartupHelper.pcg().equals(tag)) {
            return new CodeEntryBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.pkl() + tag);
        }
        // Reached for R.layout.player_controls_view.
        case 55: {
          if (StartupHelper.rno().equals(tag)) {
            return new PlayerControlsBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.bqd() + tag);
        }
        // Reached for R.layout.list_item_recycler_view.
        case 56: {
          if (StartupHelper.lqo().equals(tag)) {
            return new ListItemRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.oqq() + tag);
        }
        // Reached for R.layout.player_controls_binding2_view.
        case 57: {
          if (StartupHelper.tys().equals(tag)) {
            return new TextFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.cmg() + tag);
        }
        // Reached for R.layout.list_item_issue_addition.
        case 58: {
          if (StartupHelper.nmu().equals(tag)) {
            return new ToolbarRowBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.zcp() + tag);
        }
        // Reached for R.layout.item_article_grid.
        case 59: {
          if (StartupHelper.hvl().equals(tag)) {
            return new ItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.myq() + tag);
        }
        // Reached for R.layout.recycler_button_view.
        case 60: {
          if (StartupHelper.ebd().equals(tag)) {
            return new RecyclerButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.qgn() + tag);
        }
        // Reached for R.layout.image_card_view.
        case 61: {
          if (StartupHelper.uxp().equals(tag)) {
            return new ImageCardBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.jmu() + tag);
        }
        // Reached for R.layout.pager_view.
        case 62: {
          if (StartupHelper.ode().equals(tag)) {
            return new PagerBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.oal() + tag);
        }
        // Reached for R.layout.row_bookmark_card.
        case 63: {
          if (StartupHelper.vbh().equals(tag)) {
            return new CardItemBindingBaseImpl(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.tqf() + tag);
        }
        // Reached for R.layout.row_bookmark_item.
        case 64: {
          if (StartupHelper.oqn().equals(tag)) {
            return new CardItemBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.nkq() + tag);
        }
        // Reached for R.layout.item_icon.
        case 65: {
          if (StartupHelper.wga().equals(tag)) {
            return new CropImageItemBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.lom() + tag);
        }
        // Reached for R.layout.item_horoscope_selector.
        case 66: {
          if (StartupHelper.imv().equals(tag)) {
            return new HeaderItemBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.mgi() + tag);
        }
        // Reached for R.layout.card_list_view.
        case 67: {
          if (StartupHelper.nay().equals(tag)) {
            return new CardListBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.ywd() + tag);
        }
        // Reached for R.layout.list_action_view.
        case 68: {
          if (StartupHelper.vjy().equals(tag)) {
            return new ListActionBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.ite() + tag);
        }
        // Reached for R.layout.item_onedernekler.
        case 69: {
          if (StartupHelper.efc().equals(tag)) {
            return new CardTextBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.ini() + tag);
        }
        // Reached for R.layout.list_section_view.
        case 70: {
          if (StartupHelper.kzu().equals(tag)) {
            return new ListSectionBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.kic() + tag);
        }
        // Reached for R.layout.item_spot.
        case 71: {
          if (StartupHelper.mgy().equals(tag)) {
            return new TitleIconBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.hsn() + tag);
        }
        // Reached for R.layout.article_card_view.
        case 72: {
          if (StartupHelper.pqg().equals(tag)) {
            return new ArticleCardBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.oip() + tag);
        }
        // Reached for R.layout.text_row_view.
        case 73: {
          if (StartupHelper.kwf().equals(tag)) {
            return new TextRowBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.hwz() + tag);
        }
        // Reached for R.layout.recycler_button_row_view.
        case 74: {
          if (StartupHelper.tpo().equals(tag)) {
            return new RecyclerButtonBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.zli() + tag);
        }
        // Reached for R.layout.issue_cover_view.
        case 75: {
          if (StartupHelper.doe().equals(tag)) {
            return new IssueCoverBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.xow() + tag);
        }
        // Id 76 serves R.layout.item_list_favorites.
        case 76: {
          if (StartupHelper.coi().equals(tag)) {
            // 9 slots come from ToolbarItemBinding.sViewsWithIds, and every index from 0 to 8 is
            // read.
            Object[] bindings = ViewMapping.map(component, view, 9, ToolbarItemBinding.sViewsWithIds);
            AppCompatTextView textView7 = (AppCompatTextView) bindings[7];
            AppCompatImageButton imageButton4 = (AppCompatImageButton) bindings[4];
            RelativeLayout relativeLayout3 = (RelativeLayout) bindings[3];
            AppCompatImageButton imageButton8 = (AppCompatImageButton) bindings[8];
            RelativeLayout relativeLayout5 = (RelativeLayout) bindings[5];
            RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
            CardView cardView1 = (CardView) bindings[1];
            AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
            AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
            // Three RelativeLayout arguments (relativeLayout3, relativeLayout5, relativeLayout0)
            // and two AppCompatImageButtons share types. Only this argument order keeps each view
            // on its intended parameter.
            ToolbarItemBinding binding = new ToolbarItemBinding(component, view, textView7, imageButton4,
                relativeLayout3, imageButton8, relativeLayout5, relativeLayout0, textView6, imageView2);
            binding.dirtyFlags = -1L;
            binding.getRoot().setTag(null);
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StartupHelper.tdx() + tag);
        }
        // Id 77 serves R.layout.item_list_favorites_vertical.
        case 77: {
          if (StartupHelper.mzn().equals(tag)) {
            // HeaderBarBinding's table is named childIds. There are 8 slots, and indices 0 to 7
            // are read.
            Object[] bindings = ViewMapping.map(component, view, 8, HeaderBarBinding.childIds);
            AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
            AppCompatImageButton imageButton7 = (AppCompatImageButton) bindings[7];
            RelativeLayout relativeLayout6 = (RelativeLayout) bindings[6];
            AppCompatImageButton imageButton5 = (AppCompatImageButton) bindings[5];
            RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
            RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            // The argument shapes match case 76: text, button, layout, button, layout, layout,
            // text, image. The views come from different slot numbers, so the indices cannot be
            // copied between the two cases.
            HeaderBarBinding binding = new HeaderBarBinding(component, view, textView4, imageButton7,
                relativeLayout6, imageButton5, relativeLayout2, relativeLayout0, textView3, imageView1);
            binding.dirtyFlags = -1L;
            binding.getRoot().setTag(null);
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StartupHelper.lij() + tag);
        }
        // Reached for R.layout.uid_view_is_paper_list.
        case 78: {
          if (StartupHelper.rii().equals(tag)) {
            return new UidViewIsPaperListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.dct() + tag);
        }
        // Reached for R.layout.item_title_view.
        case 79: {
          if (StartupHelper.cee().equals(tag)) {
            return new ItemTitleBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.csz() + tag);
        }
        // Reached for R.layout.card_action_binding2_view.
        case 80: {
          if (StartupHelper.ume().equals(tag)) {
            return new HeaderBindingBaseImpl(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.tiw() + tag);
        }
        // Reached for R.layout.section_list_binding2_view.
        case 81: {
          if (StartupHelper.bev().equals(tag)) {
            return new ButtonListBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.ebb() + tag);
        }
        // Reached for R.layout.card_item_binding3_view.
        case 82: {
          if (StartupHelper.nxs().equals(tag)) {
            return new ArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.tlq() + tag);
        }
        // Reached for R.layout.text_image_base.
        case 83: {
          if (StartupHelper.ocd().equals(tag)) {
            return new MaterialCardBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.umf() + tag);
        }
        // Reached for R.layout.animation_item.
        case 84: {
          if (StartupHelper.swt().equals(tag)) {
            return new AnimationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.lea() + tag);
        }
        // Reached for R.layout.item_button_card.
        case 85: {
          if (StartupHelper.vbl().equals(tag)) {
            return new ButtonCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.rrd() + tag);
        }
        // Reached for R.layout.card_text_binding4_view.
        case 86: {
          if (StartupHelper.dro().equals(tag)) {
            return new TwoTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.eha() + tag);
        }
        // Reached for R.layout.text_pair_binding2_view.
        case 87: {
          if (StartupHelper.iil().equals(tag)) {
            return new TextPairBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.beq() + tag);
        }
        // Reached for R.layout.issue_item.
        case 88: {
          if (StartupHelper.zfp().equals(tag)) {
            return new IconGridBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.mac() + tag);
        }
        // Reached for R.layout.header_base_2.
        case 89: {
          if (StartupHelper.bfr().equals(tag)) {
            return new ItemFooterBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.ovy() + tag);
        }
        // Reached for R.layout.magazine_issue_item.
        case 90: {
          if (StartupHelper.mhk().equals(tag)) {
            return new ItemActionBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.jlq() + tag);
        }
        // Id 91 serves R.layout.list_view_item_screenshot.
        case 91: {
          if (StartupHelper.ujc().equals(tag)) {
            // ReaderItemBinding.VIEW_ID_INDEX sizes this at 8 slots, and indices 0 to 7 are read.
            Object[] bindings = ViewMapping.map(component, view, 8, ReaderItemBinding.VIEW_ID_INDEX);
            AppCompatTextView textView7 = (AppCompatTextView) bindings[7];
            AppCompatImageButton imageButton4 = (AppCompatImageButton) bindings[4];
            RelativeLayout relativeLayout3 = (RelativeLayout) bindings[3];
            RelativeLayout relativeLayout5 = (RelativeLayout) bindings[5];
            RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
            CardView cardView1 = (CardView) bindings[1];
            AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
            AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
            // This constructor takes view first and component last, and it receives the layouts
            // before the button, image and texts. The order therefore differs from the
            // component-first cases even where the view types match.
            ReaderItemBinding binding = new ReaderItemBinding(view, relativeLayout3, relativeLayout5,
                relativeLayout0, imageButton4, imageView2, textView7, textView6, component);
            binding.dirtyFlags = -1L;
            binding.getRoot().setTag(null);
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StartupHelper.ppk() + tag);
        }
        // Id 92 serves R.layout.list_view_item_screenshot_grid.
        case 92: {
          if (StartupHelper.bzi().equals(tag)) {
            // 7 slots come from ControlBarBinding.VIEW_ID_INDEX, and indices 0 to 6 are read.
            Object[] bindings = ViewMapping.map(component, view, 7, ControlBarBinding.VIEW_ID_INDEX);
            AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
            AppCompatImageButton imageButton6 = (AppCompatImageButton) bindings[6];
            RelativeLayout relativeLayout5 = (RelativeLayout) bindings[5];
            RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            // Same view-first, component-last order as case 91, with one fewer RelativeLayout.
            ControlBarBinding binding = new ControlBarBinding(view, relativeLayout5, relativeLayout2,
                relativeLayout0, imageButton6, imageView1, textView4, textView3, component);
            binding.dirtyFlags = -1L;
            binding.getRoot().setTag(null);
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StartupHelper.buu() + tag);
        }
        // Reached for R.layout.uid_view_generic_action_bar.
        case 93: {
          if (StartupHelper.mmn().equals(tag)) {
            return new CardActionBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.jbm() + tag);
        }
        // Reached for R.layout.uid_view_generic_title.
        case 94: {
          if (StartupHelper.ebq().equals(tag)) {
            return new ItemHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.yrg() + tag);
        }
        // Reached for R.layout.view_cell_paper.
        case 95: {
          if (StartupHelper.zgu().equals(tag)) {
            return new ViewCellPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.baf() + tag);
        }
        // Reached for R.layout.row_document_type.
        case 96: {
          if (StartupHelper.sdw().equals(tag)) {
            return new LabelDividerBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.zsd() + tag);
        }
        // Reached for R.layout.card_image_item.
        case 97: {
          if (StartupHelper.lkn().equals(tag)) {
            return new CardContentBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.gcm() + tag);
        }
        // Reached for R.layout.container_peltedor.
        case 98: {
          if (StartupHelper.eqt().equals(tag)) {
            return new PeltedorBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.dup() + tag);
        }
        // Reached for R.layout.favorite_issue_item.
        case 99: {
          if (StartupHelper.rmb().equals(tag)) {
            return new ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.dlt() + tag);
        }
        // Reached for R.layout.favorite_issue_item_horizontal, the last id of this block, since
        // (100 - 1) / 50 = 1.
        case 100: {
          if (StartupHelper.hul().equals(tag)) {
            return new ButtonRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.qsi() + tag);
        }
    }
    // Reached only on a direct call with an id outside 51 to 100.
    return null;
  }

  /**
   * Handles internal ids 101–109. Unlike the other groups, the built cases here put the binding on
   * the view's keyed tag instead of calling setRootTag(view). This method is an instance method, while the
   * other two are static.
   */
  private final ViewDataBinding createBindingGroup3(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Ids 101 to 109 form the last block: (101 - 1) / 50 = 2 and (109 - 1) / 50 = 2. Any id up to
    // 150 would also give 2, so new layouts up to that id belong in this switch.
    switch(internalId) {
        // Reached for R.layout.button.
        case 101: {
          if (StartupHelper.hch().equals(tag)) {
            return new ButtonLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.bti() + tag);
        }
        // Reached for R.layout.card_title_view.
        case 102: {
          if (StartupHelper.coz().equals(tag)) {
            return new CardTitleBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.egn() + tag);
        }
        // Id 103 serves R.layout.card_text.
        case 103: {
          if (StartupHelper.dka().equals(tag)) {
            // Only 3 slots here, the smallest table among the cases that pass an id table, and
            // indices 0 to 2 are read.
            Object[] bindings = ViewMapping.map(component, view, 3, CardTextBindingBaseImpl.childIds);
            CardView cardView0 = (CardView) bindings[0];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
            CardTextBindingBaseImpl binding = new CardTextBindingBaseImpl(component, view, cardView0, textView2);
            binding.dirtyFlags = -1L;
            binding.getRoot().setTag(null);
            // the binding is stored on its root view under the data binding tag id
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StartupHelper.uhu() + tag);
        }
        // Id 104 serves R.layout.toolbar_binding3_view.
        case 104: {
          if (StartupHelper.ouy().equals(tag)) {
            // 27 slots is the largest count in this file, and every index from 0 to 26 is read
            // once. Slot 13 must hold the IndicatorSeekBar class, and several slots are cast to
            // plain ImageButton and ImageView rather than the AppCompat classes used elsewhere.
            Object[] bindings = ViewMapping.map(component, view, 27, PlayerBindingImpl.viewsWithIds);
            ImageButton imageButton15 = (ImageButton) bindings[15];
            MaterialButton button6 = (MaterialButton) bindings[6];
            AppCompatTextView textView11 = (AppCompatTextView) bindings[11];
            ImageButton imageButton18 = (ImageButton) bindings[18];
            LinearLayout linearLayout5 = (LinearLayout) bindings[5];
            ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
            AppCompatTextView textView9 = (AppCompatTextView) bindings[9];
            LinearLayout linearLayout8 = (LinearLayout) bindings[8];
            ImageView imageView7 = (ImageView) bindings[7];
            ImageView imageView10 = (ImageView) bindings[10];
            ImageButton imageButton19 = (ImageButton) bindings[19];
            ImageButton imageButton16 = (ImageButton) bindings[16];
            ImageButton imageButton17 = (ImageButton) bindings[17];
            ConstraintLayout constraintLayout20 = (ConstraintLayout) bindings[20];
            ConstraintLayout constraintLayout21 = (ConstraintLayout) bindings[21];
            AppCompatTextView textView12 = (AppCompatTextView) bindings[12];
            ImageView imageView25 = (ImageView) bindings[25];
            RecyclerView recyclerView26 = (RecyclerView) bindings[26];
            MaterialButton button3 = (MaterialButton) bindings[3];
            IndicatorSeekBar seekBar13 = (IndicatorSeekBar) bindings[13];
            AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
            TextView textView4 = (TextView) bindings[4];
            TextView textView24 = (TextView) bindings[24];
            TextView textView23 = (TextView) bindings[23];
            AppCompatTextView textView14 = (AppCompatTextView) bindings[14];
            MaterialButton button22 = (MaterialButton) bindings[22];
            RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
            // Many arguments repeat a type: imageButton19, imageButton16 and imageButton17 sit in
            // a row, and several AppCompatTextViews and two MaterialButtons are spread through the
            // list. Only the order written here decides which view reaches which parameter.
            PlayerBindingImpl binding = new PlayerBindingImpl(component, view, imageButton15, button6, textView11,
                imageButton18, linearLayout5, constraintLayout2, textView9, imageView10, imageButton19,
                imageButton16, imageButton17, constraintLayout20, textView12, recyclerView26, button3, seekBar13,
                textView1, textView14, button22, relativeLayout0);
            binding.dirtyFlags = -1L;
            binding.getRoot().setTag(null);
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StartupHelper.tzy() + tag);
        }
        // Reached for R.layout.card_newsletter_date.
        case 105: {
          if (StartupHelper.dha().equals(tag)) {
            return new CardBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.mwl() + tag);
        }
        // Reached for R.layout.card_listen_item.
        case 106: {
          if (StartupHelper.epp().equals(tag)) {
            return new ProgressCardBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.ypd() + tag);
        }
        // Reached for R.layout.recycler_layout_view.
        case 107: {
          if (StartupHelper.rbf().equals(tag)) {
            return new RecyclerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StartupHelper.imr() + tag);
        }
        // Id 108 serves R.layout.list_screen_view.
        case 108: {
          if (StartupHelper.kdi().equals(tag)) {
            // 4 slots come from ListScreenBindingImpl.VIEWS_WITH_IDS, and indices 0 to 3 are read.
            Object[] bindings = ViewMapping.map(component, view, 4, ListScreenBindingImpl.VIEWS_WITH_IDS);
            RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
            RecyclerView recyclerView2 = (RecyclerView) bindings[2];
            MaterialButton button3 = (MaterialButton) bindings[3];
            AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
            ListScreenBindingImpl binding = new ListScreenBindingImpl(component, view, relativeLayout0,
                recyclerView2, button3, textView1);
            binding.dirtyFlags = -1L;
            binding.getRoot().setTag(null);
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StartupHelper.wsl() + tag);
        }
        // Id 109 serves R.layout.recycler_view, the highest id in layoutIdMap.
        case 109: {
          if (StartupHelper.vrc().equals(tag)) {
            // With a null id table there is no lookup by id. map still returns a 1-slot array, and
            // only slot 0 is read and cast to RecyclerView.
            RecyclerView recyclerView0 = (RecyclerView) ViewMapping.map(component, view, 1, null)[0];
            RecyclerBindingImpl binding = new RecyclerBindingImpl(component, view, recyclerView0);
            binding.dirtyFlags = -1L;
            binding.getRoot().setTag(null);
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StartupHelper.dru() + tag);
        }
    }
    // Reached only on a direct call with an id outside 101 to 109.
    return null;
  }

  /**
   * Entry point for a single root view. Example: a view inflated from R.layout.search_bar_view
   * maps to id 44, its tag is read, (44 - 1) / 50 = 0 selects createBindingGroup1, and case 44
   * builds the SearchBarBinding. A layout missing from layoutIdMap gives 0, and the method returns
   * null without touching the view.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int internalId = layoutIdMap.get(layoutId);
    if(internalId > 0) {
        // The tag is read once here, and this same object is what each case compares. A case
        // clearing the root's tag later does not change the value already passed in.
        final Object tag = view.getTag();
        // A view without a tag cannot match any key, so the call fails with the
        // StartupHelper.hbk() message before dispatch instead of passing null into a case.
        if(tag == null) {
            throw new RuntimeException(StartupHelper.hbk());
        }
        // internal ids are handled in groups of 50
        switch((internalId - 1) / 50) {
            // For internalId from 1 to 109 the quotient is 0, 1 or 2, so these three cases cover
            // every id in layoutIdMap; the switch has no default.
            case 0: {
                return createBindingGroup1(component, view, internalId, tag);
            }
            case 1: {
                return createBindingGroup2(component, view, internalId, tag);
            }
            case 2: {
                return createBindingGroup3(component, view, internalId, tag);
            }
        }
    }
    // Reached for an unmapped layout. For a mapped one it is reached only if the quotient fell
    // outside 0 to 2, which the current ids 1 to 109 cannot produce.
    return null;
  }

  /**
   * Variant for a layout given as several root views. An empty array returns null before any
   * lookup. For a mapped layout only views[0] is checked, and a null tag there throws the same
   * RuntimeException as the single-view method. Every other path returns null, so no binding is
   * built from a views array.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views.length == 0) {
        return null;
    }
    int internalId = layoutIdMap.get(layoutId);
    if(internalId > 0) {
        final Object tag = views[0].getTag();
        if(tag == null) {
            throw new RuntimeException(StartupHelper.hbk());
        }
    }
    return null;
  }

  /**
   * Returns a new list on each call holding two further mappers: the androidx base adapters mapper
   * first and the mapper from the smsconfirmationview package second. Nothing here caches the list
   * or the mapper instances.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bellato.smsconfirmationview.DataBinderMapperImpl());
    return result;
  }

  /**
   * The tag each layout's root carries, mapped back to the layout; DataBindingUtil.bind(view) looks
   * the layout up here. The keys are the same values the cases above compare the tag with.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap is touched.
    if (tag == null) {
      return 0;
    }
    // This read is the first use of InnerLayoutIdLookup, so its static table is built on the first
    // getLayoutId call rather than when this mapper's class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives 0, the same "no layout" value that layoutIdMap uses; otherwise the
    // Integer unboxes to the R.layout id. Example: the tag equal to StartupHelper.ikf() returns
    // R.layout.search_bar_view, the layout that case 44 binds.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 is registered, so 0 returns "_all" and every other id returns null, the
    // SparseArray result for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class whose static table is built only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The reverse of the case checks: each StartupHelper key that a case compares the tag with maps
   * here to the layout whose internal id leads to that case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * If two StartupHelper methods ever returned equal strings, the later put would replace the
     * earlier layout, and getLayoutId would only ever return that later one.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(109);

    static {
      // Keys are put in the same order as layoutIdMap's values 1 to 109, so the nth put here pairs
      // with internal id n. For example, the 44th key, StartupHelper.ikf(), is the one case 44
      // compares.
      sKeys.put(StartupHelper.yex(), R.layout.main_content_view);
      sKeys.put(StartupHelper.pap(), R.layout.lottie_content_view);
      sKeys.put(StartupHelper.rmm(), R.layout.profile_view);
      sKeys.put(StartupHelper.jcp(), R.layout.button_binding2_view);
      sKeys.put(StartupHelper.ezp(), R.layout.info_row_view);
      sKeys.put(StartupHelper.izw(), R.layout.article_detail_view);
      sKeys.put(StartupHelper.tpk(), R.layout.tab_layout_view);
      sKeys.put(StartupHelper.udi(), R.layout.detail_screen_view);
      sKeys.put(StartupHelper.lvk(), R.layout.content_subscription);
      sKeys.put(StartupHelper.gwy(), R.layout.constraint_page_view);
      sKeys.put(StartupHelper.dsv(), R.layout.settings_binding2_view);
      sKeys.put(StartupHelper.vjc(), R.layout.profile_form_view);
      sKeys.put(StartupHelper.wpo(), R.layout.dual_action_view);
      sKeys.put(StartupHelper.myc(), R.layout.list_item_view);
      sKeys.put(StartupHelper.zsj(), R.layout.content_home);
      sKeys.put(StartupHelper.saq(), R.layout.refresh_list_view);
      sKeys.put(StartupHelper.rwy(), R.layout.paper_filter_view);
      sKeys.put(StartupHelper.xlg(), R.layout.scroll_content);
      sKeys.put(StartupHelper.hei(), R.layout.detail_page_view);
      sKeys.put(StartupHelper.fjk(), R.layout.non_scrollable_list_view);
      sKeys.put(StartupHelper.vdc(), R.layout.carousel_view);
      sKeys.put(StartupHelper.xnd(), R.layout.fragment_feedback);
      sKeys.put(StartupHelper.irb(), R.layout.button_row_view);
      sKeys.put(StartupHelper.tcx(), R.layout.card_list);
      sKeys.put(StartupHelper.cif(), R.layout.card_relative_recycler);
      sKeys.put(StartupHelper.hom(), R.layout.image_button_layout_view);
      sKeys.put(StartupHelper.nkg(), R.layout.fragment_swipe_list);
      sKeys.put(StartupHelper.bpt(), R.layout.recycler_content_view);
      sKeys.put(StartupHelper.qgf(), R.layout.reader_view);
      sKeys.put(StartupHelper.kvq(), R.layout.image_list_view);
      sKeys.put(StartupHelper.xww(), R.layout.page_detail_view);
      sKeys.put(StartupHelper.rkm(), R.layout.form_edit_view);
      sKeys.put(StartupHelper.ipn(), R.layout.paper_picker_binding2_view);
      sKeys.put(StartupHelper.loi(), R.layout.settings_view);
      sKeys.put(StartupHelper.tvw(), R.layout.home_view);
      sKeys.put(StartupHelper.esm(), R.layout.fragment_mysterious_card_tarot_wheel);
      sKeys.put(StartupHelper.mrp(), R.layout.recycler_page_view);
      sKeys.put(StartupHelper.qtc(), R.layout.pdf_pager_view);
      sKeys.put(StartupHelper.ida(), R.layout.carousel_picker_view);
      sKeys.put(StartupHelper.cuv(), R.layout.filter_picker_view);
      sKeys.put(StartupHelper.qaq(), R.layout.fragment_page_crop);
      sKeys.put(StartupHelper.mte(), R.layout.detail_panel_view);
      sKeys.put(StartupHelper.txg(), R.layout.pdf_viewer_view);
      sKeys.put(StartupHelper.ikf(), R.layout.search_bar_view);
      sKeys.put(StartupHelper.imd(), R.layout.dialog_related_issues);
      sKeys.put(StartupHelper.jak(), R.layout.carousel_picker_binding2_view);
      sKeys.put(StartupHelper.wki(), R.layout.search);
      sKeys.put(StartupHelper.gpd(), R.layout.fragment_settings);
      sKeys.put(StartupHelper.vgs(), R.layout.fragment_share_screenshot);
      sKeys.put(StartupHelper.iqg(), R.layout.single_button_view);
      sKeys.put(StartupHelper.ycc(), R.layout.view_pager_view);
      sKeys.put(StartupHelper.zbx(), R.layout.form_binding2_view);
      sKeys.put(StartupHelper.ied(), R.layout.choice_item_view);
      sKeys.put(StartupHelper.pcg(), R.layout.code_entry_view);
      sKeys.put(StartupHelper.rno(), R.layout.player_controls_view);
      sKeys.put(StartupHelper.lqo(), R.layout.list_item_recycler_view);
      sKeys.put(StartupHelper.tys(), R.layout.player_controls_binding2_view);
      sKeys.put(StartupHelper.nmu(), R.layout.list_item_issue_addition);
      sKeys.put(StartupHelper.hvl(), R.layout.item_article_grid);
      sKeys.put(StartupHelper.ebd(), R.layout.recycler_button_view);
      sKeys.put(StartupHelper.uxp(), R.layout.image_card_view);
      sKeys.put(StartupHelper.ode(), R.layout.pager_view);
      sKeys.put(StartupHelper.vbh(), R.layout.row_bookmark_card);
      sKeys.put(StartupHelper.oqn(), R.layout.row_bookmark_item);
      sKeys.put(StartupHelper.wga(), R.layout.item_icon);
      sKeys.put(StartupHelper.imv(), R.layout.item_horoscope_selector);
      sKeys.put(StartupHelper.nay(), R.layout.card_list_view);
      sKeys.put(StartupHelper.vjy(), R.layout.list_action_view);
      sKeys.put(StartupHelper.efc(), R.layout.item_onedernekler);
      sKeys.put(StartupHelper.kzu(), R.layout.list_section_view);
      sKeys.put(StartupHelper.mgy(), R.layout.item_spot);
      sKeys.put(StartupHelper.pqg(), R.layout.article_card_view);
      sKeys.put(StartupHelper.kwf(), R.layout.text_row_view);
      sKeys.put(StartupHelper.tpo(), R.layout.recycler_button_row_view);
      sKeys.put(StartupHelper.doe(), R.layout.issue_cover_view);
      sKeys.put(StartupHelper.coi(), R.layout.item_list_favorites);
      sKeys.put(StartupHelper.mzn(), R.layout.item_list_favorites_vertical);
      sKeys.put(StartupHelper.rii(), R.layout.uid_view_is_paper_list);
      sKeys.put(StartupHelper.cee(), R.layout.item_title_view);
      sKeys.put(StartupHelper.ume(), R.layout.card_action_binding2_view);
      sKeys.put(StartupHelper.bev(), R.layout.section_list_binding2_view);
      sKeys.put(StartupHelper.nxs(), R.layout.card_item_binding3_view);
      sKeys.put(StartupHelper.ocd(), R.layout.text_image_base);
      sKeys.put(StartupHelper.swt(), R.layout.animation_item);
      sKeys.put(StartupHelper.vbl(), R.layout.item_button_card);
      sKeys.put(StartupHelper.dro(), R.layout.card_text_binding4_view);
      sKeys.put(StartupHelper.iil(), R.layout.text_pair_binding2_view);
      sKeys.put(StartupHelper.zfp(), R.layout.issue_item);
      sKeys.put(StartupHelper.bfr(), R.layout.header_base_2);
      sKeys.put(StartupHelper.mhk(), R.layout.magazine_issue_item);
      sKeys.put(StartupHelper.ujc(), R.layout.list_view_item_screenshot);
      sKeys.put(StartupHelper.bzi(), R.layout.list_view_item_screenshot_grid);
      sKeys.put(StartupHelper.mmn(), R.layout.uid_view_generic_action_bar);
      sKeys.put(StartupHelper.ebq(), R.layout.uid_view_generic_title);
      sKeys.put(StartupHelper.zgu(), R.layout.view_cell_paper);
      sKeys.put(StartupHelper.sdw(), R.layout.row_document_type);
      sKeys.put(StartupHelper.lkn(), R.layout.card_image_item);
      sKeys.put(StartupHelper.eqt(), R.layout.container_peltedor);
      sKeys.put(StartupHelper.rmb(), R.layout.favorite_issue_item);
      sKeys.put(StartupHelper.hul(), R.layout.favorite_issue_item_horizontal);
      sKeys.put(StartupHelper.hch(), R.layout.button);
      sKeys.put(StartupHelper.coz(), R.layout.card_title_view);
      sKeys.put(StartupHelper.dka(), R.layout.card_text);
      sKeys.put(StartupHelper.ouy(), R.layout.toolbar_binding3_view);
      sKeys.put(StartupHelper.dha(), R.layout.card_newsletter_date);
      sKeys.put(StartupHelper.epp(), R.layout.card_listen_item);
      sKeys.put(StartupHelper.rbf(), R.layout.recycler_layout_view);
      sKeys.put(StartupHelper.kdi(), R.layout.list_screen_view);
      // The 109th and last key, pairing with id 109 and the RecyclerBindingImpl case.
      sKeys.put(StartupHelper.vrc(), R.layout.recycler_view);
    }
  }

  /**
   * The runtime maps a layout's views only for a binding; the cases above that build their binding
   * from the mapped views go through this subclass. It is never instantiated.
   */
  private abstract static class ViewMapping extends ViewDataBinding {
    /**
     * mapBindings is a protected static method of ViewDataBinding, and this subclass is what gives
     * the mapper access to it. The private constructor passes a null component, a null root and 0
     * only to satisfy the superclass constructor.
     */
    private ViewMapping() {
      super((DataBindingComponent) null, null, 0);
    }

    /**
     * numBindings sets the length of the returned array; every caller above reads only indices
     * below the number it passes.
     */
    static Object[] map(DataBindingComponent component, View root, int numBindings,
        SparseIntArray viewsWithIds) {
      // The null argument is the includes table, so no included layouts are mapped into slots.
      // Only the view tree under root, together with viewsWithIds, fills the array.
      return mapBindings(component, root, numBindings, null, viewsWithIds);
    }
  }
}
