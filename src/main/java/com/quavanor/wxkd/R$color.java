/*
 * Holds one int constant per named color resource, and each constant is an Android resource
 * identifier, not a color value. All 384 ids share the prefix 0x7f06. Under Android's 0xPPTTEEEE
 * id layout, that puts them in one package (0x7f) and one resource type (0x06). Their low 16 bits
 * run without gaps from 0x0000 to 0x017f, one step per field, in the same order as the field
 * names. Other classes read the fields directly. Each field is a compile-time constant, so Java
 * copies the number into every class that names it.
 */
package com.quavanor.wxkd;

/**
 * The class holds only static final ints and serves as a namespace of ids. Fields appear in
 * ordinal string order of their names. Capitals sort before the underscore and lowercase letters,
 * so cEEEC94 precedes cardview_dark_background. Each field's entry index is exactly one above the
 * previous field's, so the values are strictly increasing. As a result, no two fields ever share
 * an id.
 */
public final class R$color {
    /**
     * a_black is entry 0, the lowest id. Reading 0x7f060000 by the standard layout gives package
     * byte 0x7f, type byte 0x06 and entry index 0x0000. The value is inlined into readers, so
     * changing it here does not reach classes already compiled against the old number. Those
     * classes keep the old id until they are compiled again.
     */
    public static final int a_black = 0x7f060000;
    /**
     * The abc_ names fill entries 1 through 27 (0x01 to 0x1b), ending at abc_white. An id only
     * resolves against a resource table that uses this same numbering. Android's resource lookup
     * throws Resources.NotFoundException when it is handed an id that has no entry.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060001;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060002;
    public static final int abc_btn_colored_borderless_text_material = 0x7f060003;
    public static final int abc_btn_colored_text_material = 0x7f060004;
    public static final int abc_color_highlight_material = 0x7f060005;
    public static final int abc_hint_foreground_material_dark = 0x7f060006;
    public static final int abc_hint_foreground_material_light = 0x7f060007;
    public static final int abc_input_method_navigation_guard = 0x7f060008;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f060009;
    public static final int abc_primary_text_disable_only_material_light = 0x7f06000a;
    public static final int abc_primary_text_material_dark = 0x7f06000b;
    public static final int abc_primary_text_material_light = 0x7f06000c;
    public static final int abc_search_url_text = 0x7f06000d;
    public static final int abc_search_url_text_normal = 0x7f06000e;
    public static final int abc_search_url_text_pressed = 0x7f06000f;
    public static final int abc_search_url_text_selected = 0x7f060010;
    public static final int abc_secondary_text_material_dark = 0x7f060011;
    public static final int abc_secondary_text_material_light = 0x7f060012;
    public static final int abc_tab_text_normal = 0x7f060013;
    /**
     * abc_theme_black_7f is an ordinary entry (index 0x14, which is 20). The 7f in its name has no
     * link to the 0x7f package byte of its value.
     */
    public static final int abc_theme_black_7f = 0x7f060014;
    public static final int abc_tint_btn_checkable = 0x7f060015;
    public static final int abc_tint_default = 0x7f060016;
    public static final int abc_tint_edittext = 0x7f060017;
    public static final int abc_tint_seek_thumb = 0x7f060018;
    public static final int abc_tint_spinner = 0x7f060019;
    public static final int abc_tint_switch_track = 0x7f06001a;
    public static final int abc_white = 0x7f06001b;
    /**
     * The two accent_ entries take indices 28 and 29, directly after the abc_ block. This is
     * because accent sorts after every abc_ name.
     */
    public static final int accent_material_dark = 0x7f06001c;
    public static final int accent_material_light = 0x7f06001d;
    /**
     * The alpha_ fields alternate black then white for each step from 05 to 95, so the two ids of
     * a step are adjacent. alpha_05_black is entry 30 (0x1e) and alpha_05_white is entry 31.
     * Counting on, alpha_50_white lands at 0x31, which is entry 49. The 19 steps take 38 entries,
     * ending with alpha_95_white at entry 67 (0x43).
     */
    public static final int alpha_05_black = 0x7f06001e;
    public static final int alpha_05_white = 0x7f06001f;
    public static final int alpha_10_black = 0x7f060020;
    public static final int alpha_10_white = 0x7f060021;
    public static final int alpha_15_black = 0x7f060022;
    public static final int alpha_15_white = 0x7f060023;
    public static final int alpha_20_black = 0x7f060024;
    public static final int alpha_20_white = 0x7f060025;
    public static final int alpha_25_black = 0x7f060026;
    public static final int alpha_25_white = 0x7f060027;
    public static final int alpha_30_black = 0x7f060028;
    public static final int alpha_30_white = 0x7f060029;
    public static final int alpha_35_black = 0x7f06002a;
    public static final int alpha_35_white = 0x7f06002b;
    public static final int alpha_40_black = 0x7f06002c;
    public static final int alpha_40_white = 0x7f06002d;
    public static final int alpha_45_black = 0x7f06002e;
    public static final int alpha_45_white = 0x7f06002f;
    public static final int alpha_50_black = 0x7f060030;
    public static final int alpha_50_white = 0x7f060031;
    public static final int alpha_55_black = 0x7f060032;
    public static final int alpha_55_white = 0x7f060033;
    public static final int alpha_60_black = 0x7f060034;
    public static final int alpha_60_white = 0x7f060035;
    public static final int alpha_65_black = 0x7f060036;
    public static final int alpha_65_white = 0x7f060037;
    public static final int alpha_70_black = 0x7f060038;
    public static final int alpha_70_white = 0x7f060039;
    public static final int alpha_75_black = 0x7f06003a;
    public static final int alpha_75_white = 0x7f06003b;
    public static final int alpha_80_black = 0x7f06003c;
    public static final int alpha_80_white = 0x7f06003d;
    public static final int alpha_85_black = 0x7f06003e;
    public static final int alpha_85_white = 0x7f06003f;
    public static final int alpha_90_black = 0x7f060040;
    public static final int alpha_90_white = 0x7f060041;
    public static final int alpha_95_black = 0x7f060042;
    public static final int alpha_95_white = 0x7f060043;
    /**
     * The two androidx_core_ entries follow at indices 68 and 69, since androidx sorts after
     * alpha.
     */
    public static final int androidx_core_ripple_material_light = 0x7f060044;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f060045;
    /**
     * app_bg is entry 70 (0x46), the first index after the alpha and androidx runs. A new name
     * that sorts between two existing ones would only fit this gapless numbering if every later
     * index moved up by one.
     */
    public static final int app_bg = 0x7f060046;
    public static final int background_floating_material_dark = 0x7f060047;
    public static final int background_floating_material_light = 0x7f060048;
    public static final int background_material_dark = 0x7f060049;
    public static final int background_material_light = 0x7f06004a;
    public static final int background_tab_pressed = 0x7f06004b;
    public static final int base_bg = 0x7f06004c;
    public static final int base_msg_color = 0x7f06004d;
    /**
     * black (0x4e) and blue (0x4f) are separate entries from a_black and the alpha_ pairs. Similar
     * names share nothing but the type prefix.
     */
    public static final int black = 0x7f06004e;
    public static final int blue = 0x7f06004f;
    public static final int blue2 = 0x7f060050;
    public static final int blue_normal = 0x7f060051;
    public static final int bright_foreground_disabled_material_dark = 0x7f060052;
    public static final int bright_foreground_disabled_material_light = 0x7f060053;
    public static final int bright_foreground_inverse_material_dark = 0x7f060054;
    public static final int bright_foreground_inverse_material_light = 0x7f060055;
    public static final int bright_foreground_material_dark = 0x7f060056;
    public static final int bright_foreground_material_light = 0x7f060057;
    public static final int button_material_dark = 0x7f060058;
    public static final int button_material_light = 0x7f060059;
    /**
     * c333333, c666666 and cEEEC94 hold entries 0x5a, 0x5b and 0x5c. Their values come from their
     * position in the sorted list, not from the characters in their names. The three sit together
     * because digits and capitals sort before the lowercase a of cardview.
     */
    public static final int c333333 = 0x7f06005a;
    public static final int c666666 = 0x7f06005b;
    public static final int cEEEC94 = 0x7f06005c;
    public static final int cardview_dark_background = 0x7f06005d;
    public static final int cardview_light_background = 0x7f06005e;
    public static final int cardview_shadow_end_color = 0x7f06005f;
    public static final int cardview_shadow_start_color = 0x7f060060;
    /**
     * cf89325 and cff5555 sort after the cardview_ names and before checkbox. At indices 0x61 and
     * 0x62 they continue the run with no gap.
     */
    public static final int cf89325 = 0x7f060061;
    public static final int cff5555 = 0x7f060062;
    public static final int checkbox_themeable_attribute_color = 0x7f060063;
    public static final int code_text = 0x7f060064;
    /**
     * colorPrimaryDark, colorView and color_122A57 show the ordering rule. The capital P (0x50)
     * and V (0x56) sort before the underscore (0x5f), so the three take 0x65, 0x66 and 0x67 in
     * that order.
     */
    public static final int colorPrimaryDark = 0x7f060065;
    public static final int colorView = 0x7f060066;
    /**
     * The color_ names hold entries 0x67 through 0x6e. Nothing in this class reads the hex-like
     * suffixes, and they have no bearing on the stored id.
     */
    public static final int color_122A57 = 0x7f060067;
    public static final int color_333333 = 0x7f060068;
    public static final int color_349df8 = 0x7f060069;
    public static final int color_F8F8F8 = 0x7f06006a;
    public static final int color_e5e5e5 = 0x7f06006b;
    public static final int color_fe3019 = 0x7f06006c;
    public static final int color_ff4444 = 0x7f06006d;
    public static final int color_fffdebb9 = 0x7f06006e;
    public static final int comment_floor_username2 = 0x7f06006f;
    public static final int crouton_light_green = 0x7f060070;
    public static final int crouton_white_color = 0x7f060071;
    public static final int dark = 0x7f060072;
    public static final int dark_gray = 0x7f060073;
    public static final int dark_green = 0x7f060074;
    public static final int deep_gray = 0x7f060075;
    public static final int deep_green = 0x7f060076;
    public static final int default_image_background = 0x7f060077;
    public static final int desert_storm = 0x7f060078;
    /**
     * The design_ fields occupy 0x79 through 0x9e, which is 38 entries. Each dark_default name
     * comes before its default counterpart, because dark_ sorts before default_.
     */
    public static final int design_bottom_navigation_shadow_color = 0x7f060079;
    public static final int design_box_stroke_color = 0x7f06007a;
    public static final int design_dark_default_color_background = 0x7f06007b;
    public static final int design_dark_default_color_error = 0x7f06007c;
    public static final int design_dark_default_color_on_background = 0x7f06007d;
    public static final int design_dark_default_color_on_error = 0x7f06007e;
    public static final int design_dark_default_color_on_primary = 0x7f06007f;
    public static final int design_dark_default_color_on_secondary = 0x7f060080;
    public static final int design_dark_default_color_on_surface = 0x7f060081;
    public static final int design_dark_default_color_primary = 0x7f060082;
    public static final int design_dark_default_color_primary_dark = 0x7f060083;
    public static final int design_dark_default_color_primary_variant = 0x7f060084;
    public static final int design_dark_default_color_secondary = 0x7f060085;
    public static final int design_dark_default_color_secondary_variant = 0x7f060086;
    public static final int design_dark_default_color_surface = 0x7f060087;
    public static final int design_default_color_background = 0x7f060088;
    public static final int design_default_color_error = 0x7f060089;
    public static final int design_default_color_on_background = 0x7f06008a;
    public static final int design_default_color_on_error = 0x7f06008b;
    public static final int design_default_color_on_primary = 0x7f06008c;
    public static final int design_default_color_on_secondary = 0x7f06008d;
    public static final int design_default_color_on_surface = 0x7f06008e;
    public static final int design_default_color_primary = 0x7f06008f;
    public static final int design_default_color_primary_dark = 0x7f060090;
    public static final int design_default_color_primary_variant = 0x7f060091;
    public static final int design_default_color_secondary = 0x7f060092;
    public static final int design_default_color_secondary_variant = 0x7f060093;
    public static final int design_default_color_surface = 0x7f060094;
    public static final int design_error = 0x7f060095;
    public static final int design_fab_shadow_end_color = 0x7f060096;
    public static final int design_fab_shadow_mid_color = 0x7f060097;
    public static final int design_fab_shadow_start_color = 0x7f060098;
    public static final int design_fab_stroke_end_inner_color = 0x7f060099;
    public static final int design_fab_stroke_end_outer_color = 0x7f06009a;
    public static final int design_fab_stroke_top_inner_color = 0x7f06009b;
    public static final int design_fab_stroke_top_outer_color = 0x7f06009c;
    public static final int design_icon_tint = 0x7f06009d;
    public static final int design_snackbar_background_color = 0x7f06009e;
    /**
     * dim_foreground_ entries 0x9f to 0xa2 close the d-names that come before the next prefixed
     * block, which starts at 0xa4.
     */
    public static final int dim_foreground_disabled_material_dark = 0x7f06009f;
    public static final int dim_foreground_disabled_material_light = 0x7f0600a0;
    public static final int dim_foreground_material_dark = 0x7f0600a1;
    public static final int dim_foreground_material_light = 0x7f0600a2;
    public static final int dodger_blue = 0x7f0600a3;
    /**
     * The dracula_ names take 0xa4 through 0xba, which is 23 entries. They mirror most of the
     * suffixes of the block at the end of the class. Matching suffixes still get different ids, so
     * a lookup by one field never reaches the other block's entry.
     */
    public static final int dracula_album_dropdown_count_text = 0x7f0600a4;
    public static final int dracula_album_dropdown_thumbnail_placeholder = 0x7f0600a5;
    public static final int dracula_album_dropdown_title_text = 0x7f0600a6;
    public static final int dracula_album_empty_view = 0x7f0600a7;
    public static final int dracula_album_popup_bg = 0x7f0600a8;
    public static final int dracula_bottom_toolbar_apply = 0x7f0600a9;
    public static final int dracula_bottom_toolbar_apply_text = 0x7f0600aa;
    public static final int dracula_bottom_toolbar_apply_text_disable = 0x7f0600ab;
    public static final int dracula_bottom_toolbar_bg = 0x7f0600ac;
    public static final int dracula_bottom_toolbar_preview = 0x7f0600ad;
    public static final int dracula_bottom_toolbar_preview_text = 0x7f0600ae;
    public static final int dracula_bottom_toolbar_preview_text_disable = 0x7f0600af;
    public static final int dracula_capture = 0x7f0600b0;
    public static final int dracula_item_checkCircle_backgroundColor = 0x7f0600b1;
    public static final int dracula_item_checkCircle_borderColor = 0x7f0600b2;
    public static final int dracula_item_placeholder = 0x7f0600b3;
    public static final int dracula_page_bg = 0x7f0600b4;
    public static final int dracula_preview_bottom_toolbar_apply = 0x7f0600b5;
    public static final int dracula_preview_bottom_toolbar_apply_text = 0x7f0600b6;
    public static final int dracula_preview_bottom_toolbar_apply_text_disable = 0x7f0600b7;
    public static final int dracula_preview_bottom_toolbar_back_text = 0x7f0600b8;
    public static final int dracula_primary = 0x7f0600b9;
    public static final int dracula_primary_dark = 0x7f0600ba;
    public static final int east_bay = 0x7f0600bb;
    /**
     * The three emui_color_gray_ fields with suffixes 1, 10 and 7 get 0xbc, 0xbd and 0xbe. String
     * order places 10 before 7, so the ids do not follow the numeric order of the suffixes.
     */
    public static final int emui_color_gray_1 = 0x7f0600bc;
    public static final int emui_color_gray_10 = 0x7f0600bd;
    public static final int emui_color_gray_7 = 0x7f0600be;
    public static final int error_color_material_dark = 0x7f0600bf;
    public static final int error_color_material_light = 0x7f0600c0;
    public static final int ew_bg = 0x7f0600c1;
    public static final int ew_normaw_selected2 = 0x7f0600c2;
    public static final int five_font_color = 0x7f0600c3;
    public static final int foreground_material_dark = 0x7f0600c4;
    public static final int foreground_material_light = 0x7f0600c5;
    public static final int gplus_color_1 = 0x7f0600c6;
    public static final int gplus_color_2 = 0x7f0600c7;
    public static final int gplus_color_3 = 0x7f0600c8;
    public static final int gplus_color_4 = 0x7f0600c9;
    /**
     * gray and gray3 are adjacent at 0xca and 0xcb. The ordering is by characters, so gray3 comes
     * before gray_bg_color, because the digit 3 sorts before the underscore.
     */
    public static final int gray = 0x7f0600ca;
    public static final int gray3 = 0x7f0600cb;
    public static final int gray_bg_color = 0x7f0600cc;
    public static final int gray_press = 0x7f0600cd;
    public static final int gray_text_color = 0x7f0600ce;
    public static final int green = 0x7f0600cf;
    public static final int green_complete = 0x7f0600d0;
    public static final int green_press = 0x7f0600d1;
    public static final int half_transparent = 0x7f0600d2;
    public static final int highlighted_text_material_dark = 0x7f0600d3;
    public static final int highlighted_text_material_light = 0x7f0600d4;
    public static final int item_press = 0x7f0600d5;
    public static final int joke_option_bg = 0x7f0600d6;
    public static final int light_black = 0x7f0600d7;
    public static final int light_green = 0x7f0600d8;
    public static final int light_white = 0x7f0600d9;
    public static final int line = 0x7f0600da;
    public static final int main_font_color = 0x7f0600db;
    public static final int main_font_color4 = 0x7f0600dc;
    public static final int mask_bg = 0x7f0600dd;
    /**
     * The material_ fields run from 0xde to 0xf2. The grey_ names are again in string order: 100,
     * 300, 50, 600, 800, 850, 900.
     */
    public static final int material_blue_grey_800 = 0x7f0600de;
    public static final int material_blue_grey_900 = 0x7f0600df;
    public static final int material_blue_grey_950 = 0x7f0600e0;
    public static final int material_deep_teal_200 = 0x7f0600e1;
    public static final int material_deep_teal_500 = 0x7f0600e2;
    public static final int material_grey_100 = 0x7f0600e3;
    public static final int material_grey_300 = 0x7f0600e4;
    public static final int material_grey_50 = 0x7f0600e5;
    public static final int material_grey_600 = 0x7f0600e6;
    public static final int material_grey_800 = 0x7f0600e7;
    public static final int material_grey_850 = 0x7f0600e8;
    public static final int material_grey_900 = 0x7f0600e9;
    public static final int material_on_background_disabled = 0x7f0600ea;
    public static final int material_on_background_emphasis_high_type = 0x7f0600eb;
    public static final int material_on_background_emphasis_medium = 0x7f0600ec;
    public static final int material_on_primary_disabled = 0x7f0600ed;
    public static final int material_on_primary_emphasis_high_type = 0x7f0600ee;
    public static final int material_on_primary_emphasis_medium = 0x7f0600ef;
    public static final int material_on_surface_disabled = 0x7f0600f0;
    public static final int material_on_surface_emphasis_high_type = 0x7f0600f1;
    public static final int material_on_surface_emphasis_medium = 0x7f0600f2;
    public static final int menu_line = 0x7f0600f3;
    public static final int money_bg = 0x7f0600f4;
    public static final int money_des = 0x7f0600f5;
    public static final int money_title = 0x7f0600f6;
    /**
     * The mtrl_ block spans 0xf7 through 0x12a. That is 0x12a minus 0xf7, plus one, giving 52
     * consecutive entries. Its index reaches past 0xff, and that is fine because the entry part of
     * the id has sixteen bits.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 0x7f0600f7;
    public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f0600f8;
    public static final int mtrl_bottom_nav_item_tint = 0x7f0600f9;
    public static final int mtrl_bottom_nav_ripple_color = 0x7f0600fa;
    public static final int mtrl_btn_bg_color_selector = 0x7f0600fb;
    public static final int mtrl_btn_ripple_color = 0x7f0600fc;
    public static final int mtrl_btn_stroke_color_selector = 0x7f0600fd;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f0600fe;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f0600ff;
    /**
     * mtrl_btn_text_color_disabled is 0x7f060100, where the entry index crosses from one byte into
     * two. The type byte 0x06 stays unchanged, since the entry has its own 16-bit field.
     */
    public static final int mtrl_btn_text_color_disabled = 0x7f060100;
    public static final int mtrl_btn_text_color_selector = 0x7f060101;
    public static final int mtrl_btn_transparent_bg_color = 0x7f060102;
    public static final int mtrl_calendar_item_stroke_color = 0x7f060103;
    public static final int mtrl_calendar_selected_range = 0x7f060104;
    public static final int mtrl_card_view_foreground = 0x7f060105;
    public static final int mtrl_card_view_ripple = 0x7f060106;
    public static final int mtrl_chip_background_color = 0x7f060107;
    public static final int mtrl_chip_close_icon_tint = 0x7f060108;
    public static final int mtrl_chip_ripple_color = 0x7f060109;
    public static final int mtrl_chip_surface_color = 0x7f06010a;
    public static final int mtrl_chip_text_color = 0x7f06010b;
    public static final int mtrl_choice_chip_background_color = 0x7f06010c;
    public static final int mtrl_choice_chip_ripple_color = 0x7f06010d;
    public static final int mtrl_choice_chip_text_color = 0x7f06010e;
    public static final int mtrl_error = 0x7f06010f;
    public static final int mtrl_extended_fab_bg_color_selector = 0x7f060110;
    public static final int mtrl_extended_fab_ripple_color = 0x7f060111;
    public static final int mtrl_extended_fab_text_color_selector = 0x7f060112;
    public static final int mtrl_fab_ripple_color = 0x7f060113;
    public static final int mtrl_filled_background_color = 0x7f060114;
    public static final int mtrl_filled_icon_tint = 0x7f060115;
    public static final int mtrl_filled_stroke_color = 0x7f060116;
    public static final int mtrl_indicator_text_color = 0x7f060117;
    public static final int mtrl_navigation_item_background_color = 0x7f060118;
    public static final int mtrl_navigation_item_icon_tint = 0x7f060119;
    public static final int mtrl_navigation_item_text_color = 0x7f06011a;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f06011b;
    public static final int mtrl_outlined_icon_tint = 0x7f06011c;
    public static final int mtrl_outlined_stroke_color = 0x7f06011d;
    public static final int mtrl_popupmenu_overlay_color = 0x7f06011e;
    public static final int mtrl_scrim_color = 0x7f06011f;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f060120;
    public static final int mtrl_tabs_icon_color_selector = 0x7f060121;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060122;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060123;
    public static final int mtrl_tabs_ripple_color = 0x7f060124;
    public static final int mtrl_text_btn_text_color_selector = 0x7f060125;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f060126;
    public static final int mtrl_textinput_disabled_color = 0x7f060127;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f060128;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f060129;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f06012a;
    public static final int navigation_bg = 0x7f06012b;
    /**
     * normal_day at 0x12c and the notification_ entries after it continue the single run. An entry
     * index stays unique within its type no matter what its name suggests.
     */
    public static final int normal_day = 0x7f06012c;
    public static final int notification_action_color_filter = 0x7f06012d;
    public static final int notification_icon_bg_color = 0x7f06012e;
    public static final int notification_material_background_media_default_color = 0x7f06012f;
    public static final int placeholder_color = 0x7f060130;
    public static final int preview_bottom_size = 0x7f060131;
    public static final int preview_bottom_toolbar_bg = 0x7f060132;
    public static final int primary_dark_material_dark = 0x7f060133;
    public static final int primary_dark_material_light = 0x7f060134;
    public static final int primary_material_dark = 0x7f060135;
    public static final int primary_material_light = 0x7f060136;
    public static final int primary_text_default_material_dark = 0x7f060137;
    public static final int primary_text_default_material_light = 0x7f060138;
    public static final int primary_text_disabled_material_dark = 0x7f060139;
    public static final int primary_text_disabled_material_light = 0x7f06013a;
    /**
     * red, red5 and red9 take 0x13b, 0x13c and 0x13d. The digit suffixes sort after the bare name
     * because a shorter prefix always sorts first.
     */
    public static final int red = 0x7f06013b;
    public static final int red5 = 0x7f06013c;
    public static final int red9 = 0x7f06013d;
    public static final int ripple_material_dark = 0x7f06013e;
    public static final int ripple_material_light = 0x7f06013f;
    public static final int school_bus_yellow = 0x7f060140;
    public static final int second_font_color = 0x7f060141;
    public static final int second_font_color3 = 0x7f060142;
    public static final int secondary_text_default_material_dark = 0x7f060143;
    public static final int secondary_text_default_material_light = 0x7f060144;
    public static final int secondary_text_disabled_material_dark = 0x7f060145;
    public static final int secondary_text_disabled_material_light = 0x7f060146;
    public static final int sliding_normal_color = 0x7f060147;
    public static final int spb_default_color = 0x7f060148;
    public static final int style_color = 0x7f060149;
    public static final int switch_green = 0x7f06014a;
    public static final int switch_thumb_disabled_material_dark = 0x7f06014b;
    public static final int switch_thumb_disabled_material_light = 0x7f06014c;
    public static final int switch_thumb_material_dark = 0x7f06014d;
    public static final int switch_thumb_material_light = 0x7f06014e;
    public static final int switch_thumb_normal_material_dark = 0x7f06014f;
    public static final int switch_thumb_normal_material_light = 0x7f060150;
    public static final int tab_press_text_color = 0x7f060151;
    /**
     * test_mtrl_calendar_day and its selected variant are ordinary entries at 0x152 and 0x153.
     * Being in this class, they belong to the same resource type as every other field.
     */
    public static final int test_mtrl_calendar_day = 0x7f060152;
    public static final int test_mtrl_calendar_day_selected = 0x7f060153;
    public static final int text_black_dark = 0x7f060154;
    public static final int text_color = 0x7f060155;
    public static final int text_content_color = 0x7f060156;
    public static final int text_white_color = 0x7f060157;
    public static final int third_font_color = 0x7f060158;
    public static final int title_color = 0x7f060159;
    public static final int title_text_color = 0x7f06015a;
    public static final int tooltip_background_dark = 0x7f06015b;
    public static final int tooltip_background_light = 0x7f06015c;
    /**
     * transparent is entry 349 (0x15d). Its value is an id like all the rest, so it is not a zero
     * color or any particular alpha.
     */
    public static final int transparent = 0x7f06015d;
    public static final int upsdk_blue_text_007dff = 0x7f06015e;
    public static final int upsdk_category_button_select_pressed = 0x7f06015f;
    public static final int upsdk_white = 0x7f060160;
    public static final int user_menu_color = 0x7f060161;
    /**
     * white is entry 354 (0x162) and window_background is entry 355. These stay distinct from
     * abc_white and upsdk_white, which hold 0x1b and 0x160.
     */
    public static final int white = 0x7f060162;
    public static final int window_background = 0x7f060163;
    public static final int work_check = 0x7f060164;
    public static final int work_decline = 0x7f060165;
    public static final int work_fail = 0x7f060166;
    public static final int work_pass = 0x7f060167;
    /**
     * The final block runs from 0x168 to 0x17f, which is 24 entries. That is one more than the
     * matching block above, because check_original_radio_disable has no counterpart there. Its
     * last field, at 0x17f (383), is the highest id, which makes 384 entries in all.
     */
    public static final int zhihu_album_dropdown_count_text = 0x7f060168;
    public static final int zhihu_album_dropdown_thumbnail_placeholder = 0x7f060169;
    public static final int zhihu_album_dropdown_title_text = 0x7f06016a;
    public static final int zhihu_album_empty_view = 0x7f06016b;
    public static final int zhihu_album_popup_bg = 0x7f06016c;
    public static final int zhihu_bottom_toolbar_apply = 0x7f06016d;
    public static final int zhihu_bottom_toolbar_apply_text = 0x7f06016e;
    public static final int zhihu_bottom_toolbar_apply_text_disable = 0x7f06016f;
    public static final int zhihu_bottom_toolbar_bg = 0x7f060170;
    public static final int zhihu_bottom_toolbar_preview = 0x7f060171;
    public static final int zhihu_bottom_toolbar_preview_text = 0x7f060172;
    public static final int zhihu_bottom_toolbar_preview_text_disable = 0x7f060173;
    public static final int zhihu_capture = 0x7f060174;
    public static final int zhihu_check_original_radio_disable = 0x7f060175;
    public static final int zhihu_item_checkCircle_backgroundColor = 0x7f060176;
    public static final int zhihu_item_checkCircle_borderColor = 0x7f060177;
    public static final int zhihu_item_placeholder = 0x7f060178;
    public static final int zhihu_page_bg = 0x7f060179;
    public static final int zhihu_preview_bottom_toolbar_apply = 0x7f06017a;
    public static final int zhihu_preview_bottom_toolbar_apply_text = 0x7f06017b;
    public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 0x7f06017c;
    public static final int zhihu_preview_bottom_toolbar_back_text = 0x7f06017d;
    public static final int zhihu_primary = 0x7f06017e;
    /**
     * A field placed after this one in name order would, by the same one-step rule, take
     * 0x7f060180. That is well inside the 0xffff limit of the entry index.
     */
    public static final int zhihu_primary_dark = 0x7f06017f;
}
