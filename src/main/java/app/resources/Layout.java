/*
 * Gives layouts integer names, all with the upper half 0x7f0c, so none equals a drawable or string
 * constant. Callers pass these names rather than raw numbers. Like the other constant classes, it
 * has no methods or state, and each value is inlined into its users at compile time.
 */
package app.resources;

public final class Layout 
{

	/**
	 * The first 28 fields run without a gap from 2131492864, exactly 0x7f0c0000, to 2131492891
	 * (0x7f0c001b), one step per line.
	 */
	public static final int abc_action_bar_title_item = 2131492864;
	public static final int abc_action_bar_up_container = 2131492865;
	public static final int abc_action_menu_item_layout = 2131492866;
	public static final int abc_action_menu_layout = 2131492867;
	public static final int abc_action_mode_bar = 2131492868;
	public static final int abc_action_mode_close_item_material = 2131492869;
	public static final int abc_activity_chooser_view = 2131492870;
	public static final int abc_activity_chooser_view_list_item = 2131492871;
	public static final int abc_alert_dialog_button_bar_material = 2131492872;
	public static final int abc_alert_dialog_material = 2131492873;
	public static final int abc_alert_dialog_title_material = 2131492874;
	public static final int abc_cascading_menu_item_layout = 2131492875;
	public static final int abc_dialog_title_material = 2131492876;
	public static final int abc_expanded_menu_layout = 2131492877;
	public static final int abc_list_menu_item_checkbox = 2131492878;
	public static final int abc_list_menu_item_icon = 2131492879;
	public static final int abc_list_menu_item_layout = 2131492880;
	public static final int abc_list_menu_item_radio = 2131492881;
	public static final int abc_popup_menu_header_item_layout = 2131492882;
	public static final int abc_popup_menu_item_layout = 2131492883;
	public static final int abc_screen_content_include = 2131492884;
	public static final int abc_screen_simple = 2131492885;
	public static final int abc_screen_simple_overlay_action_mode = 2131492886;
	public static final int abc_screen_toolbar = 2131492887;
	public static final int abc_search_dropdown_item_icons_2line = 2131492888;
	public static final int abc_search_view = 2131492889;
	public static final int abc_select_dialog_material = 2131492890;
	public static final int abc_tooltip = 2131492891;
	
	/**
	 * At 2131493006 (0x7f0c008e), custom_dialog stands alone, well past the first run and well
	 * before the notification entries at 2131493206 and above.
	 */
	public static final int custom_dialog = 2131493006;
	
	public static final int notification_action = 2131493206;
	public static final int notification_action_tombstone = 2131493207;
	public static final int notification_template_custom_big = 2131493214;
	public static final int notification_template_icon_group = 2131493215;
	public static final int notification_template_part_chronometer = 2131493219;
	public static final int notification_template_part_time = 2131493220;
	/**
	 * Declaration order is not numeric order here: these four values descend, 2131493235 then
	 * 2131493232, 2131493231 and 2131493230. Code that needs them sorted must sort by value, not
	 * by position in the class.
	 */
	public static final int support_simple_spinner_dropdown_item = 2131493235;
	public static final int select_dialog_singlechoice_material = 2131493232;
	public static final int select_dialog_multichoice_material = 2131493231;
	public static final int select_dialog_item_material = 2131493230;
	
}
