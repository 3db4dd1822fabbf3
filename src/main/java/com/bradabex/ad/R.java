package com.bradabex.ad;

public final class R {

    private R() {

    }

}
