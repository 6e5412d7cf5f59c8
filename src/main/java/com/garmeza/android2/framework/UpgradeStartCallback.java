package com.garmeza.android2.framework;

/**
 * 当检查升级一开始的时候要做的一些操作
 * 
 */
public abstract class UpgradeStartCallback implements Runnable {

}
