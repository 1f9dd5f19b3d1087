package com.meldanex.petspaceadventure;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
