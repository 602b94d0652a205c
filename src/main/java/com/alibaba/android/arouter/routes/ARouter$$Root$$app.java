/*
 * Maps the group name "functon" to ARouter$$Group$$functon, matching the group string in each of
 * that class's entries, so its routes can be found by group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("functon", ARouter$$Group$$functon.class);
  }
}
