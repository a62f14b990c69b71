/*
 * Holds a flat table of named int constants, one per drawable name, which other code reads by
 * field name to get an integer value. Every field except ttdownloader_bg_transparent is a
 * compile-time constant, so javac copies its value into each class that reads it, and a change
 * here reaches those callers only after they are recompiled. ttdownloader_bg_transparent is set in
 * the static initializer at the end, so its value is read at run time, and reading it initializes
 * the class. The class has no methods and no mutable state, and every value is fixed once the
 * class is initialized.
 */
package com.bytedance.gromore;

/**
 * This is a top-level class whose name contains a dollar sign, so its binary name is
 * com.bytedance.gromore.R$drawable. That is the same name javac would give a nested class drawable
 * inside a class R of this package, so the two cannot be compiled into one output. No constructor
 * is declared, so Java supplies a public no-argument one, but an instance holds no state and is
 * not needed to read any field.
 */
public final class R$drawable {
    /**
     * This is a blank final: it has no initializer, so the static block must assign it exactly
     * once. It is not a constant variable, so unlike the fields below it cannot be a switch case
     * label and is not inlined into callers. Its value, 2131231809, fills the slot between
     * ttdownloader_bg_kllk_btn2 (2131231808) and ttdownloader_bg_white_corner (2131231810).
     */
    public static final int ttdownloader_bg_transparent;

    /**
     * From here down, each value is a constant expression, so it may serve as a switch case label
     * and is inlined into any class that reads it. Values rise strictly in declaration order and
     * no two fields in the class share a value. They are not contiguous, though, so one field's
     * value cannot be found by adding an offset to another's.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230876;
    public static final int abc_action_bar_item_background_material = 2131230877;
    public static final int abc_btn_borderless_material = 2131230878;
    public static final int abc_btn_check_material = 2131230879;
    /**
     * The numbering skips 2131230880 between abc_btn_check_material (2131230879) and this field,
     * the first of several such gaps.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230881;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230882;
    public static final int abc_btn_colored_material = 2131230883;
    public static final int abc_btn_default_mtrl_shape = 2131230884;
    public static final int abc_btn_radio_material = 2131230885;
    /**
     * The numbering skips 2131230886, so this field is two above abc_btn_radio_material
     * (2131230885) rather than one.
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230887;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230888;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230889;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230890;
    public static final int abc_cab_background_internal_bg = 2131230891;
    public static final int abc_cab_background_top_material = 2131230892;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230893;
    public static final int abc_control_background_material = 2131230894;
    public static final int abc_dialog_material_background = 2131230895;
    public static final int abc_edit_text_material = 2131230896;
    public static final int abc_ic_ab_back_material = 2131230897;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230898;
    public static final int abc_ic_clear_material = 2131230899;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230900;
    public static final int abc_ic_go_search_api_material = 2131230901;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230902;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230903;
    public static final int abc_ic_menu_overflow_material = 2131230904;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230905;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230906;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230907;
    public static final int abc_ic_search_api_material = 2131230908;
    public static final int abc_ic_voice_search_api_material = 2131230909;
    public static final int abc_item_background_holo_dark = 2131230910;
    public static final int abc_item_background_holo_light = 2131230911;
    public static final int abc_list_divider_material = 2131230912;
    public static final int abc_list_divider_mtrl_alpha = 2131230913;
    public static final int abc_list_focused_holo = 2131230914;
    public static final int abc_list_longpressed_holo = 2131230915;
    public static final int abc_list_pressed_holo_dark = 2131230916;
    public static final int abc_list_pressed_holo_light = 2131230917;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230918;
    public static final int abc_list_selector_background_transition_holo_light = 2131230919;
    public static final int abc_list_selector_disabled_holo_dark = 2131230920;
    public static final int abc_list_selector_disabled_holo_light = 2131230921;
    public static final int abc_list_selector_holo_dark = 2131230922;
    public static final int abc_list_selector_holo_light = 2131230923;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230924;
    public static final int abc_popup_background_mtrl_mult = 2131230925;
    public static final int abc_ratingbar_indicator_material = 2131230926;
    public static final int abc_ratingbar_material = 2131230927;
    public static final int abc_ratingbar_small_material = 2131230928;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230929;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230930;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230931;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230932;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230933;
    public static final int abc_seekbar_thumb_material = 2131230934;
    public static final int abc_seekbar_tick_mark_material = 2131230935;
    public static final int abc_seekbar_track_material = 2131230936;
    public static final int abc_spinner_mtrl_am_alpha = 2131230937;
    public static final int abc_spinner_textfield_background_material = 2131230938;
    /**
     * Two values, 2131230939 and 2131230940, are skipped after
     * abc_spinner_textfield_background_material (2131230938).
     */
    public static final int abc_switch_thumb_material = 2131230941;
    public static final int abc_switch_track_mtrl_alpha = 2131230942;
    public static final int abc_tab_indicator_material = 2131230943;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230944;
    public static final int abc_text_cursor_material = 2131230945;
    /**
     * The numbering jumps from 2131230945 to 2131230949, leaving three values that no field in
     * this class uses.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230949;
    public static final int abc_textfield_default_mtrl_alpha = 2131230950;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230951;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230952;
    public static final int abc_textfield_search_material = 2131230953;
    public static final int abc_vector_test = 2131230954;
    /**
     * The abc_ fields end at 2131230954 and this field starts at 2131231065, a step of 111, so
     * these two fields are not adjacent in number to anything above.
     */
    public static final int bg_round_blue = 2131231065;
    public static final int bg_round_white = 2131231066;


    /**
     * This is another large step, from 2131231066 to 2131231553, a difference of 487.
     */
    public static final int live_loading_anim = 2131231553;
    public static final int live_loading_background = 2131231554;

    /**
     * The numbering resumes at 2131231584, 30 above live_loading_background (2131231554). The
     * twelve notification-prefixed fields that follow run one apart, without gaps, through
     * 2131231595.
     */
    public static final int notification_action_background = 2131231584;
    public static final int notification_bg = 2131231585;
    public static final int notification_bg_low = 2131231586;
    public static final int notification_bg_low_normal = 2131231587;
    public static final int notification_bg_low_pressed = 2131231588;
    public static final int notification_bg_normal = 2131231589;
    public static final int notification_bg_normal_pressed = 2131231590;
    public static final int notification_icon_background = 2131231591;
    public static final int notification_template_icon_bg = 2131231592;
    public static final int notification_template_icon_low_bg = 2131231593;
    public static final int notification_tile_bg = 2131231594;
    public static final int notify_panel_notification_icon_bg = 2131231595;
    /**
     * The numbering steps from 2131231595 to 2131231653. From here the tooltip_ and tt_ fields run
     * one apart up to tt_back_video at 2131231683.
     */
    public static final int tooltip_frame_dark = 2131231653;
    public static final int tooltip_frame_light = 2131231654;
    public static final int tt_ad_download_progress_bar_horizontal = 2131231655;
    public static final int tt_ad_logo = 2131231656;
    public static final int tt_ad_logo_backup = 2131231657;
    public static final int tt_ad_logo_new = 2131231658;
    public static final int tt_ad_logo_small = 2131231659;
    public static final int tt_ad_skip_btn_bg = 2131231660;
    public static final int tt_adapter_baidu_logo = 2131231661;
    public static final int tt_adapter_gdt_logo = 2131231662;
    public static final int tt_adapter_ks_logo = 2131231663;
    public static final int tt_adl_action_bg = 2131231664;
    public static final int tt_adl_action_new_bg = 2131231665;
    public static final int tt_adl_download_progress_bar_horizontal = 2131231666;
    public static final int tt_adl_download_progress_bar_horizontal_new = 2131231667;
    public static final int tt_adl_install_action_bg = 2131231668;
    public static final int tt_app_detail_back_btn = 2131231669;
    public static final int tt_app_detail_black = 2131231670;
    public static final int tt_app_detail_info = 2131231671;
    public static final int tt_appdownloader_action_bg = 2131231672;
    public static final int tt_appdownloader_action_new_bg = 2131231673;
    public static final int tt_appdownloader_ad_detail_download_progress = 2131231674;
    public static final int tt_appdownloader_detail_download_success_bg = 2131231675;
    public static final int tt_appdownloader_download_progress_bar_horizontal = 2131231676;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131231677;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131231678;
    public static final int tt_arrow_down = 2131231679;
    public static final int tt_arrow_left = 2131231680;
    public static final int tt_arrow_right = 2131231681;
    public static final int tt_arrow_up = 2131231682;
    public static final int tt_back_video = 2131231683;
    /**
     * 2131231684 is skipped, so this field is two above tt_back_video (2131231683).
     */
    public static final int tt_blue_hand = 2131231685;
    public static final int tt_browser_progress_style = 2131231686;
    public static final int tt_close_btn = 2131231687;
    public static final int tt_close_move_details_normal = 2131231688;
    public static final int tt_copy_privacy_url_btn = 2131231689;
    public static final int tt_coupon_bg = 2131231690;
    public static final int tt_dislike_icon = 2131231691;
    public static final int tt_dislike_icon2 = 2131231692;
    public static final int tt_dislike_icon_inter_night = 2131231693;
    public static final int tt_dislike_icon_night = 2131231694;
    public static final int tt_download_btn_bg = 2131231695;
    public static final int tt_download_dialog_btn_bg = 2131231696;
    public static final int tt_ecomm_page_backup_img = 2131231697;
    public static final int tt_ecomm_page_btn_bg = 2131231698;
    public static final int tt_ecomm_page_line = 2131231699;
    public static final int tt_enlarge_video = 2131231700;
    public static final int tt_forward_video = 2131231701;
    /**
     * 2131231702 is skipped, so this field is two above tt_forward_video (2131231701).
     */
    public static final int tt_ic_back_light = 2131231703;
    public static final int tt_ic_top_again_bg = 2131231704;
    public static final int tt_ic_top_arrow_right = 2131231705;
    public static final int tt_icon_live_video = 2131231706;
    public static final int tt_im_fs_handle = 2131231707;
    public static final int tt_im_fs_tip = 2131231708;
    /**
     * 2131231709 is skipped after tt_im_fs_tip (2131231708). From here the values run one apart,
     * with no gap, for 99 fields through ttdownloader_bg_kllk_btn2.
     */
    public static final int tt_live_ad_loading_btn_status = 2131231710;
    public static final int tt_live_ad_status_icon = 2131231711;
    public static final int tt_live_avatar_bg = 2131231712;
    public static final int tt_live_feed_status_icon = 2131231713;
    public static final int tt_live_icon_red = 2131231714;
    public static final int tt_live_loading = 2131231715;
    public static final int tt_live_video_loading_progress = 2131231716;
    public static final int tt_lu_backup_img = 2131231717;
    public static final int tt_mute = 2131231718;
    public static final int tt_new_pause_video = 2131231719;
    public static final int tt_new_play_video = 2131231720;
    public static final int tt_normalscreen_loading = 2131231721;
    public static final int tt_open_app_detail_download_btn_bg = 2131231722;
    public static final int tt_open_app_detail_list_item = 2131231723;
    public static final int tt_play_movebar_textpage = 2131231724;
    public static final int tt_playable_btn_bk = 2131231725;
    public static final int tt_playable_game_icon = 2131231726;
    public static final int tt_ratingbar_empty_star2 = 2131231727;
    public static final int tt_ratingbar_full_star2 = 2131231728;
    public static final int tt_refreshing_video_textpage = 2131231729;
    public static final int tt_refreshing_video_textpage_normal = 2131231730;
    public static final int tt_refreshing_video_textpage_pressed = 2131231731;
    public static final int tt_retain_gift = 2131231732;
    public static final int tt_reward_again_gift = 2131231733;
    public static final int tt_reward_auth_gold_icon = 2131231734;
    public static final int tt_reward_box_time_bg = 2131231735;
    public static final int tt_reward_browse_multi_icon = 2131231736;
    public static final int tt_reward_chest_box = 2131231737;
    public static final int tt_reward_chest_btn_bg = 2131231738;
    public static final int tt_reward_chest_gift2 = 2131231739;
    public static final int tt_reward_chest_gift_open2 = 2131231740;
    public static final int tt_reward_chest_tip = 2131231741;
    public static final int tt_reward_coin = 2131231742;
    public static final int tt_reward_dislike_icon = 2131231743;
    public static final int tt_reward_full_feedback = 2131231744;
    public static final int tt_reward_full_mute = 2131231745;
    public static final int tt_reward_full_unmute = 2131231746;
    public static final int tt_right_arrow = 2131231747;
    public static final int tt_saas_close = 2131231748;
    public static final int tt_shadow_fullscreen_top = 2131231749;
    public static final int tt_shop_page_red_bag = 2131231750;
    public static final int tt_shop_page_return = 2131231751;
    public static final int tt_shrink_fullscreen = 2131231752;
    public static final int tt_shrink_video = 2131231753;
    public static final int tt_skip_btn = 2131231754;
    public static final int tt_splash_ad_backup_bg = 2131231755;
    public static final int tt_splash_ad_backup_btn_bg = 2131231756;
    public static final int tt_splash_arrow = 2131231757;
    public static final int tt_splash_card_btn_bg = 2131231758;
    public static final int tt_splash_card_close = 2131231759;
    public static final int tt_splash_card_feedback_bg = 2131231760;
    public static final int tt_splash_card_shake = 2131231761;
    public static final int tt_splash_click_bar_go = 2131231762;
    public static final int tt_splash_hand = 2131231763;
    public static final int tt_splash_hand2 = 2131231764;
    public static final int tt_splash_hand3 = 2131231765;
    public static final int tt_splash_mute = 2131231766;
    public static final int tt_splash_rock = 2131231767;
    public static final int tt_splash_shake_hand = 2131231768;
    public static final int tt_splash_slide_right_bg = 2131231769;
    public static final int tt_splash_slide_right_circle = 2131231770;
    public static final int tt_splash_slide_up_10 = 2131231771;
    public static final int tt_splash_slide_up_arrow = 2131231772;
    public static final int tt_splash_slide_up_bg = 2131231773;
    public static final int tt_splash_slide_up_circle = 2131231774;
    public static final int tt_splash_slide_up_finger = 2131231775;
    public static final int tt_splash_twist = 2131231776;
    public static final int tt_splash_unlock_btn_bg = 2131231777;
    public static final int tt_splash_unlock_icon_empty = 2131231778;
    public static final int tt_splash_unlock_image_arrow = 2131231779;
    public static final int tt_splash_unlock_image_go = 2131231780;
    public static final int tt_splash_unmute = 2131231781;
    public static final int tt_star = 2131231782;
    public static final int tt_star_empty_bg = 2131231783;
    public static final int tt_star_full_bg = 2131231784;
    public static final int tt_star_thick = 2131231785;
    public static final int tt_stop_movebar_textpage = 2131231786;
    public static final int tt_suggestion_logo = 2131231787;
    public static final int tt_tooltip_people = 2131231788;
    public static final int tt_ugen_back = 2131231789;
    public static final int tt_ugen_close = 2131231790;
    public static final int tt_ugen_logo = 2131231791;
    public static final int tt_ugen_muted = 2131231792;
    public static final int tt_ugen_rating_star = 2131231793;
    public static final int tt_ugen_unmuted = 2131231794;
    public static final int tt_unmute = 2131231795;
    public static final int tt_user = 2131231796;
    public static final int tt_video_close_drawable = 2131231797;
    public static final int tt_video_loading_progress_bar = 2131231798;
    public static final int tt_white_hand = 2131231799;
    public static final int tt_white_righterbackicon_titlebar = 2131231800;
    public static final int tt_white_slide_up = 2131231801;
    public static final int tt_wriggle_union = 2131231802;
    public static final int tt_wriggle_union_white = 2131231803;
    /**
     * The ttdownloader_ fields carry on the same unbroken run from the tt_ fields, so this field
     * is exactly one above tt_wriggle_union_white (2131231803).
     */
    public static final int ttdownloader_bg_appinfo_btn = 2131231804;
    public static final int ttdownloader_bg_appinfo_dialog = 2131231805;
    public static final int ttdownloader_bg_button_blue_corner = 2131231806;
    public static final int ttdownloader_bg_kllk_btn1 = 2131231807;
    public static final int ttdownloader_bg_kllk_btn2 = 2131231808;
    /**
     * The value 2131231809, which is absent between ttdownloader_bg_kllk_btn2 and this field,
     * belongs to ttdownloader_bg_transparent. That field is declared at the top and assigned in
     * the static block instead of here.
     */
    public static final int ttdownloader_bg_white_corner = 2131231810;

    public static final int ttdownloader_dash_line = 2131231811;
    public static final int ttdownloader_icon_back_arrow = 2131231812;
    public static final int ttdownloader_icon_download = 2131231813;
    /**
     * This is the highest value in the class, 2131231814. The lowest is
     * abc_ab_share_pack_mtrl_alpha at 2131230876, so every value lies in that range.
     */
    public static final int ttdownloader_icon_yes = 2131231814;

    static {
        // This runs once, when the class is initialized. A first read of
        // ttdownloader_bg_transparent triggers that, but reads of the constant fields do not,
        // because those values are inlined and never touch the class at run time. Removing this
        // assignment would fail compilation, since a blank final static field must be definitely
        // assigned by the end of the static initializers.
        ttdownloader_bg_transparent = 2131231809;
    }
}
