/*
 * A flat table of int constants, one per name, with no methods or instances needed. Each value is
 * one more than the one before it, in declaration order, and the names are declared in
 * character-code order (digits, then underscore, then lowercase letters). So the 220 fields cover
 * every integer from 2130837504 to 2130837723 exactly once. Most fields are set where they are
 * declared. Three are blank finals given their numbers in the static block at the end: this
 * changes how Java treats them as constants, but not where they sit in the sequence.
 */
package com.ixmevo.eproducts.etrees;

/**
 * Holds only static fields, so callers read values as DrawableResources.name; the implicit public
 * constructor still exists but an instance adds nothing.
 */
public final class DrawableResources {
	/**
	 * Base of the numbering. The field at zero-based position n has value 2130837504 + n; for
	 * example, abs__ab_share_pack_holo_dark at position 5 is 2130837509.
	 */
	public static final int abs__ab_bottom_solid_dark_holo = 2130837504;
	public static final int abs__ab_bottom_solid_inverse_holo = 2130837505;
	public static final int abs__ab_bottom_solid_light_holo = 2130837506;
	public static final int abs__ab_bottom_transparent_dark_holo = 2130837507;
	public static final int abs__ab_bottom_transparent_light_holo = 2130837508;
	public static final int abs__ab_share_pack_holo_dark = 2130837509;
	public static final int abs__ab_share_pack_holo_light = 2130837510;
	/**
	 * Where a name exists in both a dark and a light form, the two are often declared next to each
	 * other, so their values differ by one, with dark first because it sorts first. Here that
	 * gives 2130837511 and 2130837512.
	 */
	public static final int abs__ab_solid_dark_holo = 2130837511;
	public static final int abs__ab_solid_light_holo = 2130837512;
	public static final int abs__ab_solid_shadow_holo = 2130837513;
	public static final int abs__ab_stacked_solid_dark_holo = 2130837514;
	public static final int abs__ab_stacked_solid_light_holo = 2130837515;
	public static final int abs__ab_stacked_transparent_dark_holo = 2130837516;
	public static final int abs__ab_stacked_transparent_light_holo = 2130837517;
	public static final int abs__ab_transparent_dark_holo = 2130837518;
	public static final int abs__ab_transparent_light_holo = 2130837519;
	public static final int abs__activated_background_holo_dark = 2130837520;
	public static final int abs__activated_background_holo_light = 2130837521;
	public static final int abs__btn_cab_done_default_holo_dark = 2130837522;
	public static final int abs__btn_cab_done_default_holo_light = 2130837523;
	public static final int abs__btn_cab_done_focused_holo_dark = 2130837524;
	public static final int abs__btn_cab_done_focused_holo_light = 2130837525;
	public static final int abs__btn_cab_done_holo_dark = 2130837526;
	public static final int abs__btn_cab_done_holo_light = 2130837527;
	public static final int abs__btn_cab_done_pressed_holo_dark = 2130837528;
	public static final int abs__btn_cab_done_pressed_holo_light = 2130837529;
	public static final int abs__cab_background_bottom_holo_dark = 2130837530;
	public static final int abs__cab_background_bottom_holo_light = 2130837531;
	public static final int abs__cab_background_top_holo_dark = 2130837532;
	public static final int abs__cab_background_top_holo_light = 2130837533;
	public static final int abs__ic_ab_back_holo_dark = 2130837534;
	public static final int abs__ic_ab_back_holo_light = 2130837535;
	public static final int abs__ic_cab_done_holo_dark = 2130837536;
	public static final int abs__ic_cab_done_holo_light = 2130837537;
	/**
	 * A name that is a prefix of another sorts before it, so abs__ic_clear gets 2130837538 and
	 * abs__ic_clear_disabled gets the next value, 2130837539.
	 */
	public static final int abs__ic_clear = 2130837538;
	public static final int abs__ic_clear_disabled = 2130837539;
	public static final int abs__ic_clear_holo_light = 2130837540;
	public static final int abs__ic_clear_normal = 2130837541;
	public static final int abs__ic_clear_search_api_disabled_holo_light = 2130837542;
	public static final int abs__ic_clear_search_api_holo_light = 2130837543;
	public static final int abs__ic_commit_search_api_holo_dark = 2130837544;
	public static final int abs__ic_commit_search_api_holo_light = 2130837545;
	public static final int abs__ic_go = 2130837546;
	public static final int abs__ic_go_search_api_holo_light = 2130837547;
	public static final int abs__ic_menu_moreoverflow_holo_dark = 2130837548;
	public static final int abs__ic_menu_moreoverflow_holo_light = 2130837549;
	public static final int abs__ic_menu_moreoverflow_normal_holo_dark = 2130837550;
	public static final int abs__ic_menu_moreoverflow_normal_holo_light = 2130837551;
	public static final int abs__ic_menu_share_holo_dark = 2130837552;
	public static final int abs__ic_menu_share_holo_light = 2130837553;
	public static final int abs__ic_search = 2130837554;
	public static final int abs__ic_search_api_holo_light = 2130837555;
	public static final int abs__ic_voice_search = 2130837556;
	public static final int abs__ic_voice_search_api_holo_light = 2130837557;
	public static final int abs__item_background_holo_dark = 2130837558;
	public static final int abs__item_background_holo_light = 2130837559;
	public static final int abs__list_activated_holo = 2130837560;
	public static final int abs__list_divider_holo_dark = 2130837561;
	public static final int abs__list_divider_holo_light = 2130837562;
	public static final int abs__list_focused_holo = 2130837563;
	public static final int abs__list_longpressed_holo = 2130837564;
	public static final int abs__list_pressed_holo_dark = 2130837565;
	public static final int abs__list_pressed_holo_light = 2130837566;
	public static final int abs__list_selector_background_transition_holo_dark = 2130837567;
	public static final int abs__list_selector_background_transition_holo_light = 2130837568;
	public static final int abs__list_selector_disabled_holo_dark = 2130837569;
	public static final int abs__list_selector_disabled_holo_light = 2130837570;
	public static final int abs__list_selector_holo_dark = 2130837571;
	public static final int abs__list_selector_holo_light = 2130837572;
	public static final int abs__menu_dropdown_panel_holo_dark = 2130837573;
	public static final int abs__menu_dropdown_panel_holo_light = 2130837574;
	public static final int abs__progress_bg_holo_dark = 2130837575;
	public static final int abs__progress_bg_holo_light = 2130837576;
	public static final int abs__progress_horizontal_holo_dark = 2130837577;
	public static final int abs__progress_horizontal_holo_light = 2130837578;
	public static final int abs__progress_medium_holo = 2130837579;
	public static final int abs__progress_primary_holo_dark = 2130837580;
	public static final int abs__progress_primary_holo_light = 2130837581;
	public static final int abs__progress_secondary_holo_dark = 2130837582;
	public static final int abs__progress_secondary_holo_light = 2130837583;
	public static final int abs__search_dropdown_dark = 2130837584;
	public static final int abs__search_dropdown_light = 2130837585;
	/**
	 * Digits sort before letters, so the two spinner_48 names take 2130837586 and 2130837587, and
	 * the spinner_ab names start after them at 2130837588.
	 */
	public static final int abs__spinner_48_inner_holo = 2130837586;
	public static final int abs__spinner_48_outer_holo = 2130837587;
	public static final int abs__spinner_ab_default_holo_dark = 2130837588;
	public static final int abs__spinner_ab_default_holo_light = 2130837589;
	public static final int abs__spinner_ab_disabled_holo_dark = 2130837590;
	public static final int abs__spinner_ab_disabled_holo_light = 2130837591;
	public static final int abs__spinner_ab_focused_holo_dark = 2130837592;
	public static final int abs__spinner_ab_focused_holo_light = 2130837593;
	public static final int abs__spinner_ab_holo_dark = 2130837594;
	public static final int abs__spinner_ab_holo_light = 2130837595;
	public static final int abs__spinner_ab_pressed_holo_dark = 2130837596;
	public static final int abs__spinner_ab_pressed_holo_light = 2130837597;
	public static final int abs__tab_indicator_ab_holo = 2130837598;
	public static final int abs__tab_selected_focused_holo = 2130837599;
	public static final int abs__tab_selected_holo = 2130837600;
	public static final int abs__tab_selected_pressed_holo = 2130837601;
	public static final int abs__tab_unselected_pressed_holo = 2130837602;
	public static final int abs__textfield_search_default_holo_dark = 2130837603;
	public static final int abs__textfield_search_default_holo_light = 2130837604;
	public static final int abs__textfield_search_right_default_holo_dark = 2130837605;
	public static final int abs__textfield_search_right_default_holo_light = 2130837606;
	public static final int abs__textfield_search_right_selected_holo_dark = 2130837607;
	public static final int abs__textfield_search_right_selected_holo_light = 2130837608;
	public static final int abs__textfield_search_selected_holo_dark = 2130837609;
	public static final int abs__textfield_search_selected_holo_light = 2130837610;
	public static final int abs__textfield_searchview_holo_dark = 2130837611;
	public static final int abs__textfield_searchview_holo_light = 2130837612;
	public static final int abs__textfield_searchview_right_holo_dark = 2130837613;
	public static final int abs__textfield_searchview_right_holo_light = 2130837614;
	/**
	 * Last name with the abs__ prefix, at 2130837615. Numbering continues with no gap into the
	 * unprefixed names, so checkbox is 2130837616.
	 */
	public static final int abs__toast_frame = 2130837615;
	public static final int checkbox = 2130837616;
	public static final int checkbox_off = 2130837617;
	public static final int checkbox_on = 2130837618;
	public static final int display_map_info_bg = 2130837619;
	public static final int drawer_header = 2130837620;
	/**
	 * Declared with no value. The static block assigns 2130837621, the slot between drawer_header
	 * (2130837620) and fastscroll_background (2130837622), so the run stays unbroken. Java
	 * requires a blank static final to be assigned exactly once in a static initializer, so
	 * deleting or duplicating that assignment is a compile error.
	 */
	public static final int drawer_shadow;
	public static final int fastscroll_background = 2130837622;
	public static final int fastscroll_thumb_default_holo = 2130837623;
	public static final int fastscroll_thumb_pressed_holo = 2130837624;
	public static final int fastscroll_track_default_holo_light = 2130837625;
	public static final int fastscroll_track_pressed_holo_light = 2130837626;
	/**
	 * These names sort as text, not by their numeric suffix. After g1 come g10 through g19, then
	 * g2, then g20 through g29, and so on. As a result g2 is 2130837638, one more than g19 at
	 * 2130837637.
	 */
	public static final int g1 = 2130837627;
	public static final int g10 = 2130837628;
	public static final int g11 = 2130837629;
	public static final int g12 = 2130837630;
	public static final int g13 = 2130837631;
	public static final int g14 = 2130837632;
	public static final int g15 = 2130837633;
	public static final int g16 = 2130837634;
	public static final int g17 = 2130837635;
	public static final int g18 = 2130837636;
	public static final int g19 = 2130837637;
	/**
	 * Because of the text ordering, the values cannot be reached by arithmetic on the suffix: g1 +
	 * 1 is 2130837628, which is g10, not g2.
	 */
	public static final int g2 = 2130837638;
	public static final int g20 = 2130837639;
	public static final int g21 = 2130837640;
	public static final int g22 = 2130837641;
	public static final int g23 = 2130837642;
	public static final int g24 = 2130837643;
	public static final int g25 = 2130837644;
	public static final int g26 = 2130837645;
	public static final int g27 = 2130837646;
	public static final int g28 = 2130837647;
	public static final int g29 = 2130837648;
	public static final int g3 = 2130837649;
	public static final int g30 = 2130837650;
	public static final int g31 = 2130837651;
	public static final int g32 = 2130837652;
	public static final int g33 = 2130837653;
	public static final int g34 = 2130837654;
	public static final int g35 = 2130837655;
	public static final int g36 = 2130837656;
	public static final int g37 = 2130837657;
	public static final int g38 = 2130837658;
	public static final int g39 = 2130837659;
	public static final int g4 = 2130837660;
	public static final int g40 = 2130837661;
	public static final int g41 = 2130837662;
	public static final int g42 = 2130837663;
	public static final int g43 = 2130837664;
	/**
	 * g43 is the largest suffix, so g5 follows it directly at 2130837665, and g5 through g9 end
	 * the run at 2130837669.
	 */
	public static final int g5 = 2130837665;
	public static final int g6 = 2130837666;
	public static final int g7 = 2130837667;
	public static final int g8 = 2130837668;
	public static final int g9 = 2130837669;
	/**
	 * Sorts after g9 because the letter a follows the digit 9, so the gallery_ names continue from
	 * 2130837670.
	 */
	public static final int gallery_background = 2130837670;
	public static final int gallery_check_off = 2130837671;
	public static final int gallery_check_on = 2130837672;
	public static final int gallery_item = 2130837673;
	public static final int gallery_item_checkbox = 2130837674;
	public static final int gallery_multi_background = 2130837675;
	public static final int gallery_multi_item = 2130837676;
	/**
	 * Another blank final. The static block gives it 2130837677, between gallery_multi_item
	 * (2130837676) and ic_map_pin1 (2130837678).
	 */
	public static final int ic_drawer;
	public static final int ic_map_pin1 = 2130837678;
	public static final int ic_map_pin2 = 2130837679;
	public static final int ic_media_pause = 2130837680;
	public static final int ic_media_play = 2130837681;
	public static final int ic_media_stop = 2130837682;
	public static final int ic_menu_close_clear_cancel = 2130837683;
	public static final int ic_menu_compass = 2130837684;
	public static final int ic_menu_compose = 2130837685;
	public static final int ic_menu_delete = 2130837686;
	public static final int ic_menu_edit = 2130837687;
	public static final int ic_menu_gallery = 2130837688;
	public static final int ic_menu_help = 2130837689;
	public static final int ic_menu_home = 2130837690;
	public static final int ic_menu_info_details = 2130837691;
	public static final int ic_menu_list = 2130837692;
	public static final int ic_menu_mapmode = 2130837693;
	/**
	 * Same suffix as abs__ic_menu_moreoverflow_normal_holo_light (2130837551), but it is a
	 * separate field with its own value, 2130837694. The two numbers are not interchangeable.
	 */
	public static final int ic_menu_moreoverflow_normal_holo_light = 2130837694;
	public static final int ic_menu_refresh = 2130837695;
	public static final int ic_menu_save = 2130837696;
	public static final int ic_menu_search = 2130837697;
	public static final int ic_menu_sort_by_size = 2130837698;
	public static final int ic_menu_start_conversation = 2130837699;
	public static final int ic_menu_time = 2130837700;
	public static final int ic_menu_today = 2130837701;
	public static final int ic_menu_upload = 2130837702;
	public static final int ic_menu_video = 2130837703;
	public static final int ic_menu_view = 2130837704;
	/**
	 * The third blank final. The static block gives it 2130837705, between ic_menu_view
	 * (2130837704) and icon (2130837706).
	 */
	public static final int ic_placeholder;
	/**
	 * Comes after every ic_ name because underscore sorts before the letter o.
	 */
	public static final int icon = 2130837706;
	public static final int main_alphabetic = 2130837707;
	public static final int main_contactus = 2130837708;
	public static final int main_mylanguage = 2130837709;
	public static final int main_mylist = 2130837710;
	public static final int main_mylocation = 2130837711;
	public static final int main_smartsearch = 2130837712;
	public static final int main_taxonomic = 2130837713;
	public static final int mde = 2130837714;
	public static final int notify_panel_notification_icon_bg = 2130837715;
	public static final int scrollbar_handle_accelerated_anim2 = 2130837716;
	public static final int scrollbar_handle_holo_light = 2130837717;
	public static final int scrollbar_thumb = 2130837718;
	public static final int scrollbar_track = 2130837719;
	public static final int splash = 2130837720;
	public static final int toggle_button = 2130837721;
	public static final int toggle_off = 2130837722;
	/**
	 * Highest value in the table: 2130837723 = 2130837504 + 219, the 220th field.
	 */
	public static final int toggle_on = 2130837723;

	static {
		// These assignments keep drawer_shadow, ic_drawer and ic_placeholder from being constant
		// variables. Other classes therefore read them at run time, and the first read triggers
		// this class's static initialization; they also cannot serve as switch case labels. The
		// other fields are compile-time constants, so their numbers are copied into the classes
		// that use them.
		drawer_shadow = 2130837621;
		ic_drawer = 2130837677;
		ic_placeholder = 2130837705;
	}
}
