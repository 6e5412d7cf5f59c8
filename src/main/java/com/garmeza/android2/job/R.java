package com.garmeza.android2.job;

public final class R {
}
