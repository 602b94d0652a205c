/* Stand-in for the JPush SDK (not served): the service the app subclasses for the push channel; with no
 * channel here it binds nothing and stops when asked. */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
