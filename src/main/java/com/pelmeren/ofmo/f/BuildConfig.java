package com.pelmeren.ofmo.f;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
