package com.facebook.fresco.memorytypes.ashmem;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int alpha = 2130968658;
        public static final int font = 2130969306;
        public static final int fontProviderAuthority = 2130969308;
        public static final int fontProviderCerts = 2130969309;
        public static final int fontProviderFetchStrategy = 2130969311;
        public static final int fontProviderFetchTimeout = 2130969312;
        public static final int fontProviderPackage = 2130969313;
        public static final int fontProviderQuery = 2130969314;
        public static final int fontStyle = 2130969316;
        public static final int fontVariationSettings = 2130969317;
        public static final int fontWeight = 2130969318;
        public static final int ttcIndex = 2130970942;

        private attr() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131100788;
        public static final int notification_icon_bg_color = 2131100789;
        public static final int ripple_material_light = 2131100928;
        public static final int secondary_text_default_material_light = 2131100931;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165281;
        public static final int compat_button_inset_vertical_material = 2131165282;
        public static final int compat_button_padding_horizontal_material = 2131165283;
        public static final int compat_button_padding_vertical_material = 2131165284;
        public static final int compat_control_corner_material = 2131165285;
        public static final int compat_notification_large_icon_max_height = 2131165286;
        public static final int compat_notification_large_icon_max_width = 2131165287;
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

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131232024;
        public static final int notification_bg = 2131232025;
        public static final int notification_bg_low = 2131232026;
        public static final int notification_bg_low_normal = 2131232027;
        public static final int notification_bg_low_pressed = 2131232028;
        public static final int notification_bg_normal = 2131232029;
        public static final int notification_bg_normal_pressed = 2131232030;
        public static final int notification_icon_background = 2131232031;
        public static final int notification_template_icon_bg = 2131232033;
        public static final int notification_template_icon_low_bg = 2131232034;
        public static final int notification_tile_bg = 2131232035;
        public static final int notify_panel_notification_icon_bg = 2131232036;

        private drawable() {
        }
    }

    public static final class id_2 {
        public static final int action_container = 2131427422;
        public static final int action_divider = 2131427424;
        public static final int action_image = 2131427427;
        public static final int action_text = 2131427436;
        public static final int actions = 2131427437;
        public static final int async = 2131427529;
        public static final int blocking = 2131427577;
        public static final int chronometer = 2131427676;
        public static final int forever = 2131428037;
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
        public static final int tag_transition_group = 2131429889;
        public static final int tag_unhandled_key_event_manager = 2131429890;
        public static final int tag_unhandled_key_listeners = 2131429891;
        public static final int text = 2131429902;
        public static final int text2 = 2131429903;
        public static final int time = 2131429930;
        public static final int title = 2131429932;

        private id_2() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131492937;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131624740;
        public static final int notification_action_tombstone = 2131624741;
        public static final int notification_template_custom_big = 2131624751;
        public static final int notification_template_icon_group = 2131624752;
        public static final int notification_template_part_chronometer = 2131624756;
        public static final int notification_template_part_time = 2131624757;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2132017938;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2132083391;
        public static final int TextAppearance_Compat_Notification_Info = 2132083392;
        public static final int TextAppearance_Compat_Notification_Line2 = 2132083394;
        public static final int TextAppearance_Compat_Notification_Time = 2132083397;
        public static final int TextAppearance_Compat_Notification_Title = 2132083399;
        public static final int Widget_Compat_NotificationActionContainer = 2132083775;
        public static final int Widget_Compat_NotificationActionText = 2132083776;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968658, 2130969519};
        public static final int ColorStateListItem_alpha = 3;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int ColorStateListItem_android_lStar = 2;
        public static final int ColorStateListItem_lStar = 4;
        public static final int[] FontFamily = {2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969306, 2130969316, 2130969317, 2130969318, 2130970942};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFallbackQuery = 2;
        public static final int FontFamily_fontProviderFetchStrategy = 3;
        public static final int FontFamily_fontProviderFetchTimeout = 4;
        public static final int FontFamily_fontProviderPackage = 5;
        public static final int FontFamily_fontProviderQuery = 6;
        public static final int FontFamily_fontProviderSystemFontFamily = 7;
        public static final int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] GradientColorItem = {16843173, 16844052};
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_type = 2;

        private styleable() {
        }
    }
}
