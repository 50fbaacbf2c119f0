package com.cymedor.android.common;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static int marital_status_divorced = 2132084584;
        public static int marital_status_in_relationship = 2132084585;
        public static int marital_status_married = 2132084586;
        public static int marital_status_not_specified = 2132084587;
        public static int marital_status_separated = 2132084588;
        public static int marital_status_single = 2132084589;
    }
}
