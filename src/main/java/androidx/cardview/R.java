package androidx.cardview;

public final class R {

    public static final class attr {
        public static int cardBackgroundColor = 2130968743;
        public static int cardCornerRadius = 2130968744;
        public static int cardElevation = 2130968745;
        public static int cardMaxElevation = 2130968747;
        public static int cardPreventCornerOverlap = 2130968748;
        public static int cardUseCompatPadding = 2130968749;
        public static int cardViewStyle = 2130968750;
        public static int contentPadding = 2130968912;
        public static int contentPaddingBottom = 2130968913;
        public static int contentPaddingLeft = 2130968915;
        public static int contentPaddingRight = 2130968916;
        public static int contentPaddingTop = 2130968918;

        private attr() {
        }
    }

    public static final class color {
        public static int cardview_dark_background = 2131099847;
        public static int cardview_light_background = 2131099848;
        public static int cardview_shadow_end_color = 2131099849;
        public static int cardview_shadow_start_color = 2131099850;

        private color() {
        }
    }

    public static final class dimen {
        public static int cardview_compat_inset_shadow = 2131165292;
        public static int cardview_default_elevation = 2131165293;
        public static int cardview_default_radius = 2131165294;

        private dimen() {
        }
    }

    public static final class style {
        public static int Base_CardView = 2132082706;
        public static int CardView = 2132082979;
        public static int CardView_Dark = 2132082980;
        public static int CardView_Light = 2132082981;

        private style() {
        }
    }

    public static final class styleable {
        public static int CardView_android_minHeight = 1;
        public static int CardView_android_minWidth;
        public static int CardView_cardBackgroundColor = 2;
        public static int CardView_cardCornerRadius = 3;
        public static int CardView_cardElevation = 4;
        public static int CardView_cardMaxElevation = 5;
        public static int CardView_cardPreventCornerOverlap = 6;
        public static int CardView_cardUseCompatPadding = 7;
        public static int CardView_contentPadding = 8;
        public static int CardView_contentPaddingBottom = 9;
        public static int CardView_contentPaddingLeft = 10;
        public static int CardView_contentPaddingRight = 11;
        public static int CardView_contentPaddingTop = 12;
        public static int[] CardView = {16843071, 16843072, R.attr.cardBackgroundColor, R.attr.cardCornerRadius, R.attr.cardElevation, R.attr.cardMaxElevation, R.attr.cardPreventCornerOverlap, R.attr.cardUseCompatPadding, R.attr.contentPadding, R.attr.contentPaddingBottom, R.attr.contentPaddingLeft, R.attr.contentPaddingRight, R.attr.contentPaddingTop};

        private styleable() {
        }
    }

    private R() {
    }
}
