package com.garmeza.android2.framework;

import com.garmeza.android2.net.HttpTask;

/**
 * 检查新版本任务 当然这里面不是具体的做升级, 而是为了弹出"确认消息"
 * 
 */
public abstract class BaseUpgradeTask extends HttpTask {

}
