package com.bradabex.gromore;

public final class R {

    private R() {

    }

    public static final class xml {

        private xml() {
        }

        public static final int gdt_file_path = 2131886083;
        public static final int pangle_file_paths = 2131886089;
    }

}
