package com.sysabex.face;

public final class R {

    private R() {
    }

    public static final class anim {
        public static int identy_left_to_rights_slide = 2130772030;
        public static int identy_right_to_left_slide = 2130772031;

        private anim() {
        }
    }

    public static final class array {
        public static int flash_entries = 2130903053;
        public static int flash_icons = 2130903054;
        public static int flash_values = 2130903055;
        public static int focus_mode_entries = 2130903056;
        public static int focus_mode_icons = 2130903057;
        public static int focus_mode_values = 2130903058;
        public static int preference_angle_highlight_color_entries = 2130903065;
        public static int preference_angle_highlight_color_values = 2130903066;
        public static int preference_burst_interval_entries = 2130903067;
        public static int preference_burst_interval_values = 2130903068;
        public static int preference_burst_mode_entries = 2130903069;
        public static int preference_burst_mode_values = 2130903070;
        public static int preference_crop_guide_entries = 2130903071;
        public static int preference_crop_guide_values = 2130903072;
        public static int preference_expo_bracketing_n_images_entries = 2130903073;
        public static int preference_expo_bracketing_n_images_values = 2130903074;
        public static int preference_expo_bracketing_stops_entries = 2130903075;
        public static int preference_expo_bracketing_stops_values = 2130903076;
        public static int preference_front_camera_mirror_entries = 2130903077;
        public static int preference_front_camera_mirror_values = 2130903078;
        public static int preference_grid_entries = 2130903079;
        public static int preference_grid_values = 2130903080;
        public static int preference_immersive_mode_entries = 2130903081;
        public static int preference_immersive_mode_values = 2130903082;
        public static int preference_lock_orientation_entries = 2130903083;
        public static int preference_lock_orientation_values = 2130903084;
        public static int preference_preview_size_entries = 2130903085;
        public static int preference_preview_size_values = 2130903086;
        public static int preference_raw_entries = 2130903087;
        public static int preference_raw_values = 2130903088;
        public static int preference_rotate_preview_entries = 2130903089;
        public static int preference_rotate_preview_values = 2130903090;
        public static int preference_save_zulu_time_entries = 2130903091;
        public static int preference_save_zulu_time_values = 2130903092;
        public static int preference_stamp_dateformat_entries = 2130903093;
        public static int preference_stamp_dateformat_values = 2130903094;
        public static int preference_stamp_entries = 2130903095;
        public static int preference_stamp_fontsize_entries = 2130903096;
        public static int preference_stamp_fontsize_values = 2130903097;
        public static int preference_stamp_gpsformat_entries = 2130903098;
        public static int preference_stamp_gpsformat_values = 2130903099;
        public static int preference_stamp_style_entries = 2130903100;
        public static int preference_stamp_style_values = 2130903101;
        public static int preference_stamp_timeformat_entries = 2130903102;
        public static int preference_stamp_timeformat_values = 2130903103;
        public static int preference_stamp_values = 2130903104;
        public static int preference_timer_entries = 2130903105;
        public static int preference_timer_values = 2130903106;
        public static int preference_touch_capture_entries = 2130903107;
        public static int preference_touch_capture_values = 2130903108;
        public static int preference_ui_placement_entries = 2130903109;
        public static int preference_ui_placement_values = 2130903110;
        public static int preference_video_bitrate_entries = 2130903111;
        public static int preference_video_bitrate_values = 2130903112;
        public static int preference_volume_keys_entries = 2130903113;
        public static int preference_volume_keys_values = 2130903114;

        private array() {
        }
    }

    public static final class color {
        public static int colorAccent = 2131099811;
        public static int colorError = 2131099812;
        public static int colorPrimary = 2131099813;
        public static int colorPrimaryDark = 2131099814;
        public static int colorPrimarytransparent = 2131099815;
        public static int id_danger_text_color = 2131100043;
        public static int id_error_color_im = 2131100044;
        public static int id_face_alert_bg = 2131100045;
        public static int id_face_alert_button_color = 2131100046;
        public static int id_face_alert_button_text_color = 2131100047;
        public static int id_face_alert_text_color = 2131100048;
        public static int id_face_boxe_layer = 2131100049;
        public static int id_face_boxes = 2131100050;
        public static int id_face_boxes_transparent = 2131100051;
        public static int id_face_button_center = 2131100052;
        public static int id_face_button_end = 2131100053;
        public static int id_face_button_start = 2131100054;
        public static int id_face_location_error_bg = 2131100055;
        public static int id_face_oval_outer = 2131100056;
        public static int id_face_result_center = 2131100057;
        public static int id_face_result_end = 2131100058;
        public static int id_face_result_start = 2131100059;
        public static int id_face_scanning_bar = 2131100060;
        public static int id_face_standard_ui_not_okay = 2131100061;
        public static int id_face_standard_ui_okay = 2131100062;
        public static int id_face_standard_ui_text_color_not_okay = 2131100063;
        public static int id_face_standard_ui_text_color_okay = 2131100064;
        public static int id_face_ticking_v2_not_okay = 2131100065;
        public static int id_face_ticking_v2_okay = 2131100066;
        public static int id_identy_face_ui_msg_not_okay = 2131100067;
        public static int id_identy_face_ui_msg_okay = 2131100068;
        public static int id_okay_color_im = 2131100069;
        public static int id_okay_text_color = 2131100070;
        public static int id_ticking_logo_color = 2131100071;
        public static int id_ticking_not_selected_transparent = 2131100072;
        public static int id_ticking_txt_color = 2131100073;

        private color() {
        }
    }

    public static final class drawable {
        public static int face_back = 2131231180;
        public static int face_guideline_008 = 2131231181;
        public static int id_face_button = 2131232182;
        public static int identy_face_close = 2131232183;
        public static int identy_face_msg_bg_not_okay = 2131232184;
        public static int identy_face_msg_bg_okay = 2131232185;
        public static int identy_face_pop_up_dialog = 2131232186;
        public static int identy_face_rounded_corner = 2131232187;
        public static int identy_face_tick_big = 2131232188;
        public static int identy_face_verify_retake = 2131232189;
        public static int identy_face_verify_unsuccessful = 2131232190;
        public static int retake_optimal_image = 2131232477;
        public static int small_logo = 2131232491;

        private drawable() {
        }
    }

    public static final class id {
        public static int blur_quality = 2131362194;
        public static int blur_quality_layout = 2131362195;
        public static int btndialog = 2131362335;
        public static int close_alert = 2131362545;
        public static int close_retake = 2131362548;
        public static int close_sep = 2131362549;
        public static int enroll_username = 2131362971;
        public static int eye_state_layout = 2131363093;
        public static int eyes_state = 2131363094;
        public static int face_enrollment_key = 2131363097;
        public static int face_exit = 2131363098;
        public static int face_header_back = 2131363099;
        public static int face_header_close = 2131363100;
        public static int face_matching_score = 2131363101;
        public static int face_sec_s = 2131363102;
        public static int face_sec_state = 2131363103;
        public static int face_verify_txt = 2131363104;
        public static int full_image = 2131363208;
        public static int glare_state = 2131363249;
        public static int glass_state_layout = 2131363250;
        public static int glasses_state = 2131363251;
        public static int id_header_title = 2131363420;
        public static int id_retake_image = 2131363421;
        public static int identy_alert_message = 2131363422;
        public static int identy_face_header = 2131363423;
        public static int identy_face_setting = 2131363424;
        public static int identy_sed_img = 2131363425;
        public static int identy_sed_message = 2131363426;
        public static int info_layout = 2131363464;
        public static int intro_gif = 2131363552;
        public static int intro_no_repeat = 2131363553;
        public static int intro_skip = 2131363554;
        public static int location_error_layout = 2131363836;
        public static int match_list_title = 2131363876;
        public static int middle_info_text = 2131363925;
        public static int preview = 2131364387;
        public static int retake_capture = 2131364611;
        public static int retake_continue = 2131364612;
        public static int retake_footer = 2131364613;
        public static int retake_header = 2131364614;
        public static int retake_images = 2131364615;
        public static int scanner_overlay = 2131364700;
        public static int spoof_layout = 2131364903;
        public static int surface_view = 2131364986;
        public static int tracking_overlay = 2131365207;
        public static int tv = 2131365255;
        public static int user_list = 2131365601;
        public static int verify_username = 2131365622;

        private id() {
        }
    }

    public static final class layout {
        public static int id_face_enroll_face_demo_face = 2131558977;
        public static int id_face_spoof_default = 2131558978;
        public static int identy_face_activity_intro = 2131558979;
        public static int identy_face_alert_default = 2131558980;
        public static int identy_face_header = 2131558981;
        public static int identy_face_match_list_item = 2131558982;
        public static int identy_face_multi_match_result_dialog = 2131558983;
        public static int identy_face_quality_info = 2131558984;
        public static int identy_face_sec_info = 2131558985;
        public static int identy_face_setting = 2131558986;
        public static int identy_face_support_activity_camera = 2131558987;
        public static int identy_face_support_below_preview = 2131558988;
        public static int identy_face_support_centered_location_error_view = 2131558989;
        public static int identy_face_support_centered_spoof_view = 2131558990;
        public static int identy_face_support_centered_text_view = 2131558991;
        public static int identy_face_support_main_header = 2131558992;
        public static int identy_popup_face_capture_success = 2131558993;
        public static int identy_popup_face_enroll_success = 2131558994;
        public static int identy_popup_face_verify_error = 2131558995;
        public static int identy_popup_face_verify_success = 2131558996;
        public static int identy_presentation_media_layout = 2131558997;
        public static int identy_retake_demo_face = 2131558998;
        public static int identy_verify_face_demo_face = 2131558999;
        public static int touchless_enroll_face_demo_face = 2131559594;
        public static int touchless_face_activity_intro = 2131559595;
        public static int touchless_face_alert_default = 2131559596;
        public static int touchless_face_match_list_item = 2131559597;
        public static int touchless_face_multi_match_result_dialog = 2131559598;
        public static int touchless_face_quality_info = 2131559599;
        public static int touchless_face_retake_default = 2131559600;
        public static int touchless_face_sec_info = 2131559601;
        public static int touchless_popup_face_capture_success = 2131559602;
        public static int touchless_popup_face_enroll_success = 2131559603;
        public static int touchless_popup_face_verify_error = 2131559604;
        public static int touchless_popup_face_verify_success = 2131559605;
        public static int touchless_retake_demo_face = 2131559606;
        public static int touchless_verify_face_demo_face = 2131559607;

        private layout() {
        }
    }

    public static final class string {
        public static int answer_no = 2132017397;
        public static int answer_yes = 2132017398;
        public static int app_name = 2132017402;
        public static int bright = 2132017476;
        public static int camera = 2132017719;
        public static int camera_error = 2132017720;
        public static int capturing = 2132017736;
        public static int dark = 2132018834;
        public static int exposure_shutter_speed = 2132019190;
        public static int failed_to_process_hdr = 2132019199;
        public static int id_at_timed_out = 2132019501;
        public static int id_authentication_successful = 2132019502;
        public static int id_authentication_unsuccessful = 2132019503;
        public static int id_close = 2132019504;
        public static int id_done = 2132019505;
        public static int id_enrollment_completed = 2132019506;
        public static int id_face_bad_lighting = 2132019507;
        public static int id_face_bring_closer = 2132019508;
        public static int id_face_bring_inside = 2132019509;
        public static int id_face_capture_completed = 2132019510;
        public static int id_face_captured = 2132019511;
        public static int id_face_capturing = 2132019512;
        public static int id_face_center_face = 2132019513;
        public static int id_face_dshow_again = 2132019514;
        public static int id_face_enrollment_completed = 2132019515;
        public static int id_face_exposure_compensation = 2132019516;
        public static int id_face_frame_face = 2132019517;
        public static int id_face_further_away = 2132019518;
        public static int id_face_head_straight = 2132019519;
        public static int id_face_hold = 2132019520;
        public static int id_face_hold_1 = 2132019521;
        public static int id_face_hold_2 = 2132019522;
        public static int id_face_hold_3 = 2132019523;
        public static int id_face_hold_4 = 2132019524;
        public static int id_face_hold_5 = 2132019525;
        public static int id_face_hold_6 = 2132019526;
        public static int id_face_hold_still = 2132019527;
        public static int id_face_initializing = 2132019528;
        public static int id_face_iso = 2132019529;
        public static int id_face_light_evenly = 2132019530;
        public static int id_face_lighting_bright = 2132019531;
        public static int id_face_lighting_dark = 2132019532;
        public static int id_face_location_error_1 = 2132019533;
        public static int id_face_location_error_2 = 2132019534;
        public static int id_face_look_straight = 2132019535;
        public static int id_face_looking_down = 2132019536;
        public static int id_face_looking_left = 2132019537;
        public static int id_face_looking_right = 2132019538;
        public static int id_face_looking_straight = 2132019539;
        public static int id_face_looking_up = 2132019540;
        public static int id_face_next = 2132019541;
        public static int id_face_no = 2132019542;
        public static int id_face_oval_center = 2132019543;
        public static int id_face_paused = 2132019544;
        public static int id_face_processing = 2132019545;
        public static int id_face_retake_button = 2132019546;
        public static int id_face_retake_close_button = 2132019547;
        public static int id_face_retake_content = 2132019548;
        public static int id_face_retake_heading = 2132019549;
        public static int id_face_retake_optimal_image = 2132019550;
        public static int id_face_retake_your_image = 2132019551;
        public static int id_face_searching_face = 2132019552;
        public static int id_face_seconds_abbreviation = 2132019553;
        public static int id_face_spoof_tip_1 = 2132019554;
        public static int id_face_stable = 2132019555;
        public static int id_face_to_eye_level = 2132019556;
        public static int id_face_verify_error = 2132019557;
        public static int id_face_verify_success = 2132019558;
        public static int id_face_yes = 2132019559;
        public static int id_image_cd_todo = 2132019560;
        public static int id_location_error_1 = 2132019561;
        public static int id_location_error_2 = 2132019562;
        public static int id_location_error_3 = 2132019563;
        public static int id_next_qr = 2132019564;
        public static int id_phone_to_eye_level = 2132019565;
        public static int id_retake = 2132019566;
        public static int id_spoof_final_message = 2132019567;
        public static int id_spoof_tip_1 = 2132019568;
        public static int id_timed_out = 2132019569;
        public static int id_try_again = 2132019570;
        public static int intro_ok = 2132020097;
        public static int photo_mode_dro = 2132021325;

        private string() {
        }
    }
}
