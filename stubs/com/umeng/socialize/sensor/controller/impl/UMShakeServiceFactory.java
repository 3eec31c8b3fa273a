// Stand-in for the Umeng shake-to-share factory: one service per descriptor.
package com.umeng.socialize.sensor.controller.impl;

import com.umeng.socialize.sensor.controller.UMShakeService;

import java.util.HashMap;
import java.util.Map;

public class UMShakeServiceFactory {
    private static final Map<String, UMShakeService> SERVICES = new HashMap<String, UMShakeService>();

    public static synchronized UMShakeService getShakeService(String descriptor) {
        UMShakeService service = SERVICES.get(descriptor);
        if (service == null) {
            service = new UMShakeService();
            SERVICES.put(descriptor, service);
        }
        return service;
    }
}
