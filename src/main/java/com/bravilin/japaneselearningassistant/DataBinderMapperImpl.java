/*
 * Connects the app's data-bound layouts to their generated binding classes for the androidx data
 * binding library. The static block maps each R.layout resource id to a small local code from 1 to
 * 29. getDataBinder looks up that code, checks that the root view's tag is the expected
 * "layout/<name>_0" string, and builds the matching *BindingImpl. getLayoutId runs the other way,
 * from a tag string to the resource id, through InnerLayoutIdLookup, and convertBrIdToString turns
 * a numeric binding-variable id into its name through InnerBrLookup. collectDependencies returns
 * one further mapper, and every table here is filled in a static initializer when its class first
 * loads.
 */
package com.bravilin.japaneselearningassistant;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.japaneselearningassistant.databinding.BaseFragmentListBindingImpl;
import com.bravilin.japaneselearningassistant.databinding.BaseItemRecyclerBindingImpl;
import com.bravilin.japaneselearningassistant.databinding.DialogBaseLayoutBindingImpl;
import com.bravilin.japaneselearningassistant.databinding.DialogEtLayoutBindingImpl;
import com.bravilin.japaneselearningassistant.databinding.DialogHintLayoutBindingImpl;
import com.bravilin.japaneselearningassistant.databinding.DialogHomeVipBindingImpl;
import com.bravilin.japaneselearningassistant.databinding.DialogListLayoutBindingImpl;
import com.bravilin.japaneselearningassistant.databinding.DialogPermissonCommentBindingImpl;
import com.bravilin.japaneselearningassistant.databinding.DialogVipOpenBindingImpl;
import com.bravilin.japaneselearningassistant.databinding.EmptyListLayoutBindingImpl;
import com.bravilin.japaneselearningassistant.databinding.FragmentBannerInfoBindingImpl;
import com.bravilin.japaneselearningassistant.databinding.FragmentGuideInBindingImpl;
import com.bravilin.japaneselearningassistant.databinding.FragmentHomePageBindingImpl;
import com.bravilin.japaneselearningassistant.databinding.FragmentMineBindingImpl;
import com.bravilin.japaneselearningassistant.databinding.FragmentReviewInfoBindingImpl;
import com.bravilin.japaneselearningassistant.databinding.FragmentReviewPageBindingImpl;
import com.bravilin.japaneselearningassistant.databinding.FragmentStudyBindingImpl;
import com.bravilin.japaneselearningassistant.databinding.FragmentStudyInfoBindingImpl;
import com.bravilin.japaneselearningassistant.databinding.FragmentStudyListBindingImpl;
import com.bravilin.japaneselearningassistant.databinding.FragmentStudyWordsBindingImpl;
import com.bravilin.japaneselearningassistant.databinding.FragmentTabHomeBindingImpl;
import com.bravilin.japaneselearningassistant.databinding.FragmentTranslateBindingImpl;
import com.bravilin.japaneselearningassistant.databinding.FragmentVipBindingImpl;
import com.bravilin.japaneselearningassistant.databinding.ItemDialogBindingImpl;
import com.bravilin.japaneselearningassistant.databinding.ItemGoodBindingImpl;
import com.bravilin.japaneselearningassistant.databinding.ItemProductBindingImpl;
import com.bravilin.japaneselearningassistant.databinding.ItemStudyListBindingImpl;
import com.bravilin.japaneselearningassistant.databinding.ItemStudyTableListBindingImpl;
import com.bravilin.japaneselearningassistant.databinding.MineItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the four DataBinderMapper hooks and keeps no instance fields, so every instance gives
 * the same answers. All the data lives in the three static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Each local code is used only as a switch label in getDataBinder. The codes start at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 must stay free to mean that a layout id
   * is not one of this module's layouts.
   */
  private static final int LAYOUT_BASEFRAGMENTLIST = 1;

  private static final int LAYOUT_BASEITEMRECYCLER = 2;

  private static final int LAYOUT_DIALOGBASELAYOUT = 3;

  private static final int LAYOUT_DIALOGETLAYOUT = 4;

  private static final int LAYOUT_DIALOGHINTLAYOUT = 5;

  private static final int LAYOUT_DIALOGHOMEVIP = 6;

  private static final int LAYOUT_DIALOGLISTLAYOUT = 7;

  private static final int LAYOUT_DIALOGPERMISSONCOMMENT = 8;

  private static final int LAYOUT_DIALOGVIPOPEN = 9;

  private static final int LAYOUT_EMPTYLISTLAYOUT = 10;

  private static final int LAYOUT_FRAGMENTBANNERINFO = 11;

  private static final int LAYOUT_FRAGMENTGUIDEIN = 12;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 13;

  private static final int LAYOUT_FRAGMENTMINE = 14;

  private static final int LAYOUT_FRAGMENTREVIEWINFO = 15;

  private static final int LAYOUT_FRAGMENTREVIEWPAGE = 16;

  private static final int LAYOUT_FRAGMENTSTUDY = 17;

  private static final int LAYOUT_FRAGMENTSTUDYINFO = 18;

  private static final int LAYOUT_FRAGMENTSTUDYLIST = 19;

  private static final int LAYOUT_FRAGMENTSTUDYWORDS = 20;

  private static final int LAYOUT_FRAGMENTTABHOME = 21;

  private static final int LAYOUT_FRAGMENTTRANSLATE = 22;

  private static final int LAYOUT_FRAGMENTVIP = 23;

  private static final int LAYOUT_ITEMDIALOG = 24;

  private static final int LAYOUT_ITEMGOOD = 25;

  private static final int LAYOUT_ITEMPRODUCT = 26;

  private static final int LAYOUT_ITEMSTUDYLIST = 27;

  private static final int LAYOUT_ITEMSTUDYTABLELIST = 28;

  private static final int LAYOUT_MINEITEM = 29;

  /**
   * Maps R.layout resource ids to the local codes above. The capacity of 29 equals the number of
   * puts in the static block, so the array never has to grow while it is filled.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Adding a layout takes four matching edits: a new constant, a put here, a case in
    // getDataBinder, and a tag entry in InnerLayoutIdLookup. If the put is missing, the lookup
    // gives 0 and getDataBinder returns null for that layout instead of building its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.japaneselearningassistant.R.layout.base_fragment_list, LAYOUT_BASEFRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.japaneselearningassistant.R.layout.base_item_recycler, LAYOUT_BASEITEMRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.japaneselearningassistant.R.layout.dialog_base_layout, LAYOUT_DIALOGBASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.japaneselearningassistant.R.layout.dialog_et_layout, LAYOUT_DIALOGETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.japaneselearningassistant.R.layout.dialog_hint_layout, LAYOUT_DIALOGHINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.japaneselearningassistant.R.layout.dialog_home_vip, LAYOUT_DIALOGHOMEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.japaneselearningassistant.R.layout.dialog_list_layout, LAYOUT_DIALOGLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.japaneselearningassistant.R.layout.dialog_permisson_comment, LAYOUT_DIALOGPERMISSONCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.japaneselearningassistant.R.layout.dialog_vip_open, LAYOUT_DIALOGVIPOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.japaneselearningassistant.R.layout.empty_list_layout, LAYOUT_EMPTYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.japaneselearningassistant.R.layout.fragment_banner_info, LAYOUT_FRAGMENTBANNERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.japaneselearningassistant.R.layout.fragment_guide_in, LAYOUT_FRAGMENTGUIDEIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.japaneselearningassistant.R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.japaneselearningassistant.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.japaneselearningassistant.R.layout.fragment_review_info, LAYOUT_FRAGMENTREVIEWINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.japaneselearningassistant.R.layout.fragment_review_page, LAYOUT_FRAGMENTREVIEWPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.japaneselearningassistant.R.layout.fragment_study, LAYOUT_FRAGMENTSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.japaneselearningassistant.R.layout.fragment_study_info, LAYOUT_FRAGMENTSTUDYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.japaneselearningassistant.R.layout.fragment_study_list, LAYOUT_FRAGMENTSTUDYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.japaneselearningassistant.R.layout.fragment_study_words, LAYOUT_FRAGMENTSTUDYWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.japaneselearningassistant.R.layout.fragment_tab_home, LAYOUT_FRAGMENTTABHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.japaneselearningassistant.R.layout.fragment_translate, LAYOUT_FRAGMENTTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.japaneselearningassistant.R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.japaneselearningassistant.R.layout.item_dialog, LAYOUT_ITEMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.japaneselearningassistant.R.layout.item_good, LAYOUT_ITEMGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.japaneselearningassistant.R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.japaneselearningassistant.R.layout.item_study_list, LAYOUT_ITEMSTUDYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.japaneselearningassistant.R.layout.item_study_table_list, LAYOUT_ITEMSTUDYTABLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.japaneselearningassistant.R.layout.mine_item, LAYOUT_MINEITEM);
  }

  /**
   * Builds the binding for one inflated root view. For example, with layoutId set to
   * R.layout.fragment_mine, the lookup gives 14, the tag must equal "layout/fragment_mine_0", and
   * a FragmentMineBindingImpl is returned. Ids the table does not know give 0 and fall through to
   * the final null, so this method never throws for them.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id it does not hold, and that 0 fails the positive check
    // below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views of unrelated layouts are never
      // inspected. A known layout whose root has no tag throws a RuntimeException instead of
      // returning null, so a missing tag fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // One case for each of the 29 codes, and no default. A code with no case leaves the switch
      // and reaches the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_BASEFRAGMENTLIST: {
          // equals is called on the string literal, so a tag that is not a String, or holds
          // another layout's name, simply fails the match and reaches the throw. It never causes a
          // ClassCastException.
          if ("layout/base_fragment_list_0".equals(tag)) {
            return new BaseFragmentListBindingImpl(component, view);
          }
          // A wrong tag on a known layout throws and names the tag it received. Each case follows
          // the same shape, with only the layout name and binding class changing.
          throw new IllegalArgumentException("The tag for base_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMRECYCLER: {
          if ("layout/base_item_recycler_0".equals(tag)) {
            return new BaseItemRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_item_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBASELAYOUT: {
          if ("layout/dialog_base_layout_0".equals(tag)) {
            return new DialogBaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGETLAYOUT: {
          if ("layout/dialog_et_layout_0".equals(tag)) {
            return new DialogEtLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_et_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHINTLAYOUT: {
          if ("layout/dialog_hint_layout_0".equals(tag)) {
            return new DialogHintLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hint_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMEVIP: {
          if ("layout/dialog_home_vip_0".equals(tag)) {
            return new DialogHomeVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTLAYOUT: {
          if ("layout/dialog_list_layout_0".equals(tag)) {
            return new DialogListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSONCOMMENT: {
          if ("layout/dialog_permisson_comment_0".equals(tag)) {
            return new DialogPermissonCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permisson_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPOPEN: {
          if ("layout/dialog_vip_open_0".equals(tag)) {
            return new DialogVipOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_open is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYLISTLAYOUT: {
          if ("layout/empty_list_layout_0".equals(tag)) {
            return new EmptyListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANNERINFO: {
          if ("layout/fragment_banner_info_0".equals(tag)) {
            return new FragmentBannerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_banner_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDEIN: {
          if ("layout/fragment_guide_in_0".equals(tag)) {
            return new FragmentGuideInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVIEWINFO: {
          if ("layout/fragment_review_info_0".equals(tag)) {
            return new FragmentReviewInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVIEWPAGE: {
          if ("layout/fragment_review_page_0".equals(tag)) {
            return new FragmentReviewPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDY: {
          if ("layout/fragment_study_0".equals(tag)) {
            return new FragmentStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDYINFO: {
          if ("layout/fragment_study_info_0".equals(tag)) {
            return new FragmentStudyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDYLIST: {
          if ("layout/fragment_study_list_0".equals(tag)) {
            return new FragmentStudyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDYWORDS: {
          if ("layout/fragment_study_words_0".equals(tag)) {
            return new FragmentStudyWordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_words is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABHOME: {
          if ("layout/fragment_tab_home_0".equals(tag)) {
            return new FragmentTabHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSLATE: {
          if ("layout/fragment_translate_0".equals(tag)) {
            return new FragmentTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOG: {
          if ("layout/item_dialog_0".equals(tag)) {
            return new ItemDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOOD: {
          if ("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCT: {
          if ("layout/item_product_0".equals(tag)) {
            return new ItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTUDYLIST: {
          if ("layout/item_study_list_0".equals(tag)) {
            return new ItemStudyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_study_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTUDYTABLELIST: {
          if ("layout/item_study_table_list_0".equals(tag)) {
            return new ItemStudyTableListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_study_table_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEM: {
          if ("layout/mine_item_0".equals(tag)) {
            // This is the only layout whose binding constructor takes a View array. The single
            // root is wrapped in a one-element array so that both getDataBinder overloads build
            // mine_item the same way.
            return new MineItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup table. Every known code either returns
    // a binding or throws before this point.
    return null;
  }

  /**
   * Array overload for a layout built from several root views. A null or empty array returns null
   * before any lookup, and only views[0] supplies the tag. mine_item is the only case, so the
   * other 28 known layouts get a positive code here but leave the switch and return null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only mine_item has a case. A layout id that maps to any other code falls out of the switch
      // without throwing.
      switch(localizedLayoutId) {
        case  LAYOUT_MINEITEM: {
          if ("layout/mine_item_0".equals(tag)) {
            // The whole array is passed on, not just the first view whose tag was checked.
            return new MineItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id. A null tag and an unknown tag both
   * return 0. For example, "layout/item_good_0" gives R.layout.item_good, but "layout/item_good_1"
   * gives 0, because the suffix must match exactly.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The table is keyed by the full tag string, including the "layout/" prefix and the "_0"
    // suffix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a null Integer would throw a
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding-variable id from InnerBrLookup, for example 21 gives "title".
   * Ids outside 0 to 25 give null, because SparseArray.get returns null for missing keys, and the
   * value is passed back unchanged.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call. Its capacity of 1 matches the single mapper added.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The maker's private libraries are replaced by stand-ins that hold no layouts, so only the
    // androidx base adapters mapper remains.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh mapper instance is created on every call rather than cached in a field.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding-variable ids to their names, with 26 entries for ids 0 to 25, matching its
   * initial capacity. Because it is a nested static class, its table is built only when the class
   * is first used, for example on the first convertBrIdToString call, not when the outer class
   * loads.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      // Id 0 holds "_all". Ids 1 to 25 follow in alphabetical order of name, so a new name
      // inserted in the middle shifts every later id, and any code that stores these numbers must
      // change with it.
      sKeys.put(0, "_all");
      sKeys.put(1, "checked");
      sKeys.put(2, "descColor");
      sKeys.put(3, "detail");
      sKeys.put(4, "goneImage");
      sKeys.put(5, "goneRight");
      sKeys.put(6, "goodInfo");
      sKeys.put(7, "icon");
      sKeys.put(8, "imgRs");
      sKeys.put(9, "isGone");
      sKeys.put(10, "lineColor");
      sKeys.put(11, "loadMoreState");
      sKeys.put(12, "onClickBack");
      sKeys.put(13, "onClickCancel");
      sKeys.put(14, "onClickClose");
      sKeys.put(15, "onClickConfirm");
      sKeys.put(16, "onClickGotoComment");
      sKeys.put(17, "onClickJump");
      sKeys.put(18, "onItemClickListener");
      sKeys.put(19, "page");
      sKeys.put(20, "position");
      sKeys.put(21, "title");
      sKeys.put(22, "titleColor");
      sKeys.put(23, "url");
      sKeys.put(24, "viewModel");
      // "viewModel" and "vimodel" are separate names with separate ids, 24 and 25. A lookup for
      // one never returns the other.
      sKeys.put(25, "vimodel");
    }
  }

  /**
   * Table from tag strings to R.layout ids for getLayoutId. It holds the same 29 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, and like InnerBrLookup it is built only on first use. Its keys must
   * be spelled exactly like the literals that getDataBinder compares against, or a tag accepted
   * there cannot be found here.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Each key is "layout/", then the layout file name, then "_0". Here base_fragment_list gives
      // "layout/base_fragment_list_0", and each value is the resource id of the same layout.
      sKeys.put("layout/base_fragment_list_0", com.bravilin.japaneselearningassistant.R.layout.base_fragment_list);
      sKeys.put("layout/base_item_recycler_0", com.bravilin.japaneselearningassistant.R.layout.base_item_recycler);
      sKeys.put("layout/dialog_base_layout_0", com.bravilin.japaneselearningassistant.R.layout.dialog_base_layout);
      sKeys.put("layout/dialog_et_layout_0", com.bravilin.japaneselearningassistant.R.layout.dialog_et_layout);
      sKeys.put("layout/dialog_hint_layout_0", com.bravilin.japaneselearningassistant.R.layout.dialog_hint_layout);
      sKeys.put("layout/dialog_home_vip_0", com.bravilin.japaneselearningassistant.R.layout.dialog_home_vip);
      sKeys.put("layout/dialog_list_layout_0", com.bravilin.japaneselearningassistant.R.layout.dialog_list_layout);
      sKeys.put("layout/dialog_permisson_comment_0", com.bravilin.japaneselearningassistant.R.layout.dialog_permisson_comment);
      sKeys.put("layout/dialog_vip_open_0", com.bravilin.japaneselearningassistant.R.layout.dialog_vip_open);
      sKeys.put("layout/empty_list_layout_0", com.bravilin.japaneselearningassistant.R.layout.empty_list_layout);
      sKeys.put("layout/fragment_banner_info_0", com.bravilin.japaneselearningassistant.R.layout.fragment_banner_info);
      sKeys.put("layout/fragment_guide_in_0", com.bravilin.japaneselearningassistant.R.layout.fragment_guide_in);
      sKeys.put("layout/fragment_home_page_0", com.bravilin.japaneselearningassistant.R.layout.fragment_home_page);
      sKeys.put("layout/fragment_mine_0", com.bravilin.japaneselearningassistant.R.layout.fragment_mine);
      sKeys.put("layout/fragment_review_info_0", com.bravilin.japaneselearningassistant.R.layout.fragment_review_info);
      sKeys.put("layout/fragment_review_page_0", com.bravilin.japaneselearningassistant.R.layout.fragment_review_page);
      sKeys.put("layout/fragment_study_0", com.bravilin.japaneselearningassistant.R.layout.fragment_study);
      sKeys.put("layout/fragment_study_info_0", com.bravilin.japaneselearningassistant.R.layout.fragment_study_info);
      sKeys.put("layout/fragment_study_list_0", com.bravilin.japaneselearningassistant.R.layout.fragment_study_list);
      sKeys.put("layout/fragment_study_words_0", com.bravilin.japaneselearningassistant.R.layout.fragment_study_words);
      sKeys.put("layout/fragment_tab_home_0", com.bravilin.japaneselearningassistant.R.layout.fragment_tab_home);
      sKeys.put("layout/fragment_translate_0", com.bravilin.japaneselearningassistant.R.layout.fragment_translate);
      sKeys.put("layout/fragment_vip_0", com.bravilin.japaneselearningassistant.R.layout.fragment_vip);
      sKeys.put("layout/item_dialog_0", com.bravilin.japaneselearningassistant.R.layout.item_dialog);
      sKeys.put("layout/item_good_0", com.bravilin.japaneselearningassistant.R.layout.item_good);
      sKeys.put("layout/item_product_0", com.bravilin.japaneselearningassistant.R.layout.item_product);
      sKeys.put("layout/item_study_list_0", com.bravilin.japaneselearningassistant.R.layout.item_study_list);
      sKeys.put("layout/item_study_table_list_0", com.bravilin.japaneselearningassistant.R.layout.item_study_table_list);
      sKeys.put("layout/mine_item_0", com.bravilin.japaneselearningassistant.R.layout.mine_item);
    }
  }
}
