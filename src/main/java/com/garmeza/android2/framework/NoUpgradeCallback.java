package com.garmeza.android2.framework;

/**
 * 当不用升级需要做的一些操作的封装类
 * 
 */
public abstract class NoUpgradeCallback implements Runnable {
}
