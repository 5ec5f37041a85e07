/*
 * Integer constants holding string resource ids, one per string name, kept as int literals. Every
 * field except dialog_exit_press_message is a compile-time constant, so javac copies its value
 * into each class that uses it; changing a value here only reaches those classes after they are
 * recompiled. dialog_exit_press_message is a blank final set in the static block at the end, so it
 * is read at run time instead of being inlined.
 */
package app.stack;

/**
 * Идентификаторы строковых ресурсов модуля
 */
public final class StringResources {

    /**
     * The abc_ values run one apart from 2131558414 to 2131558452, so inserting a constant inside
     * this range needs a value no other constant already uses.
     */
    public static final int abc_action_bar_home_description = 2131558414;
    public static final int abc_action_bar_up_description = 2131558415;
    public static final int abc_action_menu_overflow_description = 2131558416;
    public static final int abc_action_mode_done = 2131558417;
    public static final int abc_activity_chooser_view_see_all = 2131558418;
    public static final int abc_activitychooserview_choose_application = 2131558419;
    public static final int abc_capital_off = 2131558420;
    public static final int abc_capital_on = 2131558421;
    public static final int abc_font_family_body_1_material = 2131558422;
    public static final int abc_font_family_body_2_material = 2131558423;
    public static final int abc_font_family_button_material = 2131558424;
    public static final int abc_font_family_caption_material = 2131558425;
    public static final int abc_font_family_display_1_material = 2131558426;
    public static final int abc_font_family_display_2_material = 2131558427;
    public static final int abc_font_family_display_3_material = 2131558428;
    public static final int abc_font_family_display_4_material = 2131558429;
    public static final int abc_font_family_headline_material = 2131558430;
    public static final int abc_font_family_menu_material = 2131558431;
    public static final int abc_font_family_subhead_material = 2131558432;
    public static final int abc_font_family_title_material = 2131558433;
    public static final int abc_menu_alt_shortcut_label = 2131558434;
    public static final int abc_menu_ctrl_shortcut_label = 2131558435;
    public static final int abc_menu_delete_shortcut_label = 2131558436;
    public static final int abc_menu_enter_shortcut_label = 2131558437;
    public static final int abc_menu_function_shortcut_label = 2131558438;
    public static final int abc_menu_meta_shortcut_label = 2131558439;
    public static final int abc_menu_shift_shortcut_label = 2131558440;
    public static final int abc_menu_space_shortcut_label = 2131558441;
    public static final int abc_menu_sym_shortcut_label = 2131558442;
    public static final int abc_prepend_shortcut_label = 2131558443;
    public static final int abc_search_hint = 2131558444;
    public static final int abc_searchview_description_clear = 2131558445;
    public static final int abc_searchview_description_query = 2131558446;
    public static final int abc_searchview_description_search = 2131558447;
    public static final int abc_searchview_description_submit = 2131558448;
    public static final int abc_searchview_description_voice = 2131558449;
    public static final int abc_shareactionprovider_share_with = 2131558450;
    public static final int abc_shareactionprovider_share_with_application = 2131558451;
    public static final int abc_toolbar_collapse_description = 2131558452;
    /**
     * From here the sequence has gaps, for example app_name is 2131558453 and
     * appbar_scrolling_view_behavior is 2131558456, so neighbouring constants do not imply
     * neighbouring values.
     */
    public static final int app_name = 2131558453;
    public static final int appbar_scrolling_view_behavior = 2131558456;
    public static final int bottom_sheet_behavior = 2131558471;
    public static final int character_counter_content_description = 2131558472;
    public static final int character_counter_pattern = 2131558473;
    public static final int dialog_alert = 2131558474;
    public static final int dialog_cancel = 2131558475;
    public static final int dialog_exit_message = 2131558476;

    /**
     * Declared without an initializer, this field is not a constant expression: it cannot serve as
     * a switch case label or an annotation value. Every reader, including other classes, sees the
     * value assigned at class initialization.
     */
    public static final int dialog_exit_press_message;
    public static final int dialog_hint = 2131558478;
    public static final int dialog_sure = 2131558479;
    /**
     * The ex_network_ and ex_server_ constants take seven consecutive values, 2131558480 to
     * 2131558486, followed by ex_server_error_with_code at 2131558487.
     */
    public static final int ex_network_convert = 2131558480;
    public static final int ex_network_default = 2131558481;
    public static final int ex_network_disconnected = 2131558482;
    public static final int ex_network_socket = 2131558483;
    public static final int ex_network_timeout = 2131558484;
    public static final int ex_network_unknown_host = 2131558485;
    public static final int ex_server_error = 2131558486;
    public static final int ex_server_error_with_code = 2131558487;
    public static final int fab_transformation_scrim_behavior = 2131558488;
    public static final int fab_transformation_sheet_behavior = 2131558489;
    public static final int gg_app_name = 2131558490;
    public static final int gg_test_R_reflections = 2131558491;
    public static final int gg_test_json = 2131558492;
    public static final int hide_bottom_view_on_scroll_behavior = 2131558493;
    public static final int loading = 2131558498;
    public static final int mtrl_chip_close_icon_content_description = 2131558499;
    public static final int password_toggle_content_description = 2131558502;
    public static final int path_password_eye = 2131558503;
    public static final int path_password_eye_mask_strike_through = 2131558504;
    public static final int path_password_eye_mask_visible = 2131558505;
    public static final int path_password_strike_through = 2131558506;
    public static final int rationale_dialog_msg = 2131558507;
    public static final int rationale_dialog_negative = 2131558508;
    public static final int rationale_dialog_positive = 2131558509;
    public static final int rationale_dialog_rx_picker_msg = 2131558510;
    public static final int screenSize = 2131558511;
    public static final int search_menu_title = 2131558512;
    public static final int status_bar_notification_info_overflow = 2131558530;
    /**
     * The three tag_ constants sit at 2131558594 to 2131558596, well after
     * status_bar_notification_info_overflow at 2131558530.
     */
    public static final int tag_image_loader_uri = 2131558594;
    public static final int tag_view_holder = 2131558595;
    public static final int tag_view_visible = 2131558596;

    static {
        // This assigns 2131558477, the value between dialog_exit_message at 2131558476 and
        // dialog_hint at 2131558478. Java requires exactly one assignment to a blank static final,
        // so removing this line or adding a second one fails to compile.
        dialog_exit_press_message = 2131558477;
    }
}
