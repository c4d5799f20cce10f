package com.vellelin.snail.fafa;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int activity_anim_in = 2130771980;
        public static int activity_anim_out = 2130771981;

        private anim() {
        }
    }

    public static final class color {
        public static int background_color = 2131034156;
        public static int colorAccent = 2131034174;
        public static int colorPrimary = 2131034175;
        public static int colorPrimaryDark = 2131034176;
        public static int colorWhite = 2131034177;
        public static int color_top_title_text = 2131034178;
        public static int mine_item_text = 2131034837;
        public static int tab_bar = 2131034962;
        public static int tab_bar_divider = 2131034963;
        public static int tab_bar_text_selected = 2131034964;
        public static int tab_bar_text_unselected = 2131034965;

        private color() {
        }
    }

    public static final class dimen {
        public static int dp_4 = 2131099802;
        public static int sp_14 = 2131100655;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_btn_check = 2131165306;
        public static int bg_mine_item_round = 2131165307;
        public static int bg_play_switch = 2131165308;
        public static int bg_tools = 2131165309;
        public static int bg_white_round = 2131165311;
        public static int common_list_divider = 2131165320;
        public static int et_cursor_color = 2131165365;
        public static int privacy_pop_bg = 2131165671;
        public static int shape_bg_edittext = 2131165737;

        private drawable() {
        }
    }

    public static final class id {
        public static int bad_report_back = 2131230845;
        public static int bad_report_contact = 2131230846;
        public static int bad_report_content = 2131230847;
        public static int bad_report_submit = 2131230848;
        public static int contact_us_back = 2131230929;
        public static int contact_us_dy = 2131230930;
        public static int contact_us_wx = 2131230931;
        public static int current_version_label = 2131230949;
        public static int current_version_value = 2131230950;
        public static int dy_account_avatar = 2131230991;
        public static int dy_account_monitor_apply = 2131230992;
        public static int dy_account_monitor_back = 2131230993;
        public static int dy_account_nick = 2131230994;
        public static int dy_fans_source_back = 2131230995;
        public static int dy_fans_source_list = 2131230996;
        public static int dy_hot_data_back = 2131230997;
        public static int dy_hot_video_list = 2131230998;
        public static int dy_hot_video_play_back = 2131230999;
        public static int empty_placeholder = 2131231009;
        public static int feed_ad_container = 2131231022;
        public static int fetch_coin_ad_btn = 2131231023;
        public static int fetch_coin_back = 2131231024;
        public static int fetch_coin_layout = 2131231025;
        public static int fetch_vip_back = 2131231026;
        public static int function_info_back = 2131231052;
        public static int function_info_list = 2131231053;
        public static int function_item_icon = 2131231054;
        public static int function_item_text = 2131231055;
        public static int icon = 2131231073;
        public static int item_coin_icon = 2131231100;
        public static int item_coin_num = 2131231101;
        public static int item_dy_fans_ratio = 2131231102;
        public static int item_dy_fans_source = 2131231103;
        public static int item_dy_hot_video_author = 2131231104;
        public static int item_dy_hot_video_cover = 2131231105;
        public static int item_dy_hot_video_cover_layout = 2131231106;
        public static int item_dy_hot_video_data = 2131231107;
        public static int item_dy_hot_video_hot_words = 2131231108;
        public static int item_dy_hot_video_play = 2131231109;
        public static int item_dy_hot_video_rank = 2131231110;
        public static int item_dy_hot_video_time = 2131231111;
        public static int item_dy_hot_video_title = 2131231112;
        public static int item_function_explain = 2131231113;
        public static int item_function_name = 2131231114;
        public static int item_function_price = 2131231115;
        public static int item_local_video_cover = 2131231116;
        public static int item_local_video_duration = 2131231117;
        public static int item_local_video_name = 2131231118;
        public static int item_local_video_path = 2131231119;
        public static int item_local_video_time = 2131231120;
        public static int item_tools_layout = 2131231121;
        public static int label = 2131231751;
        public static int local_video_list = 2131231781;
        public static int local_video_list_back = 2131231782;
        public static int main_tab_container = 2131231786;
        public static int main_tab_layout = 2131231787;
        public static int main_view_pager = 2131231788;
        public static int mine_fetch_ad = 2131231822;
        public static int mine_fetch_ad_arrow = 2131231823;
        public static int mine_item_buy_vip = 2131231824;
        public static int mine_item_list = 2131231825;
        public static int mine_item_setting_logoff = 2131231826;
        public static int mine_item_setting_userdeal = 2131231827;
        public static int mine_profile_avatar = 2131231828;
        public static int mine_profile_login = 2131231829;
        public static int mine_profile_nick = 2131231830;
        public static int mine_profile_uid = 2131231831;
        public static int pay_deal_back = 2131231906;
        public static int privacy_back = 2131231925;
        public static int setting_back = 2131232026;
        public static int setting_exit_login = 2131232027;
        public static int setting_logoff_back = 2131232028;
        public static int setting_logoff_cancel = 2131232029;
        public static int setting_logoff_confirm = 2131232030;
        public static int speaker_avatar = 2131232047;
        public static int speaker_good_at = 2131232048;
        public static int speaker_label = 2131232049;
        public static int speaker_list = 2131232050;
        public static int speaker_make = 2131232051;
        public static int speaker_play = 2131232052;
        public static int splash_app_name = 2131232054;
        public static int store_version_label = 2131232085;
        public static int store_version_update = 2131232086;
        public static int store_version_value = 2131232087;
        public static int tool_list = 2131232139;
        public static int tools_func_icon = 2131232142;
        public static int tools_func_label = 2131232143;
        public static int top_title_center_text = 2131232149;
        public static int tv_balance_content = 2131232185;
        public static int tv_cancel = 2131232186;
        public static int tv_confirm = 2131232187;
        public static int tv_consume_content = 2131232188;
        public static int tv_i_know = 2131232197;
        public static int tv_privacy_aggregate = 2131232203;
        public static int tv_privacy_center = 2131232204;
        public static int tv_privacy_close = 2131232205;
        public static int tv_privacy_content = 2131232206;
        public static int tv_result_content = 2131232207;
        public static int tv_save_content = 2131232209;
        public static int tv_title_center = 2131232214;
        public static int user_deal_back = 2131232231;
        public static int version_goto_update = 2131232232;
        public static int version_info_back = 2131232233;
        public static int version_new = 2131232234;
        public static int version_skip_this = 2131232235;
        public static int version_update_content = 2131232236;
        public static int video_detail_copy_desc = 2131232241;
        public static int video_detail_copy_video = 2131232242;
        public static int video_detail_desc = 2131232243;
        public static int video_detail_music = 2131232244;
        public static int video_detail_save_music = 2131232245;
        public static int video_detail_save_video = 2131232246;
        public static int video_detail_video_player = 2131232247;
        public static int video_play_webview = 2131232250;
        public static int video_player_back = 2131232251;
        public static int vip_get_avatar = 2131232265;
        public static int vip_get_confirm_buy = 2131232266;
        public static int vip_get_deal_check = 2131232267;
        public static int vip_get_deal_text = 2131232268;
        public static int vip_get_info_label = 2131232269;
        public static int vip_get_info_nick = 2131232270;
        public static int vip_get_price_view = 2131232271;
        public static int voice_make_back = 2131232274;
        public static int voice_make_btn = 2131232275;
        public static int voice_make_pitch = 2131232276;
        public static int voice_make_source = 2131232277;
        public static int voice_make_speed = 2131232278;
        public static int voice_make_text = 2131232279;
        public static int voice_make_volume = 2131232280;
        public static int voice_over_top_tab = 2131232281;
        public static int voice_over_view_pager = 2131232282;
        public static int voice_result_back = 2131232283;
        public static int voice_result_duration = 2131232284;
        public static int voice_result_duration_icon = 2131232285;
        public static int voice_result_play = 2131232286;
        public static int voice_result_save = 2131232287;
        public static int voice_result_url = 2131232288;
        public static int watermark_back = 2131232290;
        public static int watermark_get_link = 2131232291;
        public static int watermark_link_input = 2131232292;
        public static int watermark_result_back = 2131232293;
        public static int web_show_layout = 2131232295;
        public static int words_check_back = 2131232300;
        public static int words_check_btn = 2131232301;
        public static int words_check_input = 2131232302;
        public static int words_check_result = 2131232303;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_app_version = 2131427373;
        public static int activity_bad_report = 2131427374;
        public static int activity_contact_us = 2131427375;
        public static int activity_dy_account_monitor = 2131427376;
        public static int activity_fans_source_data = 2131427377;
        public static int activity_fetch_coin = 2131427378;
        public static int activity_fetch_vip = 2131427379;
        public static int activity_function_info = 2131427380;
        public static int activity_hot_video_data = 2131427381;
        public static int activity_local_video_list = 2131427382;
        public static int activity_logoff = 2131427383;
        public static int activity_main = 2131427384;
        public static int activity_pay_deal = 2131427385;
        public static int activity_privacy = 2131427386;
        public static int activity_setting = 2131427387;
        public static int activity_splash = 2131427388;
        public static int activity_user_deal = 2131427389;
        public static int activity_video_player = 2131427390;
        public static int activity_video_web_play = 2131427391;
        public static int activity_voice_actor_list = 2131427392;
        public static int activity_voice_make = 2131427393;
        public static int activity_voice_result = 2131427394;
        public static int activity_watermark = 2131427395;
        public static int activity_watermark_result = 2131427396;
        public static int activity_words_check = 2131427397;
        public static int fragment_data = 2131427426;
        public static int fragment_tools = 2131427427;
        public static int fragment_user = 2131427428;
        public static int fragment_voice_actor_list = 2131427429;
        public static int item_data_function = 2131427431;
        public static int item_dy_fans_source = 2131427432;
        public static int item_dy_hot_video = 2131427433;
        public static int item_function_info = 2131427434;
        public static int item_local_video = 2131427435;
        public static int item_mine_label = 2131427436;
        public static int item_speaker = 2131427437;
        public static int item_tools_function = 2131427438;
        public static int layout_privacy_policy = 2131427600;
        public static int layout_version_popup = 2131427607;
        public static int view_common_empty = 2131427718;
        public static int view_save_result_popup = 2131427719;
        public static int view_voice_make_popup = 2131427722;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int bg_common_empty = 2131623936;
        public static int bg_splash = 2131623937;
        public static int bg_update_top = 2131623938;
        public static int contact_us_dy = 2131623939;
        public static int contact_us_wx = 2131623940;
        public static int fafa_logo = 2131623941;
        public static int ic_arrow_right = 2131623942;
        public static int ic_back = 2131623943;
        public static int ic_bad_report = 2131623944;
        public static int ic_coin = 2131623946;
        public static int ic_contact_me = 2131623947;
        public static int ic_data_account_monitor = 2131623948;
        public static int ic_data_fans_source = 2131623949;
        public static int ic_data_hot_video = 2131623950;
        public static int ic_data_selected = 2131623951;
        public static int ic_data_unselected = 2131623952;
        public static int ic_deal_checked = 2131623953;
        public static int ic_deal_uncheck = 2131623954;
        public static int ic_duration = 2131623955;
        public static int ic_function_explain = 2131623956;
        public static int ic_mine_selected = 2131623957;
        public static int ic_mine_unselected = 2131623958;
        public static int ic_pause = 2131623959;
        public static int ic_play = 2131623960;
        public static int ic_privacy = 2131623961;
        public static int ic_setting = 2131623962;
        public static int ic_splash_logo = 2131623963;
        public static int ic_tools_local_video = 2131623964;
        public static int ic_tools_selected = 2131623965;
        public static int ic_tools_unselected = 2131623966;
        public static int ic_tools_video_fetch = 2131623967;
        public static int ic_tools_voice_over = 2131623968;
        public static int ic_tools_words_check = 2131623969;
        public static int ic_version_info = 2131623970;
        public static int ic_video_play = 2131623971;
        public static int ic_voice_control = 2131623978;
        public static int icon_arrow_right = 2131623979;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131820599;
        public static int intelligent_processing = 2131820669;
        public static int save_to_gallery_success = 2131820900;
        public static int view_file = 2131820967;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131886090;
        public static int DialogTheme = 2131886373;

        private style() {
        }
    }

    public static final class xml {
        public static int file_paths = 2132017153;
        public static int gdt_file_path = 2132017154;
        public static int pangle_file_paths = 2132017156;

        private xml() {
        }
    }
}
