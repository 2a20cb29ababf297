package com.zalravia.library_res;

public final class R {
  private R() {}

  public static final class anim {
    public static final int anim_video_learning_enter = 2130771982;

    public static final int anim_video_learning_exit = 2130771983;

    private anim() {}
  }

  public static final class attr {
    public static final int alpha = 2130968658;

    public static final int font = 2130969306;

    public static final int fontProviderAuthority = 2130969308;

    public static final int fontProviderCerts = 2130969309;

    public static final int fontProviderFallbackQuery = 2130969310;

    public static final int fontProviderFetchStrategy = 2130969311;

    public static final int fontProviderFetchTimeout = 2130969312;

    public static final int fontProviderPackage = 2130969313;

    public static final int fontProviderQuery = 2130969314;

    public static final int fontProviderSystemFontFamily = 2130969315;

    public static final int fontStyle = 2130969316;

    public static final int fontVariationSettings = 2130969317;

    public static final int fontWeight = 2130969318;

    public static final int lStar = 2130969519;

    public static final int nestedScrollViewStyle = 2130969851;

    public static final int queryPatterns = 2130970372;

    public static final int shortcutMatchRequired = 2130970504;

    public static final int ttcIndex = 2130970942;

    private attr() {}
  }

  public static final class color {
    public static final int achievement_alert_bg = 2131099685;

    public static final int androidx_core_ripple_material_light = 2131099688;

    public static final int androidx_core_secondary_text_default_material_light = 2131099689;

    public static final int app_color_theme_Aqua = 2131099692;

    public static final int app_color_theme_Bittersweet = 2131099693;

    public static final int app_color_theme_Grapefruit = 2131099694;

    public static final int app_color_theme_Grass = 2131099695;

    public static final int app_color_theme_Jeans = 2131099696;

    public static final int app_color_theme_Lavender = 2131099697;

    public static final int app_color_theme_Mint = 2131099698;

    public static final int app_color_theme_Rose = 2131099700;

    public static final int app_color_theme_Sunflower = 2131099701;

    public static final int base_dialog_bg = 2131099709;

    public static final int base_edit_hint = 2131099710;

    public static final int base_image_ = 2131099717;

    public static final int base_label_bg_blue = 2131099718;

    public static final int base_label_bg_gray = 2131099719;

    public static final int base_label_bg_green = 2131099720;

    public static final int base_label_bg_red = 2131099721;

    public static final int base_line_color_gray_blod = 2131099725;

    public static final int base_line_color_gray_c8c8 = 2131099726;

    public static final int base_line_color_gray_d1d1d1 = 2131099727;

    public static final int base_line_color_gray_f3f3 = 2131099728;

    public static final int base_loading_bg = 2131099729;

    public static final int base_pop_bg = 2131099730;

    public static final int base_shadow_bg_back = 2131099731;

    public static final int base_shadow_bg_theme = 2131099732;

    public static final int base_text_color_black_111 = 2131099736;

    public static final int base_text_color_black_333 = 2131099737;

    public static final int base_text_color_gray_666 = 2131099740;

    public static final int base_text_color_gray_8d8d = 2131099741;

    public static final int base_text_color_gray_999 = 2131099742;

    public static final int base_text_color_gray_c5c5 = 2131099744;

    public static final int base_text_color_gray_f0f0 = 2131099745;

    public static final int base_text_color_green_092 = 2131099749;

    public static final int base_text_color_red = 2131099751;

    public static final int base_text_color_red_7272 = 2131099752;

    public static final int base_text_color_white = 2131099753;

    public static final int base_text_hint_color_gray_c8c8 = 2131099754;

    public static final int base_toast_bg = 2131099757;

    public static final int base_transparent = 2131099759;

    public static final int base_view_bg_enabled_false = 2131099760;

    public static final int base_view_bg_enabled_true = 2131099761;

    public static final int base_window_bg_black = 2131099762;

    public static final int base_window_bg_black_60 = 2131099763;

    public static final int base_window_bg_gray = 2131099764;

    public static final int base_window_bg_gray_faf9 = 2131099767;

    public static final int base_window_bg_gray_fbfb = 2131099768;

    public static final int base_window_bg_white = 2131099769;

    public static final int base_window_bg_white_efc = 2131099770;

    public static final int base_window_flutter_topbar = 2131099771;

    public static final int black50 = 2131099775;

    public static final int black_333 = 2131099782;

    public static final int blue = 2131099790;

    public static final int blue1 = 2131099791;

    public static final int blue_10A9FF = 2131099794;

    public static final int blue_1AB1FF = 2131099795;

    public static final int blue_A2C5D9 = 2131099801;

    public static final int blue_D8F1FF = 2131099805;

    public static final int blue_light = 2131099808;

    public static final int call_notification_answer_color = 2131099842;

    public static final int call_notification_decline_color = 2131099843;

    public static final int colorButtonDisable = 2131099858;

    public static final int colorButtonPressed = 2131099859;

    public static final int colorSystematicTitle = 2131099871;

    public static final int color_565656 = 2131099873;

    public static final int color_cfcf = 2131099875;

    public static final int color_dcdc = 2131099877;

    public static final int color_desktop_back_dismiss = 2131099878;

    public static final int color_desktop_back_normal = 2131099879;

    public static final int color_desktop_blue = 2131099880;

    public static final int color_desktop_dark = 2131099881;

    public static final int color_desktop_green = 2131099882;

    public static final int color_desktop_orange = 2131099883;

    public static final int color_desktop_pink = 2131099884;

    public static final int color_desktop_violet = 2131099885;

    public static final int color_desktop_white = 2131099886;

    public static final int color_fcfc = 2131099889;

    public static final int color_ff8310 = 2131099890;

    public static final int color_ff8a1e = 2131099891;

    public static final int color_lesson_cursor = 2131099892;

    public static final int color_lesson_selected = 2131099893;

    public static final int color_lesson_text_selected = 2131099894;

    public static final int color_media_dark = 2131099895;

    public static final int color_media_green = 2131099896;

    public static final int color_media_grey = 2131099897;

    public static final int color_media_white = 2131099898;

    public static final int color_red = 2131099899;

    public static final int color_shadow = 2131099900;

    public static final int color_slider_normal = 2131099901;

    public static final int color_slider_progress = 2131099902;

    public static final int color_white_alpha_90 = 2131099903;

    public static final int compare_dark = 2131099917;

    public static final int compare_white_ = 2131099918;

    public static final int dark_blue = 2131099923;

    public static final int e0e0e0 = 2131099977;

    public static final int fafafa = 2131099991;

    public static final int feedback_hint_color = 2131099992;

    public static final int ffb54a = 2131099995;

    public static final int gray_status_color = 2131100008;

    public static final int gray_text = 2131100009;

    public static final int green_16B857 = 2131100010;

    public static final int green_6AC948 = 2131100012;

    public static final int green_79CA3E = 2131100013;

    public static final int green_79D84C = 2131100014;

    public static final int green_92CC47 = 2131100016;

    public static final int green_A6D9A2 = 2131100020;

    public static final int green_AFFFCF = 2131100021;

    public static final int green_DDFFD1 = 2131100024;

    public static final int grey = 2131100026;

    public static final int grey_25D6 = 2131100027;

    public static final int grey_61 = 2131100029;

    public static final int grey_70 = 2131100035;

    public static final int grey_71 = 2131100036;

    public static final int grey_73 = 2131100037;

    public static final int grey_7E = 2131100041;

    public static final int grey_806F6F6F = 2131100043;

    public static final int grey_80707070 = 2131100044;

    public static final int grey_85 = 2131100046;

    public static final int grey_89 = 2131100048;

    public static final int grey_90 = 2131100051;

    public static final int grey_94 = 2131100053;

    public static final int grey_96 = 2131100054;

    public static final int grey_9A = 2131100055;

    public static final int grey_A9 = 2131100060;

    public static final int grey_AF = 2131100062;

    public static final int grey_B1 = 2131100063;

    public static final int grey_B7 = 2131100064;

    public static final int grey_B8 = 2131100065;

    public static final int grey_B9 = 2131100066;

    public static final int grey_BC = 2131100067;

    public static final int grey_D4 = 2131100071;

    public static final int grey_D6 = 2131100072;

    public static final int grey_D9 = 2131100073;

    public static final int grey_DA = 2131100074;

    public static final int grey_E5 = 2131100077;

    public static final int ipa_back = 2131100091;

    public static final int ipa_blue = 2131100094;

    public static final int lanrenMainBarColor = 2131100097;

    public static final int learning_progress_reached1 = 2131100099;

    public static final int learning_progress_reached2 = 2131100100;

    public static final int learning_progress_reached3 = 2131100101;

    public static final int learning_progress_unreached = 2131100102;

    public static final int lightgreen = 2131100115;

    public static final int line = 2131100116;

    public static final int listening_chinese = 2131100119;

    public static final int login_bottom_text = 2131100120;

    public static final int main_blue = 2131100553;

    public static final int main_origin = 2131100554;

    public static final int main_study_line = 2131100555;

    public static final int main_white = 2131100556;

    public static final int multiple_image_select_imageSelectBackground = 2131100785;

    public static final int new_mine_vip_text_color = 2131100786;

    public static final int none = 2131100787;

    public static final int notification_action_color_filter = 2131100788;

    public static final int notification_icon_bg_color = 2131100789;

    public static final int orange_FEAA47 = 2131100792;

    public static final int orange_FFA34F = 2131100794;

    public static final int order_grey = 2131100800;

    public static final int order_nomal = 2131100801;

    public static final int pickerview_wheelview_textcolor_center = 2131100812;

    public static final int pickerview_wheelview_textcolor_divider = 2131100813;

    public static final int pickerview_wheelview_textcolor_out = 2131100814;

    public static final int ranran_5b5b5b = 2131100882;

    public static final int ranran_9b9b9b = 2131100883;

    public static final int ranran_aaaaaa = 2131100884;

    public static final int ranran_back = 2131100885;

    public static final int ranran_blue = 2131100886;

    public static final int ranran_blue_history_back = 2131100887;

    public static final int ranran_blue_history_text = 2131100888;

    public static final int ranran_f0f1f0 = 2131100889;

    public static final int ranran_f26024 = 2131100890;

    public static final int ranran_item_has_read = 2131100891;

    public static final int ranran_item_progress = 2131100892;

    public static final int ranran_line = 2131100893;

    public static final int ranran_line_new = 2131100894;

    public static final int ranran_main_grey = 2131100895;

    public static final int ranran_main_origin = 2131100896;

    public static final int ranran_orange = 2131100897;

    public static final int ranran_programe_item_grey = 2131100898;

    public static final int ranran_textcolor = 2131100899;

    public static final int ranran_textcolor_grey = 2131100900;

    public static final int ranran_textcolor_light = 2131100901;

    public static final int ranran_toast = 2131100902;

    public static final int ranran_white_40 = 2131100903;

    public static final int ranran_yellow = 2131100904;

    public static final int ranran_yellow_text = 2131100905;

    public static final int ranran_yellow_under = 2131100906;

    public static final int red_D9A2A2 = 2131100909;

    public static final int red_EC483A = 2131100913;

    public static final int red_F95858 = 2131100914;

    public static final int red_FF1616 = 2131100916;

    public static final int red_FF2F2F = 2131100917;

    public static final int red_FF4534 = 2131100918;

    public static final int red_FF5E50 = 2131100920;

    public static final int red_FFAFAF = 2131100921;

    public static final int red_FFB3AD = 2131100922;

    public static final int red_FFD1D1 = 2131100923;

    public static final int repotr_theme_color = 2131100926;

    public static final int shadow_4D = 2131100939;

    public static final int shadows = 2131100940;

    public static final int share_long_click_text = 2131100941;

    public static final int share_medal_get_text = 2131100942;

    public static final int skin_course_green = 2131100957;

    public static final int skin_course_normal = 2131100965;

    public static final int skin_course_red = 2131100966;

    public static final int sys_practice_dub_ret_bg_red = 2131101034;

    public static final int sys_practice_dub_ret_bg_yellow = 2131101035;

    public static final int systematics_course_state_color = 2131101036;

    public static final int test = 2131101041;

    public static final int themeColor = 2131101044;

    public static final int themeColorBlue = 2131101045;

    public static final int themeColorBlueDark = 2131101046;

    public static final int themeColorDark = 2131101047;

    public static final int themeColorGreen = 2131101048;

    public static final int themeColorGreen_CAD = 2131101049;

    public static final int theme_color_made_test = 2131101050;

    public static final int theme_color_made_test_dart = 2131101051;

    public static final int themecolorAccent = 2131101052;

    public static final int themecolorPrimary = 2131101053;

    public static final int themecolorPrimaryDark = 2131101054;

    public static final int transparent24 = 2131101062;

    public static final int transparent40_322E2E = 2131101063;

    public static final int transparent40_C9C0C0 = 2131101064;

    public static final int transparent60 = 2131101065;

    public static final int transparent_CCEA = 2131101067;

    public static final int vedio_green = 2131101095;

    public static final int verification_code_border = 2131101097;

    public static final int video_learning_text = 2131101105;

    public static final int white = 2131101121;

    public static final int windowBackground = 2131101127;

    public static final int xieyi_dialog_color_yellow = 2131101133;

    public static final int yellow_DBAB00 = 2131101134;

    public static final int yellow_F6C64A = 2131101137;

    public static final int yellow_FECA6 = 2131101138;

    public static final int yellow_FFCC17 = 2131101141;

    public static final int yellow_FFEFB8 = 2131101146;

    private color() {}
  }

  public static final class dimen {
    public static final int activity_horizontal_margin = 2131165265;

    public static final int activity_vertical_margin = 2131165266;

    public static final int common_margin = 2131165280;

    public static final int compat_button_inset_horizontal_material = 2131165281;

    public static final int compat_button_inset_vertical_material = 2131165282;

    public static final int compat_button_padding_horizontal_material = 2131165283;

    public static final int compat_button_padding_vertical_material = 2131165284;

    public static final int compat_control_corner_material = 2131165285;

    public static final int compat_notification_large_icon_max_height = 2131165286;

    public static final int compat_notification_large_icon_max_width = 2131165287;

    public static final int design_bottom_navigation_active_text_size = 2131165303;

    public static final int design_bottom_navigation_height = 2131165305;

    public static final int design_bottom_navigation_margin = 2131165310;

    public static final int design_bottom_navigation_text_size = 2131165312;

    public static final int dp_0 = 2131165353;

    public static final int dp_0_1 = 2131165354;

    public static final int dp_0_5 = 2131165355;

    public static final int dp_1 = 2131165356;

    public static final int dp_10 = 2131165357;

    public static final int dp_100 = 2131165358;

    public static final int dp_101 = 2131165359;

    public static final int dp_102 = 2131165360;

    public static final int dp_103 = 2131165361;

    public static final int dp_104 = 2131165362;

    public static final int dp_105 = 2131165363;

    public static final int dp_106 = 2131165364;

    public static final int dp_107 = 2131165365;

    public static final int dp_108 = 2131165366;

    public static final int dp_109 = 2131165367;

    public static final int dp_11 = 2131165368;

    public static final int dp_110 = 2131165369;

    public static final int dp_111 = 2131165371;

    public static final int dp_112 = 2131165372;

    public static final int dp_113 = 2131165373;

    public static final int dp_114 = 2131165375;

    public static final int dp_115 = 2131165376;

    public static final int dp_116 = 2131165377;

    public static final int dp_117 = 2131165378;

    public static final int dp_118 = 2131165379;

    public static final int dp_119 = 2131165380;

    public static final int dp_12 = 2131165381;

    public static final int dp_120 = 2131165382;

    public static final int dp_121 = 2131165383;

    public static final int dp_122 = 2131165384;

    public static final int dp_123 = 2131165385;

    public static final int dp_124 = 2131165386;

    public static final int dp_125 = 2131165387;

    public static final int dp_126 = 2131165388;

    public static final int dp_127 = 2131165389;

    public static final int dp_128 = 2131165390;

    public static final int dp_129 = 2131165391;

    public static final int dp_13 = 2131165392;

    public static final int dp_130 = 2131165393;

    public static final int dp_131 = 2131165394;

    public static final int dp_132 = 2131165395;

    public static final int dp_133 = 2131165396;

    public static final int dp_134 = 2131165397;

    public static final int dp_135 = 2131165398;

    public static final int dp_136 = 2131165399;

    public static final int dp_137 = 2131165400;

    public static final int dp_138 = 2131165401;

    public static final int dp_139 = 2131165402;

    public static final int dp_14 = 2131165403;

    public static final int dp_140 = 2131165404;

    public static final int dp_141 = 2131165405;

    public static final int dp_142 = 2131165406;

    public static final int dp_143 = 2131165407;

    public static final int dp_144 = 2131165408;

    public static final int dp_145 = 2131165409;

    public static final int dp_146 = 2131165410;

    public static final int dp_147 = 2131165411;

    public static final int dp_148 = 2131165412;

    public static final int dp_149 = 2131165413;

    public static final int dp_15 = 2131165414;

    public static final int dp_150 = 2131165415;

    public static final int dp_151 = 2131165416;

    public static final int dp_152 = 2131165417;

    public static final int dp_153 = 2131165418;

    public static final int dp_154 = 2131165419;

    public static final int dp_155 = 2131165420;

    public static final int dp_156 = 2131165421;

    public static final int dp_157 = 2131165422;

    public static final int dp_158 = 2131165423;

    public static final int dp_159 = 2131165424;

    public static final int dp_16 = 2131165425;

    public static final int dp_160 = 2131165426;

    public static final int dp_161 = 2131165427;

    public static final int dp_162 = 2131165428;

    public static final int dp_163 = 2131165429;

    public static final int dp_164 = 2131165430;

    public static final int dp_165 = 2131165431;

    public static final int dp_166 = 2131165433;

    public static final int dp_167 = 2131165434;

    public static final int dp_168 = 2131165435;

    public static final int dp_169 = 2131165437;

    public static final int dp_17 = 2131165438;

    public static final int dp_170 = 2131165439;

    public static final int dp_171 = 2131165440;

    public static final int dp_172 = 2131165441;

    public static final int dp_173 = 2131165442;

    public static final int dp_174 = 2131165443;

    public static final int dp_175 = 2131165444;

    public static final int dp_176 = 2131165445;

    public static final int dp_177 = 2131165446;

    public static final int dp_178 = 2131165447;

    public static final int dp_179 = 2131165448;

    public static final int dp_18 = 2131165449;

    public static final int dp_180 = 2131165450;

    public static final int dp_181 = 2131165452;

    public static final int dp_182 = 2131165453;

    public static final int dp_183 = 2131165454;

    public static final int dp_184 = 2131165455;

    public static final int dp_185 = 2131165456;

    public static final int dp_186 = 2131165457;

    public static final int dp_187 = 2131165458;

    public static final int dp_188 = 2131165459;

    public static final int dp_189 = 2131165460;

    public static final int dp_19 = 2131165461;

    public static final int dp_190 = 2131165462;

    public static final int dp_191 = 2131165463;

    public static final int dp_192 = 2131165464;

    public static final int dp_193 = 2131165465;

    public static final int dp_194 = 2131165466;

    public static final int dp_195 = 2131165467;

    public static final int dp_196 = 2131165468;

    public static final int dp_197 = 2131165469;

    public static final int dp_198 = 2131165470;

    public static final int dp_199 = 2131165471;

    public static final int dp_1_5 = 2131165472;

    public static final int dp_2 = 2131165473;

    public static final int dp_20 = 2131165474;

    public static final int dp_200 = 2131165475;

    public static final int dp_201 = 2131165476;

    public static final int dp_202 = 2131165477;

    public static final int dp_203 = 2131165478;

    public static final int dp_204 = 2131165479;

    public static final int dp_205 = 2131165480;

    public static final int dp_206 = 2131165481;

    public static final int dp_207 = 2131165482;

    public static final int dp_208 = 2131165483;

    public static final int dp_209 = 2131165484;

    public static final int dp_21 = 2131165485;

    public static final int dp_210 = 2131165486;

    public static final int dp_211 = 2131165487;

    public static final int dp_212 = 2131165488;

    public static final int dp_213 = 2131165489;

    public static final int dp_214 = 2131165490;

    public static final int dp_215 = 2131165491;

    public static final int dp_216 = 2131165492;

    public static final int dp_217 = 2131165493;

    public static final int dp_218 = 2131165494;

    public static final int dp_219 = 2131165495;

    public static final int dp_22 = 2131165496;

    public static final int dp_220 = 2131165497;

    public static final int dp_221 = 2131165498;

    public static final int dp_222 = 2131165499;

    public static final int dp_223 = 2131165500;

    public static final int dp_224 = 2131165501;

    public static final int dp_225 = 2131165502;

    public static final int dp_226 = 2131165503;

    public static final int dp_227 = 2131165504;

    public static final int dp_228 = 2131165505;

    public static final int dp_229 = 2131165506;

    public static final int dp_23 = 2131165507;

    public static final int dp_230 = 2131165508;

    public static final int dp_231 = 2131165509;

    public static final int dp_232 = 2131165510;

    public static final int dp_233 = 2131165511;

    public static final int dp_234 = 2131165512;

    public static final int dp_235 = 2131165513;

    public static final int dp_236 = 2131165514;

    public static final int dp_237 = 2131165515;

    public static final int dp_238 = 2131165516;

    public static final int dp_239 = 2131165517;

    public static final int dp_24 = 2131165518;

    public static final int dp_240 = 2131165519;

    public static final int dp_241 = 2131165520;

    public static final int dp_242 = 2131165521;

    public static final int dp_243 = 2131165522;

    public static final int dp_244 = 2131165523;

    public static final int dp_245 = 2131165524;

    public static final int dp_246 = 2131165525;

    public static final int dp_247 = 2131165526;

    public static final int dp_248 = 2131165527;

    public static final int dp_249 = 2131165528;

    public static final int dp_25 = 2131165529;

    public static final int dp_250 = 2131165530;

    public static final int dp_251 = 2131165531;

    public static final int dp_252 = 2131165532;

    public static final int dp_253 = 2131165533;

    public static final int dp_254 = 2131165534;

    public static final int dp_255 = 2131165535;

    public static final int dp_256 = 2131165536;

    public static final int dp_257 = 2131165537;

    public static final int dp_258 = 2131165538;

    public static final int dp_259 = 2131165539;

    public static final int dp_26 = 2131165540;

    public static final int dp_260 = 2131165541;

    public static final int dp_261 = 2131165542;

    public static final int dp_262 = 2131165543;

    public static final int dp_263 = 2131165544;

    public static final int dp_264 = 2131165545;

    public static final int dp_265 = 2131165546;

    public static final int dp_266 = 2131165547;

    public static final int dp_267 = 2131165548;

    public static final int dp_268 = 2131165549;

    public static final int dp_269 = 2131165550;

    public static final int dp_27 = 2131165551;

    public static final int dp_270 = 2131165552;

    public static final int dp_271 = 2131165553;

    public static final int dp_272 = 2131165554;

    public static final int dp_273 = 2131165555;

    public static final int dp_274 = 2131165556;

    public static final int dp_275 = 2131165557;

    public static final int dp_276 = 2131165558;

    public static final int dp_277 = 2131165559;

    public static final int dp_278 = 2131165560;

    public static final int dp_279 = 2131165561;

    public static final int dp_28 = 2131165562;

    public static final int dp_280 = 2131165563;

    public static final int dp_281 = 2131165564;

    public static final int dp_282 = 2131165565;

    public static final int dp_283 = 2131165566;

    public static final int dp_284 = 2131165567;

    public static final int dp_285 = 2131165568;

    public static final int dp_286 = 2131165569;

    public static final int dp_287 = 2131165570;

    public static final int dp_288 = 2131165571;

    public static final int dp_289 = 2131165572;

    public static final int dp_29 = 2131165573;

    public static final int dp_290 = 2131165574;

    public static final int dp_291 = 2131165575;

    public static final int dp_292 = 2131165576;

    public static final int dp_293 = 2131165577;

    public static final int dp_294 = 2131165578;

    public static final int dp_295 = 2131165579;

    public static final int dp_296 = 2131165580;

    public static final int dp_297 = 2131165581;

    public static final int dp_298 = 2131165582;

    public static final int dp_299 = 2131165583;

    public static final int dp_2_5 = 2131165584;

    public static final int dp_3 = 2131165585;

    public static final int dp_30 = 2131165586;

    public static final int dp_300 = 2131165587;

    public static final int dp_301 = 2131165588;

    public static final int dp_302 = 2131165589;

    public static final int dp_303 = 2131165590;

    public static final int dp_304 = 2131165591;

    public static final int dp_305 = 2131165592;

    public static final int dp_306 = 2131165593;

    public static final int dp_307 = 2131165594;

    public static final int dp_308 = 2131165595;

    public static final int dp_309 = 2131165596;

    public static final int dp_31 = 2131165597;

    public static final int dp_310 = 2131165598;

    public static final int dp_311 = 2131165599;

    public static final int dp_312 = 2131165600;

    public static final int dp_313 = 2131165601;

    public static final int dp_314 = 2131165602;

    public static final int dp_315 = 2131165603;

    public static final int dp_316 = 2131165604;

    public static final int dp_317 = 2131165605;

    public static final int dp_318 = 2131165606;

    public static final int dp_319 = 2131165607;

    public static final int dp_32 = 2131165608;

    public static final int dp_320 = 2131165609;

    public static final int dp_321 = 2131165610;

    public static final int dp_322 = 2131165611;

    public static final int dp_323 = 2131165612;

    public static final int dp_324 = 2131165613;

    public static final int dp_325 = 2131165614;

    public static final int dp_326 = 2131165615;

    public static final int dp_327 = 2131165616;

    public static final int dp_328 = 2131165617;

    public static final int dp_329 = 2131165618;

    public static final int dp_33 = 2131165619;

    public static final int dp_330 = 2131165620;

    public static final int dp_331 = 2131165621;

    public static final int dp_332 = 2131165622;

    public static final int dp_333 = 2131165623;

    public static final int dp_334 = 2131165624;

    public static final int dp_335 = 2131165625;

    public static final int dp_336 = 2131165626;

    public static final int dp_337 = 2131165627;

    public static final int dp_338 = 2131165628;

    public static final int dp_339 = 2131165629;

    public static final int dp_34 = 2131165630;

    public static final int dp_340 = 2131165631;

    public static final int dp_341 = 2131165632;

    public static final int dp_342 = 2131165633;

    public static final int dp_343 = 2131165634;

    public static final int dp_344 = 2131165635;

    public static final int dp_345 = 2131165636;

    public static final int dp_346 = 2131165637;

    public static final int dp_347 = 2131165638;

    public static final int dp_348 = 2131165639;

    public static final int dp_349 = 2131165640;

    public static final int dp_35 = 2131165641;

    public static final int dp_350 = 2131165642;

    public static final int dp_351 = 2131165643;

    public static final int dp_352 = 2131165644;

    public static final int dp_353 = 2131165645;

    public static final int dp_354 = 2131165646;

    public static final int dp_355 = 2131165647;

    public static final int dp_356 = 2131165648;

    public static final int dp_357 = 2131165649;

    public static final int dp_358 = 2131165650;

    public static final int dp_359 = 2131165651;

    public static final int dp_36 = 2131165652;

    public static final int dp_360 = 2131165653;

    public static final int dp_365 = 2131165654;

    public static final int dp_37 = 2131165655;

    public static final int dp_370 = 2131165656;

    public static final int dp_38 = 2131165657;

    public static final int dp_39 = 2131165658;

    public static final int dp_3_5 = 2131165659;

    public static final int dp_4 = 2131165660;

    public static final int dp_40 = 2131165661;

    public static final int dp_400 = 2131165662;

    public static final int dp_41 = 2131165663;

    public static final int dp_410 = 2131165664;

    public static final int dp_42 = 2131165665;

    public static final int dp_422 = 2131165666;

    public static final int dp_43 = 2131165667;

    public static final int dp_44 = 2131165668;

    public static final int dp_45 = 2131165670;

    public static final int dp_46 = 2131165672;

    public static final int dp_47 = 2131165673;

    public static final int dp_472 = 2131165674;

    public static final int dp_48 = 2131165675;

    public static final int dp_49 = 2131165676;

    public static final int dp_4_5 = 2131165677;

    public static final int dp_5 = 2131165678;

    public static final int dp_50 = 2131165679;

    public static final int dp_500 = 2131165680;

    public static final int dp_51 = 2131165681;

    public static final int dp_52 = 2131165682;

    public static final int dp_53 = 2131165683;

    public static final int dp_54 = 2131165684;

    public static final int dp_55 = 2131165685;

    public static final int dp_56 = 2131165687;

    public static final int dp_57 = 2131165688;

    public static final int dp_58 = 2131165689;

    public static final int dp_59 = 2131165690;

    public static final int dp_6 = 2131165692;

    public static final int dp_60 = 2131165693;

    public static final int dp_600 = 2131165694;

    public static final int dp_61 = 2131165695;

    public static final int dp_62 = 2131165696;

    public static final int dp_63 = 2131165697;

    public static final int dp_64 = 2131165698;

    public static final int dp_640 = 2131165699;

    public static final int dp_65 = 2131165701;

    public static final int dp_66 = 2131165702;

    public static final int dp_67 = 2131165703;

    public static final int dp_68 = 2131165704;

    public static final int dp_69 = 2131165706;

    public static final int dp_7 = 2131165707;

    public static final int dp_70 = 2131165708;

    public static final int dp_71 = 2131165709;

    public static final int dp_72 = 2131165710;

    public static final int dp_720 = 2131165711;

    public static final int dp_73 = 2131165712;

    public static final int dp_74 = 2131165713;

    public static final int dp_75 = 2131165714;

    public static final int dp_76 = 2131165715;

    public static final int dp_77 = 2131165716;

    public static final int dp_78 = 2131165717;

    public static final int dp_79 = 2131165718;

    public static final int dp_8 = 2131165719;

    public static final int dp_80 = 2131165720;

    public static final int dp_81 = 2131165721;

    public static final int dp_82 = 2131165722;

    public static final int dp_83 = 2131165723;

    public static final int dp_84 = 2131165724;

    public static final int dp_85 = 2131165725;

    public static final int dp_86 = 2131165726;

    public static final int dp_87 = 2131165727;

    public static final int dp_88 = 2131165728;

    public static final int dp_89 = 2131165729;

    public static final int dp_9 = 2131165730;

    public static final int dp_90 = 2131165731;

    public static final int dp_91 = 2131165732;

    public static final int dp_92 = 2131165733;

    public static final int dp_93 = 2131165734;

    public static final int dp_94 = 2131165735;

    public static final int dp_95 = 2131165736;

    public static final int dp_96 = 2131165737;

    public static final int dp_97 = 2131165738;

    public static final int dp_98 = 2131165739;

    public static final int dp_99 = 2131165740;

    public static final int dp_m_1 = 2131165741;

    public static final int dp_m_10 = 2131165742;

    public static final int dp_m_12 = 2131165743;

    public static final int dp_m_2 = 2131165744;

    public static final int dp_m_20 = 2131165745;

    public static final int dp_m_30 = 2131165746;

    public static final int dp_m_5 = 2131165747;

    public static final int dp_m_60 = 2131165748;

    public static final int dp_m_8 = 2131165749;

    public static final int notification_action_icon_size = 2131166420;

    public static final int notification_action_text_size = 2131166421;

    public static final int notification_big_circle_margin = 2131166422;

    public static final int notification_content_margin_start = 2131166423;

    public static final int notification_large_icon_height = 2131166424;

    public static final int notification_large_icon_width = 2131166425;

    public static final int notification_main_column_padding_top = 2131166426;

    public static final int notification_media_narrow_margin = 2131166427;

    public static final int notification_right_icon_size = 2131166428;

    public static final int notification_right_side_padding_top = 2131166429;

    public static final int notification_small_icon_background_padding = 2131166430;

    public static final int notification_small_icon_size_as_large = 2131166431;

    public static final int notification_subtext_size = 2131166432;

    public static final int notification_top_pad = 2131166433;

    public static final int notification_top_pad_large_text = 2131166434;

    public static final int sp_10 = 2131166471;

    public static final int sp_11 = 2131166472;

    public static final int sp_12 = 2131166473;

    public static final int sp_13 = 2131166474;

    public static final int sp_14 = 2131166475;

    public static final int sp_15 = 2131166476;

    public static final int sp_16 = 2131166477;

    public static final int sp_17 = 2131166478;

    public static final int sp_18 = 2131166479;

    public static final int sp_19 = 2131166480;

    public static final int sp_20 = 2131166481;

    public static final int sp_21 = 2131166482;

    public static final int sp_22 = 2131166483;

    public static final int sp_23 = 2131166484;

    public static final int sp_24 = 2131166485;

    public static final int sp_25 = 2131166486;

    public static final int sp_28 = 2131166487;

    public static final int sp_30 = 2131166488;

    public static final int sp_32 = 2131166489;

    public static final int sp_34 = 2131166490;

    public static final int sp_36 = 2131166491;

    public static final int sp_38 = 2131166492;

    public static final int sp_40 = 2131166493;

    public static final int sp_42 = 2131166494;

    public static final int sp_48 = 2131166495;

    public static final int sp_6 = 2131166496;

    public static final int sp_7 = 2131166497;

    public static final int sp_8 = 2131166498;

    public static final int sp_9 = 2131166499;

    private dimen() {}
  }

  public static final class drawable {
    public static final int album_bg = 2131230846;

    public static final int appbar_elevation = 2131230865;

    public static final int btn_jump_collection_bg = 2131230925;

    public static final int btn_look_more = 2131230926;

    public static final int btn_show_subtitle = 2131230934;

    public static final int btn_skip_bg = 2131230935;

    public static final int button_feedback_cancel = 2131230940;

    public static final int button_feedback_confirm = 2131230941;

    public static final int choice_answer_tips_bg = 2131230947;

    public static final int choice_subtitle_bg = 2131230948;

    public static final int custom_dialog_red_confim_bg = 2131231107;

    public static final int dialog_contact_bg = 2131231134;

    public static final int feedback_reason_bg = 2131231230;

    public static final int feedback_title_bg = 2131231231;

    public static final int flip_round_coner_fill_orange = 2131231234;

    public static final int gif_flip_download = 2131231245;

    public static final int gif_flip_play_word = 2131231246;

    public static final int gif_flip_qa_play_record = 2131231247;

    public static final int gif_flip_recording_balck = 2131231248;

    public static final int gif_flip_recording_green = 2131231249;

    public static final int gif_flip_sys_ptactice_yuanyin = 2131231250;

    public static final int gif_flip_sys_ptactice_yuanyin_loading = 2131231251;

    public static final int gif_flip_test_read_yuanyin = 2131231252;

    public static final int gif_radio_palyer_loading = 2131231255;

    public static final int green_btn_bg = 2131231262;

    public static final int grey_btn_bg = 2131231264;

    public static final int home_hot_bg = 2131231285;

    public static final int ic_call_answer = 2131231310;

    public static final int ic_call_answer_low = 2131231311;

    public static final int ic_call_answer_video = 2131231312;

    public static final int ic_call_answer_video_low = 2131231313;

    public static final int ic_call_decline = 2131231314;

    public static final int ic_call_decline_low = 2131231315;

    public static final int ic_main_bottom_classify_default = 2131231340;

    public static final int ic_main_bottom_classify_selected = 2131231341;

    public static final int ic_main_bottom_course_default = 2131231342;

    public static final int ic_main_bottom_course_selected = 2131231343;

    public static final int ic_main_bottom_home_default = 2131231344;

    public static final int ic_main_bottom_home_selected = 2131231345;

    public static final int ic_main_bottom_mine_default = 2131231346;

    public static final int ic_main_bottom_mine_selected = 2131231347;

    public static final int icon_about_tel = 2131231371;

    public static final int icon_analysis = 2131231375;

    public static final int icon_answer_correct = 2131231379;

    public static final int icon_answer_mistake = 2131231380;

    public static final int icon_big_red_horn = 2131231384;

    public static final int icon_black_back = 2131231385;

    public static final int icon_black_sentence = 2131231386;

    public static final int icon_black_vocabulary = 2131231388;

    public static final int icon_circle_correct = 2131231397;

    public static final int icon_circle_mistake = 2131231398;

    public static final int icon_clipboard_bg = 2131231399;

    public static final int icon_course_video_pause = 2131231415;

    public static final int icon_current_read_empty = 2131231419;

    public static final int icon_dict_info_guide = 2131231422;

    public static final int icon_down = 2131231426;

    public static final int icon_empty_current_read = 2131231453;

    public static final int icon_empty_my_note = 2131231454;

    public static final int icon_empty_my_program = 2131231455;

    public static final int icon_favorite = 2131231460;

    public static final int icon_favorite_success = 2131231461;

    public static final int icon_grey_cup = 2131231466;

    public static final int icon_grey_feedback = 2131231467;

    public static final int icon_guide_read = 2131231469;

    public static final int icon_guide_read_mode = 2131231470;

    public static final int icon_guide_read_mode_pop = 2131231471;

    public static final int icon_interval = 2131231475;

    public static final int icon_learning_change_language = 2131231543;

    public static final int icon_learning_setting = 2131231544;

    public static final int icon_loop = 2131231550;

    public static final int icon_message = 2131231552;

    public static final int icon_note = 2131231566;

    public static final int icon_part_current = 2131231570;

    public static final int icon_planning_course_bg = 2131231572;

    public static final int icon_practice = 2131231588;

    public static final int icon_random_mode = 2131231610;

    public static final int icon_record_translation = 2131231615;

    public static final int icon_red_pause = 2131231616;

    public static final int icon_red_play = 2131231617;

    public static final int icon_red_playback = 2131231618;

    public static final int icon_red_record = 2131231619;

    public static final int icon_red_right = 2131231620;

    public static final int icon_red_share = 2131231621;

    public static final int icon_scan = 2131231624;

    public static final int icon_score = 2131231631;

    public static final int icon_sentence = 2131231636;

    public static final int icon_share_copy_code = 2131231637;

    public static final int icon_small_black_close = 2131231643;

    public static final int icon_small_white_back = 2131231644;

    public static final int icon_speed = 2131231646;

    public static final int icon_spoken_normal_speed = 2131231647;

    public static final int icon_spoken_pause = 2131231648;

    public static final int icon_spoken_play = 2131231649;

    public static final int icon_spoken_quick_speed = 2131231650;

    public static final int icon_spoken_slow_speed = 2131231651;

    public static final int icon_swipe_up = 2131231659;

    public static final int icon_tab_hot = 2131231660;

    public static final int icon_video_next = 2131231669;

    public static final int icon_video_play = 2131231670;

    public static final int icon_video_setting = 2131231671;

    public static final int icon_vip_gift = 2131231678;

    public static final int icon_white_back = 2131231679;

    public static final int icon_word = 2131231685;

    public static final int icon_word_collect = 2131231690;

    public static final int icon_word_collected = 2131231691;

    public static final int icon_word_copy = 2131231692;

    public static final int icon_word_details = 2131231694;

    public static final int icon_word_horn = 2131231696;

    public static final int icon_yellow_cup = 2131231702;

    public static final int ics_flip_launch_bg = 2131231703;

    public static final int ics_flip_partlist_annulus_theme = 2131231704;

    public static final int ics_flip_seekbar_bg = 2131231705;

    public static final int ics_launch_bg_ipa = 2131231707;

    public static final int integral_bg = 2131231718;

    public static final int label_answer_chinese = 2131231824;

    public static final int label_answer_english = 2131231825;

    public static final int label_bottom_listening_default = 2131231830;

    public static final int label_bottom_listening_selected = 2131231831;

    public static final int label_listening_learning_bg = 2131231859;

    public static final int label_spoken_learning_bg = 2131231869;

    public static final int label_text_all_white = 2131231873;

    public static final int label_text_chinese_white = 2131231875;

    public static final int label_text_english_white = 2131231877;

    public static final int label_text_none_white = 2131231879;

    public static final int label_video_learning_bg = 2131231880;

    public static final int label_word_collect = 2131231882;

    public static final int label_word_collected = 2131231883;

    public static final int learning_answer_correct = 2131231888;

    public static final int learning_answer_default = 2131231889;

    public static final int learning_answer_mistake_bg = 2131231890;

    public static final int learning_subtitle_bg = 2131231891;

    public static final int line_bg = 2131231898;

    public static final int listening_top_bg = 2131231909;

    public static final int main_bottom_community__selected = 2131231929;

    public static final int master_course_flag = 2131231931;

    public static final int medal_share_button_bg = 2131231944;

    public static final int notification_action_background = 2131232024;

    public static final int notification_bg = 2131232025;

    public static final int notification_bg_low = 2131232026;

    public static final int notification_bg_low_normal = 2131232027;

    public static final int notification_bg_low_pressed = 2131232028;

    public static final int notification_bg_normal = 2131232029;

    public static final int notification_bg_normal_pressed = 2131232030;

    public static final int notification_icon_background = 2131232031;

    public static final int notification_oversize_large_icon_bg = 2131232032;

    public static final int notification_template_icon_bg = 2131232033;

    public static final int notification_template_icon_low_bg = 2131232034;

    public static final int notification_tile_bg = 2131232035;

    public static final int notify_panel_notification_icon_bg = 2131232036;

    public static final int pop_times_bg = 2131232179;

    public static final int red_btn_bg = 2131232256;

    public static final int sel_base_bottom_media_status = 2131232288;

    public static final int sel_bg_main_course_tab = 2131232299;

    public static final int sel_bg_made_test_recoved_btn = 2131232298;

    public static final int sel_checkbox_bg = 2131232303;

    public static final int sel_course_rcv_item_laststudy = 2131232304;

    public static final int sel_course_rcv_item_laststudy_textcolor = 2131232305;

    public static final int sel_flip_btn_bg_blue_radio25 = 2131232307;

    public static final int sel_flip_btn_bg_theme_radio6 = 2131232308;

    public static final int sel_flip_buyvip_submit_btn_bg = 2131232309;

    public static final int sel_flip_custom_made_item_bg = 2131232310;

    public static final int sel_flip_login_code_btn_bg = 2131232311;

    public static final int sel_flip_login_submit_btn_bg = 2131232312;

    public static final int sel_flip_main_bottom_nav_course = 2131232313;

    public static final int sel_flip_main_bottom_nav_home = 2131232314;

    public static final int sel_flip_main_bottom_nav_mine = 2131232315;

    public static final int sel_flip_media_chebox_bg_green = 2131232316;

    public static final int sel_flip_myword_edit_bg = 2131232317;

    public static final int sel_flip_test_questiom_bg_gray = 2131232318;

    public static final int sel_flip_test_questiom_bg_white = 2131232319;

    public static final int sel_flip_vioces_chebox_bg = 2131232320;

    public static final int sel_my_words_palyer_status = 2131232324;

    public static final int sel_my_words_player_loop_bg = 2131232325;

    public static final int sel_radio_player_next = 2131232330;

    public static final int sel_radio_player_up = 2131232331;

    public static final int sel_textcolor_gray_white = 2131232336;

    public static final int selector_switch_thumb_new = 2131232351;

    public static final int selector_switch_track_new = 2131232352;

    public static final int selector_user_level = 2131232354;

    public static final int shape_calendar_status_complete = 2131232394;

    public static final int shape_calendar_status_not_complete = 2131232395;

    public static final int shape_course_fgt_indicator = 2131232397;

    public static final int shape_flip_act_share_bg_white_radio10 = 2131232406;

    public static final int shape_flip_act_share_ll_bgl = 2131232407;

    public static final int shape_flip_bg_sys_queastion_record_black_radio_50 = 2131232408;

    public static final int shape_flip_bg_sys_queastion_record_radio_50 = 2131232409;

    public static final int shape_flip_btn_bg_gray_radio_25 = 2131232410;

    public static final int shape_flip_circle_f1494a = 2131232411;

    public static final int shape_flip_corner_white_13dp = 2131232412;

    public static final int shape_flip_courselist_head_bg = 2131232413;

    public static final int shape_flip_gradie_partlist_top_bg = 2131232414;

    public static final int shape_flip_home_fgt_head_label = 2131232415;

    public static final int shape_flip_label_bg_gray_radio_2 = 2131232416;

    public static final int shape_flip_label_bg_theme_radio_2 = 2131232417;

    public static final int shape_flip_made_result_foot_bg = 2131232418;

    public static final int shape_flip_mine_fgt_level_gray_10 = 2131232419;

    public static final int shape_flip_mine_fgt_level_yellow_10 = 2131232420;

    public static final int shape_flip_mine_fgt_xufei_bg = 2131232421;

    public static final int shape_flip_mine_vip_past = 2131232422;

    public static final int shape_flip_reporttwo_card_bg = 2131232423;

    public static final int shape_flip_sys_question_info_editext_bg = 2131232424;

    public static final int shape_flip_sys_question_item_child_bg_bottom = 2131232425;

    public static final int shape_flip_sys_question_item_child_bg_middle = 2131232426;

    public static final int shape_flip_sys_question_item_child_bg_one = 2131232427;

    public static final int shape_flip_sys_question_item_child_bg_top = 2131232428;

    public static final int shape_flip_sysy_share_act_bg_changan_radio20 = 2131232429;

    public static final int shape_flip_test_questiom_bg_white = 2131232430;

    public static final int shape_flip_test_question_top_time_bg = 2131232431;

    public static final int shape_flip_unitlist_bg_contnie = 2131232432;

    public static final int shape_flip_unitlist_bottom_bg = 2131232433;

    public static final int shape_flip_unitlist_rcv_item_stoke = 2131232434;

    public static final int shape_flip_userinfo_dialog_edit = 2131232435;

    public static final int shape_flip_voice_bg_radio10 = 2131232436;

    public static final int shape_my_words_rcv_item_bg_theme_dark = 2131232451;

    public static final int shape_svg_collect_flag_line_on = 2131232466;

    public static final int shape_svg_collect_flag_off = 2131232467;

    public static final int shape_svg_collect_flag_on = 2131232468;

    public static final int spoken_record_score_mask = 2131232503;

    public static final int spoken_subtitle_times_bg = 2131232504;

    public static final int subtitle_times_bg = 2131232510;

    public static final int svg_base_bottom_media_paly_off = 2131232519;

    public static final int svg_base_bottom_media_paly_on = 2131232520;

    public static final int svg_bottom_payer_more = 2131232522;

    public static final int svg_collect_flag_gray_off = 2131232526;

    public static final int svg_collect_flag_line_on = 2131232527;

    public static final int svg_collect_flag_off = 2131232528;

    public static final int svg_collect_flag_on = 2131232529;

    public static final int svg_course_canleder = 2131232531;

    public static final int svg_course_top_play = 2131232532;

    public static final int svg_course_top_play_enter = 2131232533;

    public static final int svg_course_top_play_enter_green = 2131232534;

    public static final int svg_flip_aboutus_wechat = 2131232546;

    public static final int svg_flip_act_share__arrow_right_white = 2131232547;

    public static final int svg_flip_act_share__more = 2131232548;

    public static final int svg_flip_act_share__pengyouquan_white = 2131232549;

    public static final int svg_flip_act_share_cicle_on = 2131232550;

    public static final int svg_flip_act_share_wechat_on = 2131232551;

    public static final int svg_flip_arrow_right_white = 2131232552;

    public static final int svg_flip_base_close_white = 2131232553;

    public static final int svg_flip_btn_vippop_del = 2131232554;

    public static final int svg_flip_checkbox_checked = 2131232555;

    public static final int svg_flip_checkbox_unchecked = 2131232556;

    public static final int svg_flip_collect = 2131232557;

    public static final int svg_flip_copy = 2131232558;

    public static final int svg_flip_course_fgt_make = 2131232559;

    public static final int svg_flip_courselist_topbar_note = 2131232560;

    public static final int svg_flip_courselist_topbar_prepare = 2131232561;

    public static final int svg_flip_courselist_topbar_vacabulary = 2131232562;

    public static final int svg_flip_customization_yuanyin = 2131232563;

    public static final int svg_flip_dowload = 2131232564;

    public static final int svg_flip_had_download = 2131232565;

    public static final int svg_flip_has_collect = 2131232566;

    public static final int svg_flip_home_level_edit = 2131232567;

    public static final int svg_flip_icon_partist_report = 2131232568;

    public static final int svg_flip_lesson_audio = 2131232569;

    public static final int svg_flip_main_bottom_classfic_default = 2131232570;

    public static final int svg_flip_main_bottom_classfic_selected = 2131232571;

    public static final int svg_flip_main_bottom_course_default = 2131232572;

    public static final int svg_flip_main_bottom_course_selected = 2131232573;

    public static final int svg_flip_main_bottom_learn_default = 2131232574;

    public static final int svg_flip_main_bottom_learn_selected = 2131232575;

    public static final int svg_flip_main_bottom_me_default = 2131232576;

    public static final int svg_flip_main_bottom_me_selected = 2131232577;

    public static final int svg_flip_major_partlist_parent_complete = 2131232578;

    public static final int svg_flip_major_partlist_parent_continue = 2131232579;

    public static final int svg_flip_major_partlist_parent_lock = 2131232580;

    public static final int svg_flip_media_paly_off = 2131232581;

    public static final int svg_flip_media_paly_on = 2131232582;

    public static final int svg_flip_menus = 2131232583;

    public static final int svg_flip_mine_fgt_news = 2131232584;

    public static final int svg_flip_mine_fgt_vip = 2131232585;

    public static final int svg_flip_mine_fgt_vip_past = 2131232586;

    public static final int svg_flip_mine_icon_about = 2131232587;

    public static final int svg_flip_mine_icon_advice = 2131232588;

    public static final int svg_flip_mine_icon_download = 2131232589;

    public static final int svg_flip_mine_icon_group = 2131232590;

    public static final int svg_flip_mine_icon_note = 2131232591;

    public static final int svg_flip_mine_icon_version = 2131232592;

    public static final int svg_flip_more_white = 2131232593;

    public static final int svg_flip_mywords_topbar_paixu = 2131232594;

    public static final int svg_flip_nu_collect = 2131232595;

    public static final int svg_flip_offline_delete = 2131232596;

    public static final int svg_flip_orange_checked_tick = 2131232597;

    public static final int svg_flip_pause = 2131232598;

    public static final int svg_flip_play = 2131232599;

    public static final int svg_flip_play_next = 2131232600;

    public static final int svg_flip_play_previous = 2131232601;

    public static final int svg_flip_read_after_item_dub = 2131232602;

    public static final int svg_flip_read_after_item_yuanyin = 2131232603;

    public static final int svg_flip_repeat = 2131232604;

    public static final int svg_flip_reporte_star_black = 2131232605;

    public static final int svg_flip_reporte_star_gray = 2131232606;

    public static final int svg_flip_reporte_star_yellow = 2131232607;

    public static final int svg_flip_search = 2131232608;

    public static final int svg_flip_searh_topbar_find = 2131232609;

    public static final int svg_flip_share_black = 2131232610;

    public static final int svg_flip_share_qq_on = 2131232611;

    public static final int svg_flip_share_qqzone_on = 2131232612;

    public static final int svg_flip_share_white = 2131232613;

    public static final int svg_flip_single_sentence_false = 2131232614;

    public static final int svg_flip_single_sentence_true = 2131232615;

    public static final int svg_flip_speed_070x = 2131232616;

    public static final int svg_flip_speed_100x = 2131232617;

    public static final int svg_flip_speed_125x = 2131232618;

    public static final int svg_flip_speed_150x = 2131232619;

    public static final int svg_flip_speed_200x = 2131232620;

    public static final int svg_flip_sys_question_dianzan_enable = 2131232621;

    public static final int svg_flip_sys_question_dianzan_normol = 2131232622;

    public static final int svg_flip_sys_question_dianzan_selected = 2131232623;

    public static final int svg_flip_sys_question_icon_record = 2131232624;

    public static final int svg_flip_sys_question_icon_record_big_black = 2131232625;

    public static final int svg_flip_sys_question_play_dub = 2131232626;

    public static final int svg_flip_sys_question_voice_black = 2131232627;

    public static final int svg_flip_test_question_icon_record = 2131232628;

    public static final int svg_flip_testtopic_system_wait = 2131232629;

    public static final int svg_flip_title_close_gray = 2131232630;

    public static final int svg_flip_topbar_share = 2131232631;

    public static final int svg_flip_transform_cn = 2131232632;

    public static final int svg_flip_transform_default = 2131232633;

    public static final int svg_flip_transform_en = 2131232634;

    public static final int svg_flip_unitwords_rcv_paly = 2131232635;

    public static final int svg_flip_unitwords_rcv_save_off = 2131232636;

    public static final int svg_flip_unitwords_rcv_save_on = 2131232637;

    public static final int svg_flip_userinfo_takephoto = 2131232638;

    public static final int svg_flip_video_status_pause = 2131232639;

    public static final int svg_flip_video_status_play = 2131232640;

    public static final int svg_icon_dict = 2131232641;

    public static final int svg_icon_mine_vip = 2131232642;

    public static final int svg_item_right_arrow_gray = 2131232643;

    public static final int svg_lanren_gray_arrow_right = 2131232644;

    public static final int svg_lanren_main_find_search = 2131232645;

    public static final int svg_lanren_mine_gray_arrow_right = 2131232646;

    public static final int svg_lanren_mine_icon_collect = 2131232649;

    public static final int svg_lanren_mine_icon_download = 2131232650;

    public static final int svg_lanren_mine_icon_history = 2131232651;

    public static final int svg_lanren_mine_icon_remind = 2131232652;

    public static final int svg_lanren_mine_icon_test = 2131232654;

    public static final int svg_lanren_mine_icon_verson = 2131232655;

    public static final int svg_lanren_mine_icon_wechatgroup = 2131232656;

    public static final int svg_main_home_rcv_study_count = 2131232658;

    public static final int svg_main_home_titlebar_arrow = 2131232660;

    public static final int svg_mian_home_volume_close = 2131232671;

    public static final int svg_mian_home_volume_open = 2131232672;

    public static final int svg_mian_mine_edit = 2131232673;

    public static final int svg_my_words_palyer_loop_off = 2131232677;

    public static final int svg_my_words_palyer_loop_on = 2131232678;

    public static final int svg_my_words_palyer_next = 2131232679;

    public static final int svg_my_words_palyer_status_pasue = 2131232680;

    public static final int svg_my_words_palyer_status_play = 2131232681;

    public static final int svg_my_words_palyer_up = 2131232682;

    public static final int svg_mywoeds_desc_hide = 2131232683;

    public static final int svg_mywoeds_desc_show = 2131232684;

    public static final int svg_program_btn_programcourse_lock = 2131232691;

    public static final int svg_program_item_play_num = 2131232692;

    public static final int svg_program_rcv_head_enter = 2131232693;

    public static final int svg_program_readafter_tip = 2131232694;

    public static final int svg_radio_palayer_next = 2131232701;

    public static final int svg_radio_palayer_next_gray = 2131232702;

    public static final int svg_radio_palayer_statu_pasue = 2131232703;

    public static final int svg_radio_palayer_statu_playing = 2131232704;

    public static final int svg_radio_palayer_up = 2131232705;

    public static final int svg_radio_palayer_up_gray = 2131232706;

    public static final int svg_unitwords_rcv_paly = 2131232743;

    public static final int switch_thumb_bg_normal = 2131232750;

    public static final int switch_thumb_bg_selected = 2131232751;

    public static final int switch_track_bg_normal = 2131232752;

    public static final int switch_track_bg_selected = 2131232753;

    public static final int tab_category_selected = 2131232754;

    public static final int tab_category_unselected = 2131232755;

    public static final int tag_look_record_score = 2131232759;

    public static final int tag_tips1 = 2131232760;

    public static final int tag_tips2 = 2131232761;

    public static final int tag_tips3 = 2131232762;

    public static final int tag_tips4 = 2131232763;

    public static final int tag_tips5 = 2131232764;

    public static final int tag_tips6 = 2131232765;

    public static final int tips_record_cancel = 2131232788;

    public static final int topic_progress_bg = 2131232796;

    public static final int underline_bg = 2131232817;

    public static final int video_retry_bg = 2131232884;

    public static final int video_top_bg = 2131232904;

    public static final int vip_course_flag = 2131232908;

    public static final int vip_end_alert_confirm = 2131232909;

    public static final int yellow_btn_bg = 2131232935;

    private drawable() {}
  }

  public static final class font {
    public static final int inter_semibold = 2131296263;

    private font() {}
  }

  public static final class id {
    public static final int accessibility_action_clickable_span = 2131427374;

    public static final int accessibility_custom_action_0 = 2131427375;

    public static final int accessibility_custom_action_1 = 2131427376;

    public static final int accessibility_custom_action_10 = 2131427377;

    public static final int accessibility_custom_action_11 = 2131427378;

    public static final int accessibility_custom_action_12 = 2131427379;

    public static final int accessibility_custom_action_13 = 2131427380;

    public static final int accessibility_custom_action_14 = 2131427381;

    public static final int accessibility_custom_action_15 = 2131427382;

    public static final int accessibility_custom_action_16 = 2131427383;

    public static final int accessibility_custom_action_17 = 2131427384;

    public static final int accessibility_custom_action_18 = 2131427385;

    public static final int accessibility_custom_action_19 = 2131427386;

    public static final int accessibility_custom_action_2 = 2131427387;

    public static final int accessibility_custom_action_20 = 2131427388;

    public static final int accessibility_custom_action_21 = 2131427389;

    public static final int accessibility_custom_action_22 = 2131427390;

    public static final int accessibility_custom_action_23 = 2131427391;

    public static final int accessibility_custom_action_24 = 2131427392;

    public static final int accessibility_custom_action_25 = 2131427393;

    public static final int accessibility_custom_action_26 = 2131427394;

    public static final int accessibility_custom_action_27 = 2131427395;

    public static final int accessibility_custom_action_28 = 2131427396;

    public static final int accessibility_custom_action_29 = 2131427397;

    public static final int accessibility_custom_action_3 = 2131427398;

    public static final int accessibility_custom_action_30 = 2131427399;

    public static final int accessibility_custom_action_31 = 2131427400;

    public static final int accessibility_custom_action_4 = 2131427401;

    public static final int accessibility_custom_action_5 = 2131427402;

    public static final int accessibility_custom_action_6 = 2131427403;

    public static final int accessibility_custom_action_7 = 2131427404;

    public static final int accessibility_custom_action_8 = 2131427405;

    public static final int accessibility_custom_action_9 = 2131427406;

    public static final int action_container = 2131427422;

    public static final int action_divider = 2131427424;

    public static final int action_image = 2131427427;

    public static final int action_text = 2131427436;

    public static final int actions = 2131427437;

    public static final int async = 2131427529;

    public static final int blocking = 2131427577;

    public static final int chronometer = 2131427676;

    public static final int dialog_button = 2131427789;

    public static final int edit_text_id = 2131427856;

    public static final int forever = 2131428037;

    public static final int hide_ime_id = 2131428090;

    public static final int icon = 2131428101;

    public static final int icon_group = 2131428103;

    public static final int info = 2131428140;

    public static final int italic = 2131428218;

    public static final int line1 = 2131428645;

    public static final int line3 = 2131428647;

    public static final int normal = 2131429092;

    public static final int notification_background = 2131429103;

    public static final int notification_main_column = 2131429104;

    public static final int notification_main_column_container = 2131429105;

    public static final int right_icon = 2131429358;

    public static final int right_side = 2131429359;

    public static final int tag_accessibility_actions = 2131429872;

    public static final int tag_accessibility_clickable_spans = 2131429873;

    public static final int tag_accessibility_heading = 2131429874;

    public static final int tag_accessibility_pane_title = 2131429875;

    public static final int tag_compat_insets_dispatch = 2131429876;

    public static final int tag_on_apply_window_listener = 2131429882;

    public static final int tag_on_receive_content_listener = 2131429883;

    public static final int tag_on_receive_content_mime_types = 2131429884;

    public static final int tag_screen_reader_focusable = 2131429885;

    public static final int tag_state_description = 2131429887;

    public static final int tag_system_bar_state_monitor = 2131429888;

    public static final int tag_transition_group = 2131429889;

    public static final int tag_unhandled_key_event_manager = 2131429890;

    public static final int tag_unhandled_key_listeners = 2131429891;

    public static final int tag_window_insets_animation_callback = 2131429892;

    public static final int text = 2131429902;

    public static final int text2 = 2131429903;

    public static final int time = 2131429930;

    public static final int title = 2131429932;

    public static final int view_tree_disjoint_parent = 2131430735;

    public static final int view_tree_lifecycle_owner = 2131430736;

    private id() {}
  }

  public static final class integer {
    public static final int status_bar_notification_info_maxnum = 2131492937;

    private integer() {}
  }

  public static final class layout {
    public static final int custom_dialog = 2131624210;

    public static final int ime_base_split_test_activity = 2131624527;

    public static final int ime_secondary_split_test_activity = 2131624528;

    public static final int notification_action = 2131624740;

    public static final int notification_action_tombstone = 2131624741;

    public static final int notification_template_custom_big = 2131624751;

    public static final int notification_template_icon_group = 2131624752;

    public static final int notification_template_part_chronometer = 2131624756;

    public static final int notification_template_part_time = 2131624757;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_add_teacher_wechat = 2131820562;

    public static final int ic_bg_course_system = 2131820565;

    public static final int ic_course_study_status_off = 2131820580;

    public static final int ic_course_study_status_on = 2131820581;

    public static final int ic_flip_about_desc = 2131820586;

    public static final int ic_flip_about_logo = 2131820587;

    public static final int ic_flip_add_photo = 2131820588;

    public static final int ic_flip_bg_emptyview_data_error = 2131820589;

    public static final int ic_flip_bg_emptyview_no_data = 2131820590;

    public static final int ic_flip_bg_emptyview_no_notes = 2131820591;

    public static final int ic_flip_bg_emptyview_no_words = 2131820592;

    public static final int ic_flip_bg_report_lock = 2131820593;

    public static final int ic_flip_bg_report_next_level = 2131820594;

    public static final int ic_flip_bg_report_unlock = 2131820595;

    public static final int ic_flip_bg_unitwords_top = 2131820596;

    public static final int ic_flip_bg_wechat_login = 2131820597;

    public static final int ic_flip_custom_made_for_loading_bg = 2131820598;

    public static final int ic_flip_download_no_data = 2131820599;

    public static final int ic_flip_home_fgt_top_bg = 2131820600;

    public static final int ic_flip_launcher = 2131820601;

    public static final int ic_flip_launcher_content_bg = 2131820602;

    public static final int ic_flip_launcher_content_bg_bottom = 2131820603;

    public static final int ic_flip_login_wechat = 2131820604;

    public static final int ic_flip_message_no_data = 2131820605;

    public static final int ic_flip_mine_fgt_vip_bg = 2131820606;

    public static final int ic_flip_mine_fgt_vip_bg_past = 2131820607;

    public static final int ic_flip_partlist_rcv_done = 2131820608;

    public static final int ic_flip_partlist_rcv_go = 2131820609;

    public static final int ic_flip_partlist_rcv_lock = 2131820610;

    public static final int ic_flip_program_read_after_item_lock = 2131820611;

    public static final int ic_flip_program_read_after_item_vip = 2131820612;

    public static final int ic_flip_qa_again = 2131820613;

    public static final int ic_flip_qa_delete = 2131820614;

    public static final int ic_flip_qa_record_l = 2131820615;

    public static final int ic_flip_qa_record_s = 2131820616;

    public static final int ic_flip_ready_bind_account = 2131820617;

    public static final int ic_flip_reporte_empty_bg = 2131820618;

    public static final int ic_flip_reporte_result_bg = 2131820619;

    public static final int ic_flip_seekbar = 2131820620;

    public static final int ic_flip_share_icon = 2131820621;

    public static final int ic_flip_study_item = 2131820622;

    public static final int ic_flip_sys_share_logo = 2131820623;

    public static final int ic_flip_sys_share_tip = 2131820624;

    public static final int ic_flip_unitlist_button_begin = 2131820625;

    public static final int ic_flip_unitlist_button_locked = 2131820626;

    public static final int ic_flip_unitlist_button_welldone = 2131820627;

    public static final int ic_flip_vip_dialog_bg = 2131820628;

    public static final int ic_flip_voice_bottom_beisu = 2131820629;

    public static final int ic_flip_voice_bottom_paly = 2131820630;

    public static final int ic_flip_voice_bottom_stop = 2131820631;

    public static final int ic_flip_voice_bottom_toleft = 2131820632;

    public static final int ic_flip_voice_bottom_toright = 2131820633;

    public static final int ic_flip_white_wechat_logo = 2131820634;

    public static final int ic_lanren_mine_gray_arrow_top = 2131820639;

    public static final int ic_launcher_content_bg_ipa = 2131820643;

    public static final int ic_mine_vip_tip_off = 2131820658;

    public static final int ic_mine_vip_tip_on = 2131820659;

    public static final int ic_place_bg_landscape = 2131820675;

    public static final int ic_place_bg_landscape_big = 2131820676;

    public static final int ic_place_bg_player = 2131820677;

    public static final int ic_place_bg_vertical = 2131820678;

    public static final int ic_program_detail_close = 2131820683;

    public static final int ic_program_detail_open = 2131820684;

    public static final int ic_programread_content = 2131820687;

    public static final int ic_qa_audio = 2131820689;

    public static final int ic_share_calendar_slash = 2131820704;

    public static final int icon_level_skip = 2131820741;

    public static final int icon_medal = 2131820742;

    public static final int icon_medal_close = 2131820743;

    public static final int icon_mine_achievement = 2131820744;

    public static final int icon_voscreen_logo = 2131820750;

    public static final int medal_dialog_bg = 2131820752;

    public static final int medal_reach_text = 2131820753;

    public static final int share_achievement_top = 2131820754;

    public static final int share_medal_code = 2131820755;

    public static final int vip_end_alert_bg = 2131820774;

    private mipmap() {}
  }

  public static final class raw {
    public static final int acourse_end = 2131951616;

    public static final int action_down = 2131951617;

    public static final int action_up = 2131951618;

    public static final int bgm_excellent = 2131951619;

    public static final int bgm_great = 2131951620;

    public static final int bgm_perfect_crown = 2131951621;

    public static final int bmg_nice_try = 2131951622;

    public static final int course_di = 2131951625;

    public static final int course_right = 2131951626;

    public static final int course_wrong = 2131951627;

    public static final int ding = 2131951628;

    public static final int record_down = 2131951666;

    public static final int record_up = 2131951667;

    public static final int try_again = 2131951668;

    private raw() {}
  }

  public static final class string {
    public static final int call_notification_answer_action = 2132017298;

    public static final int call_notification_answer_video_action = 2132017299;

    public static final int call_notification_decline_action = 2132017300;

    public static final int call_notification_hang_up_action = 2132017301;

    public static final int call_notification_incoming_text = 2132017302;

    public static final int call_notification_ongoing_text = 2132017303;

    public static final int call_notification_screening_text = 2132017304;

    public static final int check = 2132017309;

    public static final int choice_answer_tips = 2132017311;

    public static final int enter_collection = 2132017462;

    public static final int look_subtitle = 2132017684;

    public static final int not_spoken_topic = 2132017837;

    public static final int not_watch_subtitle = 2132017838;

    public static final int review_unit_focus = 2132017900;

    public static final int score_number = 2132017905;

    public static final int spoken_continue = 2132017918;

    public static final int start_review = 2132017937;

    public static final int status_bar_notification_info_overflow = 2132017938;

    public static final int try_again = 2132017983;

    public static final int watch_subtitle = 2132018013;

    public static final int word_choice = 2132018023;

    private string() {}
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 2132083391;

    public static final int TextAppearance_Compat_Notification_Info = 2132083392;

    public static final int TextAppearance_Compat_Notification_Line2 = 2132083394;

    public static final int TextAppearance_Compat_Notification_Time = 2132083397;

    public static final int TextAppearance_Compat_Notification_Title = 2132083399;

    public static final int Widget_Compat_NotificationActionContainer = 2132083775;

    public static final int Widget_Compat_NotificationActionText = 2132083776;

    private style() {}
  }

  public static final class styleable {
    public static final int Capability_queryPatterns = 0x00000000;

    public static final int Capability_shortcutMatchRequired = 0x00000001;

    public static final int ColorStateListItem_alpha = 0x00000003;

    public static final int ColorStateListItem_android_alpha = 0x00000001;

    public static final int ColorStateListItem_android_color = 0x00000000;

    public static final int ColorStateListItem_android_lStar = 0x00000002;

    public static final int ColorStateListItem_lStar = 0x00000004;

    public static final int FontFamilyFont_android_font = 0x00000000;

    public static final int FontFamilyFont_android_fontStyle = 0x00000002;

    public static final int FontFamilyFont_android_fontVariationSettings = 0x00000004;

    public static final int FontFamilyFont_android_fontWeight = 0x00000001;

    public static final int FontFamilyFont_android_ttcIndex = 0x00000003;

    public static final int FontFamilyFont_font = 0x00000005;

    public static final int FontFamilyFont_fontStyle = 0x00000006;

    public static final int FontFamilyFont_fontVariationSettings = 0x00000007;

    public static final int FontFamilyFont_fontWeight = 0x00000008;

    public static final int FontFamilyFont_ttcIndex = 0x00000009;

    public static final int FontFamilyProviderFallback_fontProviderQuery = 0x00000000;

    public static final int FontFamilyProviderFallback_fontProviderSystemFontFamily = 0x00000001;

    public static final int FontFamilyProviderFallback_fontVariationSettings = 0x00000002;

    public static final int FontFamily_fontProviderAuthority = 0x00000000;

    public static final int FontFamily_fontProviderCerts = 0x00000001;

    public static final int FontFamily_fontProviderFallbackQuery = 0x00000002;

    public static final int FontFamily_fontProviderFetchStrategy = 0x00000003;

    public static final int FontFamily_fontProviderFetchTimeout = 0x00000004;

    public static final int FontFamily_fontProviderPackage = 0x00000005;

    public static final int FontFamily_fontProviderQuery = 0x00000006;

    public static final int FontFamily_fontProviderSystemFontFamily = 0x00000007;

    public static final int GradientColorItem_android_color = 0x00000000;

    public static final int GradientColorItem_android_offset = 0x00000001;

    public static final int GradientColor_android_centerColor = 0x00000007;

    public static final int GradientColor_android_centerX = 0x00000003;

    public static final int GradientColor_android_centerY = 0x00000004;

    public static final int GradientColor_android_endColor = 0x00000001;

    public static final int GradientColor_android_endX = 0x0000000a;

    public static final int GradientColor_android_endY = 0x0000000b;

    public static final int GradientColor_android_gradientRadius = 0x00000005;

    public static final int GradientColor_android_startColor = 0x00000000;

    public static final int GradientColor_android_startX = 0x00000008;

    public static final int GradientColor_android_startY = 0x00000009;

    public static final int GradientColor_android_tileMode = 0x00000006;

    public static final int GradientColor_android_type = 0x00000002;

    public static final int[] Capability = new int[] {
      2130970372, 2130970504
    };

    public static final int[] ColorStateListItem = new int[] {
      16843173, 16843551, 16844359, 2130968658, 2130969519
    };

    public static final int[] FontFamily = new int[] {
      2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313,
      2130969314, 2130969315
    };

    public static final int[] FontFamilyFont = new int[] {
      16844082, 16844083, 16844095, 16844143, 16844144, 2130969306,
      2130969316, 2130969317, 2130969318, 2130970942
    };

    public static final int[] FontFamilyProviderFallback = new int[] {
      2130969314, 2130969315, 2130969317
    };

    public static final int[] GradientColor = new int[] {
      16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
      16843265, 16843275, 16844048, 16844049, 16844050, 16844051
    };

    public static final int[] GradientColorItem = new int[] {
      16843173, 16844052
    };

    private styleable() {}
  }
}
