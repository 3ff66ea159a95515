// Stand-in for the Alivc event reporter's config (com.alivc.conan.event), no registry serves it.
package com.alivc.conan.event;

import app.common.base.BusinessType;

public class AlivcEventReporterConfig {
    String appName;
    BusinessType businessType;
    boolean debug;

    public void setAppName(String appName) { this.appName = appName; }

    public void setBusinessType(BusinessType businessType) { this.businessType = businessType; }

    public void setDebug(boolean debug) { this.debug = debug; }
}
