package de.telbevex.spacecats.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
