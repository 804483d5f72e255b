/*
 * Maps view identifier names to int values in the Android resource ID format. The table has no
 * methods, no shared runtime state and no call order to follow. The fields are sorted by the
 * character codes of their names, and their values rise with that order, so a field's value
 * follows from where its exact spelling sorts among the others. Because each field is a static
 * final int set from a literal, it is a compile-time constant that other classes copy in when they
 * are compiled.
 */
package com.quavanor.wxkd;

/**
 * This class only holds constants. Java gives it a default public no-argument constructor, but an
 * instance has no fields of its own, so code reads the values through the class name. The dollar
 * sign is an ordinary identifier character here, which makes this a top-level class whose simple
 * name is R$id. Source in this package must write R$id; the nested spelling R.id would look for a
 * class id inside a class R and would not reach this one.
 */
public final class R$id {
  /**
   * This is the lowest value in the table. Split into its parts, 0x7f090000 gives a high byte
   * 0x7f, a type byte 0x09 and a 16-bit entry 0x0000. The next field differs only in that low half
   * (entry 0x0001), and that low half is how any two fields here are told apart. The int's top bit
   * is clear in every value, so each one is a positive int and sorts the same whether it is
   * compared as signed or unsigned.
   */
  public static final int ALT = 0x7f090000;

  /**
   * Names sort by character code, not as a dictionary would. Uppercase letters (0x41 to 0x5A) come
   * before the underscore (0x5F), and the underscore comes before lowercase letters (0x61 to
   * 0x7A). That is why the all-caps names open the table ahead of every lowercase name, and why
   * renaming a field by case alone would move it.
   */
  public static final int BOTTOM_END = 0x7f090001;

  public static final int BOTTOM_START = 0x7f090002;

  /**
   * This field sorts after BOTTOM_START because of the second character: 'O' is 0x4F and 'a' is
   * 0x61. So a mixed-case name beginning with B lands after the all-caps B names. The four
   * BaseQuickAdapter_ fields take consecutive entries 0x0003 through 0x0006 and differ only in
   * their suffixes.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f090003;

  public static final int BaseQuickAdapter_dragging_support = 0x7f090004;

  public static final int BaseQuickAdapter_swiping_support = 0x7f090005;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f090006;

  /**
   * ALT, CTRL, FUNCTION, META, SHIFT and SYM do not form a block. Other capitalised names sort
   * between them: CTRL is 0x7f090007 and META is 0x7f09000f, with FUNCTION, FillInner, FixedBehind
   * and the ImageView names in between. Code must not treat this group as a contiguous range or
   * step through it by adding one.
   */
  public static final int CTRL = 0x7f090007;

  public static final int FUNCTION = 0x7f090008;

  /**
   * FillInner comes just before FillInnerArc because a name that is a prefix of a longer one sorts
   * first. The two values are adjacent, 0x7f090009 and 0x7f09000a, but only because no other name
   * falls between them.
   */
  public static final int FillInner = 0x7f090009;

  public static final int FillInnerArc = 0x7f09000a;

  public static final int FixedBehind = 0x7f09000b;

  public static final int FixedFront = 0x7f09000c;

  /**
   * This is a different field from imageView2 further down (0x7f090140). Java identifiers are
   * case-sensitive, and the two spellings also differ in the digits, so a lookup must use the
   * exact name to get this value, 0x7f09000d.
   */
  public static final int ImageView02 = 0x7f09000d;

  public static final int ImageView03 = 0x7f09000e;

  public static final int META = 0x7f09000f;

  public static final int MatchLayout = 0x7f090010;

  /**
   * Normal and the lowercase normal are separate fields with separate values: 0x7f090011 here and
   * 0x7f09021e for normal. Capital 'N' is 0x4E and lowercase 'n' is 0x6E, so the capitalised one
   * sorts far earlier. Swapping one for the other compiles without complaint but yields a
   * different id.
   */
  public static final int Normal = 0x7f090011;

  public static final int SHIFT = 0x7f090012;

  public static final int SYM = 0x7f090013;

  /**
   * Scale here is 0x7f090014, while the lowercase scale is 0x7f0902a1. As with Normal, only case
   * separates the names, so the compiler accepts either spelling and the mix-up shows only as a
   * wrong id value.
   */
  public static final int Scale = 0x7f090014;

  public static final int TOP_END = 0x7f090015;

  public static final int TOP_START = 0x7f090016;

  /**
   * TextView1 through TextView3 take entries 0x0017 to 0x0019. The camel-case textView family is a
   * different set starting at 0x7f090317, so TextView1 and textView2 name fields from two
   * unrelated runs, not neighbours.
   */
  public static final int TextView1 = 0x7f090017;

  public static final int TextView2 = 0x7f090018;

  public static final int TextView3 = 0x7f090019;

  /**
   * Translate sorts after TextView3 because 'r' (0x72) is above 'e' (0x65) at the second
   * character. It is the last capitalised name, and the lowercase names begin with the next value,
   * 0x7f09001b.
   */
  public static final int Translate = 0x7f09001a;

  public static final int accessibility_action_clickable_span = 0x7f09001b;

  /**
   * The accessibility_custom_action_ fields run from _0 at 0x7f09001c to _9 at 0x7f09003b,
   * covering the suffixes 0 through 31. Their order is the text order of the suffix, not its
   * numeric order, so the value cannot be worked out from the suffix by arithmetic.
   */
  public static final int accessibility_custom_action_0 = 0x7f09001c;

  public static final int accessibility_custom_action_1 = 0x7f09001d;

  /**
   * Because the sort is by text, _10 through _19 sit between _1 and _2. _1 is 0x7f09001d, _10 is
   * 0x7f09001e, and _2 does not appear until 0x7f090028. A base value plus the suffix number would
   * pick the wrong field: _0 plus 2 gives 0x7f09001e, which belongs to _10. Code that needs the
   * nth action has to name the field or map it explicitly.
   */
  public static final int accessibility_custom_action_10 = 0x7f09001e;

  public static final int accessibility_custom_action_11 = 0x7f09001f;

  public static final int accessibility_custom_action_12 = 0x7f090020;

  public static final int accessibility_custom_action_13 = 0x7f090021;

  public static final int accessibility_custom_action_14 = 0x7f090022;

  public static final int accessibility_custom_action_15 = 0x7f090023;

  public static final int accessibility_custom_action_16 = 0x7f090024;

  public static final int accessibility_custom_action_17 = 0x7f090025;

  public static final int accessibility_custom_action_18 = 0x7f090026;

  public static final int accessibility_custom_action_19 = 0x7f090027;

  /**
   * _2 comes right after _19 (0x7f090027) because "2" is greater than "19" when compared character
   * by character. The twenties follow it at 0x7f090029 onwards.
   */
  public static final int accessibility_custom_action_2 = 0x7f090028;

  public static final int accessibility_custom_action_20 = 0x7f090029;

  public static final int accessibility_custom_action_21 = 0x7f09002a;

  public static final int accessibility_custom_action_22 = 0x7f09002b;

  public static final int accessibility_custom_action_23 = 0x7f09002c;

  public static final int accessibility_custom_action_24 = 0x7f09002d;

  public static final int accessibility_custom_action_25 = 0x7f09002e;

  public static final int accessibility_custom_action_26 = 0x7f09002f;

  public static final int accessibility_custom_action_27 = 0x7f090030;

  public static final int accessibility_custom_action_28 = 0x7f090031;

  public static final int accessibility_custom_action_29 = 0x7f090032;

  /**
   * _3 is followed directly by _30 and _31 (0x7f090034 and 0x7f090035), and only then by _4. The
   * two-digit suffixes beginning with 3 stop at 31, so this is the shortest of the digit groups.
   */
  public static final int accessibility_custom_action_3 = 0x7f090033;

  public static final int accessibility_custom_action_30 = 0x7f090034;

  public static final int accessibility_custom_action_31 = 0x7f090035;

  public static final int accessibility_custom_action_4 = 0x7f090036;

  public static final int accessibility_custom_action_5 = 0x7f090037;

  public static final int accessibility_custom_action_6 = 0x7f090038;

  public static final int accessibility_custom_action_7 = 0x7f090039;

  public static final int accessibility_custom_action_8 = 0x7f09003a;

  /**
   * This is the last member of the accessibility_custom_action_ run. From 0x7f09001c to 0x7f09003b
   * is 0x3b − 0x1c + 1 = 32 values, one for each suffix from 0 to 31, with no other name between
   * them.
   */
  public static final int accessibility_custom_action_9 = 0x7f09003b;

  public static final int accordion = 0x7f09003c;

  /**
   * action comes before action0 because it is a prefix of it. action0 then comes before action_bar
   * because '0' (0x30) is below '_' (0x5F). So these three values are 0x3d, 0x3e and 0x3f in the
   * low byte.
   */
  public static final int action = 0x7f09003d;

  public static final int action0 = 0x7f09003e;

  public static final int action_bar = 0x7f09003f;

  public static final int action_bar_activity_content = 0x7f090040;

  public static final int action_bar_container = 0x7f090041;

  public static final int action_bar_root = 0x7f090042;

  public static final int action_bar_spinner = 0x7f090043;

  public static final int action_bar_subtitle = 0x7f090044;

  public static final int action_bar_title = 0x7f090045;

  public static final int action_container = 0x7f090046;

  public static final int action_context_bar = 0x7f090047;

  public static final int action_divider = 0x7f090048;

  public static final int action_image = 0x7f090049;

  public static final int action_menu_divider = 0x7f09004a;

  public static final int action_menu_presenter = 0x7f09004b;

  public static final int action_mode_bar = 0x7f09004c;

  public static final int action_mode_bar_stub = 0x7f09004d;

  public static final int action_mode_close_button = 0x7f09004e;

  public static final int action_text = 0x7f09004f;

  /**
   * actions does not sit next to action. The 's' (0x73) in its seventh position is above '_', so
   * it comes after every action_ name and gets 0x7f090050, nineteen entries after action at
   * 0x7f09003d.
   */
  public static final int actions = 0x7f090050;

  public static final int activity_chooser_view_content = 0x7f090051;

  public static final int add = 0x7f090052;

  public static final int album_cover = 0x7f090053;

  public static final int album_media_count = 0x7f090054;

  public static final int album_name = 0x7f090055;

  public static final int alertTitle = 0x7f090056;

  /**
   * all, all_contour, all_rvs and allsize_textview sort in that order: the bare prefix first, then
   * the underscore names, then 's'. They are consecutive from 0x7f090057 to 0x7f09005a only
   * because no other name falls between these spellings.
   */
  public static final int all = 0x7f090057;

  public static final int all_contour = 0x7f090058;

  /**
   * Each field is a constant expression, so it can be used as a case label in a switch. The values
   * strictly rise down the table, so no two labels taken from here can clash in the same switch.
   */
  public static final int all_rvs = 0x7f090059;

  public static final int allsize_textview = 0x7f09005a;

  public static final int alpha = 0x7f09005b;

  public static final int alphabet = 0x7f09005c;

  public static final int always = 0x7f09005d;

  public static final int anchored = 0x7f09005e;

  public static final int app_video_brightness = 0x7f09005f;

  public static final int app_video_brightness_icon = 0x7f090060;

  public static final int appsize_textview = 0x7f090061;

  /**
   * Month names are placed by spelling, not by calendar order. april is 0x7f090062, august
   * 0x7f090064 and december 0x7f0900b8, while january is 0x7f090198. Code that needs month order
   * has to map each month field explicitly instead of comparing values.
   */
  public static final int april = 0x7f090062;

  public static final int async = 0x7f090063;

  public static final int august = 0x7f090064;

  public static final int auto = 0x7f090065;

  public static final int auto_center = 0x7f090066;

  public static final int auto_progress = 0x7f090067;

  public static final int automatic = 0x7f090068;

  public static final int avatar = 0x7f090069;

  public static final int back = 0x7f09006a;

  public static final int banner_guide_content = 0x7f09006b;

  public static final int banner_indicatorId = 0x7f09006c;

  public static final int barrier = 0x7f09006d;

  public static final int base_popup_content_root = 0x7f09006e;

  public static final int beginning = 0x7f09006f;

  public static final int blocking = 0x7f090070;

  public static final int blurlayout = 0x7f090071;

  public static final int both = 0x7f090072;

  public static final int bottom = 0x7f090073;

  public static final int bottom_progressbar = 0x7f090074;

  public static final int bottom_toolbar = 0x7f090075;

  public static final int btn_debug_url = 0x7f090076;

  public static final int btn_use = 0x7f090077;

  public static final int butt = 0x7f090078;

  public static final int buttonPanel = 0x7f090079;

  public static final int button_apply = 0x7f09007a;

  public static final int button_back = 0x7f09007b;

  public static final int button_preview = 0x7f09007c;

  public static final int buttonflat = 0x7f09007d;

  public static final int bv_level = 0x7f09007e;

  public static final int bv_user_address = 0x7f09007f;

  public static final int bv_user_alipay = 0x7f090080;

  public static final int bv_user_info = 0x7f090081;

  public static final int bv_user_name = 0x7f090082;

  public static final int bv_user_sex = 0x7f090083;

  public static final int bv_user_uid = 0x7f090084;

  public static final int call = 0x7f090085;

  public static final int cancel_action = 0x7f090086;

  public static final int cancel_bg = 0x7f090087;

  public static final int cancel_button = 0x7f090088;

  public static final int cancel_imageview = 0x7f090089;

  public static final int cardView = 0x7f09008a;

  /**
   * center sorts ahead of center_horizontal and center_vertical because it is their common prefix.
   * The three values are adjacent, from 0x7f09008b to 0x7f09008d.
   */
  public static final int center = 0x7f09008b;

  public static final int center_horizontal = 0x7f09008c;

  public static final int center_vertical = 0x7f09008d;

  public static final int chains = 0x7f09008e;

  public static final int checkFalseBtn = 0x7f09008f;

  public static final int check_view = 0x7f090090;

  public static final int checkbox = 0x7f090091;

  /**
   * checked here and unchecked near the end of the table are unrelated values, 0x7f090092 and
   * 0x7f0903f5. The 'u' prefix moves unchecked far down, so the pair cannot be derived from each
   * other.
   */
  public static final int checked = 0x7f090092;

  public static final int chip = 0x7f090093;

  public static final int chip_group = 0x7f090094;

  public static final int chronometer = 0x7f090095;

  public static final int ci_cover = 0x7f090096;

  public static final int circle = 0x7f090097;

  public static final int circle_move = 0x7f090098;

  public static final int circle_rate = 0x7f090099;

  public static final int circle_size = 0x7f09009a;

  public static final int clear_text = 0x7f09009b;

  public static final int click_mode = 0x7f09009c;

  public static final int clip_horizontal = 0x7f09009d;

  public static final int clip_vertical = 0x7f09009e;

  public static final int coin_bg = 0x7f09009f;

  public static final int coin_bg_image = 0x7f0900a0;

  public static final int coin_count = 0x7f0900a1;

  public static final int collapseActionView = 0x7f0900a2;

  public static final int collapsed = 0x7f0900a3;

  public static final int confirm_button = 0x7f0900a4;

  public static final int container = 0x7f0900a5;

  public static final int content = 0x7f0900a6;

  public static final int contentPanel = 0x7f0900a7;

  public static final int content_layout = 0x7f0900a8;

  public static final int content_textview = 0x7f0900a9;

  public static final int contour_padding = 0x7f0900aa;

  public static final int contour_width = 0x7f0900ab;

  public static final int coordinator = 0x7f0900ac;

  public static final int cube = 0x7f0900ad;

  public static final int current = 0x7f0900ae;

  public static final int custom = 0x7f0900af;

  public static final int customPanel = 0x7f0900b0;

  public static final int custom_progress5 = 0x7f0900b1;

  public static final int custom_text = 0x7f0900b2;

  public static final int cut = 0x7f0900b3;

  public static final int cvMain = 0x7f0900b4;

  public static final int cv_main = 0x7f0900b5;

  public static final int dataBinding = 0x7f0900b6;

  public static final int date_picker_actions = 0x7f0900b7;

  public static final int december = 0x7f0900b8;

  public static final int decor_content_parent = 0x7f0900b9;

  public static final int defaultEffect = 0x7f0900ba;

  public static final int default_activity_button = 0x7f0900bb;

  public static final int depth = 0x7f0900bc;

  public static final int design_bottom_sheet = 0x7f0900bd;

  public static final int design_menu_item_action_area = 0x7f0900be;

  public static final int design_menu_item_action_area_stub = 0x7f0900bf;

  public static final int design_menu_item_text = 0x7f0900c0;

  public static final int design_navigation_view = 0x7f0900c1;

  public static final int dialog_button = 0x7f0900c2;

  public static final int dimensions = 0x7f0900c3;

  public static final int direct = 0x7f0900c4;

  public static final int disableHome = 0x7f0900c5;

  public static final int disabled = 0x7f0900c6;

  public static final int divider = 0x7f0900c7;

  public static final int dl_bind_phone = 0x7f0900c8;

  public static final int dl_cache = 0x7f0900c9;

  public static final int dl_debug = 0x7f0900ca;

  public static final int dl_error_url = 0x7f0900cb;

  public static final int dl_run_info = 0x7f0900cc;

  public static final int download_info_progress = 0x7f0900cd;

  public static final int dropdown_menu = 0x7f0900ce;

  public static final int duration_image_tip = 0x7f0900cf;

  public static final int duration_progressbar = 0x7f0900d0;

  public static final int duration_view = 0x7f0900d1;

  public static final int dv_add_items = 0x7f0900d2;

  public static final int dv_sort_items = 0x7f0900d3;

  public static final int dwebview = 0x7f0900d4;

  public static final int edit_query = 0x7f0900d5;

  /**
   * empty and the empty_ names that follow form a block ordered by suffix. The container, text,
   * view and view_content variants are each a separate field, 0x7f0900d6 through 0x7f0900da.
   */
  public static final int empty = 0x7f0900d6;

  public static final int empty_container = 0x7f0900d7;

  public static final int empty_text = 0x7f0900d8;

  public static final int empty_view = 0x7f0900d9;

  public static final int empty_view_content = 0x7f0900da;

  public static final int end = 0x7f0900db;

  public static final int end_padder = 0x7f0900dc;

  public static final int enterAlways = 0x7f0900dd;

  public static final int enterAlwaysCollapsed = 0x7f0900de;

  public static final int epoxy_model_group_child_container = 0x7f0900df;

  public static final int epoxy_recycler_view_child_initial_size_id = 0x7f0900e0;

  public static final int epoxy_saved_view_style = 0x7f0900e1;

  public static final int epoxy_touch_helper_selection_status = 0x7f0900e2;

  public static final int epoxy_visibility_tracker = 0x7f0900e3;

  public static final int error = 0x7f0900e4;

  public static final int error_container = 0x7f0900e5;

  public static final int error_tv = 0x7f0900e6;

  public static final int erv_collection = 0x7f0900e7;

  public static final int etDesc = 0x7f0900e8;

  public static final int etRank = 0x7f0900e9;

  public static final int etRules = 0x7f0900ea;

  public static final int etTitle = 0x7f0900eb;

  /**
   * et_code0 to et_code3 get consecutive entries 0x00ec to 0x00ef because their names differ only
   * in one final digit. So within this run the value does rise with the digit. That holds only
   * while the suffix stays a single digit, as the accessibility_custom_action_ run shows.
   */
  public static final int et_code0 = 0x7f0900ec;

  public static final int et_code1 = 0x7f0900ed;

  public static final int et_code2 = 0x7f0900ee;

  public static final int et_code3 = 0x7f0900ef;

  public static final int et_content_editor = 0x7f0900f0;

  public static final int et_editor = 0x7f0900f1;

  /**
   * et_line0 to et_line3 follow the same single-digit rule, taking entries 0x00f2 to 0x00f5.
   * et_login_phone comes next because 'o' (0x6F) is above 'i' (0x69) at the fifth character.
   */
  public static final int et_line0 = 0x7f0900f2;

  public static final int et_line1 = 0x7f0900f3;

  public static final int et_line2 = 0x7f0900f4;

  public static final int et_line3 = 0x7f0900f5;

  public static final int et_login_phone = 0x7f0900f6;

  public static final int et_login_phone_code = 0x7f0900f7;

  public static final int et_login_pwd = 0x7f0900f8;

  public static final int et_message_editor = 0x7f0900f9;

  public static final int et_phone = 0x7f0900fa;

  public static final int exitUntilCollapsed = 0x7f0900fb;

  public static final int expand_activities_button = 0x7f0900fc;

  public static final int expanded = 0x7f0900fd;

  public static final int expanded_menu = 0x7f0900fe;

  public static final int fade = 0x7f0900ff;

  /**
   * This is where the entry part passes 0xff. fade is 0x7f0900ff and february is 0x7f090100, so
   * the carry goes into the upper byte of the low half while the 0x7f high byte and the 0x09 type
   * byte stay the same.
   */
  public static final int february = 0x7f090100;

  public static final int fg_money = 0x7f090101;

  public static final int fill = 0x7f090102;

  public static final int fill_horizontal = 0x7f090103;

  public static final int fill_vertical = 0x7f090104;

  public static final int filled = 0x7f090105;

  public static final int filter_chip = 0x7f090106;

  public static final int find = 0x7f090107;

  public static final int fitToContents = 0x7f090108;

  public static final int fixed = 0x7f090109;

  public static final int flAuth = 0x7f09010a;

  public static final int flMain = 0x7f09010b;

  public static final int flMainStart = 0x7f09010c;

  public static final int flTags = 0x7f09010d;

  public static final int fl_bottom = 0x7f09010e;

  public static final int fl_inner = 0x7f09010f;

  public static final int fl_logo = 0x7f090110;

  public static final int fl_top = 0x7f090111;

  public static final int flip = 0x7f090112;

  public static final int followBtn = 0x7f090113;

  public static final int footer_empty = 0x7f090114;

  public static final int footer_error_layout = 0x7f090115;

  public static final int footer_load_layout = 0x7f090116;

  public static final int footer_progressbar = 0x7f090117;

  public static final int forever = 0x7f090118;

  public static final int fragment_container = 0x7f090119;

  public static final int fragment_container_view_tag = 0x7f09011a;

  public static final int frameView = 0x7f09011b;

  public static final int full_id = 0x7f09011c;

  public static final int fullscreen = 0x7f09011d;

  public static final int fv_bind_phone = 0x7f09011e;

  public static final int fv_frame = 0x7f09011f;

  public static final int geshu_id_back = 0x7f090120;

  public static final int geshu_id_markname = 0x7f090121;

  public static final int geshu_id_name = 0x7f090122;

  public static final int geshu_id_page1 = 0x7f090123;

  public static final int geshu_id_page2 = 0x7f090124;

  public static final int geshu_id_save = 0x7f090125;

  public static final int geshu_id_title = 0x7f090126;

  public static final int ghost_view = 0x7f090127;

  public static final int ghost_view_holder = 0x7f090128;

  public static final int gif = 0x7f090129;

  public static final int glide_custom_view_target_tag = 0x7f09012a;

  /**
   * The value 0x7f09012b is not the platform's View.GONE, which is the small constant 8. The same
   * goes for invisible and visible further on compared with View.INVISIBLE (4) and View.VISIBLE
   * (0).
   */
  public static final int gone = 0x7f09012b;

  public static final int gonglue = 0x7f09012c;

  public static final int group = 0x7f09012d;

  public static final int group_divider = 0x7f09012e;

  public static final int group_edge = 0x7f09012f;

  public static final int groups = 0x7f090130;

  public static final int hardware = 0x7f090131;

  public static final int hidden = 0x7f090132;

  public static final int hideable = 0x7f090133;

  public static final int hint = 0x7f090134;

  public static final int hms_message_text = 0x7f090135;

  public static final int hms_progress_bar = 0x7f090136;

  public static final int hms_progress_text = 0x7f090137;

  public static final int home = 0x7f090138;

  public static final int homeAsUp = 0x7f090139;

  public static final int horizontal = 0x7f09013a;

  public static final int icon = 0x7f09013b;

  public static final int icon_group = 0x7f09013c;

  public static final int ifRoom = 0x7f09013d;

  public static final int image = 0x7f09013e;

  /**
   * imageView, imageView2, imageView3 and imageView4 are four separate fields, at 0x7f09013f to
   * 0x7f090142. The capitalised ImageView02 and ImageView03 near the top, and image_view just
   * after this run, are further distinct fields.
   */
  public static final int imageView = 0x7f09013f;

  public static final int imageView2 = 0x7f090140;

  public static final int imageView3 = 0x7f090141;

  public static final int imageView4 = 0x7f090142;

  public static final int image_view = 0x7f090143;

  public static final int imageview_textfontpop_zitidaxiao = 0x7f090144;

  public static final int imageview_usercenter_item_leftimage = 0x7f090145;

  public static final int immersion_fits_layout_overlap = 0x7f090146;

  public static final int immersion_navigation_bar_view = 0x7f090147;

  public static final int immersion_status_bar_view = 0x7f090148;

  public static final int in_bottom = 0x7f090149;

  public static final int increase = 0x7f09014a;

  public static final int indicator_container = 0x7f09014b;

  public static final int info = 0x7f09014c;

  public static final int inner_contour = 0x7f09014d;

  public static final int inside = 0x7f09014e;

  public static final int invisible = 0x7f09014f;

  public static final int italic = 0x7f090150;

  public static final int item_edge = 0x7f090151;

  public static final int item_touch_helper_previous_elevation = 0x7f090152;

  public static final int ivActor = 0x7f090153;

  public static final int ivAdLogo = 0x7f090154;

  public static final int ivAnimation = 0x7f090155;

  public static final int ivArrow = 0x7f090156;

  public static final int ivAuthor = 0x7f090157;

  public static final int ivBack = 0x7f090158;

  public static final int ivBg = 0x7f090159;

  public static final int ivButton = 0x7f09015a;

  public static final int ivClear = 0x7f09015b;

  public static final int ivClose = 0x7f09015c;

  public static final int ivCollect = 0x7f09015d;

  public static final int ivFollow = 0x7f09015e;

  public static final int ivHand = 0x7f09015f;

  public static final int ivHandTip = 0x7f090160;

  public static final int ivImage = 0x7f090161;

  public static final int ivImg = 0x7f090162;

  public static final int ivLogo = 0x7f090163;

  public static final int ivMain = 0x7f090164;

  public static final int ivMain1 = 0x7f090165;

  public static final int ivMoney = 0x7f090166;

  public static final int ivOpertion = 0x7f090167;

  public static final int ivSearch = 0x7f090168;

  public static final int ivShare = 0x7f090169;

  public static final int ivSureIcon = 0x7f09016a;

  public static final int ivThumb = 0x7f09016b;

  public static final int ivUpload = 0x7f09016c;

  public static final int ivWechat = 0x7f09016d;

  public static final int iv_add_category = 0x7f09016e;

  public static final int iv_app_icon = 0x7f09016f;

  public static final int iv_avatar = 0x7f090170;

  public static final int iv_back = 0x7f090171;

  public static final int iv_bg = 0x7f090172;

  public static final int iv_clear_btn = 0x7f090173;

  public static final int iv_close = 0x7f090174;

  public static final int iv_cold = 0x7f090175;

  public static final int iv_cover = 0x7f090176;

  public static final int iv_delete_icon = 0x7f090177;

  public static final int iv_delete_phone = 0x7f090178;

  public static final int iv_delete_phone_code = 0x7f090179;

  public static final int iv_delete_pwd = 0x7f09017a;

  public static final int iv_empty_pic = 0x7f09017b;

  public static final int iv_feedback_add = 0x7f09017c;

  public static final int iv_flag = 0x7f09017d;

  public static final int iv_grad_red_envelope = 0x7f09017e;

  public static final int iv_hint_icon = 0x7f09017f;

  public static final int iv_history_img = 0x7f090180;

  public static final int iv_icon = 0x7f090181;

  public static final int iv_jinbi_double = 0x7f090182;

  public static final int iv_like = 0x7f090183;

  public static final int iv_little_image = 0x7f090184;

  public static final int iv_logo = 0x7f090185;

  public static final int iv_message_thumb = 0x7f090186;

  public static final int iv_more = 0x7f090187;

  public static final int iv_prize_bg = 0x7f090188;

  public static final int iv_prompt_cat_manager = 0x7f090189;

  public static final int iv_push_message = 0x7f09018a;

  public static final int iv_red_packet = 0x7f09018b;

  public static final int iv_repeat_pic = 0x7f09018c;

  public static final int iv_save = 0x7f09018d;

  public static final int iv_share_gong = 0x7f09018e;

  public static final int iv_share_img = 0x7f09018f;

  public static final int iv_show_password = 0x7f090190;

  public static final int iv_sign = 0x7f090191;

  public static final int iv_state = 0x7f090192;

  public static final int iv_subscribe_thumb = 0x7f090193;

  public static final int iv_subscribe_title = 0x7f090194;

  public static final int iv_title = 0x7f090195;

  public static final int iv_user_cover = 0x7f090196;

  public static final int iv_video_share = 0x7f090197;

  /**
   * This is the first month after the jump noted at april. The spelling order puts january at
   * 0x7f090198, then july at 0x7f090199 and june at 0x7f09019a. july comes before june because 'l'
   * (0x6C) is below 'n' (0x6E).
   */
  public static final int january = 0x7f090198;

  public static final int july = 0x7f090199;

  public static final int june = 0x7f09019a;

  public static final int l_b = 0x7f09019b;

  public static final int l_t = 0x7f09019c;

  public static final int label = 0x7f09019d;

  public static final int labeled = 0x7f09019e;

  public static final int largeLabel = 0x7f09019f;

  public static final int layout_bottom = 0x7f0901a0;

  public static final int layout_top = 0x7f0901a1;

  public static final int left = 0x7f0901a2;

  public static final int leftBottom = 0x7f0901a3;

  public static final int leftTop = 0x7f0901a4;

  public static final int like_animation_view = 0x7f0901a5;

  public static final int line = 0x7f0901a6;

  public static final int line1 = 0x7f0901a7;

  public static final int line2 = 0x7f0901a8;

  public static final int line3 = 0x7f0901a9;

  public static final int linear = 0x7f0901aa;

  public static final int list = 0x7f0901ab;

  public static final int listMode = 0x7f0901ac;

  public static final int list_item = 0x7f0901ad;

  /**
   * The llX camel-case names come before the ll_ names because uppercase letters are below '_'.
   * llBottom is 0x7f0901ae, while ll_bottom is 0x7f0901bd, fifteen entries later. These two
   * spellings must not be treated as interchangeable.
   */
  public static final int llBottom = 0x7f0901ae;

  public static final int llBottomMore = 0x7f0901af;

  public static final int llContent = 0x7f0901b0;

  public static final int llFans = 0x7f0901b1;

  public static final int llFollow = 0x7f0901b2;

  public static final int llMain = 0x7f0901b3;

  public static final int llMoney = 0x7f0901b4;

  public static final int llMoneyRedStatus = 0x7f0901b5;

  public static final int llMyOper = 0x7f0901b6;

  public static final int llOper = 0x7f0901b7;

  public static final int llOtherOper = 0x7f0901b8;

  public static final int llShare = 0x7f0901b9;

  public static final int llStatus = 0x7f0901ba;

  public static final int llTip = 0x7f0901bb;

  public static final int llTop = 0x7f0901bc;

  public static final int ll_bottom = 0x7f0901bd;

  public static final int ll_bottom_panel = 0x7f0901be;

  public static final int ll_center = 0x7f0901bf;

  public static final int ll_codes = 0x7f0901c0;

  public static final int ll_comment = 0x7f0901c1;

  public static final int ll_container = 0x7f0901c2;

  public static final int ll_container1 = 0x7f0901c3;

  public static final int ll_container2 = 0x7f0901c4;

  public static final int ll_container_debug = 0x7f0901c5;

  public static final int ll_content = 0x7f0901c6;

  public static final int ll_guide = 0x7f0901c7;

  public static final int ll_home_duration_back = 0x7f0901c8;

  public static final int ll_icon_bg = 0x7f0901c9;

  public static final int ll_input_container = 0x7f0901ca;

  public static final int ll_light = 0x7f0901cb;

  public static final int ll_like = 0x7f0901cc;

  public static final int ll_red_packet_tip = 0x7f0901cd;

  public static final int ll_score = 0x7f0901ce;

  public static final int ll_service = 0x7f0901cf;

  public static final int ll_share = 0x7f0901d0;

  public static final int ll_share_item = 0x7f0901d1;

  public static final int ll_subscribe_title = 0x7f0901d2;

  public static final int ll_tabs = 0x7f0901d3;

  public static final int ll_title_layout = 0x7f0901d4;

  public static final int ll_user_cover = 0x7f0901d5;

  public static final int load_info = 0x7f0901d6;

  public static final int load_more_load_end_view = 0x7f0901d7;

  public static final int load_more_load_fail_view = 0x7f0901d8;

  public static final int load_more_loading_view = 0x7f0901d9;

  public static final int loading = 0x7f0901da;

  public static final int loadingView = 0x7f0901db;

  public static final int loading_progress = 0x7f0901dc;

  public static final int loading_text = 0x7f0901dd;

  public static final int lock_screen = 0x7f0901de;

  public static final int lottieAnimation = 0x7f0901df;

  public static final int lottie_layer_name = 0x7f0901e0;

  public static final int lv_list = 0x7f0901e1;

  public static final int mAppbarLayout = 0x7f0901e2;

  public static final int mIvBack = 0x7f0901e3;

  public static final int mIvHeader = 0x7f0901e4;

  public static final int mIvMenu = 0x7f0901e5;

  public static final int mTabMagicIndicator = 0x7f0901e6;

  public static final int mTabMagicIndicatorLine = 0x7f0901e7;

  public static final int mToolbar = 0x7f0901e8;

  public static final int mToolbar1 = 0x7f0901e9;

  public static final int mToolbarUsername = 0x7f0901ea;

  public static final int mViewPager = 0x7f0901eb;

  public static final int manualOnly = 0x7f0901ec;

  public static final int march = 0x7f0901ed;

  public static final int masked = 0x7f0901ee;

  public static final int matrix_progress = 0x7f0901ef;

  public static final int may = 0x7f0901f0;

  public static final int media_actions = 0x7f0901f1;

  public static final int media_thumbnail = 0x7f0901f2;

  public static final int messagCount = 0x7f0901f3;

  /**
   * A reader compiled against this table gets the literal value copied into its own code, not a
   * field read. If a value here changed, classes compiled earlier would keep the old number until
   * they are compiled again, and nothing at run time would report the mismatch.
   */
  public static final int message = 0x7f0901f4;

  public static final int middle = 0x7f0901f5;

  public static final int mini = 0x7f0901f6;

  public static final int month_grid = 0x7f0901f7;

  public static final int month_navigation_bar = 0x7f0901f8;

  public static final int month_navigation_fragment_toggle = 0x7f0901f9;

  public static final int month_navigation_next = 0x7f0901fa;

  public static final int month_navigation_previous = 0x7f0901fb;

  public static final int month_title = 0x7f0901fc;

  public static final int moreImage = 0x7f0901fd;

  public static final int more_item = 0x7f0901fe;

  public static final int more_item2 = 0x7f0901ff;

  /**
   * The entry part passes 0x1ff here. more_item2 is 0x7f0901ff and this mtrl_calendar field is
   * 0x7f090200, so again only the low half changes. The mtrl_ names then run through
   * mtrl_picker_title_text at 0x7f090213.
   */
  public static final int mtrl_calendar_day_selector_frame = 0x7f090200;

  public static final int mtrl_calendar_days_of_week = 0x7f090201;

  public static final int mtrl_calendar_frame = 0x7f090202;

  public static final int mtrl_calendar_main_pane = 0x7f090203;

  public static final int mtrl_calendar_months = 0x7f090204;

  public static final int mtrl_calendar_selection_frame = 0x7f090205;

  public static final int mtrl_calendar_text_input_frame = 0x7f090206;

  public static final int mtrl_calendar_year_selector_frame = 0x7f090207;

  public static final int mtrl_card_checked_layer_id = 0x7f090208;

  public static final int mtrl_child_content_container = 0x7f090209;

  public static final int mtrl_internal_children_alpha_tag = 0x7f09020a;

  public static final int mtrl_picker_fullscreen = 0x7f09020b;

  public static final int mtrl_picker_header = 0x7f09020c;

  public static final int mtrl_picker_header_selection_text = 0x7f09020d;

  public static final int mtrl_picker_header_title_and_selection = 0x7f09020e;

  public static final int mtrl_picker_header_toggle = 0x7f09020f;

  public static final int mtrl_picker_text_input_date = 0x7f090210;

  public static final int mtrl_picker_text_input_range_end = 0x7f090211;

  public static final int mtrl_picker_text_input_range_start = 0x7f090212;

  public static final int mtrl_picker_title_text = 0x7f090213;

  public static final int multiply = 0x7f090214;

  public static final int name = 0x7f090215;

  public static final int name_layout = 0x7f090216;

  public static final int name_textview = 0x7f090217;

  public static final int navigation_header_container = 0x7f090218;

  public static final int near = 0x7f090219;

  public static final int never = 0x7f09021a;

  public static final int nickname = 0x7f09021b;

  public static final int noScroll = 0x7f09021c;

  public static final int none = 0x7f09021d;

  /**
   * normal is 0x7f09021e and is unrelated to the capitalised Normal near the top of the table.
   * none comes just before it because 'o' (0x6F) is above 'n'... at the second character none and
   * normal both start "no", and at the third character 'n' (0x6E) is below 'r' (0x72), so none
   * gets 0x7f09021d.
   */
  public static final int normal = 0x7f09021e;

  public static final int notification_background = 0x7f09021f;

  public static final int notification_large_icon = 0x7f090220;

  public static final int notification_main_column = 0x7f090221;

  public static final int notification_main_column_container = 0x7f090222;

  public static final int notification_text = 0x7f090223;

  public static final int notification_title = 0x7f090224;

  public static final int november = 0x7f090225;

  public static final int number = 0x7f090226;

  public static final int october = 0x7f090227;

  public static final int off = 0x7f090228;

  public static final int og_font_size = 0x7f090229;

  public static final int on = 0x7f09022a;

  public static final int onAttachStateChangeListener = 0x7f09022b;

  public static final int onDateChanged = 0x7f09022c;

  public static final int original = 0x7f09022d;

  public static final int originalLayout = 0x7f09022e;

  public static final int other_rv = 0x7f09022f;

  public static final int out_contour = 0x7f090230;

  public static final int outline = 0x7f090231;

  public static final int outside = 0x7f090232;

  public static final int own = 0x7f090233;

  public static final int packed = 0x7f090234;

  public static final int pager = 0x7f090235;

  public static final int parallax = 0x7f090236;

  public static final int parent = 0x7f090237;

  public static final int parentPanel = 0x7f090238;

  public static final int parent_matrix = 0x7f090239;

  public static final int password_toggle = 0x7f09023a;

  public static final int pbProgress = 0x7f09023b;

  public static final int pb_comment_progress = 0x7f09023c;

  public static final int peekHeight = 0x7f09023d;

  public static final int percent = 0x7f09023e;

  public static final int periphery = 0x7f09023f;

  public static final int photoView = 0x7f090240;

  public static final int pic = 0x7f090241;

  public static final int pin = 0x7f090242;

  public static final int play_num = 0x7f090243;

  public static final int progress = 0x7f090244;

  public static final int progressView = 0x7f090245;

  public static final int progress_circular = 0x7f090246;

  public static final int progress_horizontal = 0x7f090247;

  public static final int progress_text = 0x7f090248;

  public static final int publish = 0x7f090249;

  public static final int pullDownFromTop = 0x7f09024a;

  public static final int pullFromEnd = 0x7f09024b;

  public static final int pullFromStart = 0x7f09024c;

  public static final int pullUpFromBottom = 0x7f09024d;

  public static final int pull_list_view = 0x7f09024e;

  public static final int pull_refresh_header = 0x7f09024f;

  public static final int pull_to_refresh_progress = 0x7f090250;

  public static final int pull_to_refresh_text = 0x7f090251;

  public static final int push_big_bigtext_defaultView = 0x7f090252;

  public static final int push_big_bigview_defaultView = 0x7f090253;

  public static final int push_big_defaultView = 0x7f090254;

  public static final int push_big_notification = 0x7f090255;

  public static final int push_big_notification_content = 0x7f090256;

  public static final int push_big_notification_date = 0x7f090257;

  public static final int push_big_notification_icon = 0x7f090258;

  public static final int push_big_notification_icon2 = 0x7f090259;

  public static final int push_big_notification_title = 0x7f09025a;

  public static final int push_big_pic_default_Content = 0x7f09025b;

  public static final int push_big_text_notification_area = 0x7f09025c;

  public static final int push_pure_bigview_banner = 0x7f09025d;

  public static final int push_pure_bigview_expanded = 0x7f09025e;

  public static final int r_b = 0x7f09025f;

  public static final int r_t = 0x7f090260;

  public static final int radial = 0x7f090261;

  public static final int radio = 0x7f090262;

  public static final int rate_progress_bar = 0x7f090263;

  public static final int rectangle = 0x7f090264;

  /**
   * recyclerView, recycler_view and recyclerview are three fields with the values 0x7f090265,
   * 0x7f090266 and 0x7f090267. They sort by character code at the ninth position: 'V' (0x56), then
   * '_' (0x5F), then 'v' (0x76). Each spelling is a separate id, so a lookup must use the exact
   * one meant.
   */
  public static final int recyclerView = 0x7f090265;

  public static final int recycler_view = 0x7f090266;

  public static final int recyclerview = 0x7f090267;

  public static final int refreshLayout = 0x7f090268;

  public static final int register_layout = 0x7f090269;

  public static final int repeat = 0x7f09026a;

  public static final int repeat_container = 0x7f09026b;

  public static final int restart = 0x7f09026c;

  public static final int reverse = 0x7f09026d;

  public static final int rewardView = 0x7f09026e;

  public static final int reward_coin = 0x7f09026f;

  public static final int reward_icon = 0x7f090270;

  public static final int reward_money = 0x7f090271;

  public static final int reward_num = 0x7f090272;

  public static final int reward_title = 0x7f090273;

  public static final int reward_title_layout = 0x7f090274;

  public static final int right = 0x7f090275;

  public static final int rightBottom = 0x7f090276;

  public static final int rightTop = 0x7f090277;

  public static final int right_btn = 0x7f090278;

  public static final int right_icon = 0x7f090279;

  public static final int right_side = 0x7f09027a;

  public static final int rlBorder = 0x7f09027b;

  public static final int rlChoice = 0x7f09027c;

  public static final int rlFinish = 0x7f09027d;

  public static final int rlLayout = 0x7f09027e;

  public static final int rlMoney = 0x7f09027f;

  public static final int rlPrompt = 0x7f090280;

  public static final int rlSearch = 0x7f090281;

  public static final int rlTag = 0x7f090282;

  public static final int rlTask = 0x7f090283;

  public static final int rl_bottom = 0x7f090284;

  public static final int rl_collect = 0x7f090285;

  public static final int rl_container = 0x7f090286;

  public static final int rl_erv_collection = 0x7f090287;

  public static final int rl_message_push = 0x7f090288;

  public static final int rl_pay = 0x7f090289;

  public static final int rl_red_packet = 0x7f09028a;

  public static final int rl_setting_checknew = 0x7f09028b;

  public static final int rl_setting_font = 0x7f09028c;

  public static final int rl_setting_item_aboutus = 0x7f09028d;

  public static final int rl_setting_not_wifi = 0x7f09028e;

  public static final int rl_subscribe_category = 0x7f09028f;

  public static final int rl_tab_layout = 0x7f090290;

  public static final int rl_user_info = 0x7f090291;

  public static final int rl_wx_share = 0x7f090292;

  public static final int rllShare = 0x7f090293;

  public static final int root = 0x7f090294;

  public static final int rootView = 0x7f090295;

  public static final int rotate = 0x7f090296;

  public static final int rotation = 0x7f090297;

  public static final int rotation_x = 0x7f090298;

  public static final int rotation_y = 0x7f090299;

  public static final int round = 0x7f09029a;

  public static final int roundTextView = 0x7f09029b;

  public static final int rounded = 0x7f09029c;

  public static final int rv = 0x7f09029d;

  public static final int rvs_contour = 0x7f09029e;

  public static final int save_non_transition_alpha = 0x7f09029f;

  public static final int save_overlay_view = 0x7f0902a0;

  /**
   * scale is 0x7f0902a1, separate from the capitalised Scale at 0x7f090014. scale_x and scale_y
   * follow it directly because the bare name is their prefix.
   */
  public static final int scale = 0x7f0902a1;

  public static final int scale_x = 0x7f0902a2;

  public static final int scale_y = 0x7f0902a3;

  public static final int score = 0x7f0902a4;

  public static final int screen = 0x7f0902a5;

  public static final int scroll = 0x7f0902a6;

  public static final int scrollIndicatorDown = 0x7f0902a7;

  public static final int scrollIndicatorUp = 0x7f0902a8;

  public static final int scrollView = 0x7f0902a9;

  public static final int scroll_layout = 0x7f0902aa;

  public static final int scroll_view = 0x7f0902ab;

  public static final int scrollable = 0x7f0902ac;

  public static final int searchView = 0x7f0902ad;

  public static final int search_badge = 0x7f0902ae;

  public static final int search_bar = 0x7f0902af;

  public static final int search_button = 0x7f0902b0;

  public static final int search_close_btn = 0x7f0902b1;

  public static final int search_edit_frame = 0x7f0902b2;

  public static final int search_go_btn = 0x7f0902b3;

  public static final int search_mag_icon = 0x7f0902b4;

  public static final int search_plate = 0x7f0902b5;

  public static final int search_src_text = 0x7f0902b6;

  public static final int search_voice_btn = 0x7f0902b7;

  public static final int seek = 0x7f0902b8;

  public static final int seekbar_textfontpop = 0x7f0902b9;

  public static final int select_dialog_listview = 0x7f0902ba;

  public static final int select_mode = 0x7f0902bb;

  public static final int selected = 0x7f0902bc;

  public static final int selected_album = 0x7f0902bd;

  /**
   * The sensors_analytics_ fields form one block of 13 consecutive entries, 0x02be to 0x02ca. The
   * debug_mode_ names come first because 'd' is below 't' at the start of the suffix, and the
   * tag_view_ names follow in suffix order.
   */
  public static final int sensors_analytics_debug_mode_cancel = 0x7f0902be;

  public static final int sensors_analytics_debug_mode_message = 0x7f0902bf;

  public static final int sensors_analytics_debug_mode_only = 0x7f0902c0;

  public static final int sensors_analytics_debug_mode_title = 0x7f0902c1;

  public static final int sensors_analytics_debug_mode_track = 0x7f0902c2;

  public static final int sensors_analytics_tag_view_activity = 0x7f0902c3;

  public static final int sensors_analytics_tag_view_fragment_name = 0x7f0902c4;

  public static final int sensors_analytics_tag_view_fragment_name2 = 0x7f0902c5;

  public static final int sensors_analytics_tag_view_id = 0x7f0902c6;

  public static final int sensors_analytics_tag_view_ignored = 0x7f0902c7;

  public static final int sensors_analytics_tag_view_onclick_timestamp = 0x7f0902c8;

  public static final int sensors_analytics_tag_view_properties = 0x7f0902c9;

  public static final int sensors_analytics_tag_view_value = 0x7f0902ca;

  public static final int september = 0x7f0902cb;

  public static final int set_progress = 0x7f0902cc;

  public static final int share_rv = 0x7f0902cd;

  public static final int shortcut = 0x7f0902ce;

  public static final int showCustom = 0x7f0902cf;

  public static final int showHome = 0x7f0902d0;

  public static final int showTitle = 0x7f0902d1;

  public static final int size = 0x7f0902d2;

  public static final int size_layout = 0x7f0902d3;

  public static final int skipCollapsed = 0x7f0902d4;

  public static final int slide = 0x7f0902d5;

  public static final int smallLabel = 0x7f0902d6;

  public static final int small_close = 0x7f0902d7;

  public static final int small_id = 0x7f0902d8;

  public static final int smart = 0x7f0902d9;

  public static final int snack_container = 0x7f0902da;

  public static final int snackbar = 0x7f0902db;

  public static final int snackbar_action = 0x7f0902dc;

  public static final int snackbar_text = 0x7f0902dd;

  public static final int snap = 0x7f0902de;

  public static final int snapMargins = 0x7f0902df;

  public static final int software = 0x7f0902e0;

  public static final int solid = 0x7f0902e1;

  public static final int solid_line = 0x7f0902e2;

  public static final int spacer = 0x7f0902e3;

  public static final int spb_interpolator_accelerate = 0x7f0902e4;

  public static final int spb_interpolator_acceleratedecelerate = 0x7f0902e5;

  public static final int spb_interpolator_decelerate = 0x7f0902e6;

  public static final int spb_interpolator_linear = 0x7f0902e7;

  public static final int split_action_bar = 0x7f0902e8;

  public static final int spread = 0x7f0902e9;

  public static final int spread_inside = 0x7f0902ea;

  public static final int square = 0x7f0902eb;

  public static final int src_atop = 0x7f0902ec;

  public static final int src_in = 0x7f0902ed;

  public static final int src_over = 0x7f0902ee;

  public static final int srl_classics_arrow = 0x7f0902ef;

  public static final int srl_classics_center = 0x7f0902f0;

  public static final int srl_classics_progress = 0x7f0902f1;

  public static final int srl_classics_title = 0x7f0902f2;

  public static final int srl_classics_update = 0x7f0902f3;

  public static final int stack = 0x7f0902f4;

  public static final int standard = 0x7f0902f5;

  public static final int start = 0x7f0902f6;

  public static final int startCollection = 0x7f0902f7;

  public static final int status_bar_latest_event_content = 0x7f0902f8;

  public static final int statusbarutil_fake_status_bar_view = 0x7f0902f9;

  public static final int statusbarutil_translucent_view = 0x7f0902fa;

  public static final int stretch = 0x7f0902fb;

  public static final int subjectCollection = 0x7f0902fc;

  public static final int submenuarrow = 0x7f0902fd;

  public static final int submit_area = 0x7f0902fe;

  public static final int surface_container = 0x7f0902ff;

  public static final int sv_cache_mode = 0x7f090300;

  public static final int sv_debug_mode = 0x7f090301;

  public static final int sv_error_info = 0x7f090302;

  public static final int sv_run_info = 0x7f090303;

  public static final int sweep = 0x7f090304;

  public static final int tabMode = 0x7f090305;

  /**
   * The tag_ names take nine consecutive entries, 0x0306 to 0x030e. Their values are positive and
   * far above small numbers, so they cannot collide with any small literal key that code might
   * also use.
   */
  public static final int tag_accessibility_actions = 0x7f090306;

  public static final int tag_accessibility_clickable_spans = 0x7f090307;

  public static final int tag_accessibility_heading = 0x7f090308;

  public static final int tag_accessibility_pane_title = 0x7f090309;

  public static final int tag_group = 0x7f09030a;

  public static final int tag_screen_reader_focusable = 0x7f09030b;

  public static final int tag_transition_group = 0x7f09030c;

  public static final int tag_unhandled_key_event_manager = 0x7f09030d;

  public static final int tag_unhandled_key_listeners = 0x7f09030e;

  public static final int test_checkbox_android_button_tint = 0x7f09030f;

  public static final int test_checkbox_app_button_tint = 0x7f090310;

  public static final int text = 0x7f090311;

  public static final int text2 = 0x7f090312;

  public static final int textEnd = 0x7f090313;

  public static final int textSpacerNoButtons = 0x7f090314;

  public static final int textSpacerNoTitle = 0x7f090315;

  public static final int textStart = 0x7f090316;

  public static final int textView = 0x7f090317;

  public static final int textView2 = 0x7f090318;

  public static final int textView3 = 0x7f090319;

  public static final int textView4 = 0x7f09031a;

  public static final int textView5 = 0x7f09031b;

  public static final int textView_hot_search = 0x7f09031c;

  public static final int textWatcher = 0x7f09031d;

  public static final int text_input_end_icon = 0x7f09031e;

  public static final int text_input_start_icon = 0x7f09031f;

  public static final int textinput_counter = 0x7f090320;

  public static final int textinput_error = 0x7f090321;

  public static final int textinput_helper_text = 0x7f090322;

  public static final int textview_comment_score = 0x7f090323;

  public static final int third_app_dl_progress_text = 0x7f090324;

  public static final int third_app_dl_progressbar = 0x7f090325;

  public static final int third_app_warn_text = 0x7f090326;

  public static final int thumb = 0x7f090327;

  public static final int thumbImage = 0x7f090328;

  public static final int time = 0x7f090329;

  public static final int title = 0x7f09032a;

  public static final int titleDividerNoCustom = 0x7f09032b;

  public static final int title_container = 0x7f09032c;

  public static final int title_template = 0x7f09032d;

  public static final int titlebar_back = 0x7f09032e;

  public static final int titlebar_container = 0x7f09032f;

  public static final int titlebar_home = 0x7f090330;

  public static final int titlebar_menu_container = 0x7f090331;

  public static final int titlebar_page = 0x7f090332;

  public static final int toastIcon = 0x7f090333;

  public static final int toastTxt = 0x7f090334;

  public static final int today_fans = 0x7f090335;

  public static final int toolbar = 0x7f090336;

  /**
   * top (0x7f090337) and the all-caps TOP_END and TOP_START (0x7f090015 and 0x7f090016) differ in
   * value, because case alone moves a name between the two ends of the table.
   */
  public static final int top = 0x7f090337;

  public static final int topPanel = 0x7f090338;

  public static final int top_toolbar = 0x7f090339;

  public static final int total = 0x7f09033a;

  public static final int touch_outside = 0x7f09033b;

  public static final int transition_current_scene = 0x7f09033c;

  public static final int transition_layout_save = 0x7f09033d;

  public static final int transition_position = 0x7f09033e;

  public static final int transition_scene_layoutid_cache = 0x7f09033f;

  public static final int transition_transform = 0x7f090340;

  public static final int translation_x = 0x7f090341;

  public static final int translation_y = 0x7f090342;

  public static final int tt_version = 0x7f090343;

  /**
   * The camel-case tv fields run from tvAction to tvWechat and all come before the tv_ fields. The
   * last one, tvWechat, is 0x7f090386, and tv_add_channel takes the very next value, 0x7f090387,
   * because every uppercase letter is below '_'.
   */
  public static final int tvAction = 0x7f090344;

  public static final int tvAction2 = 0x7f090345;

  public static final int tvAdDes = 0x7f090346;

  public static final int tvAdTitle = 0x7f090347;

  public static final int tvAlipayPrompt = 0x7f090348;

  public static final int tvAuthName = 0x7f090349;

  public static final int tvAuthor = 0x7f09034a;

  public static final int tvBtn = 0x7f09034b;

  public static final int tvBtnName = 0x7f09034c;

  public static final int tvButton = 0x7f09034d;

  public static final int tvChange = 0x7f09034e;

  public static final int tvCoin = 0x7f09034f;

  public static final int tvCollectName = 0x7f090350;

  public static final int tvCount = 0x7f090351;

  public static final int tvCount2 = 0x7f090352;

  public static final int tvDel = 0x7f090353;

  public static final int tvDesc = 0x7f090354;

  public static final int tvDescription = 0x7f090355;

  public static final int tvFansCount = 0x7f090356;

  public static final int tvFollow = 0x7f090357;

  public static final int tvHasWork = 0x7f090358;

  public static final int tvHint = 0x7f090359;

  public static final int tvIndex = 0x7f09035a;

  public static final int tvIntro = 0x7f09035b;

  public static final int tvInviteCode = 0x7f09035c;

  public static final int tvJinDoubInfo = 0x7f09035d;

  public static final int tvLabelTwo = 0x7f09035e;

  public static final int tvLevel = 0x7f09035f;

  public static final int tvMoney = 0x7f090360;

  public static final int tvMoneyStr = 0x7f090361;

  public static final int tvMoneyUP = 0x7f090362;

  public static final int tvMyScore = 0x7f090363;

  public static final int tvName = 0x7f090364;

  public static final int tvNeedScore = 0x7f090365;

  public static final int tvNext = 0x7f090366;

  public static final int tvNotLoginPrompt = 0x7f090367;

  public static final int tvNotWork = 0x7f090368;

  public static final int tvNumber = 0x7f090369;

  public static final int tvOther = 0x7f09036a;

  public static final int tvPhone = 0x7f09036b;

  public static final int tvPlay = 0x7f09036c;

  public static final int tvPrompt = 0x7f09036d;

  public static final int tvPrompt1 = 0x7f09036e;

  public static final int tvPrompt2 = 0x7f09036f;

  public static final int tvPrompt5 = 0x7f090370;

  public static final int tvRedDesc = 0x7f090371;

  public static final int tvRestart = 0x7f090372;

  public static final int tvScore = 0x7f090373;

  public static final int tvShengchan = 0x7f090374;

  public static final int tvSignInfo = 0x7f090375;

  public static final int tvStatus = 0x7f090376;

  public static final int tvSure = 0x7f090377;

  public static final int tvSureButton = 0x7f090378;

  public static final int tvTags = 0x7f090379;

  public static final int tvTest = 0x7f09037a;

  public static final int tvTime = 0x7f09037b;

  public static final int tvTipAction = 0x7f09037c;

  public static final int tvTipTitle = 0x7f09037d;

  public static final int tvTitle = 0x7f09037e;

  public static final int tvTitleDesc = 0x7f09037f;

  public static final int tvTitlePrompt = 0x7f090380;

  public static final int tvUpload = 0x7f090381;

  public static final int tvUploadTip = 0x7f090382;

  public static final int tvUploadTip2 = 0x7f090383;

  public static final int tvUserP = 0x7f090384;

  public static final int tvUserYin = 0x7f090385;

  public static final int tvWechat = 0x7f090386;

  /**
   * The tv_ block is the longest run with one prefix. It starts here at 0x7f090387 and ends with
   * tv_yinse at 0x7f0903f4, so an id in this range says nothing on its own about which tv_ field
   * it is.
   */
  public static final int tv_add_channel = 0x7f090387;

  public static final int tv_agreement = 0x7f090388;

  public static final int tv_android_id = 0x7f090389;

  public static final int tv_app_name = 0x7f09038a;

  public static final int tv_article_info = 0x7f09038b;

  public static final int tv_button = 0x7f09038c;

  public static final int tv_cancel = 0x7f09038d;

  public static final int tv_channel = 0x7f09038e;

  public static final int tv_channel_tip = 0x7f09038f;

  public static final int tv_clear_cache = 0x7f090390;

  public static final int tv_clear_history = 0x7f090391;

  public static final int tv_close = 0x7f090392;

  public static final int tv_code = 0x7f090393;

  public static final int tv_comment_count = 0x7f090394;

  public static final int tv_contact_service = 0x7f090395;

  public static final int tv_content = 0x7f090396;

  public static final int tv_count = 0x7f090397;

  public static final int tv_current = 0x7f090398;

  public static final int tv_des = 0x7f090399;

  public static final int tv_des1 = 0x7f09039a;

  public static final int tv_desc = 0x7f09039b;

  public static final int tv_dev_user = 0x7f09039c;

  public static final int tv_device_brand = 0x7f09039d;

  public static final int tv_device_id = 0x7f09039e;

  public static final int tv_device_model = 0x7f09039f;

  public static final int tv_douzi = 0x7f0903a0;

  public static final int tv_down = 0x7f0903a1;

  public static final int tv_duration = 0x7f0903a2;

  public static final int tv_edit_auto_test = 0x7f0903a3;

  public static final int tv_empty_info = 0x7f0903a4;

  public static final int tv_empty_subtitle = 0x7f0903a5;

  public static final int tv_error_try = 0x7f0903a6;

  public static final int tv_forgot_pwd = 0x7f0903a7;

  public static final int tv_get_more = 0x7f0903a8;

  public static final int tv_history_title = 0x7f0903a9;

  public static final int tv_home_duration_label = 0x7f0903aa;

  public static final int tv_home_duration_score = 0x7f0903ab;

  public static final int tv_iid = 0x7f0903ac;

  public static final int tv_imei = 0x7f0903ad;

  public static final int tv_info = 0x7f0903ae;

  public static final int tv_inner_version = 0x7f0903af;

  public static final int tv_lately_article_time = 0x7f0903b0;

  public static final int tv_level_name = 0x7f0903b1;

  public static final int tv_level_value = 0x7f0903b2;

  public static final int tv_like = 0x7f0903b3;

  public static final int tv_like_count = 0x7f0903b4;

  public static final int tv_login = 0x7f0903b5;

  public static final int tv_login_code = 0x7f0903b6;

  public static final int tv_login_out = 0x7f0903b7;

  public static final int tv_message = 0x7f0903b8;

  public static final int tv_message_content = 0x7f0903b9;

  public static final int tv_message_date = 0x7f0903ba;

  public static final int tv_message_send = 0x7f0903bb;

  public static final int tv_money = 0x7f0903bc;

  public static final int tv_msg = 0x7f0903bd;

  public static final int tv_my_channel = 0x7f0903be;

  public static final int tv_name = 0x7f0903bf;

  public static final int tv_name_info = 0x7f0903c0;

  public static final int tv_new_user = 0x7f0903c1;

  public static final int tv_no_data = 0x7f0903c2;

  public static final int tv_notice = 0x7f0903c3;

  public static final int tv_ok = 0x7f0903c4;

  public static final int tv_os_api = 0x7f0903c5;

  public static final int tv_os_version = 0x7f0903c6;

  public static final int tv_phone = 0x7f0903c7;

  public static final int tv_pp = 0x7f0903c8;

  public static final int tv_prompt = 0x7f0903c9;

  public static final int tv_rate = 0x7f0903ca;

  public static final int tv_remove_user = 0x7f0903cb;

  public static final int tv_reset_pwd = 0x7f0903cc;

  public static final int tv_reward_gold = 0x7f0903cd;

  public static final int tv_save_pic = 0x7f0903ce;

  public static final int tv_score = 0x7f0903cf;

  public static final int tv_score_desc = 0x7f0903d0;

  public static final int tv_send_status = 0x7f0903d1;

  public static final int tv_send_status_code = 0x7f0903d2;

  public static final int tv_server_name = 0x7f0903d3;

  public static final int tv_service = 0x7f0903d4;

  public static final int tv_setting_dismiss = 0x7f0903d5;

  public static final int tv_setting_font = 0x7f0903d6;

  public static final int tv_setting_not_wifi = 0x7f0903d7;

  public static final int tv_setting_version = 0x7f0903d8;

  public static final int tv_share_count = 0x7f0903d9;

  public static final int tv_share_title = 0x7f0903da;

  public static final int tv_sort_item = 0x7f0903db;

  public static final int tv_status = 0x7f0903dc;

  public static final int tv_sub_info = 0x7f0903dd;

  public static final int tv_submit_btn = 0x7f0903de;

  public static final int tv_sure = 0x7f0903df;

  public static final int tv_text = 0x7f0903e0;

  public static final int tv_tip_name = 0x7f0903e1;

  public static final int tv_tip_or_time = 0x7f0903e2;

  public static final int tv_tips = 0x7f0903e3;

  public static final int tv_title = 0x7f0903e4;

  public static final int tv_title_desc = 0x7f0903e5;

  public static final int tv_to_task = 0x7f0903e6;

  public static final int tv_try = 0x7f0903e7;

  public static final int tv_umeng_channel = 0x7f0903e8;

  public static final int tv_user_id = 0x7f0903e9;

  public static final int tv_user_name = 0x7f0903ea;

  public static final int tv_user_protocol = 0x7f0903eb;

  public static final int tv_uuid = 0x7f0903ec;

  public static final int tv_version = 0x7f0903ed;

  public static final int tv_version_code = 0x7f0903ee;

  public static final int tv_waring = 0x7f0903ef;

  public static final int tv_web = 0x7f0903f0;

  public static final int tv_web_normal = 0x7f0903f1;

  public static final int tv_web_normal_progress = 0x7f0903f2;

  public static final int tv_withdraw_record = 0x7f0903f3;

  public static final int tv_yinse = 0x7f0903f4;

  /**
   * unchecked gets 0x7f0903f5 and unlabeled 0x7f0903f7, because 'c' (0x63) is below 'i' (0x69),
   * which is below 'l' (0x6C) at the third character. uniform takes the value between them.
   */
  public static final int unchecked = 0x7f0903f5;

  public static final int uniform = 0x7f0903f6;

  public static final int unlabeled = 0x7f0903f7;

  public static final int up = 0x7f0903f8;

  public static final int useLogo = 0x7f0903f9;

  public static final int user = 0x7f0903fa;

  public static final int version_layout = 0x7f0903fb;

  public static final int version_textview = 0x7f0903fc;

  /**
   * vertical is 0x7f0903fd and horizontal is 0x7f09013a. As with the months, a pair that belongs
   * together in meaning is split by its spelling.
   */
  public static final int vertical = 0x7f0903fd;

  public static final int verticalViewPager = 0x7f0903fe;

  public static final int videoPlayer = 0x7f0903ff;

  public static final int video_duration = 0x7f090400;

  public static final int video_play_button = 0x7f090401;

  public static final int viewBg = 0x7f090402;

  public static final int viewLine = 0x7f090403;

  public static final int view_block = 0x7f090404;

  public static final int view_circle = 0x7f090405;

  public static final int view_model_state_saving_id = 0x7f090406;

  public static final int view_offset_helper = 0x7f090407;

  public static final int visible = 0x7f090408;

  public static final int visible_removing_fragment_view_tag = 0x7f090409;

  public static final int voice_call_code = 0x7f09040a;

  public static final int volume_progressbar = 0x7f09040b;

  public static final int vp_pager = 0x7f09040c;

  public static final int vsLittleGuideSlide = 0x7f09040d;

  public static final int vsVideoFinish = 0x7f09040e;

  /**
   * webview is separate from dwebview at 0x7f0900d4. The leading 'd' puts that one much earlier,
   * while this one sits among the last names at 0x7f09040f.
   */
  public static final int webview = 0x7f09040f;

  public static final int withText = 0x7f090410;

  public static final int work_num = 0x7f090411;

  public static final int wrap = 0x7f090412;

  /**
   * The value 0x7f090413 is positive and is not the layout constant
   * ViewGroup.LayoutParams.WRAP_CONTENT, which is −2. wrap comes first at 0x7f090412 because it is
   * the prefix of this name.
   */
  public static final int wrap_content = 0x7f090413;

  public static final int zoom = 0x7f090414;

  public static final int zoomCenter = 0x7f090415;

  public static final int zoomFade = 0x7f090416;

  /**
   * This is the last and highest value. Its entry part, 0x0417, is 1047. Counting the fields gives
   * 1048, and with ALT at entry 0x0000 and the values strictly rising, the table covers entries
   * 0x0000 to 0x0417 with no gaps. zoomStack comes after zoomFade because 'S' (0x53) is above 'F'
   * (0x46).
   */
  public static final int zoomStack = 0x7f090417;
}
