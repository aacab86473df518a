package com.rallelio.merchant;

@SuppressWarnings("all")
public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int adSize = 0x7f040025;
        public static final int adSizes = 0x7f040026;
        public static final int adUnitId = 0x7f040027;
        public static final int font = 0x7f0401d9;
        public static final int fontProviderAuthority = 0x7f0401db;
        public static final int fontProviderCerts = 0x7f0401dc;
        public static final int fontProviderFetchStrategy = 0x7f0401dd;
        public static final int fontProviderFetchTimeout = 0x7f0401de;
        public static final int fontProviderPackage = 0x7f0401df;
        public static final int fontProviderQuery = 0x7f0401e0;
        public static final int fontStyle = 0x7f0401e1;
        public static final int fontWeight = 0x7f0401e3;
    }
    public static final class bool {
        private bool() {}

        public static final int abc_action_bar_embed_tabs = 0x7f050000;
    }
    public static final class color {
        private color() {}

        public static final int notification_action_color_filter = 0x7f060157;
        public static final int notification_icon_bg_color = 0x7f060158;
        public static final int notification_material_background_media_default_color = 0x7f060159;
        public static final int primary_text_default_material_dark = 0x7f06016a;
        public static final int ripple_material_light = 0x7f06018a;
        public static final int secondary_text_default_material_dark = 0x7f060195;
        public static final int secondary_text_default_material_light = 0x7f060196;
    }
    public static final class dimen {
        private dimen() {}

        public static final int compat_button_inset_horizontal_material = 0x7f07010b;
        public static final int compat_button_inset_vertical_material = 0x7f07010c;
        public static final int compat_button_padding_horizontal_material = 0x7f07010d;
        public static final int compat_button_padding_vertical_material = 0x7f07010e;
        public static final int compat_control_corner_material = 0x7f07010f;
        public static final int notification_action_icon_size = 0x7f070330;
        public static final int notification_action_text_size = 0x7f070331;
        public static final int notification_big_circle_margin = 0x7f070332;
        public static final int notification_content_margin_start = 0x7f070333;
        public static final int notification_large_icon_height = 0x7f070334;
        public static final int notification_large_icon_width = 0x7f070335;
        public static final int notification_main_column_padding_top = 0x7f070336;
        public static final int notification_media_narrow_margin = 0x7f070337;
        public static final int notification_right_icon_size = 0x7f070338;
        public static final int notification_right_side_padding_top = 0x7f070339;
        public static final int notification_small_icon_background_padding = 0x7f07033a;
        public static final int notification_small_icon_size_as_large = 0x7f07033b;
        public static final int notification_subtext_size = 0x7f07033c;
        public static final int notification_top_pad = 0x7f07033d;
        public static final int notification_top_pad_large_text = 0x7f07033e;
    }
    public static final class drawable {
        private drawable() {}

        public static final int notification_action_background = 0x7f0801ae;
        public static final int notification_bg = 0x7f0801af;
        public static final int notification_bg_low = 0x7f0801b0;
        public static final int notification_bg_low_normal = 0x7f0801b1;
        public static final int notification_bg_low_pressed = 0x7f0801b2;
        public static final int notification_bg_normal = 0x7f0801b3;
        public static final int notification_bg_normal_pressed = 0x7f0801b4;
        public static final int notification_icon_background = 0x7f0801b5;
        public static final int notification_template_icon_bg = 0x7f0801b6;
        public static final int notification_template_icon_low_bg = 0x7f0801b7;
        public static final int notification_tile_bg = 0x7f0801b8;
        public static final int notify_panel_notification_icon_bg = 0x7f0801b9;
    }
    public static final class id {
        private id() {}

        public static final int action0 = 0x7f0a003f;
        public static final int action_container = 0x7f0a0048;
        public static final int action_divider = 0x7f0a004a;
        public static final int action_image = 0x7f0a004b;
        public static final int action_text = 0x7f0a0053;
        public static final int actions = 0x7f0a0054;
        public static final int async = 0x7f0a00a0;
        public static final int blocking = 0x7f0a00c9;
        public static final int cancel_action = 0x7f0a0125;
        public static final int chronometer = 0x7f0a0155;
        public static final int end_padder = 0x7f0a0268;
        public static final int forever = 0x7f0a02a2;
        public static final int icon = 0x7f0a02e8;
        public static final int icon_group = 0x7f0a02eb;
        public static final int info = 0x7f0a0316;
        public static final int italic = 0x7f0a032e;
        public static final int line1 = 0x7f0a037d;
        public static final int line3 = 0x7f0a037e;
        public static final int media_actions = 0x7f0a03b3;
        public static final int normal = 0x7f0a0412;
        public static final int notification_background = 0x7f0a0416;
        public static final int notification_main_column = 0x7f0a0418;
        public static final int notification_main_column_container = 0x7f0a0419;
        public static final int right_icon = 0x7f0a0501;
        public static final int right_side = 0x7f0a0502;
        public static final int status_bar_latest_event_content = 0x7f0a05a7;
        public static final int text = 0x7f0a05f2;
        public static final int text2 = 0x7f0a05f3;
        public static final int time = 0x7f0a062d;
        public static final int title = 0x7f0a0630;
    }
    public static final class integer {
        private integer() {}

        public static final int cancel_button_image_alpha = 0x7f0b0017;
        public static final int google_play_services_version = 0x7f0b001e;
        public static final int status_bar_notification_info_maxnum = 0x7f0b003d;
    }
    public static final class layout {
        private layout() {}

        public static final int notification_action = 0x7f0d010f;
        public static final int notification_action_tombstone = 0x7f0d0110;
        public static final int notification_media_action = 0x7f0d0111;
        public static final int notification_media_cancel_action = 0x7f0d0112;
        public static final int notification_template_big_media = 0x7f0d0113;
        public static final int notification_template_big_media_custom = 0x7f0d0114;
        public static final int notification_template_big_media_narrow = 0x7f0d0115;
        public static final int notification_template_big_media_narrow_custom = 0x7f0d0116;
        public static final int notification_template_custom_big = 0x7f0d0117;
        public static final int notification_template_icon_group = 0x7f0d0118;
        public static final int notification_template_lines_media = 0x7f0d0119;
        public static final int notification_template_media = 0x7f0d011a;
        public static final int notification_template_media_custom = 0x7f0d011b;
        public static final int notification_template_part_chronometer = 0x7f0d011c;
        public static final int notification_template_part_time = 0x7f0d011d;
    }
    public static final class string {
        private string() {}

        public static final int app_name = 0x7f0e009c;
        public static final int common_google_play_services_unknown_issue = 0x7f0e01d8;
        public static final int s1 = 0x7f0e0573;
        public static final int s2 = 0x7f0e0574;
        public static final int s3 = 0x7f0e0575;
        public static final int s4 = 0x7f0e0576;
        public static final int s5 = 0x7f0e0577;
        public static final int s6 = 0x7f0e0578;
        public static final int s7 = 0x7f0e0579;
        public static final int status_bar_notification_info_overflow = 0x7f0e0616;
    }
    public static final class style {
        private style() {}

        public static final int TextAppearance_Compat_Notification = 0x7f0f01de;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f0f01df;
        public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f0f01e0;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0f01e1;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f0f01e2;
        public static final int TextAppearance_Compat_Notification_Media = 0x7f0f01e3;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f0f01e4;
        public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f0f01e5;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f0f01e6;
        public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f0f01e7;
        public static final int Theme_IAPTheme = 0x7f0f0225;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f0f02d4;
        public static final int Widget_Compat_NotificationActionText = 0x7f0f02d5;
    }
    public static final class styleable {
        private styleable() {}

        /**
         * @see #AdsAttrs_adSize
         * @see #AdsAttrs_adSizes
         * @see #AdsAttrs_adUnitId
         */
        public static final int[] AdsAttrs = {
            0x7f040025, 0x7f040026, 0x7f040027
        };
        /**
         * <p>This symbol is the offset where the {@link com.rallelio.merchant.R.attr#adSize}
         * attribute's value can be found in the {@link #AdsAttrs} array.
         *
         * @attr name com.rallelio.merchant:adSize
         */
        public static final int AdsAttrs_adSize = 0;
        /**
         * <p>This symbol is the offset where the {@link com.rallelio.merchant.R.attr#adSizes}
         * attribute's value can be found in the {@link #AdsAttrs} array.
         *
         * @attr name com.rallelio.merchant:adSizes
         */
        public static final int AdsAttrs_adSizes = 1;
        /**
         * <p>This symbol is the offset where the {@link com.rallelio.merchant.R.attr#adUnitId}
         * attribute's value can be found in the {@link #AdsAttrs} array.
         *
         * @attr name com.rallelio.merchant:adUnitId
         */
        public static final int AdsAttrs_adUnitId = 2;
        /**
         * @see #FontFamily_fontProviderAuthority
         * @see #FontFamily_fontProviderCerts
         * @see #FontFamily_fontProviderFetchStrategy
         * @see #FontFamily_fontProviderFetchTimeout
         * @see #FontFamily_fontProviderPackage
         * @see #FontFamily_fontProviderQuery
         */
        public static final int[] FontFamily = {
            0x7f0401db, 0x7f0401dc, 0x7f0401dd, 0x7f0401de,
            0x7f0401df, 0x7f0401e0
        };
        /**
         * <p>This symbol is the offset where the {@link com.rallelio.merchant.R.attr#fontProviderAuthority}
         * attribute's value can be found in the {@link #FontFamily} array.
         *
         * @attr name com.rallelio.merchant:fontProviderAuthority
         */
        public static final int FontFamily_fontProviderAuthority = 0;
        /**
         * <p>This symbol is the offset where the {@link com.rallelio.merchant.R.attr#fontProviderCerts}
         * attribute's value can be found in the {@link #FontFamily} array.
         *
         * @attr name com.rallelio.merchant:fontProviderCerts
         */
        public static final int FontFamily_fontProviderCerts = 1;
        /**
         * <p>This symbol is the offset where the {@link com.rallelio.merchant.R.attr#fontProviderFetchStrategy}
         * attribute's value can be found in the {@link #FontFamily} array.
         *
         * @attr name com.rallelio.merchant:fontProviderFetchStrategy
         */
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        /**
         * <p>This symbol is the offset where the {@link com.rallelio.merchant.R.attr#fontProviderFetchTimeout}
         * attribute's value can be found in the {@link #FontFamily} array.
         *
         * @attr name com.rallelio.merchant:fontProviderFetchTimeout
         */
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        /**
         * <p>This symbol is the offset where the {@link com.rallelio.merchant.R.attr#fontProviderPackage}
         * attribute's value can be found in the {@link #FontFamily} array.
         *
         * @attr name com.rallelio.merchant:fontProviderPackage
         */
        public static final int FontFamily_fontProviderPackage = 4;
        /**
         * <p>This symbol is the offset where the {@link com.rallelio.merchant.R.attr#fontProviderQuery}
         * attribute's value can be found in the {@link #FontFamily} array.
         *
         * @attr name com.rallelio.merchant:fontProviderQuery
         */
        public static final int FontFamily_fontProviderQuery = 5;
        /**
         * @see #FontFamilyFont_android_font
         * @see #FontFamilyFont_android_fontStyle
         * @see #FontFamilyFont_android_fontVariationSettings
         * @see #FontFamilyFont_android_fontWeight
         * @see #FontFamilyFont_android_ttcIndex
         * @see #FontFamilyFont_font
         * @see #FontFamilyFont_fontStyle
         * @see #FontFamilyFont_fontVariationSettings
         * @see #FontFamilyFont_fontWeight
         * @see #FontFamilyFont_ttcIndex
         */
        public static final int[] FontFamilyFont = {
            0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
            0x01010570, 0x7f0401d9, 0x7f0401e1, 0x7f0401e2,
            0x7f0401e3, 0x7f040403
        };
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#font}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * @attr name android:font
         */
        public static final int FontFamilyFont_android_font = 0;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#fontWeight}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * @attr name android:fontWeight
         */
        public static final int FontFamilyFont_android_fontWeight = 1;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#fontStyle}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * @attr name android:fontStyle
         */
        public static final int FontFamilyFont_android_fontStyle = 2;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#ttcIndex}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * @attr name android:ttcIndex
         */
        public static final int FontFamilyFont_android_ttcIndex = 3;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#fontVariationSettings}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * @attr name android:fontVariationSettings
         */
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        /**
         * <p>This symbol is the offset where the {@link com.rallelio.merchant.R.attr#font}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * @see #FontFamilyFont_android_font
         * @attr name com.rallelio.merchant:font
         */
        public static final int FontFamilyFont_font = 5;
        /**
         * <p>This symbol is the offset where the {@link com.rallelio.merchant.R.attr#fontStyle}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * @see #FontFamilyFont_android_fontStyle
         * @attr name com.rallelio.merchant:fontStyle
         */
        public static final int FontFamilyFont_fontStyle = 6;
        /**
         * <p>This symbol is the offset where the <code>fontVariationSettings</code>
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * @see #FontFamilyFont_android_fontVariationSettings
         * @attr name com.rallelio.merchant:fontVariationSettings
         */
        public static final int FontFamilyFont_fontVariationSettings = 7;
        /**
         * <p>This symbol is the offset where the {@link com.rallelio.merchant.R.attr#fontWeight}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * @see #FontFamilyFont_android_fontWeight
         * @attr name com.rallelio.merchant:fontWeight
         */
        public static final int FontFamilyFont_fontWeight = 8;
        /**
         * <p>This symbol is the offset where the <code>ttcIndex</code>
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * @see #FontFamilyFont_android_ttcIndex
         * @attr name com.rallelio.merchant:ttcIndex
         */
        public static final int FontFamilyFont_ttcIndex = 9;
    }
    public static final class xml {
        private xml() {}

        public static final int network_security_config = 0x7f120002;
    }
}
