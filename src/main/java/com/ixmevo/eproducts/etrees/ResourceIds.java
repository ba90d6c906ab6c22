/*
 * Holds the int ids of string resources as static final fields, so code can hand a named id to a
 * resource lookup such as getString, as ClearHistoryDialogListener does with
 * search_provider_authority. Most fields get their value inline and are compile-time constants.
 * The rest are blank finals that the static block at the end assigns, once each, when the class is
 * initialized. Nothing here computes or checks a value, so each number has to match the string
 * table the running app resolves against, or a lookup fails or returns another string.
 */
package com.ixmevo.eproducts.etrees;

/**
 * String resource ids used by the application.
 */
public final class ResourceIds {

    /**
     * Fields initialized inline like these are compile-time constants, so javac copies the value
     * into every class that reads it. Changing a number here reaches those classes only after they
     * are recompiled too.
     */
    public static final int abs__action_bar_home_description = 2131034138;
    public static final int abs__action_bar_up_description = 2131034139;
    public static final int abs__action_menu_overflow_description = 2131034140;
    public static final int abs__action_mode_done = 2131034141;
    public static final int abs__activity_chooser_view_see_all = 2131034142;

    /**
     * Values are not in declaration order: the searchview entries run 2131034148, 2131034147,
     * 2131034146, then 2131034149. A new id can't be worked out from its neighbours and must be
     * copied from the resource table.
     */
    public static final int abs__activitychooserview_choose_application = 2131034143;
    public static final int abs__searchview_description_clear = 2131034148;
    public static final int abs__searchview_description_query = 2131034147;
    public static final int abs__searchview_description_search = 2131034146;
    public static final int abs__searchview_description_submit = 2131034149;
    public static final int abs__searchview_description_voice = 2131034150;
    public static final int abs__shareactionprovider_share_with = 2131034144;
    public static final int abs__shareactionprovider_share_with_application = 2131034145;

    /**
     * Each value is only a lookup key. Passing getString an id the resources don't contain makes
     * Android throw Resources.NotFoundException when the app runs; the compiler can't catch it.
     */
    public static final int act_addlistentry_title = 2131034290;
    /**
     * Blank final with no initializer, so the static block below must assign it exactly once.
     * Removing that assignment or adding a second one stops compilation.
     */
    public static final int act_alphabeticsearch_title;
    public static final int act_display_title = 2131034289;

    /**
     * Because these are constant expressions, they can serve as switch case labels or annotation
     * values. The blank finals in this class cannot.
     */
    public static final int act_displayimage_title = 2131034299;
    public static final int act_displayinfo_title = 2131034301;
    public static final int act_displaymap_title = 2131034302;
    public static final int act_displayvideo_title = 2131034300;
    public static final int act_editlistentry_title = 2131034294;
    /**
     * Set in the static block, so this is not a constant expression. Another class that reads it
     * first loads and initializes ResourceIds, then sees the assigned value rather than a copy
     * inlined at compile time.
     */
    public static final int act_globalsearch_title;
    public static final int act_help_title = 2131034298;
    public static final int act_listsearch_title = 2131034303;
    public static final int act_locations_title = 2131034287;
    public static final int act_my_language_settings_title = 2131034295;

    public static final int act_my_location_settings_title = 2131034296;
    public static final int act_mylist_title = 2131034288;
    public static final int act_smart_search_settings_title = 2131034297;
    public static final int act_taxonomicsearch_title;
    public static final int act_viewlist_title = 2131034292;
    public static final int act_viewlistfiltered_title = 2131034293;
    /**
     * These share one numbering with the titles above. If two names were given the same number,
     * both would resolve to the same string, and nothing would report it.
     */
    public static final int activity_add_list_entry = 2131034322;
    public static final int activity_alphabetic_search = 2131034323;
    public static final int activity_display = 2131034324;
    public static final int activity_display_comparison = 2131034325;
    public static final int activity_display_image = 2131034326;
    public static final int activity_edit_list_entry = 2131034327;

    public static final int activity_global_search = 2131034328;
    public static final int activity_groups = 2131034336;
    public static final int activity_help = 2131034329;
    public static final int activity_list_search = 2131034330;
    public static final int activity_locations = 2131034331;
    /**
     * Another blank final in the middle of constant neighbours; which of the two forms a field
     * uses is visible only from whether its line has an initializer.
     */
    public static final int activity_smart_search;
    public static final int activity_synonyms = 2131034337;
    public static final int activity_taxonomic_search = 2131034332;
    public static final int activity_view_list = 2131034333;
    public static final int activity_view_list_filtered = 2131034334;
    public static final int add_list_entry_cancel_button_label = 2131034217;
    public static final int add_list_entry_comments_label = 2131034215;

    public static final int add_list_entry_date_label = 2131034214;
    public static final int add_list_entry_gps_label = 2131034213;
    public static final int add_list_entry_location_label = 2131034212;
    public static final int add_list_entry_name_label = 2131034211;
    public static final int add_list_entry_save_button_label = 2131034216;
    public static final int app_name = 2131034338;
    public static final int app_path = 2131034339;
    public static final int app_search_hint = 2131034154;
    /**
     * These three are blank finals assigned together in the static block. Giving one an inline
     * initializer is allowed only if its assignment in the static block is removed, since a final
     * field can't be assigned twice.
     */
    public static final int app_verify_alert_button;
    public static final int app_verify_alert_message;
    public static final int app_verify_alert_title;

    /**
     * app_version holds the id of a string, not a version number. Code that needs the version has
     * to read the text through getString rather than use this int.
     */
    public static final int app_version;
    public static final int audio_dialog_close_button_label = 2131034233;
    public static final int audio_dialog_repeat_button_off_label = 2131034235;
    public static final int audio_dialog_repeat_button_on_label = 2131034234;
    /**
     * database_name and database_version are likewise resource ids. Any consumer must use the text
     * they resolve to, not these ints.
     */
    public static final int database_name = 2131034152;

    public static final int database_version = 2131034153;
    public static final int date_picker_dialog_cancel_button_label = 2131034231;
    public static final int date_picker_dialog_label = 2131034230;
    public static final int date_picker_dialog_ok_button_label = 2131034232;
    public static final int default_image_description = 2131034159;

    public static final int default_text = 2131034160;
    /**
     * dex_crc is assigned in the static block and, like every field here, is an id, so the value
     * it names has to be fetched from the resources.
     */
    public static final int dex_crc;
    public static final int display_info_empty_text = 2131034247;
    public static final int display_info_loading_text = 2131034248;
    public static final int display_map_info_text = 2131034249;
    public static final int display_map_loading_text = 2131034251;
    public static final int display_map_usecache_text = 2131034250;

    /**
     * A field's name and number are tied only by this line. Renaming a field keeps its value,
     * while renumbering one breaks every lookup that uses it until the resource table agrees.
     */
    public static final int download_canceldialog_message = 2131034175;
    public static final int download_canceldialog_negative = 2131034177;
    public static final int download_canceldialog_positive = 2131034176;
    public static final int download_canceldialog_title = 2131034174;
    public static final int download_default_percentage = 2131034321;
    public static final int download_default_size = 2131034320;
    /**
     * download_size, download_url and the two drawer_ fields below are set in the static block.
     * They hold ids of strings, not a size or a URL themselves.
     */
    public static final int download_size;
    public static final int download_text_button_cancel = 2131034172;
    public static final int download_text_button_cancel_verify = 2131034173;
    public static final int download_text_button_location = 2131034171;
    public static final int download_text_button_pause = 2131034169;
    public static final int download_text_button_resume = 2131034170;
    public static final int download_text_button_resume_cellular = 2131034163;
    public static final int download_text_button_wifi_settings = 2131034164;
    public static final int download_text_location = 2131034167;
    public static final int download_text_location_external_warning = 2131034168;
    public static final int download_text_paused_cellular = 2131034161;
    public static final int download_text_paused_cellular_2 = 2131034162;
    public static final int download_text_validation_failed = 2131034166;
    public static final int download_text_verifying_download = 2131034165;
    public static final int download_url;
    public static final int drawer_close;
    public static final int drawer_open;

    /**
     * getString on any of these ids returns the text for the device's current locale, so the same
     * number serves every translation and needs no per-language entry here.
     */
    public static final int edit_list_entry_cancel_button_label = 2131034223;
    public static final int edit_list_entry_comments_label = 2131034221;
    public static final int edit_list_entry_date_label = 2131034220;
    public static final int edit_list_entry_delete_button_label = 2131034225;
    public static final int edit_list_entry_delete_message = 2131034227;
    public static final int edit_list_entry_delete_negative = 2131034229;
    public static final int edit_list_entry_delete_positive = 2131034228;
    public static final int edit_list_entry_delete_title = 2131034226;
    public static final int edit_list_entry_edit_button_label = 2131034224;
    public static final int edit_list_entry_location_label = 2131034219;

    public static final int edit_list_entry_name_label = 2131034218;
    public static final int edit_list_entry_save_button_label = 2131034222;
    /**
     * Blank final like the others; its value only exists after the static block has run.
     */
    public static final int entity_name;
    public static final int global_error_alert_message = 2131034282;
    public static final int global_error_alert_negative = 2131034284;
    public static final int global_error_alert_positive = 2131034283;
    public static final int global_error_alert_title = 2131034281;
    public static final int gps_dialog_button_cached = 2131034242;
    public static final int gps_dialog_status = 2131034241;

    public static final int gps_dialog_title = 2131034240;
    public static final int install_cancel_alert_message = 2131034261;
    public static final int install_cancel_alert_negative = 2131034263;
    public static final int install_cancel_alert_positive = 2131034262;
    public static final int install_cancel_alert_title = 2131034260;
    public static final int install_cancel_button_label = 2131034259;
    public static final int install_custom_warning = 2131034314;
    public static final int install_download_alert_negative = 2131034257;
    public static final int install_download_alert_neutral = 2131034256;
    public static final int install_download_alert_positive = 2131034255;
    public static final int install_download_alert_title = 2131034254;
    public static final int install_download_unsecured_alert_positive = 2131034258;
    /**
     * Both install_error_alert_ ids are blank finals, unlike the install_ constants around them.
     * Code that switches over dialog ids can't use these two as case labels.
     */
    public static final int install_error_alert_positive;
    public static final int install_error_alert_title;

    public static final int install_verify_alert_message = 2131034253;
    public static final int install_verify_alert_title = 2131034252;
    public static final int install_verify_install_alert_message = 2131034267;
    public static final int install_verify_install_alert_title = 2131034266;
    public static final int install_verify_install_negative_button = 2131034269;
    public static final int install_verify_install_positive_button = 2131034268;
    public static final int kilobytes_per_second = 2131034133;
    public static final int license_info_dialog_cancel_button = 2131034280;
    public static final int license_info_dialog_ok_button = 2131034279;
    public static final int license_info_dialog_title = 2131034278;
    /**
     * license_verify_alert_message is assigned in the static block, so only code that runs after
     * ResourceIds is initialized sees it. Reading it from another class forces that
     * initialization.
     */
    public static final int license_verify_alert_message;
    public static final int list_item_default = 2131034318;

    public static final int list_search_hint = 2131034156;
    public static final int list_search_search_failed_text = 2131034210;
    public static final int locations_cancel_button_label = 2131034239;
    public static final int locations_existing_label = 2131034237;
    public static final int locations_new_label = 2131034236;
    public static final int locations_save_button_label = 2131034238;
    public static final int main_alphabetic = 2131034343;
    public static final int main_alphabetic_button = 2131034345;
    public static final int main_contactus_button = 2131034350;
    public static final int main_mylanguage_button = 2131034351;
    public static final int main_mylist_button = 2131034349;
    public static final int main_mylocation_button = 2131034348;
    public static final int main_smartsearch_button = 2131034347;
    public static final int main_taxonomic = 2131034344;
    public static final int main_taxonomic_button = 2131034346;
    public static final int menu_audio_title = 2131034199;
    public static final int menu_cancel_title = 2131034196;
    public static final int menu_clear_title = 2131034197;
    public static final int menu_clearsearch_title = 2131034192;
    public static final int menu_compare_off_title = 2131034180;
    public static final int menu_compare_on_title = 2131034179;
    public static final int menu_default_title = 2131034178;
    public static final int menu_definitions_title = 2131034353;
    public static final int menu_delete_title = 2131034198;
    public static final int menu_group_title = 2131034207;
    public static final int menu_help_title = 2131034193;
    /**
     * Unlike its menu_ neighbours, menu_home_title is not a constant, so it can't be a case label
     * in a switch over these ids. menu_search_title below has the same limit.
     */
    public static final int menu_home_title;
    public static final int menu_info_toggle_title = 2131034204;
    public static final int menu_license_title = 2131034194;
    public static final int menu_log_title = 2131034206;
    public static final int menu_main_exit_title = 2131034189;
    public static final int menu_map_title = 2131034201;
    public static final int menu_mylocation = 2131034359;
    public static final int menu_near_me_title = 2131034203;
    public static final int menu_pictures_title = 2131034200;
    public static final int menu_save_title = 2131034195;
    public static final int menu_search_title;
    public static final int menu_video_title = 2131034202;
    public static final int menu_view_gallery_title = 2131034182;
    public static final int menu_view_list_clear_title = 2131034188;
    public static final int menu_view_list_date_title = 2131034185;
    public static final int menu_view_list_default_title = 2131034183;
    public static final int menu_view_list_export_title = 2131034187;
    public static final int menu_view_list_import_title = 2131034186;
    public static final int menu_view_list_location_title = 2131034184;
    public static final int menu_view_list_title = 2131034181;
    public static final int menu_viewlist_default_title = 2131034352;
    public static final int menu_wikipedia_title = 2131034205;
    public static final int my_location_heading_label = 2131034243;
    public static final int my_location_info_label = 2131034244;

    /**
     * Every field in this run, and mylocationoffline_help_message after it, is a blank final. The
     * first read from another class initializes ResourceIds, which runs the whole static block
     * before the value is returned.
     */
    public static final int mylocation_help_title;
    public static final int mylocation_tab_live;
    public static final int mylocation_tab_manual;
    public static final int mylocation_tab_offline;
    public static final int mylocationlive_help_message;

    public static final int mylocationoffline_help_message;
    public static final int notification_download_complete = 2131034112;
    public static final int notification_download_failed = 2131034113;
    public static final int override_download_path = 2131034157;
    public static final int preference_mylanguage_dialog_summary = 2131034313;
    public static final int preference_mylanguage_dialog_title = 2131034312;
    /**
     * The field is the id of the key text. Code that uses the key has to look it up with getString
     * first, so any stored preference is keyed by that string, not by this number.
     */
    public static final int preference_mylanguage_key = 2131034309;
    public static final int preference_mylanguage_label = 2131034310;
    public static final int preference_mylanguage_summary = 2131034311;
    public static final int preference_mylocation_dialog_summary = 2131034308;
    public static final int preference_mylocation_dialog_title = 2131034307;
    public static final int preference_mylocation_key = 2131034304;
    public static final int preference_mylocation_label = 2131034305;
    public static final int preference_mylocation_summary = 2131034306;
    public static final int raw_database_name = 2131034151;
    public static final int search_failed_text = 2131034208;
    public static final int search_filter_hint = 2131034209;
    public static final int search_menu_hint = 2131034316;

    public static final int search_menu_text = 2131034317;
    /**
     * ClearHistoryDialogListener resolves this id with getString to name the suggestions
     * provider's authority. If the resolved text differs from the authority the provider is
     * registered under, clearing history does not reach that provider.
     */
    public static final int search_provider_authority;
    public static final int smart_search_back = 2131034354;
    public static final int smart_search_no = 2131034356;
    public static final int smart_search_yes = 2131034355;
    public static final int state_completed = 2131034119;

    public static final int state_connecting = 2131034117;
    public static final int state_downloading = 2131034118;

    public static final int state_failed = 2131034132;
    public static final int state_failed_cancelled = 2131034131;
    public static final int state_failed_fetching_url = 2131034129;
    public static final int state_failed_sdcard_full = 2131034130;
    public static final int state_failed_unlicensed = 2131034128;

    public static final int state_fetching_url = 2131034116;
    public static final int state_idle = 2131034115;
    public static final int state_paused_by_request = 2131034122;
    public static final int state_paused_destination_required = 2131034127;

    public static final int state_paused_network_setup_failure = 2131034121;
    public static final int state_paused_network_unavailable = 2131034120;
    public static final int state_paused_roaming = 2131034125;
    public static final int state_paused_sdcard_unavailable = 2131034126;
    public static final int state_paused_wifi_disabled = 2131034124;

    public static final int state_paused_wifi_unavailable = 2131034123;
    public static final int state_unknown = 2131034114;

    public static final int text_external_storage = 2131034137;
    public static final int text_internal_storage = 2131034136;
    public static final int time_remaining = 2131034134;
    public static final int time_remaining_notification = 2131034135;
    /**
     * The four unlicensed_ ids are blank finals set near the end of the static block; any code
     * reading them gets the same values as if they were inline, only later in class loading.
     */
    public static final int unlicensed_buy_button;
    public static final int unlicensed_dialog_body;

    public static final int unlicensed_dialog_title;
    public static final int unlicensed_quit_button;
    public static final int upgrade_message;
    public static final int upgrade_title;
    public static final int view_list_failed_text = 2131034245;
    public static final int view_list_filter_hint = 2131034246;
    /**
     * Last blank final declared; the static block below must cover it and every earlier blank
     * final, or the class does not compile.
     */
    public static final int whats_new;

    static {
        // Runs once, when ResourceIds is first initialized. None of these assignments reads
        // another field, so their order carries no meaning here.
        act_alphabeticsearch_title = 2131034286;
        act_globalsearch_title = 2131034291;
        act_taxonomicsearch_title = 2131034285;
        activity_smart_search = 2131034335;
        app_verify_alert_button = 2131034272;
        app_verify_alert_message = 2131034271;
        app_verify_alert_title = 2131034270;
        app_version = 2131034155;
        dex_crc = 2131034315;
        download_size = 2131034341;
        download_url = 2131034340;
        drawer_close = 2131034358;
        drawer_open = 2131034357;
        entity_name = 2131034319;
        install_error_alert_positive = 2131034265;
        install_error_alert_title = 2131034264;
        license_verify_alert_message = 2131034273;
        menu_home_title = 2131034190;
        menu_search_title = 2131034191;
        mylocation_help_title = 2131034360;
        mylocation_tab_live = 2131034363;
        mylocation_tab_manual = 2131034365;
        mylocation_tab_offline = 2131034364;
        mylocationlive_help_message = 2131034361;
        mylocationoffline_help_message = 2131034362;
        // Because this value is set during class initialization, the getString call in
        // ClearHistoryDialogListener is also what loads ResourceIds, if nothing has read a blank
        // final from it before.
        search_provider_authority = 2131034158;
        unlicensed_buy_button = 2131034276;
        unlicensed_dialog_body = 2131034275;
        unlicensed_dialog_title = 2131034274;
        unlicensed_quit_button = 2131034277;
        upgrade_message = 2131034367;
        upgrade_title = 2131034366;
        // After this last assignment every blank final holds its value. Before the block finishes,
        // a read from inside the class would see 0, but nothing here reads them.
        whats_new = 2131034342;
    }

}
