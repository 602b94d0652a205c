/*
 * Extends JCommonService from the JPush library, adding no members of its own.
 */
package com.solvivia.server.push;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
