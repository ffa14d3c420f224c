// Stand-in for vivo's ad SDK.
package com.vivo.mobilead.model;

public interface VCustomController {
    VLocation getLocation();
    String getImei();
    boolean isCanUseLocation();
    boolean isCanUsePhoneState();
    boolean isCanUseWriteExternal();
}
