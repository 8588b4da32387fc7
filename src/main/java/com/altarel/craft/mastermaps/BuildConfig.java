package com.altarel.craft.mastermaps;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
