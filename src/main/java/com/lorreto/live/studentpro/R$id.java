/*
 * Defines 671 int constants that name view identifiers, one per field. They run in name order from
 * 0x7f080000 to 0x7f08029e, with the low 16 bits going up by exactly one per field, so no two
 * fields share a value. Code that builds or searches a view tree passes these numbers to lookup
 * and tagging calls. The class keeps no state other than the constants and cannot be instantiated.
 * Each field is a compile-time constant, so javac copies its value into every class that reads it,
 * and a changed value only reaches callers that are recompiled with it.
 */
package com.lorreto.live.studentpro;

/**
 * Works only as a namespace. It is final and its sole constructor is private, so the constants can
 * only be read statically, as R$id.NAME, and never through an instance or a subclass.
 */
public final class R$id {
  /**
   * Names are ordered by character code, not by case-insensitive spelling. Every name that begins
   * with an uppercase letter therefore comes first, from ALT at offset 0x0000 through Translate at
   * 0x000a. Lowercase names such as accessibility_action_clickable_span start at 0x000b.
   */
  public static final int ALT = 0x7f080000;

  public static final int CTRL = 0x7f080001;

  public static final int FUNCTION = 0x7f080002;

  /**
   * FixedBehind and FixedFront are separate names with separate values (0x7f080003 and
   * 0x7f080004). Code that compares an id against one of them never matches the other.
   */
  public static final int FixedBehind = 0x7f080003;

  public static final int FixedFront = 0x7f080004;

  public static final int META = 0x7f080005;

  public static final int MatchLayout = 0x7f080006;

  public static final int SHIFT = 0x7f080007;

  public static final int SYM = 0x7f080008;

  public static final int Scale = 0x7f080009;

  public static final int Translate = 0x7f08000a;

  public static final int accessibility_action_clickable_span = 0x7f08000b;

  /**
   * The numeric suffixes in the accessibility_custom_action_ names do not map to a fixed step. The
   * suffixes sort as text, so _0 is 0x7f08000c, _1 is 0x7f08000d, _10 is 0x7f08000e, and _2 only
   * comes at 0x7f080018, after _19. The id for suffix n cannot be found by adding n to the _0
   * value, so each one has to be read by its own name.
   */
  public static final int accessibility_custom_action_0 = 0x7f08000c;

  public static final int accessibility_custom_action_1 = 0x7f08000d;

  public static final int accessibility_custom_action_10 = 0x7f08000e;

  public static final int accessibility_custom_action_11 = 0x7f08000f;

  public static final int accessibility_custom_action_12 = 0x7f080010;

  public static final int accessibility_custom_action_13 = 0x7f080011;

  public static final int accessibility_custom_action_14 = 0x7f080012;

  public static final int accessibility_custom_action_15 = 0x7f080013;

  public static final int accessibility_custom_action_16 = 0x7f080014;

  public static final int accessibility_custom_action_17 = 0x7f080015;

  public static final int accessibility_custom_action_18 = 0x7f080016;

  public static final int accessibility_custom_action_19 = 0x7f080017;

  /**
   * Worked example of the text ordering: accessibility_custom_action_2 sits at offset 0x18 (24),
   * between _19 at 0x17 and _20 at 0x19. Offsets 0x0c through 0x2b cover all 32 suffixes, 0
   * through 31, with no gaps.
   */
  public static final int accessibility_custom_action_2 = 0x7f080018;

  public static final int accessibility_custom_action_20 = 0x7f080019;

  public static final int accessibility_custom_action_21 = 0x7f08001a;

  public static final int accessibility_custom_action_22 = 0x7f08001b;

  public static final int accessibility_custom_action_23 = 0x7f08001c;

  public static final int accessibility_custom_action_24 = 0x7f08001d;

  public static final int accessibility_custom_action_25 = 0x7f08001e;

  public static final int accessibility_custom_action_26 = 0x7f08001f;

  public static final int accessibility_custom_action_27 = 0x7f080020;

  public static final int accessibility_custom_action_28 = 0x7f080021;

  public static final int accessibility_custom_action_29 = 0x7f080022;

  public static final int accessibility_custom_action_3 = 0x7f080023;

  public static final int accessibility_custom_action_30 = 0x7f080024;

  public static final int accessibility_custom_action_31 = 0x7f080025;

  public static final int accessibility_custom_action_4 = 0x7f080026;

  public static final int accessibility_custom_action_5 = 0x7f080027;

  public static final int accessibility_custom_action_6 = 0x7f080028;

  public static final int accessibility_custom_action_7 = 0x7f080029;

  public static final int accessibility_custom_action_8 = 0x7f08002a;

  public static final int accessibility_custom_action_9 = 0x7f08002b;

  /**
   * As ints, all the values are positive, because the top byte 0x7f is below 0x80. This one is
   * 0x7f08002c = 2130706432 + 524288 + 44 = 2131230764. Across the class the values run from
   * 2131230720 to 2131231390. None of them equals 0, and none equals the platform's View.NO_ID
   * value of -1.
   */
  public static final int action = 0x7f08002c;

  public static final int action0 = 0x7f08002d;

  public static final int action_bar = 0x7f08002e;

  public static final int action_bar_activity_content = 0x7f08002f;

  public static final int action_bar_container = 0x7f080030;

  public static final int action_bar_root = 0x7f080031;

  public static final int action_bar_spinner = 0x7f080032;

  public static final int action_bar_subtitle = 0x7f080033;

  public static final int action_bar_title = 0x7f080034;

  public static final int action_container = 0x7f080035;

  public static final int action_context_bar = 0x7f080036;

  public static final int action_divider = 0x7f080037;

  public static final int action_image = 0x7f080038;

  public static final int action_menu_divider = 0x7f080039;

  public static final int action_menu_presenter = 0x7f08003a;

  public static final int action_mode_bar = 0x7f08003b;

  public static final int action_mode_bar_stub = 0x7f08003c;

  public static final int action_mode_close_button = 0x7f08003d;

  public static final int action_text = 0x7f08003e;

  public static final int actions = 0x7f08003f;

  public static final int activity_chooser_view_content = 0x7f080040;

  /**
   * The fields are static final ints set by constant expressions, so callers can use them as case
   * labels in a switch statement, for example to branch on the clicked view's getId(). Two case
   * labels with the same value would not compile, and the distinct values here prevent that.
   */
  public static final int ad_full_id = 0x7f080041;

  public static final int ad_small_id = 0x7f080042;

  public static final int ad_time = 0x7f080043;

  public static final int add = 0x7f080044;

  public static final int add_course_title = 0x7f080045;

  public static final int add_live_course_but = 0x7f080046;

  public static final int add_live_course_password_ed = 0x7f080047;

  public static final int add_live_course_txt = 0x7f080048;

  public static final int add_live_course_view = 0x7f080049;

  public static final int agreement_agree_txt = 0x7f08004a;

  public static final int agreement_back_view = 0x7f08004b;

  public static final int agreement_content_txt = 0x7f08004c;

  public static final int agreement_disagree_txt = 0x7f08004d;

  public static final int agreement_img_check = 0x7f08004e;

  public static final int agreement_title = 0x7f08004f;

  public static final int agreement_txt = 0x7f080050;

  public static final int agreement_view = 0x7f080051;

  public static final int alertTitle = 0x7f080052;

  public static final int all = 0x7f080053;

  public static final int allsize_textview = 0x7f080054;

  public static final int always = 0x7f080055;

  public static final int app_video_brightness = 0x7f080056;

  public static final int app_video_brightness_box = 0x7f080057;

  public static final int app_video_brightness_icon = 0x7f080058;

  public static final int appsize_textview = 0x7f080059;

  public static final int async = 0x7f08005a;

  public static final int audio_close_open_img = 0x7f08005b;

  public static final int auto = 0x7f08005c;

  public static final int back = 0x7f08005d;

  public static final int back_tiny = 0x7f08005e;

  public static final int barrier = 0x7f08005f;

  public static final int beginning = 0x7f080060;

  public static final int big_pic = 0x7f080061;

  public static final int blocking = 0x7f080062;

  public static final int board_num_txt = 0x7f080063;

  public static final int board_view_container = 0x7f080064;

  public static final int bold = 0x7f080065;

  public static final int bottom = 0x7f080066;

  /**
   * bottomLine (0x7f080067) and bottom_line (0x7f080068) are different constants. A view whose id
   * is set to one is not found by findViewById with the other, which returns null when no view in
   * the searched tree has the given id.
   */
  public static final int bottomLine = 0x7f080067;

  public static final int bottom_line = 0x7f080068;

  public static final int bottom_progressbar = 0x7f080069;

  /**
   * btnCancel at 0x7f08006a and btn_cancel at 0x7f08006e are unrelated ids that only differ in
   * spelling style. The same is true of btnOk and tv_ok, and of the other camel-case and
   * underscore pairs further down.
   */
  public static final int btnCancel = 0x7f08006a;

  public static final int btnCheck = 0x7f08006b;

  public static final int btnOk = 0x7f08006c;

  public static final int btnSubmit = 0x7f08006d;

  public static final int btn_cancel = 0x7f08006e;

  public static final int btn_commit = 0x7f08006f;

  public static final int btn_update = 0x7f080070;

  public static final int buttonPanel = 0x7f080071;

  public static final int cameraView = 0x7f080072;

  public static final int cancel_action = 0x7f080073;

  public static final int cancel_bg = 0x7f080074;

  public static final int cancel_imageview = 0x7f080075;

  public static final int capture_layout = 0x7f080076;

  public static final int cb_original = 0x7f080077;

  public static final int center = 0x7f080078;

  public static final int centerCrop = 0x7f080079;

  public static final int centerInside = 0x7f08007a;

  public static final int center_horizontal = 0x7f08007b;

  public static final int center_vertical = 0x7f08007c;

  public static final int chains = 0x7f08007d;

  public static final int check = 0x7f08007e;

  public static final int check_device_layout = 0x7f08007f;

  public static final int checkbox = 0x7f080080;

  public static final int checked = 0x7f080081;

  public static final int chronometer = 0x7f080082;

  public static final int clip_horizontal = 0x7f080083;

  public static final int clip_vertical = 0x7f080084;

  public static final int collapseActionView = 0x7f080085;

  public static final int container = 0x7f080086;

  public static final int content = 0x7f080087;

  public static final int contentPanel = 0x7f080088;

  public static final int content_container = 0x7f080089;

  public static final int content_layout = 0x7f08008a;

  public static final int content_textview = 0x7f08008b;

  public static final int controls_shadow = 0x7f08008c;

  public static final int controls_wrapper = 0x7f08008d;

  public static final int coordinator = 0x7f08008e;

  public static final int course_review_fragment_view = 0x7f08008f;

  public static final int course_review_img = 0x7f080090;

  public static final int course_review_layout = 0x7f080091;

  public static final int course_review_live_time_txt = 0x7f080092;

  public static final int course_review_loading = 0x7f080093;

  public static final int course_review_name_txt = 0x7f080094;

  public static final int course_review_refresh = 0x7f080095;

  public static final int course_review_rv = 0x7f080096;

  public static final int course_review_tab_item_txt = 0x7f080097;

  public static final int course_review_tab_layout_view = 0x7f080098;

  public static final int course_review_teacher_name_txt = 0x7f080099;

  public static final int course_review_time = 0x7f08009a;

  public static final int course_review_title_txt = 0x7f08009b;

  public static final int course_review_view = 0x7f08009c;

  public static final int current = 0x7f08009d;

  public static final int custom = 0x7f08009e;

  public static final int customPanel = 0x7f08009f;

  public static final int cy_rtc_video_view_layout = 0x7f0800a0;

  public static final int cy_trtc_ll_no_video = 0x7f0800a1;

  public static final int cy_trtc_tc_cloud_view = 0x7f0800a2;

  public static final int day = 0x7f0800a3;

  public static final int decor_content_parent = 0x7f0800a4;

  public static final int default_activity_button = 0x7f0800a5;

  public static final int design_bottom_sheet = 0x7f0800a6;

  public static final int design_menu_item_action_area = 0x7f0800a7;

  public static final int design_menu_item_action_area_stub = 0x7f0800a8;

  public static final int design_menu_item_text = 0x7f0800a9;

  public static final int design_navigation_view = 0x7f0800aa;

  public static final int detail_player = 0x7f0800ab;

  public static final int dialog_button = 0x7f0800ac;

  public static final int dialog_camera_view = 0x7f0800ad;

  public static final int dialog_circle_one_device = 0x7f0800ae;

  public static final int dialog_circle_one_line = 0x7f0800af;

  public static final int dialog_circle_three_device = 0x7f0800b0;

  public static final int dialog_circle_two_device = 0x7f0800b1;

  public static final int dialog_circle_two_line = 0x7f0800b2;

  public static final int dialog_close_img = 0x7f0800b3;

  public static final int dialog_currency_c = 0x7f0800b4;

  public static final int dialog_currency_line = 0x7f0800b5;

  public static final int dialog_currency_n = 0x7f0800b6;

  public static final int dialog_currency_nc_line = 0x7f0800b7;

  public static final int dialog_currency_title = 0x7f0800b8;

  /**
   * The diaolg_ names are spelled this way and are distinct from the dialog_ names above. They
   * sort after every dialog_ entry, which ends at 0x7f0800b8, so they begin at 0x7f0800b9. Any
   * reference has to use the exact spelling shown.
   */
  public static final int diaolg_camera_describe = 0x7f0800b9;

  public static final int diaolg_camera_img = 0x7f0800ba;

  public static final int diaolg_camera_ok_but = 0x7f0800bb;

  public static final int diaolg_check_decice_describe = 0x7f0800bc;

  public static final int diaolg_check_decice_img = 0x7f0800bd;

  public static final int diaolg_check_decice_start = 0x7f0800be;

  public static final int diaolg_check_device_title = 0x7f0800bf;

  public static final int diaolg_no_camera_but = 0x7f0800c0;

  public static final int diaolg_no_sound_but = 0x7f0800c1;

  public static final int diaolg_recode_describe = 0x7f0800c2;

  public static final int diaolg_recode_img = 0x7f0800c3;

  public static final int diaolg_recode_start_but = 0x7f0800c4;

  public static final int diaolg_sound_wave_img = 0x7f0800c5;

  public static final int diaolg_voiced_but = 0x7f0800c6;

  public static final int dimensions = 0x7f0800c7;

  public static final int direct = 0x7f0800c8;

  public static final int disableHome = 0x7f0800c9;

  public static final int divider = 0x7f0800ca;

  public static final int download_info_progress = 0x7f0800cb;

  public static final int duration_image_tip = 0x7f0800cc;

  public static final int duration_progressbar = 0x7f0800cd;

  public static final int edit_query = 0x7f0800ce;

  public static final int empty_image = 0x7f0800cf;

  public static final int empty_text = 0x7f0800d0;

  public static final int end = 0x7f0800d1;

  public static final int end_live_view = 0x7f0800d2;

  public static final int end_padder = 0x7f0800d3;

  public static final int enterAlways = 0x7f0800d4;

  public static final int enterAlwaysCollapsed = 0x7f0800d5;

  public static final int error_image = 0x7f0800d6;

  public static final int error_text = 0x7f0800d7;

  public static final int exitUntilCollapsed = 0x7f0800d8;

  public static final int exit_login_but = 0x7f0800d9;

  public static final int exo_ad_overlay = 0x7f0800da;

  public static final int exo_artwork = 0x7f0800db;

  public static final int exo_buffering = 0x7f0800dc;

  public static final int exo_content_frame = 0x7f0800dd;

  public static final int exo_controller = 0x7f0800de;

  public static final int exo_controller_placeholder = 0x7f0800df;

  public static final int exo_duration = 0x7f0800e0;

  public static final int exo_error_message = 0x7f0800e1;

  public static final int exo_ffwd = 0x7f0800e2;

  public static final int exo_next = 0x7f0800e3;

  public static final int exo_overlay = 0x7f0800e4;

  public static final int exo_pause = 0x7f0800e5;

  public static final int exo_play = 0x7f0800e6;

  public static final int exo_position = 0x7f0800e7;

  public static final int exo_prev = 0x7f0800e8;

  public static final int exo_progress = 0x7f0800e9;

  public static final int exo_progress_placeholder = 0x7f0800ea;

  public static final int exo_repeat_toggle = 0x7f0800eb;

  public static final int exo_rew = 0x7f0800ec;

  public static final int exo_shuffle = 0x7f0800ed;

  public static final int exo_shutter = 0x7f0800ee;

  public static final int exo_subtitles = 0x7f0800ef;

  public static final int exo_track_selection_view = 0x7f0800f0;

  public static final int exo_vr = 0x7f0800f1;

  public static final int expand_activities_button = 0x7f0800f2;

  public static final int expanded_menu = 0x7f0800f3;

  public static final int fill = 0x7f0800f4;

  public static final int fill_horizontal = 0x7f0800f5;

  public static final int fill_vertical = 0x7f0800f6;

  public static final int filled = 0x7f0800f7;

  public static final int finished_class_loading = 0x7f0800f8;

  public static final int finished_class_refresh = 0x7f0800f9;

  public static final int finished_class_rv = 0x7f0800fa;

  public static final int finished_item_course_content_txt = 0x7f0800fb;

  public static final int finished_item_course_name_title = 0x7f0800fc;

  public static final int finished_item_course_name_txt = 0x7f0800fd;

  public static final int finished_item_live_teacher_name_txt = 0x7f0800fe;

  public static final int finished_item_live_teacher_txt = 0x7f0800ff;

  public static final int finished_item_live_time_content_txt = 0x7f080100;

  public static final int finished_item_live_time_txt = 0x7f080101;

  public static final int first_image = 0x7f080102;

  public static final int fit = 0x7f080103;

  public static final int fixed = 0x7f080104;

  public static final int fixed_height = 0x7f080105;

  public static final int fixed_width = 0x7f080106;

  public static final int folder_list = 0x7f080107;

  public static final int forever = 0x7f080108;

  public static final int front = 0x7f080109;

  public static final int full_id = 0x7f08010a;

  public static final int fullscreen = 0x7f08010b;

  public static final int ghost_view = 0x7f08010c;

  public static final int ghost_view_holder = 0x7f08010d;

  /**
   * The high byte of this value is 0x7f. That meets the requirement of View.setTag(int, Object)
   * that the key be an application resource id, whose top byte must be at least 2. Any constant in
   * this class can therefore serve as a tag key without that call throwing
   * IllegalArgumentException.
   */
  public static final int glide_custom_view_target_tag = 0x7f08010e;

  public static final int go_to_live_end_txt = 0x7f08010f;

  public static final int gone = 0x7f080110;

  public static final int group_divider = 0x7f080111;

  public static final int groups = 0x7f080112;

  public static final int hierarchy = 0x7f080113;

  public static final int hms_message_text = 0x7f080114;

  public static final int hms_progress_bar = 0x7f080115;

  public static final int hms_progress_text = 0x7f080116;

  public static final int home = 0x7f080117;

  public static final int homeAsUp = 0x7f080118;

  public static final int home_fragment_tab_layout_view = 0x7f080119;

  public static final int home_fragment_view = 0x7f08011a;

  public static final int home_my_top_bg_img = 0x7f08011b;

  public static final int home_tab_layout_view = 0x7f08011c;

  public static final int home_tab_top_line = 0x7f08011d;

  public static final int hour = 0x7f08011e;

  public static final int ib_close = 0x7f08011f;

  public static final int ib_delete = 0x7f080120;

  public static final int icon = 0x7f080121;

  public static final int icon_group = 0x7f080122;

  public static final int id_recycler = 0x7f080123;

  public static final int ifRoom = 0x7f080124;

  public static final int image = 0x7f080125;

  public static final int image_flash = 0x7f080126;

  public static final int image_preview = 0x7f080127;

  public static final int image_switch = 0x7f080128;

  public static final int image_view_crop = 0x7f080129;

  public static final int image_view_logo = 0x7f08012a;

  public static final int image_view_state_aspect_ratio = 0x7f08012b;

  public static final int image_view_state_rotate = 0x7f08012c;

  public static final int image_view_state_scale = 0x7f08012d;

  public static final int immersion_fits_layout_overlap = 0x7f08012e;

  public static final int immersion_navigation_bar_view = 0x7f08012f;

  public static final int immersion_status_bar_view = 0x7f080130;

  public static final int info = 0x7f080131;

  public static final int invisible = 0x7f080132;

  public static final int isexpand = 0x7f080133;

  public static final int italic = 0x7f080134;

  public static final int item_touch_helper_previous_elevation = 0x7f080135;

  public static final int ivArrow = 0x7f080136;

  public static final int ivImage = 0x7f080137;

  public static final int ivPicture = 0x7f080138;

  public static final int ivPlay = 0x7f080139;

  public static final int iv_bg = 0x7f08013a;

  public static final int iv_dot = 0x7f08013b;

  public static final int iv_photo = 0x7f08013c;

  public static final int iv_play = 0x7f08013d;

  public static final int iv_video = 0x7f08013e;

  public static final int jump_ad = 0x7f08013f;

  public static final int labeled = 0x7f080140;

  public static final int largeLabel = 0x7f080141;

  public static final int layout_aspect_ratio = 0x7f080142;

  public static final int layout_bottom = 0x7f080143;

  public static final int layout_rotate_wheel = 0x7f080144;

  public static final int layout_scale_wheel = 0x7f080145;

  public static final int layout_top = 0x7f080146;

  public static final int left = 0x7f080147;

  /**
   * leftTop at 0x7f080148 comes after left at 0x7f080147 and before left_back at 0x7f080149. This
   * is because 'T' (0x54) sorts below '_' (0x5f) by character code, so camel-case suffixes come
   * before underscore suffixes that share the same stem.
   */
  public static final int leftTop = 0x7f080148;

  public static final int left_back = 0x7f080149;

  public static final int line = 0x7f08014a;

  public static final int line1 = 0x7f08014b;

  public static final int line3 = 0x7f08014c;

  public static final int linear_buttons = 0x7f08014d;

  public static final int linear_icons = 0x7f08014e;

  public static final int listMode = 0x7f08014f;

  public static final int list_item = 0x7f080150;

  public static final int live_black_view = 0x7f080151;

  public static final int live_bottom_table_line = 0x7f080152;

  public static final int live_close_open_img = 0x7f080153;

  public static final int live_close_view = 0x7f080154;

  public static final int live_login_but = 0x7f080155;

  public static final int live_main_fagment_tab_item_txt = 0x7f080156;

  public static final int live_main_tab_item_img = 0x7f080157;

  public static final int live_main_tab_item_txt = 0x7f080158;

  public static final int live_swtich_audio_view = 0x7f080159;

  public static final int live_swtich_camera_view = 0x7f08015a;

  public static final int live_swtich_video_view = 0x7f08015b;

  public static final int live_top_swtich_view = 0x7f08015c;

  public static final int loading = 0x7f08015d;

  public static final int loading_type_txt = 0x7f08015e;

  public static final int lock_screen = 0x7f08015f;

  public static final int login_code_cl_view = 0x7f080160;

  public static final int login_code_edit = 0x7f080161;

  public static final int login_code_view = 0x7f080162;

  public static final int login_logo_img = 0x7f080163;

  public static final int login_phone_edit = 0x7f080164;

  public static final int login_phone_til = 0x7f080165;

  public static final int login_progressbar = 0x7f080166;

  public static final int login_tip = 0x7f080167;

  public static final int login_title_txt = 0x7f080168;

  public static final int longImg = 0x7f080169;

  public static final int masked = 0x7f08016a;

  public static final int media_actions = 0x7f08016b;

  public static final int menu_crop = 0x7f08016c;

  public static final int menu_loader = 0x7f08016d;

  public static final int message = 0x7f08016e;

  public static final int middle = 0x7f08016f;

  public static final int min = 0x7f080170;

  public static final int mini = 0x7f080171;

  public static final int mixed = 0x7f080172;

  public static final int month = 0x7f080173;

  public static final int mtrl_child_content_container = 0x7f080174;

  public static final int mtrl_internal_children_alpha_tag = 0x7f080175;

  public static final int multiply = 0x7f080176;

  public static final int musicSeekBar = 0x7f080177;

  public static final int my_head_img = 0x7f080178;

  public static final int my_head_layout = 0x7f080179;

  public static final int my_live_constraint_layout = 0x7f08017a;

  public static final int my_organization_name = 0x7f08017b;

  public static final int my_policy_txt = 0x7f08017c;

  public static final int my_service_txt = 0x7f08017d;

  public static final int my_student_layout = 0x7f08017e;

  public static final int my_student_name = 0x7f08017f;

  public static final int my_user_name_txt = 0x7f080180;

  public static final int name_layout = 0x7f080181;

  public static final int name_textview = 0x7f080182;

  public static final int navigation_header_container = 0x7f080183;

  public static final int never = 0x7f080184;

  public static final int next_board_img = 0x7f080185;

  public static final int next_live_login_but = 0x7f080186;

  public static final int next_login_back_view = 0x7f080187;

  public static final int next_login_code_edit = 0x7f080188;

  public static final int next_login_code_view = 0x7f080189;

  public static final int next_login_phone_edit = 0x7f08018a;

  public static final int next_verification_code = 0x7f08018b;

  public static final int none = 0x7f08018c;

  public static final int normal = 0x7f08018d;

  public static final int notification_background = 0x7f08018e;

  public static final int notification_bar_image = 0x7f08018f;

  public static final int notification_large_icon1 = 0x7f080190;

  public static final int notification_large_icon2 = 0x7f080191;

  public static final int notification_main_column = 0x7f080192;

  public static final int notification_main_column_container = 0x7f080193;

  public static final int notification_text = 0x7f080194;

  public static final int notification_title = 0x7f080195;

  public static final int np_bar = 0x7f080196;

  public static final int off = 0x7f080197;

  public static final int on = 0x7f080198;

  public static final int one = 0x7f080199;

  public static final int options1 = 0x7f08019a;

  public static final int options2 = 0x7f08019b;

  public static final int options3 = 0x7f08019c;

  public static final int optionspicker = 0x7f08019d;

  public static final int other_bot_txt = 0x7f08019e;

  public static final int other_left_line = 0x7f08019f;

  public static final int other_right_line = 0x7f0801a0;

  public static final int outline = 0x7f0801a1;

  public static final int outmost_container = 0x7f0801a2;

  public static final int packed = 0x7f0801a3;

  public static final int parallax = 0x7f0801a4;

  public static final int parent = 0x7f0801a5;

  public static final int parentPanel = 0x7f0801a6;

  public static final int parent_matrix = 0x7f0801a7;

  public static final int percent = 0x7f0801a8;

  public static final int personal_details_exit_view = 0x7f0801a9;

  public static final int pictureLeftBack = 0x7f0801aa;

  public static final int picture_id_preview = 0x7f0801ab;

  public static final int picture_recycler = 0x7f0801ac;

  public static final int picture_right = 0x7f0801ad;

  public static final int picture_send = 0x7f0801ae;

  public static final int picture_title = 0x7f0801af;

  public static final int picture_tvMediaNum = 0x7f0801b0;

  public static final int picture_tv_cancel = 0x7f0801b1;

  public static final int picture_tv_ok = 0x7f0801b2;

  public static final int picture_tv_photo = 0x7f0801b3;

  public static final int picture_tv_video = 0x7f0801b4;

  public static final int pin = 0x7f0801b5;

  public static final int prev_board_img = 0x7f0801b6;

  public static final int preview_image = 0x7f0801b7;

  public static final int preview_layout = 0x7f0801b8;

  public static final int preview_pager = 0x7f0801b9;

  public static final int progress = 0x7f0801ba;

  public static final int progress_circular = 0x7f0801bb;

  public static final int progress_horizontal = 0x7f0801bc;

  public static final int radio = 0x7f0801bd;

  public static final int retry_button = 0x7f0801be;

  public static final int right = 0x7f0801bf;

  public static final int rightTop = 0x7f0801c0;

  public static final int right_btn = 0x7f0801c1;

  public static final int right_icon = 0x7f0801c2;

  public static final int right_side = 0x7f0801c3;

  public static final int rlAlbum = 0x7f0801c4;

  public static final int rlSeekBar = 0x7f0801c5;

  public static final int rl_bottom = 0x7f0801c6;

  public static final int rootView = 0x7f0801c7;

  public static final int rootViewBg = 0x7f0801c8;

  public static final int rotate_scroll_wheel = 0x7f0801c9;

  public static final int rv_gallery = 0x7f0801ca;

  public static final int rv_topbar = 0x7f0801cb;

  public static final int save_info_but = 0x7f0801cc;

  public static final int save_non_transition_alpha = 0x7f0801cd;

  public static final int save_overlay_view = 0x7f0801ce;

  public static final int scale_scroll_wheel = 0x7f0801cf;

  public static final int screen = 0x7f0801d0;

  public static final int scroll = 0x7f0801d1;

  public static final int scrollIndicatorDown = 0x7f0801d2;

  public static final int scrollIndicatorUp = 0x7f0801d3;

  public static final int scrollView = 0x7f0801d4;

  public static final int scroll_layout = 0x7f0801d5;

  public static final int scrollable = 0x7f0801d6;

  public static final int search_badge = 0x7f0801d7;

  public static final int search_bar = 0x7f0801d8;

  public static final int search_button = 0x7f0801d9;

  public static final int search_close_btn = 0x7f0801da;

  public static final int search_edit_frame = 0x7f0801db;

  public static final int search_go_btn = 0x7f0801dc;

  public static final int search_mag_icon = 0x7f0801dd;

  public static final int search_plate = 0x7f0801de;

  public static final int search_src_text = 0x7f0801df;

  public static final int search_voice_btn = 0x7f0801e0;

  public static final int second = 0x7f0801e1;

  public static final int select_bar_layout = 0x7f0801e2;

  public static final int select_book_board_view_container_view = 0x7f0801e3;

  public static final int select_dialog_listview = 0x7f0801e4;

  public static final int select_organization_layout = 0x7f0801e5;

  public static final int select_sex_txt = 0x7f0801e6;

  public static final int select_student_layout = 0x7f0801e7;

  public static final int select_student_serch_content_ed = 0x7f0801e8;

  public static final int select_swtich_grren_img = 0x7f0801e9;

  public static final int select_swtich_item_txt = 0x7f0801ea;

  public static final int select_swtich_line = 0x7f0801eb;

  public static final int selected = 0x7f0801ec;

  public static final int shortcut = 0x7f0801ed;

  public static final int showCustom = 0x7f0801ee;

  public static final int showHome = 0x7f0801ef;

  public static final int showTitle = 0x7f0801f0;

  public static final int size_layout = 0x7f0801f1;

  public static final int smallLabel = 0x7f0801f2;

  public static final int small_btn = 0x7f0801f3;

  public static final int small_close = 0x7f0801f4;

  public static final int small_id = 0x7f0801f5;

  public static final int smallicon = 0x7f0801f6;

  public static final int snackbar_action = 0x7f0801f7;

  public static final int snackbar_text = 0x7f0801f8;

  public static final int snap = 0x7f0801f9;

  public static final int snapMargins = 0x7f0801fa;

  public static final int spacer = 0x7f0801fb;

  public static final int spherical_gl_surface_view = 0x7f0801fc;

  public static final int splash_img = 0x7f0801fd;

  public static final int split_action_bar = 0x7f0801fe;

  public static final int spread = 0x7f0801ff;

  public static final int spread_inside = 0x7f080200;

  public static final int src_atop = 0x7f080201;

  public static final int src_in = 0x7f080202;

  public static final int src_over = 0x7f080203;

  public static final int srl_classics_arrow = 0x7f080204;

  public static final int srl_classics_center = 0x7f080205;

  public static final int srl_classics_progress = 0x7f080206;

  public static final int srl_classics_title = 0x7f080207;

  public static final int srl_classics_update = 0x7f080208;

  public static final int standard = 0x7f080209;

  public static final int start = 0x7f08020a;

  public static final int state_aspect_ratio = 0x7f08020b;

  public static final int state_rotate = 0x7f08020c;

  public static final int state_scale = 0x7f08020d;

  public static final int status_bar_latest_event_content = 0x7f08020e;

  public static final int stretch = 0x7f08020f;

  public static final int submenuarrow = 0x7f080210;

  public static final int submit_area = 0x7f080211;

  /**
   * surfaceView (0x7f080212), surface_container (0x7f080213) and surface_view (0x7f080214) are
   * three separate ids. The same holds for textureView and texture_view at 0x7f080233 and
   * 0x7f080234. Lookups must use the same constant that was assigned to the view.
   */
  public static final int surfaceView = 0x7f080212;

  public static final int surface_container = 0x7f080213;

  public static final int surface_view = 0x7f080214;

  public static final int switch_board_view_layout = 0x7f080215;

  public static final int switch_organization_exit_img = 0x7f080216;

  public static final int switch_organization_exit_view = 0x7f080217;

  public static final int switch_organization_rv = 0x7f080218;

  public static final int switch_organization_title = 0x7f080219;

  public static final int switch_students_exit_img = 0x7f08021a;

  public static final int switch_students_exit_view = 0x7f08021b;

  public static final int switch_students_rv = 0x7f08021c;

  public static final int switch_students_title = 0x7f08021d;

  public static final int tabMode = 0x7f08021e;

  /**
   * The tag_ constants, like any constant here, can be used as keys for View.setTag(int, Object)
   * and getTag(int). Each distinct key holds its own value on a view, so writing under one key
   * does not overwrite data stored under another.
   */
  public static final int tag_accessibility_actions = 0x7f08021f;

  public static final int tag_accessibility_clickable_spans = 0x7f080220;

  public static final int tag_accessibility_heading = 0x7f080221;

  public static final int tag_accessibility_pane_title = 0x7f080222;

  public static final int tag_screen_reader_focusable = 0x7f080223;

  public static final int tag_transition_group = 0x7f080224;

  public static final int tag_unhandled_key_event_manager = 0x7f080225;

  public static final int tag_unhandled_key_listeners = 0x7f080226;

  public static final int text = 0x7f080227;

  public static final int text2 = 0x7f080228;

  public static final int textSpacerNoButtons = 0x7f080229;

  public static final int textSpacerNoTitle = 0x7f08022a;

  public static final int textStart = 0x7f08022b;

  public static final int text_input_password_toggle = 0x7f08022c;

  public static final int text_view_crop = 0x7f08022d;

  public static final int text_view_rotate = 0x7f08022e;

  public static final int text_view_scale = 0x7f08022f;

  public static final int textinput_counter = 0x7f080230;

  public static final int textinput_error = 0x7f080231;

  public static final int textinput_helper_text = 0x7f080232;

  public static final int textureView = 0x7f080233;

  public static final int texture_view = 0x7f080234;

  public static final int third_app_dl_progress_text = 0x7f080235;

  public static final int third_app_dl_progressbar = 0x7f080236;

  public static final int third_app_warn_text = 0x7f080237;

  public static final int thumb = 0x7f080238;

  public static final int time = 0x7f080239;

  public static final int timepicker = 0x7f08023a;

  public static final int title = 0x7f08023b;

  public static final int titleDividerNoCustom = 0x7f08023c;

  public static final int titleViewBg = 0x7f08023d;

  public static final int title_template = 0x7f08023e;

  public static final int toolbar = 0x7f08023f;

  public static final int toolbar_title = 0x7f080240;

  public static final int top = 0x7f080241;

  public static final int topPanel = 0x7f080242;

  public static final int top_head_time_txt = 0x7f080243;

  public static final int top_line = 0x7f080244;

  public static final int top_time_head_view = 0x7f080245;

  public static final int top_time_txt = 0x7f080246;

  public static final int total = 0x7f080247;

  public static final int touch_outside = 0x7f080248;

  public static final int transition_current_scene = 0x7f080249;

  public static final int transition_layout_save = 0x7f08024a;

  public static final int transition_position = 0x7f08024b;

  public static final int transition_scene_layoutid_cache = 0x7f08024c;

  public static final int transition_transform = 0x7f08024d;

  public static final int trtc_full_live_img = 0x7f08024e;

  public static final int trtc_full_live_view = 0x7f08024f;

  public static final int trtc_tv_content = 0x7f080250;

  public static final int tvCamera = 0x7f080251;

  public static final int tvCheck = 0x7f080252;

  public static final int tvMediaNum = 0x7f080253;

  public static final int tvTitle = 0x7f080254;

  public static final int tv_PlayPause = 0x7f080255;

  public static final int tv_Quit = 0x7f080256;

  public static final int tv_Stop = 0x7f080257;

  public static final int tv_confirm = 0x7f080258;

  public static final int tv_content = 0x7f080259;

  public static final int tv_current = 0x7f08025a;

  public static final int tv_description = 0x7f08025b;

  public static final int tv_duration = 0x7f08025c;

  public static final int tv_empty = 0x7f08025d;

  public static final int tv_folder_name = 0x7f08025e;

  public static final int tv_gif = 0x7f08025f;

  public static final int tv_isGif = 0x7f080260;

  public static final int tv_long_chart = 0x7f080261;

  public static final int tv_musicStatus = 0x7f080262;

  public static final int tv_musicTime = 0x7f080263;

  public static final int tv_musicTotal = 0x7f080264;

  public static final int tv_ok = 0x7f080265;

  public static final int tv_selected = 0x7f080266;

  public static final int tv_sign = 0x7f080267;

  public static final int tv_size = 0x7f080268;

  public static final int tv_title = 0x7f080269;

  public static final int ucrop = 0x7f08026a;

  public static final int ucrop_frame = 0x7f08026b;

  public static final int ucrop_photobox = 0x7f08026c;

  public static final int unchecked = 0x7f08026d;

  public static final int uniform = 0x7f08026e;

  public static final int unlabeled = 0x7f08026f;

  public static final int up = 0x7f080270;

  public static final int upush_notification1 = 0x7f080271;

  public static final int upush_notification2 = 0x7f080272;

  public static final int useLogo = 0x7f080273;

  public static final int user_phone_ed = 0x7f080274;

  public static final int verification_code = 0x7f080275;

  public static final int version_layout = 0x7f080276;

  public static final int version_textview = 0x7f080277;

  public static final int video = 0x7f080278;

  public static final int video_decoder_gl_surface_view = 0x7f080279;

  public static final int video_line = 0x7f08027a;

  public static final int video_play_preview = 0x7f08027b;

  public static final int video_view = 0x7f08027c;

  public static final int viewBorder = 0x7f08027d;

  /**
   * view_count_tag (0x7f08027e) and view_index_tag (0x7f08027f) differ by one only because of
   * their name order. Nothing in this class links the two values, so code must not derive one from
   * the other.
   */
  public static final int view_count_tag = 0x7f08027e;

  public static final int view_index_tag = 0x7f08027f;

  public static final int view_offset_helper = 0x7f080280;

  public static final int view_overlay = 0x7f080281;

  public static final int view_tag = 0x7f080282;

  public static final int visible = 0x7f080283;

  public static final int volume_progressbar = 0x7f080284;

  public static final int waiting_for_class_loading = 0x7f080285;

  public static final int waiting_for_class_refresh = 0x7f080286;

  public static final int waiting_for_class_rv = 0x7f080287;

  public static final int waiting_go_to_live_txt = 0x7f080288;

  public static final int waiting_goto_course_time_img = 0x7f080289;

  public static final int waiting_goto_course_time_txt = 0x7f08028a;

  public static final int waiting_goto_course_txt = 0x7f08028b;

  public static final int waiting_item_course_content_txt = 0x7f08028c;

  public static final int waiting_item_course_name_title = 0x7f08028d;

  public static final int waiting_item_course_name_txt = 0x7f08028e;

  public static final int waiting_item_live_teacher_name_txt = 0x7f08028f;

  public static final int waiting_item_live_teacher_txt = 0x7f080290;

  public static final int waiting_item_live_time_content_txt = 0x7f080291;

  public static final int waiting_item_live_time_txt = 0x7f080292;

  public static final int wechat_login_code_img = 0x7f080293;

  public static final int when_playing = 0x7f080294;

  public static final int widget_container = 0x7f080295;

  public static final int withText = 0x7f080296;

  public static final int wrap = 0x7f080297;

  public static final int wrap_content = 0x7f080298;

  public static final int wrapper_controls = 0x7f080299;

  public static final int wrapper_reset_rotate = 0x7f08029a;

  public static final int wrapper_rotate_by_angle = 0x7f08029b;

  public static final int wrapper_states = 0x7f08029c;

  public static final int year = 0x7f08029d;

  /**
   * zoom is the last name in order and has the highest value, 0x7f08029e, which is offset 670.
   * Counting from offset 0 at ALT, that gives 671 constants in total.
   */
  public static final int zoom = 0x7f08029e;

  /**
   * Being private, this constructor stops any other class from creating an instance. Because it is
   * the only constructor, no subclass can be declared either, since a subclass would need to call
   * it.
   */
  private R$id() {}
}
