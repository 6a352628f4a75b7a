package com.evberio.yaoshan.adview.ui;

/** 自动生成的类，不应编写；它应用于访问资源。 */
public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int all_alph=0x7f040001;
        public static final int text_color=0x7f040000;
    }
    public static final class dimen {
    	public final static int textsize = 0x7f050000;
    }
    public static final class drawable {
        public static final int about=0x7f020000;
        public static final int bg=0x7f020001;
        public static final int exit=0x7f020002;
        public static final int help=0x7f020003;
        public static final int icon=0x7f020004;
        public static final int item_ico=0x7f020005;
        public static final int line=0x7f020006;
        public static final int list_bg=0x7f020007;
        public static final int list_click=0x7f020008;
        public static final int title_bg=0x7f020009;
        public static final int welcome=0x7f02000a;
    }
    public static final class id {
       
    	public static final int list_text = 0x7f070000;
    	public static final int item_img = 0x7f070001;
    	public static final int title = 0x7f070002;
    	public static final int adLayout = 0x7f070003;
    	public static final int list_view = 0x7f070004;
    }
    public static final class layout {
    	public static final int list_item = 0x7f030001;
        public static final int welcome=0x7f030002;
        public static final int yaoshan_main = 0x7f030003;
        public static final int content_item = 0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f060001;
        public static final int hello=0x7f060000;
    }
}
