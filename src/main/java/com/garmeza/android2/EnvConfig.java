/*
 * Fixed build type read by AppConfig and JsonResponseHandler.
 */
package com.garmeza.android2;

public final class EnvConfig {
    public static final BuildType buildType = BuildType.REALSE;
}
