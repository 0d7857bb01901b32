package com.syderia.games.storyteller;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class anim {
        public static final int slide_left_in=0x7f040000;
        public static final int slide_left_out=0x7f040001;
        public static final int slide_right_in=0x7f040002;
        public static final int slide_right_out=0x7f040003;
    }
    public static final class drawable {
        public static final int ad_battleforce=0x7f020000;
        public static final int banner_battleforce=0x7f020012;
        public static final int banner_nolegacy=0x7f020013;
        public static final int border_character_text=0x7f020014;
        public static final int border_newgame_text=0x7f020015;
        public static final int diag_border=0x7f020185;
        public static final int diag_port_border=0x7f020186;
        public static final int game=0x7f0201ae;
        public static final int game_icon_ap=0x7f0201af;
        public static final int game_icon_bf=0x7f0201b0;
        public static final int game_icon_ck=0x7f0201b1;
        public static final int game_icon_hos=0x7f0201b2;
        public static final int game_icon_st=0x7f0201b3;
        public static final int game_icon_st4x=0x7f0201b4;
        public static final int game_icon_steam=0x7f0201b5;
        public static final int game_icon_ta=0x7f0201b6;
        public static final int icon=0x7f020213;
        public static final int ks_badge=0x7f02021c;
        public static final int ks_logo=0x7f02021d;
        public static final int lander=0x7f02021e;
        public static final int market=0x7f020234;
        public static final int portrait_gradient=0x7f0202d9;
        public static final int toast_border=0x7f0203b0;
    }
    public static final class id {
        public static final int button1=0x7f0c0023;
        public static final int button2=0x7f0c0022;
        public static final int button3=0x7f0c0021;
        public static final int imageView1=0x7f0c0003;
        public static final int imageView2=0x7f0c00cb;
        public static final int imageView3=0x7f0c00cc;
        public static final int more_games_desc=0x7f0c0206;
        public static final int more_games_icon=0x7f0c0204;
        public static final int more_games_title=0x7f0c0205;
        public static final int more_games_widget=0x7f0c0203;
        public static final int ste_more_games_wrapper=0x7f0c0145;
        public static final int textView1=0x7f0c000f;
        public static final int textView2=0x7f0c0095;
    }
    public static final class layout {
        public static final int apprater_diag=0x7f030015;
        public static final int kickstart_diag=0x7f03001d;
        public static final int more_games=0x7f030021;
        public static final int widget_more_games=0x7f030054;
    }
    public static final class raw {
        public static final int base=0x7f060000;
        public static final int database=0x7f060002;
        public static final int database_core=0x7f060003;
        public static final int database_v1_to_v2=0x7f060004;
    }
    public static final class string {
        public static final int app_name=0x7f070000;
        public static final int market_url_irater=0x7f070001;
        public static final int market_url_newgame=0x7f070002;
    }
    public static final class xml {
        public static final int options=0x7f050000;
    }
}
