package com.bradabex.xjaxc.resources;

public final class R {

    private R() {

    }

    public static final class drawable {

        private drawable() {
        }

        public static final int btn_bg_blue = 2131165263;
        public static final int btn_bg_creative = 2131165264;
        public static final int btn_bg_red = 2131165265;
        public static final int dislike_icon = 2131165274;
        public static final int ic_launcher_background = 2131165303;
        public static final int radio_button = 2131165643;
        public static final int radio_button_checked = 2131165644;
        public static final int radio_button_normal = 2131165645;
        public static final int tt_ad_cover_btn_begin_bg = 2131165649;
        public static final int tt_mute = 2131165657;
    }

    public static final class color {

        private color() {
        }

        public static final int colorAccent = 2131034158;
        public static final int colorPrimary = 2131034159;
        public static final int colorPrimaryDark = 2131034160;
        public static final int colorTransparentBlack = 2131034161;
        public static final int colorTransparentWhite = 2131034162;
        public static final int colorWhite = 2131034163;
        public static final int ijk_transparent_dark = 2131034175;
        public static final int radio_button_text_color = 2131034240;
        public static final int xad_color_border_yellow = 2131034267;
        public static final int xad_color_gray = 2131034268;
        public static final int xad_color_navy_blue = 2131034269;
        public static final int xad_color_orange = 2131034270;
        public static final int xad_color_transparent_black = 2131034271;
        public static final int xad_color_transparent_yellow = 2131034272;
        public static final int xad_color_yellow = 2131034273;
    }

    public static final class id {

        private id() {
        }

        public static final int ad_contentPanel = 2131230779;
        public static final int ad_title_creative_btn_layout = 2131230780;
        public static final int btn_listitem_creative = 2131230796;
        public static final int btn_listitem_remove = 2131230797;
        public static final int btn_listitem_stop = 2131230798;
        public static final int icon_source_layout = 2131230837;
        public static final int iv_listitem_dislike = 2131230851;
        public static final int iv_listitem_dislike_layout = 2131230852;
        public static final int iv_listitem_express = 2131230853;
        public static final int iv_listitem_icon = 2131230854;
        public static final int iv_listitem_image = 2131230855;
        public static final int iv_listitem_image1 = 2131230856;
        public static final int iv_listitem_image2 = 2131230857;
        public static final int iv_listitem_image3 = 2131230858;
        public static final int iv_listitem_video = 2131230859;
        public static final int layout_image_group = 2131231257;
        public static final int pb_load_more_progress = 2131231282;
        public static final int text_idle = 2131231355;
        public static final int tt_ad_logo = 2131231365;
        public static final int tv_listitem_ad_desc = 2131231391;
        public static final int tv_listitem_ad_source = 2131231392;
        public static final int tv_listitem_ad_title = 2131231393;
        public static final int tv_load_more_tip = 2131231394;
        public static final int tv_source_desc_layout = 2131231397;
    }

    public static final class integer {

        private integer() {
        }

        public static final int google_play_services_version = 2131296260;
    }

    public static final class layout {

        private layout() {
        }

        public static final int listitem_ad_download_btn_layout = 2131427481;
        public static final int listitem_ad_group_pic = 2131427482;
        public static final int listitem_ad_icon_source_layout = 2131427483;
        public static final int listitem_ad_large_pic = 2131427484;
        public static final int listitem_ad_large_video = 2131427485;
        public static final int listitem_ad_native_express = 2131427486;
        public static final int listitem_ad_small_pic = 2131427487;
        public static final int listitem_ad_title_creative_btn_layout = 2131427488;
        public static final int listitem_ad_vertical_pic = 2131427489;
        public static final int listitem_normal = 2131427490;
        public static final int load_more_view = 2131427491;
    }

    public static final class raw {

        private raw() {
        }

        public static final int keep = 2131623936;
    }

    public static final class string {

        private string() {
        }

        public static final int app_name = 2131689511;
    }

    public static final class xml {

        private xml() {
        }

        public static final int bd_file_paths = 2131886080;
        public static final int file_paths = 2131886081;
        public static final int gdt_file_path = 2131886083;
        public static final int mtg_provider_paths = 2131886087;
        public static final int network_config = 2131886088;
        public static final int pangle_file_paths = 2131886089;
        public static final int sigmob_provider_paths = 2131886090;
    }

}
