package com.braretro.nurseryrhymes.familyfinger;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
