package com.sylara.installtrackerplugin;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
