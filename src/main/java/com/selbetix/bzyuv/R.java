package com.selbetix.bzyuv;

public final class R {
    private R() {}
}
