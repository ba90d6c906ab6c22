package com.ixmevo.eproducts.core;

/**
 * Resource numbers of the library's own code: the same numbers the app's resources give these names.
 */
public final class R {
  /**
   * Every field is a compile-time constant, so Java copies its value into each class that reads it.
   * A changed number only reaches callers once they are rebuilt as well. Fields are listed by name,
   * so the order of the numbers says nothing.
   */
  public static final class id {
    /**
     * Capitalised names and lower-case names sit side by side in this class. Code must use each
     * spelling exactly as it is declared here.
     */
    public static final int DisplayImageWebView = 2131165294;
    /**
     * The EditListEntry fields cover name, location, Gps, date, date layout, time and comments, the
     * same set as the add_list_entry_ fields. The two sets hold different values, so code shared by
     * both screens must use the set for the screen it has.
     */
    public static final int EditListEntryCommentsEditText = 2131165337;
    public static final int EditListEntryCommentsLabel = 2131165336;
    public static final int EditListEntryDateEditText = 2131165334;
    public static final int EditListEntryDateLabel = 2131165332;
    public static final int EditListEntryDateLayout = 2131165333;
    public static final int EditListEntryGpsEditText = 2131165331;
    public static final int EditListEntryGpsLabel = 2131165330;
    public static final int EditListEntryLocationEditText = 2131165329;
    public static final int EditListEntryLocationLabel = 2131165328;
    public static final int EditListEntryNameEditText = 2131165327;
    public static final int EditListEntryNameLabel = 2131165326;
    /**
     * EditListEntryRelativeLayout01, LocationsRelativeLayout01, InstallRelativeLayout03 and plain
     * RelativeLayout01 are four separate values. A shared suffix does not link them.
     */
    public static final int EditListEntryRelativeLayout01 = 2131165325;
    public static final int EditListEntryTimeEditText = 2131165335;
    public static final int ExportDestTextView = 2131165342;
    public static final int ExportDestValueTextView = 2131165343;
    public static final int ExportNameEditText = 2131165341;
    public static final int ExportNameTextView = 2131165340;
    public static final int ExportToSpinner = 2131165339;
    public static final int ExportToTextView = 2131165338;
    public static final int Footer = 2131165381;
    public static final int ImportEmptyTextView = 2131165360;
    public static final int ImportFromSpinner = 2131165358;
    public static final int ImportPreviewListView = 2131165359;
    public static final int ImportWarnTextView = 2131165357;
    public static final int InstallButton = 2131165382;
    /**
     * InstallButton, InstallCancelButton and InstallCloseButton are three distinct values. A handler
     * that checks for one will not match the others.
     */
    public static final int InstallCancelButton = 2131165375;
    public static final int InstallCloseButton = 2131165383;
    public static final int InstallCustomSpinner = 2131165379;
    public static final int InstallCustomTextView = 2131165378;
    public static final int InstallCustomWarning = 2131165380;
    public static final int InstallFilesTextView = 2131165367;
    public static final int InstallFilesValueTextView = 2131165368;
    public static final int InstallHeaderTextView = 2131165364;
    public static final int InstallRelativeLayout03 = 2131165377;
    public static final int InstallSizeTextView = 2131165369;
    public static final int InstallSizeValueTextView = 2131165370;
    public static final int InstallSpeedTextView = 2131165371;
    public static final int InstallSpeedValueTextView = 2131165372;
    public static final int InstallStatusTextView = 2131165365;
    public static final int InstallStatusValueTextView = 2131165366;
    public static final int InstallTimeTextView = 2131165373;
    public static final int InstallTimeValueTextView = 2131165374;
    public static final int LocationsExistingLabel = 2131165392;
    public static final int LocationsListView = 2131165393;
    public static final int LocationsNewEditText = 2131165391;
    public static final int LocationsNewLabel = 2131165390;
    public static final int LocationsRelativeLayout01 = 2131165389;
    public static final int RelativeLayout01 = 2131165376;
    public static final int SearchFailedTextView = 2131165385;
    public static final int SearchLinearLayout = 2131165384;
    public static final int SearchResultsListView = 2131165386;
    public static final int SearchResultsTextView = 2131165387;
    /**
     * Names in the abs__ group look like names elsewhere, such as abs__title and title, abs__icon
     * and icon, or abs__image and image. Each pair holds different values, so neither member can
     * stand in for the other.
     */
    public static final int abs__action_bar = 2131165216;
    public static final int abs__action_bar_container = 2131165215;
    public static final int abs__action_bar_subtitle = 2131165201;
    public static final int abs__action_bar_title = 2131165200;
    public static final int abs__action_context_bar = 2131165217;
    public static final int abs__action_menu_divider = 2131165196;
    public static final int abs__action_menu_presenter = 2131165197;
    public static final int abs__action_mode_bar = 2131165221;
    public static final int abs__action_mode_bar_stub = 2131165220;
    public static final int abs__action_mode_close_button = 2131165204;
    public static final int abs__activity_chooser_view_content = 2131165205;
    public static final int abs__checkbox = 2131165212;
    public static final int abs__content = 2131165218;
    public static final int abs__default_activity_button = 2131165208;
    public static final int abs__expand_activities_button = 2131165206;
    public static final int abs__home = 2131165194;
    public static final int abs__icon = 2131165210;
    public static final int abs__image = 2131165207;
    public static final int abs__imageButton = 2131165202;
    public static final int abs__list_item = 2131165209;
    public static final int abs__progress_circular = 2131165198;
    public static final int abs__progress_horizontal = 2131165199;
    public static final int abs__radio = 2131165213;
    public static final int abs__search_badge = 2131165224;
    public static final int abs__search_bar = 2131165223;
    public static final int abs__search_button = 2131165225;
    public static final int abs__search_close_btn = 2131165230;
    public static final int abs__search_edit_frame = 2131165226;
    public static final int abs__search_go_btn = 2131165232;
    public static final int abs__search_mag_icon = 2131165227;
    public static final int abs__search_plate = 2131165228;
    public static final int abs__search_src_text = 2131165229;
    public static final int abs__search_voice_btn = 2131165233;
    public static final int abs__shortcut = 2131165214;
    public static final int abs__split_action_bar = 2131165219;
    public static final int abs__submit_area = 2131165231;
    public static final int abs__textButton = 2131165203;
    public static final int abs__title = 2131165211;
    public static final int abs__up = 2131165195;
    /**
     * These mirror the EditListEntry fields above but carry their own values.
     */
    public static final int add_list_entry_comments_edittext = 2131165251;
    public static final int add_list_entry_comments_label = 2131165250;
    public static final int add_list_entry_date_edittext = 2131165248;
    public static final int add_list_entry_date_label = 2131165246;
    public static final int add_list_entry_date_layout = 2131165247;
    public static final int add_list_entry_gps_edittext = 2131165245;
    public static final int add_list_entry_gps_label = 2131165244;
    public static final int add_list_entry_location_edittext = 2131165243;
    public static final int add_list_entry_location_label = 2131165242;
    public static final int add_list_entry_name_edittext = 2131165241;
    public static final int add_list_entry_name_label = 2131165240;
    public static final int add_list_entry_time_edittext = 2131165249;
    public static final int appIcon = 2131165407;
    public static final int approveCellular = 2131165313;
    /**
     * Comparison entries come in pairs numbered 1 and 2, one for each side. Swapping a 1 for a 2
     * addresses the other side.
     */
    public static final int audio_comparison_dialog_header1_textview = 2131165252;
    public static final int audio_comparison_dialog_header2_textview = 2131165253;
    public static final int audio_comparison_dialog_list1 = 2131165254;
    public static final int audio_comparison_dialog_list2 = 2131165255;
    public static final int audio_dialog_close_button = 2131165262;
    public static final int audio_dialog_list = 2131165266;
    public static final int audio_dialog_play_button = 2131165259;
    public static final int audio_dialog_play_textview = 2131165256;
    public static final int audio_dialog_repeat_button = 2131165261;
    public static final int audio_dialog_stop_button = 2131165260;
    public static final int body = 2131165394;
    public static final int buttonPanel = 2131165257;
    public static final int buttonRow = 2131165316;
    public static final int cancelButton = 2131165312;
    public static final int check = 2131165350;
    public static final int contentPanel = 2131165265;
    public static final int count = 2131165388;
    public static final int datePicker = 2131165267;
    public static final int description = 2131165413;
    public static final int disableHome = 2131165193;
    public static final int display_comparison_info = 2131165289;
    public static final int display_comparison_info_scroll1 = 2131165290;
    public static final int display_comparison_info_scroll2 = 2131165292;
    public static final int display_comparison_info_textview1 = 2131165291;
    public static final int display_comparison_info_textview2 = 2131165293;
    public static final int display_comparison_map = 2131165286;
    public static final int display_comparison_map_image1 = 2131165287;
    public static final int display_comparison_map_image2 = 2131165288;
    public static final int display_comparison_picture = 2131165283;
    public static final int display_comparison_picture_list1 = 2131165284;
    public static final int display_comparison_picture_list2 = 2131165285;
    public static final int display_info_empty_textview = 2131165295;
    public static final int display_info_progress = 2131165297;
    public static final int display_info_progress_layout = 2131165296;
    public static final int display_info_scroll = 2131165271;
    public static final int display_info_textview = 2131165272;
    public static final int display_info_webview = 2131165298;
    public static final int display_map_image = 2131165270;
    public static final int display_map_info_textview = 2131165300;
    public static final int display_map_usecache_button = 2131165301;
    public static final int display_map_view = 2131165299;
    public static final int display_picture_list = 2131165269;
    public static final int display_viewflipper = 2131165268;
    public static final int downloadLocation = 2131165319;
    public static final int downloaderButtonDashboard = 2131165310;
    public static final int downloaderDashboard = 2131165304;
    public static final int edit_query = 2131165222;
    public static final int fast_scroll_view = 2131165400;
    public static final int groups_webview = 2131165234;
    public static final int header = 2131165346;
    public static final int homeAsUp = 2131165190;
    public static final int icon = 2131165351;
    public static final int image = 2131165349;
    public static final int image_item = 2131165356;
    public static final int layout = 2131165347;
    public static final int leftSpacer = 2131165258;
    /**
     * These are plain values like the rest, not bit flags. For example, normal | listMode =
     * 2131165185 | 2131165186 = 2131165187, which happens to equal tabMode, so or-ing two of them
     * silently selects a third.
     */
    public static final int listMode = 2131165186;
    public static final int locationCancelButton = 2131165324;
    public static final int locationStartButton = 2131165323;
    /**
     * The menu_ values share none of the numbers in R$menu, so they cannot be used in place of them.
     */
    public static final int menu_audio = 2131165273;
    public static final int menu_cancel = 2131165421;
    public static final int menu_clear_search = 2131165428;
    public static final int menu_compare_off = 2131165427;
    public static final int menu_compare_on = 2131165426;
    public static final int menu_group = 2131165279;
    public static final int menu_home = 2131165282;
    public static final int menu_log = 2131165281;
    public static final int menu_map = 2131165275;
    public static final int menu_overflow = 2131165276;
    public static final int menu_pictures = 2131165274;
    public static final int menu_save = 2131165422;
    public static final int menu_search = 2131165429;
    public static final int menu_toggle_info = 2131165277;
    public static final int menu_video = 2131165278;
    public static final int menu_view_gallery = 2131165424;
    public static final int menu_view_list = 2131165425;
    public static final int menu_wikipedia = 2131165280;
    public static final int message = 2131165395;
    public static final int normal = 2131165185;
    public static final int notificationLayout = 2131165406;
    public static final int parentPanel = 2131165264;
    public static final int pauseButton = 2131165311;
    public static final int progressAsFraction = 2131165305;
    public static final int progressAsPercentage = 2131165306;
    public static final int progressAverageSpeed = 2131165308;
    /**
     * progressBar and progress_bar differ only in spelling but hold different values, 2131165307 and
     * 2131165412.
     */
    public static final int progressBar = 2131165307;
    public static final int progressTimeRemaining = 2131165309;
    public static final int progress_bar = 2131165412;
    public static final int progress_bar_frame = 2131165411;
    public static final int progress_text = 2131165408;
    public static final int resumeOverCellular = 2131165317;
    public static final int rightSpacer = 2131165263;
    public static final int search_failed_textview = 2131165399;
    public static final int search_filter_clear_button = 2131165398;
    public static final int search_filter_edittext = 2131165397;
    public static final int search_filter_layout = 2131165396;
    public static final int search_list = 2131165401;
    public static final int showCustom = 2131165192;
    public static final int showHome = 2131165189;
    public static final int showTitle = 2131165191;
    public static final int spinnerDownloadLocation = 2131165321;
    public static final int statusText = 2131165303;
    public static final int tabMode = 2131165187;
    /**
     * The numbers do not follow the suffix order: text1 is 2131165355 and text2 is 2131165352. No
     * code may step from one to the next by adding 1.
     */
    public static final int text = 2131165348;
    public static final int text1 = 2131165355;
    public static final int text2 = 2131165352;
    public static final int text3 = 2131165415;
    public static final int textDownloadLocation = 2131165320;
    public static final int textDownloadLocationExternalWarning = 2131165322;
    public static final int textPausedParagraph1 = 2131165314;
    public static final int textPausedParagraph2 = 2131165315;
    public static final int time_remaining = 2131165410;
    public static final int timePicker = 2131165414;
    public static final int title = 2131165409;
    public static final int useLogo = 2131165188;
    public static final int videoView = 2131165302;
    public static final int view_list_failed_textview = 2131165419;
    public static final int view_list_filter_clear_button = 2131165418;
    public static final int view_list_filter_edittext = 2131165417;
    public static final int view_list_filter_layout = 2131165416;
    public static final int view_list_list = 2131165420;
    public static final int webview1 = 2131165353;
    public static final int wifiSettingsButton = 2131165318;
    public static final int wrap_content = 2131165184;
  }

  /**
   * These are compile-time constants like R$id, so changed values only take effect in callers that
   * are rebuilt. Some names also appear in R$menu with other values: display here is 2130903069,
   * while R$menu.display is 2131558400.
   */
  public static final class layout {
    public static final int abs__action_bar_home = 2130903040;
    public static final int abs__action_bar_tab = 2130903041;
    public static final int abs__action_bar_tab_bar_view = 2130903042;
    public static final int abs__action_bar_title_item = 2130903043;
    public static final int abs__action_menu_item_layout = 2130903044;
    public static final int abs__action_menu_layout = 2130903045;
    public static final int abs__action_mode_bar = 2130903046;
    public static final int abs__action_mode_close_item = 2130903047;
    public static final int abs__activity_chooser_view = 2130903048;
    public static final int abs__activity_chooser_view_list_item = 2130903049;
    public static final int abs__list_menu_item_checkbox = 2130903050;
    public static final int abs__list_menu_item_icon = 2130903051;
    public static final int abs__list_menu_item_radio = 2130903052;
    public static final int abs__popup_menu_item_layout = 2130903053;
    public static final int abs__screen_action_bar = 2130903054;
    public static final int abs__screen_action_bar_overlay = 2130903055;
    public static final int abs__screen_simple = 2130903056;
    public static final int abs__screen_simple_overlay_action_mode = 2130903057;
    public static final int abs__search_dropdown_item_icons_2line = 2130903058;
    public static final int abs__search_view = 2130903059;
    public static final int abs__simple_dropdown_hint = 2130903060;
    public static final int activity_groups = 2130903061;
    public static final int add_list_entry = 2130903065;
    public static final int audio_comparison_dialog = 2130903066;
    public static final int audio_dialog = 2130903067;
    public static final int date_picker_dialog = 2130903068;
    public static final int display = 2130903069;
    public static final int display_comparison = 2130903070;
    public static final int display_image = 2130903071;
    public static final int display_info = 2130903072;
    public static final int display_map = 2130903073;
    public static final int display_video = 2130903074;
    public static final int download = 2130903075;
    public static final int edit_list_entry = 2130903076;
    public static final int export_dialog = 2130903077;
    /**
     * Most list-item layouts have a _multi twin and a twoline_ variant. Code choosing a row layout
     * must keep both choices consistent with each other.
     */
    public static final int gallery_group_list_item = 2130903081;
    public static final int gallery_group_list_item_multi = 2130903082;
    public static final int gallery_list_item = 2130903083;
    public static final int gallery_list_item_multi = 2130903084;
    public static final int group_icon_list_item = 2130903085;
    public static final int group_icon_list_item_multi = 2130903086;
    public static final int help = 2130903087;
    public static final int icon_list_item = 2130903088;
    public static final int icon_list_item_multi = 2130903089;
    public static final int icon_spinner_dropdown_item = 2130903091;
    public static final int icon_spinner_item = 2130903092;
    public static final int image_list_item = 2130903093;
    public static final int import_dialog = 2130903094;
    public static final int install = 2130903096;
    public static final int install_custom_dialog = 2130903097;
    public static final int list_item = 2130903098;
    public static final int list_search = 2130903100;
    public static final int list_section = 2130903101;
    public static final int locations = 2130903102;
    public static final int my_language_settings = 2130903103;
    public static final int my_location_settings = 2130903104;
    public static final int pinned_list_section = 2130903105;
    public static final int preference = 2130903106;
    public static final int progress_dialog = 2130903107;
    public static final int search = 2130903108;
    public static final int sherlock_spinner_dropdown_item = 2130903109;
    public static final int sherlock_spinner_item = 2130903110;
    public static final int smart_search_settings = 2130903112;
    public static final int status_bar_ongoing_event_progress_bar = 2130903114;
    public static final int time_picker_dialog = 2130903115;
    public static final int two_line_list_item = 2130903116;
    public static final int two_line_list_item_multiple_choice = 2130903117;
    public static final int twoline_gallery_group_list_item = 2130903118;
    public static final int twoline_gallery_group_list_item_multi = 2130903119;
    public static final int twoline_gallery_list_item = 2130903120;
    public static final int twoline_gallery_list_item_multi = 2130903121;
    public static final int twoline_group_icon_list_item = 2130903122;
    public static final int twoline_group_icon_list_item_multi = 2130903123;
    public static final int twoline_icon_list_item = 2130903124;
    public static final int twoline_icon_list_item_multi = 2130903125;
    public static final int view_list = 2130903126;
  }

  /**
   * display and search here differ from the same-named R$layout values.
   */
  public static final class menu {
    public static final int display = 2131558400;
    public static final int home = 2131558401;
    public static final int save_cancel = 2131558404;
    public static final int save_delete = 2131558405;
    public static final int search = 2131558406;
  }

  public static final class string {
    public static final int act_globalsearch_title = 2131034291;
    public static final int act_editlistentry_title = 2131034294;
    public static final int act_my_language_settings_title = 2131034295;
    public static final int act_viewlist_title = 2131034292;
    public static final int app_path = 2131034339;
    public static final int app_version = 2131034155;
    public static final int database_name = 2131034152;
    public static final int entity_name = 2131034319;
    public static final int gps_dialog_button_cached = 2131034242;
    public static final int gps_dialog_status = 2131034241;
    public static final int gps_dialog_title = 2131034240;
    public static final int menu_view_list_clear_title = 2131034188;
    public static final int preference_mylanguage_dialog_summary = 2131034313;
    public static final int preference_mylanguage_dialog_title = 2131034312;
    public static final int preference_mylanguage_key = 2131034309;
    public static final int preference_mylanguage_label = 2131034310;
    public static final int preference_mylanguage_summary = 2131034311;
    public static final int preference_mylocation_dialog_summary = 2131034308;
    public static final int preference_mylocation_dialog_title = 2131034307;
    public static final int preference_mylocation_key = 2131034304;
    public static final int preference_mylocation_label = 2131034305;
    public static final int preference_mylocation_summary = 2131034306;
    public static final int search_provider_authority = 2131034158;
  }

  public static final class drawable {
    public static final int ic_menu_close_clear_cancel = 2130837683;
    public static final int ic_menu_compass = 2130837684;
    public static final int ic_placeholder = 2130837705;
  }
}
