package android.support.transition;

public final class R {
    public static final class styleable {
        public static final int[] FontFamily = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, R.attr.font, R.attr.fontStyle, R.attr.fontWeight};
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131624231;
        public static final int TextAppearance_Compat_Notification_Info = 2131624232;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131624234;
        public static final int TextAppearance_Compat_Notification_Time = 2131624237;
        public static final int TextAppearance_Compat_Notification_Title = 2131624239;
        public static final int Widget_Compat_NotificationActionContainer = 2131624359;
        public static final int Widget_Compat_NotificationActionText = 2131624360;
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131558484;
    }

    public static final class layout {
        public static final int notification_action = 2131361847;
        public static final int notification_action_tombstone = 2131361848;
        public static final int notification_template_custom_big = 2131361855;
        public static final int notification_template_icon_group = 2131361856;
        public static final int notification_template_part_chronometer = 2131361860;
        public static final int notification_template_part_time = 2131361861;
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131296266;
    }

    public static final class id {
        public static final int ghost_view = 2131230839;
        public static final int parent_matrix = 2131230909;
        public static final int save_image_matrix = 2131230918;
        public static final int save_non_transition_alpha = 2131230919;
        public static final int save_scale_type = 2131230920;
        public static final int transition_current_scene = 2131230976;
        public static final int transition_layout_save = 2131230977;
        public static final int transition_position = 2131230978;
        public static final int transition_scene_layoutid_cache = 2131230979;
        public static final int transition_transform = 2131230980;

        public static final int action_container = 2131230752;
        public static final int action_divider = 2131230754;
        public static final int action_image = 2131230755;
        public static final int action_text = 2131230764;
        public static final int actions = 2131230765;
        public static final int async = 2131230776;
        public static final int blocking = 2131230780;
        public static final int chronometer = 2131230796;
        public static final int forever = 2131230838;
        public static final int icon = 2131230843;
        public static final int icon_group = 2131230844;
        public static final int info = 2131230853;
        public static final int italic = 2131230855;
        public static final int line1 = 2131230878;
        public static final int line3 = 2131230879;
        public static final int normal = 2131230892;
        public static final int notification_background = 2131230893;
        public static final int notification_main_column = 2131230894;
        public static final int notification_main_column_container = 2131230895;
        public static final int right_icon = 2131230916;
        public static final int right_side = 2131230917;
        public static final int tag_transition_group = 2131230960;
        public static final int text = 2131230961;
        public static final int text2 = 2131230962;
        public static final int time = 2131230968;
        public static final int title = 2131230969;
    }

    public static final class drawable {
        public static final int notification_action_background = 2131165330;
        public static final int notification_bg = 2131165331;
        public static final int notification_bg_low = 2131165332;
        public static final int notification_bg_low_normal = 2131165333;
        public static final int notification_bg_low_pressed = 2131165334;
        public static final int notification_bg_normal = 2131165335;
        public static final int notification_bg_normal_pressed = 2131165336;
        public static final int notification_icon_background = 2131165337;
        public static final int notification_template_icon_bg = 2131165338;
        public static final int notification_template_icon_low_bg = 2131165339;
        public static final int notification_tile_bg = 2131165340;
        public static final int notify_panel_notification_icon_bg = 2131165341;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131099726;
        public static final int compat_button_inset_vertical_material = 2131099727;
        public static final int compat_button_padding_horizontal_material = 2131099728;
        public static final int compat_button_padding_vertical_material = 2131099729;
        public static final int compat_control_corner_material = 2131099730;
        public static final int notification_action_icon_size = 2131099786;
        public static final int notification_action_text_size = 2131099787;
        public static final int notification_big_circle_margin = 2131099788;
        public static final int notification_content_margin_start = 2131099789;
        public static final int notification_large_icon_height = 2131099790;
        public static final int notification_large_icon_width = 2131099791;
        public static final int notification_main_column_padding_top = 2131099792;
        public static final int notification_media_narrow_margin = 2131099793;
        public static final int notification_right_icon_size = 2131099794;
        public static final int notification_right_side_padding_top = 2131099795;
        public static final int notification_small_icon_background_padding = 2131099796;
        public static final int notification_small_icon_size_as_large = 2131099797;
        public static final int notification_subtext_size = 2131099798;
        public static final int notification_top_pad = 2131099799;
        public static final int notification_top_pad_large_text = 2131099800;
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131034232;
        public static final int notification_icon_bg_color = 2131034233;
        public static final int ripple_material_light = 2131034253;
        public static final int secondary_text_default_material_light = 2131034255;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130968576;
    }

    public static final class attr {
        public static final int font = 2130903218;
        public static final int fontProviderAuthority = 2130903220;
        public static final int fontProviderCerts = 2130903221;
        public static final int fontProviderFetchStrategy = 2130903222;
        public static final int fontProviderFetchTimeout = 2130903223;
        public static final int fontProviderPackage = 2130903224;
        public static final int fontProviderQuery = 2130903225;
        public static final int fontStyle = 2130903226;
        public static final int fontWeight = 2130903227;
    }
}
