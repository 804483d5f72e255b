/*
 * Maps layout ids to the ViewDataBinding classes that bind them, and maps view tag strings back to
 * layout ids, for the androidx data binding runtime. A layout id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local id from 1 to 60. The getDataBinder switch then checks the
 * root view's tag against the one "layout/<name>_0" string its case accepts before it constructs
 * the binding. getLayoutId runs the other way through InnerLayoutIdLookup, and convertBrIdToString
 * turns a binding-variable id into its name through InnerBrLookup. All three tables are static,
 * are filled once in static initializers, and must be kept in step by hand, because a layout
 * missing from one of them either returns null or 0 or throws.
 */
package com.quavanor.wxkd;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.CardEntryBindingImpl;
import app.databinding.CardItemBindingImpl;
import app.databinding.CardTextBindingImpl;
import app.databinding.ClickTextBindingImpl;
import app.databinding.ContainerBindingImpl;
import app.databinding.FindBannerBindingImpl;
import app.databinding.FooterItemBinding;
import app.databinding.FrameBindingImpl;
import app.databinding.LinearVisibilityBinding;
import app.databinding.MessageCommonItemBindingImpl;
import app.databinding.MessageCommontItemBinding;
import app.databinding.MessageItemBinding4;
import app.databinding.MessageItemBinding6;
import app.databinding.MessageItemBindingImpl;
import app.databinding.MessageItemBindingImpl2;
import app.databinding.EmptyFooterBinding;
import app.databinding.PublishVideoDeclineItemBinding;
import app.databinding.VideoDetailBinding2;
import app.databinding.VideoActionBindingImpl;
import app.databinding.VideoStatusBindingImpl;
import app.databinding.VideoItemBindingImpl;
import app.databinding.RecommendCollectionBinding2;
import app.databinding.RecommendCollectionItemBindingImpl;
import app.databinding.RecommendHotBinding2;
import app.databinding.RecommendHotBinding3;
import app.databinding.RecommendItemBindingImpl;
import app.databinding.SearchHistoryItemBindingImpl;
import app.databinding.SearchUserItemBinding;
import app.databinding.SearchUserItemBinding2;
import app.databinding.SearchWordItemBindingImpl;
import app.databinding.SubjectCateBindingImpl;
import app.databinding.SubjectCateItemBinding;
import app.databinding.SubjectItemBinding2;
import app.databinding.SubjectItemBinding3;
import app.databinding.SubjectItemBindingImpl;
import app.databinding.SubjectItemBindingImpl2;
import app.databinding.SystemMessageItemBindingImpl;
import app.databinding.TaskInviteItemBinding;
import app.databinding.TaskItemBinding2;
import app.databinding.TaskItemBindingImpl;
import app.databinding.UnReadCountItemBinding;
import app.databinding.UserCenterBinding2;
import app.databinding.UserCenterHeaderBindingImpl;
import app.databinding.UserInfoItemBinding;
import app.databinding.UserItemBindingImpl;
import app.databinding.UserMoneyBindingImpl;
import app.databinding.UserProfileBinding;
import app.databinding.VideoCardBinding;
import app.databinding.VideoCardBinding4;
import app.databinding.VideoCardBindingImpl;
import app.databinding.RecommendCollectionItemBindingImpl2;
import app.databinding.VideoItemBinding2;
import app.databinding.VideoDetailItemBindingImpl;
import app.databinding.VideoInfoBinding;
import app.databinding.VideoItemBinding3;
import app.databinding.VideoItemBinding5;
import app.databinding.RankItemBinding;
import app.databinding.PublishRuleItemBindingImpl;
import app.databinding.VideoTrendItemBinding;
import app.databinding.VideoWorkItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads only the static tables, so any instance behaves like
 * any other. Extending DataBinderMapper lets the data binding runtime ask it for a binding by
 * layout id and for a layout id by tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 60 with no gaps and start at 1 because SparseIntArray.get returns 0
   * for a missing key. getDataBinder reads 0 as "not one of these layouts", so no constant may be
   * 0 or negative.
   */
  public static final int LAYOUT_BINDINGASSISTANTITEM = 1;

  public static final int LAYOUT_BINDINGFANSITEM = 2;

  /**
   * Values follow the alphabetical order of the layout names. Nothing in the lookups depends on
   * that order, only on each value being distinct and positive, so reusing a number would make two
   * layouts share one case.
   */
  public static final int LAYOUT_BINDINGFINDBANNER = 3;

  public static final int LAYOUT_BINDINGFINDHEADERONE = 4;

  public static final int LAYOUT_BINDINGFINDHEADERTWO = 5;

  public static final int LAYOUT_BINDINGFINDITEMONE = 6;

  public static final int LAYOUT_BINDINGFINDITEMTWO = 7;

  public static final int LAYOUT_BINDINGHOMEITEM = 8;

  public static final int LAYOUT_BINDINGLIKEITEM = 9;

  public static final int LAYOUT_BINDINGLINEBOTTOM = 10;

  public static final int LAYOUT_BINDINGMESSAGECOMMONTITEM = 11;

  /**
   * Id 12 is a separate layout from id 11: the _my variant has its own tag string and its own
   * binding class.
   */
  public static final int LAYOUT_BINDINGMESSAGECOMMONTITEMMY = 12;

  public static final int LAYOUT_BINDINGMESSAGEHEADER = 13;

  public static final int LAYOUT_BINDINGMESSAGEITEM = 14;

  public static final int LAYOUT_BINDINGMESSAGELINE = 15;

  public static final int LAYOUT_BINDINGPUBLISHCHOICEITEM = 16;

  public static final int LAYOUT_BINDINGSEARCHHISTORYITEM = 17;

  public static final int LAYOUT_BINDINGSEARCHHISTORYMORE = 18;

  public static final int LAYOUT_BINDINGSEARCHHOTHEADER = 19;

  public static final int LAYOUT_BINDINGSEARCHHOTITEM = 20;

  public static final int LAYOUT_BINDINGSEARCHUSER = 21;

  public static final int LAYOUT_BINDINGSEARCHUSERCIRCLE = 22;

  public static final int LAYOUT_BINDINGSUBJECTCATEITEM = 23;

  public static final int LAYOUT_BINDINGSUBJECTDETAILTAGITEM = 24;

  public static final int LAYOUT_BINDINGSUBJECTFOLLOW = 25;

  public static final int LAYOUT_BINDINGSUBJECTFOLLOWMY = 26;

  public static final int LAYOUT_BINDINGSUBJECTFOLLOWONE = 27;

  public static final int LAYOUT_BINDINGSUBJECTHISTORYITEM = 28;

  public static final int LAYOUT_BINDINGSUBJECTITEM = 29;

  public static final int LAYOUT_BINDINGSYSTEMITEM = 30;

  public static final int LAYOUT_BINDINGTASKITEMEMPTY = 31;

  public static final int LAYOUT_BINDINGTASKITEMGROUPITEM = 32;

  public static final int LAYOUT_BINDINGTASKITEMONE = 33;

  public static final int LAYOUT_BINDINGTASKITEMTWO = 34;

  public static final int LAYOUT_BINDINGUSERACTION = 35;

  public static final int LAYOUT_BINDINGUSERACTIONITEM = 36;

  public static final int LAYOUT_BINDINGUSERAD = 37;

  public static final int LAYOUT_BINDINGUSERHEADER = 38;

  public static final int LAYOUT_BINDINGUSERHEADERNOTLOGIN = 39;

  public static final int LAYOUT_BINDINGUSERITEM = 40;

  public static final int LAYOUT_BINDINGUSERMONEY = 41;

  public static final int LAYOUT_BINDINGUSERPROFILECOLLECTITEM = 42;

  public static final int LAYOUT_BINDINGUSERPROFILESHAREITEM = 43;

  public static final int LAYOUT_BINDINGUSERPROFILESTARCOLLECTITEM = 44;

  public static final int LAYOUT_BINDINGUSERPROFILESTARVIDEOITEM = 45;

  public static final int LAYOUT_BINDINGUSERPROFILETRENDFOLLOWITEM = 46;

  public static final int LAYOUT_BINDINGUSERPROFILETRENDTITLE = 47;

  public static final int LAYOUT_BINDINGUSERPROFILETRENDVIDEOITEM = 48;

  public static final int LAYOUT_BINDINGUSERPROFILEVIDEOITEM = 49;

  /**
   * Ids 50 to 55 cover the six binding_user_publish_video_* layouts, and each is mapped to its own
   * binding class in the switch.
   */
  public static final int LAYOUT_BINDINGUSERPUBLISHVIDEOCHECKITEM = 50;

  public static final int LAYOUT_BINDINGUSERPUBLISHVIDEODECLINEITEM = 51;

  public static final int LAYOUT_BINDINGUSERPUBLISHVIDEOPASSITEM = 52;

  public static final int LAYOUT_BINDINGUSERPUBLISHVIDEOSAVEITEM = 53;

  public static final int LAYOUT_BINDINGUSERPUBLISHVIDEOUPLOADFAILITEM = 54;

  public static final int LAYOUT_BINDINGUSERPUBLISHVIDEOUPLOADITEM = 55;

  /**
   * Ids 56 and 57 are distinct layouts, binding_video_detail_collect and
   * binding_video_detail_collect2, and they build different classes: VideoItemBinding2 and
   * RecommendCollectionItemBindingImpl2.
   */
  public static final int LAYOUT_BINDINGVIDEODETAILCOLLECT = 56;

  public static final int LAYOUT_BINDINGVIDEODETAILCOLLECT2 = 57;

  public static final int LAYOUT_BINDINGVIDEOPUBLISHRANK = 58;

  public static final int LAYOUT_BINDINGVIDEOPUBLISHRULES = 59;

  /**
   * The only layout without the binding_ prefix, and the only one whose binding is built from a
   * View array. It is also the only case the View[] overload of getDataBinder handles.
   */
  public static final int LAYOUT_VIDEOPUBLISHSTATUS = 60;

  /**
   * Keyed by R.layout value and valued by the local ids above. The initial capacity of 60 matches
   * the 60 puts below, so the array does not have to grow while the static block runs.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

  static {
    // Runs once at class initialisation, before any getDataBinder call can read the table. A
    // repeated R.layout key would overwrite the earlier entry and leave one of the local ids
    // unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_assistant_item, LAYOUT_BINDINGASSISTANTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_fans_item, LAYOUT_BINDINGFANSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_find_banner, LAYOUT_BINDINGFINDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_find_header_one, LAYOUT_BINDINGFINDHEADERONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_find_header_two, LAYOUT_BINDINGFINDHEADERTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_find_item_one, LAYOUT_BINDINGFINDITEMONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_find_item_two, LAYOUT_BINDINGFINDITEMTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_home_item, LAYOUT_BINDINGHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_like_item, LAYOUT_BINDINGLIKEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_line_bottom, LAYOUT_BINDINGLINEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_message_commont_item, LAYOUT_BINDINGMESSAGECOMMONTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_message_commont_item_my, LAYOUT_BINDINGMESSAGECOMMONTITEMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_message_header, LAYOUT_BINDINGMESSAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_message_item, LAYOUT_BINDINGMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_message_line, LAYOUT_BINDINGMESSAGELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_publish_choice_item, LAYOUT_BINDINGPUBLISHCHOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_search_history_item, LAYOUT_BINDINGSEARCHHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_search_history_more, LAYOUT_BINDINGSEARCHHISTORYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_search_hot_header, LAYOUT_BINDINGSEARCHHOTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_search_hot_item, LAYOUT_BINDINGSEARCHHOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_search_user, LAYOUT_BINDINGSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_search_user_circle, LAYOUT_BINDINGSEARCHUSERCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_subject_cate_item, LAYOUT_BINDINGSUBJECTCATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_subject_detail_tag_item, LAYOUT_BINDINGSUBJECTDETAILTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_subject_follow, LAYOUT_BINDINGSUBJECTFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_subject_follow_my, LAYOUT_BINDINGSUBJECTFOLLOWMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_subject_follow_one, LAYOUT_BINDINGSUBJECTFOLLOWONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_subject_history_item, LAYOUT_BINDINGSUBJECTHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_subject_item, LAYOUT_BINDINGSUBJECTITEM);
    // For example, R.layout.binding_system_item is stored with value 30, which getDataBinder later
    // turns into a SystemMessageItemBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_system_item, LAYOUT_BINDINGSYSTEMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_task_item_empty, LAYOUT_BINDINGTASKITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_task_item_group_item, LAYOUT_BINDINGTASKITEMGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_task_item_one, LAYOUT_BINDINGTASKITEMONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_task_item_two, LAYOUT_BINDINGTASKITEMTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_user_action, LAYOUT_BINDINGUSERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_user_action_item, LAYOUT_BINDINGUSERACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_user_ad, LAYOUT_BINDINGUSERAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_user_header, LAYOUT_BINDINGUSERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_user_header_notlogin, LAYOUT_BINDINGUSERHEADERNOTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_user_item, LAYOUT_BINDINGUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_user_money, LAYOUT_BINDINGUSERMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_user_profile_collect_item, LAYOUT_BINDINGUSERPROFILECOLLECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_user_profile_share_item, LAYOUT_BINDINGUSERPROFILESHAREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_user_profile_star_collect_item, LAYOUT_BINDINGUSERPROFILESTARCOLLECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_user_profile_star_video_item, LAYOUT_BINDINGUSERPROFILESTARVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_user_profile_trend_follow_item, LAYOUT_BINDINGUSERPROFILETRENDFOLLOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_user_profile_trend_title, LAYOUT_BINDINGUSERPROFILETRENDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_user_profile_trend_video_item, LAYOUT_BINDINGUSERPROFILETRENDVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_user_profile_video_item, LAYOUT_BINDINGUSERPROFILEVIDEOITEM);
    // The publish-video entries sit together here, but their relative order has no effect because
    // each put is keyed on its own.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_user_publish_video_check_item, LAYOUT_BINDINGUSERPUBLISHVIDEOCHECKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_user_publish_video_decline_item, LAYOUT_BINDINGUSERPUBLISHVIDEODECLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_user_publish_video_pass_item, LAYOUT_BINDINGUSERPUBLISHVIDEOPASSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_user_publish_video_save_item, LAYOUT_BINDINGUSERPUBLISHVIDEOSAVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_user_publish_video_upload_fail_item, LAYOUT_BINDINGUSERPUBLISHVIDEOUPLOADFAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_user_publish_video_upload_item, LAYOUT_BINDINGUSERPUBLISHVIDEOUPLOADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_video_detail_collect, LAYOUT_BINDINGVIDEODETAILCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_video_detail_collect2, LAYOUT_BINDINGVIDEODETAILCOLLECT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_video_publish_rank, LAYOUT_BINDINGVIDEOPUBLISHRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_video_publish_rules, LAYOUT_BINDINGVIDEOPUBLISHRULES);
    // The entry for the one multi-view layout: this single key lets both getDataBinder overloads
    // reach local id 60.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_publish_status, LAYOUT_VIDEOPUBLISHSTATUS);
  }

  /**
   * Resolves one inflated root view to its binding in three steps: translate layoutId to a local
   * id, require a non-null tag on the view, then let that id's case compare the tag with the one
   * string it accepts and construct the binding from component and view. Example:
   * R.layout.binding_fans_item gives local id 2, the tag must equal "layout/binding_fans_item_0",
   * and the result is a new MessageItemBindingImpl2. A new object is built on every call, and
   * nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that was never put in the static table comes back as 0 from SparseIntArray.get,
    // which skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value lies between 1 and 60, so this test amounts to "layoutId was found in the
    // table".
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be one of these layouts, so a view without a
      // tag gets through untouched when layoutId is foreign.
      final Object tag = view.getTag();
      // A missing tag throws a RuntimeException rather than returning null, because the layout is
      // recognised and only the marker the cases compare against is absent.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case puts the literal on the left of equals, so a tag that is not a String never
      // matches. It ends in the IllegalArgumentException, with the tag's toString in the message,
      // instead of a ClassCastException.
      switch(localizedLayoutId) {
        // The binding class for a layout is whatever its case constructs, and its name need not
        // echo the layout's: here binding_assistant_item yields MessageCommonItemBindingImpl.
        // Changing which class a layout gets means editing only its case.
        case  LAYOUT_BINDINGASSISTANTITEM: {
          if ("layout/binding_assistant_item_0".equals(tag)) {
            return new MessageCommonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_assistant_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGFANSITEM: {
          if ("layout/binding_fans_item_0".equals(tag)) {
            return new MessageItemBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_fans_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGFINDBANNER: {
          if ("layout/binding_find_banner_0".equals(tag)) {
            return new FindBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_find_banner is invalid. Received: " + tag);
        }
        // The tag strings carry a _0 suffix, so a tag of "layout/binding_find_header_one" without
        // it fails the equals check and throws.
        case  LAYOUT_BINDINGFINDHEADERONE: {
          if ("layout/binding_find_header_one_0".equals(tag)) {
            return new SearchWordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_find_header_one is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGFINDHEADERTWO: {
          if ("layout/binding_find_header_two_0".equals(tag)) {
            return new RecommendHotBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_find_header_two is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGFINDITEMONE: {
          if ("layout/binding_find_item_one_0".equals(tag)) {
            return new RecommendHotBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_find_item_one is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGFINDITEMTWO: {
          if ("layout/binding_find_item_two_0".equals(tag)) {
            return new RecommendItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_find_item_two is invalid. Received: " + tag);
        }
        // The error message repeats the layout name, so a thrown message shows which case rejected
        // the view and what tag the view actually carried.
        case  LAYOUT_BINDINGHOMEITEM: {
          if ("layout/binding_home_item_0".equals(tag)) {
            return new VideoInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_home_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGLIKEITEM: {
          if ("layout/binding_like_item_0".equals(tag)) {
            return new MessageItemBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_like_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGLINEBOTTOM: {
          if ("layout/binding_line_bottom_0".equals(tag)) {
            return new EmptyFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_line_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGMESSAGECOMMONTITEM: {
          if ("layout/binding_message_commont_item_0".equals(tag)) {
            return new MessageCommontItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_message_commont_item is invalid. Received: " + tag);
        }
        // This case checks its own tag, so a view inflated from binding_message_commont_item (id
        // 11) cannot be turned into a MessageItemBinding6 by passing the _my layout id; that call
        // throws.
        case  LAYOUT_BINDINGMESSAGECOMMONTITEMMY: {
          if ("layout/binding_message_commont_item_my_0".equals(tag)) {
            return new MessageItemBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_message_commont_item_my is invalid. Received: " + tag);
        }
        // No case needs a break, because each one either returns or throws, so control never falls
        // into the next case.
        case  LAYOUT_BINDINGMESSAGEHEADER: {
          if ("layout/binding_message_header_0".equals(tag)) {
            return new UnReadCountItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_message_header is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGMESSAGEITEM: {
          if ("layout/binding_message_item_0".equals(tag)) {
            return new MessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGMESSAGELINE: {
          if ("layout/binding_message_line_0".equals(tag)) {
            return new ContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_message_line is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGPUBLISHCHOICEITEM: {
          if ("layout/binding_publish_choice_item_0".equals(tag)) {
            return new RecommendCollectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_publish_choice_item is invalid. Received: " + tag);
        }
        // Local ids 17 to 22 are the search layouts. A binding_search_user_circle view passed with
        // the binding_search_user layout id throws, because its tag is not the one case 21
        // accepts.
        case  LAYOUT_BINDINGSEARCHHISTORYITEM: {
          if ("layout/binding_search_history_item_0".equals(tag)) {
            return new SearchHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_search_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGSEARCHHISTORYMORE: {
          if ("layout/binding_search_history_more_0".equals(tag)) {
            return new ClickTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_search_history_more is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGSEARCHHOTHEADER: {
          if ("layout/binding_search_hot_header_0".equals(tag)) {
            return new LinearVisibilityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_search_hot_header is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGSEARCHHOTITEM: {
          if ("layout/binding_search_hot_item_0".equals(tag)) {
            return new VideoCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_search_hot_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGSEARCHUSER: {
          if ("layout/binding_search_user_0".equals(tag)) {
            return new SearchUserItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_search_user is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGSEARCHUSERCIRCLE: {
          if ("layout/binding_search_user_circle_0".equals(tag)) {
            return new SearchUserItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_search_user_circle is invalid. Received: " + tag);
        }
        // Local id 23 yields SubjectCateItemBinding, while id 24, binding_subject_detail_tag_item,
        // yields SubjectCateBindingImpl. The two are separate entries and must stay apart when
        // edited.
        case  LAYOUT_BINDINGSUBJECTCATEITEM: {
          if ("layout/binding_subject_cate_item_0".equals(tag)) {
            return new SubjectCateItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_subject_cate_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGSUBJECTDETAILTAGITEM: {
          if ("layout/binding_subject_detail_tag_item_0".equals(tag)) {
            return new SubjectCateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_subject_detail_tag_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGSUBJECTFOLLOW: {
          if ("layout/binding_subject_follow_0".equals(tag)) {
            return new SubjectItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_subject_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGSUBJECTFOLLOWMY: {
          if ("layout/binding_subject_follow_my_0".equals(tag)) {
            return new SubjectItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_subject_follow_my is invalid. Received: " + tag);
        }
        // Ids 25 to 29 are the five subject layouts, each with its own class. Id 27,
        // binding_subject_follow_one, produces CardEntryBindingImpl.
        case  LAYOUT_BINDINGSUBJECTFOLLOWONE: {
          if ("layout/binding_subject_follow_one_0".equals(tag)) {
            return new CardEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_subject_follow_one is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGSUBJECTHISTORYITEM: {
          if ("layout/binding_subject_history_item_0".equals(tag)) {
            return new SubjectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_subject_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGSUBJECTITEM: {
          if ("layout/binding_subject_item_0".equals(tag)) {
            return new SubjectItemBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_subject_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGSYSTEMITEM: {
          if ("layout/binding_system_item_0".equals(tag)) {
            return new SystemMessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_system_item is invalid. Received: " + tag);
        }
        // Ids 31 to 34 are the task layouts. Id 31, the empty one, still needs its tag and still
        // gets a binding, FrameBindingImpl, rather than null.
        case  LAYOUT_BINDINGTASKITEMEMPTY: {
          if ("layout/binding_task_item_empty_0".equals(tag)) {
            return new FrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_task_item_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGTASKITEMGROUPITEM: {
          if ("layout/binding_task_item_group_item_0".equals(tag)) {
            return new TaskInviteItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_task_item_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGTASKITEMONE: {
          if ("layout/binding_task_item_one_0".equals(tag)) {
            return new TaskItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_task_item_one is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGTASKITEMTWO: {
          if ("layout/binding_task_item_two_0".equals(tag)) {
            return new TaskItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_task_item_two is invalid. Received: " + tag);
        }
        // binding_user_action (35) and binding_user_action_item (36) differ only by a suffix, and
        // so do their tags. A view carrying one tag but passed under the other layout id throws.
        case  LAYOUT_BINDINGUSERACTION: {
          if ("layout/binding_user_action_0".equals(tag)) {
            return new FooterItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_user_action is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGUSERACTIONITEM: {
          if ("layout/binding_user_action_item_0".equals(tag)) {
            return new UserCenterBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_user_action_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGUSERAD: {
          if ("layout/binding_user_ad_0".equals(tag)) {
            return new CardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_user_ad is invalid. Received: " + tag);
        }
        // binding_user_header (38) and binding_user_header_notlogin (39) build separate classes,
        // UserInfoItemBinding and UserProfileBinding. The layout id the caller passes decides
        // which one is built.
        case  LAYOUT_BINDINGUSERHEADER: {
          if ("layout/binding_user_header_0".equals(tag)) {
            return new UserInfoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_user_header is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGUSERHEADERNOTLOGIN: {
          if ("layout/binding_user_header_notlogin_0".equals(tag)) {
            return new UserProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_user_header_notlogin is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGUSERITEM: {
          if ("layout/binding_user_item_0".equals(tag)) {
            return new UserCenterHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_user_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGUSERMONEY: {
          if ("layout/binding_user_money_0".equals(tag)) {
            return new UserMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_user_money is invalid. Received: " + tag);
        }
        // Ids 42 to 49 are the binding_user_profile_* layouts. Each has a distinct tag string and
        // builds its own binding class.
        case  LAYOUT_BINDINGUSERPROFILECOLLECTITEM: {
          if ("layout/binding_user_profile_collect_item_0".equals(tag)) {
            return new CardTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_user_profile_collect_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGUSERPROFILESHAREITEM: {
          if ("layout/binding_user_profile_share_item_0".equals(tag)) {
            return new VideoDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_user_profile_share_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGUSERPROFILESTARCOLLECTITEM: {
          if ("layout/binding_user_profile_star_collect_item_0".equals(tag)) {
            return new RecommendCollectionBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_user_profile_star_collect_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGUSERPROFILESTARVIDEOITEM: {
          if ("layout/binding_user_profile_star_video_item_0".equals(tag)) {
            return new VideoItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_user_profile_star_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGUSERPROFILETRENDFOLLOWITEM: {
          if ("layout/binding_user_profile_trend_follow_item_0".equals(tag)) {
            return new UserItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_user_profile_trend_follow_item is invalid. Received: " + tag);
        }
        // Id 47, the trend title layout, yields VideoTrendItemBinding, while id 48, the trend
        // video item, yields VideoCardBinding4.
        case  LAYOUT_BINDINGUSERPROFILETRENDTITLE: {
          if ("layout/binding_user_profile_trend_title_0".equals(tag)) {
            return new VideoTrendItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_user_profile_trend_title is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGUSERPROFILETRENDVIDEOITEM: {
          if ("layout/binding_user_profile_trend_video_item_0".equals(tag)) {
            return new VideoCardBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_user_profile_trend_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGUSERPROFILEVIDEOITEM: {
          if ("layout/binding_user_profile_video_item_0".equals(tag)) {
            return new VideoItemBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_user_profile_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGUSERPUBLISHVIDEOCHECKITEM: {
          if ("layout/binding_user_publish_video_check_item_0".equals(tag)) {
            return new VideoCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_user_publish_video_check_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGUSERPUBLISHVIDEODECLINEITEM: {
          if ("layout/binding_user_publish_video_decline_item_0".equals(tag)) {
            return new PublishVideoDeclineItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_user_publish_video_decline_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGUSERPUBLISHVIDEOPASSITEM: {
          if ("layout/binding_user_publish_video_pass_item_0".equals(tag)) {
            return new VideoDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_user_publish_video_pass_item is invalid. Received: " + tag);
        }
        // Ids 53 and 54 build VideoActionBindingImpl and VideoStatusBindingImpl. When the tag is
        // wrong, the thrown message names the layout, not the binding class.
        case  LAYOUT_BINDINGUSERPUBLISHVIDEOSAVEITEM: {
          if ("layout/binding_user_publish_video_save_item_0".equals(tag)) {
            return new VideoActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_user_publish_video_save_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGUSERPUBLISHVIDEOUPLOADFAILITEM: {
          if ("layout/binding_user_publish_video_upload_fail_item_0".equals(tag)) {
            return new VideoStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_user_publish_video_upload_fail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGUSERPUBLISHVIDEOUPLOADITEM: {
          if ("layout/binding_user_publish_video_upload_item_0".equals(tag)) {
            return new VideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_user_publish_video_upload_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGVIDEODETAILCOLLECT: {
          if ("layout/binding_video_detail_collect_0".equals(tag)) {
            return new VideoItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_video_detail_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGVIDEODETAILCOLLECT2: {
          if ("layout/binding_video_detail_collect2_0".equals(tag)) {
            return new RecommendCollectionItemBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_video_detail_collect2 is invalid. Received: " + tag);
        }
        // Ids 58 and 59 are the last single-view layouts, bound by RankItemBinding and
        // PublishRuleItemBindingImpl.
        case  LAYOUT_BINDINGVIDEOPUBLISHRANK: {
          if ("layout/binding_video_publish_rank_0".equals(tag)) {
            return new RankItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_video_publish_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGVIDEOPUBLISHRULES: {
          if ("layout/binding_video_publish_rules_0".equals(tag)) {
            return new PublishRuleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_video_publish_rules is invalid. Received: " + tag);
        }
        // Local id 60 wraps the single view in a one-element View array, because
        // VideoWorkItemBinding is built from an array. This way the single-view and array paths
        // produce the same binding type.
        case  LAYOUT_VIDEOPUBLISHSTATUS: {
          if ("layout/video_publish_status_0".equals(tag)) {
            return new VideoWorkItemBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_publish_status is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP or when the local id has no case,
    // and null tells the caller this mapper does not handle the id. Every local id from 1 to 60
    // has a case, so as the tables stand only the first reason applies.
    return null;
  }

  /**
   * Array form for layouts whose binding spans several root views. It shares
   * INTERNAL_LAYOUT_ID_LOOKUP with the single-view form but has a case only for local id 60. Any
   * other recognised layout, for example R.layout.binding_user_ad (37), still has its first view's
   * tag checked for null and then returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same table as the single-view overload, so a layout must be registered there
    // even if it is only ever bound through an array.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views are handed to the binding without
      // inspection.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only local id 60 is handled here. For any other recognised id the switch falls through to
      // the null return rather than throwing.
      switch(localizedLayoutId) {
        case  LAYOUT_VIDEOPUBLISHSTATUS: {
          if ("layout/video_publish_status_0".equals(tag)) {
            // The whole array, not just views[0], goes to the constructor.
            return new VideoWorkItemBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for video_publish_status is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * The inverse of the tag check in getDataBinder: it turns a tag such as
   * "layout/binding_user_ad_0" into R.layout.binding_user_ad. A null tag and an unknown tag both
   * give 0, so the result cannot tell those two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 without touching the map. A null lookup would also end in 0, since no null key is
    // ever put.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, which avoids a NullPointerException for
    // tags that are not in the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup: 17 gives "item" and 0 gives
   * "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 43 are not checked, and SparseArray.get returns null for an absent key, so
    // callers must handle a null name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers the runtime should consult alongside this one: the androidx
   * base-adapters mapper and the Epoxy data-binding mapper. Fresh instances are built on every
   * call, and the list is a new ArrayList sized for exactly those two.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for the binding-variable ids: 44 entries keyed 0 to 43 with no gaps, matching the
   * capacity. A lookup returns the string exactly as spelled here.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(44);

    static {
      // Id 0 is reserved for "_all", and the named variables run from 1 upward in alphabetical
      // order.
      sKeys.put(0, "_all");
      sKeys.put(1, "authListener");
      sKeys.put(2, "avatorListener");
      sKeys.put(3, "changeWidht");
      sKeys.put(4, "chaseListener");
      sKeys.put(5, "clickListener");
      sKeys.put(6, "copyListener");
      sKeys.put(7, "delListener");
      sKeys.put(8, "fans");
      sKeys.put(9, "feed");
      sKeys.put(10, "followListener");
      sKeys.put(11, "history");
      sKeys.put(12, "invite");
      sKeys.put(13, "isAnimation");
      sKeys.put(14, "isBig");
      sKeys.put(15, "isChecked");
      sKeys.put(16, "isMessage");
      sKeys.put(17, "item");
      sKeys.put(18, "like");
      sKeys.put(19, "message");
      sKeys.put(20, "money");
      sKeys.put(21, "moreListener");
      sKeys.put(22, "name");
      sKeys.put(23, "recommentHotModel");
      sKeys.put(24, "retryListener");
      sKeys.put(25, "shareCircleListener");
      sKeys.put(26, "shareFriendListener");
      sKeys.put(27, "shareListener");
      sKeys.put(28, "showLine");
      sKeys.put(29, "subject");
      sKeys.put(30, "subjectCate");
      sKeys.put(31, "system");
      sKeys.put(32, "task");
      sKeys.put(33, "textRes");
      sKeys.put(34, "time");
      sKeys.put(35, "unread");
      sKeys.put(36, "updateListener");
      sKeys.put(37, "user");
      sKeys.put(38, "userInfo");
      sKeys.put(39, "userInfoListener");
      sKeys.put(40, "video");
      sKeys.put(41, "videoModel");
      sKeys.put(42, "whyListener");
      sKeys.put(43, "word");
    }
  }

  /**
   * Reverse table for getLayoutId, keyed by the same tag literals the getDataBinder cases accept
   * and valued by R.layout ids. Its 60 entries match INTERNAL_LAYOUT_ID_LOOKUP one for one. A tag
   * added here without a matching table entry and case would resolve to a layout id that
   * getDataBinder then returns null for.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // Every key ends in _0, matching the literal in the corresponding case. A key that drifts
      // from that literal lets getLayoutId succeed while getDataBinder throws for the same view.
      sKeys.put("layout/binding_assistant_item_0", R.layout.binding_assistant_item);
      sKeys.put("layout/binding_fans_item_0", R.layout.binding_fans_item);
      sKeys.put("layout/binding_find_banner_0", R.layout.binding_find_banner);
      sKeys.put("layout/binding_find_header_one_0", R.layout.binding_find_header_one);
      sKeys.put("layout/binding_find_header_two_0", R.layout.binding_find_header_two);
      sKeys.put("layout/binding_find_item_one_0", R.layout.binding_find_item_one);
      sKeys.put("layout/binding_find_item_two_0", R.layout.binding_find_item_two);
      sKeys.put("layout/binding_home_item_0", R.layout.binding_home_item);
      sKeys.put("layout/binding_like_item_0", R.layout.binding_like_item);
      sKeys.put("layout/binding_line_bottom_0", R.layout.binding_line_bottom);
      sKeys.put("layout/binding_message_commont_item_0", R.layout.binding_message_commont_item);
      sKeys.put("layout/binding_message_commont_item_my_0", R.layout.binding_message_commont_item_my);
      sKeys.put("layout/binding_message_header_0", R.layout.binding_message_header);
      sKeys.put("layout/binding_message_item_0", R.layout.binding_message_item);
      sKeys.put("layout/binding_message_line_0", R.layout.binding_message_line);
      sKeys.put("layout/binding_publish_choice_item_0", R.layout.binding_publish_choice_item);
      sKeys.put("layout/binding_search_history_item_0", R.layout.binding_search_history_item);
      sKeys.put("layout/binding_search_history_more_0", R.layout.binding_search_history_more);
      sKeys.put("layout/binding_search_hot_header_0", R.layout.binding_search_hot_header);
      sKeys.put("layout/binding_search_hot_item_0", R.layout.binding_search_hot_item);
      sKeys.put("layout/binding_search_user_0", R.layout.binding_search_user);
      sKeys.put("layout/binding_search_user_circle_0", R.layout.binding_search_user_circle);
      sKeys.put("layout/binding_subject_cate_item_0", R.layout.binding_subject_cate_item);
      sKeys.put("layout/binding_subject_detail_tag_item_0", R.layout.binding_subject_detail_tag_item);
      sKeys.put("layout/binding_subject_follow_0", R.layout.binding_subject_follow);
      sKeys.put("layout/binding_subject_follow_my_0", R.layout.binding_subject_follow_my);
      sKeys.put("layout/binding_subject_follow_one_0", R.layout.binding_subject_follow_one);
      sKeys.put("layout/binding_subject_history_item_0", R.layout.binding_subject_history_item);
      sKeys.put("layout/binding_subject_item_0", R.layout.binding_subject_item);
      sKeys.put("layout/binding_system_item_0", R.layout.binding_system_item);
      sKeys.put("layout/binding_task_item_empty_0", R.layout.binding_task_item_empty);
      sKeys.put("layout/binding_task_item_group_item_0", R.layout.binding_task_item_group_item);
      sKeys.put("layout/binding_task_item_one_0", R.layout.binding_task_item_one);
      sKeys.put("layout/binding_task_item_two_0", R.layout.binding_task_item_two);
      sKeys.put("layout/binding_user_action_0", R.layout.binding_user_action);
      sKeys.put("layout/binding_user_action_item_0", R.layout.binding_user_action_item);
      sKeys.put("layout/binding_user_ad_0", R.layout.binding_user_ad);
      sKeys.put("layout/binding_user_header_0", R.layout.binding_user_header);
      sKeys.put("layout/binding_user_header_notlogin_0", R.layout.binding_user_header_notlogin);
      sKeys.put("layout/binding_user_item_0", R.layout.binding_user_item);
      sKeys.put("layout/binding_user_money_0", R.layout.binding_user_money);
      sKeys.put("layout/binding_user_profile_collect_item_0", R.layout.binding_user_profile_collect_item);
      sKeys.put("layout/binding_user_profile_share_item_0", R.layout.binding_user_profile_share_item);
      sKeys.put("layout/binding_user_profile_star_collect_item_0", R.layout.binding_user_profile_star_collect_item);
      sKeys.put("layout/binding_user_profile_star_video_item_0", R.layout.binding_user_profile_star_video_item);
      sKeys.put("layout/binding_user_profile_trend_follow_item_0", R.layout.binding_user_profile_trend_follow_item);
      sKeys.put("layout/binding_user_profile_trend_title_0", R.layout.binding_user_profile_trend_title);
      sKeys.put("layout/binding_user_profile_trend_video_item_0", R.layout.binding_user_profile_trend_video_item);
      sKeys.put("layout/binding_user_profile_video_item_0", R.layout.binding_user_profile_video_item);
      sKeys.put("layout/binding_user_publish_video_check_item_0", R.layout.binding_user_publish_video_check_item);
      sKeys.put("layout/binding_user_publish_video_decline_item_0", R.layout.binding_user_publish_video_decline_item);
      sKeys.put("layout/binding_user_publish_video_pass_item_0", R.layout.binding_user_publish_video_pass_item);
      sKeys.put("layout/binding_user_publish_video_save_item_0", R.layout.binding_user_publish_video_save_item);
      sKeys.put("layout/binding_user_publish_video_upload_fail_item_0", R.layout.binding_user_publish_video_upload_fail_item);
      sKeys.put("layout/binding_user_publish_video_upload_item_0", R.layout.binding_user_publish_video_upload_item);
      sKeys.put("layout/binding_video_detail_collect_0", R.layout.binding_video_detail_collect);
      sKeys.put("layout/binding_video_detail_collect2_0", R.layout.binding_video_detail_collect2);
      sKeys.put("layout/binding_video_publish_rank_0", R.layout.binding_video_publish_rank);
      sKeys.put("layout/binding_video_publish_rules_0", R.layout.binding_video_publish_rules);
      // The last entry is the one layout without the binding_ prefix, and the only layout both
      // getDataBinder overloads can build.
      sKeys.put("layout/video_publish_status_0", R.layout.video_publish_status);
    }
  }
}
