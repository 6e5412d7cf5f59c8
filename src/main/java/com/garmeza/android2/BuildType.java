/*
 * Build variants; EnvConfig selects one, AppConfig derives hosts and debug flag.
 */
package com.garmeza.android2;

public enum BuildType {

    DEV,DEBUG_REALSE,REALSE
}
