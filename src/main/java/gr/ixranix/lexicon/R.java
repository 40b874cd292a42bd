package gr.ixranix.lexicon;

public final class R {
    public static final class attr {
    }

    public static final class color {
        public static final int black = 0x7f050001;
        public static final int white = 0x7f050000;
    }

    public static final class drawable {
        public static final int ic_launcher = 0x7f020000;
        public static final int lambda = 0x7f020001;
    }

    public static final class id {
        public static final int google = 0x7f070003;
        public static final int scrollView1 = 0x7f070000;
        public static final int webView1 = 0x7f070001;
        public static final int wiktionary = 0x7f070002;
    }

    public static final class layout {
        public static final int main = 0x7f030000;
        public static final int menu = 0x7f030001;
    }

    public static final class string {
        public static final int app_name = 0x7f040000;
        public static final int wiktionary = 0x7f040001;
        public static final int google = 0x7f040002;
        public static final int provider = 0x7f040003;
    }

    public static final class style {
        public static final int SplashScreen = 0x7f060000;
    }
}
