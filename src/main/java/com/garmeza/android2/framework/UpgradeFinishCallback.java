package com.garmeza.android2.framework;

/**
 * 当版本升级任务完成需要做的一些操作
 * 
 */
public abstract class UpgradeFinishCallback implements Runnable {
}
