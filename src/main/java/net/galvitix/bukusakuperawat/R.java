package net.galvitix.bukusakuperawat;

public final class R {
    public static final class anim {
        public static final int slide_down=0x7f040000;
        public static final int slide_up=0x7f040001;
    }
    public static final class array {
        public static final int nav_drawer_items=0x7f070000;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
        public static final int font=0x7f050002;
        public static final int padding=0x7f050003;
    }
    public static final class drawable {
        public static final int about=0x7f020000;
        public static final int back=0x7f020001;
        public static final int bookmark=0x7f020002;
        public static final int box=0x7f020003;
        public static final int btn_search_bg=0x7f020004;
        public static final int btn_search_bg_click=0x7f020005;
        public static final int button_bg=0x7f020006;
        public static final int button_search=0x7f020007;
        public static final int content_bg=0x7f020008;
        public static final int drawer_icon=0x7f020009;
        public static final int head_icon=0x7f02000a;
        public static final int head_title=0x7f02000b;
        public static final int history=0x7f02000c;
        public static final int home=0x7f02000d;
        public static final int ic_launcher=0x7f02000e;
        public static final int icon=0x7f02000f;
        public static final int logo_cocoa=0x7f020010;
        public static final int navigation_collapse=0x7f020011;
        public static final int navigation_expand=0x7f020012;
        public static final int playstore=0x7f020013;
        public static final int search_bg=0x7f020014;
        public static final int state_bookmarked=0x7f020015;
        public static final int state_unbookmark=0x7f020016;
        public static final int trans=0x7f020017;
        public static final int white_trans=0x7f020018;
    }
    public static final class id {
        public static final int LinearLayout1=0x7f0a0000;
        public static final int aboutButton=0x7f0a001b;
        public static final int aboutTitle=0x7f0a0002;
        public static final int action_settings=0x7f0a0025;
        public static final int adView=0x7f0a0014;
        public static final int agree=0x7f0a0010;
        public static final int agreement=0x7f0a000e;
        public static final int backButton=0x7f0a0001;
        public static final int bookmarkButton=0x7f0a0012;
        public static final int bukusakuperawat=0x7f0a0007;
        public static final int contentTitle=0x7f0a0011;
        public static final int dev=0x7f0a0008;
        public static final int disagree=0x7f0a000f;
        public static final int disclaimer=0x7f0a000c;
        public static final int drawerButton=0x7f0a0017;
        public static final int drawerIcon=0x7f0a0016;
        public static final int drawer_layout=0x7f0a0015;
        public static final int ekgButton=0x7f0a0024;
        public static final int emergencyButton=0x7f0a0022;
        public static final int farmakologiButton=0x7f0a0023;
        public static final int headButton=0x7f0a001d;
        public static final int headTitle=0x7f0a001e;
        public static final int historyButton=0x7f0a001a;
        public static final int homeButton=0x7f0a0003;
        public static final int left_drawer=0x7f0a001c;
        public static final int listContentTitle=0x7f0a0006;
        public static final int listSubContent=0x7f0a0013;
        public static final int listTitle=0x7f0a0018;
        public static final int logoCocoa=0x7f0a0009;
        public static final int more=0x7f0a000a;
        public static final int playstore=0x7f0a000b;
        public static final int prosedurButton=0x7f0a0021;
        public static final int scrollView1=0x7f0a0019;
        public static final int scrollViewAbout=0x7f0a0005;
        public static final int searchButton=0x7f0a0020;
        public static final int searchField=0x7f0a001f;
        public static final int view=0x7f0a0004;
        public static final int webDisclaimer=0x7f0a000d;
    }
    public static final class layout {
        public static final int activity_about=0x7f030000;
        public static final int activity_agreement=0x7f030001;
        public static final int activity_content=0x7f030002;
        public static final int activity_list=0x7f030003;
        public static final int activity_main=0x7f030004;
        public static final int drawer_list_item=0x7f030005;
    }
    public static final class menu {
        public static final int agreement=0x7f090000;
    }
    public static final class string {
        public static final int about=0x7f06000e;
        public static final int action_settings=0x7f060001;
        public static final int agreement_title=0x7f060013;
        public static final int app_name=0x7f060000;
        public static final int cocoalab=0x7f06000f;
        public static final int desc=0x7f060003;
        public static final int dev=0x7f060011;
        public static final int disclaimer=0x7f060016;
        public static final int ekg=0x7f060007;
        public static final int emergency=0x7f060006;
        public static final int farmakologi=0x7f060008;
        public static final int hello_world=0x7f060002;
        public static final int more=0x7f060010;
        public static final int prosedur=0x7f060005;
        public static final int search=0x7f060004;
        public static final int setuju=0x7f060015;
        public static final int taksetuju=0x7f060014;
        public static final int title_activity_about=0x7f06000d;
        public static final int title_activity_agreement=0x7f060012;
        public static final int title_activity_bookmark=0x7f06000b;
        public static final int title_activity_content=0x7f06000a;
        public static final int title_activity_history=0x7f06000c;
        public static final int title_activity_list=0x7f060009;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
    }
}
