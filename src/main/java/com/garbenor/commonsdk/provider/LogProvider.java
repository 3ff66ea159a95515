/*
 * Service contract that builds a GdLogger.Builder from the application; PATH holds its route.
 */
package com.garbenor.commonsdk.provider;

import android.app.Application;

import com.belrefen.commonlib.log.GdLogger;

public interface LogProvider {
  String PATH = "/commonsdk/gdlog";

  GdLogger.Builder createLogger(Application application);
}
