/*
 * Holds named integer constants for drawables, so other code can refer to each one by name instead
 * of by its number. The first group is written in hexadecimal and the second in decimal, but both
 * lie in one range, from 0x7f080006 (2131230726) up to 2131231402 (0x7f0802aa), and their values
 * interleave. There are no methods and no mutable state, and each field is a compile-time
 * constant.
 */
package app.resources;

/**
 * Declared final, so it cannot be subclassed, and every member is a static constant read through
 * the class name.
 */
public final class Drawable 
{

	
	/**
	 * Each field is static final with a literal initializer, so Java treats it as a constant
	 * variable and copies its value into any class that uses it at compile time. After a value
	 * here changes, every class that reads it must be recompiled, or it keeps the old number.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 
	        0x7f080006;
	
	/**
	 * The hex and decimal entries fill each other's gaps: 0x7f080006 is 2131230726, the decimal
	 * abc_action_bar_item_background_material is 2131230727 (0x7f080007), and this field is
	 * 0x7f080008. A new or changed value must therefore be checked against both groups, since no
	 * two fields here currently share a value.
	 */
	public static final int abc_btn_borderless_material = 
	        0x7f080008;
	
	public static final int abc_btn_check_material = 
	        0x7f080009;
	
	public static final int abc_btn_check_material_anim = 
	        0x7f08000a;
	
	public static final int abc_btn_colored_material = 
	        0x7f08000d;
	

	public static final int abc_btn_default_mtrl_shape = 
	        0x7f08000e;
	
	public static final int abc_btn_radio_material = 
	        0x7f08000f;
	
	public static final int abc_btn_radio_material_anim = 
	        0x7f080010;
	
	public static final int abc_cab_background_internal_bg = 
	        0x7f080015;
	
	public static final int abc_cab_background_top_material = 
	        0x7f080016;
	
	public static final int abc_cab_background_top_mtrl_alpha = 
	        0x7f080017;
	
	public static final int abc_dialog_material_background = 
	        0x7f080019;
	
	public static final int abc_edit_text_material = 
	        0x7f08001a;
	
	public static final int abc_ic_ab_back_material = 
	        0x7f08001b;
	
	public static final int abc_ic_commit_search_api_mtrl_alpha = 
	        0x7f08001e;
	
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 
	        0x7f080020;
	
	public static final int abc_ic_menu_cut_mtrl_alpha = 
	        0x7f080021;
	
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 
	        0x7f080023;
	
	public static final int abc_ic_menu_selectall_mtrl_alpha = 
	        0x7f080024;
	
	public static final int abc_ic_menu_share_mtrl_alpha = 
	        0x7f080025;
	
	/**
	 * Values in this block ascend but are not contiguous: 0x7f080031 follows 0x7f080025. The
	 * decimal group uses 2131230768 and 2131230770 (0x7f080030 and 0x7f080032) on either side of
	 * it.
	 */
	public static final int abc_list_divider_mtrl_alpha = 
	        0x7f080031;
	
	public static final int abc_menu_hardkey_panel_mtrl_mult = 
	        0x7f08003c;
	
	public static final int abc_popup_background_mtrl_mult = 
	        0x7f08003d;
	
	public static final int abc_ratingbar_indicator_material = 
	        0x7f08003e;
	
	public static final int abc_ratingbar_material = 
	        0x7f08003f;
	
	public static final int abc_ratingbar_small_material = 
	        0x7f080040;
	
	public static final int abc_seekbar_thumb_material = 
	        0x7f080046;
	
	public static final int abc_seekbar_tick_mark_material = 
	        0x7f080047;
	
	public static final int abc_seekbar_track_material = 
	        0x7f080048;
	
	public static final int abc_spinner_mtrl_am_alpha = 
	        0x7f080049;
	
	public static final int abc_spinner_textfield_background_material = 
	        0x7f08004a;
	
	public static final int abc_switch_thumb_material = 
	        0x7f08004b;
	
	public static final int abc_switch_track_mtrl_alpha = 
	        0x7f08004c;
	
	public static final int abc_tab_indicator_material = 
	        0x7f08004d;
	
	public static final int abc_text_cursor_material = 
	        0x7f08004f;
	
	public static final int abc_text_select_handle_left_mtrl_dark = 
	        0x7f080050;
	
	public static final int abc_text_select_handle_left_mtrl_light = 
	        0x7f080051;
	
	public static final int abc_text_select_handle_middle_mtrl_dark = 
	        0x7f080052;
	
	public static final int abc_text_select_handle_middle_mtrl_light = 
	        0x7f080053;
	
	public static final int abc_text_select_handle_right_mtrl_dark = 
	        0x7f080054;
	
	public static final int abc_text_select_handle_right_mtrl_light = 
	        0x7f080055;
	
	public static final int abc_textfield_activated_mtrl_alpha = 
	        0x7f080056;
	
	public static final int abc_textfield_default_mtrl_alpha = 
	        0x7f080057;
	
	public static final int abc_textfield_search_activated_mtrl_alpha = 
	        0x7f080058;
	
	public static final int abc_textfield_search_default_mtrl_alpha = 
	        0x7f080059;
	
	public static final int abc_textfield_search_material = 
	        0x7f08005a;
	
	
	
	
	
	/**
	 * From here on, values are written in decimal. Subtracting 2131230720, which is 0x7f080000,
	 * gives the low part, so this field is 0x7f080007. Likewise abc_tab_indicator_mtrl_alpha below
	 * is 2131230798, or 0x7f08004e, right next to the hex abc_tab_indicator_material at
	 * 0x7f08004d.
	 */
	public static final int abc_action_bar_item_background_material = 2131230727;
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230731;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131230732;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230737;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230738;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230739;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230740;
	public static final int abc_control_background_material = 2131230744;
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131230748;
	public static final int abc_ic_clear_material = 2131230749;
	public static final int abc_ic_go_search_api_material = 2131230751;
	public static final int abc_ic_menu_overflow_material = 2131230754;
	public static final int abc_ic_search_api_material = 2131230758;
	public static final int abc_ic_star_black_16dp = 2131230759;
	public static final int abc_ic_star_black_36dp = 2131230760;
	public static final int abc_ic_star_black_48dp = 2131230761;
	public static final int abc_ic_star_half_black_16dp = 2131230762;
	public static final int abc_ic_star_half_black_36dp = 2131230763;
	public static final int abc_ic_star_half_black_48dp = 2131230764;
	public static final int abc_ic_voice_search_api_material = 2131230765;
	public static final int abc_item_background_holo_dark = 2131230766;
	public static final int abc_item_background_holo_light = 2131230767;
	public static final int abc_list_divider_material = 2131230768;
	public static final int abc_list_focused_holo = 2131230770;
	public static final int abc_list_longpressed_holo = 2131230771;
	public static final int abc_list_pressed_holo_dark = 2131230772;
	public static final int abc_list_pressed_holo_light = 2131230773;
	public static final int abc_list_selector_background_transition_holo_dark = 2131230774;
	public static final int abc_list_selector_background_transition_holo_light = 2131230775;
	public static final int abc_list_selector_disabled_holo_dark = 2131230776;
	public static final int abc_list_selector_disabled_holo_light = 2131230777;
	public static final int abc_list_selector_holo_dark = 2131230778;
	public static final int abc_list_selector_holo_light = 2131230779;
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230785;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230786;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230787;
	public static final int abc_scrubber_primary_mtrl_alpha = 2131230788;
	public static final int abc_scrubber_track_mtrl_alpha = 2131230789;
	public static final int abc_tab_indicator_mtrl_alpha = 2131230798;
	public static final int abc_vector_test = 2131230811;
	/**
	 * The decimal values jump from 2131230811 to 2131230922 here, which is offset 0x5b to 0xca
	 * above 0x7f080000. No field of this class uses a value inside that gap, so a value placed
	 * there would not clash with any constant shown.
	 */
	public static final int btn_checkbox_checked_mtrl = 2131230922;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230923;
	public static final int btn_checkbox_unchecked_mtrl = 2131230924;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230925;
	public static final int btn_radio_off_mtrl = 2131230927;
	public static final int btn_radio_off_to_on_mtrl_animation = 2131230928;
	public static final int btn_radio_on_mtrl = 2131230929;
	public static final int btn_radio_on_to_off_mtrl_animation = 2131230930;
	/**
	 * The notification entries run without gaps from 2131231335 (0x7f080267) to 2131231346, one
	 * step per name in declaration order.
	 */
	public static final int notification_action_background = 2131231335;
	public static final int notification_bg = 2131231336;
	public static final int notification_bg_low = 2131231337;
	public static final int notification_bg_low_normal = 2131231338;
	public static final int notification_bg_low_pressed = 2131231339;
	public static final int notification_bg_normal = 2131231340;
	public static final int notification_bg_normal_pressed = 2131231341;
	public static final int notification_icon_background = 2131231342;
	public static final int notification_template_icon_bg = 2131231343;
	public static final int notification_template_icon_low_bg = 2131231344;
	public static final int notification_tile_bg = 2131231345;
	public static final int notify_panel_notification_icon_bg = 2131231346;
	/**
	 * The last and largest value, 2131231402 (0x7f0802aa), still shares the upper half 0x7f08 with
	 * every other field here. That keeps it apart from the layout and string constants, whose
	 * upper halves are 0x7f0c and 0x7f10.
	 */
	public static final int tooltip_frame_dark = 2131231401;
	public static final int tooltip_frame_light = 2131231402;
	
	
	
}
