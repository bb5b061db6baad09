package com.almetra.freekick.en.type1.free;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
