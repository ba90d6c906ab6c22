/*
 * Maps each view name to a compile-time int constant that other code can compare against or use as
 * a switch case label. Every value lies between 2131165184 (0x7F070000, wrap_content) and
 * 2131165430 (0x7F0700F6, menu_definitions), so all of them share the upper half 0x7F07 and differ
 * only in the lowest byte. Unlike the layout and menu tables, the value order does not follow the
 * ASCII order of the names; instead, related names hold runs of consecutive values. Several names
 * differ only in spelling style, such as search_failed_textview (2131165399) and
 * SearchFailedTextView (2131165385). Each of these is a separate value.
 */
package com.ixmevo.eproducts.etrees;

/**
 * Resource identifiers of views.
 */
public final class ViewIds {
	/**
	 * The view_list_ filter views take 2131165416 through 2131165419, in the reverse of their
	 * declaration order. view_list_list, near the end of the class, continues the run at
	 * 2131165420.
	 */
	public static final int view_list_failed_textview = 2131165419;
	public static final int view_list_filter_clear_button = 2131165418;
	public static final int view_list_filter_edittext = 2131165417;
	public static final int view_list_filter_layout = 2131165416;
	/**
	 * The search_ views form the run 2131165396 to 2131165401, with fast_scroll_view and
	 * search_list taking the last two values. Each filter value is exactly 20 below its view_list_
	 * counterpart; for example, search_filter_edittext is 2131165397 and view_list_filter_edittext
	 * is 2131165417.
	 */
	public static final int search_failed_textview = 2131165399;
	public static final int search_filter_clear_button = 2131165398;
	public static final int search_filter_edittext = 2131165397;
	public static final int search_filter_layout = 2131165396;
	public static final int search_list = 2131165401;
	public static final int fast_scroll_view = 2131165400;
	/**
	 * The three buttons follow smart_search_button_layout at 2131165403 to 2131165405. yes_button
	 * (2131165404) is one below no_button (2131165405), although it is declared after it.
	 */
	public static final int smart_search_button_layout = 2131165402;
	public static final int back_button = 2131165403;
	public static final int no_button = 2131165405;
	public static final int yes_button = 2131165404;
	/**
	 * notificationLayout through description occupy 2131165406 to 2131165413, in declaration
	 * order. progress_bar here (2131165412) is a different constant from progressBar (2131165307)
	 * in the downloader run further down.
	 */
	public static final int notificationLayout = 2131165406;
	public static final int appIcon = 2131165407;
	public static final int progress_text = 2131165408;
	public static final int title = 2131165409;
	public static final int time_remaining = 2131165410;
	public static final int progress_bar_frame = 2131165411;
	public static final int progress_bar = 2131165412;
	public static final int description = 2131165413;
	/**
	 * text3 (2131165415) and timePicker (2131165414) are neighbours. datePicker (2131165267) lies
	 * far away, between audio_dialog_list and display_viewflipper, so the two picker values are
	 * not a fixed distance apart.
	 */
	public static final int text3 = 2131165415;
	public static final int timePicker = 2131165414;
	public static final int datePicker = 2131165267;
	/**
	 * drawer_layout, main_content, drawer_container, tabplaceholder and list1 run from 2131165235
	 * to 2131165239, just above groups_webview (2131165234). drawer_title_imageview,
	 * drawer_content_layout and drawer_list form a separate run at 2131165361 to 2131165363.
	 */
	public static final int main_content = 2131165236;
	public static final int drawer_layout = 2131165235;
	public static final int drawer_container = 2131165237;
	public static final int list1 = 2131165239;
	public static final int tabplaceholder = 2131165238;
	/**
	 * header (2131165346) through image_item (2131165356) form one run. Within it, text, text1 and
	 * text2 are unrelated values (2131165348, 2131165355 and 2131165352), and text3 is 2131165415.
	 */
	public static final int webview1 = 2131165353;
	public static final int text = 2131165348;
	public static final int image = 2131165349;
	public static final int check = 2131165350;
	public static final int text2 = 2131165352;
	public static final int icon1 = 2131165354;
	public static final int text1 = 2131165355;
	public static final int image_item = 2131165356;
	public static final int drawer_list = 2131165363;
	public static final int drawer_title_imageview = 2131165361;
	public static final int drawer_content_layout = 2131165362;
	public static final int location_list = 2131165345;
	public static final int map_webview = 2131165344;
	/**
	 * The download location controls take 2131165319 to 2131165324. This is directly after the
	 * downloader run, which ends with wifiSettingsButton at 2131165318.
	 */
	public static final int downloadLocation = 2131165319;
	public static final int textDownloadLocation = 2131165320;
	public static final int spinnerDownloadLocation = 2131165321;
	public static final int textDownloadLocationExternalWarning = 2131165322;
	public static final int locationStartButton = 2131165323;
	public static final int locationCancelButton = 2131165324;
	/**
	 * RelativeLayout01 (2131165376) is distinct from EditListEntryRelativeLayout01 (2131165325),
	 * LocationsRelativeLayout01 (2131165389) and InstallRelativeLayout03 (2131165377), even though
	 * they share a suffix.
	 */
	public static final int RelativeLayout01 = 2131165376;
	/**
	 * The downloader values run from statusText at 2131165303 to wifiSettingsButton at 2131165318.
	 * pauseButton (2131165311) is one below cancelButton (2131165312), although it is declared
	 * after it.
	 */
	public static final int downloaderDashboard = 2131165304;
	public static final int progressAsFraction = 2131165305;
	public static final int progressAsPercentage = 2131165306;
	public static final int progressBar = 2131165307;
	public static final int statusText = 2131165303;
	public static final int progressAverageSpeed = 2131165308;
	public static final int progressTimeRemaining = 2131165309;
	public static final int downloaderButtonDashboard = 2131165310;
	public static final int cancelButton = 2131165312;
	public static final int pauseButton = 2131165311;
	public static final int buttonRow = 2131165316;
	public static final int resumeOverCellular = 2131165317;
	public static final int textPausedParagraph1 = 2131165314;
	public static final int textPausedParagraph2 = 2131165315;
	public static final int approveCellular = 2131165313;
	public static final int wifiSettingsButton = 2131165318;
	public static final int videoView = 2131165302;
	/**
	 * The audio dialog values fill 2131165257 to 2131165266 in declaration order. The audio
	 * comparison values and audio_dialog_play_textview sit just below them, at 2131165252 to
	 * 2131165256.
	 */
	public static final int buttonPanel = 2131165257;
	public static final int leftSpacer = 2131165258;
	public static final int audio_dialog_play_button = 2131165259;
	public static final int audio_dialog_stop_button = 2131165260;
	public static final int audio_dialog_repeat_button = 2131165261;
	public static final int audio_dialog_close_button = 2131165262;
	public static final int rightSpacer = 2131165263;
	public static final int parentPanel = 2131165264;
	public static final int contentPanel = 2131165265;
	public static final int audio_dialog_list = 2131165266;
	/**
	 * display_viewflipper through display_info_textview take 2131165268 to 2131165272. The next
	 * ten values belong to the first group of menu_ names near the end of the class, and
	 * display_comparison_ resumes at 2131165283.
	 */
	public static final int display_viewflipper = 2131165268;
	public static final int display_picture_list = 2131165269;
	public static final int display_map_image = 2131165270;
	public static final int display_info_scroll = 2131165271;
	public static final int display_info_textview = 2131165272;
	public static final int DisplayImageWebView = 2131165294;
	public static final int display_info_empty_textview = 2131165295;
	public static final int display_info_progress_layout = 2131165296;
	public static final int display_info_progress = 2131165297;
	public static final int display_info_webview = 2131165298;
	public static final int display_map_view = 2131165299;
	public static final int display_map_info_textview = 2131165300;
	public static final int display_map_usecache_button = 2131165301;
	public static final int display_comparison_picture = 2131165283;
	public static final int display_comparison_picture_list1 = 2131165284;
	public static final int display_comparison_picture_list2 = 2131165285;
	public static final int display_comparison_map = 2131165286;
	public static final int display_comparison_map_image1 = 2131165287;
	public static final int display_comparison_map_image2 = 2131165288;
	public static final int display_comparison_info = 2131165289;
	public static final int display_comparison_info_scroll1 = 2131165290;
	public static final int display_comparison_info_textview1 = 2131165291;
	public static final int display_comparison_info_scroll2 = 2131165292;
	public static final int display_comparison_info_textview2 = 2131165293;
	public static final int audio_comparison_dialog_header1_textview = 2131165252;
	public static final int audio_comparison_dialog_header2_textview = 2131165253;
	public static final int audio_comparison_dialog_list1 = 2131165254;
	public static final int audio_comparison_dialog_list2 = 2131165255;
	public static final int audio_dialog_play_textview = 2131165256;
	/**
	 * The add_list_entry_ views (2131165240 to 2131165251) and the EditListEntry views (2131165325
	 * to 2131165337) have matching names but separate values. The EditListEntry run is 13 long
	 * against 12; the extra value is EditListEntryRelativeLayout01.
	 */
	public static final int add_list_entry_name_label = 2131165240;
	public static final int add_list_entry_name_edittext = 2131165241;
	public static final int add_list_entry_location_label = 2131165242;
	public static final int add_list_entry_location_edittext = 2131165243;
	public static final int add_list_entry_gps_label = 2131165244;
	public static final int add_list_entry_gps_edittext = 2131165245;
	public static final int add_list_entry_date_label = 2131165246;
	public static final int add_list_entry_date_layout = 2131165247;
	public static final int add_list_entry_date_edittext = 2131165248;
	public static final int add_list_entry_time_edittext = 2131165249;
	public static final int add_list_entry_comments_label = 2131165250;
	public static final int add_list_entry_comments_edittext = 2131165251;
	public static final int EditListEntryNameLabel = 2131165326;
	public static final int EditListEntryRelativeLayout01 = 2131165325;
	public static final int EditListEntryNameEditText = 2131165327;
	public static final int EditListEntryLocationLabel = 2131165328;
	public static final int EditListEntryLocationEditText = 2131165329;
	public static final int EditListEntryGpsLabel = 2131165330;
	public static final int EditListEntryGpsEditText = 2131165331;
	public static final int EditListEntryDateLabel = 2131165332;
	public static final int EditListEntryDateLayout = 2131165333;
	public static final int EditListEntryDateEditText = 2131165334;
	public static final int EditListEntryTimeEditText = 2131165335;
	public static final int EditListEntryCommentsLabel = 2131165336;
	public static final int EditListEntryCommentsEditText = 2131165337;
	/**
	 * The export views take 2131165338 to 2131165343. The import views take 2131165357 to
	 * 2131165360, with ImportWarnTextView lowest although it is declared second.
	 */
	public static final int ExportToTextView = 2131165338;
	public static final int ExportToSpinner = 2131165339;
	public static final int ExportNameTextView = 2131165340;
	public static final int ExportNameEditText = 2131165341;
	public static final int ExportDestTextView = 2131165342;
	public static final int ExportDestValueTextView = 2131165343;
	public static final int ImportFromSpinner = 2131165358;
	public static final int ImportWarnTextView = 2131165357;
	public static final int ImportPreviewListView = 2131165359;
	public static final int ImportEmptyTextView = 2131165360;
	/**
	 * The install values run from 2131165364 to 2131165383, except 2131165376, which is
	 * RelativeLayout01.
	 */
	public static final int InstallHeaderTextView = 2131165364;
	public static final int InstallStatusTextView = 2131165365;
	public static final int InstallStatusValueTextView = 2131165366;
	public static final int InstallFilesTextView = 2131165367;
	public static final int InstallFilesValueTextView = 2131165368;
	public static final int InstallSizeTextView = 2131165369;
	public static final int InstallSizeValueTextView = 2131165370;
	public static final int InstallSpeedTextView = 2131165371;
	public static final int InstallSpeedValueTextView = 2131165372;
	public static final int InstallTimeTextView = 2131165373;
	public static final int InstallTimeValueTextView = 2131165374;
	public static final int InstallCancelButton = 2131165375;
	public static final int InstallRelativeLayout03 = 2131165377;
	public static final int InstallCustomTextView = 2131165378;
	public static final int InstallCustomSpinner = 2131165379;
	public static final int InstallCustomWarning = 2131165380;
	public static final int Footer = 2131165381;
	public static final int InstallButton = 2131165382;
	public static final int InstallCloseButton = 2131165383;
	/**
	 * These take 2131165389 to 2131165393, directly after count (2131165388). body (2131165394)
	 * and message (2131165395) follow them.
	 */
	public static final int LocationsRelativeLayout01 = 2131165389;
	public static final int LocationsNewLabel = 2131165390;
	public static final int LocationsNewEditText = 2131165391;
	public static final int LocationsExistingLabel = 2131165392;
	public static final int LocationsListView = 2131165393;
	public static final int body = 2131165394;
	public static final int count = 2131165388;

	public static final int message = 2131165395;
	public static final int abs__action_mode_close_button = 2131165204;
	/**
	 * The CamelCase search values (2131165384 to 2131165387) and the lowercase search_ values
	 * (2131165396 to 2131165401) are separate sets. Writing one spelling in place of the other
	 * changes the value.
	 */
	public static final int SearchFailedTextView = 2131165385;
	public static final int SearchLinearLayout = 2131165384;
	public static final int SearchResultsListView = 2131165386;
	public static final int SearchResultsTextView = 2131165387;
	/**
	 * Every abs__ value lies between 2131165194 (abs__home) and 2131165233
	 * (abs__search_voice_btn). This includes abs__action_mode_close_button, which is declared
	 * apart from the others at 2131165204. edit_query (2131165222) falls between
	 * abs__action_mode_bar and abs__search_bar.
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
	 * disableHome, homeAsUp, listMode, normal, showCustom, showHome, showTitle, tabMode, useLogo
	 * and wrap_content hold the ten lowest values, 2131165184 to 2131165193. These are below every
	 * abs__ value.
	 */
	public static final int disableHome = 2131165193;
	public static final int edit_query = 2131165222;
	public static final int groups_webview = 2131165234;
	public static final int header = 2131165346;
	public static final int homeAsUp = 2131165190;
	public static final int icon = 2131165351;
	public static final int layout = 2131165347;
	public static final int listMode = 2131165186;
	/**
	 * The menu_ values form two runs: 2131165273 to 2131165282, from menu_audio to menu_home, and
	 * 2131165421 to 2131165430, from menu_cancel to menu_definitions. They are unrelated to the
	 * MenuIds values; for example, menu_search is 2131165429 while MenuIds.search is 2131558406.
	 */
	public static final int menu_audio = 2131165273;
	public static final int menu_cancel = 2131165421;
	public static final int menu_clear_search = 2131165428;
	public static final int menu_compare_off = 2131165427;
	public static final int menu_compare_on = 2131165426;
	public static final int menu_definitions = 2131165430;
	public static final int menu_group = 2131165279;
	public static final int menu_home = 2131165282;
	public static final int menu_log = 2131165281;
	public static final int menu_map = 2131165275;
	public static final int menu_mylocation = 2131165423;
	public static final int menu_overflow = 2131165276;
	public static final int menu_pictures = 2131165274;
	public static final int menu_save = 2131165422;
	public static final int menu_search = 2131165429;
	public static final int menu_toggle_info = 2131165277;
	public static final int menu_video = 2131165278;
	public static final int menu_view_gallery = 2131165424;
	public static final int menu_view_list = 2131165425;
	public static final int menu_wikipedia = 2131165280;
	public static final int normal = 2131165185;
	public static final int showCustom = 2131165192;
	public static final int showHome = 2131165189;
	public static final int showTitle = 2131165191;
	public static final int tabMode = 2131165187;
	public static final int useLogo = 2131165188;
	/**
	 * The value is one below menu_cancel (2131165421), so the view_list_ run and the second menu_
	 * run meet without a gap.
	 */
	public static final int view_list_list = 2131165420;
	public static final int wrap_content = 2131165184;
}
